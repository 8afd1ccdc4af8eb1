/*
 * Populates a trip card from a Trip, an optional path formatter and an interaction listener, and
 * sends card and menu clicks back to that listener. Each setter sets its own dirty bit (0x1
 * listener, 0x2 trip, 0x4 formatter) and requests a rebind, while invalidateAll sets 0x8.
 * executeBindings takes and clears the flags under the lock and updates only views whose inputs
 * changed: texts on a trip change, the path on a trip or formatter change, and click listeners on
 * a full refresh. The click callbacks read the listener and trip when the click happens.
 */
package com.dalrobex.mytrips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.common.ITripPathFormatter;
import com.dalrobex.mytrips.BR;
import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.tripslist.model.Trip;

public class NewTripItemBindingImpl extends NewTripItemBinding implements com.dalrobex.mytrips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions are registered here so mapBindings puts them in slots
        // 7 to 12; the bound views take slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trip_image_background_gradient, 7);
        sViewsWithIds.put(R.id.upperNotification, 8);
        sViewsWithIds.put(R.id.leftNotificationText, 9);
        sViewsWithIds.put(R.id.rightNotificationIcon, 10);
        sViewsWithIds.put(R.id.rightNotificationText, 11);
        sViewsWithIds.put(R.id.tripDetails, 12);
    }

    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Wrappers that call _internalCallbackOnClick with source id 1 (card root) and 2 (menu
     * button). They are created once in the constructor and attached during the first full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public NewTripItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of view slots mapBindings fills: indices 0 to 6 hold bound views, and 7
        // to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewTripItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tripDate.setTag(null);
        this.tripImage.setTag(null);
        this.tripListContextualMenu.setTag(null);
        this.tripName.setTag(null);
        this.tripPath.setTag(null);
        this.tripReferenceNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dalrobex.mytrips.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dalrobex.mytrips.generated.callback.OnClickListener(this, 2);
        // The callbacks are assigned before invalidateAll, so they exist when the 0x8 refresh
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id; an unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.interactionListener == variableId) {
            setInteractionListener((com.dalrobex.newmytrips.tripslist.ui.NewTripViewHolder.NewTripViewHolderInteractionListener) variable);
        }
        else if (BR.trip == variableId) {
            setTrip((Trip) variable);
        }
        else if (BR.tripPathFormatter == variableId) {
            setTripPathFormatter((ITripPathFormatter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInteractionListener(@Nullable com.dalrobex.newmytrips.tripslist.ui.NewTripViewHolder.NewTripViewHolderInteractionListener InteractionListener) {
        // The listener is read again at click time, so no branch in executeBindings tests bit 0x1;
        // setting it only triggers a rebind pass.
        this.mInteractionListener = InteractionListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.interactionListener);
        super.requestRebind();
    }
    @Override
    public void setTrip(@Nullable Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }
    @Override
    public void setTripPathFormatter(@Nullable ITripPathFormatter TripPathFormatter) {
        // Bit 0x4 is tested only by the path branch (mask 0xe), so a new formatter rewrites
        // tripPath and leaves the other texts alone.
        this.mTripPathFormatter = TripPathFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tripPathFormatter);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from one snapshot of
        // listener, trip and formatter.
        com.dalrobex.newmytrips.tripslist.ui.NewTripViewHolder.NewTripViewHolderInteractionListener interactionListener = mInteractionListener;
        com.dalrobex.newmytrips.tripslist.model.Trip trip = mTrip;
        ITripPathFormatter tripPathFormatter = mTripPathFormatter;
        java.lang.String tripName = null;
        java.lang.String tripReferenceTripReferenceText = null;
        java.lang.CharSequence tripPathFormatTripPathTripPathContextGetContextJavaLangString = null;
        java.lang.String tripTripDate = null;
        java.lang.String tripTripPath = null;

        // 0xa is trip (0x2) or full refresh (0x8). Example: after only setTripPathFormatter,
        // dirtyFlags is 0x4, 0x4 & 0xa is 0, and the name, date and reference are not read again.
        if ((dirtyFlags & 0xaL) != 0) {



                if (trip != null) {
                    // read trip.tripName
                    tripName = trip.getTripName();
                    // read trip.tripReferenceText
                    tripReferenceTripReferenceText = trip.getTripReferenceText();
                    // read trip.tripDate
                    tripTripDate = trip.getTripDate();
                }
        }
        // 0xe covers formatter, trip and full refresh because the path text depends on both trip
        // and formatter. With no formatter the path is null; with a formatter but a null trip,
        // formatTripPath gets a null path and the root view's context.
        if ((dirtyFlags & 0xeL) != 0) {



                // read trip.tripPath
                tripTripPath = ((trip) != null) ? trip.getTripPath() : null;
                // read tripPathFormatter.formatTripPath(trip.tripPath,getRoot().getContext()) if tripPathFormatter != null
                tripPathFormatTripPathTripPathContextGetContextJavaLangString = ((tripPathFormatter) != null) ? tripPathFormatter.formatTripPath(tripTripPath, getRoot().getContext()) : null;
        }
        // Click listeners depend on no variable, so they are attached only on a full refresh,
        // which the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
            this.tripListContextualMenu.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripDate, tripTripDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripName, tripName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripReferenceNumber, tripReferenceTripReferenceText);
            // The trip name doubles as the image's content description; the guard holds on any
            // device at API level 4 or later, where setContentDescription exists.
            if (getBuildSdkInt() >= 4) {
                this.tripImage.setContentDescription(tripName);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripPath, tripPathFormatTripPathTripPathContextGetContextJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper: 1 for the card root, 2 for the contextual menu
        // button. Either click passes the current trip, which may be null, and does nothing when
        // no listener is set.
        switch(sourceId) {
            case 1: {
                // interactionListener
                com.dalrobex.newmytrips.tripslist.ui.NewTripViewHolder.NewTripViewHolderInteractionListener interactionListener = mInteractionListener;
                // trip
                com.dalrobex.newmytrips.tripslist.model.Trip trip = mTrip;
                // interactionListener != null
                boolean interactionListenerJavaLangObjectNull = false;



                interactionListenerJavaLangObjectNull = (interactionListener) != (null);
                if (interactionListenerJavaLangObjectNull) {


                    interactionListener.onTripClicked(trip);
                }
                break;
            }
            case 2: {
                // interactionListener
                com.dalrobex.newmytrips.tripslist.ui.NewTripViewHolder.NewTripViewHolderInteractionListener interactionListener = mInteractionListener;
                // trip
                com.dalrobex.newmytrips.tripslist.model.Trip trip = mTrip;
                // interactionListener != null
                boolean interactionListenerJavaLangObjectNull = false;



                interactionListenerJavaLangObjectNull = (interactionListener) != (null);
                if (interactionListenerJavaLangObjectNull) {


                    interactionListener.onContextualMenuClicked(trip);
                }
                break;
            }
        }
    }
}
