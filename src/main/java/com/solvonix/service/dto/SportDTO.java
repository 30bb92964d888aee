/*
 * Describes a sport as read from JSON: a numeric id, a name, and separate icon paths and float
 * ratios for prematch and live display. The class is Serializable and has a getter for every
 * field. Nothing inside it assigns the fields, so they keep Java defaults until set from outside.
 * equals and hashCode use all six fields in the same order, starting with id.
 */
package com.solvonix.service.dto;

import java.io.Serializable;

import unnamed.JsonField;
import unnamed.StringEquals;

public final class SportDTO implements Serializable {

    @JsonField("iconLiveRatio")
    private float iconLiveRatio;

    @JsonField("iconPathLive")
    private String iconPathLive;

    @JsonField("iconPathPrematch")
    private String iconPathPrematch;

    @JsonField("iconPrematchRatio")
    private float iconPrematchRatio;

    @JsonField("id")
    private int id;

    @JsonField("name")
    private String name;

    public final float getIconLiveRatio() {
        return this.iconLiveRatio;
    }

    public final String getIconPathLive() {
        return this.iconPathLive;
    }

    public final String getIconPathPrematch() {
        return this.iconPathPrematch;
    }

    public final float getIconPrematchRatio() {
        return this.iconPrematchRatio;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Hashes id, name, iconPathPrematch, iconPathLive, iconPrematchRatio and iconLiveRatio in
        // that order, multiplying by 31 at each step. The three String fields are dereferenced, so
        // any that is still null makes this throw NullPointerException.
        return (((((((((Integer.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.iconPathPrematch.hashCode()) * 31) + this.iconPathLive.hashCode()) * 31) + Float.hashCode(this.iconPrematchRatio)) * 31) + Float.hashCode(this.iconLiveRatio);
    }

    @Override
    public String toString() {
        return "SportDTO(id=" + this.id + ", name=" + this.name + ", iconPathPrematch=" + this.iconPathPrematch + ", iconPathLive=" + this.iconPathLive + ", iconPrematchRatio=" + this.iconPrematchRatio + ", iconLiveRatio=" + this.iconLiveRatio + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportDTO)) {
            return false;
        }
        SportDTO sportDTO = (SportDTO) obj;
        // The ratios use Float.compare, so NaN matches NaN and 0.0f differs from -0.0f, consistent
        // with Float.hashCode.
        return this.id == sportDTO.id
                && StringEquals.areEqual(this.name, sportDTO.name)
                && StringEquals.areEqual(this.iconPathPrematch, sportDTO.iconPathPrematch)
                && StringEquals.areEqual(this.iconPathLive, sportDTO.iconPathLive)
                && Float.compare(this.iconPrematchRatio, sportDTO.iconPrematchRatio) == 0
                && Float.compare(this.iconLiveRatio, sportDTO.iconLiveRatio) == 0;
    }
}
