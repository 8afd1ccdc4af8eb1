/*
 * Builds the list of a user's recent flight searches from an inflated layout, with a header bar, a
 * no-results message and a vertical container of PastSearchPanel rows. The host calls
 * setOnListener, then addPanel once per recent search; onFinishInflate must have run first,
 * because it resolves the child views and loads the location list that addPanel reads. Each search
 * becomes one or more panels, depending on its searchOrigin: one for "ON", an outbound and a
 * return panel for "RE", and a first panel plus one panel per leg otherwise. Close, accept and
 * panel clicks are forwarded to the registered OnPastSearchViewListener.
 */
package com.quamevik.emirates.presentation.bookflight.search.pastsearch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;

import java.util.List;

/**
 * 
 * Define UI View for PastSearch View. Used to show the user's previous flight
 * searches.
 */
public class PastSearchView extends LinearLayout implements PastSearchPanel.OnPastSearchPanelClickListener {
    /**
     * Clears a passenger label when its count is zero or less, and, joined with ',', forms the
     * delimiter passed to splitDataFromResult.
     */
    private static final String CONSTANT_EMPTY_STRING = "";
    private static final String CONSTANT_DASH_STRING = "-";
    private static final String CONSTANT_BLANK_STRING = " ";
    /**
     * A passenger count equal to this selects the singular label in the show* helpers; any other
     * count selects the plural.
     */
    private static final int CONSTANT_ONE_NUMBER = 1;
    /**
     * Top margin given to the second and later panels of one search, so they sit below the first
     * panel; LayoutParams margins are in pixels.
     */
    private static final int CONSTANT_MARGIN_TOP = 48;
    private static final int CONSTANT_ZERO_NUMBER = 0;

    /**
     * Header bar found in onFinishInflate; its close and accept taps are relayed to mViewListener.
     */
    private ActionBarAcceptClose mActionBarAcceptClose;
    /**
     * Stays null until setOnListener is called; the header callbacks check for null before use.
     */
    private OnPastSearchViewListener mViewListener;
    /**
     * Airport lookup table read by getCityNameFromAirportCode; when it is null, every code is
     * shown as is.
     */
    private List<LocationsDTO.LocationDetails> mLocationEntity;
    /**
     * Block made visible by showMessageNoResult when there are no searches to show.
     */
    private LinearLayout mNoPastSearchResult;
    private TextView mInformationTextView;
    /**
     * Container that addPanel appends every panel to, in call order.
     */
    private LinearLayout mListDestination;
    private int mIndex = 0;

    /**
     * Callbacks from the host screen: header close, header accept, and a tap on any panel.
     */
    public interface OnPastSearchViewListener {
        void onCloseButtonTouched();

        void onSelectButtonTouched();

        void onPanelClick(PastSearchPanel pastSearchPanel);
    }

    public PastSearchView(Context context) {
        super(context);
    }

    public PastSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PastSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Resolves the child views and wires the header once the layout is inflated; the fields set
     * here are null before this runs.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Title Bar
        this.mActionBarAcceptClose = (ActionBarAcceptClose) findViewById(R.id.pastsearch_action_header);
        // Hides the accept button, but its callback stays wired below and still maps to
        // onSelectButtonTouched.
        this.mActionBarAcceptClose.setAcceptButtonVisibility(false);

