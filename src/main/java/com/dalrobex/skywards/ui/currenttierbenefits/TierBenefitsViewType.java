/*
 * View type ids returned by each model's getViewType; with SOURCE retention the annotation only
 * serves compile-time checks.
 */
package com.dalrobex.skywards.ui.currenttierbenefits;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({TierBenefitsViewType.HEADER, TierBenefitsViewType.ITEM})
@Retention(RetentionPolicy.SOURCE)
public @interface TierBenefitsViewType {
    int HEADER = 0;
    int ITEM = 1;
}
