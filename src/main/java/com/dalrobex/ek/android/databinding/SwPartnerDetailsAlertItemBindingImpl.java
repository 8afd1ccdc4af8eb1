/*
 * Fills in the alert layout's title and description from string resources, passing each one
 * through TranslationBindingAdapter.setTridionText. A single dirty bit stands for a full rebind.
 * The constructor sets it through invalidateAll, so the texts are applied on the first
 * executeBindings pass and again after any later invalidateAll.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 *
 * Binding for sw_partner_details_alert_item.xml
 */
public class SwPartnerDetailsAlertItemBindingImpl extends SwPartnerDetailsAlertItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The info image has no binding tag, so mapBindings locates it by id and stores it at
        // index 3.
        sViewsWithIds.put(R.id.sw_dont_worry_info_image, 3);
    }
    // flag 0 (0x1L): full rebind
    private long mDirtyFlags = -1L;

    public SwPartnerDetailsAlertItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the alert layout, 1 the title, 2 the description, 3 the info image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwPartnerDetailsAlertItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the three tagged views; the info image was found by id and
        // has no tag to clear.
        this.swAlertLayout.setTag(null);
        this.swDontWorryDesc.setTag(null);
        this.swDontWorryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the full-rebind bit that executeBindings tests.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Texts are looked up from each view's resources at binding time, so they follow
            // whatever resources are in effect when the pass runs.
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.swDontWorryDesc, this.swDontWorryDesc.getResources().getString(R.string.sw_alert_subtitle));
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.swDontWorryTitle, this.swDontWorryTitle.getResources().getString(R.string.sw_alert_title));
        }
    }
}
