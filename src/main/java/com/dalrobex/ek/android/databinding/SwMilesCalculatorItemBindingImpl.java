/*
 * Fills a card's two text views with a MilesTabItem's title and description, and turns a tap on
 * the card into a call to a MilesClickListener with that item. Each setter records its change as a
 * bit in mDirtyFlags: 0x1 for the item, 0x2 for the listener, 0x4 for a full refresh. It then
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits it tests. The tap path reads the item and listener at the
 * moment of the tap.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.generated.callback.OnClickListener;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter;

public class SwMilesCalculatorItemBindingImpl extends SwMilesCalculatorItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view is found by its id rather than by a binding tag. It lands in slot 3
        // of the four-slot array built by mapBindings, after the card and the two text views in
        // slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    private long mDirtyFlags;

    public SwMilesCalculatorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwMilesCalculatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        // Starts fully dirty. invalidateAll just below narrows this to 0x4, which still passes
        // both the 0x5 text mask and the 0x4 listener mask, so the first bind fills the texts and
        // attaches the handler.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, because 0x4 alone already makes
                // executeBindings redo every view.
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
        // 52 routes to setItem and 53 to setItemClickListener. Any other id returns false and
        // changes nothing, and a value of the wrong type fails the cast.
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

    public void setItem(@Nullable MilesTabItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Sets 0x2, which neither mask in executeBindings tests, so no view is touched. The new
     * listener takes effect on the next tap because the click callback reads the field then, yet
     * hasPendingBindings stays true until a bind clears the bit.
     */
    public void setItemClickListener(@Nullable SkywardsMilesAdapter.MilesClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the zero local field count passed to the
        // superclass shows, so there is never anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits together under the lock means a setter running during
            // the bind keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item = mItem;
        java.lang.String itemTitle = null;
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener itemClickListener = mItemClickListener;
        java.lang.String itemDescription = null;

        // Example: setItem alone leaves 0x1, and 0x1 & 0x5 is nonzero, so title and description
        // are read. With a null item both stay null and null is handed to the text adapter.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        // Only a full refresh reattaches mCallback8; 0x1 & 0x4 is zero, so a new item leaves the
        // handler in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDescription);
        }
    }
    /**
     * Called by mCallback8, the only callback, with source id 1, so sourceId is not checked. The
     * item, even when null, goes to onMilesClicked only if a listener is set; otherwise the tap
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // item
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item = mItem;
        // itemClickListener
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener itemClickListener = mItemClickListener;
        // itemClickListener.onMilesClicked != null
        boolean itemClickListenerOnMilesClickedJavaLangObjectNull = false;



        itemClickListenerOnMilesClickedJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerOnMilesClickedJavaLangObjectNull) {


            itemClickListener.onMilesClicked(item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
