/*
 * Source-only int annotation for the view types the component adapter returns from getItemViewType
 * and switches on in onCreateViewHolder. Lint uses it to flag ints outside these six constants.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierComponentType.TIER_COMPONENT_TYPE_CTA_BUTTON;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierComponentType.TIER_COMPONENT_TYPE_ICON_TEXT;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierComponentType.TIER_COMPONENT_TYPE_IMAGE_VIEW;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierComponentType.TIER_COMPONENT_TYPE_PROGRESS;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierComponentType.TIER_COMPONENT_TYPE_SEPARATOR;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierComponentType.TIER_COMPONENT_TYPE_TEXT_VIEW;

@IntDef(value = {TIER_COMPONENT_TYPE_TEXT_VIEW, TIER_COMPONENT_TYPE_CTA_BUTTON, TIER_COMPONENT_TYPE_PROGRESS,
        TIER_COMPONENT_TYPE_SEPARATOR, TIER_COMPONENT_TYPE_ICON_TEXT, TIER_COMPONENT_TYPE_IMAGE_VIEW})
@Retention(RetentionPolicy.SOURCE)
public @interface TierComponentType {
    // The values must be distinct, because RecyclerView pools recycled holders by view type. Two
    // equal values would let a holder of one class be handed a component of another type. Their
    // numeric order has no meaning.
    int TIER_COMPONENT_TYPE_TEXT_VIEW = 1;
    int TIER_COMPONENT_TYPE_CTA_BUTTON = 4;
    int TIER_COMPONENT_TYPE_PROGRESS = 2;
    int TIER_COMPONENT_TYPE_SEPARATOR = 3;
    int TIER_COMPONENT_TYPE_ICON_TEXT = 6;
    int TIER_COMPONENT_TYPE_IMAGE_VIEW = 5;
}
