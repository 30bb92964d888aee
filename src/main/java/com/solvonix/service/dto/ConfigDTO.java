/*
 * Carries configuration values: site and help URLs, live and prematch link patterns per site, logo
 * and icon URL templates, the site, sport and subscription lists, two default sites, the
 * maxSolvonix number and a zipResponse flag. Each field is tagged with a @JsonName key equal to
 * its own name, and the class has no constructor or setter, so fields keep Java defaults (null, 0,
 * false) unless filled from outside this class. Many getters are aliases that return the same
 * field under the name a particular screen uses. equals, hashCode and toString walk the fields in
 * one shared order that differs from the declaration order.
 */
package com.solvonix.service.dto;

import java.util.List;

import unnamed.JsonName;
import unnamed.StringEquals;

/**
 * Declared final, so no subclass can override these getters or change the equality rules.
 */
public final class ConfigDTO {
    @JsonName("helpUrl")
    private String helpUrl;

    @JsonName("helpUrlBuySubs")
    private String helpUrlBuySubs;

    @JsonName("imagePrefixUrl")
    private String imagePrefixUrl;

    @JsonName("linkPatternLiveNewSite2")
    private String linkPatternLiveNewSite2;

    @JsonName("linkPatternLiveOldSite2")
    private String linkPatternLiveOldSite2;

    @JsonName("linkPatternLiveSite1")
    private String linkPatternLiveSite1;

    @JsonName("linkPatternPrematchNewSite2")
    private String linkPatternPrematchNewSite2;

    @JsonName("linkPatternPrematchOldSite2")
    private String linkPatternPrematchOldSite2;

    @JsonName("linkPatternPrematchSite1")
    private String linkPatternPrematchSite1;

    /**
     * Zero when never set, and then getMaxSolvonix also returns zero.
     */
    @JsonName("maxSolvonix")
    private int maxSolvonix;

    /**
     * The default entry for each side is compared and hashed through SiteDTO's own equals and
     * hashCode.
     */
    @JsonName("site1Default")
    private SiteDTO site1Default;

    @JsonName("site1LogoUrl")
    private String site1LogoUrl;

    @JsonName("site1Url")
    private String site1Url;

    @JsonName("site2Default")
    private SiteDTO site2Default;

    @JsonName("site2LogoUrl")
    private String site2LogoUrl;

    @JsonName("site2Url")
    private String site2Url;

    /**
     * sites1 and sites2 are each served by several getters (getSites1, getSite1Options,
     * getFirstSites and their site2 counterparts), all returning this same list object with a raw
     * List type.
     */
    @JsonName("sites1")
    private List<SiteDTO> sites1;

    @JsonName("sites2")
    private List<SiteDTO> sites2;

    @JsonName("sports")
    private List<SportDTO> sports;

    @JsonName("subs")
    private List<SubDTO> subs;

    @JsonName("teamLogoUrl")
    private String teamLogoUrl;

    @JsonName("telegramSupport")
    private String telegramSupport;

    /**
     * Stays false when not filled in; hashCode adds it last as 1231 or 1237.
     */
    @JsonName("zipResponse")
    private boolean zipResponse;

    public final String getHelpUrl() {
        return this.helpUrl;
    }

    public final String getHelpUrlBuySubs() {
        return this.helpUrlBuySubs;
    }

    public final String getImagePrefixUrl() {
        return this.imagePrefixUrl;
    }

    public final String getLinkPatternLiveNewSite2() {
        return this.linkPatternLiveNewSite2;
    }

    public final String getLinkPatternLiveOldSite2() {
        return this.linkPatternLiveOldSite2;
    }

    public final String getLinkPatternLiveSite1() {
        return this.linkPatternLiveSite1;
    }

    public final String getLinkPatternPrematchNewSite2() {
        return this.linkPatternPrematchNewSite2;
    }

    public final String getLinkPatternPrematchOldSite2() {
        return this.linkPatternPrematchOldSite2;
    }

    public final String getLinkPatternPrematchSite1() {
        return this.linkPatternPrematchSite1;
    }

