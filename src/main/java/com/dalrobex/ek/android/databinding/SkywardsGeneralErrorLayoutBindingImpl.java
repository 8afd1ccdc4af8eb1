/*
 * Binds a fixed error layout: a LinearLayout root holding two TextViews, whose texts come from the
 * string resources sw_landing_error_title and sw_landing_error_subtitle and are passed through
 * TranslationBindingAdapter.setTridionText. The layout has no bindable variables, so only
 * invalidateAll sets the single dirty bit 0x1, and the constructor calls it. The next
 * executeBindings then reads and clears the flags under the instance lock and writes both texts.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.translation.TranslationBindingAdapter;
import com.dalrobex.ek.android.R;

public class SkywardsGeneralErrorLayoutBindingImpl extends SkywardsGeneralErrorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public SkywardsGeneralErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        // mapBindings walks the root for three tagged views: index 0 is the root layout, and
        // indexes 1 and 2 are the title and subtitle views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SkywardsGeneralErrorLayoutBindingImpl(DataBindingComponent bindingComponent,
                                                  View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that located the view during mapping, now that the view is held in a
        // field.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every id as handled and stores nothing, since this binding has no variable fields to
     * assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a bit set during
            // the pass schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            {
                //From Resources: sw_landing_error_title
                TranslationBindingAdapter.setTridionText(
                        mboundView1,
                        mboundView1.getResources().getString(R.string.sw_landing_error_title)
                );
                //From Resources: sw_landing_error_subtitle
                TranslationBindingAdapter.setTridionText(
                        mboundView2,
                        mboundView2.getResources().getString(R.string.sw_landing_error_subtitle)
                );
            }
        }

    }
}
