/*
 * Scrolling form with departure and arrival ClearableEditText fields and a search button; it keeps
 * the chosen airport codes and names in public fields that the fragment, controller and click
 * listeners read. onFinishInflate injects tridionManager through ComponentHolder.component, so
 * that component has to be set before this layout is inflated, and it then loads the hints and
 * button label from Tridion. Text watchers enable the button only while both fields hold text,
 * while setSearchButtonState applies network state and records it in searchButtonDisabled. Airport
 * values come in through setAirportFieldInfo from the picker and through
 * setArrivalAirportFieldInfo from the nearest-airport lookup.
 */
package com.dalrobex.flightstatus.search;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.dalrobex.common.ClearableEditText;
import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;

import javax.inject.Inject;

import app.AppComponent;
import app.ArrivalTouchListener;
import app.ComponentHolder;
import app.DepartureTouchListener;
import app.EditTextUtils;
import app.SearchButtonClickListener;
import app.SearchController;
import app.SearchListener;
import app.TextFormatter;
import app.TridionManager;
import app.ViewUtils;

public class SearchByRouteView extends NestedScrollView {
    public SearchListener searchButtonListener;
    /**
     * Codes and names are null until set; clearing a field sets its name to "" but leaves its code
     * untouched.
     */
    public String departureAirportCode;
    public String departureAirportName;
    public String arrivalAirportCode;
    public String arrivalAirportName;
    public Button searchButton;
    public SearchController.ControllerListener controllerListener;
    @Inject
    public TridionManager tridionManager;
    private ClearableEditText arrivalField;
    private ClearableEditText departureField;
    /**
     * Records the last network state passed to setSearchButtonState, so bindSearchButtonListener
     * does not re-enable the button while offline.
     */
    private boolean searchButtonDisabled;


    public SearchByRouteView(final Context context) {
        super(context);
    }

    public SearchByRouteView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchByRouteView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


        AppComponent appComponent;
        // Fails fast with a message if the app component has not been initialised.
        if (ComponentHolder.component != null) {
            appComponent = ComponentHolder.component;
        } else {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        appComponent.inject(this);
        arrivalField = (ClearableEditText) findViewById(R.id.arrival);
        // Each field's click listener receives this view, so it can read the current codes and
        // names from the public fields.
        OnClickListener arrivalFieldListener = new ArrivalTouchListener(this);
        ViewUtils.attachListener(arrivalField, arrivalFieldListener);
        departureField = (ClearableEditText) findViewById(R.id.departure);
        OnClickListener departureFieldListener = new DepartureTouchListener(this);
        ViewUtils.attachListener(departureField, departureFieldListener);
        TextInputLayout arrivalLayout = (TextInputLayoutNoPadding) findViewById(R.id.arrival_layout);
        TextInputLayout departureLayout = (TextInputLayoutNoPadding) findViewById(R.id.departure_layout);
        arrivalLayout.setHint(tridionManager.getString("flightstatusRewrite.searchbyRoute.arriving"));
        departureLayout.setHint(tridionManager.getString("flightstatusRewrite.searchbyRoute.departing"));
        searchButton = (Button) findViewById(R.id.search_by_route_submit);
        searchButton.setText(tridionManager.getString("flightstatusRewrite.button.findFlt"));
        arrivalField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // An emptied arrival field clears its icon, disables search and blanks the name.
                // Departure does the same below.
                if (s.length() == 0) {
                    arrivalField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    searchButton.setEnabled(false);
                    arrivalAirportName = "";
                } else if (departureField.getText().length() > 0) {
                    searchButton.setEnabled(true);
                    searchButton.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
        departureField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                if (s.length() == 0) {
                    departureField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    searchButton.setEnabled(false);
                    departureAirportName = "";
                } else if (arrivalField.getText().length() > 0) {
                    searchButton.setEnabled(true);
                    searchButton.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });

    }

    public void setSearchButtonListener(SearchListener searchButtonListener) {
        this.searchButtonListener = searchButtonListener;
        OnClickListener searchByRouteListener = new OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Reads the codes when the button is clicked, not when the listener is set, so
                // later airport picks are included.
                SearchByRouteView.this.searchButtonListener.onSearch(view, departureAirportCode, arrivalAirportCode);
            }
        };
        ViewUtils.attachListener(searchButton, searchByRouteListener);
    }

    public void setControllerListener(SearchController.ControllerListener controllerListener) {
        this.controllerListener = controllerListener;
    }

    /**
     * The names must be non-null, since setSelection uses their length to put the cursor at the
     * end of each field.
     */
    public void setAirportFieldInfo(final String departureAirportCode, final String departureAirportName, final String arrivalAirportCode, final String arrivalAirportName) {
        this.departureAirportCode = departureAirportCode;
        this.departureAirportName = departureAirportName;
        this.arrivalAirportCode = arrivalAirportCode;
        this.arrivalAirportName = arrivalAirportName;
        arrivalField.setText(arrivalAirportName);
        departureField.setText(departureAirportName);
        EditTextUtils.setText(departureField, departureAirportCode);
        departureField.setSelection(departureAirportName.length());
        EditTextUtils.setText(arrivalField, arrivalAirportCode);
        arrivalField.setSelection(arrivalAirportName.length());
    }

    /**
     * Bind the search button to a search button listener and allow the search button to be pressed
     * if permitted
     *
     * @param searchButtonListener The listener for the search button
     */
    public final void bindSearchButtonListener(SearchListener searchButtonListener) {
        this.searchButtonListener = searchButtonListener;
        // The button's click handler gets this view instead of the listener, so it reads
        // searchButtonListener and the codes when clicked.
        OnClickListener onSearchButtonClickListener = new SearchButtonClickListener(this);

        ViewUtils.attachListener(searchButton, onSearchButtonClickListener);
        // Permit the search button to be pressed if required
        if (!searchButtonDisabled && arrivalField.getText().length() > 0 && departureField.getText().length() > 0) {
            searchButton.setEnabled(true);
            searchButton.setClickable(true);
        }
    }

    public void setArrivalAirportFieldInfo(final String airportCode) {
        // Autofills only when neither arrival value has been set; once the user clears the field
        // the name is "" rather than null, so no autofill happens then.
        if (arrivalAirportName == null && arrivalAirportCode == null) {
            EditTextUtils.setText(arrivalField, airportCode);
            arrivalAirportCode = airportCode;
            // The shown name is derived from the code by TextFormatter using the Tridion locale.
            arrivalAirportName = TextFormatter.format(airportCode, tridionManager.getLocale());
            arrivalField.setText(this.arrivalAirportName);
        }
    }

    public void setSearchButtonState(final boolean enabled) {

        searchButton.setEnabled(enabled);
        searchButton.setClickable(enabled);
        // Even with enabled true, the button stays off while either airport name is null or empty;
        // for example, online with no departure chosen leaves it disabled.
        if (departureAirportName == null || departureAirportName.length() == 0 || arrivalAirportName == null || arrivalAirportName.length() == 0) {
            searchButton.setEnabled(false);
            searchButton.setClickable(false);
        }
        // The flag follows only the network argument, not the name check, so the text watchers can
        // still enable the button once both fields are filled.
        searchButtonDisabled = !enabled;
    }
}
