/*
 * Holds one pairing of two sides, each with a title, subtitle, odds, integer stake and block flag,
 * plus an id and a percent, as a Serializable value object. The constructor is the only place the
 * fields are set, and getters expose every field except the two stakes. equals and hashCode both
 * cover all twelve fields in the same order, so two instances built from equal arguments compare
 * equal and hash alike.
 */
package com.solvonix.model;

import java.io.Serializable;

import unnamed.StringEquals;

public final class SolvoNix implements Serializable {
    private String id;

    private String title1;

    private String subTitle1;

    private String title2;

    private String subTitle2;

    private double odds1;

    private double odds2;

    private int stake1;

    private int stake2;

    private double percent;

    private boolean isBlock1;

    private boolean isBlock2;

    /**
     * Stores each argument unchanged and checks nothing, so a null string is accepted here but
     * later makes hashCode throw NullPointerException.
     */
    public SolvoNix(String id, String title1, String subTitle1, String title2, String subTitle2, double odds1, double odds2, int stake1, int stake2, double percent, boolean isBlock1, boolean isBlock2) {
        this.id = id;
        this.title1 = title1;
        this.subTitle1 = subTitle1;
        this.title2 = title2;
        this.subTitle2 = subTitle2;
        this.odds1 = odds1;
        this.odds2 = odds2;
        this.stake1 = stake1;
        this.stake2 = stake2;
        this.percent = percent;
        this.isBlock1 = isBlock1;
        this.isBlock2 = isBlock2;
    }

    public final String getId() {
        return this.id;
    }

    public final double getOdds1() {
        return this.odds1;
    }

    public final double getOdds2() {
        return this.odds2;
    }

    public final double getPercent() {
        return this.percent;
    }

    public final String getSubTitle1() {
        return this.subTitle1;
    }

    public final String getSubTitle2() {
        return this.subTitle2;
    }

    public final String getTitle1() {
        return this.title1;
    }

    public final String getTitle2() {
        return this.title2;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual multiplier of 31 in int arithmetic, which wraps on
        // overflow; all five strings are dereferenced, so each must be non-null. For example, an
        // id hash of 1 and a title1 hash of 2 give (1*31+2)*31 = 1023 before subTitle1 is added.
        int result = (this.id.hashCode() * 31 + this.title1.hashCode()) * 31;
        int partial = (result + this.subTitle1.hashCode()) * 31;
        result = (partial + this.title2.hashCode()) * 31;
        partial = (result + this.subTitle2.hashCode()) * 31;
        result = (partial + Double.hashCode(this.odds1)) * 31;
        partial = (result + Double.hashCode(this.odds2)) * 31;
        // The int stakes are added as they are, so a stake1 of 5 adds 5 before the next
        // multiplication by 31.
        result = (partial + this.stake1) * 31;
        partial = (result + this.stake2) * 31;
        result = (partial + Double.hashCode(this.percent)) * 31;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the two states of a block
        // flag give different terms.
        partial = (result + Boolean.hashCode(this.isBlock1)) * 31;
        return partial + Boolean.hashCode(this.isBlock2);
    }

    public final boolean isBlock1() {
        return this.isBlock1;
    }

    public final boolean isBlock2() {
        return this.isBlock2;
    }

    @Override
    public final String toString() {
        return "SolvoNix(id=" + this.id + ", title1=" + this.title1 + ", subTitle1=" + this.subTitle1 + ", title2=" + this.title2 + ", subTitle2=" + this.subTitle2 + ", odds1=" + this.odds1 + ", odds2=" + this.odds2 + ", stake1=" + this.stake1 + ", stake2=" + this.stake2 + ", percent=" + this.percent + ", isBlock1=" + this.isBlock1 + ", isBlock2=" + this.isBlock2 + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SolvoNix)) {
            return false;
        } else {
            SolvoNix other = (SolvoNix)o;
            if (!StringEquals.areEqual(this.id, other.id)) {
                return false;
            } else if (!StringEquals.areEqual(this.title1, other.title1)) {
                return false;
            } else if (!StringEquals.areEqual(this.subTitle1, other.subTitle1)) {
                return false;
            } else if (!StringEquals.areEqual(this.title2, other.title2)) {
                return false;
            } else if (!StringEquals.areEqual(this.subTitle2, other.subTitle2)) {
                return false;
            } else if (Double.compare(this.odds1, other.odds1) != 0) {
                return false;
            } else if (Double.compare(this.odds2, other.odds2) != 0) {
                return false;
            } else if (this.stake1 != other.stake1) {
                return false;
            } else if (this.stake2 != other.stake2) {
                return false;
            } else if (Double.compare(this.percent, other.percent) != 0) {
                return false;
            } else if (this.isBlock1 != other.isBlock1) {
                return false;
            } else {
                return this.isBlock2 == other.isBlock2;
            }
        }
    }
}
