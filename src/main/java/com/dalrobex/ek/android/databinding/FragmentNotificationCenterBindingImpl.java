/*
 * Binds the notification center screen's views to the fields of FragmentNotificationCenterBinding
 * and keeps one included layout, the notification alert, in step with it. The constructor maps the
 * view tree into six slots, passes them to the superclass, links the included binding and
 * schedules a first rebind. Changes reported by the included binding set a dirty bit. This layout
 * has no expressions of its own, so executeBindings only clears the bits and runs the included
 * binding's pending work.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class FragmentNotificationCenterBindingImpl extends FragmentNotificationCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, the notification alert layout, and its binding
        // goes into slot 1 of the six-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"notification_alert"},
            new int[] {1},
            new int[] {R.layout.notification_alert});
        // Views found only by id get fixed slots 2 to 5, which fill the rest of the array that
        // mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_notification, 2);
        sViewsWithIds.put(R.id.notifications_list, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.empty_view_msg, 5);
    }

    public FragmentNotificationCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the superclass constructor, so it is evaluated as an
        // argument of this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for the included binding at local field id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalrobex.ek.android.databinding.NotificationAlertBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.generalLayout.setTag(null);
        // Links the included binding to this one, so its pending work can be run from
        // executeBindings below.
        setContainedBinding(this.notificationAlert);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The included binding is invalidated as well, so
                // both refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        notificationAlert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (notificationAlert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notificationAlert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationAlert((com.dalrobex.ek.android.databinding.NotificationAlertBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 dirty and reports a change. Any other field returns false and
     * is ignored.
     */
    private boolean onChangeNotificationAlert(com.dalrobex.ek.android.databinding.NotificationAlertBinding NotificationAlert, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are reset before the included binding executes, so a change that arrives
        // during that call sets a fresh bit instead of being lost.
        executeBindingsOn(notificationAlert);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationAlert
        flag 1 (0x2L): null
    flag mapping end*/
}
