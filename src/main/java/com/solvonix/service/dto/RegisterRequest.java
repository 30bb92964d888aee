/*
 * Immutable registration payload of six caller-supplied strings, each tagged with its JSON key.
 * equals, hashCode and toString all cover the same six fields in declaration order.
 */
package com.solvonix.service.dto;

import unnamed.JsonField;
import unnamed.StringEquals;

public final class RegisterRequest {
    @JsonField("username")
    private final String username;

    @JsonField("password")
    private final String password;

    @JsonField("email")
    private final String email;

    @JsonField("firstName")
    private final String firstName;

    @JsonField("lastName")
    private final String lastName;

    @JsonField("inviteCode")
    private final String inviteCode;

    /**
     * Stores the arguments as given, with no checks. All six are Strings, so swapping two at a
     * call site compiles and puts values under the wrong keys.
     */
    public RegisterRequest(String username, String password, String email, String firstName, String lastName, String inviteCode) {
        this.username = username;
        this.password = password;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.inviteCode = inviteCode;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31. If every field hashed to 1, the running value would
        // go 1, 32, 993, 30784, 954305, 29583456. Each field is dereferenced, so any null
        // constructor argument makes this throw NullPointerException.
        return ((((this.username.hashCode() * 31 + this.password.hashCode()) * 31 + this.email.hashCode()) * 31 + this.firstName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.inviteCode.hashCode();
    }

    @Override
    public String toString() {
        String username = this.username;
        String password = this.password;
        String email = this.email;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String inviteCode = this.inviteCode;
        return "RegisterRequest(username=" + username + ", password=" + password + ", email=" + email + ", firstName=" + firstName + ", lastName=" + lastName + ", inviteCode=" + inviteCode + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterRequest)) {
            return false;
        }
        RegisterRequest registerRequest = (RegisterRequest) obj;
        // Checks fields in declaration order and stops at the first unequal one.
        return StringEquals.areEqual(this.username, registerRequest.username)
                && StringEquals.areEqual(this.password, registerRequest.password)
                && StringEquals.areEqual(this.email, registerRequest.email)
                && StringEquals.areEqual(this.firstName, registerRequest.firstName)
                && StringEquals.areEqual(this.lastName, registerRequest.lastName)
                && StringEquals.areEqual(this.inviteCode, registerRequest.inviteCode);
    }
}
