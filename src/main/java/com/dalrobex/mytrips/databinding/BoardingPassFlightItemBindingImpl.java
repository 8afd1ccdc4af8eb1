/*
 * Binds one flight row on a boarding pass screen. A BoardingPassFlight given through setFlight or
 * setVariable is read in executeBindings and turned into three texts: a departure date, the
 * airline code joined to the flight number, and a from-to line of city names. The setters and the
 * binding pass share the long bit mask mDirtyFlags, guarded by synchronizing on this; 0x1 marks a
 * new flight and 0x2 a full invalidation. The constructor maps five views and calls invalidateAll,
 * so a first pass is scheduled even before any flight is set.
 */
package com.dalrobex.mytrips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.mytrips.BR;
import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.utils.DateUtils;

public class BoardingPassFlightItemBindingImpl extends BoardingPassFlightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id. It takes index 4 of the bindings array, after the card and
        // three text views at 0 to 3, and executeBindings never writes to it.
        sViewsWithIds.put(R.id.bp_flight_icon, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2L before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public BoardingPassFlightItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one more than the highest index the private constructor reads; a smaller
        // count would leave bindings[4] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BoardingPassFlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.bpFlightCardView.setTag(null);
        this.bpFlightDate.setTag(null);
        this.bpFlightFlightNo.setTag(null);
        this.bpFlightFromTo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is absorbed into one full refresh.
                // Since 0x2 & 0x3 is 2, the next pass recomputes every text.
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
        // Only the flight id is accepted. A value of another type fails the cast with a
        // ClassCastException, and any other id returns false with nothing stored.
        if (BR.flight == variableId) {
            setFlight((com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlight(@Nullable com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight Flight) {
        // The field is written before the dirty bit is set, and the bit is set before
        // requestRebind, so the scheduled pass reads the new flight.
        this.mFlight = Flight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flight);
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
            // Copy and reset under the lock: a setFlight that arrives while the views are being
            // updated sets a fresh bit and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight flight = mFlight;
        java.lang.String flightBoardingPassFlightFlightDepartureCode = null;
        java.lang.String flightBoardingPassFlightDepartureDate = null;
        java.lang.String flightBoardingPassFlightAirlineCode = null;
        java.lang.String stringResolveFlightDateMTMyTripsTranslationProviderGetMonthTridionListFlightDepartureDate = null;
        java.lang.String flightBoardingPassFlightFlightNumber = null;
        java.lang.String MTMyTripsTranslationProviderGetCityNameFromAirportCode2 = null;
        java.lang.String stringMTMyTripsTranslationProviderGetCityNameFromAirportCodeFlightArrivalCode = null;
        java.lang.String flightAirlineCodeFlightFlightNumber = null;
        java.lang.String fromToTridionKeys = null;
        java.lang.String flightBoardingPassFlightArrivalCode = null;

        // Either bit leads here, so a new flight and a full invalidation recompute the same
        // values. With a null flight the five codes stay null and still go through the lookups and
        // joins below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (flight != null) {
                    // read flight.departureCode
                    flightBoardingPassFlightFlightDepartureCode = flight.getDepartureCode();
                    // read flight.departureDate
                    flightBoardingPassFlightDepartureDate = flight.getDepartureDate();
                    // read flight.arrivalCode
                    flightBoardingPassFlightArrivalCode = flight.getArrivalCode();
                    // read flight.airlineCode
                    flightBoardingPassFlightAirlineCode = flight.getAirlineCode();
                    // read flight.flightNumber
                    flightBoardingPassFlightFlightNumber = flight.getFlightNumber();
                }

                // read MTMyTripsTranslationProvider.getCityNameFromAirportCode(flight.departureCode)
                MTMyTripsTranslationProviderGetCityNameFromAirportCode2 = MyTripsTranslationProvider.getCityNameFromAirportCode(flightBoardingPassFlightFlightDepartureCode);
                // read DateUtils.resolveFlightDate(flight.departureDate, MTMyTripsTranslationProvider.getMonthTridionList())
                stringResolveFlightDateMTMyTripsTranslationProviderGetMonthTridionListFlightDepartureDate = DateUtils.resolveFlightDate(flightBoardingPassFlightDepartureDate, MyTripsTranslationProvider.getMonthTridionList());
                // read MTMyTripsTranslationProvider.getCityNameFromAirportCode(flight.arrivalCode)
                stringMTMyTripsTranslationProviderGetCityNameFromAirportCodeFlightArrivalCode = MyTripsTranslationProvider.getCityNameFromAirportCode(flightBoardingPassFlightArrivalCode);
                // read flight.airlineCode + flight.flightNumber
                flightAirlineCodeFlightFlightNumber = flightBoardingPassFlightAirlineCode + flightBoardingPassFlightFlightNumber;
                // departure city + " " + "FL_Common_To_LowerCase" + " " + arrival city
                fromToTridionKeys = MTMyTripsTranslationProviderGetCityNameFromAirportCode2 + " " + "FL_Common_To_LowerCase" + " " + stringMTMyTripsTranslationProviderGetCityNameFromAirportCodeFlightArrivalCode;
        }
        // Same mask as above, so views are only written when the values were just derived;
        // otherwise the still-null locals would blank all three texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpFlightDate, stringResolveFlightDateMTMyTripsTranslationProviderGetMonthTridionListFlightDepartureDate);
            // Shows the joined code and number with no separator, e.g. airline code "AB" and
            // number "123" give "AB123".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpFlightFlightNo, flightAirlineCodeFlightFlightNumber);
            // The from-to string goes to TranslationBindingAdapter.setTridionKeys instead of
            // setText, so that adapter decides what the view finally shows.
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionKeys(this.bpFlightFromTo, fromToTridionKeys);
        }
    }
}
