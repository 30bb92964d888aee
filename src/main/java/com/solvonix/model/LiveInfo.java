/*
 * Holds two int team values and a long timestamp, all set by the constructor and read through
 * getters. equals compares all three fields.
 */
package com.solvonix.model;

import java.io.Serializable;

import unnamed.StringUtils;

public final class LiveInfo implements Serializable {
    private long ts;
    private int team1;
    private int team2;

    /**
     * Arguments come as team1, team2, ts, while equals, hashCode and toString take ts first.
     */
    public LiveInfo(int team1, int team2, long ts) {
        this.ts = ts;
        this.team1 = team1;
        this.team2 = team2;
    }

    public final int getTeam1() {
        return this.team1;
    }

    public final int getTeam2() {
        return this.team2;
    }

    public final long getTs() {
        return this.ts;
    }

    @Override
    public final int hashCode() {
        int result;
        // The timestamp's hash is multiplied by 31 and team1 is mixed in by hashInt; team2's hash
        // is then added without a further multiply.
        result = StringUtils.hashInt(this.team1, Long.hashCode(this.ts) * 31, 31);

        result += Integer.hashCode(this.team2);

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveInfo)) {
            return false;
        }
        LiveInfo liveInfo = (LiveInfo) other;
        if (this.ts != liveInfo.ts) {
            return false;
        }
        if (this.team1 != liveInfo.team1) {
            return false;
        }
        if (this.team2 != liveInfo.team2) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "LiveInfo(ts=" + this.ts + ", team1=" + this.team1 + ", team2=" + this.team2 + ')';
    }
}
