/*
 * Int constants marking whether a filter section allows one option or several.
 */
package com.dalrobex.skywards.ui.statementsfilter;

import androidx.annotation.IntDef;

@IntDef({SelectionType.SINGLE, SelectionType.MULTIPLE})
public @interface SelectionType {
    int SINGLE = 0;
    int MULTIPLE = 1;
}
