/*
 * Shows a list of trips as swipeable pages, one TripOverviewPanel per trip, with previous and next
 * labels and a number indicator. Each constructor creates the trip list, has its two injected
 * fields filled from the module singleton, and then calls init. init inflates the layout, wires
 * the pager, adapter and indicator, and hides the navigation until data arrives. Callers fill the
 * panel through TripOverviewPanelMultiCityBuilder, whose build copies the list in and refreshes
 * the adapter. The adapter reads that shared list for every page it creates, and the Listener
 * hears of a page change once scrolling settles.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.custom.component.NumberPageIndicator;
import com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetails;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * The Class TripOverviewPanelMultiCity.
 */
public class TripOverviewPanelMultiCity extends LinearLayout implements View.OnClickListener {

    /**
     * Starts hidden in init because the pager opens on the first page; onPageSelected shows it
     * again.
     */
    private TextView mPreviousFlight;

    private TextView mNextFlight;

    /**
     * Shared by the adapter, the page listener and getTripDetails; it is refilled in place, never
     * replaced, so the adapter always sees the current contents.
     */
    private List<TripDetails> mTripDetailsList;

    /**
     * Height in dp for a page whose special info field is hidden; dpToPx converts it before it is
     * compared with the pager height.
     */
    private final int PANEL_HEIGHT_SINGLE_DESTINATION = 250;

    /**
     * Height in dp used instead when the page's special info field is visible.
     */
    private final int PANEL_HEIGHT_SINGLE_DESTINATION_ON_HOLD = 295;

    private NumberPageIndicator mNumberPageIndicator;

    private ViewPager mTripOverviewPager;

    private LinearLayout mPageIndicatorParent;

    @Inject
    protected TridionTripsUtils mTridionTripsUtils;

    @Inject
    protected ITridionManager mTridionManager;

    private static final String	TRIDION_KEY_NEXT_FLIGHT = "MyTrips.Image.NextTrip";

    private static final String	TRIDION_KEY_PREVIOUS_FLIGHT = "MyTrips.Image.PreviousTrip";

    /**
     * Index of the first page; instantiateItem also uses it to pick the first trip, whose booking
     * data can override the other pages.
     */
    public static final int FIRST_POSITION_IN_VIEW_PAGER = 0;

    private Listener mListener;

    /**
     * Recomputed each time the adapter builds a page, then passed to setBookingSpecial for that
     * page.
     */
    private boolean isCheckInAvailForAllTrips;

    /**
     * Instantiates a new Trip Overview Panel.
     * 
     * @param context
     *            the context
     * @param attrs
     *            the attrs
     * @param defStyle
     *            the def style
     */
    public TripOverviewPanelMultiCity(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The list must exist before init, because init reads its size and the adapter's getCount
        // reads it.
        mTripDetailsList = new LinkedList<TripDetails>();
        // Injection must come before init, which reads label texts through mTridionManager.
        EmiratesModule.getInstance().inject(TripOverviewPanelMultiCity.this);
        init();
    }

    /**
     * Instantiates a new Trip Overview Panel.
     * 
     * @param context
     *            the context
     * @param attrs
     *            the attrs
     */
    public TripOverviewPanelMultiCity(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTripDetailsList = new LinkedList<TripDetails>();
        EmiratesModule.getInstance().inject(TripOverviewPanelMultiCity.this);
        init();
    }

    /**
     * Instantiates a new trip overview panel.
     * 
     * @param context
     *            the context
     */
    public TripOverviewPanelMultiCity(Context context) {
        super(context);
        mTripDetailsList = new LinkedList<TripDetails>();
        EmiratesModule.getInstance().inject(TripOverviewPanelMultiCity.this);
        init();
    }

    /**
     * Sets the listener for view pager.
     * 
     * @param listener
     *            the new listener
     */

