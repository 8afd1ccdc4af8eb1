/*
 * Declares a lookup from an Android color resource id to its resolved color int.
 */
package com.dalrobex.common.color;

import androidx.annotation.ColorRes;

public interface ColorProvider {
    int getColor(@ColorRes int colorId);
}
