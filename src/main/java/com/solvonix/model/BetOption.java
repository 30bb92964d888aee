/*
 * Holds a bet option as a title string and a group string. No method here reassigns them after
 * construction. equals compares both strings through StringEquals.areEqual, and hashCode and
 * toString use both.
 */
package com.solvonix.model;

import java.io.Serializable;

import unnamed.StringEquals;
import unnamed.StringUtils;

public final class BetOption implements Serializable {
    private String title;
    private String group;

    public BetOption(String title, String group) {
        this.title = title;
        this.group = group;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("BetOption(title=", this.title, ", group=", this.group, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BetOption)) {
            return false;
        }
        BetOption betOption = (BetOption) other;
        if (!StringEquals.areEqual(this.title, betOption.title)) {
            return false;
        }
        if (!StringEquals.areEqual(this.group, betOption.group)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title's hash is multiplied by 31 and the group's hash is added; for title "a" and
        // group "b" this gives 97*31 + 98 = 3105.
        int result = this.title.hashCode() * 31;
        return this.group.hashCode() + result;
    }

}
