/*
 * Binds the notification_alert views by setting translated texts on the title, message and button,
 * and routes button clicks to the current listener. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits under
 * the object lock. Bit 0x2 is the full-refresh bit that drives the text and click setup. Bit 0x1,
 * set by setListener, leads to no view update because the click callback reads mListener only when
 * the button is pressed.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class NotificationAlertBindingImpl extends NotificationAlertBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is located by its id and stored at slot 4 of the bindings array.
        sViewsWithIds.put(R.id.icon, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public NotificationAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills the slots as follows: 0 is the root container, 1 the title, 2 the
        // message, 3 the button and 4 the icon. Zero observable fields are passed because nothing
        // here is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.alert.setTag(null);
        this.message.setTag(null);
        this.title.setTag(null);
        this.turnOnPushNotificationsPrimary.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back as sourceId to _internalCallbackOnClick when the button is
        // clicked.
        mCallback13 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone already
                // makes executeBindings redo every view assignment.
                mDirtyFlags = 0x2L;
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
        if (57 == variableId) {
            setListener((com.dalrobex.notificationcentre.notificationlist.NotificationAlertInteractionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dalrobex.notificationcentre.notificationlist.NotificationAlertInteractionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The 0x1 bit counts as pending work for hasPendingBindings but matches no check in
            // executeBindings, so nothing is redrawn for a new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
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
            // Copying and zeroing under the lock means a setter running meanwhile sets fresh bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.notificationcentre.notificationlist.NotificationAlertInteractionListener listener = mListener;

        if ((dirtyFlags & 0x2L) != 0) {
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.message, "notificationCenter.inbox.model.turnOff.message");
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.title, "notificationCenter.inbox.model.turnOff.title");
            this.turnOnPushNotificationsPrimary.setOnClickListener(mCallback13);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.turnOnPushNotificationsPrimary, "notificationCenter.inbox.model.turnOn.button.message");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dalrobex.notificationcentre.notificationlist.NotificationAlertInteractionListener listener = mListener;
        // listener != null
        boolean listenerOnTurnOnNotificationsClickedJavaLangObjectNull = false;



        // With no listener set, a click does nothing.
        listenerOnTurnOnNotificationsClickedJavaLangObjectNull = (listener) != (null);
        if (listenerOnTurnOnNotificationsClickedJavaLangObjectNull) {




            listener.onTurnOnNotificationsClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): listener
    flag mapping end*/
}
