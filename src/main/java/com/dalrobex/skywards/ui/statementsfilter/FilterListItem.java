/*
 * Filter list rows report one of these three view-type constants through getType.
 */
package com.dalrobex.skywards.ui.statementsfilter;

public interface FilterListItem {
    int TYPE_HEADER = 0;
    int TYPE_SINGLE_SELECTION = 1;
    int TYPE_MULTIPLE_SELECTION = 2;

    int getType();
}
