/*
 * Compound view for one passenger's details on a flight: flight number, meal, baggage allowance
 * and seat, with optional separators above and below. init injects the Tridion manager, inflates
 * the layout, and sets light fonts and Tridion labels. Outside the layout editor it also hides
 * every field and listens for clicks. The chained setters reveal only the fields they fill, and a
 * click reports the shown flight number to the registered Listener.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class PassengerFlightPanel extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout mRootLayout;

    private View mSeparatorTop;
    private View mSeparatorBottom;

    private TextView mPassengerFlightNumber;
    private TextView mPassengerFlightMeal;
    private TextView mPassengerFlightBaggageAllowance;
    private TextView mPassengerFlightBaggageAllowanceLabel;
    private TextView mPassengerFlightSeatNumber;
    private TextView mPassengerFlightSeatLabel;
    private Listener mListener;

    private static final String BAGGAGE_ALLOWANCE_TRIDION = "myTrips.psb.baggageallowance";

    /**
     * Receives the flight number text shown in the panel when the panel is tapped.
     */
    public interface Listener {
        public void onPassengerFlightPanelClicked(String flightNumber);
    }

    @Inject
    public ITridionManager mTridionManager;

    public PassengerFlightPanel(Context context) {
        super(context);
        init();
    }

    public PassengerFlightPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PassengerFlightPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Must come before the seat label lookup below, which reads mTridionManager.
        EmiratesModule.getInstance().inject(this);

        inflate(getContext(), R.layout.panel_passenger_flight, this);

        mRootLayout = (RelativeLayout) findViewById(R.id.passengerFlightPanel_view);

        mSeparatorTop = (View) findViewById(R.id.passengerFlightPanel_view_separatorTop);
        mSeparatorBottom = (View) findViewById(R.id.passengerFlightPanel_view_separatorBottom);

        mPassengerFlightNumber = (TextView) findViewById(R.id.passengerFlightPanel_textField_flightNumber);
        mPassengerFlightMeal = (TextView) findViewById(R.id.passengerFlightPanel_textField_meal);
        mPassengerFlightBaggageAllowance = (TextView) findViewById(R.id.passengerFlightPanel_textField_baggageAllowance);
        mPassengerFlightBaggageAllowanceLabel = (TextView) findViewById(R.id.passengerFlightPanel_textField_baggageAllowenceLabel);
        mPassengerFlightSeatNumber = (TextView) findViewById(R.id.passengerFlightPanel_textField_seatNumber);
        mPassengerFlightSeatLabel = (TextView) findViewById(R.id.passengerFlightPanel_textField_seatLabel);

        mPassengerFlightBaggageAllowanceLabel.setTypeface(TypefaceHelper.getTypeface(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT));
        mPassengerFlightSeatLabel.setTypeface(TypefaceHelper.getTypeface(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT));
        mPassengerFlightMeal.setTypeface(TypefaceHelper.getTypeface(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT));

        mPassengerFlightSeatLabel.setText(mTridionManager.getValueForTridionKey("myTrips.psb.seat"));

        // The baggage label goes through TridionHelper's static lookup, while the seat label uses
        // the injected manager.
        mPassengerFlightBaggageAllowanceLabel.setText(TridionHelper.getTridionString(BAGGAGE_ALLOWANCE_TRIDION));

        // Fields are hidden only at runtime so the layout editor still previews them all; each
        // setter below makes its own field visible again.
        if (!this.isInEditMode()) {
            mPassengerFlightNumber.setVisibility(View.GONE);
            mPassengerFlightMeal.setVisibility(View.GONE);
            mPassengerFlightBaggageAllowance.setVisibility(View.GONE);
            mPassengerFlightBaggageAllowanceLabel.setVisibility(View.GONE);
            mPassengerFlightSeatNumber.setVisibility(View.GONE);
            mPassengerFlightSeatLabel.setVisibility(View.GONE);
            mSeparatorTop.setVisibility(View.GONE);
            mSeparatorBottom.setVisibility(View.GONE);
            // The listener is registered only outside the editor, so previews never react to taps.
            setOnClickListener(this);
        }
    }

    /**
     * Replaces the root layout's background with the plain white colour, overriding whatever
     * background the layout gave it.
     */
    public void disableClickState() {
        mRootLayout.setBackgroundResource(R.color.white);
    }

    /**
     * Setters return this so calls chain, for example
     * setPassengerFlightNumber(n).setPassengerFlightSeatNumber(s).showSeparators().
     */
    public PassengerFlightPanel showSeparators() {
        return showSeparatorTop().showSeparatorBottom();
    }

    public PassengerFlightPanel hideSeparators() {
        return hideSeparatorTop().hideSeparatorBottom();
    }

    public PassengerFlightPanel showSeparatorTop() {
        mSeparatorTop.setVisibility(View.VISIBLE);
        return this;
    }

    public PassengerFlightPanel hideSeparatorTop() {
        mSeparatorTop.setVisibility(View.GONE);
        return this;
    }

    public PassengerFlightPanel showSeparatorBottom() {
        mSeparatorBottom.setVisibility(View.VISIBLE);
        return this;
    }

    public PassengerFlightPanel hideSeparatorBottom() {
        mSeparatorBottom.setVisibility(View.GONE);
        return this;
    }

    public PassengerFlightPanel setPassengerFlightNumber(String passengerFlightNumber) {
        mPassengerFlightNumber.setText(passengerFlightNumber);
        mPassengerFlightNumber.setVisibility(View.VISIBLE);
        return this;
    }

    public PassengerFlightPanel setPassengerFlightMeal(String passengerFlightMeal) {
        mPassengerFlightMeal.setText(passengerFlightMeal);
        mPassengerFlightMeal.setVisibility(View.VISIBLE);
        return this;
    }

    public PassengerFlightPanel setPassengerFlightBaggageAllowance(String passengerFlightBaggageAllowance) {
        TridionTripsUtils tridionTripsUtils = new TridionTripsUtils();
        // The raw value is mapped through TridionTripsUtils first. A null or blank result hides
        // both the value and its label rather than showing an empty row.
        passengerFlightBaggageAllowance = tridionTripsUtils.getBaggageAllowanceValue(passengerFlightBaggageAllowance);

        if (passengerFlightBaggageAllowance == null || passengerFlightBaggageAllowance.trim().isEmpty()) {
            mPassengerFlightBaggageAllowance.setVisibility(View.GONE);
            mPassengerFlightBaggageAllowanceLabel.setVisibility(View.GONE);
        } else {
            mPassengerFlightBaggageAllowance.setText(passengerFlightBaggageAllowance);
            mPassengerFlightBaggageAllowance.setVisibility(View.VISIBLE);
            mPassengerFlightBaggageAllowanceLabel.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public PassengerFlightPanel setPassengerFlightExtraBaggageAllowance(String passengerFlightExtraBaggageAllowance) {
        // Appends to the text already shown, so call it after setPassengerFlightBaggageAllowance:
        // a shown allowance A with extra B becomes "A+B". Each further call appends again, and
        // visibility is not changed here.
        mPassengerFlightBaggageAllowance.append("+" + passengerFlightExtraBaggageAllowance);
        return this;
    }

    public PassengerFlightPanel setPassengerFlightSeatNumber(String passengerFlightSeatNumber) {
        mPassengerFlightSeatNumber.setText(passengerFlightSeatNumber);
        mPassengerFlightSeatNumber.setVisibility(View.VISIBLE);
        mPassengerFlightSeatLabel.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Resets the label to the Tridion seat text. INVISIBLE keeps the seat number's space in the
     * layout, while GONE removes the label entirely.
     */
    public PassengerFlightPanel setPassengerFlightSelectSeat() {
        mPassengerFlightSeatLabel.setText(mTridionManager.getValueForTridionKey("myTrips.psb.seat"));
        mPassengerFlightSeatNumber.setVisibility(View.INVISIBLE);
        mPassengerFlightSeatLabel.setVisibility(View.GONE);
        return this;
    }

    public PassengerFlightPanel setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Taps before a listener is set are ignored. The value sent is the view's text, so if
        // setPassengerFlightNumber was never called it is whatever that view already holds.
        if (mListener != null) {
            mListener.onPassengerFlightPanelClicked(mPassengerFlightNumber.getText().toString());
        }
    }
}
