/*
 * Describes one game as read from a site: an id, a game name, both teams with their ids and image
 * strings, country and league, a start timestamp, the site number and optional live info. Each
 * @JsonName annotation gives the key its field maps to, so the Java name can differ from the key,
 * as startTs does with "ts". Every field except liveInfo is final; liveInfo is replaced through
 * setLiveInfo. equals, hashCode and toString cover all fourteen fields, liveInfo included.
 */
package com.solvonix.model;

import java.io.Serializable;

import unnamed.JsonName;
import unnamed.StringEquals;
import unnamed.StringUtils;

public final class Game implements Serializable {
    @JsonName("game_id")
    private final int gameId;
    @JsonName("gameName")
    private final String gameName;
    @JsonName("team1")
    private final String team1;
    @JsonName("team2")
    private final String team2;
    @JsonName("teamId1")
    private final long teamId1;
    @JsonName("teamId2")
    private final long teamId2;
    @JsonName("country")
    private final String country;
    @JsonName("league")
    private final String league;
    @JsonName("leagueId")
    private final int leagueId;
    /**
     * Read from the "ts" key, so renaming the Java field does not change the JSON key.
     */
    @JsonName("ts")
    private final long startTs;
    @JsonName("team1_image")
    private final String team1_image;
    @JsonName("team2_image")
    private final String team2_image;
    /**
     * Takes part in equality, so the same game recorded under two site numbers gives two unequal
     * records.
     */
    @JsonName("site_number")
    private final int siteNumber;
    private LiveInfo liveInfo;

    public Game(int gameId, String gameName, String team1, String team2, long teamId1, long teamId2, String country, String league, int leagueId, long startTs,
                String team1_image, String team2_image,
                int siteNumber,
                LiveInfo liveInfo) {
        this.gameId = gameId;
        this.gameName = gameName;
        this.team1 = team1;
        this.team2 = team2;
        this.teamId1 = teamId1;
        this.teamId2 = teamId2;
        this.country = country;
        this.league = league;
        this.leagueId = leagueId;
        this.startTs = startTs;
        this.team1_image = team1_image;
        this.team2_image = team2_image;
        this.siteNumber = siteNumber;
        this.liveInfo = liveInfo;
    }

    public final String getCountry() {
        return this.country;
    }

    public final int getGameId() {
        return this.gameId;
    }

    public final String getGameName() {
        return this.gameName;
    }

    public final String getLeague() {
        return this.league;
    }

    public final int getLeagueId() {
        return this.leagueId;
    }

    public final LiveInfo getLiveInfo() {
        return this.liveInfo;
    }

    public final int getSiteNumber() {
        return this.siteNumber;
    }

    public final long getStartTs() {
        return this.startTs;
    }

    /** The game's id on its site, as shown on the detail screen. */
    public final String getSiteId() {
        // String.valueOf renders the id in decimal, so a gameId of 42 gives "42" and a negative id
        // keeps its minus sign.
        return String.valueOf(this.gameId);
    }

    /** The sport's name as the sites' links spell it. */
    public final String getSportName() {
        // Returns gameName unchanged, the same value getGameName gives.
        return this.gameName;
    }

    @Override
    public final int hashCode() {
        int result;
        result = Integer.hashCode(this.gameId) * 31;
        result = StringUtils.hashString(this.gameName, result, 31);
        result = StringUtils.hashString(this.team1, result, 31);
        result = StringUtils.hashString(this.team2, result, 31);
        // The long team ids and the start time go through Long.hashCode, which folds the upper 32
        // bits into the lower. Values that differ only above bit 31 therefore still change the
        // hash.
        result = (Long.hashCode(this.teamId1) + result) * 31;
        result = (Long.hashCode(this.teamId2) + result) * 31;
        result = StringUtils.hashString(this.country, result, 31);
        result = StringUtils.hashString(this.league, result, 31);
        result = StringUtils.hashInt(this.leagueId, result, 31);
        result = (Long.hashCode(this.startTs) + result) * 31;
        String str = this.team1_image;
        // Image strings are hashed inline with a null check, so a missing image adds 0 rather than
        // throwing.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.team2_image;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        result = StringUtils.hashInt(this.siteNumber, result, 31);
        LiveInfo liveInfo = this.liveInfo;
        // A null liveInfo adds 0; otherwise LiveInfo.hashCode brings in its two team values and
        // its timestamp.
        return result + (liveInfo == null ? 0 : liveInfo.hashCode());
    }

    public final String getTeam1() {
        return this.team1;
    }

    public final String getTeam1Image() {
        return this.team1_image;
    }

    public final String getTeam2() {
        return this.team2;
    }

    public final String getTeam2Image() {
        return this.team2_image;
    }

    public final long getTeamId1() {
        return this.teamId1;
    }

    public final long getTeamId2() {
        return this.teamId2;
    }

    /**
     * liveInfo feeds equals and hashCode. After this call, a Game already stored in a hash-based
     * set, or used as a map key, stays filed under its old hash.
     */
    public final void setLiveInfo(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Game(gameId=");
        builder.append(this.gameId).append(", gameName=").append(this.gameName).append(", team1=");
        StringUtils.appendAll(builder, this.team1, ", team2=", this.team2, ", teamId1=");
        builder.append(this.teamId1).append(", teamId2=").append(this.teamId2).append(", country=");
        StringUtils.appendAll(builder, this.country, ", league=", this.league, ", leagueId=");
        builder.append(this.leagueId).append(", startTs=").append(this.startTs);
        // Here each label leads its value, so the output reads ", team1_image=<value>,
        // team2_image=<value>".
        StringUtils.appendAll(builder, ", team1_image=", this.team1_image, ", team2_image=", this.team2_image);
        return builder.append(", siteNumber=").append(this.siteNumber).append(", liveInfo=").append(this.liveInfo).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Game)) {
            return false;
        }
        Game game = (Game) other;
        if (this.gameId != game.gameId) {
            return false;
        }
        if (!StringEquals.areEqual(this.gameName, game.gameName)) {
            return false;
        }
        if (!StringEquals.areEqual(this.team1, game.team1)) {
            return false;
        }
        if (!StringEquals.areEqual(this.team2, game.team2)) {
            return false;
        }
        if (this.teamId1 != game.teamId1) {
            return false;
        }
        if (this.teamId2 != game.teamId2) {
            return false;
        }
        if (!StringEquals.areEqual(this.country, game.country)) {
            return false;
        }
        if (!StringEquals.areEqual(this.league, game.league)) {
            return false;
        }
        if (this.leagueId != game.leagueId) {
            return false;
        }
        if (this.startTs != game.startTs) {
            return false;
        }
        if (!StringEquals.areEqual(this.team1_image, game.team1_image)) {
            return false;
        }
        if (!StringEquals.areEqual(this.team2_image, game.team2_image)) {
            return false;
        }
        if (this.siteNumber != game.siteNumber) {
            return false;
        }
        // liveInfo is compared last; two games that differ only in live info are unequal.
        if (!StringEquals.areEqual(this.liveInfo, game.liveInfo)) {
            return false;
        }
        return true;
    }
}
