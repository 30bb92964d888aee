/*
 * Serializable id-and-name pair read from JSON, with value-based equals and hashCode over both
 * fields.
 */
package com.solvonix.service.dto;

import java.io.Serializable;

import unnamed.JsonField;
import unnamed.StringEquals;

public final class SiteDTO implements Serializable {

    @JsonField("id")
    private int id;

    @JsonField("name")
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        // An object that is not a SiteDTO, including null, falls through to false, so no separate
        // identity check is needed.
        if (obj instanceof SiteDTO) {
            SiteDTO siteDTO = (SiteDTO) obj;
            if (this.id == siteDTO.id && StringEquals.areEqual(this.name, siteDTO.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: id 2 and name "a" give 2*31+97=159. A null name throws NullPointerException
        // here.
        return (Integer.hashCode(this.id) * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "SiteDTO(id=" + this.id + ", name=" + this.name + ")";
    }
}
