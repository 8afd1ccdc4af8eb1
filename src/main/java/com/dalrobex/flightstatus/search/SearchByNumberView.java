/*
 * Holds the flight number field and the submit button, and keeps the button's enabled state in
 * line with two inputs: whether the text is a valid flight number and whether the network is up.
 * onFinishInflate injects from the app component, finds the child views, sets the localized hint
 * and label, and leaves the button disabled. A text watcher then turns the button on or off after
 * each edit. setSearchButtonState records the network state in searchButtonDisabled, so neither
 * the watcher nor attachControllerListener turns the button on while offline.
 */
package com.dalrobex.flightstatus.search;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dalrobex.common.ClearableEditText;
import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;

import javax.inject.Inject;

import o.AppComponent;
import o.ComponentHolder;
import o.FlightNumberInputListener;
import o.SearchClickListener;
import o.SearchListener;
import o.SubmitClickListener;
import o.TripNameValidator;
import o.TridionManager;
import o.ViewUtils;

/**
 * View class that contains components for flight search by number.
 */

public class SearchByNumberView extends NestedScrollView {
    public TextInputLayoutNoPadding flightNumberLayout;
    public ClearableEditText flightNumberInput;
    private LinearLayout progressParent;
    public Button submitButton;
    /**
     * Holds the result of the last setSearchButtonState call: true after a disconnect, false after
     * a reconnect. It starts false, so typing can enable the button before any network callback
     * arrives.
     */
    private boolean searchButtonDisabled = false;
    public SearchListener controllerListener;

    @Inject
    public TridionManager tridion;

    public SearchByNumberView(Context context) {
        super(context);
    }

    public SearchByNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchByNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void attachControllerListener(SearchListener controllerListener) {
        this.controllerListener = controllerListener;
        ViewUtils.setClickListener(submitButton, new SubmitClickListener(SearchByNumberView.this));
        // This only keeps a button that is already enabled enabled and clickable; a disabled
        // button stays disabled, so this call never turns the button on by itself.
        if (submitButton.isEnabled() && flightNumberInput.getText().length()>0 &&  !searchButtonDisabled) {
            submitButton.setEnabled(true);
            submitButton.setClickable(true);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection must come before the hint and label lookups below, which read tridion.
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        appComponent.inject(this);

        this.flightNumberLayout = (TextInputLayoutNoPadding) findViewById(R.id.flight_number_layout);
        this.flightNumberInput = (ClearableEditText) findViewById(R.id.flight_number);
        // The hint is the tab title and the number placeholder joined by one space.
        String hintString = new StringBuilder()
                .append(tridion.getString("flightstatusRewrite.tab.flightNum"))
                .append(" ").append(tridion.getString("flightstatusRewrite.flightStatus.plholderFltNum")).toString();
        flightNumberLayout.setHint(hintString);

        submitButton = (Button) findViewById(R.id.flight_status_submit);
        submitButton.setText(tridion.getString("flightstatusRewrite.button.findFlt"));
        this.progressParent = (LinearLayout) findViewById(R.id.container);
        // Starts disabled because the field is empty after inflation; the text watcher or a
        // network callback turns it on later.
        submitButton.setEnabled(false);

        flightNumberInput.setListener(new FlightNumberInputListener(SearchByNumberView.this));

        flightNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
                // Three cases. Valid, non-empty text enables the button only when online. Empty
                // text passes validation, so the inner else clears the layout error and disables
                // the button. Invalid text enables the layout error and disables the button.
                if (text.length() > 0 && validateFlightNumber(SearchByNumberView.this, text.toString())) {
                    if (!searchButtonDisabled) {
                        submitButton.setEnabled(true);
                        submitButton.setClickable(true);
                    }
                } else {
                    // For invalid text the validator runs a second time here and sets the same
                    // error on the input again.
                    if (!validateFlightNumber(SearchByNumberView.this, text.toString())) {
                        flightNumberLayout.setErrorEnabled(true);
                        submitButton.setEnabled(false);

                    } else {
                        flightNumberLayout.setErrorEnabled(false);
                        submitButton.setEnabled(false);
                    }
                }
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * validate flight number - valid or not
     *
     * @param value flight  number
     * @return true if flight number is valid or empty
     */
    static boolean validateFlightNumber(SearchByNumberView searchByNumberView, String value) {
        // Empty or null input counts as valid, so a blank field shows no error; callers check the
        // length separately to keep the button off.
        if (value == null || value.isEmpty()) {
            return true;
        }
        if (!TripNameValidator.isValidFlightNumber(value)) {
            // Side effect: the error message is set on the input itself, while callers switch the
            // layout's error state.
            searchByNumberView.flightNumberInput.setError(searchByNumberView.tridion.getString("flightstatusRewrite.flightStatus.flightNumError"));
            return false;
        }
        return true;
    }

    /**
     * Replaces controllerListener and sets a SearchClickListener on the button without touching
     * its enabled state.
     */
    public void setControllerListener(SearchListener controllerListener) {
        this.controllerListener = controllerListener;
        ViewUtils.setClickListener(submitButton, new SearchClickListener(SearchByNumberView.this));
    }

    public LinearLayout getProgressParent() {
        return progressParent;
    }

    /**
     * An empty or invalid input keeps the button off even when the network returns. The flag is
     * stored so that later typing respects the network state.
     */
    public void setSearchButtonState(boolean state) {
        submitButton.setEnabled(state);
        submitButton.setClickable(state);

        // Example: back online with an empty field, the button is first enabled and then forced
        // off; with a valid number it stays on; when offline it is off either way.
        if (flightNumberInput.getText().length() <= 0
                || !TripNameValidator.isValidFlightNumber(flightNumberInput.getText().toString())) {
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
        }

        searchButtonDisabled = !state;
    }

}
