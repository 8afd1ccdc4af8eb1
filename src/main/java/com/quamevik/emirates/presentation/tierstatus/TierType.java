package com.quamevik.emirates.presentation.tierstatus;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dalrobex.ek.android.R;

/**
 * The Skywards tiers as the tier status timeline shows them: the tier's name and colour, its
 * plane on the timeline, the tier miles that keep it and the tier above it.
 */
public enum TierType {

    SKYWARDS(R.string.tier_status_name_skywards, R.color.sw_tier_blue_color, 0L),
    SILVER(R.string.tier_status_name_silver, R.color.sw_tier_silver_color, 25000L),
    GOLD(R.string.tier_status_name_gold, R.color.sw_tier_gold_color, 50000L),
    PLATINUM(R.string.tier_status_name_platinum, R.color.sw_tier_platinum_color, 150000L),
    IO(R.string.tier_status_name_io, R.color.sw_tier_io_color, 0L);

    /** A future plane is drawn at this alpha, a reached one fully opaque. */
    private static final int FUTURE_PLANE_ALPHA = 128;
    private static final int NORMAL_PLANE_ALPHA = 255;

    private final int nameResId;
    private final int colorResId;
    private final long minimumRequiredMiles;

    TierType(int nameResId, int colorResId, long minimumRequiredMiles) {
        this.nameResId = nameResId;
        this.colorResId = colorResId;
        this.minimumRequiredMiles = minimumRequiredMiles;
    }

    public String getName(Context context) {
        return context.getString(nameResId);
    }

    public int getColor(Context context) {
        return ContextCompat.getColor(context, colorResId);
    }

    /** The tier miles a member needs in the review period to keep this tier. */
    public long getMinimumRequiredMiles() {
        return minimumRequiredMiles;
    }

    /** The next tier up; Platinum and IO have none above them and stay as they are. */
    public TierType upgrade() {
        switch (this) {
            case SKYWARDS:
                return SILVER;
            case SILVER:
                return GOLD;
            case GOLD:
                return PLATINUM;
            default:
                return this;
        }
    }

    /** The timeline plane in this tier's colour; a plane still to come is drawn faded. */
    public Drawable getPlaneDrawable(Context context, PlaneType planeType) {
        Drawable plane = ContextCompat.getDrawable(context, R.drawable.tier_status_plane).mutate();
        plane.setColorFilter(getColor(context), PorterDuff.Mode.SRC_IN);
        plane.setAlpha(planeType == PlaneType.FUTURE ? FUTURE_PLANE_ALPHA : NORMAL_PLANE_ALPHA);
        return plane;
    }

    public boolean equalsIgnoreCase(Context context, String tierTypeString) {
        return getName(context).equalsIgnoreCase(tierTypeString);
    }

    /** The tier whose name matches, ignoring case; null for a string naming no tier. */
    public static TierType getTierTypeFromTierString(Context context, String tierTypeString) {
        for (TierType tierType : values()) {
            if (tierType.equalsIgnoreCase(context, tierTypeString)) {
                return tierType;
            }
        }
        return null;
    }
}
