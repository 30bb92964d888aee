/*
 * Subscription option read from JSON: a String id, a name, an integer price and a day count.
 * Getters cover id, name and price; days is used only by equals, hashCode and toString.
 */
package com.solvonix.service.dto;

import unnamed.JsonField;
import unnamed.StringEquals;

public final class SubDTO {

    @JsonField("days")
    private int days;

    @JsonField("id")
    private String id;

    @JsonField("name")
    private String name;

    @JsonField("price")
    private int price;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPrice() {
        return this.price;
    }

    @Override
    public int hashCode() {
        // Hashes id, name, price and days in that order with multiplier 31. A null id or name
        // makes this throw NullPointerException.
        return ((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + Integer.hashCode(this.price)) * 31 + Integer.hashCode(this.days);
    }

    @Override
    public String toString() {
        return "SubDTO(id=" + this.id + ", name=" + this.name + ", price=" + this.price + ", days=" + this.days + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubDTO)) {
            return false;
        }
        SubDTO subDTO = (SubDTO) obj;
        return StringEquals.areEqual(this.id, subDTO.id)
                && StringEquals.areEqual(this.name, subDTO.name)
                && this.price == subDTO.price
                && this.days == subDTO.days;
    }
}
