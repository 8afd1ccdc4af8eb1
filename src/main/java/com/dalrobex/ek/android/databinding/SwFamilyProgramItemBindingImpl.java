/*
 * Binds a card item layout to a MilesTabItem and a click listener. The first text view shows the
 * item's title, the second shows a fixed translated body string, and a tap on the card is
 * forwarded to the listener along with the current item. Setters record which input changed as a
 * bit in mDirtyFlags and request a rebind. executeBindings later reads and clears that mask under
 * the object lock and updates only the views whose bits are set. Bit 0x1 marks the item, 0x2 the
 * listener, and 0x4 a full refresh that also installs the click callback and body text.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class SwFamilyProgramItemBindingImpl extends SwFamilyProgramItemBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private long mDirtyFlags = -1L;

    public SwFamilyProgramItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 3 tagged views into an array indexed by tag. Index 0 is
        // the card root, and 1 and 2 are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwFamilyProgramItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swAlertCard.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback19 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        // Requests the first bind. That bind is what installs the click callback and body text, so
        // without it the card would not respond to taps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it. 0x4 alone is enough because
                // executeBindings treats it as dirty both for the title (mask 0x5) and for the
                // static content (mask 0x4).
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
        // 52 and 53 are the variable ids for item and itemClickListener. Any other id returns
        // false, and a value of the wrong type makes the cast throw.
        if (52 == variableId) {
            setItem((com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem) variable);
        }
        else if (53 == variableId) {
            setItemClickListener((com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No test in executeBindings checks bit 0x2. The click callback reads
            // mItemClickListener at tap time, so a new listener takes effect without any view
            // being rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this bind sets fresh
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item = mItem;
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener itemClickListener = mItemClickListener;
        java.lang.String itemTitle = null;

        // 0x5 covers the item bit and the full-refresh bit. For example, after setItem alone the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so the title is refreshed while the body text and
        // callback are left alone. A null item leaves itemTitle null, and that null is passed to
        // the text view.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        // Runs only on a full refresh, since neither the body string nor the callback depends on
        // item or listener.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView2, this.mboundView2.getResources().getString(R.string.sw_miles_transactions_body_text));
            this.swAlertCard.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item = mItem;
        // itemClickListener
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener itemClickListener = mItemClickListener;



        // Item and listener are read when the tap happens. A null listener makes the tap do
        // nothing, while a null item is passed to onMilesClicked as is.
        if (itemClickListener != null) {
            itemClickListener.onMilesClicked(item);
        }
    }
}
