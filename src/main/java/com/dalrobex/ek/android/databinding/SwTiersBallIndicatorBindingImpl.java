/*
 * Binds the tier ball indicator layout. Thirteen views mapped by id, five dividers plus an image
 * and a title for each tier, go to the parent constructor. The only binding work is filling the
 * four tier titles with fixed translated strings. Because there are no variables, the dirty bit is
 * set only by invalidateAll, including the call in the constructor, so the titles are written on
 * the first pass and again after any later invalidateAll.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrobex.ek.android.R;

/**
 * Concrete binding for the sw_tiers_ball_indicator layout: maps its views by id, with no
 * expressions of its own.
 */
public class SwTiersBallIndicatorBindingImpl extends SwTiersBallIndicatorBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the ids' alphabetical order, not tier order. The dividers take 1 to 5, then
        // each tier's image and title take two consecutive slots: blue 6 and 7, gold 8 and 9,
        // platinum 10 and 11, silver 12 and 13.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.divider2, 2);
        sViewsWithIds.put(R.id.divider3, 3);
        sViewsWithIds.put(R.id.divider4, 4);
        sViewsWithIds.put(R.id.divider5, 5);
        sViewsWithIds.put(R.id.tier_blue_image, 6);
        sViewsWithIds.put(R.id.tier_blue_title, 7);
        sViewsWithIds.put(R.id.tier_gold_image, 8);
        sViewsWithIds.put(R.id.tier_gold_title, 9);
        sViewsWithIds.put(R.id.tier_platinum_image, 10);
        sViewsWithIds.put(R.id.tier_platinum_title, 11);
        sViewsWithIds.put(R.id.tier_silver_image, 12);
        sViewsWithIds.put(R.id.tier_silver_title, 13);
    }

    public SwTiersBallIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: the root at 0 plus the thirteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private SwTiersBallIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction fails with a
        // ClassCastException. All five dividers are ImageViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass, which is the one that writes the four titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first pass, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, and the titles are then set
            // outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the tiers' names: translation keys, as the tier content names them (@string/sw_tier_name_*)
        if ((dirtyFlags & 0x1L) != 0) {
            // Each call passes a string resource id rather than a variable, so a title only
            // changes when this block reruns. For example, the constructor leaves the flags at 1,
            // 1 & 1 is nonzero, and the titles are written. That pass zeroes the flags, so a later
            // executePendingBindings writes nothing until invalidateAll sets the bit again.
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.tierBlueTitle, R.string.sw_tier_name_blue);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.tierSilverTitle, R.string.sw_tier_name_silver);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.tierGoldTitle, R.string.sw_tier_name_gold);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.tierPlatinumTitle, R.string.sw_tier_name_platinum);
        }
    }

    /**
     * This initializer runs right after super(), and the constructor's invalidateAll then replaces
     * it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
