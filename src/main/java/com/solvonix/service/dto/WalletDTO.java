/*
 * Serializable wallet entry read from JSON, holding icon, name, address and description strings.
 * Getters exist for address, icon and name; description appears only in equals, hashCode and
 * toString. Those three methods all take the fields in the order icon, name, address, description.
 */
package com.solvonix.service.dto;

import java.io.Serializable;

import unnamed.JsonField;
import unnamed.StringEquals;

public final class WalletDTO implements Serializable {

    @JsonField("address")
    private String address;

    @JsonField("description")
    private String description;

    @JsonField("icon")
    private String icon;

    @JsonField("name")
    private String name;

    public final String getAddress() {
        return this.address;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Every field is dereferenced, so one still-null field makes this throw
        // NullPointerException. ProfileDTO.hashCode reaches this method through its wallets list.
        return (((((this.icon.hashCode() * 31) + this.name.hashCode()) * 31) + this.address.hashCode()) * 31) + this.description.hashCode();
    }

    @Override
    public String toString() {
        return "WalletDTO(icon=" + this.icon + ", name=" + this.name + ", address=" + this.address + ", description=" + this.description + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletDTO)) {
            return false;
        }
        WalletDTO walletDTO = (WalletDTO) obj;
        return StringEquals.areEqual(this.icon, walletDTO.icon)
                && StringEquals.areEqual(this.name, walletDTO.name)
                && StringEquals.areEqual(this.address, walletDTO.address)
                && StringEquals.areEqual(this.description, walletDTO.description);
    }
}
