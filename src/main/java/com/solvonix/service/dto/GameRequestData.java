/*
 * Builds a request body pairing two lists of Game objects, one per site, with a game type, a
 * version and a live flag under the JSON keys site1, site2, game_type, version and isLive. All
 * fields are final and set once by the constructor, and equals and hashCode cover all five.
 */
package com.solvonix.service.dto;

import com.solvonix.model.Game;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonName;
import unnamed.StringEquals;

public final class GameRequestData {
    @JsonName("site1")
    private final List<Game> site1;

    @JsonName("site2")
    private final List<Game> site2;

    @JsonName("game_type")
    private final int gameType;

    @JsonName("version")
    private final int version;

    @JsonName("isLive")
    private final boolean isLive;

    /**
     * Keeps the given lists themselves, so later changes to them show up in this object and in its
     * hash.
     */
    public GameRequestData(final ArrayList<Game> site1, final ArrayList<Game> site2, final int gameType, final boolean isLive) {
        this.site1 = site1;
        this.site2 = site2;
        this.gameType = gameType;
        // Version is fixed at 1 for every instance this constructor makes, so it never separates
        // two of them in equals.
        this.version = 1;
        this.isLive = isLive;
    }

    @Override
    public final int hashCode() {
        int result = this.site1.hashCode();
        result = result * 31 + this.site2.hashCode();
        result = 31 * result + this.gameType;
        result = 31 * result + this.version;
        result = 31 * result + Boolean.hashCode(this.isLive);
        return result;
    }

    @Override
    public final String toString() {
        return "GameRequestData(site1=" + site1 + ", site2=" + site2 + ", gameType=" + gameType + ", version=" + version + ", isLive=" + isLive + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameRequestData)) return false;
        final GameRequestData other = (GameRequestData) o;
        if (!StringEquals.areEqual(this.site1, other.site1)) return false;
        if (!StringEquals.areEqual(this.site2, other.site2)) return false;
        if (this.gameType != other.gameType) return false;
        if (this.version != other.version) return false;
        return this.isLive == other.isLive;
    }
}
