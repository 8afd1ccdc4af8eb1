/*
 * Wires the navigation layout and forwards one listener into the included bottom-navigation
 * binding. That binding sits in slot 2 of the bindings array, is registered as contained and is
 * watched as local field 0. Both the setter and that watch set dirty bits, and executeBindings
 * passes the listener down only when its bit or the invalidate bit is set, then always runs the
 * child's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also act
 * on the child, so the pair behaves as one binding.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.dalrobex.base.globalnavigation.GlobalHomeBottomMenuClickListener;
import com.dalrobex.base.globalnavigation.NavigationViewWithFooter;
import com.dalrobex.base.view.InsetsReceiver;
import com.dalrobex.ek.android.R;

public class GlobalNavigationActivityBindingImpl extends GlobalNavigationActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 like the bindings array; setIncludes records that view slot 1 contains
        // component_bottom_navigation and that its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"component_bottom_navigation"},
            new int[] {2},
            new int[] { R.layout.component_bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        // View ids map to slots 3 to 7; slots 0 and 1 are the two FrameLayouts found through their
        // tags.
        sViewsWithIds.put(R.id.insetsReceiver, 3);
        sViewsWithIds.put(R.id.drawer_layout, 4);
        sViewsWithIds.put(R.id.viewForSnackbar, 5);
        sViewsWithIds.put(R.id.content_container, 6);
        sViewsWithIds.put(R.id.nav_view_with_footer, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public GlobalNavigationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GlobalNavigationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one watched field, bottomLayout, as local field 0.
        super(bindingComponent, root, 1
            , (ComponentBottomNavigationBinding) bindings[2]
            , (FrameLayout) bindings[6]
            , (DrawerLayout) bindings[4]
            , (InsetsReceiver) bindings[3]
            , (NavigationViewWithFooter) bindings[7]
            , (CoordinatorLayout) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks this binding as the container of bottomLayout, so the child's rebinds follow this
        // binding's passes.
        setContainedBinding(this.bottomLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the mask 0x6, so the next pass pushes the listener even if it was
                // never set.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views are fully rebound in the same pass.
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 is the only variable; any other id returns false and stores nothing.
        if (36 == variableId) {
            setGlobalHomeBottomMenuClickListener((GlobalHomeBottomMenuClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGlobalHomeBottomMenuClickListener(@Nullable GlobalHomeBottomMenuClickListener GlobalHomeBottomMenuClickListener) {
        this.mGlobalHomeBottomMenuClickListener = GlobalHomeBottomMenuClickListener;
        synchronized(this) {
            // 0x2 & 0x6 is nonzero, so the next pass passes the new listener to bottomLayout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both bindings observe with one owner.
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayout((ComponentBottomNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayout(ComponentBottomNavigationBinding BottomLayout, int fieldId) {
        // Only fieldId 0 marks the child dirty; 0x1 & 0x6 is zero, so such a change alone does not
        // pass the listener down again.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GlobalHomeBottomMenuClickListener globalHomeBottomMenuClickListener = mGlobalHomeBottomMenuClickListener;

        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomLayout.setGlobalHomeBottomMenuClickListener(globalHomeBottomMenuClickListener);
        }
        // Runs on every pass, so the child's pending changes are applied even when no bit here was
        // set.
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLayout
        flag 1 (0x2L): globalHomeBottomMenuClickListener
    flag mapping end*/
}
