/*
 * Fills the notification alert card from a NotificationAlertItem and forwards clicks on the close
 * icon and on the secondary text to a NotificationAlertItemInteractionListener. Setters record
 * what changed in the bit mask mDirtyFlags while holding the instance lock, then ask for a rebind.
 * executeBindings later takes the mask, clears it, and applies only the parts whose bits are set:
 * 0x1 means a new alert item, 0x2 a new listener, and 0x4 a full refresh. Clicks arrive through
 * _internalCallbackOnClick with source id 1 or 2, and the listener is read at the moment of the
 * click.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class ItemNotificationAlertBindingImpl extends ItemNotificationAlertBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The alert card is found by its id and placed in slot 5 of the bindings array, which the
        // private constructor casts to CardView. Slots 0 to 4 hold the root and the four other
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alert, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback28;
    /**
     * mCallback28 and mCallback29 both call back into this object, with source ids 1 and 2.
     * _internalCallbackOnClick switches on those ids to tell the close icon from the secondary
     * text.
     */
    private final android.view.View.OnClickListener mCallback29;

    public ItemNotificationAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 6 slots. The private constructor then
        // casts each slot to a fixed view type, so the layout has to supply a view of that type in
        // every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on each bound view, and on the root FrameLayout, once that view has
        // been taken from the bindings array.
        this.close.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stayUpdateToDate.setTag(null);
        this.turnOnNotificationDescription.setTag(null);
        this.turnOnPushNotificationsSecondary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        // Both callbacks are created before invalidateAll. The first executeBindings installs
        // them, and a null callback at that point would leave the views without click handling.
        mCallback29 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the mask with the full-refresh bit alone.
                // executeBindings tests text against 0x5 and listeners against 0x4, so this single
                // bit refreshes both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 63 (alert item) and 57 (listener) are accepted, and any other id returns false.
        // A value of the wrong type fails the cast with a ClassCastException.
        if (63 == variableId) {
            setNotificationAlert((com.dalrobex.notificationcentre.notificationlist.NotificationAdapter.NotificationAlertItem) variable);
        }
        else if (57 == variableId) {
            setListener((com.dalrobex.notificationcentre.notificationlist.NotificationAlertItemInteractionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationAlert(@Nullable com.dalrobex.notificationcentre.notificationlist.NotificationAdapter.NotificationAlertItem NotificationAlert) {
        this.mNotificationAlert = NotificationAlert;
        synchronized(this) {
            // OR keeps the bits of earlier changes that have not been applied yet. For example,
            // setting the item and then the listener before a rebind leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalrobex.notificationcentre.notificationlist.NotificationAlertItemInteractionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // A change to the listener alone leaves 0x2, which matches neither 0x5 nor 0x4 in
            // executeBindings, so no view is touched. New clicks still reach the new listener,
            // because mListener is read at click time.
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
            // The mask is copied and cleared inside the lock. A setter that runs during this pass
            // then sets bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // notificationAlert
        com.dalrobex.notificationcentre.notificationlist.NotificationAdapter.NotificationAlertItem notificationAlert = mNotificationAlert;
        java.lang.String notificationAlertTurnOnPushNotification = null;
        java.lang.String notificationAlertMessage = null;
        // listener
        com.dalrobex.notificationcentre.notificationlist.NotificationAlertItemInteractionListener listener = mListener;
        java.lang.String notificationAlertTitle = null;

        // 0x5 covers a new item (0x1) or a full refresh (0x4). For example, after invalidateAll
        // the mask is 0x4, and 0x4 & 0x5 = 4, which is nonzero, so the strings are read. A null
        // item leaves all three strings null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (notificationAlert != null) {
                    // read notificationAlert.turnOnPushNotification
                    notificationAlertTurnOnPushNotification = notificationAlert.getTurnOnPushNotification();
                    // read notificationAlert.message
                    notificationAlertMessage = notificationAlert.getMessage();
                    // read notificationAlert.title
                    notificationAlertTitle = notificationAlert.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Click listeners are installed only on a full refresh. The callbacks are fixed
            // objects, so they need no reinstalling when the item or the listener changes.
            this.close.setOnClickListener(mCallback28);
            this.turnOnPushNotificationsSecondary.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The three texts are set together from the strings read above. A null item therefore
            // sets all three texts to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.turnOnPushNotificationsSecondary, notificationAlertTurnOnPushNotification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stayUpdateToDate, notificationAlertTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.turnOnNotificationDescription, notificationAlertMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the ones given when the callbacks were built: 1 for the close icon and
        // 2 for the secondary text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.dalrobex.notificationcentre.notificationlist.NotificationAlertItemInteractionListener listener = mListener;
                // listener != null
                boolean listenerOnNotificationCloseClickedJavaLangObjectNull = false;



                // The listener is copied into a local first, so the null check and the call use
                // the same object. A null listener makes the click do nothing.
                listenerOnNotificationCloseClickedJavaLangObjectNull = (listener) != (null);
                if (listenerOnNotificationCloseClickedJavaLangObjectNull) {



                    listener.onNotificationCloseClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.dalrobex.notificationcentre.notificationlist.NotificationAlertItemInteractionListener listener_1 = mListener;
                // listener != null
                boolean listenerOnTurnOnNotificationsClickedJavaLangObjectNull = false;



                // Same check as for the close icon. Without a listener, tapping the secondary text
                // has no effect.
                listenerOnTurnOnNotificationsClickedJavaLangObjectNull = (listener_1) != (null);
                if (listenerOnTurnOnNotificationsClickedJavaLangObjectNull) {



                    listener_1.onTurnOnNotificationsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationAlert
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
