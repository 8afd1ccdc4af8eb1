/*
 * A custom flight details panel that inflates its layout, gets its text manager and trip text
 * helper by injection, and starts with its optional sections hidden. Public setters fill and
 * reveal each section. The departure and arrival setters cover times and airports,
 * setAirlineAndClass and setAircraftType cover the airline block, setFlightDuration and
 * setNumberOFStops cover the duration and stops row, setFlightOperator and setSpecial cover the
 * operator note, and setNextDate covers the next-day label. Localized labels used repeatedly go
 * through a per-panel key cache. The cache and most hiding are set up only outside edit mode, so
 * the cached setters need a normal runtime instance.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.presentation.custom.component.LabelAndValueBottomView;
import com.dalrobex.presentation.custom.component.LabelAndValueView;
import com.quamevik.emirates.presentation.custom.component.VerticalImageAndTextView;
import com.quamevik.emirates.presentation.custom.component.ViewWithSeparator;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.HashMap;

import javax.inject.Inject;

import o.AppComponent;
import o.ComponentHolder;
import o.MilesFormatter;
import o.TridionManager;
import o.ViewUtils;

public class FlightDetailsPanel extends ViewWithSeparator {

    private LabelAndValueView departureAirportView;
    private LabelAndValueView arrivalAirportView;
    private VerticalImageAndTextView flightNumberView;
    private TextView departureTime;
    private TextView arrivalTime;
    private TextView aircraftType;
    private LabelAndValueBottomView airlineClassDetails;
    private LabelAndValueView flightDuration;
    private LabelAndValueView stopsInfo;
    public RelativeLayout rootDetailsLayout;
    private TextView special;
    private LinearLayout timeLayout;
    private View airportSeparator;
    private View airlineSeparator;
    private RelativeLayout durationStopsLayout;
    private RelativeLayout airlineLayout;
    private TextView nextDateDummy;
    public ImageView nextPageIndicator;
    @Inject
    public TridionManager mTridionManager;
    @Inject
    public TridionTripsUtils mTridionTripUtils;
    /**
     * Kept for inflation and text appearances; assigned in each constructor before initViews runs.
     */
    Context context;
    /**
     * Maps text keys to fetched text; created only outside edit mode.
     */
    HashMap<String, String> stringCache;

    public FlightDetailsPanel(Context context) {
        super(context);
        // This assignment has to come before initViews, which inflates with this field and would
        // get null otherwise.
        this.context = context;
        initViews();
    }



    public FlightDetailsPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }



    public FlightDetailsPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }


    private void initViews() {
        // Construction fails with an explicit exception if the shared component was not set up
        // beforehand.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        // Injection runs before inflation because the next-day text below is read from
        // mTridionManager.
        component.inject(this);

        inflate(context, R.layout.component_flight_details_panel, this);
        rootDetailsLayout = (RelativeLayout) findViewById(R.id.flight_details_relativeLayout_root_details);
        flightNumberView = (VerticalImageAndTextView) findViewById(R.id.flight_details_image_and_text);
        departureTime = (TextView) findViewById(R.id.flight_details_textView_departure_time);
        arrivalTime = (TextView) findViewById(R.id.flight_details_textView_arrival_time);
        timeLayout = (LinearLayout) findViewById(R.id.flight_details_linearLayout_time);
        airlineClassDetails = (LabelAndValueBottomView) findViewById(R.id.flight_details_label_value_airline_class_details);
        aircraftType = (TextView) findViewById(R.id.flight_details_textView_aircraft_type);
        flightDuration = (LabelAndValueView) findViewById(R.id.flight_details_label_value_flight_duration);
        departureAirportView = (LabelAndValueView) findViewById(R.id.flight_details_label_value_departure_airport);
        arrivalAirportView = (LabelAndValueView) findViewById(R.id.flight_details_label_value_arrival_airport);
        nextDateDummy = (TextView) findViewById(R.id.flight_details_textView_next_date_dumy);
        stopsInfo = (LabelAndValueView) findViewById(R.id.flight_details_label_value_stops_info);
        special = (TextView) findViewById(R.id.flight_details_textView_special);
        airportSeparator = findViewById(R.id.flight_details_view_separator_airport);
        airlineSeparator = findViewById(R.id.flight_details_view_separator_airline);
        airlineLayout = (RelativeLayout) findViewById(R.id.flight_details_RelativeLayout_airline);
        durationStopsLayout = (RelativeLayout) findViewById(R.id.flight_details_RelativeLayout_duration_stops);
        nextPageIndicator = (ImageView) findViewById(R.id.passengerPanel_imageView_nextPageIndicator);
        LabelAndValueView viaAirporttView = (LabelAndValueView) findViewById(R.id.flight_details_label_valure_via_airport);
        LinearLayout viaLayout = (LinearLayout) findViewById(R.id.flight_details_linearLayout_via);
        TextView viaCityDummy = (TextView) findViewById(R.id.flight_details_textView_via_dumy);
        LinearLayout checkBox = (LinearLayout) findViewById(R.id.flight_details_relativeLayout_checkBox);
        // This line runs before the edit-mode check, so it needs the injected manager even in the
        // layout editor.
        nextDateDummy.setText(mTridionManager.getText("fly.ekFlightPanelCell.nextDay"));

        // Text styling, padding and the hiding of optional sections are done only at runtime, not
        // in edit mode.
        if (!isInEditMode()) {
            flightNumberView.setTextAppearance(context, R.style.TextView_Vonbold700_Lfh_Color_4a4a4a_Size_16sp);
            flightNumberView.setTextViewPadding(0, getResources().getDimensionPixelSize(R.dimen.padding5dp), 0, 0);
            departureAirportView.setValueTextSize(getResources().getDimension(R.dimen.text_size20sp));
            arrivalAirportView.setValueTextSize(getResources().getDimension(R.dimen.text_size20sp));
            flightDuration.setFontStyleToTitle(R.style.AvenirNextRegular_Color_4a4a4a_size20);
            flightDuration.setFontStyleToValue(R.style.AvenirNextRegular_Color_4a4a4a_size20);

            viaAirporttView.setFontStyleToTitle(R.style.AvenirNextRegular_Color_4a4a4a_size20);
            viaAirporttView.setFontStyleToValue(R.style.AvenirNextRegular_Color_4a4a4a_size20);
            viaAirporttView.setLabelTextSize(getResources().getDimension(R.dimen.text_size20sp));
            viaAirporttView.setValueTextSize(getResources().getDimension(R.dimen.text_size20sp));


            // Optional sections start hidden, and the public setters reveal them.
            timeLayout.setVisibility(View.GONE);
            special.setVisibility(View.GONE);
            airportSeparator.setVisibility(View.GONE);
            airlineSeparator.setVisibility(View.GONE);
            flightNumberView.setRatingBarVisibility(View.GONE);
            airlineLayout.setVisibility(View.GONE);
            durationStopsLayout.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
            viaLayout.setVisibility(View.GONE);
            viaCityDummy.setVisibility(View.GONE);
            ViewUtils.setImage(nextPageIndicator, null);

            // Created here only, so getTridionText has a cache only outside edit mode.
            stringCache = new HashMap<>();
        }

    }

    public void setFlightNumber(String text) {
        flightNumberView.setText(text);
    }

    public void setFlightImage(int iconId) {
        flightNumberView.setImageResourceId(iconId);
    }

    /**
     * Setting either time reveals timeLayout, which holds both the departure and arrival times.
     */
    private void setArrivalDetails(String details) {
        timeLayout.setVisibility(View.VISIBLE);
        arrivalTime.setText(details);
    }

    private void setArrivalDetails(SpannableStringBuilder details) {
        timeLayout.setVisibility(View.VISIBLE);
        arrivalTime.setText(details);
    }

    /**
     * airportName must be non-null because it is upper-cased before being joined into the value
     * text.
     */
    public void setArrivalDetails(String airportCode, String airportName) {
        arrivalAirportView.setLabelText(airportCode);
        arrivalAirportView.setValueText(MilesFormatter.join("-", " ", airportName.toUpperCase()));
    }

    /**
     * Fills the arrival time first, which reveals the time row, then the airport code and name.
     */
    public void setArrivalDetails(String details, String airportCode, String airportName) {
        setArrivalDetails(details);
        setArrivalDetails(airportCode, airportName);
    }

    public void setArrivalDetails(SpannableStringBuilder details, String airportCode, String airportName) {
        setArrivalDetails(details);
        setArrivalDetails(airportCode, airportName);
    }

    private void setDepartureDetails(String details) {
        timeLayout.setVisibility(View.VISIBLE);
        departureTime.setText(details);
    }

    public void setDepartureDetails(String airportCode, String airportName) {
        departureAirportView.setLabelText(airportCode);
        departureAirportView.setValueText(MilesFormatter.join("-", " ", airportName.toUpperCase()));
    }

    public void setDepartureDetails(String details, String airportCode, String airportName) {
        setDepartureDetails(details);
        setDepartureDetails(airportCode, airportName);
    }

    /**
     * Shows the airline block and puts the value in the bottom view with its label hidden. The
     * value is measured and, if too wide, broken at its first space. value and valueType must be
     * non-null.
     */
    public void setAirlineAndClass(String text, String value, String valueType) {

        airportSeparator.setVisibility(View.VISIBLE);
        airlineLayout.setVisibility(View.VISIBLE);

        airlineClassDetails.setLabelText(text);
        airlineClassDetails.setLabelVisibility(GONE);
        airlineClassDetails.setValueText(value);

        // Converts the 130dp limit to pixels for this screen, so the width check matches the
        // measured text in pixels.
        int maxWidthInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130,
                getResources().getDisplayMetrics());

        Rect tvBounds = new Rect();
        // Measures the value with the value TextView's own paint, so the width reflects its
        // current font and size.
        airlineClassDetails.getValueTextView().getPaint().getTextBounds(value, 0, value.length(), tvBounds);

        // Break long values onto two lines at the first space
        if (tvBounds.width() > maxWidthInPixels) {
            int spaceIndex = value.indexOf(" ");
            if (spaceIndex >= 0) {
                // For example, "Emirates Business" measured wider than 130dp becomes
                // "Emirates\r\nBusiness". A value with no space stays on one line however wide it
                // is.
                value = value.substring(0, spaceIndex) + '\r' + '\n' + value.substring(spaceIndex + 1);
            }
        }
        // Overwrites the unbroken value set above with the possibly broken one.
        airlineClassDetails.setValueText(value);

        // Chooses the colour style by substring, checking Economy, then Business, then First. The
        // first match wins, and with no match the previous appearance stays.
        if (valueType.contains("Economy")) {
            airlineClassDetails.setTextAppearance(context, R.style.TextView_Avenirnext_Bold900_Color_4e7db5_Size_19sp, R.style.TextView_Avenirnext_Bold900_Color_4e7db5_Size_19sp);
        } else if (valueType.contains("Business")) {
            airlineClassDetails.setTextAppearance(context, R.style.TextView_Avenirnext_Bold900_Color_c39a54_Size_19sp, R.style.TextView_Avenirnext_Bold900_Color_c39a54_Size_19sp);
        } else if (valueType.contains("First")) {
            airlineClassDetails.setTextAppearance(context, R.style.TextView_Avenirnext_Bold900_Color_994d3d_Size_19sp, R.style.TextView_Avenirnext_Bold900_Color_994d3d_Size_19sp);
        }
        // Applied after any appearance change, so the typefaces set here take effect last.
        airlineClassDetails.setTextTypeface(Typeface.NORMAL,Typeface.BOLD);

    }

    /**
     * Also reveals the airline block, like setAirlineAndClass, since both share it.
     */
    public void setAircraftType(String text) {
        airportSeparator.setVisibility(View.VISIBLE);
        airlineLayout.setVisibility(View.VISIBLE);
        String aircraft = text;
        if (null != text) {
            // The regex removes " PASSENGER" only at the end of the string, so "BOEING 777
            // PASSENGER" becomes "BOEING 777". A null text passes through unchanged.
            aircraft = text.replaceAll(" PASSENGER$", "");
        }
        // Bus and Train match case-insensitively and are replaced with localized text, while
        // anything else, null included, goes to the aircraft formatter.
        if ("Bus".equalsIgnoreCase(aircraft)) {
            aircraft = mTridionManager.getText("mytripsRewrite.tripDetails.itinerary.bus");
        } else if ("Train".equalsIgnoreCase(aircraft)) {
            aircraft = mTridionManager.getText("mytripsRewrite.tripDetails.itinerary.train");
        } else {
            aircraft = MilesFormatter.formatAircraftType(aircraft);
        }

        aircraftType.setText(aircraft);
    }

    /**
     * Reveals the duration and stops row, takes the label from the cached text, and passes the raw
     * value through the duration formatter before display.
     */
    public void setFlightDuration(String value) {
        durationStopsLayout.setVisibility(View.VISIBLE);
        flightDuration.setVisibility(View.VISIBLE);
        flightDuration.setLabelText(getTridionText("mytrips.triplist.flightDuration"));
        value = MilesFormatter.formatDuration(value);
        flightDuration.setValueText(value);
    }

    /**
     * Fetches each key from the text manager only on its first use, then serves the stored text. A
     * null result is stored too, because containsKey stays true after put.
     */
    private String getTridionText(String key) {
        if (!stringCache.containsKey(key)) {
            stringCache.put(key, mTridionManager.getText(key));
        }
        return stringCache.get(key);
    }


    /**
     * Both texts are cleared first, so a count left by an earlier call does not remain. For 0, the
     * value shows the nonstop text and the label stays empty. For 2, the label shows "2" and the
     * value shows the stops text.
     */
    public void setNumberOFStops(int value) {
        durationStopsLayout.setVisibility(View.VISIBLE);
        stopsInfo.setVisibility(VISIBLE);
        stopsInfo.setValueText("");
        stopsInfo.setLabelText("");
        if (value == 0) {
            stopsInfo.setValueText(getTridionText("fly.ekFlightPanelCell.nonstop"));
        } else {
            stopsInfo.setValueText(getTridionText("mytrips.triplist.numberOfStops"));
            stopsInfo.setLabelText(String.valueOf(value));
        }
    }

    /**
     * Reveals the note and its separator and applies a fixed text colour.
     */
    public void setSpecial(String value) {
        special.setVisibility(VISIBLE);
        airlineSeparator.setVisibility(View.VISIBLE);
        special.setText(value);
        special.setTextColor(0xFFC60C30);
    }

    public void setFlightOperator(FlightDetail currentFlightDetail) {

        // A train segment always shows an operator note, matched case-insensitively. aircraftType
        // must be non-null here.
        if(currentFlightDetail.aircraftType.equalsIgnoreCase("TRAIN")){


            String operateFormat = mTridionManager.getText("mytrips.flightpanel.codeshare.operator");
            String operatedBy =   "SNCF";
            // operatedBy keeps the fixed default name only when operCarrierFltNo is an empty
            // string. Null or any other value leads to the lookup by carrier and flight number.
            if(currentFlightDetail.operCarrierFltNo==null || !(currentFlightDetail.operCarrierFltNo.isEmpty())){
                operatedBy = mTridionTripUtils.getFlightOperatorName(currentFlightDetail.operCarrierFltNo,
                        currentFlightDetail.flightNo);
            }
            // The operator name gets a leading space before it fills the codeshare format built
            // from the localized template.
            String spanMessage = String.format(MilesFormatter.getCodeshareFormat(operateFormat), " "+operatedBy);
            setSpecial(spanMessage);


        }else{

            // Other segments show the operator note only for codeshares, built the same way as the
            // train note.
            if (currentFlightDetail.isCodeShare) {
                {
                    String operateFormat = mTridionManager.getText("mytrips.flightpanel.codeshare.operator");
                    String operatedBy = mTridionTripUtils.getFlightOperatorName(currentFlightDetail.operCarrierFltNo,
                            currentFlightDetail.flightNo);
                    String spanMessage = String.format(MilesFormatter.getCodeshareFormat(operateFormat), " "+operatedBy);
                    setSpecial(spanMessage);
                }

            } else {

                // Hides any note left by an earlier call, so a reused panel does not show stale
                // text.
                special.setVisibility(View.GONE);
                airlineSeparator.setVisibility(View.GONE);

            }

        }

    }

    /**
     * Fetches the next-day text again without the cache, then makes the label visible.
     */
    public void setNextDate() {
        nextDateDummy.setText(mTridionManager.getText("fly.ekFlightPanelCell.nextDay"));
        nextDateDummy.setVisibility(VISIBLE);
    }

}
