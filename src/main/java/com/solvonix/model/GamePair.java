/*
 * Joins a game's record on each of two sites with each site's bet list, a processing status and a
 * list of SolvoNix results. The two Game records are final; each of the other four fields can be
 * replaced through its setter. copy builds a new pair over the same references, so games and lists
 * are shared with the original, while later setter calls on either pair stay separate. getGame1
 * and getGame2 return the same objects as getSite1 and getSite2.
 */
package com.solvonix.model;

import java.io.Serializable;
import java.util.List;

import unnamed.JsonName;
import unnamed.StringEquals;

/**
 * Pairs two Game records, keyed "t1" and "t2" in JSON, with two bet lists, a status and a list of
 * SolvoNix.
 */
public final class GamePair implements Serializable {
    @JsonName("t1")
    private final Game site1;
    @JsonName("t2")
    private final Game site2;
    private List<BetSite1> bet1;
    private List<BetSite2> bet2;
    private GamePairStatus status;
    private List<SolvoNix> sureBets;

    /**
     * Lists are stored as given, without copying, and raw List types are accepted, so element
     * types are not checked here.
     */
    public GamePair(Game site1, Game site2, List bet1, List bet2, GamePairStatus status, List sureBets) {
        this.site1 = site1;
        this.site2 = site2;
        this.bet1 = bet1;
        this.bet2 = bet2;
        this.status = status;
        this.sureBets = sureBets;
    }

    public static GamePair copy(GamePair pair) {
        // Adding to bet1 through the copy also shows in the original, because both pairs hold the
        // same list object.
        return new GamePair(pair.site1, pair.site2, pair.bet1, pair.bet2, pair.status, pair.sureBets);
    }

    public final List<BetSite1> getBet1() {
        return this.bet1;
    }

    public final List<BetSite2> getBet2() {
        return this.bet2;
    }

    public final Game getSite1() {
        return this.site1;
    }

    public final Game getSite2() {
        return this.site2;
    }

    public final GamePairStatus getStatus() {
        return this.status;
    }

    public final List getSureBets() {
        return this.sureBets;
    }

    /**
     * Replacing a list changes this pair's equals and hashCode results.
     */
    public final void setBet1(List list) {
        this.bet1 = list;
    }

    public final void setBet2(List list) {
        this.bet2 = list;
    }

    public final void setStatus(GamePairStatus gamePairStatus) {
        this.status = gamePairStatus;
    }

    public final void setSureBets(List list) {
        this.sureBets = list;
    }

    @Override
    public final String toString() {
        return "GamePair(site1=" + this.site1 + ", site2=" + this.site2 + ", bet1=" + this.bet1 + ", bet2=" + this.bet2 + ", status=" + this.status + ", sureBets=" + this.sureBets + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GamePair)) {
            return false;
        }
        GamePair gamePair = (GamePair) other;
        if (!StringEquals.areEqual(this.site1, gamePair.site1)) {
            return false;
        }
        if (!StringEquals.areEqual(this.site2, gamePair.site2)) {
            return false;
        }
        if (!StringEquals.areEqual(this.bet1, gamePair.bet1)) {
            return false;
        }
        if (!StringEquals.areEqual(this.bet2, gamePair.bet2)) {
            return false;
        }
        // status is an enum constant, so identity comparison decides equality.
        if (this.status != gamePair.status) {
            return false;
        }
        if (!StringEquals.areEqual(this.sureBets, gamePair.sureBets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // Null bet lists add 0, and the running total is multiplied by 31 before each following
        // field.
        result = ((((this.site1.hashCode() * 31) + this.site2.hashCode()) * 31) + (this.bet1 == null ? 0 : this.bet1.hashCode())) * 31;
        result = (((result + (this.bet2 == null ? 0 : this.bet2.hashCode())) * 31) + this.status.hashCode()) * 31;
        List list = this.sureBets;
        return result + (list == null ? 0 : list.hashCode());
    }


    /** The names the detail screen reads the pair by. */
    public final Game getGame1() {
        return this.site1;
    }

    public final Game getGame2() {
        return this.site2;
    }
}
