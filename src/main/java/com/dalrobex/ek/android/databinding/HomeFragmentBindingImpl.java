/*
 * Binds the home layout, whose only dynamic part is the included news-panel binding. The include's
 * layout id comes from the home module's R, while the toolbar and refresh ids come from this
 * module's R. The child binding sits in slot 1, is registered as contained and is watched as local
 * field 0; invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to it, and no value of this binding's own is written to any view.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrobex.home.R;
import com.dalrobex.home.databinding.NewsUpdatePanelViewBinding;
import com.dalrobex.home.ui.HomeSwipeRefreshLayout;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 like the bindings array; setIncludes records that the root, slot 0, contains
        // news_update_panel_view and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"news_update_panel_view"},
            new int[] {1},
            new int[] { R.layout.news_update_panel_view});
        sViewsWithIds = new SparseIntArray();
        // Written in full because the imported R belongs to com.dalrobex.home.
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.toolbar_home, 2);
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.pull_to_refresh, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root, panel binding, toolbar, refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one watched field, newsUpdatePanel, as local field 0.
        super(bindingComponent, root, 1
            , (NewsUpdatePanelViewBinding) bindings[1]
            , (HomeSwipeRefreshLayout) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the container of newsUpdatePanel, so the child's rebinds follow
        // this binding's passes.
        setContainedBinding(this.newsUpdatePanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending; 0x2 is only that marker, since no bit
                // is checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        newsUpdatePanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (newsUpdatePanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; true is returned for every id and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both bindings observe with one owner.
        newsUpdatePanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsUpdatePanel((NewsUpdatePanelViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsUpdatePanel(NewsUpdatePanelViewBinding NewsUpdatePanel, int fieldId) {
        // Only fieldId 0 sets 0x1; this only makes hasPendingBindings report true until the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because no view of this layout depends on
            // them.
            mDirtyFlags = 0;
        }
        // The whole pass is the child's pass.
        executeBindingsOn(newsUpdatePanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsUpdatePanel
    flag mapping end*/
}
