/*
 * Feeds a MilesTabItem into a single CardWithImageView root, setting its image, title, subtitle
 * and action text, with a content description from the item's type name. A tap on the card becomes
 * onMilesClicked on the earn listener. Setters mark a bit in mDirtyFlags (0x1 item, 0x2 listener,
 * 0x4 full refresh) and request a rebind. executeBindings takes and clears the bits under the
 * object lock and updates the card only for bits it tests.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.generated.callback.OnClickListener;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter;

public class SwMilesEarnSpendItemBindingImpl extends SwMilesEarnSpendItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids to look up, mapBindings fills its single slot with the tagged root card.
        sViewsWithIds = null;
    }
    /**
     * The only click handler; it reports source id 1, so the callback ignores sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final com.dalrobex.widget.CardWithImageView mboundView0;
    private long mDirtyFlags;

    public SwMilesEarnSpendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SwMilesEarnSpendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Starts fully dirty. invalidateAll then sets 0x4, which passes both the 0x5 card mask and
        // the 0x4 listener mask, so the first bind fills the card and attaches the handler.
        this.mDirtyFlags = -1;
        this.mboundView0 = (com.dalrobex.widget.CardWithImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 goes to setItem and 23 to setEarnClickListener. Other ids return false with no state
        // change.
        if (52 == variableId) {
            setItem((com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem) variable);
        }
        else if (23 == variableId) {
            setEarnClickListener((com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MilesTabItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Sets 0x2, which executeBindings never tests, so the card is not redrawn. The tap callback
     * picks up the new listener from the field.
     */
    public void setEarnClickListener(@Nullable SkywardsMilesAdapter.MilesClickListener EarnClickListener) {
        this.mEarnClickListener = EarnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the zero local field count given to the superclass means no
        // observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps any bit set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item = mItem;
        java.lang.String itemTitle = null;
        int itemImage = 0;
        com.dalrobex.network.skywards.models.SkywardsSectionType itemType = null;
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener earnClickListener = mEarnClickListener;
        java.lang.String itemTypeName = null;
        java.lang.String itemDescription = null;
        java.lang.String com_dalrobex_ek_android_R_string_sw_miles_landing_page_earn_miles = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x5 is nonzero, so every item value
        // is read. A null item leaves the strings and type null and the image 0.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.type
                    itemType = item.getType();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.cta
                    com_dalrobex_ek_android_R_string_sw_miles_landing_page_earn_miles = item.getCta();
                }


                // The name is read only when a type is present; otherwise the content description
                // is set from null.
                if (itemType != null) {
                    // read item.type.name
                    itemTypeName = itemType.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Guards the call on the build SDK level; below 4 the content description is skipped.
            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(itemTypeName);
            }
            this.mboundView0.setCardImageCompat(itemImage);
            this.mboundView0.setCardTitle(itemTitle);
            this.mboundView0.setCardSubtitle(itemDescription);
            this.mboundView0.setCardAction(com_dalrobex_ek_android_R_string_sw_miles_landing_page_earn_miles);
        }
        // Only the full-refresh bit reattaches the handler, so changing the item keeps the
        // existing listener object.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback25);
        }
    }
    /**
     * Runs when the card is tapped. The item goes to onMilesClicked even when null, but only if a
     * listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // item
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item = mItem;
            // earnClickListener
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener earnClickListener = mEarnClickListener;
            // earnClickListener.onMilesClicked != null
            boolean earnClickListenerOnMilesClickedJavaLangObjectNull = false;



            earnClickListenerOnMilesClickedJavaLangObjectNull = (earnClickListener) != (null);
            if (earnClickListenerOnMilesClickedJavaLangObjectNull) {


                earnClickListener.onMilesClicked(item);
            }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): earnClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
