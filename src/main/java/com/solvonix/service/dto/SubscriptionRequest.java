/*
 * Immutable single-field request wrapping a subscription id.
 */
package com.solvonix.service.dto;

import unnamed.JsonField;
import unnamed.StringEquals;

public final class SubscriptionRequest {
    @JsonField("subId")
    private final String subId;

    public SubscriptionRequest(String subId) {
        this.subId = subId;
    }

    @Override
    public String toString() {
        return "SubscriptionRequest(subId=" + this.subId + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof SubscriptionRequest) && StringEquals.areEqual(this.subId, ((SubscriptionRequest) obj).subId));
    }

    @Override
    public int hashCode() {
        // The hash is exactly the id's String hash, so "a" gives 97. A null subId throws
        // NullPointerException here.
        return this.subId.hashCode();
    }
}
