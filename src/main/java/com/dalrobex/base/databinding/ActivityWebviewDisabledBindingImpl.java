/*
 * Concrete binding for the webview-disabled layout. The constructor maps the three views into an
 * array, hands them to the base class and then marks everything dirty. executeBindings later takes
 * and clears the dirty flags under the lock and, outside it, writes text looked up by translation
 * key into the button and message views.
 */
package com.dalrobex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.translation.TranslationBindingAdapter;

public class ActivityWebviewDisabledBindingImpl extends ActivityWebviewDisabledBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ActivityWebviewDisabledBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views, and the private constructor reads index 0 as the
        // LinearLayout container, 1 as the message and 2 as the button, so these indexes and casts
        // must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWebviewDisabledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Tags serve only to locate the views during mapping, so they are cleared once the fields
        // hold the views.
        this.enableWebviewButton.setTag(null);
        this.webviewDisabledLayout.setTag(null);
        this.webviewDisabledMessage.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag this binding uses and is set by invalidateAll, so the texts are
        // applied after construction or any full invalidation and skipped on other rebinds.
        if ((dirtyFlags & 0x1L) != 0) {
            TranslationBindingAdapter.setTridionText(this.enableWebviewButton, "web_view_setting_disabled.link.text");
            TranslationBindingAdapter.setTridionText(this.webviewDisabledMessage, "web_view_setting_disabled.message");
        }
    }
}
