/*
 * Identifies one game by its id, both team ids and its timestamp, under the same JSON keys that
 * Game uses for those fields. All four fields are final; equals compares all four, and hashCode
 * folds them with a factor of 31.
 */
package com.solvonix.model;

import java.io.Serializable;

import unnamed.JsonName;

public final class LightGameRequest implements Serializable {
    @JsonName("game_id")
    private final int gameId;
    @JsonName("teamId1")
    private final long teamId1;
    @JsonName("teamId2")
    private final long teamId2;
    @JsonName("ts")
    private final long ts;

    public LightGameRequest(int gameId, long teamId1, long teamId2, long ts) {
        this.gameId = gameId;
        this.teamId1 = teamId1;
        this.teamId2 = teamId2;
        this.ts = ts;
    }

    public final int getGameId() {
        return this.gameId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LightGameRequest)) {
            return false;
        }
        LightGameRequest lightGameRequest = (LightGameRequest) other;
        if (this.gameId != lightGameRequest.gameId) {
            return false;
        }
        if (this.teamId1 != lightGameRequest.teamId1) {
            return false;
        }
        if (this.teamId2 != lightGameRequest.teamId2) {
            return false;
        }
        if (this.ts != lightGameRequest.ts) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For gameId 1, teamId1 2, teamId2 3 and ts 4 the result is ((1*31+2)*31+3)*31+4 = 31810,
        // because Long.hashCode of a small non-negative long is the value itself.
        return (((((Integer.hashCode(this.gameId) * 31) + Long.hashCode(this.teamId1)) * 31) + Long.hashCode(this.teamId2)) * 31) + Long.hashCode(this.ts);
    }

    @Override
    public final String toString() {
        return "LightGameRequest(gameId=" + this.gameId + ", teamId1=" + this.teamId1 + ", teamId2=" + this.teamId2 + ", ts=" + this.ts + ')';
    }
}
