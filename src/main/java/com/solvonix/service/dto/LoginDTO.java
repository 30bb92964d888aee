/*
 * Holds a token, a subscription flag, two update flags and a last-version URL, each read from the
 * JSON key of the same name. No constructor or setter exists, so fields keep Java defaults unless
 * filled from outside this class. equals and hashCode compare token, subscription, updateReady,
 * forceUpdate and lastVersionUrl, in that order.
 */
package com.solvonix.service.dto;

import unnamed.JsonName;
import unnamed.StringEquals;

public final class LoginDTO {
    @JsonName("forceUpdate")
    private boolean forceUpdate;

    @JsonName("lastVersionUrl")
    private String lastVersionUrl;

    @JsonName("subscription")
    private boolean subscription;

    @JsonName("token")
    private String token;

    @JsonName("updateReady")
    private boolean updateReady;

    public final boolean isForceUpdate() {
        return this.forceUpdate;
    }

    public final String getLastVersionUrl() {
        return this.lastVersionUrl;
    }

    public final boolean isSubscription() {
        return this.subscription;
    }

    public final String getToken() {
        return this.token;
    }

    public final boolean isUpdateReady() {
        return this.updateReady;
    }

    @Override
    public final String toString() {
        return "LoginDTO(token=" + this.token + ", subscription=" + this.subscription + ", updateReady=" + this.updateReady + ", forceUpdate=" + this.forceUpdate + ", lastVersionUrl=" + this.lastVersionUrl + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LoginDTO)) {
            return false;
        } else {
            LoginDTO other = (LoginDTO)o;
            // The token is checked first, and each later field is compared only when every earlier
            // one matches.
            if (!StringEquals.areEqual(this.token, other.token)) {
                return false;
            } else if (this.subscription != other.subscription) {
                return false;
            } else if (this.updateReady != other.updateReady) {
                return false;
            } else if (this.forceUpdate != other.forceUpdate) {
                return false;
            } else if (!StringEquals.areEqual(this.lastVersionUrl, other.lastVersionUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both token and lastVersionUrl are dereferenced, so leaving either key out leaves a null
        // field that makes this throw NullPointerException; each boolean adds 1231 for true or
        // 1237 for false.
        int result = this.token.hashCode() * 31;
        int partial = (result + Boolean.hashCode(this.subscription)) * 31;
        result = (partial + Boolean.hashCode(this.updateReady)) * 31;
        partial = (result + Boolean.hashCode(this.forceUpdate)) * 31;
        return partial + this.lastVersionUrl.hashCode();
    }
}
