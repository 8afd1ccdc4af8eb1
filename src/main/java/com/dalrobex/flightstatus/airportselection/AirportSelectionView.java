/*
 * A screen for choosing a departure and an arrival airport from one filterable list.
 * onFinishInflate injects dependencies from ComponentHolder and wires the two fields, the list,
 * the accept button and the toolbar. Focusing a field makes it focusedField, and both focus and
 * typing refilter the shared adapter; a list tap writes the airport into focusedField and stores
 * its code and name in the matching departure or arrival pair. The accept button is shown once
 * both codes are set and differ, and it and the toolbar close button report through
 * AirportSelectionListener. setAirportData must run before any filtering, because the adapter is
 * created only there.
 */
package com.dalrobex.flightstatus.airportselection;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dalrobex.common.ClearableEditText;
import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.List;

import javax.inject.Inject;

import shared.AirportAdapter;
import shared.AppComponent;
import shared.ComponentHolder;
import shared.EditTextUtils;
import shared.FlightDirection;
import shared.TridionManager;
import shared.TypefaceHelper;
import shared.ViewUtils;

public class AirportSelectionView extends RelativeLayout
{

    /**
     * tridion and tridionManager are both injected TridionManager instances: tridion supplies the
     * hints and title, tridionManager the label passed to the adapter.
     */
    @Inject
    public TridionManager tridion;


    private Toolbar toolbar;

    ClearableEditText departureField;

    ClearableEditText arrivalField;

    LinearLayout acceptButtonContainer;

    private ImageButton acceptButton;

    ListView airportList;

    AirportAdapter airportAdapter;

    @Inject
    public TridionManager tridionManager;


    @Inject
    public TridionTripsUtils tridionTripUtils;


    String departureName;

    String arrivalName;

    String departureCode;

    String arrivalCode;

    AirportSelectionListener listener;

    /**
     * The field that last gained focus; list taps write into it, so it must be set by a focus
     * change before the first tap.
     */
    ClearableEditText focusedField;

    InputMethodManager inputMethodManager;

    public AirportSelectionView(Context context)
    {
        super(context);
    }

    public AirportSelectionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AirportSelectionView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // ComponentHolder.component must be set before this view is inflated, otherwise inflation
        // ends with a NullPointerException.
        AppComponent component = ComponentHolder.component;

