/*
 * Binds a trip alert to an AlertCard root view. The Alert's info, its primary cta and its
 * contact-us cta set the message, both button labels, the primary button style and each button's
 * visibility. executeBindings reads the alert only when its bit or the full-invalidation bit is
 * set, and it adds branch bits recording whether cta and contactUs exist, so label null checks run
 * only for a cta that is present. Both card buttons are wired once to listeners that read the
 * current alert and OnAlertClickedListener when clicked. No field is observed, so changes inside
 * an Alert reach the views only through setAlert or invalidateAll.
 */
package com.dalrobex.ek.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TripAlertItemBindingImpl extends TripAlertItemBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings finds the only view, the root, through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dalrobex.userinterface.widget.AlertCard mboundView0;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;

    public TripAlertItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One slot is reserved for the AlertCard root, and 0 observable local fields are passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TripAlertItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.dalrobex.userinterface.widget.AlertCard) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 2);
        // mCallback4 carries source id 1 for the primary cta button, and mCallback5 carries id 2
        // for the secondary button.
        mCallback4 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and falls inside the 0x5 mask, so a full pass
                // rebinds the alert views and also attaches the click listeners.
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
        // Variable id 2 goes to setAlert and 64 to setOnAlertClickedListener; any other id returns
        // false.
        if (2 == variableId) {
            setAlert((com.dalrobex.network.services.mytrips.servermodel.Alert) variable);
        }
        else if (64 == variableId) {
            setOnAlertClickedListener((com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlert(@Nullable com.dalrobex.network.services.mytrips.servermodel.Alert Alert) {
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setOnAlertClickedListener(@Nullable com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener OnAlertClickedListener) {
        this.mOnAlertClickedListener = OnAlertClickedListener;
        synchronized(this) {
            // executeBindings never tests bit 0x2, because the listener is read only when a button
            // is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so changes that arrive during this
            // pass schedule a new one.
            mDirtyFlags = 0;
        }
        com.dalrobex.network.services.mytrips.servermodel.Alert alert = mAlert;
        boolean alertCtaNotPrimary = false;
        java.lang.String alertInfo = null;
        com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener onAlertClickedListener = mOnAlertClickedListener;
        com.dalrobex.base.model.Cta alertCta = null;
        java.lang.String alertCtaLabel = null;
        java.lang.Boolean alertCtaNotPrimaryJavaLangObjectNull = null;
        boolean alertCtaJavaLangObjectNull = false;
        com.dalrobex.base.model.Cta alertContactUs = null;
        boolean contactUsJavaLangObjectNull = false;
        java.lang.String alertContactUsLabel = null;
        boolean alertCtaLabelJavaLangObjectNull = false;
        boolean alertContactUsLabelJavaLangObjectNull = false;
        boolean alertButtonVisible = false;
        boolean alertSecondaryButtonVisible = false;

        // Runs for a new alert (0x1) or a full pass (0x4). With a null alert every text stays null
        // and both visibility flags end up false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (alert != null) {
                    // read alert.cta
                    alertCta = alert.getCta();
                    // read alert.contactUs
                    alertContactUs = alert.getContactUs();
                    // read alert.info
                    alertInfo = alert.getInfo();
                }

                // read alert.cta != null
                alertCtaJavaLangObjectNull = (alertCta) != (null);
                // read alert.contactUs != null
                contactUsJavaLangObjectNull = (alertContactUs) != (null);
            // The branch bits are added only to the local copy: 0x10 or 0x8 records whether cta
            // exists, 0x40 or 0x20 whether contactUs exists, and later blocks test them.
            if((dirtyFlags & 0x5L) != 0) {
                if(alertCtaJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(contactUsJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // A missing cta leaves notPrimary as a null Boolean, and safeUnbox below turns
                // that into false.
                if (alertCta != null) {
                    // read alert.cta.notPrimary
                    alertCtaNotPrimaryJavaLangObjectNull = alertCta.isNotPrimary();
                    // read alert.cta.label
                    alertCtaLabel = alertCta.getLabel();
                }
                if (alertContactUs != null) {
                    // read alert.contactUs.label
                    alertContactUsLabel = alertContactUs.getLabel();
                }
                // read safeUnbox(alert.cta.notPrimary)
                alertCtaNotPrimary = androidx.databinding.ViewDataBinding.safeUnbox(alertCtaNotPrimaryJavaLangObjectNull);
        }
        // Set only when contactUs is non-null, so a null contactUs leaves this check false without
        // any label being read.
        if ((dirtyFlags & 0x40L) != 0) {
                // read alert.contactUs.label != null
                alertContactUsLabelJavaLangObjectNull = (alertContactUsLabel) != (null);
        }
        // Bit 0x10 means cta was non-null, so the label check runs only for an existing cta.
        if ((dirtyFlags & 0x10L) != 0) {
                // read alert.cta.label != null
                alertCtaLabelJavaLangObjectNull = (alertCtaLabel) != (null);
        }

        // Example: a cta labelled "Change flight" with no contactUs gives true for the primary
        // button and false for the secondary.
        if ((dirtyFlags & 0x5L) != 0) {
                // a button is shown only when its cta exists and has a label
                alertButtonVisible = ((alertCtaJavaLangObjectNull) ? (alertCtaLabelJavaLangObjectNull) : (false));
                alertSecondaryButtonVisible = ((contactUsJavaLangObjectNull) ? (alertContactUsLabelJavaLangObjectNull) : (false));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setAlertMessage(alertInfo);
            this.mboundView0.setAlertButtonLabel(alertCtaLabel);
            this.mboundView0.setAlertButtonNotPrimary(alertCtaNotPrimary);
            this.mboundView0.setAlertSecondaryButtonLabel(alertContactUsLabel);
            this.mboundView0.setAlertButtonVisibility(alertButtonVisible);
            this.mboundView0.setAlertSecondaryButtonVisibility(alertSecondaryButtonVisible);
        }
        // Only a full pass attaches the button listeners; later changes to the alert or the
        // listener do not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalrobex.userinterface.widget.AlertCard.alertButtonClick(this.mboundView0, mCallback4);
            com.dalrobex.userinterface.widget.AlertCard.alertSecondaryButtonClick(this.mboundView0, mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 calls onAlertCtaClicked only when the alert, its cta and the listener are all
        // non-null. Source 2 needs only the listener and passes the alert even if it is null.
        switch(sourceId) {
            case 1: {
                // alert
                com.dalrobex.network.services.mytrips.servermodel.Alert alert = mAlert;
                // onAlertClickedListener
                com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener onAlertClickedListener = mOnAlertClickedListener;
                // alert.cta
                com.dalrobex.base.model.Cta alertCta = null;
                // onAlertClickedListener != null
                boolean onAlertClickedListenerJavaLangObjectNull = false;
                // alert != null
                boolean alertJavaLangObjectNull = false;



                alertJavaLangObjectNull = (alert) != (null);
                if (alertJavaLangObjectNull) {


                    alertCta = alert.getCta();

                    onAlertClickedListenerJavaLangObjectNull = (onAlertClickedListener) != (null);
                    if ((alertCta) != (null) && onAlertClickedListenerJavaLangObjectNull) {



                        onAlertClickedListener.onAlertCtaClicked(alertCta);
                    }
                }
                break;
            }
            case 2: {
                // alert
                com.dalrobex.network.services.mytrips.servermodel.Alert alert = mAlert;
                // onAlertClickedListener
                com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener onAlertClickedListener = mOnAlertClickedListener;
                // onAlertClickedListener != null
                boolean onAlertClickedListenerJavaLangObjectNull = false;



                onAlertClickedListenerJavaLangObjectNull = (onAlertClickedListener) != (null);
                if (onAlertClickedListenerJavaLangObjectNull) {



                    onAlertClickedListener.onSecondaryAlertClicked(alert);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alert
        flag 1 (0x2L): onAlertClickedListener
        flag 2 (0x4L): null
        flag 3 (0x8L): alert.cta == null
        flag 4 (0x10L): alert.cta != null
        flag 5 (0x20L): alert.contactUs == null
        flag 6 (0x40L): alert.contactUs != null
    flag mapping end*/
}
