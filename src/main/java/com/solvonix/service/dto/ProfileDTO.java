/*
 * Carries a user's profile as read from JSON: identity and contact strings, a float balance,
 * subscription state and a list of WalletDTO entries. Nothing in the class assigns the fields, so
 * they start at Java defaults (0, false, null) until set from outside it. Getters expose six of
 * the nine fields. firstName, lastName and registerDate are reached only through equals, hashCode
 * and toString.
 */
package com.solvonix.service.dto;

import java.util.List;

import unnamed.JsonField;
import unnamed.StringEquals;

public final class ProfileDTO {
    @JsonField("balance")
    private float balance;

    @JsonField("email")
    private String email;

    @JsonField("firstName")
    private String firstName;

    @JsonField("hasSubs")
    private boolean hasSubs;

    @JsonField("lastName")
    private String lastName;

    @JsonField("registerDate")
    private String registerDate;

    @JsonField("subscription")
    private String subscription;

    @JsonField("username")
    private String username;

    @JsonField("wallets")
    private List<WalletDTO> wallets;

    public final float getBalance() {
        return this.balance;
    }

    public final String getEmail() {
        return this.email;
    }

    public final boolean getHasSubs() {
        return this.hasSubs;
    }

    public final String getSubscription() {
        return this.subscription;
    }

    public final String getUsername() {
        return this.username;
    }

    /**
     * Returns the stored list reference itself, so changes made through it affect this object and
     * its hashCode.
     */
    public final List<WalletDTO> getWallets() {
        return this.wallets;
    }

    @Override
    public int hashCode() {
        // Combines fields with multiplier 31 in the order username, email, firstName, lastName,
        // registerDate, subscription, balance, hasSubs, wallets, which differs from declaration
        // order. Every reference field is dereferenced, so an instance whose fields are still null
        // throws NullPointerException here. wallets contributes List.hashCode, built from each
        // WalletDTO's hashCode.
        return (((((((this.username.hashCode() * 31 + this.email.hashCode()) * 31 + this.firstName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.registerDate.hashCode()) * 31 + this.subscription.hashCode()) * 31 + Float.hashCode(this.balance)) * 31 + Boolean.hashCode(this.hasSubs)) * 31 + this.wallets.hashCode();
    }

    @Override
    public String toString() {
        String username = this.username;
        String email = this.email;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String registerDate = this.registerDate;
        String subscription = this.subscription;
        float balance = this.balance;
        boolean hasSubs = this.hasSubs;
        List<WalletDTO> wallets = this.wallets;
        return "ProfileDTO(username=" + username + ", email=" + email + ", firstName=" + firstName + ", lastName=" + lastName + ", registerDate=" + registerDate + ", subscription=" + subscription + ", balance=" + balance + ", hasSubs=" + hasSubs + ", wallets=" + wallets + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileDTO)) {
            return false;
        }
        ProfileDTO profileDTO = (ProfileDTO) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
        // Float.hashCode above.
        return StringEquals.areEqual(this.username, profileDTO.username)
                && StringEquals.areEqual(this.email, profileDTO.email)
                && StringEquals.areEqual(this.firstName, profileDTO.firstName)
                && StringEquals.areEqual(this.lastName, profileDTO.lastName)
                && StringEquals.areEqual(this.registerDate, profileDTO.registerDate)
                && StringEquals.areEqual(this.subscription, profileDTO.subscription)
                && Float.compare(this.balance, profileDTO.balance) == 0
                && this.hasSubs == profileDTO.hasSubs
                && StringEquals.areEqual(this.wallets, profileDTO.wallets);
    }
}
