/*
 * A list item of type 0 that carries a date string in a public, mutable field.
 */
package com.google.internal;

public final class Hilt_OlciPassengerOverViewActivity extends ListItem {
    @Override
    public final int getType() {
        return 0;
    }

    public String date;
}