    public void setViewListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Initialisation for the view pager. Initialise all the controls
     * here.
     */
    private void init() {
        // Inflates the layout with this view as its root, so the findViewById calls below search
        // this panel's own children.
        inflate(getContext(), R.layout.panel_trip_overview_multicity, TripOverviewPanelMultiCity.this);

        mTripOverviewPager = (ViewPager) findViewById(R.id.tripDetails_viewPager_views);
        mPageIndicatorParent = (LinearLayout) findViewById(R.id.CirclePageIndicator_parent);
        mNumberPageIndicator = (NumberPageIndicator) findViewById(R.id.tripDetails_number_indicator);
        mPreviousFlight = (TextView) findViewById(R.id.tripDetails_previous_flight_textView);
        mNextFlight = (TextView) findViewById(R.id.tripDetails_next_flight_textView);
        // Label texts are looked up by key through the injected manager rather than taken from
        // resources.
        mNextFlight.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_NEXT_FLIGHT));
        mPreviousFlight.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_PREVIOUS_FLIGHT));
        mPreviousFlight.setVisibility(View.GONE);
        mPreviousFlight.setOnClickListener(TripOverviewPanelMultiCity.this);
        mNextFlight.setOnClickListener(TripOverviewPanelMultiCity.this);
        // mTripPagerAdapter is a field initializer, and those run before the constructor body, so
        // it is already set here.
        mTripOverviewPager.setAdapter(mTripPagerAdapter);
        // The list is still empty here, so this passes 0, which ViewPager replaces with its
        // default of 1; addAllTripDetailsList sets it again once data is present.
        mTripOverviewPager.setOffscreenPageLimit(mTripDetailsList.size());
        mNumberPageIndicator.setViewPager(mTripOverviewPager);
        // The indicator and its parent stay hidden until addAllTripDetailsList receives more than
        // one trip.
        mNumberPageIndicator.setVisibility(View.GONE);
        mPageIndicatorParent.setVisibility(View.GONE);
        // The listener is set on the indicator that was bound to the pager just above. It
        // remembers the selected page so the callback fires only after scrolling stops.
        mNumberPageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int position;
            boolean isPageChanged = false;

            @Override
            public void onPageSelected(int position) {
                this.position = position;
                isPageChanged = true;
                // The last page is checked first, so with a single page (count 1, position 0) only
                // the previous label is shown. With 3 pages, position 2 hides next, 0 hides
                // previous, and 1 shows both.
                if (position == mTripOverviewPager.getAdapter().getCount() - 1) {
                    mNextFlight.setVisibility(View.GONE);
                    mPreviousFlight.setVisibility(View.VISIBLE);

                }
                else if (position == FIRST_POSITION_IN_VIEW_PAGER) {
                    mPreviousFlight.setVisibility(View.GONE);
                    mNextFlight.setVisibility(View.VISIBLE);
                }
                else {
                    mNextFlight.setVisibility(View.VISIBLE);
                    mPreviousFlight.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    // The flag makes the listener fire once per completed selection; an idle state
                    // after a drag that returns to the same page sends nothing.
                    if (isPageChanged) {
                        mListener.onPassengerDetailsSelected(position, mTripDetailsList.get(position));
                        isPageChanged = false;
                    }
                    break;
                default:
                    break;
                }

            }
        });


    }

    /**
     * Adds the all trip details list.
     * 
     * @param tripDetailsList
     *            the trip details list
     */
    private void addAllTripDetailsList(List<TripDetails> tripDetailsList) {
        // The entries are copied into the panel's own list, so later changes to the caller's list
        // do not reach the pages.
        mTripDetailsList.clear();
        mTripDetailsList.addAll(tripDetailsList);

        // Visibility is only raised here; a later call with a single trip leaves the indicator as
        // it already is.
        if (mTripDetailsList.size() > 1) {
            mNumberPageIndicator.setVisibility(View.VISIBLE);
            mPageIndicatorParent.setVisibility(View.VISIBLE);
        }
        // The adapter is refreshed before the offscreen limit is raised, so the pager knows the
        // new count. A limit equal to the trip count keeps every page built.
        mTripPagerAdapter.notifyDataSetChanged();
        mTripOverviewPager.setOffscreenPageLimit(mTripDetailsList.size());

    }

    /**
     * Gets the trip details.
     * 
     * @param position
     *            the position
     * @return the trip details
     */
    public TripDetails getTripDetails(int position) {
        // Reads the shared list directly, so a position outside it throws
        // IndexOutOfBoundsException.
        return mTripDetailsList.get(position);
    };


    /*
     * Adapter that creates one trip overview panel per trip.
     */
    private PagerAdapter mTripPagerAdapter = new PagerAdapter() {
        // Holds only the most recently built page; instantiateItem returns it as the key, which
        // isViewFromObject compares by identity.
        TripOverviewPanel panel = null;

        @Override
        public int getCount() {
            return mTripDetailsList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The first trip's booking type decides which branch below builds the page.
            TripDetails tripDetails1 = mTripDetailsList.get(FIRST_POSITION_IN_VIEW_PAGER);
            TripDetails tripDetails = mTripDetailsList.get(position);
            // Both scans run over the whole list for every page, and the result is stored in the
            // shared field before it is passed to the builder.
            isCheckInAvailForAllTrips = setCheckInFlagAvailInAnyTrips();
            if(isCheckInAvailForAllTrips) {
                isCheckInAvailForAllTrips = checkInLabelBasedOnAllPassengersCheckedInAllTripSegment();
            } else {
                isCheckInAvailForAllTrips = false;
            }

            panel = new TripOverviewPanel(getContext());

            // For LTKT or PTKT bookings of the first trip, the time zone, on-hold state, hold
            // expiry and departure city come from the first trip. Name, dates, reference, image
            // and id still come from the page's own trip.
            if (tripDetails1.getBookingTypeMap().isLTKT || tripDetails1.getBookingTypeMap().isPTKT) {
                panel = new TripOverviewPanel.TripOverviewPanelBuilder(panel).setTripName(tripDetails.getDestinationCity())
                .setDeptCityTimeZone(mTridionTripsUtils.getTimeZoneFromAirport(tripDetails1.getTripDepartureCityCode()))
                .setDepartureAndArrivalDates(tripDetails.getTripStartDate(), tripDetails.getTripEndDate())
                .setBookingReference(tripDetails.getBookingReference())
                .setBookingSpecial(tripDetails.getTripSpecialInfoField(), isCheckInAvailForAllTrips)
                .setBackgroundImageForCity(tripDetails.getTripImageUrl())
                .setTripId(tripDetails.getTripId())
                .showBookingSpecialOnHold(tripDetails1.getBookingType())
                .setHoldBookingExpiry(tripDetails1.getHoldBookingExpiryTime())
                .setTripDepartureCity(tripDetails1.getDepartureCity())
                .build();
            }
            else {
                panel = new TripOverviewPanel.TripOverviewPanelBuilder(panel)
                .setTripName(tripDetails.getDestinationCity())
                .setDeptCityTimeZone(mTridionTripsUtils.getTimeZoneFromAirport(tripDetails.getTripDepartureCityCode()))
                .setDepartureAndArrivalDates(tripDetails.getTripStartDate(), tripDetails.getTripEndDate())
                .setBookingReference(tripDetails.getBookingReference())
                .setBookingSpecial(tripDetails.getTripSpecialInfoField(), isCheckInAvailForAllTrips)
                .setBackgroundImageForCity(tripDetails.getTripImageUrl())
                .setTripId(tripDetails.getTripId())
                .showBookingSpecialOnHold(tripDetails.getBookingType())
                .setHoldBookingExpiry(tripDetails.getHoldBookingExpiryTime())
                .setTripDepartureCity(tripDetails.getDepartureCity())
                .build();
            }

            ((ViewPager) container).addView(panel, 0);

            ViewPager pager = ((ViewPager) container);
            int viewHeight = dpToPx(getViewHeight(panel.isSpecialInfoFieldVisible()));

            // The pager height is only ever raised. At density 2.0, a page with the special info
            // field visible needs 295 dp = 590 px, so a pager measured at 500 px gets 590 as its
            // layout height.
            if(pager.getMeasuredHeight() < viewHeight){
                ViewGroup.LayoutParams lp = pager.getLayoutParams();
                lp.height = viewHeight;
            }

            return panel;

        }

        // Returns true when any flight marked ischeckIn has a passenger that TripUtils reports as
        // not checked in. The break leaves only the passenger loop, but the result cannot turn
        // false again. Example: a flight with passenger A checked in and passenger B not checked
        // in gives true.
        private boolean checkInLabelBasedOnAllPassengersCheckedInAllTripSegment() {
            boolean isAllPassengerCheckedIn = false;
            for (int datasetPosition = 0 ; datasetPosition < mTripDetailsList.size(); datasetPosition++) {
                for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails : mTripDetailsList.get(datasetPosition).getmTripDetails().tripsFlightDetails) {
                    if (flightDetails.ischeckIn) {
                        for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails.PaxInfo paxInfo : flightDetails.tripFlightPaxList) {
                            if (!(new TripUtils().isPassengerCheckedIn(paxInfo))) {
                                isAllPassengerCheckedIn = true;
                                break;
                            }
                        }
                    }
                }
            }
            return isAllPassengerCheckedIn;
        }

        // Returns true on the first flight in any trip with ischeckIn set. The inner break and the
        // outer check stop the scan there, and an empty list gives false.
        private boolean setCheckInFlagAvailInAnyTrips() {
            boolean checInAvailForAnyTrip = false;
            RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] tripsFlightDetails = null;
            for (int datasetPosition = 0 ; datasetPosition < mTripDetailsList.size(); datasetPosition++) {
                tripsFlightDetails = mTripDetailsList.get(datasetPosition).getmTripDetails().tripsFlightDetails;
                for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails : tripsFlightDetails) {
                    if (flightDetails.ischeckIn) {
                        checInAvailForAnyTrip = true;
                        break;
                    }
                }

                if (checInAvailForAnyTrip) {
                    break;
                }
            }

            return checInAvailForAnyTrip;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the view itself, so it can be removed from the pager directly.
            container.removeView((View) object);
        }

        // The flag passed in is the page's special info visibility, which chooses between the two
        // panel heights.
        private int getViewHeight(boolean isOnHoldBooking){
            int viewHeight;

            if(!isOnHoldBooking) {
                viewHeight = PANEL_HEIGHT_SINGLE_DESTINATION;
            }else{
                viewHeight = PANEL_HEIGHT_SINGLE_DESTINATION_ON_HOLD;
            }

            return viewHeight;
        }

        private int dpToPx(int dp) {
            // Converts dp to pixels using the screen density and truncates toward zero; for
            // example, 250 dp at density 1.5 gives 375 px.
            return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                    .getDisplayMetrics()));
        }

    };

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.tripDetails_previous_flight_textView:
            // Paging goes through the indicator rather than the pager, starting from the pager's
            // current item. From page 1, previous selects 0, and onPageSelected then hides the
            // previous label.
            mNumberPageIndicator.setCurrentItem(mTripOverviewPager.getCurrentItem() - 1);
            break;

        case R.id.tripDetails_next_flight_textView:
            mNumberPageIndicator.setCurrentItem(mTripOverviewPager.getCurrentItem() + 1);
            break;

        default:
            break;
        }

    }

    /**
     * Listener notified when another trip page has been selected.
     */
    public interface Listener {

        /**
         * On passenger details selected.
         * 
         * @param position
         *            the position
         * @param tripDetails
         *            the trip details
         */
        public void onPassengerDetailsSelected(int position, TripDetails tripDetails);

    }

    /**
     * The Class TripOverviewPanelMultiCityBuilder.
     */
    public static class TripOverviewPanelMultiCityBuilder {

        /**
         * Only a reference to the caller's list is stored; the copy happens in build.
         */
        private List<TripDetails> mBuilderTripDetailsList;

        private TripOverviewPanelMultiCity mTripOverviewMultiCityPanel;

        /**
         * Instantiates a new trip overview panel multi city builder.
         * 
         * @param tripOverViewPanelVP
         *            the trip overview panel
         */
        public TripOverviewPanelMultiCityBuilder(TripOverviewPanelMultiCity tripOverViewPanelVP) {
            mTripOverviewMultiCityPanel = tripOverViewPanelVP;
        }

        /**
         * This builder method will be used to add all the
         * TripDetails to the panel.
         * 
         * @param tripDetailsList
         *            the builder trip details list
         * @return the trip overview panel multi city builder
         */
        public TripOverviewPanelMultiCityBuilder addAllTripDetailsList(List<TripDetails> tripDetailsList) {
            mBuilderTripDetailsList = tripDetailsList;
            return TripOverviewPanelMultiCityBuilder.this;
        }

        /**
         * Builds the panel.
         * 
         * @return the trip overview panel
         */
        public TripOverviewPanelMultiCity build() {
            // An unset or empty list is rejected with a RuntimeException whose message comes from
            // a string resource, so the pager is never filled with no trips.
            if (mBuilderTripDetailsList == null || mBuilderTripDetailsList.isEmpty()) {
                throw new RuntimeException(mTripOverviewMultiCityPanel.getResources().getString(
                        R.string.exception_TripOverView_multiCty_list));
            }
            // Calls the panel's private method, which an enclosing class permits, and returns the
            // same panel instance that was passed to the constructor.
            mTripOverviewMultiCityPanel.addAllTripDetailsList(mBuilderTripDetailsList);
            return mTripOverviewMultiCityPanel;

        }
    }
}
