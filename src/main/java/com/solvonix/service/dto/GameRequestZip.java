/*
 * Same shape as GameRequestData, but with LightGameRequest lists for site1 and site2, written
 * under the same JSON keys and compared over the same five fields. The constructor sets every
 * field once and pins version to 1.
 */
package com.solvonix.service.dto;

import com.solvonix.model.LightGameRequest;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonName;
import unnamed.StringEquals;

public final class GameRequestZip {
    @JsonName("site1")
    private final List<LightGameRequest> site1;

    @JsonName("site2")
    private final List<LightGameRequest> site2;

    @JsonName("game_type")
    private final int gameType;

    @JsonName("version")
    private final int version;

    @JsonName("isLive")
    private final boolean isLive;

    /**
     * Stores the caller's ArrayList instances rather than copies, so changing them after
     * construction changes equality and hash.
     */
    public GameRequestZip(final ArrayList<LightGameRequest> site1, final ArrayList<LightGameRequest> site2, final int gameType, final boolean isLive) {
        this.site1 = site1;
        this.site2 = site2;
        this.gameType = gameType;
        this.version = 1;
        this.isLive = isLive;
    }

    @Override
    public final int hashCode() {
        // Starts from site1's list hash, then folds in site2, gameType, version and isLive with
        // multiplier 31; a null list throws NullPointerException. With both lists empty (list hash
        // 1), gameType 2 and isLive false: 1*31+1 = 32, 32*31+2 = 994, 994*31+1 = 30815,
        // 30815*31+1237 = 956502.
        int result = this.site1.hashCode();
        result = result * 31 + this.site2.hashCode();
        result = 31 * result + this.gameType;
        result = 31 * result + this.version;
        result = 31 * result + Boolean.hashCode(this.isLive);
        return result;
    }

    @Override
    public final String toString() {
        return "GameRequestZip(site1=" + site1 + ", site2=" + site2 + ", gameType=" + gameType + ", version=" + version + ", isLive=" + isLive + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameRequestZip)) return false;
        final GameRequestZip other = (GameRequestZip) o;
        if (!StringEquals.areEqual(this.site1, other.site1)) return false;
        if (!StringEquals.areEqual(this.site2, other.site2)) return false;
        if (this.gameType != other.gameType) return false;
        if (this.version != other.version) return false;
        return this.isLive == other.isLive;
    }
}
