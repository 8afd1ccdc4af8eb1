package com.dalrobex.skywards.ui.helpers;

/**
 * Base for list rows whose type code decides header status: only TYPE_DATE rows count as headers.
 */
public abstract class ListItem {
    public static final int TYPE_DATE = 0;
    public static final int TYPE_GENERAL = 1;
    public static final int SKYWARDS_MILES = 2;

    public boolean isHeader() {
        return getType() == TYPE_DATE;
    }

    public abstract int getType();
}
