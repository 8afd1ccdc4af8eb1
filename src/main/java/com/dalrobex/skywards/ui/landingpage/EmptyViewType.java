/*
 * Lists the int codes for the empty-state views of the categories, partners and benefits lists,
 * checked by lint through source-retained @IntDef.
 */
package com.dalrobex.skywards.ui.landingpage;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        EmptyViewType.CATEGORY,
        EmptyViewType.PARTNER,
        EmptyViewType.BENEFITS
})
@Retention(RetentionPolicy.SOURCE)
public @interface EmptyViewType {
    int CATEGORY = 0;
    int PARTNER = 1;
    int BENEFITS = 2;
}