        if (component != null)
        {
            component.inject(this);
        } else
        {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        toolbar = (Toolbar) findViewById(R.id.airport_selection_toolbar);

        departureField = (ClearableEditText) findViewById(R.id.departure_airport_field);
        arrivalField = (ClearableEditText) findViewById(R.id.arrival_airport_field);

        acceptButtonContainer = (LinearLayout) findViewById(R.id.accept_button_container);
        acceptButton = (ImageButton) findViewById(R.id.accept_button);

        ViewUtils.setOnClickListener(acceptButton, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Sends the stored pairs as they are; the container is only made visible when both
                // codes are non-null and differ.
                listener.onConfirm(departureCode, departureName, arrivalCode, arrivalName);
            }
        });

        ViewUtils.setOnFocusChangeListener(departureField, new OnFocusChangeListener()
        {

            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    focusedField = departureField;

                    filterList(departureField.getText()
                            .toString());
                }
            }
        });

        departureField.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

                filterList(s);
                // Every text change refilters; clearing the departure text also hides the accept
                // button, removes the field's drawables and forces the keyboard open.
                // departureCode and departureName keep their last values.
                if (s.length() == 0)
                {
                    departureField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    acceptButtonContainer.setVisibility(View.INVISIBLE);
                    if (inputMethodManager != null)
                    {
                        inputMethodManager.showSoftInput(departureField, InputMethodManager.SHOW_FORCED);
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                /*nothing doing*/
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                /*nothing doing*/
            }
        });

        ViewUtils.setOnFocusChangeListener(arrivalField, new OnFocusChangeListener()
        {

            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    focusedField = arrivalField;

                    filterList(arrivalField.getText()
                            .toString());
                }
            }
        });

        arrivalField.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

                // Same as the departure watcher, for the arrival field and its stored pair.
                filterList(s);
                if (s.length() == 0)
                {
                    arrivalField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    if (inputMethodManager != null)
                    {
                        inputMethodManager.showSoftInput(arrivalField, InputMethodManager.SHOW_FORCED);
                    }

                    acceptButtonContainer.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                /*NO ACTION REQUIRED*/
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                /*NO ACTION REQUIRED*/
            }
        });
        arrivalField.setHint(tridion.getText("flightstatusRewrite.searchbyRoute.arriving"));
        departureField.setHint(tridion.getText("flightstatusRewrite.searchbyRoute.departing"));

        airportList = (ListView) findViewById(R.id.airport_list);
        ViewUtils.setOnItemClickListener(airportList, new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Rows whose item is null are ignored.
                Airport airport = (Airport) airportAdapter.getItem(position);

                if (airport == null)
                {
                    return;
                }

                // Each text change here fires the field's watcher and refilters the list with the
                // new text. The cursor is then placed at the length of the name, e.g. 5 for
                // "Dubai".
                focusedField.setText(airport.getName());
                EditTextUtils.setTextSafely(focusedField, airport.getAirportCode());
                focusedField.setSelection(airport.getName()
                        .length());

                // Identity comparison decides which stored pair the tapped airport fills.
                if (focusedField == departureField)
                {
                    departureCode = airport.getAirportCode();
                    departureName = airport.getName();
                } else if (focusedField == arrivalField)
                {
                    arrivalCode = airport.getAirportCode();
                    arrivalName = airport.getName();
                }

                // Both airports chosen and different: hide the keyboard and show the accept button
                if (arrivalCode != null && departureCode != null && !arrivalCode.equals(departureCode))
                {

                    // The cast requires this view's context to be an Activity.
                    View view1 = ((Activity) getContext()).getCurrentFocus();
                    if (view1 != null && inputMethodManager != null)
                    {
                        inputMethodManager.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                    acceptButtonContainer.setVisibility(View.VISIBLE);
                }
            }

        });

        airportList.setOnScrollListener(new AbsListView.OnScrollListener()
        {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState)
            {
                // Any change in scroll state, including the list coming to rest, hides the
                // keyboard using the list's window token.
                final InputMethodManager imm =
                        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                {
                    imm.hideSoftInputFromWindow(airportList.getWindowToken(), 0);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                /*NO ACTION REQUIRED*/
            }
        });
        setUpToolbar();
    }



    public final void filterList(CharSequence s)
    {
        // The adapter is reattached on each call, and both branches pass the text on, since a
        // zero-length text is filtered as "". Filter.filter runs the filtering asynchronously.
        // Calling this before setAirportData fails on the null adapter.
        airportList.setAdapter(airportAdapter);

        if (s.length() > 0)
        {
            airportAdapter.getFilter()
                    .filter(s);
        } else
        {
            airportAdapter.getFilter()
                    .filter("");
        }
    }


    public void setAirportData(List<Airport> dataList)
    {
        // Each call builds a new adapter over dataList and replaces the list's previous one.
        airportAdapter = new AirportAdapter(tridionTripUtils, getContext(), dataList, tridionManager.getText("myaccounts.home_airport"));
        airportList.setAdapter(airportAdapter);
        airportList.forceLayout();
    }

    /**
     * Sets up toolbar with title and navigation icon and adds click action for close icon
     */

    public void setUpToolbar()
    {
        String title = tridion.getText("flightstatusRewrite.flightStatus.route");
        // The title is wrapped in a font span covering its full length before being set.
        toolbar.setTitle(new SpannableString(TypefaceHelper.createFontSpan(getContext(), title, "EMIRATES_MEDIUM_FONT", 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)));
        toolbar.setContentDescription("mytripsRewrite.triplist.addtrip_title");
        toolbar.setTitleTextColor(0xFF4D4D4D);
        toolbar.setNavigationContentDescription(R.string.close);
        toolbar.setNavigationIcon(R.drawable.icn_close_toolbar_red);

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Closing hides the keyboard for whichever view has focus, then calls onCancel, so
                // the listener must be set first.
                View focusedView = ((Activity) getContext()).getCurrentFocus();
                if (focusedView != null && inputMethodManager != null)
                {
                    inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
                listener.onCancel();
            }
        });

    }


    /**
     * Implemented by the host: onCancel for the close icon, onConfirm with both codes and names
     * for the accept button.
     */
    public interface AirportSelectionListener
    {
        void onCancel();

        void onConfirm(String departureCode, String departureName, String arrivalCode, String arrivalName);
    }

    public void setAirportSelectionListener(AirportSelectionListener listener)
    {
        this.listener = listener;
    }


    /**
     * Fills each field whose code is non-null, and departureName must then be non-null because its
     * length is read. Every setText fires a text watcher and filters the list, so setAirportData
     * must come first. All four values are stored, nulls included.
     */
    public void setPreSelectedAirports(String departureCode, String departureName, String arrivalCode, String arrivalName, int focusState)
    {
        if (departureCode != null)
        {
            EditTextUtils.setTextSafely(departureField, departureCode);
            departureField.setText(departureName);
            departureField.setSelection(departureName.length());
        }

        if (arrivalCode != null)
        {
            EditTextUtils.setTextSafely(arrivalField, arrivalCode);
            arrivalField.setText(arrivalName);
        }

        this.departureCode = departureCode;
        this.departureName = departureName;
        this.arrivalCode = arrivalCode;
        this.arrivalName = arrivalName;

        // focusState equal to the ARRIVAL ordinal focuses the arrival field; any other value
        // focuses departure, and the focus listener then sets focusedField.
        if (focusState == FlightDirection.ARRIVAL.ordinal())
        {
            arrivalField.requestFocus();
        } else
        {
            departureField.requestFocus();
        }

        // Example: "DXB" and "LHR" show the accept button, while "DXB" and "DXB" or a missing code
        // leave its visibility unchanged.
        if (departureCode != null && arrivalCode != null && !departureCode.equals(arrivalCode))
        {
            acceptButtonContainer.setVisibility(View.VISIBLE);
        }
    }

}
