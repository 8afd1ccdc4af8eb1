/*
 * Source-only int annotation for the group adapter's view types. getItemViewType returns one of
 * the first four constants, or Integer.MIN_VALUE for an unknown type string, which lies outside
 * this set.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierGroupType.TIER_GROUP_TYPE_CARD;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierGroupType.TIER_GROUP_TYPE_EMPTY_GROUP;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierGroupType.TIER_GROUP_TYPE_FULL_WIDTH;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierGroupType.TIER_GROUP_TYPE_FULL_WIDTH_DISMISSIBLE;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierGroupType.TIER_GROUP_TYPE_NO_CONTENT;

@IntDef(value = {TIER_GROUP_TYPE_NO_CONTENT, TIER_GROUP_TYPE_FULL_WIDTH, TIER_GROUP_TYPE_CARD,
        TIER_GROUP_TYPE_FULL_WIDTH_DISMISSIBLE, TIER_GROUP_TYPE_EMPTY_GROUP})
@Retention(RetentionPolicy.SOURCE)
public @interface TierGroupType {

    // Values must be distinct, because RecyclerView pools holders by view type. onCreateViewHolder
    // maps 0 to 3 to the empty, full-width, card and dismissible holders.
    int TIER_GROUP_TYPE_NO_CONTENT = 0;
    int TIER_GROUP_TYPE_FULL_WIDTH = 1;
    int TIER_GROUP_TYPE_CARD = 2;
    int TIER_GROUP_TYPE_FULL_WIDTH_DISMISSIBLE = 3;
    int TIER_GROUP_TYPE_EMPTY_GROUP = -1;
}