        this.mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {
            @Override
            public void onCloseButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {
                // Close view
                if (mViewListener != null) {
                    mViewListener.onCloseButtonTouched();
                }
            }

            @Override
            public void onAcceptButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {
                if (mViewListener != null) {
                    mViewListener.onSelectButtonTouched();
                }
            }
        });

        // Set title
        setTitle(TridionHelper.getTridionString("FL_PreviousSearch.Title"));

        // Load Location entity
        mLocationEntity = FareBrandingUtils.getLocationDetailsList();
        // These three views must exist in the inflated layout, or later calls on them fail.
        mNoPastSearchResult = (LinearLayout) findViewById(R.id.no_past_search_flight_view);
        mInformationTextView = (TextView) findViewById(R.id.message_explain_pastsearch_textview);
        mListDestination = (LinearLayout) findViewById(R.id.list_past_search_flight_view);
    }

    /**
     * Update items details to Scroll View
     * 
     * @param item
     *            recent flight search item
     * @param index
     *            Index input to Panel List
     */
    public void addPanel(RetrieveMySkywardsDTO.Response.SkywardsDomainObject.UserData.RecentFlightSearches item,
            int index) {
        // One instance carries the top margin for the return and segment panels of this call; the
        // first panel is added without it, so it keeps the default parameters.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, CONSTANT_MARGIN_TOP, 0, 0);
        // searchOrigin selects the layout: "ON" adds one panel, "RE" adds an outbound and a return
        // panel, and any other value adds a first panel plus legCount segment panels read from
        // comma-separated lists.
        if (item.searchOrigin.equals("ON")) {
            PastSearchPanel pastSearchPanel = (PastSearchPanel) LayoutInflater.from(getContext()).inflate(
                    R.layout.bookflight_past_search_panel, null);

            // Every panel of one search carries the same flightSearchID, so a tap on any of them
            // identifies the whole search.
            pastSearchPanel.setSearchFlightId(item.flightSearchID);

            // Only the first panel of a search gets the header and the passenger counts; the
            // return and segment panels keep the panel's defaults.
            pastSearchPanel.setEnableHeader(true);
            // A positive count is shown as the number, a space and the matching label, e.g. 2
            // adults gives "2 " plus the FL_Adults.Text string; zero or less clears the field.
            if (item.noOfAdults > 0) {
                pastSearchPanel.setAdult(item.noOfAdults + CONSTANT_BLANK_STRING + showAdults(item.noOfAdults));
            } else {
                pastSearchPanel.setAdult(CONSTANT_EMPTY_STRING);
            }
            if (item.noOfTeenager > 0) {
                pastSearchPanel
                        .setTeenager(item.noOfTeenager + CONSTANT_BLANK_STRING + showTeenagers(item.noOfTeenager));
            } else {
                pastSearchPanel.setTeenager(CONSTANT_EMPTY_STRING);
            }
            if (item.noOfChild > 0) {
                pastSearchPanel.setChildren(item.noOfChild + CONSTANT_BLANK_STRING + showChildren(item.noOfChild));
            } else {
                pastSearchPanel.setChildren(CONSTANT_EMPTY_STRING);
            }
            if (item.noOfInfants > 0) {
                pastSearchPanel.setInfant(item.noOfInfants + CONSTANT_BLANK_STRING + showInfants(item.noOfInfants));
            } else {
                pastSearchPanel.setInfant(CONSTANT_EMPTY_STRING);
            }

            // Shows the city name when the code is found in the location list, and the code itself
            // otherwise, next to the raw code.
            pastSearchPanel.setDepartureCity(getCityNameFromAirportCode(item.origin));
            pastSearchPanel.setDepartureCityCode(item.origin);

            pastSearchPanel.setArrivalCity(getCityNameFromAirportCode(item.destination));
            pastSearchPanel.setArrivalCityCode(item.destination);

            // Stored dates come with either dashes or slashes, so the input pattern is chosen by
            // looking for '-'. Both are reformatted to a weekday, day, month and year pattern.
            if (item.depDate.contains(CONSTANT_DASH_STRING)) {
                pastSearchPanel.setDepartureDate(FareBrandingUtils.formatDateToOtherPatternForDisplay(item.depDate,
                        "dd-MM-yyyy", "EEE dd MMM yyyy"));
            } else {
                pastSearchPanel.setDepartureDate(FareBrandingUtils.formatDateToOtherPatternForDisplay(item.depDate,
                        "dd/MM/yyyy", "EEE dd MMM yyyy"));
            }

            pastSearchPanel.setCabinClass(getCabinClassFromCode(item.depCabin));

            // The view listens to its own panels and relays taps through onPanelClick.
            pastSearchPanel.setOnPastSearchPanelClickListener(this);

            // Every panel of one search gets the same index, so the host can map a tap back to the
            // search item.
            pastSearchPanel.setIndex(index);
            mListDestination.addView(pastSearchPanel);
        } else if (item.searchOrigin.equals("RE")) {
            PastSearchPanel pastSearchPanel = (PastSearchPanel) LayoutInflater.from(getContext()).inflate(
                    R.layout.bookflight_past_search_panel, null);
            pastSearchPanel.setSearchFlightId(item.flightSearchID);

            pastSearchPanel.setEnableHeader(true);
            if (0 < item.noOfAdults) {
                pastSearchPanel.setAdult(item.noOfAdults + CONSTANT_BLANK_STRING + showAdults(item.noOfAdults));
            } else {
                pastSearchPanel.setAdult(CONSTANT_EMPTY_STRING);
            }
            if (item.noOfTeenager > 0) {
                pastSearchPanel
                        .setTeenager(item.noOfTeenager + CONSTANT_BLANK_STRING + showTeenagers(item.noOfTeenager));
            } else {
                pastSearchPanel.setTeenager(CONSTANT_EMPTY_STRING);
            }
            if (item.noOfChild > 0) {
                pastSearchPanel.setChildren(item.noOfChild + CONSTANT_BLANK_STRING + showChildren(item.noOfChild));
            } else {
                pastSearchPanel.setChildren(CONSTANT_EMPTY_STRING);
            }
            if (item.noOfInfants > 0) {
                pastSearchPanel.setInfant(item.noOfInfants + CONSTANT_BLANK_STRING + showInfants(item.noOfInfants));
            } else {
                pastSearchPanel.setInfant(CONSTANT_EMPTY_STRING);
            }

            pastSearchPanel.setDepartureCity(getCityNameFromAirportCode(item.origin));
            pastSearchPanel.setDepartureCityCode(item.origin);

            pastSearchPanel.setArrivalCity(getCityNameFromAirportCode(item.destination));
            pastSearchPanel.setArrivalCityCode(item.destination);

            if (item.depDate.contains(CONSTANT_DASH_STRING)) {
                pastSearchPanel.setDepartureDate(FareBrandingUtils.formatDateToOtherPatternForDisplay(item.depDate,
                        "dd-MM-yyyy", "EEE dd MMM yyyy"));
            } else {
                pastSearchPanel.setDepartureDate(FareBrandingUtils.formatDateToOtherPatternForDisplay(item.depDate,
                        "dd/MM/yyyy", "EEE dd MMM yyyy"));
            }

            pastSearchPanel.setCabinClass(getCabinClassFromCode(item.depCabin));

            pastSearchPanel.setOnPastSearchPanelClickListener(this);

            pastSearchPanel.setIndex(index);
            mListDestination.addView(pastSearchPanel);

            // Return leg panel
            PastSearchPanel pastSearchPanel1 = (PastSearchPanel) LayoutInflater.from(getContext()).inflate(
                    R.layout.bookflight_past_search_panel, null);

            // Return leg: origin and destination swap, and arriveDate and arriveCabin serve as
            // this leg's departure date and cabin.
            pastSearchPanel1.setSearchFlightId(item.flightSearchID);

            pastSearchPanel1.setDepartureCity(getCityNameFromAirportCode(item.destination));
            pastSearchPanel1.setDepartureCityCode(item.destination);

            pastSearchPanel1.setArrivalCity(getCityNameFromAirportCode(item.origin));
            pastSearchPanel1.setArrivalCityCode(item.origin);

            // The same dash check as the outbound date, applied to arriveDate.
            if (item.arriveDate.contains(CONSTANT_DASH_STRING)) {
                pastSearchPanel1.setDepartureDate(FareBrandingUtils.formatDateToOtherPatternForDisplay(item.arriveDate,
                        "dd-MM-yyyy", "EEE dd MMM yyyy"));
            } else {
                pastSearchPanel1.setDepartureDate(FareBrandingUtils.formatDateToOtherPatternForDisplay(item.arriveDate,
                        "dd/MM/yyyy", "EEE dd MMM yyyy"));
            }

            pastSearchPanel1.setCabinClass(getCabinClassFromCode(item.arriveCabin));

            pastSearchPanel1.setOnPastSearchPanelClickListener(this);
            // Adds the top margin between the outbound and return panels.
            pastSearchPanel1.setLayoutParams(layoutParams);

            pastSearchPanel1.setIndex(index);
            mListDestination.addView(pastSearchPanel1);
        } else {
            // Any other searchOrigin is treated as multi-leg: the first panel uses origin,
            // destination and depDate, and each further leg comes from parallel comma-separated
            // lists.
            PastSearchPanel pastSearchPanel = (PastSearchPanel) LayoutInflater.from(getContext()).inflate(
                    R.layout.bookflight_past_search_panel, null);
            pastSearchPanel.setSearchFlightId(item.flightSearchID);

            pastSearchPanel.setEnableHeader(true);
            if (item.noOfAdults > 0) {
                pastSearchPanel.setAdult(item.noOfAdults + CONSTANT_BLANK_STRING + showAdults(item.noOfAdults));
            } else {
                pastSearchPanel.setAdult(CONSTANT_EMPTY_STRING);
            }
            if (item.noOfTeenager > 0) {
                pastSearchPanel
                        .setTeenager(item.noOfTeenager + CONSTANT_BLANK_STRING + showTeenagers(item.noOfTeenager));
            } else {
                pastSearchPanel.setTeenager(CONSTANT_EMPTY_STRING);
            }
            if (item.noOfChild > 0) {
                pastSearchPanel.setChildren(item.noOfChild + CONSTANT_BLANK_STRING + showChildren(item.noOfChild));
            } else {
                pastSearchPanel.setChildren(CONSTANT_EMPTY_STRING);
            }
            if (item.noOfInfants > 0) {
                pastSearchPanel.setInfant(item.noOfInfants + CONSTANT_BLANK_STRING + showInfants(item.noOfInfants));
            } else {
                pastSearchPanel.setInfant(CONSTANT_EMPTY_STRING);
            }

            pastSearchPanel.setDepartureCity(getCityNameFromAirportCode(item.origin));
            pastSearchPanel.setDepartureCityCode(item.origin);

            pastSearchPanel.setArrivalCity(getCityNameFromAirportCode(item.destination));
            pastSearchPanel.setArrivalCityCode(item.destination);

            // Unlike the branches above, this date is parsed only with the slash pattern.
            pastSearchPanel.setDepartureDate(FareBrandingUtils.formatDateToOtherPatternForDisplay(item.depDate,
                    "dd/MM/yyyy", "EEE dd MMM yyyy"));

            pastSearchPanel.setCabinClass(getCabinClassFromCode(item.depCabin));

            pastSearchPanel.setOnPastSearchPanelClickListener(this);

            pastSearchPanel.setIndex(index);
            mListDestination.addView(pastSearchPanel);
            // legCount is a string; a non-numeric value makes parseInt throw
            // NumberFormatException, and zero or a negative count adds no segment panels.
            int segmentCount = Integer.parseInt(item.legCount);
            if (0 < segmentCount) {
                // Leg i reads entry i of fromCityList, toCitiesList, datesList and cabinList; each
                // list must hold at least segmentCount entries, or splitDataFromResult throws.
                for (int i = 0; i < segmentCount; i++) {
                    PastSearchPanel pastSearchSegmentPanel = (PastSearchPanel) LayoutInflater.from(getContext())
                            .inflate(R.layout.bookflight_past_search_panel, null);
                    pastSearchSegmentPanel.setSearchFlightId(item.flightSearchID);

                    // Each list is split again for every field read. For example, fromCityList
                    // "AAA,BBB" with i = 1 gives departure code "BBB".
                    pastSearchSegmentPanel.setDepartureCity(getCityNameFromAirportCode(splitDataFromResult(
                            item.fromCityList, CONSTANT_EMPTY_STRING + ',', i)));
                    pastSearchSegmentPanel.setDepartureCityCode(splitDataFromResult(item.fromCityList,
                            CONSTANT_EMPTY_STRING + ',', i));

                    pastSearchSegmentPanel.setArrivalCity(getCityNameFromAirportCode(splitDataFromResult(
                            item.toCitiesList, CONSTANT_EMPTY_STRING + ',', i)));
                    pastSearchSegmentPanel.setArrivalCityCode(splitDataFromResult(item.toCitiesList,
                            CONSTANT_EMPTY_STRING + ',', i));

                    pastSearchSegmentPanel.setDepartureDate(FareBrandingUtils.formatDateToOtherPatternForDisplay(
                            splitDataFromResult(item.datesList, CONSTANT_EMPTY_STRING + ',', i), "dd/MM/yyyy",
                            "EEE dd MMM yyyy"));

                    pastSearchSegmentPanel.setCabinClass(getCabinClassFromCode(splitDataFromResult(item.cabinList,
                            CONSTANT_EMPTY_STRING + ',', i)));

                    pastSearchSegmentPanel.setOnPastSearchPanelClickListener(this);
                    // Shares the margin instance with the other non-first panels of this search.
                    pastSearchSegmentPanel.setLayoutParams(layoutParams);

                    pastSearchSegmentPanel.setIndex(index);
                    // Add segment panel to the list
                    mListDestination.addView(pastSearchSegmentPanel);
                }
            }
        }
    }

    /**
     * Convert from airport code to city name
     * 
     * @param code
     *            Input airport code value
     * @return String Return value of city name
     */
    private String getCityNameFromAirportCode(String code) {
        // Scans the whole list rather than stopping at the first match, so with duplicate airport
        // codes the last matching entry's cityName wins. Entries with a null airportCode are
        // skipped.
        if (mLocationEntity != null) {
            // Starts from the code itself, so an unknown code, e.g. "ABC", is returned unchanged.
            String cityName = code;
            for (int i = 0; i < mLocationEntity.size(); i++) {
                LocationsDTO.LocationDetails country = mLocationEntity.get(i);
                if (country.airportCode != null && country.airportCode.equals(code)) {
                    cityName = country.cityName;
                }
            }
            return cityName;
        }
        return code;
    }

    /**
     * Get Cabin Class transfer from code to Strings
     * 
     * @param cabinCode
     *            depCabin/ arriveCabin code
     * @return Cabin Class transfer from code to Strings
     */
    private String getCabinClassFromCode(String cabinCode) {
        // Maps "1" or "J" to Business and "2" or "F" to First; every other value, including an
        // empty string, falls through to Economy. Each label is a localized string looked up by
        // key.
        String result;
        if (cabinCode.equals("1") || cabinCode.equals("J")) {
            result = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Business");
        } else if (cabinCode.equals("2") || cabinCode.equals("F")) {
            result = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.First");
        } else {
            result = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy");
        }
        return result;
    }

    /**
     * Get the value of the given segment
     * 
     * @param dataFromResult
     *            Input Data
     * @param charsSplitData
     *            Input Split Character
     * @param index
     *            Index of Segment
     * @return Return the value String of the segment
     */
    private String splitDataFromResult(String dataFromResult, String charsSplitData, int index) {
        // String.split treats the delimiter as a regular expression; a comma matches literally.
        // Trailing empty entries are dropped, so "A,B," splits into two items, and an index at or
        // past the length throws ArrayIndexOutOfBoundsException.
        String[] arraySpitCharacter = dataFromResult.split(charsSplitData);
        return arraySpitCharacter[index];
    }

    /**
     * Get label display "Adult or Adults"
     * 
     * @param input
     *            Input number of adults
     * @return String label display "Adult or Adults"
     */
    private String showAdults(int input) {
        // Returns the singular key only for exactly 1. addPanel calls this only for positive
        // counts, so in practice 2 or more gets the plural key.
        String labelAdult;
        if (input == CONSTANT_ONE_NUMBER) {
            labelAdult = TridionHelper.getTridionString("FL_Adult.Text");
        } else {
            labelAdult = TridionHelper.getTridionString("FL_Adults.Text");
        }
        return labelAdult;
    }

    /**
     * Get label display "Teenager or Teenagers"
     * 
     * @param input
     *            Input number of teenagers
     * @return String label display "Teenager or Teenagers"
     */
    private String showTeenagers(int input) {
        // Same singular or plural choice as showAdults, using the teenager keys.
        String labelAdult;
        if (input == CONSTANT_ONE_NUMBER) {
            labelAdult = TridionHelper.getTridionString("FL_Teenager.Text");
        } else {
            labelAdult = TridionHelper.getTridionString("FL_Teenagers.Text");
        }
        return labelAdult;
    }

    /**
     * Get label display "Child or Children"
     * 
     * @param input
     *            Input number of children
     * @return String label display "Child or Children"
     */
    private String showChildren(int input) {
        // Same singular or plural choice as showAdults, using the child keys.
        String labelAdult;
        if (input == CONSTANT_ONE_NUMBER) {
            labelAdult = TridionHelper.getTridionString("FL_Child.Text");
        } else {
            labelAdult = TridionHelper.getTridionString("FL_Children.Text");
        }
        return labelAdult;
    }

    /**
     * Get label display "Infant or Infants"
     * 
     * @param input
     *            Input number of infants
     * @return String label display "Infant or Infants"
     */
    private String showInfants(int input) {
        // Same singular or plural choice as showAdults, using the infant keys.
        String labelAdult;
        if (input == CONSTANT_ONE_NUMBER) {
            labelAdult = TridionHelper.getTridionString("FL_Infant.Text");
        } else {
            labelAdult = TridionHelper.getTridionString("FL_Infants.Text");
        }
        return labelAdult;
    }

    /**
     * Display the no past search result message
     */
    public void showMessageNoResult() {
        // Shows the empty-state block and fills its text from a localized key; the panel container
        // is not hidden here.
        this.mNoPastSearchResult.setVisibility(VISIBLE);
        this.mInformationTextView.setText(TridionHelper.getTridionString("fly.EKFlyPreviousSearchesViewController.SkywardUser.PreviousSearchInfo"));
    }

    /**
     * Define Title Text label
     */
    private void setTitle(String title) {
        // Forwards the text to the header bar, so it depends on onFinishInflate having set
        // mActionBarAcceptClose.
        mActionBarAcceptClose.setTitle(title);
    }

    /**
     * Set OnPastSearchViewListener to represent the listener
     * 
     * @param listener
     *            : OnPastSearchViewListener
     */
    public void setOnListener(OnPastSearchViewListener listener) {
        // Replaces any earlier listener. Passing null silences the header callbacks, which check
        // for null.
        this.mViewListener = listener;
    }

    @Override
    public void onPanelClick(PastSearchPanel pastSearchPanel) {
        // Relays the tapped panel unchanged; the panel's index and search id tell the host which
        // search was chosen.
        this.mViewListener.onPanelClick(pastSearchPanel);
    }

}
