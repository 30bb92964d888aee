/*
 * Pairs evNumber and evCode strings under their JSON keys, with value equality. The class has no
 * constructor or setter, so the fields stay null unless assigned from outside it.
 */
package com.solvonix.service.dto;

import unnamed.JsonField;
import unnamed.StringEquals;

public final class WalletRequest {

    @JsonField("evCode")
    private String evCode;

    @JsonField("evNumber")
    private String evNumber;

    @Override
    public String toString() {
        return "WalletRequest(evNumber=" + this.evNumber + ", evCode=" + this.evCode + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletRequest)) {
            return false;
        }
        WalletRequest walletRequest = (WalletRequest) obj;
        return StringEquals.areEqual(this.evNumber, walletRequest.evNumber) && StringEquals.areEqual(this.evCode, walletRequest.evCode);
    }

    @Override
    public int hashCode() {
        // evNumber is hashed first, then evCode. While either is null this throws
        // NullPointerException, whereas toString prints "null".
        return (this.evNumber.hashCode() * 31) + this.evCode.hashCode();
    }
}
