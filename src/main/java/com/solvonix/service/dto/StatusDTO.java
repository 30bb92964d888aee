/*
 * Immutable message-and-code pair set through its constructor, with value equality over both
 * fields.
 */
package com.solvonix.service.dto;

import unnamed.JsonField;
import unnamed.StringEquals;

public final class StatusDTO {

    @JsonField("message")
    private final String message;

    @JsonField("code")
    private final int code;

    public StatusDTO(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusDTO)) {
            return false;
        }
        StatusDTO statusDTO = (StatusDTO) obj;
        // Each mismatch becomes a 1 and the two are joined with bitwise |, so both comparisons
        // always run. The result is true only when both are 0. For example, the same message with
        // code 5 vs 6 gives 0|1=1 and returns false.
        return ((!StringEquals.areEqual(this.message, statusDTO.message) ? 1 : 0) | (this.code != statusDTO.code ? 1 : 0)) == 0;
    }

    @Override
    public int hashCode() {
        // Example: message "a" and code 5 give 97*31+5=3012.
        return (this.message.hashCode() * 31) + Integer.hashCode(this.code);
    }

    @Override
    public String toString() {
        return "StatusDTO(message=" + this.message + ", code=" + this.code + ")";
    }
}
