/*
 * Shows one notification row: the message text, an age text built from receivedTime by
 * TimeDifferenceBindingAdapter, and a background colour chosen by whether the notification is
 * highlighted. A click anywhere on the row passes the current notification to the
 * NotificationListener. Setters OR bit 0x1 (notification) or 0x2 (listener) into mDirtyFlags,
 * invalidateAll sets 0x4, and executeBindings takes and clears the mask before applying only what
 * those bits call for. Bits 0x8 and 0x10 record which colour branch applies, but only in the local
 * copy used during one pass.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone. mapBindings fills 3 slots: the root LinearLayout in 0,
        // message in 1 and messageAge in 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 must match the casts in the private constructor, where index 0 is a
        // LinearLayout and indices 1 and 2 are TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.messageAge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        // The row callback with source id 1 exists before this first refresh, so the first
        // executeBindings can attach it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced with the full-refresh bit. executeBindings then redraws the
                // text and colour (tested against 0x5) and attaches the click listener (tested
                // against 0x4).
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
        // 62 sets the notification and 57 the listener. Any other id returns false and leaves the
        // binding unchanged.
        if (62 == variableId) {
            setNotification((com.dalrobex.notificationcentre.Notification) variable);
        }
        else if (57 == variableId) {
            setListener((com.dalrobex.notificationcentre.notificationlist.NotificationAdapter.NotificationListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.dalrobex.notificationcentre.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // OR keeps earlier pending bits. A notification change followed by invalidateAll is
            // still covered, because invalidateAll overwrites the mask with 0x4, which includes
            // the notification refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalrobex.notificationcentre.notificationlist.NotificationAdapter.NotificationListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // A change to the listener alone (0x2) passes neither the 0x5 test nor the 0x4 test,
            // so nothing is redrawn. The click handler reads mListener when the row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so changes that arrive during this
            // pass wait for the next one instead of being dropped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // notification
        com.dalrobex.notificationcentre.Notification notification = mNotification;
        // notification.highlighted
        boolean notificationHighlighted = false;
        // notification.receivedTime
        org.joda.time.DateTime notificationReceivedTime = null;
        // notification.message
        java.lang.String notificationMessage = null;
        // mboundView0BackgroundColor
        int mboundView0BackgroundColor = 0;
        // listener
        com.dalrobex.notificationcentre.notificationlist.NotificationAdapter.NotificationListener listener = mListener;

        // Runs for a new notification or a full refresh. For example, a mask of 0x1 gives 0x1 &
        // 0x5 = 1, so the fields are read and the colour is chosen.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null notification, highlighted stays false and the other fields stay
                // null. The row then gets surface_background, and message and age receive null.
                if (notification != null) {
                    // read notification.highlighted
                    notificationHighlighted = notification.getHighlighted();
                    // read notification.receivedTime
                    notificationReceivedTime = notification.getReceivedTime();
                    // read notification.message
                    notificationMessage = notification.getMessage();
                }
            // Sets 0x10 when highlighted and 0x8 otherwise, only in the local dirtyFlags. The
            // colour itself is chosen by the conditional expression after this.
            if((dirtyFlags & 0x5L) != 0) {
                if(notificationHighlighted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read notification.highlighted ? @color/notification_center_new_item_list_background : @color/surface_background
                mboundView0BackgroundColor = ((notificationHighlighted) ? (getColorFromResource(mboundView0, R.color.notification_center_new_item_list_background)) : (getColorFromResource(mboundView0, com.dalrobex.userinterface.R.color.surface_background)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The row click listener is attached only on a full refresh. The callback object never
            // changes afterwards.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The chosen colour int is wrapped in a drawable to serve as the background. Message
            // and age are updated in the same step, so all three always come from the same
            // notification.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, notificationMessage);
            com.dalrobex.common.timedifference.TimeDifferenceBindingAdapter.bindTextContent(this.messageAge, notificationReceivedTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // notification
        com.dalrobex.notificationcentre.Notification notification = mNotification;
        // listener
        com.dalrobex.notificationcentre.notificationlist.NotificationAdapter.NotificationListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // inline runtime._ne(listener, null)
        listenerJavaLangObjectNull = (listener) != (null);
        // The notification is read at click time and passed as it stands, which can be null.
        // Nothing is called when there is no listener.
        if (listenerJavaLangObjectNull) {



            listener.onNotificationClick(notification);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): notification.highlighted is false
        flag 4 (0x10L): notification.highlighted is true
    flag mapping end*/
}