    @Override
    public final int hashCode() {
        // Starts from site1Url and site2Url rather than the first declared field, in the same
        // order as equals and toString. Every reference field is dereferenced, so a config missing
        // any key, whose field is then null, throws NullPointerException here.
        int result = (this.site1Url.hashCode() * 31 + this.site2Url.hashCode()) * 31;
        int partial = (result + this.imagePrefixUrl.hashCode()) * 31;
        result = (partial + this.helpUrl.hashCode()) * 31;
        partial = (result + this.helpUrlBuySubs.hashCode()) * 31;
        // maxSolvonix is an int and is added as is. A value of 1 instead of 0 shifts the hash by 31
        // to the power 16, wrapping on overflow.
        result = (partial + this.maxSolvonix) * 31;
        // List.hashCode combines element hashes in order, so reordering subs, sports or either
        // site list changes the result even when the elements are the same.
        partial = (result + this.subs.hashCode()) * 31;
        result = (partial + this.sports.hashCode()) * 31;
        partial = (result + this.sites1.hashCode()) * 31;
        result = (partial + this.sites2.hashCode()) * 31;
        partial = (result + this.site1Default.hashCode()) * 31;
        result = (partial + this.site2Default.hashCode()) * 31;
        partial = (result + this.teamLogoUrl.hashCode()) * 31;
        result = (partial + this.site1LogoUrl.hashCode()) * 31;
        partial = (result + this.site2LogoUrl.hashCode()) * 31;
        result = (partial + this.telegramSupport.hashCode()) * 31;
        partial = (result + this.linkPatternPrematchSite1.hashCode()) * 31;
        result = (partial + this.linkPatternLiveSite1.hashCode()) * 31;
        partial = (result + this.linkPatternPrematchOldSite2.hashCode()) * 31;
        result = (partial + this.linkPatternLiveOldSite2.hashCode()) * 31;
        partial = (result + this.linkPatternPrematchNewSite2.hashCode()) * 31;
        result = (partial + this.linkPatternLiveNewSite2.hashCode()) * 31;
        // The last field is not multiplied by 31; a true zipResponse adds 1231 and a false one
        // adds 1237 to the running value.
        return result + Boolean.hashCode(this.zipResponse);
    }

    public final int getMaxSolvonix() {
        return this.maxSolvonix;
    }

    public final SiteDTO getSite1Default() {
        return this.site1Default;
    }

    public final String getSite1LogoUrl() {
        return this.site1LogoUrl;
    }

    public final String getSite1Url() {
        return this.site1Url;
    }

    public final SiteDTO getSite2Default() {
        return this.site2Default;
    }

    public final String getSite2LogoUrl() {
        return this.site2LogoUrl;
    }

    public final String getSite2Url() {
        return this.site2Url;
    }

    /** The link patterns and logo URLs by the names the detail screen reads them. */
    public final String getSite1LiveUrl() {
        return this.linkPatternLiveSite1;
    }

    public final String getSite1PreMatchUrl() {
        return this.linkPatternPrematchSite1;
    }

    /**
     * Slug getters map to the New site2 patterns, so getSite2LiveSlugUrl returns the same string
     * as getLinkPatternLiveNewSite2.
     */
    public final String getSite2LiveSlugUrl() {
        return this.linkPatternLiveNewSite2;
    }

    public final String getSite2PreMatchSlugUrl() {
        return this.linkPatternPrematchNewSite2;
    }

    /**
     * Plain getters read the Old site2 patterns, so getSite2LivePlainUrl returns the same string
     * as getLinkPatternLiveOldSite2.
     */
    public final String getSite2LivePlainUrl() {
        return this.linkPatternLiveOldSite2;
    }

    public final String getSite2PreMatchPlainUrl() {
        return this.linkPatternPrematchOldSite2;
    }

    public final String getSite1BetUrl() {
        // Returns site1LogoUrl, not site1Url, so it gives the same string as getSavedSite1 and
        // getSite1IconUrl.
        return this.site1LogoUrl;
    }

    public final String getSite2BetUrl() {
        return this.site2LogoUrl;
    }

    /**
     * Same value as getTeamLogoUrl.
     */
    public final String getLogoUrl() {
        return this.teamLogoUrl;
    }

    /** The site icon URL templates ("{ID}" = the site's id), as the site sheets name them. */
    public final String getSavedSite1() {
        return this.site1LogoUrl;
    }

    public final String getSavedSite2() {
        return this.site2LogoUrl;
    }

    public final String getSite1IconUrl() {
        return this.site1LogoUrl;
    }

    public final String getSite2IconUrl() {
        return this.site2LogoUrl;
    }

    /** The site lists sites1 and sites2, as the site selector names them. */
    public final List getSite1Options() {
        // Returns the stored list itself rather than a copy, so a caller able to change it changes
        // this config and its hash.
        return this.sites1;
    }

    public final List getSite2Options() {
        return this.sites2;
    }

    public final List getFirstSites() {
        return this.sites1;
    }

    public final List getSecondSites() {
        return this.sites2;
    }

    public final List getSites1() {
        return this.sites1;
    }

    public final List getSites2() {
        return this.sites2;
    }

    public final List getSports() {
        return this.sports;
    }

    public final List getSubs() {
        return this.subs;
    }

    /** The subscription plans, as the subscriptions sheet names them. */
    public final List getSubscriptionProducts() {
        // Same list object as getSubs.
        return this.subs;
    }

