/*
 * Lists the stages a game pair's status can take, each with an int value from 0 for READY to 3 for
 * DONE, following declaration order.
 */
package com.solvonix.model;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GamePairStatus implements Serializable {
    READY(0),
    DATA_DOWNLOADED(1),
    IN_PROCESSING(2),
    DONE(3);

    /**
     * Kotlin's enumEntries wraps values() as a list of the four constants.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final int value;

    GamePairStatus(int value) {
        this.value = value;
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
