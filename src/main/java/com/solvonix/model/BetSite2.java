/*
 * Carries one bet entry with numeric group and type ids, a base and a price, type and group names,
 * a block flag and a prefix. Only the type name can change after construction, through setType; no
 * method reassigns any other field. equals checks all eight fields in declaration order, and
 * hashCode folds them in the same order. An entry's equality and hash therefore follow its current
 * type name.
 */
package com.solvonix.model;

import java.io.Serializable;

import unnamed.StringEquals;
import unnamed.StringUtils;

public final class BetSite2 implements Serializable {
    private final int groupId;
    private final int typeId;
    private final double base;
    /**
     * Not final, yet no method in this class reassigns it after the constructor.
     */
    private double price;
    private String type;
    private final String group;
    private final boolean isBlock;
    private final String prefix;

    public BetSite2(int groupId, int typeId, double base, double price, String type, String group, boolean isBlock, String prefix) {
        this.groupId = groupId;
        this.typeId = typeId;
        this.base = base;
        this.price = price;
        this.type = type;
        this.group = group;
        this.isBlock = isBlock;
        this.prefix = prefix;
    }

    public final double getBase() {
        return this.base;
    }

    public final String getGroup() {
        return this.group;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final double getPrice() {
        return this.price;
    }

    public final String getType() {
        return this.type;
    }

    public final int getTypeId() {
        return this.typeId;
    }

    public final boolean isBlock() {
        return this.isBlock;
    }

    @Override
    public final int hashCode() {
        int result;
        result = Integer.hashCode(this.groupId) * 31;
        result = StringUtils.hashInt(this.typeId, result, 31);
        // Doubles go through Double.hashCode, which mixes both halves of the bit pattern, before
        // the running total is multiplied by 31.
        result = (Double.hashCode(this.base) + result) * 31;
        result = (Double.hashCode(this.price) + result) * 31;
        result = StringUtils.hashString(this.type, result, 31);
        result = StringUtils.hashString(this.group, result, 31);
        result = (Boolean.hashCode(this.isBlock) + result) * 31;
        String str = this.prefix;
        // A null prefix adds 0 to the hash.
        return result + (str == null ? 0 : str.hashCode());
    }

    /**
     * The type feeds equals and hashCode. After this call, an entry already held in a hash-based
     * set, or used as a map key, stays filed under its old hash.
     */
    public final void setType(String str) {
        this.type = str;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BetSite2(groupId=");
        builder.append(this.groupId).append(", typeId=").append(this.typeId).append(", base=").append(this.base).append(", price=").append(this.price).append(", type=");
        // Appends the type and group values after their labels; the builder then continues with
        // the block flag.
        StringUtils.appendAll(builder, this.type, ", group=", this.group, ", isBlock=");
        return builder.append(this.isBlock).append(", prefix=").append(this.prefix).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BetSite2)) {
            return false;
        }
        BetSite2 betSite2 = (BetSite2) other;
        if (this.groupId != betSite2.groupId) {
            return false;
        }
        if (this.typeId != betSite2.typeId) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Double.hashCode.
        if (Double.compare(this.base, betSite2.base) != 0) {
            return false;
        }
        if (Double.compare(this.price, betSite2.price) != 0) {
            return false;
        }
        if (!StringEquals.areEqual(this.type, betSite2.type)) {
            return false;
        }
        if (!StringEquals.areEqual(this.group, betSite2.group)) {
            return false;
        }
        if (this.isBlock != betSite2.isBlock) {
            return false;
        }
        if (!StringEquals.areEqual(this.prefix, betSite2.prefix)) {
            return false;
        }
        return true;
    }

}
