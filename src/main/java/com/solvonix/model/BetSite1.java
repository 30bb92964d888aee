/*
 * Carries one bet entry: a C value read through getBase, a G group id, a T type id, a P price, a
 * block flag and a prefix string, all set once in the constructor. Two entries are equal only when
 * all six fields match. hashCode folds the same six fields in the same order that equals checks
 * them.
 */
package com.solvonix.model;

import java.io.Serializable;

import unnamed.StringEquals;
import unnamed.StringUtils;

public final class BetSite1 implements Serializable {
    private double C;
    private final int G;
    private final int T;
    private final double P;
    private final boolean isBlock;
    private final String prefix;

    /**
     * Parameters map in order: base to C, groupId to G, typeId to T and price to P. Nothing is
     * validated, so a null prefix is accepted.
     */
    public BetSite1(double base, int groupId, int typeId, double price, boolean isBlock, String prefix) {
        this.C = base;
        this.G = groupId;
        this.T = typeId;
        this.P = price;
        this.isBlock = isBlock;
        this.prefix = prefix;
    }

    public final double getBase() {
        return this.C;
    }

    public final int getGroupId() {
        return this.G;
    }

    public final double getPrice() {
        return this.P;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final int getTypeId() {
        return this.T;
    }

    public final boolean isBlock() {
        return this.isBlock;
    }

    @Override
    public final int hashCode() {
        int result;
        result = Double.hashCode(this.C) * 31;
        result = StringUtils.hashInt(this.G, result, 31);
        result = StringUtils.hashInt(this.T, result, 31);
        // Each double goes through Double.hashCode, and the running total is multiplied by 31
        // between fields, so swapping two fields' values changes the hash.
        result = (Double.hashCode(this.P) + result) * 31;
        result = (Boolean.hashCode(this.isBlock) + result) * 31;
        String prefix = this.prefix;
        // A null prefix adds 0 to the hash.
        return result + (prefix == null ? 0 : prefix.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BetSite1)) {
            return false;
        }
        BetSite1 betSite1 = (BetSite1) other;
        // Double.compare, unlike ==, treats NaN as equal to NaN and keeps 0.0 apart from -0.0, in
        // line with how Double.hashCode treats them.
        if (Double.compare(this.C, betSite1.C) != 0) {
            return false;
        }
        if (this.G != betSite1.G) {
            return false;
        }
        if (this.T != betSite1.T) {
            return false;
        }
        if (Double.compare(this.P, betSite1.P) != 0) {
            return false;
        }
        if (this.isBlock != betSite1.isBlock) {
            return false;
        }
        if (!StringEquals.areEqual(this.prefix, betSite1.prefix)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "BetSite1(C=" + this.C + ", G=" + this.G + ", T=" + this.T + ", P=" + this.P + ", isBlock=" + this.isBlock + ", prefix=" + this.prefix + ')';
    }

}
