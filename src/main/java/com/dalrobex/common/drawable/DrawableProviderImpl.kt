/*
 * Maps an account tier name to the drawable resource used as its background, with one mapping for
 * the menu and one for other screens.
 */
package com.dalrobex.common.drawable

import com.dalrobex.base.common.DrawableProvider
import com.dalrobex.ek.android.R

class DrawableProviderImpl : DrawableProvider {
    override fun getAccountTierMenuBackground(accountTier: String): Int {
        // Matching is exact and case-sensitive, so an unknown or lower-case tier such as "silver"
        // falls back to the guest drawable, as "GUEST" does.
        return when (accountTier) {
            "SILVER" -> R.drawable.img_tier_menu_bg_silver
            "PLATINUM" -> R.drawable.img_tier_menu_bg_platinum
            "SKYWARDS" -> R.drawable.img_tier_menu_bg_blue
            "IO" -> R.drawable.img_tier_menu_bg_io
            "GOLD" -> R.drawable.img_tier_menu_bg_gold
            "GUEST" -> R.drawable.img_tier_menu_bg_guest
            else -> R.drawable.img_tier_menu_bg_guest
        }
    }

    override fun getAccountTierBackground(accountTier: String): Int {
        // Uses the same tiers and guest fallback as the menu mapping.
        return when (accountTier) {
            "SILVER" -> R.drawable.img_tier_bg_silver
            "PLATINUM" -> R.drawable.img_tier_bg_platinum
            "SKYWARDS" -> R.drawable.img_tier_bg_blue
            "IO" -> R.drawable.img_tier_bg_io
            "GOLD" -> R.drawable.img_tier_bg_gold
            "GUEST" -> R.drawable.img_tier_bg_guest
            else -> R.drawable.img_tier_bg_guest
        }
    }
}
