/*
 * Lists the four fare-condition categories a fare families row can show; each constant carries its
 * own name as its string value.
 */
package com.quamevik.emirates.presentation.bookflight.farefamiliesmodal;

/**
 * Category16 types
 */

public enum Cat16Type {

    REFUNDS("REFUNDS"),
    CHANGES("CHANGES"),
    MILES_EARNED("MILES_EARNED"),
    UPGRADES("UPGRADES");

    private final String mCat16Type;

    Cat16Type(final String cat16Type) {
        this.mCat16Type = cat16Type;
    }

    public final String getValue() {
        return mCat16Type;
    }

}
