/*
 * Holds the lightweight request form of a game pair: one LightGameRequest per site, keyed "t1" and
 * "t2" like the full GamePair. No constructor or setter here assigns the fields. A plainly
 * constructed instance therefore has both fields null, and they hold values only when filled from
 * outside this class.
 */
package com.solvonix.model;

import java.io.Serializable;

import unnamed.JsonName;
import unnamed.StringEquals;

public final class GamePairRequest implements Serializable {
    @JsonName("t1")
    private LightGameRequest site1;
    @JsonName("t2")
    private LightGameRequest site2;

    public final LightGameRequest getSite1() {
        return this.site1;
    }

    public final LightGameRequest getSite2() {
        return this.site2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GamePairRequest)) {
            return false;
        }
        GamePairRequest gamePairRequest = (GamePairRequest) other;
        if (!StringEquals.areEqual(this.site1, gamePairRequest.site1)) {
            return false;
        }
        if (!StringEquals.areEqual(this.site2, gamePairRequest.site2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        result = this.site1.hashCode() * 31;
        return result + this.site2.hashCode();
    }

    @Override
    public final String toString() {
        return "GamePairRequest(site1=" + this.site1 + ", site2=" + this.site2 + ')';
    }
}
