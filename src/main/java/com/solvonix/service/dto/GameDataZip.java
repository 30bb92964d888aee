/*
 * Wraps one request string, written under the JSON key "r", with equality and hashing based on
 * that string alone.
 */
package com.solvonix.service.dto;

import unnamed.JsonName;
import unnamed.StringEquals;

public final class GameDataZip {
    @JsonName("r")
    private final String request;

    public GameDataZip(String request) {
        this.request = request;
    }

    public final String getRequest() {
        return this.request;
    }

    @Override
    public final String toString() {
        return "GameDataZip(request=" + this.request + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GameDataZip)) {
            return false;
        } else {
            GameDataZip other = (GameDataZip)o;
            if (!StringEquals.areEqual(this.request, other.request)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Dereferences request, so an instance built with null cannot be hashed.
        return this.request.hashCode();
    }
}