    public final String getTeamLogoUrl() {
        return this.teamLogoUrl;
    }

    @Override
    public final String toString() {
        // Lists the fields in equals and hashCode order; a null field prints as "null" through
        // string concatenation instead of throwing, unlike hashCode.
        return "ConfigDTO(site1Url=" + this.site1Url + ", site2Url=" + this.site2Url + ", imagePrefixUrl=" + this.imagePrefixUrl + ", helpUrl=" + this.helpUrl + ", helpUrlBuySubs=" + this.helpUrlBuySubs + ", maxSolvonix=" + this.maxSolvonix + ", subs=" + this.subs + ", sports=" + this.sports + ", sites1=" + this.sites1 + ", sites2=" + this.sites2 + ", site1Default=" + this.site1Default + ", site2Default=" + this.site2Default + ", teamLogoUrl=" + this.teamLogoUrl + ", site1LogoUrl=" + this.site1LogoUrl + ", site2LogoUrl=" + this.site2LogoUrl + ", telegramSupport=" + this.telegramSupport + ", linkPatternPrematchSite1=" + this.linkPatternPrematchSite1 + ", linkPatternLiveSite1=" + this.linkPatternLiveSite1 + ", linkPatternPrematchOldSite2=" + this.linkPatternPrematchOldSite2 + ", linkPatternLiveOldSite2=" + this.linkPatternLiveOldSite2 + ", linkPatternPrematchNewSite2=" + this.linkPatternPrematchNewSite2 + ", linkPatternLiveNewSite2=" + this.linkPatternLiveNewSite2 + ", zipResponse=" + this.zipResponse + ")";
    }

    public final String getTelegramSupport() {
        return this.telegramSupport;
    }

    public final boolean isZipResponse() {
        return this.zipResponse;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ConfigDTO)) {
            return false;
        } else {
            ConfigDTO other = (ConfigDTO)o;
            // Reference fields, lists and SiteDTOs included, go through StringEquals.areEqual and
            // primitives through !=; checks run in the hashCode order and the first mismatch
            // returns false.
            if (!StringEquals.areEqual(this.site1Url, other.site1Url)) {
                return false;
            } else if (!StringEquals.areEqual(this.site2Url, other.site2Url)) {
                return false;
            } else if (!StringEquals.areEqual(this.imagePrefixUrl, other.imagePrefixUrl)) {
                return false;
            } else if (!StringEquals.areEqual(this.helpUrl, other.helpUrl)) {
                return false;
            } else if (!StringEquals.areEqual(this.helpUrlBuySubs, other.helpUrlBuySubs)) {
                return false;
            } else if (this.maxSolvonix != other.maxSolvonix) {
                return false;
            } else if (!StringEquals.areEqual(this.subs, other.subs)) {
                return false;
            } else if (!StringEquals.areEqual(this.sports, other.sports)) {
                return false;
            } else if (!StringEquals.areEqual(this.sites1, other.sites1)) {
                return false;
            } else if (!StringEquals.areEqual(this.sites2, other.sites2)) {
                return false;
            } else if (!StringEquals.areEqual(this.site1Default, other.site1Default)) {
                return false;
            } else if (!StringEquals.areEqual(this.site2Default, other.site2Default)) {
                return false;
            } else if (!StringEquals.areEqual(this.teamLogoUrl, other.teamLogoUrl)) {
                return false;
            } else if (!StringEquals.areEqual(this.site1LogoUrl, other.site1LogoUrl)) {
                return false;
            } else if (!StringEquals.areEqual(this.site2LogoUrl, other.site2LogoUrl)) {
                return false;
            } else if (!StringEquals.areEqual(this.telegramSupport, other.telegramSupport)) {
                return false;
            } else if (!StringEquals.areEqual(this.linkPatternPrematchSite1, other.linkPatternPrematchSite1)) {
                return false;
            } else if (!StringEquals.areEqual(this.linkPatternLiveSite1, other.linkPatternLiveSite1)) {
                return false;
            } else if (!StringEquals.areEqual(this.linkPatternPrematchOldSite2, other.linkPatternPrematchOldSite2)) {
                return false;
            } else if (!StringEquals.areEqual(this.linkPatternLiveOldSite2, other.linkPatternLiveOldSite2)) {
                return false;
            } else if (!StringEquals.areEqual(this.linkPatternPrematchNewSite2, other.linkPatternPrematchNewSite2)) {
                return false;
            } else if (!StringEquals.areEqual(this.linkPatternLiveNewSite2, other.linkPatternLiveNewSite2)) {
                return false;
            } else {
                // Every earlier check has passed, so the zipResponse flags alone decide the
                // result.
                return this.zipResponse == other.zipResponse;
            }
        }
    }
}
