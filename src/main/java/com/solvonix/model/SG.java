/*
 * Holds two strings, TG and PN, returned by getFirst and getSecond respectively. Both are final
 * and set only by the constructor, and equals, hashCode and toString use both.
 */
package com.solvonix.model;

import java.io.Serializable;

import unnamed.StringEquals;
import unnamed.StringUtils;

public final class SG implements Serializable {
    private final String TG;
    private final String PN;


    /**
     * first becomes TG and second becomes PN.
     */
    public SG(String first, String second) {
        this.TG = first;
        this.PN = second;
    }


    public final String getSecond() {
        return this.PN;
    }


    public final String getFirst() {
        return this.TG;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("SG(TG=", this.TG, ", PN=", this.PN, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SG)) {
            return false;
        }
        SG sg = (SG) other;
        if (!StringEquals.areEqual(this.TG, sg.TG)) {
            return false;
        }
        if (!StringEquals.areEqual(this.PN, sg.PN)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // Each null string counts as 0; with TG null and PN "x" the hash is 0*31 + 120 = 120.
        result = (this.TG == null ? 0 : this.TG.hashCode()) * 31;

        result = result + (this.PN == null ? 0 : this.PN.hashCode());

        return result;
    }

}
