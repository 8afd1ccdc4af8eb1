/*
 * Fills a flight row from a flight model and routes two kinds of taps to a selection listener.
 * Setters store a variable, raise its dirty bit under the lock and request a rebind.
 * executeBindings then copies the flight's fields into locals and derives the card's alpha and
 * enabled state and the info icon's visibility. It writes those values only when the flight
 * changed or everything was invalidated. Two click callbacks share one handler and are told apart
 * by the source id each was built with; both read the listener and flight at tap time.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class FlightRowBindingImpl extends FlightRowBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the flight icon is found by id, at slot 5; slots 0 to 4 hold views found by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bp_flight_icon, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public FlightRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six-slot array matches the casts below: 0 card, 1 route text, 2 date, 3 flight
        // number, 4 info icon, 5 flight icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FlightRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the lookup tags on each tagged view; the flight icon was found by id and has no
        // such tag.
        this.bpFlightCardView.setTag(null);
        this.bpFlightDate.setTag(null);
        this.bpFlightFlightNo.setTag(null);
        this.bpFlightFromTo.setTag(null);
        this.informationIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 2);
        // Source id 1 is later attached to the card and id 2 to the info icon;
        // _internalCallbackOnClick switches on these ids.
        mCallback37 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        // Example: with the flags at 0x4 and no flight set, the first pass makes the card half
        // transparent and disabled, leaves the texts null and hides the info icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any per-variable bits, since a full pass covers them.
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
        // Unknown ids return false; a value of the wrong type for a known id fails its cast.
        boolean variableSet = true;
        if (57 == variableId) {
            setListener((com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightAdapter.OnFlightSelectedListener) variable);
        }
        else if (30 == variableId) {
            setFlight((com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.FlightInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightAdapter.OnFlightSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 falls outside both 0x6 and 0x4, so changing the listener alone redraws
            // nothing; taps pick it up at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setFlight(@Nullable com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.FlightInfo Flight) {
        this.mFlight = Flight;
        synchronized(this) {
            // Bit 0x2 is part of the 0x6 mask, so the next pass rewrites the texts, alpha, enabled
            // state and icon visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter racing this pass sets bits for the
        // next pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightAdapter.OnFlightSelectedListener listener = mListener;
        com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.FlightInfo flight = mFlight;
        float androidxDatabindingViewDataBindingSafeUnboxFlightFoodAndBeveragesEnabledTypeFloat0 = 0;
        boolean flightGetFoodAndBeveragesEnabled = false;
        java.lang.String flightDepartureDate = null;
        boolean flightFoodAndBeverageReasonMessageBpFlightInformationIcon = false;
        java.lang.String flightFoodAndBeverageReasonMessage = null;
        int flightFoodAndBeverageReasonMessageBpFlightInformationIconVisibi = 0;
        java.lang.String flightFlightName = null;
        java.lang.String flightFlightNumber = null;

        // Mask 0x6 is true when either the flight changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null flight the defaults stand: disabled, null texts, and a null reason
                // message.
                if (flight != null) {
                    // read flight.foodAndBeveragesEnabled
                    flightGetFoodAndBeveragesEnabled = flight.getFoodAndBeveragesEnabled();
                    // read flight.departureDate
                    flightDepartureDate = flight.getDepartureDate();
                    // read flight.foodAndBeverageReasonMessage
                    flightFoodAndBeverageReasonMessage = flight.getFoodAndBeverageReasonMessage();
                    // read flight.flightName
                    flightFlightName = flight.getFlightName();
                    // read flight.flightNumber
                    flightFlightNumber = flight.getFlightNumber();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(flightGetFoodAndBeveragesEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read flight.foodAndBeveragesEnabled ? 1.0f : 0.5f
                androidxDatabindingViewDataBindingSafeUnboxFlightFoodAndBeveragesEnabledTypeFloat0 = ((flightGetFoodAndBeveragesEnabled) ? (1.0f) : (0.5f));


                // read StringUtils.isNotBlank(flight.foodAndBeverageReasonMessage)
                flightFoodAndBeverageReasonMessageBpFlightInformationIcon = org.apache.commons.lang3.StringUtils.isNotBlank(flightFoodAndBeverageReasonMessage);
            if((dirtyFlags & 0x6L) != 0) {
                if(flightFoodAndBeverageReasonMessageBpFlightInformationIcon) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read StringUtils.isNotBlank(flight.foodAndBeverageReasonMessage) ? View.VISIBLE : View.GONE
                flightFoodAndBeverageReasonMessageBpFlightInformationIconVisibi = ((flightFoodAndBeverageReasonMessageBpFlightInformationIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View.setAlpha needs API level 11, hence the SDK check.
        if ((dirtyFlags & 0x6L) != 0) {
            if (getBuildSdkInt() >= 11) {

                    // Example: food and beverages enabled gives alpha 1.0, disabled gives 0.5.
                    this.bpFlightCardView.setAlpha(androidxDatabindingViewDataBindingSafeUnboxFlightFoodAndBeveragesEnabledTypeFloat0);
            }
            // The card is disabled whenever food and beverages are off.
            this.bpFlightCardView.setEnabled(flightGetFoodAndBeveragesEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpFlightDate, flightDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpFlightFlightNo, flightFlightNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpFlightFromTo, flightFlightName);
            // Example: a reason message of null, empty or only spaces is blank, so the icon is
            // GONE; any visible character shows it.
            this.informationIcon.setVisibility(flightFoodAndBeverageReasonMessageBpFlightInformationIconVisibi);
        }
        // Listeners read their data at tap time, so they are attached only on a full invalidate
        // and never rebound per change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bpFlightCardView.setOnClickListener(mCallback37);
            this.informationIcon.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id tells which view was tapped: 1 the card, 2 the info icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightAdapter.OnFlightSelectedListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.FlightInfo flight = mFlight;
                // listener.onFlightSelected(flight)



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // A null listener drops the tap; the flight is passed as is, possibly null.
                    listener.onFlightSelected(flight);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.ChooseFlightAdapter.OnFlightSelectedListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight.FlightInfo flight = mFlight;
                // listener.onInfoIconClicked(callbackArg_0, flight)



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Passes the tapped icon view together with the current flight.
                    listener.onInfoIconClicked(callbackArg_0, flight);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): flight
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): flight.foodAndBeveragesEnabled is false
        flag 4 (0x10L): flight.foodAndBeveragesEnabled is true
        flag 5 (0x20L): StringUtils.isNotBlank(flight.foodAndBeverageReasonMessage) is false
        flag 6 (0x40L): StringUtils.isNotBlank(flight.foodAndBeverageReasonMessage) is true
    flag mapping end*/
}
