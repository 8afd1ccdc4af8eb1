/*
 * Binds one email status list item: a card with a title text and a call-to-action text taken from
 * a MilesTabItem, where tapping the call-to-action reports that item to an
 * EmailStatusVerifyClickListener. Setters mark bit 0x1 for the item or 0x2 for the listener and
 * request a rebind. executeBindings reads and clears the bits, refreshes the texts on 0x1 or 0x4,
 * and attaches the click listener only on the full-invalidation bit 0x4. The click path reads both
 * variables at click time, so it uses the current item and listener.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwEmailStatusItemBindingImpl extends SwEmailStatusItemBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are addressed only by id, so mapBindings fills all three slots from the layout
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Maps the view tree into three slots: 0 is the card root, 1 the title and 2 the
     * call-to-action.
     */
    public SwEmailStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwEmailStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        // Starts with only bit 0x4, so the first pass sets both texts and attaches mCallback11,
        // whose sourceId is 1, to the call-to-action.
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
        // Id 52 selects the item and 26 the click listener; any other id returns false.
        if (52 == variableId) {
            setItem((com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem) variable);
        }
        else if (26 == variableId) {
            setEmailVerifyClickListener((com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.EmailStatusVerifyClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setEmailVerifyClickListener(@Nullable com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.EmailStatusVerifyClickListener EmailVerifyClickListener) {
        this.mEmailVerifyClickListener = EmailVerifyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item = mItem;
        java.lang.String title = null;
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.EmailStatusVerifyClickListener emailVerifyClickListener = mEmailVerifyClickListener;
        java.lang.String cta = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, both strings stay null and setText receives null for both
                // views.
                if (item != null) {
                    // read item.title
                    title = item.getTitle();
                    // read item.cta
                    cta = item.getCta();
                }
        }
        // Uses the same 0x5 mask as the block above, so the texts refresh on an item change or a
        // full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cta);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item = mItem;
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.EmailStatusVerifyClickListener emailVerifyClickListener = mEmailVerifyClickListener;
        boolean emailVerifyClickListenerJavaLangObjectNull = false;

        // sourceId is not checked because this layout has one callback. A click with no listener
        // set is dropped, but a null item is still passed to onVerifyClicked.
        emailVerifyClickListenerJavaLangObjectNull = (emailVerifyClickListener) != (null);
        if (emailVerifyClickListenerJavaLangObjectNull) {
            emailVerifyClickListener.onVerifyClicked(item);
        }
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listeners
    private final View.OnClickListener mCallback11;
}
