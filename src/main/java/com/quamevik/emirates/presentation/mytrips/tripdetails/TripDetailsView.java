/*
 * Renders one trip of a retrieved booking and forwards user actions to a Listener. onFinishInflate
 * injects the Tridion text manager and view helpers, finds the child panels and wires their
 * listeners. Callers then pass the booking (setTripDetails), the per-trip list data map
 * (setTripListData), the listener and the MBP flag before setTripData. That call sets the check-in
 * or boarding-pass button, reconciles the flight and chauffeur panels with the new data, and fills
 * the hotel, held-booking, date and check-in status views. Selecting a trip in the overview panel
 * reruns setTripData for that trip and records its index, which flight taps then use.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails.PaxInfo;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.custom.module.ChauffeurDetailsPanel;
import com.quamevik.emirates.presentation.custom.module.FlightDetailsPanel;
import com.quamevik.emirates.presentation.custom.module.HeldBookingPanel;
import com.quamevik.emirates.presentation.custom.module.MultiplePassengerPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerPersonPanel;
import com.quamevik.emirates.presentation.custom.module.TripOverviewPanelMultiCity;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

public class TripDetailsView extends RelativeLayout
{

    private static final String FLIGHT_MIN = "MIN";

    /**
     * Drag distances, in pixels, measured from the ACTION_DOWN position. A horizontal move above
     * 25 or a vertical move above 250 counts as a scroll in that direction in
     * onInterceptTouchEvent.
     */
    public static final int THRESHHOLD_X = 25;
	public static final int THRESHHOLD_Y = 250;

    public static final String SPACE = " ";

    private static final String HRS_WITH_SPACE = " HRS";

    /**
     * These unit labels are static and mutable. intHoursMinute overwrites them from Tridion, so a
     * replacement made by one instance is seen by every instance.
     */
    private static String H_WITH_SPACE = "h ";

    private static String M = "m";

    private static String HOUR = "h";

    private static String MIN = "m";

    private static String HOUR_WITH_TWO_ZEROS = "00h";

    private static String ZERO = "0";

    private static String MIN_WITH_TWO_ZEROS = "00m";

    private static int ZERO_SIZE = 0;

    /**
     * Tridion constants
     */
    private static final String CHAUFFER_ADDRESS_ON_FILE_TRIDION = "MyTrips_Chauffeur_OnRecord.Text";
    /**
     * The expired text is shown in the held-booking panel once the fare lock has run out. The key
     * below is used while the lock is still live.
     */
    private static final String TRIDION_KEY_FARE_LOCK_EXPIRED_MSG = "myTrips_fltDetails.fareLock.second.expore.screenMsg";
    private static final String TRIDION_KEY_FARE_LOCK_FARE_MSG = "myTrips_fltDetails.fareLock.first.expore.screenMsg";
    /**
     * Text shown in green on the single-passenger panel when that passenger is checked in on any
     * flight of the current trip.
     */
    private static final String TRIDION_KEY_MYTRIPS_OLCI_STATUS = "mytrips.tripDetails.paxpanel.OLCIStatus";
    /**
     * Title and body of the dialog opened by the check-in button when no flight of the trip has
     * check-in open.
     */
    private static final String TRIDION_KEY_CHECKIN_NOT_OPEN_DIALOG_TITLE = "myTrips.passengerDetails.CheckInNotOpenButton";
    private static final String TRIDION_KEY_CHECKIN_NOT_OPEN_MSG = "myTrips.passengerDetails.CheckInNotOpenPopoverMsg";
    private static final String TRIDION_OK_BUTTON = "Ok_Button";

    private TextView mDateLabel;

    /**
     * Holds one child LinearLayout per flight of the current trip, in the same order as the
     * flights array. The flight reconcile methods use a child's index as the flight's position.
     */
    private LinearLayout mFlightContainer;

    /**
     * Each container holds chauffeur rows, plus at most one "book now" row. That row is tagged
     * "PICKUP" in the pick-up container and "DROPOFF" in the drop-off container.
     */
    private LinearLayout mChauffeurPickUpContainer;
    private LinearLayout mChauffeurDropOffContainer;

    /**
     * Hidden at inflation and shown by setHotelInfo only when the booking has hotel rooms.
     */
    private TextView mHotelCarInfo;

    private View mHotelCarTopSeparator;

    /**
     * Hidden at inflation until setSkywardMilesInfoText supplies text.
     */
    private LinearLayout mSkywardMilesInfoImmediateParent;
    private TextView mSkywardInfo;
    private RelativeLayout mSkywardInfoLayout;

    /**
     * Wrapper around the check-in button. setCheckInButtonVisibility toggles it.
     */
    private LinearLayout mLayoutCheckInProminence;

    /**
     * List data of the trip currently shown. The chauffeur book callbacks read the pick-up and
     * drop-off flights from it, so those callbacks need setTripData to have run.
     */
    private TripDetailListData mTripData;

    /**
     * Filled by EmiratesModule in onFinishInflate through the inject adapter. These fields stay
     * null until then.
     */
    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    protected MyTripsViewUtils mMyTripsViewUtils;

    @Inject
    protected TridionTripsUtils mTridionTripsUtils;

    /**
     * One of these two panels is used: the multiple panel when there is more than one passenger,
     * the single panel otherwise.
     */
    private MultiplePassengerPanel mMultiplePassengerPanel;
    private PassengerPanel mPassengerPanel;

    /**
     * Every forwarding callback below dereferences this field, so setListener must be called
     * before the user can interact with the view.
     */
    private Listener mViewListener;

    /**
     * The whole booking. Its passengers, pnr, last name and tripsFlightDetails cover every trip,
     * not just the one shown.
     */
    private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails mTripDetails;

    private Button mBtnCheckIn;

    private TripOverviewPanelMultiCity mTripOverViewPanel;

    private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] mCompleteFlightDetails;

    private HeldBookingPanel mHeldBookingPanel;

    /**
     * Wrapper for the shown trip. It supplies the booking reference and surname used when a
     * chauffeur is booked.
     */
    private TripDetails mCurrentTrip;

    /**
     * Touch coordinates captured on ACTION_DOWN. Later events are measured against them to tell a
     * vertical drag from a horizontal one.
     */
    float mCurrentYPosition;

    float mCurrentXPosition;

    /**
     * Position of the trip selected in the overview panel. It defaults to 0 until pageListener
     * reports a selection, and flight taps use it as their fallback index.
     */
    private int mCurrentTripIndex;

    /**
     * Maps each trip to its list data. A trip missing from the map makes
     * getCurrentFlightIndexArray return an empty list.
     */
    private Hashtable<TripDetails, TripDetailListData> tripListData;

    /**
     * Forwards passenger taps, overview taps and profile-photo requests from the
     * multiple-passenger panel unchanged to mViewListener.
     */
    MultiplePassengerPanel.Listener MultiplePassengerPanelListener = new MultiplePassengerPanel.Listener()
    {

        @Override
        public void onPassengerClicked(View view,
                RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger)
        {
            mViewListener.onPassengerDetailsSelected(passenger);

        }
        @Override
        public void onOverViewCalled() {
            mViewListener.onPassengerOverviewPanelClicked();
        }
        @Override
        public void getProfileImage(String firstName, String lastName, String paxID) {
            mViewListener.getPassengerProfilePhoto(firstName,lastName,paxID);
        }
    };


    /**
     * Info-button clicks from the held-booking panel are received here and take no action.
     */
    HeldBookingPanel.Listener heldBookingInfoListener = new HeldBookingPanel.Listener()
    {

        @Override
        public void heldBookingInfoButtonClicked()
        {
        }
    };

    /**
     * Single-passenger panel events. Only the panel tap and the profile-photo request are
     * forwarded; the image, checked and unchecked callbacks do nothing.
     */
    PassengerPanel.Listener passengerListener = new PassengerPanel.Listener()
    {

        @Override
        public void onPassengerPanelClicked(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger)
        {
            // handle for single passenger...
            mViewListener.onPassengerDetailsSelected(passenger);

        }

        @Override
        public void onPassengerAddImageClicked(ImageView imageview)
        {
        }

        @Override
        public void onPassengerPanelChecked()
        {
        }

        @Override
        public void onPassengerPanelUnchecked()
        {
        }

        @Override
        public void getProfileImage(String firstName, String lastName, String paxID) {
            mViewListener.getPassengerProfilePhoto(firstName,lastName,paxID);
        }
    };

    /**
     * Row taps pass the booking's pnr and last name from mTripDetails. bookDropOff and bookPickUp
     * instead take the reference and surname from mCurrentTrip and the flight number from
     * mTripData, with the final flag set to true for drop-off and false for pick-up.
     */
    ChauffeurDetailsPanel.ChauffeurDetailsPanelButtonOnClickListener mChauffeurListener = new ChauffeurDetailsPanel.ChauffeurDetailsPanelButtonOnClickListener()
    {
        
        @Override
        public void onClick(
                com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer chauffer)
        {
            mViewListener.onChauffeurSelected(mTripDetails.pnr, mTripDetails.lastName, chauffer);

        }

        @Override
        public void bookDropOff()
        {
            mViewListener.bookDropOff(mCurrentTrip.getBookingReference(), mCurrentTrip.getLastName(), mTripData.getDropOffFlight().flightNo, true);
        }

        @Override
        public void bookPickUp()
        {
            mViewListener.bookPickUp(mCurrentTrip.getBookingReference(), mCurrentTrip.getLastName(), mTripData.getPickupFlight().flightNo, false);
        }
    };
    /**
     * setTripData reads this flag when it decides whether to offer "view boarding pass", so it has
     * to be set before that call.
     */
    private boolean isMBPEnabled=false;

    public TripDetailsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

    }

    /**
     * Tests a raw screen point against the view's on-screen rectangle, with every edge excluded.
     * For example, a view at screen x 100 with width 200 accepts x values 101 to 299, and rejects
     * 100 and 300.
     */
    public static boolean isPointInsideView(float x, float y, View view)
    {
        int location[] = new int[2];
		view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        // point is inside view bounds
        if ((x > viewX && x < (viewX + view.getWidth())) && (y > viewY && y < (viewY + view.getHeight())))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Replaces the hour and minute labels with Tridion text when the lookup returns a non-empty
     * value. Both lookups share one try block, so an exception on the first skips the second and
     * the defaults stay in place.
     */
    void intHoursMinute()
    {
        try {
        String result = mTridionManager.getValueForTridionKey("mytrips.triplist.tripTimeToGoByH");
        if (result != null && !result.isEmpty())
        {
			// The trailing space separates the hour part from the minutes that follow.
			H_WITH_SPACE = result + SPACE;
        }

        result = mTridionManager.getValueForTridionKey("mytrips.triplist.tripTimeToGoByM");

        if (result != null && !result.isEmpty())
        {
            M = result;
        }
        } catch (Exception e) {

        }
    }

    public void setTripListData(Hashtable<TripDetails, TripDetailListData> tripListData)
    {
        this.tripListData = tripListData;

    }

    public void setTripDetails(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails tripDetails)
    {
        this.mTripDetails = tripDetails;
    }

    /**
     * Splits the chauffeurs by isPickUp into two arrays, each keeping the input order. Index 0
     * holds pick-ups and index 1 holds drop-offs; for example [P1, D1, P2] gives [[P1, P2], [D1]],
     * and empty input gives two empty arrays. The caller casts the returned Object back to
     * Chauffer[][].
     */
    private Object getChauffeurList(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer[] chauffers)
    {
        Vector<Chauffer> pickupVector = new Vector<Chauffer>();
        Vector<Chauffer> dropOffVector = new Vector<Chauffer>();

        for (int i = 0; i < chauffers.length; i++)
        {
            if (chauffers[i].isPickUp)
            {
                pickupVector.addElement(chauffers[i]);
            }
            else
            {
                dropOffVector.addElement(chauffers[i]);

            }
        }

        Chauffer[] pickup = new Chauffer[pickupVector.size()];
        Chauffer[] dropOff = new Chauffer[dropOffVector.size()];

        pickupVector.copyInto(pickup);
        dropOffVector.copyInto(dropOff);

        return new Chauffer[][]
        {
                pickup, dropOff
        };
    }

    /**
     * Injection has to come before intHoursMinute, because that method reads mTridionManager. The
     * child views found here must exist in the inflated layout; the casts and the setter calls
     * that follow assume they do.
     */
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        EmiratesModule.getInstance().inject(this);
        intHoursMinute();
        
        mTripOverViewPanel = (TripOverviewPanelMultiCity) findViewById(R.id.tripdetail_tripoverview);
        mPassengerPanel = (PassengerPanel) findViewById(R.id.tripdetail_passengerpanel);
        mMultiplePassengerPanel = (MultiplePassengerPanel) findViewById(R.id.tripdetail_multiplepassengerspanel);
        mDateLabel = (TextView) findViewById(R.id.tripdetail_datelabel);
        mDateLabel.setTypeface(TypefaceHelper.getTypeface(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_REGULAR));

        mHotelCarInfo = (TextView) findViewById(R.id.trip_details_car_hotel_info_view);
        mHotelCarInfo.setTypeface(TypefaceHelper.getTypeface(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT));
        mHotelCarInfo.setVisibility(View.GONE);

        mHotelCarTopSeparator = (View) findViewById(R.id.trip_detail_hotel_top_separator);
        mHotelCarTopSeparator.setVisibility(View.GONE);

        mFlightContainer = (LinearLayout) findViewById(R.id.tripDetail_flight_list_container);

        mChauffeurPickUpContainer = (LinearLayout) findViewById(R.id.tripDetail_chauffer_list_pickup_container);
        mChauffeurDropOffContainer = (LinearLayout) findViewById(R.id.tripDetail_chauffer_list_dropoff_container);

        mHeldBookingPanel = (HeldBookingPanel) findViewById(R.id.tripdetail_heldBookingPanel);

        // pageListener is a field initializer, so it has already been assigned during
        // construction, before inflation finishes and this line runs.
        mTripOverViewPanel.setViewListener(pageListener);

        mSkywardMilesInfoImmediateParent = (LinearLayout) findViewById(R.id.miles_breakdown_layout);
        mSkywardMilesInfoImmediateParent.setVisibility(View.GONE);

        mSkywardInfoLayout = (RelativeLayout) findViewById(R.id.trip_details_skyward_miles_layout);

        mSkywardInfo = (TextView) findViewById(R.id.trip_detail_skyward_miles);
        mSkywardInfo.setTypeface(TypefaceHelper.getTypeface(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_REGULAR));

        mBtnCheckIn = (Button) findViewById(R.id.trip_details_btn_check_in);
        mBtnCheckIn.setEnabled(true);
        mLayoutCheckInProminence = (LinearLayout) findViewById(R.id.trip_details_btn_check_in_container);

        mSkywardInfoLayout.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mViewListener.onSkywardsMilesInfoClicked();
            }
        });
    }

    public void setListener(Listener listener)
    {
        this.mViewListener = listener;
    }

    /**
     * The builder loads every trip into the existing overview panel and the built panel replaces
     * the field reference.
     */
    public void setTripOverViews(List<TripDetails> tripDetailsList)
    {

        mTripOverViewPanel = new TripOverviewPanelMultiCity.TripOverviewPanelMultiCityBuilder(mTripOverViewPanel).addAllTripDetailsList(tripDetailsList).build();

    }

    public void setMBPEnabled(boolean mbpEnabled) {
      isMBPEnabled=mbpEnabled;
    }

    /**
     * Showing the parent layout is what makes the miles breakdown visible, since onFinishInflate
     * hides it.
     */
    public void setSkywardMilesInfoText(Spannable spannable)
    {
        mSkywardInfo.setText(spannable);
        mSkywardMilesInfoImmediateParent.setVisibility(View.VISIBLE);
    }

    /**
     * With more than one passenger the multiple panel is filled and shown, and the single panel is
     * hidden. Otherwise the single panel is filled from element 0, so at least one passenger is
     * expected, and only the multiple panel's visibility is changed.
     */
    public void addPassengerDetails(
            RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengerDetails)
    {
        if (passengerDetails.length > 1)
        {

            mMultiplePassengerPanel.addOrUpdatePassengers(passengerDetails);

            mMultiplePassengerPanel.setVisibility(View.VISIBLE);
            mPassengerPanel.setVisibility(View.GONE);
            mMultiplePassengerPanel.setListener(MultiplePassengerPanelListener);
            mMultiplePassengerPanel.setProfilePhoto();
        }
        else
        {
            mPassengerPanel.setListener(passengerListener);
            mMyTripsViewUtils.setPassengerDetails(mPassengerPanel, passengerDetails[0], passengerDetails);

            mMultiplePassengerPanel.setVisibility(View.GONE);
        }

    }

    /**
     * For several passengers, each passenger's badge is first hidden and then shown if that
     * passenger is checked in on any flight. Passenger i is matched with the i-th person panel, so
     * the panel list must follow the passenger order. For one passenger, the special message is
     * cleared and then set to the green OLCI status if any flight shows a check-in.
     */
    public void updatePassengerCheckedInStatus(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengerDetails,
            RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] flightDetails)
    {

        TripUtils tripUtils = new TripUtils();
        if (passengerDetails.length > 1)
        {
            for (int i = 0; i < passengerDetails.length; i++)
            {
                ((PassengerPersonPanel) (mMultiplePassengerPanel.getListPassengerPersonPanel().get(i)))
                        .setCheckedInStatusVisibility(View.INVISIBLE);
                for (int j = 0; j < flightDetails.length; j++)
                {

                    if (tripUtils.isPassengerCheckedIn(TripUtils.getPaxInfoForPassenger(flightDetails[j], passengerDetails[i])))
                    {
                        ((PassengerPersonPanel) (mMultiplePassengerPanel.getListPassengerPersonPanel().get(i)))
                                .setCheckedInStatusVisibility(View.VISIBLE);
                    }
                }
            }
        }
        else
        {
            this.mPassengerPanel.hidePassengerSpecialMessagePanel();
            for (int i = 0; i < flightDetails.length; i++)
            {
                 if (tripUtils.isPassengerCheckedIn(TripUtils.getPaxInfoForPassenger(flightDetails[i], passengerDetails[0])))
                {

                    this.mPassengerPanel.setPassengerSpecialMessage(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_STATUS),
                    		PassengerPanel.Color.GREEN);
                }
            }
        }
    }

    /**
     * Converts each flight's 1-based legId in the current trip into a 0-based index into
     * mTripDetails.tripsFlightDetails. For example, legIds 3 and 4 give [2, 3].
     */
    public List<Integer> getCurrentFlightIndexArray()
    {

        List<Integer> indexList = new ArrayList<Integer>();

        TripDetails currentTripDetails = mTripOverViewPanel.getTripDetails(mCurrentTripIndex);
        TripDetailListData currentTripDetailListData = tripListData.get(currentTripDetails);

        if (currentTripDetailListData != null)
        {

            RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] flights = currentTripDetailListData.getFlights();

            for (int i = 0; i < flights.length; i++)
            {
                indexList.add(flights[i].legId - 1);
            }
        }

        return indexList;

    }
    /**
     * Multi-passenger person panels are located by their view tag, so id must equal the tag given
     * to that passenger's panel.
     */
    public void setPassengerPhoto(Bitmap bitmap,String id){

        if(mPassengerPanel.getVisibility()==View.VISIBLE){
            mPassengerPanel.setPassengerImage(bitmap);
        }else{
            ((PassengerPersonPanel)mMultiplePassengerPanel.findViewWithTag(id)).setPassengerPhoto(bitmap);
        }

    }
    /**
     * Names are compared ignoring case, and every person panel whose first and last name both
     * match receives the photo.
     */
    public void setPassengerPhoto(Bitmap bitmap,String firstName,String lastName){
        if(mPassengerPanel.getVisibility()==View.VISIBLE){
            mPassengerPanel.setPassengerImage(bitmap);
        }else {
            for (int i = 0; i < mMultiplePassengerPanel.getListPassengerPersonPanel().size(); i++) {
                PassengerPersonPanel personPanel = (PassengerPersonPanel) mMultiplePassengerPanel.getListPassengerPersonPanel().get(i);
                if(personPanel.getPassenger().firstName.equalsIgnoreCase(firstName)&& personPanel.getPassenger().lastname.equalsIgnoreCase(lastName)){
                    personPanel.setPassengerPhoto(bitmap);
                }
            }
        }
    }
    public void setDate(Spannable dateStr)
    {
        mDateLabel.setText(dateStr);
        mDateLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Only switches the hotel row and its separator on. When no rooms exist, their visibility is
     * left as it already was.
     */
    private void setHotelInfo()
    {
        if (isHotelAvailable())
        {
            mHotelCarInfo.setVisibility(View.VISIBLE);
            mHotelCarTopSeparator.setVisibility(View.VISIBLE);

            mHotelCarInfo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mViewListener.onHotelViewSelected();
                }
            });
        }
    }

    public void setmCompleteFlightDetails(
            RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] completeFlightDetails)
    {
        this.mCompleteFlightDetails = completeFlightDetails;
    }

    /**
     * Stores the trip and its data, then sets the check-in button state, then rebuilds the flight,
     * hotel, held-booking, chauffeur, date and check-in status views. flights[0] is read
     * throughout, so the trip must have at least one flight.
     */
    public void setTripData(TripDetailListData tripData, TripDetails detail)
    {
        mCurrentTrip = detail;
        this.mTripData = tripData;

        FlightDetails[] flights = tripData.getFlights();

        // The flag stays true only when every passenger on the first flight is checked in. An
        // empty passenger list also leaves it true.
        boolean shouldCheckinButtonBeDisabled = true;

        for (PaxInfo paxInfo : flights[0].tripFlightPaxList)
        {

            TripUtils tripUtils = new TripUtils();

            if (!tripUtils.isPassengerCheckedIn(paxInfo))
            {
                shouldCheckinButtonBeDisabled = false;
                break;
            }
        }
        // Setting Buton for boarding pass after checked in
        mBtnCheckIn.setEnabled(true);
        boolean boardingPassFlag;
        boolean isViewBoardingpass=false;
        TripUtils tripUtils=new TripUtils();
        // Signed-in users: passengers are walked in order, and the first one who is checked in on
        // the first flight, needs a boarding pass shown, has MBP enabled and whose flight is not
        // flown turns the button into "view boarding pass" for that passenger.
        if (!tripUtils.isGuestUser()) {
            for (Passenger passenger : detail.getmTripDetails().passengers) {
                if (!tripUtils.isPassengerCheckedIn(TripUtils.getPaxInfoForPassenger(flights[0],passenger))) {
                    boardingPassFlag = false;
                } else {
                    if (tripUtils.isNeedToShowBoardingPass(passenger, detail.getmTripDetails().passengers)
							&& isMBPEnabled && !TripUtils.isFlightStatusFlown(detail.getmTripDetails().flightStatus,flights[0], passenger)) {
                        boardingPassFlag = true;
                    } else {
                        boardingPassFlag = false;
                    }
                }
                if (boardingPassFlag) {
                    isViewBoardingpass = true;
                    final FlightDetails flightDetail = flights[0];
                    mBtnCheckIn.setBackgroundColor(getResources().getColor(R.color.emirates_red_color));
                    mBtnCheckIn.setText(mTridionManager.getValueForTridionKey("myTrips.passengerDetail.viewBoardingPass"));
                    mBtnCheckIn.setEnabled(true);
                    final Passenger passenger1 = passenger;
                    mBtnCheckIn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final String strTktNo = TripUtils.getTicketNumber(passenger1);
                            // Spaces are stripped from the ticket number before it is passed to
                            // the listener.
                            final String tkt = strTktNo.replaceAll(" ", "");
                            mViewListener.onViewBoardingPassClicked(flightDetail.deptDestination, flightDetail.flightNo, tkt, passenger1.firstName);
                        }
                    });
                    // Stopping here keeps the button bound to the first eligible passenger.
                    break;
                } else {
                    isViewBoardingpass = false;
                }
            }
            // No boarding pass to offer. If everyone is already checked in, the button is greyed
            // and disabled; otherwise the button depends on whether any flight has check-in open.
            if (!isViewBoardingpass) {

                if (shouldCheckinButtonBeDisabled) {
                    mBtnCheckIn.setBackgroundColor(getResources().getColor(R.color.check_in_not_open_bg_color));
                    mBtnCheckIn.setText(mTridionManager.getValueForTridionKey("myTrips.passengerDetail.viewBoardingPass"));
                    mBtnCheckIn.setEnabled(false);

                } else {

                    boolean showButtonCheckIn = false;

                    // Every open flight rebinds the listener, so the last open flight in the array
                    // decides what a click sends. For example, with flights A and B both open, the
                    // click passes B.confirmed.
                    for (final FlightDetails flight : flights) {
                        if (flight.ischeckIn) {

                            showButtonCheckIn = true;

                            mBtnCheckIn.setBackgroundColor(getResources().getColor(R.color.emirates_red_color));
        
                            mBtnCheckIn.setText(mTridionManager.getValueForTridionKey("mytrips.triplist.CheckInOpen"));

                            mBtnCheckIn.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mViewListener.onCheckInButtonClicked(flight.confirmed);
                                }
                            });
                        }

                    }

                    // The button stays enabled here, so a tap opens the explanatory dialog instead
                    // of starting check-in.
                    if (!showButtonCheckIn) {

                        mBtnCheckIn.setBackgroundColor(getResources().getColor(R.color.check_in_not_open_bg_color));
                        mBtnCheckIn
                        .setText(mTridionManager.getValueForTridionKey("myTrips.OLCI.EKOLCIPaxOverViewVC.PaxCantCheckInOnline"));

                        mBtnCheckIn.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showCheckInProminenceDialog(
                                        mTridionManager
                                                .getValueForTridionKey(TRIDION_KEY_CHECKIN_NOT_OPEN_DIALOG_TITLE),
                                        mTridionManager
                                                .getValueForTridionKey(TRIDION_KEY_CHECKIN_NOT_OPEN_MSG));
                            }
                        });

                    }
                }
            }
        } else {
            // Guest users: a boarding pass is offered only when all passengers are checked in. One
            // eligible passenger binds the button to that passenger. A second eligible passenger
            // greys and disables it and ends the loop, and with none it is disabled below.
            if(shouldCheckinButtonBeDisabled) {
                int count = 0;
                for (Passenger passenger : detail.getmTripDetails().passengers) {
                    boardingPassFlag = tripUtils.isPassengerCheckedIn(TripUtils.getPaxInfoForPassenger(flights[0],passenger)) &&
                            tripUtils.isNeedToShowBoardingPass(passenger, detail.getmTripDetails().passengers) &&
                            isMBPEnabled && !TripUtils.isFlightStatusFlown(detail.getmTripDetails().flightStatus,flights[0], passenger);

                    if (boardingPassFlag) {
                        count = count + 1;
                        if (count > 1) {
                            mBtnCheckIn.setBackgroundColor(getResources().getColor(R.color.check_in_not_open_bg_color));
                            mBtnCheckIn.setText(mTridionManager.getValueForTridionKey("myTrips.passengerDetail.viewBoardingPass"));
                            mBtnCheckIn.setEnabled(false);
                            break;
                        }
                        isViewBoardingpass = true;
                        final FlightDetails flightDetail = flights[0];
                        mBtnCheckIn.setBackgroundColor(getResources().getColor(R.color.emirates_red_color));
                        mBtnCheckIn.setEnabled(true);
                        mBtnCheckIn.setText(mTridionManager.getValueForTridionKey("myTrips.passengerDetail.viewBoardingPass"));
                        final Passenger passenger1 = passenger;
                        mBtnCheckIn.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final String strTktNo = TripUtils.getTicketNumber(passenger1);
                                final String tkt = strTktNo.replaceAll(" ", "");
                                mViewListener.onViewBoardingPassClicked(flightDetail.deptDestination, flightDetail.flightNo, tkt, passenger1.firstName);
                            }
                        });
                    }
                }
                if(!isViewBoardingpass){
                    mBtnCheckIn.setBackgroundColor(getResources().getColor(R.color.check_in_not_open_bg_color));
                    mBtnCheckIn.setText(mTridionManager.getValueForTridionKey("myTrips.passengerDetail.viewBoardingPass"));
                    mBtnCheckIn.setEnabled(false);
                }
            }else{
                // Not everyone is checked in: the same open, closed or not-available button logic
                // as the signed-in path.
                boolean showButtonCheckIn = false;
                for (final FlightDetails flight : flights) {
                    if (flight.ischeckIn) {
                        showButtonCheckIn = true;
                        mBtnCheckIn.setBackgroundColor(getResources().getColor(R.color.emirates_red_color));
                        mBtnCheckIn.setText(mTridionManager.getValueForTridionKey("mytrips.triplist.CheckInOpen"));
                        mBtnCheckIn.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mViewListener.onCheckInButtonClicked(flight.confirmed);
                            }
                        });
                    }

                }
                if (!showButtonCheckIn) {
                    mBtnCheckIn.setBackgroundColor(getResources().getColor(R.color.check_in_not_open_bg_color));
                    mBtnCheckIn.setText(mTridionManager.getValueForTridionKey("myTrips.OLCI.EKOLCIPaxOverViewVC.PaxCantCheckInOnline"));
                    mBtnCheckIn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCheckInProminenceDialog(
                                    mTridionManager
                                            .getValueForTridionKey(TRIDION_KEY_CHECKIN_NOT_OPEN_DIALOG_TITLE),
                                    mTridionManager
                                            .getValueForTridionKey(TRIDION_KEY_CHECKIN_NOT_OPEN_MSG));
                        }
                    });
                }

            }
        }
        addOrUpdateFlightPanels(mTripData);

        setHotelInfo();

        // Clearing both containers first means the chauffeur reconcile methods below start from
        // zero children in this path, so they take their create branch.
        mChauffeurDropOffContainer.removeAllViews();
        mChauffeurPickUpContainer.removeAllViews();

        setHeldBookingDetails();

        // The result holds pick-ups at index 0 and drop-offs at index 1, matching the two calls
        // below.
        Chauffer[][] chauffeurSet = (Chauffer[][]) getChauffeurList(tripData.getChauffeurDetails());

        addOrUpdateChauffeurDropOff(chauffeurSet[1], tripData.getNoOfChauffeursAvailableForDropOff());
        addOrUpdateChauffeurPickUp(chauffeurSet[0], tripData.getNoOfChauffeursAvailableForPickUp());

        // The date label shows the first flight's start date, formatted for the device locale.
        setDate(DateUtils.getPresentationFormattedDate(flights[0].tripStartDate, getResources().getConfiguration().locale, true));
        // Passengers come from the whole booking while the flights come from the shown trip, so
        // the status reflects only this trip's flights.
        updatePassengerCheckedInStatus(mTripDetails.passengers, mTripData.getFlights());
    }

    /**
     * Applies the same closed, open or not-available button logic as setTripData, using the
     * all-checked-in flag and flight list passed in. With several open flights the last one's
     * confirmed value is bound to the click.
     */
    private void showCheckInOpenProminence(boolean shouldCheckinButtonBeDisabled, FlightDetails[] flights) {
        if (shouldCheckinButtonBeDisabled) {
            mBtnCheckIn.setBackgroundColor(getResources().getColor(R.color.check_in_not_open_bg_color));
            mBtnCheckIn.setText(mTridionManager.getValueForTridionKey("myTrips.passengerDetail.viewBoardingPass"));
            mBtnCheckIn.setEnabled(false);
        } else {

            boolean showButtonCheckIn = false;

            for (final FlightDetails flight : flights) {
                if (flight.ischeckIn) {

                    showButtonCheckIn = true;

                    mBtnCheckIn.setBackgroundColor(getResources().getColor(R.color.emirates_red_color));

                    mBtnCheckIn.setText(mTridionManager.getValueForTridionKey("mytrips.triplist.CheckInOpen"));

                    mBtnCheckIn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewListener.onCheckInButtonClicked(flight.confirmed);
                        }
                    });
                }

            }

            if (!showButtonCheckIn) {

                mBtnCheckIn.setBackgroundColor(getResources().getColor(R.color.check_in_not_open_bg_color));
                mBtnCheckIn
                .setText(mTridionManager.getValueForTridionKey("myTrips.OLCI.EKOLCIPaxOverViewVC.PaxCantCheckInOnline"));

                mBtnCheckIn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showCheckInProminenceDialog(
                                mTridionManager
                                        .getValueForTridionKey(TRIDION_KEY_CHECKIN_NOT_OPEN_DIALOG_TITLE),
                                mTridionManager
                                        .getValueForTridionKey(TRIDION_KEY_CHECKIN_NOT_OPEN_MSG));
                    }
                });

            }
        }
    }
    /**
     * Builds a one-button alert whose button label comes from Tridion, then shows it. Dismissing
     * the dialog takes no further action.
     */
    public void showCheckInProminenceDialog (String title0, String msg0) {

        AlertDialog alertDialog = DialogUtil.getAlertDialogWithOneButton(getContext(), title0, msg0, mTridionManager
                .getValueForTridionKey(TRIDION_OK_BUTTON));

        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        alertDialog.show();

    }

    /**
     * True only when land products exist and the hotel rooms list is non-null and has more than
     * ZERO_SIZE entries. hotels itself is dereferenced without a check, so it must be set whenever
     * landProducts is.
     */
    private boolean isHotelAvailable()
    {
        boolean value = false;
        if ((mTripDetails.landProducts != null)
                && (mTripDetails.landProducts.hotels.hotelRoomsInfo != null)
                && (mTripDetails.landProducts.hotels.hotelRoomsInfo.size() > ZERO_SIZE))
        {
            value = true;
        }

        return value;
    }

    /**
     * Three cases: a fare-lock booking (bookingType set and isHTKT) shows a live or expired lock
     * message, a held booking with tax details fills the held panel, and any other booking hides
     * the fare-lock details.
     */
    private void setHeldBookingDetails()
    {
        if ((mTripDetails.bookingType != null) && (mTripDetails.bookingTypeMap.isHTKT))
        {
            String localDate = DateUtils.getGMTDateTime();
            String inputDateFormat = "ddMMyy'T'HH:mm";
            String outputDateFormat = "yyyy-MM-dd'T'HH:mm:ss";
            // The expiry arrives as ddMMyy'T'HH:mm and is reformatted so it can be compared with
            // the current GMT time. A positive interval means the lock is still live; zero counts
            // as expired.
            String expiryDateString = DateUtils.formatTime(mTripDetails.holdBookingExpiryTime, inputDateFormat, outputDateFormat);

            long expiryTimeDuration = DateUtils.getTimeIntervalBetweenTwoDates(localDate, expiryDateString);

            if (expiryTimeDuration > 0)
            {
                // Despite the variable name, this holds the message template returned for the key,
                // and the template gets the expiry date and time inserted.
                final String fareMessageTridionKey = mTridionManager.getValueForTridionKey(TRIDION_KEY_FARE_LOCK_FARE_MSG);

                TripUtils tripUtils = new TripUtils();

                String messageWithDateAndTime = tripUtils.getFareLockMessageWithDateAndTime(mTripDetails.holdBookingExpiryTime,
                        fareMessageTridionKey);

                mHeldBookingPanel.setFareLockBookingDetails(messageWithDateAndTime,
                        getFareLockExpiryTripOverviewMessage(mTripDetails.holdBookingExpiryTime));
            }
            else
            {
                // expired trip scenario
                String fareLockExpiredMsg = mTridionManager.getValueForTridionKey(TRIDION_KEY_FARE_LOCK_EXPIRED_MSG);

                mHeldBookingPanel.setFareLockBookingDetails(fareLockExpiredMsg,
                        getFareLockExpiryTripOverviewMessage(mTripDetails.holdBookingExpiryTime));
            }
        }
        else if (mTripDetails.holdBookingTaxAmtDetails != null)
        {

            // The held panel gets the passenger count and the time zone of the first flight's
            // departure airport in the whole booking.
            mHeldBookingPanel.setHeldBookingData(mTripDetails.holdBookingTaxAmtDetails, mTripDetails.holdBookingExpiryTime, mTripDetails.passengers.length,
                    heldBookingInfoListener, mTridionTripsUtils.getTimeZoneFromAirport(mTripDetails.tripsFlightDetails[0].deptDestination));
        }
        else
        {
            mHeldBookingPanel.hideFareLockBookingDetails();
        }
    }
    
    /**
     * Uses the same GMT expiry test as setHeldBookingDetails but returns the shorter trip-overview
     * status text. A positive interval gives the first-expire template filled with the expiry date
     * and time. Zero or a negative interval gives the second-expire text.
     */
    public String getFareLockExpiryTripOverviewMessage(String fareLockExpireDate)
    {
        String fareLockMsg = null;
        String localDate = DateUtils.getGMTDateTime();
        String inputDateFormat = "ddMMyy'T'HH:mm";
        String outputDateFormat = "yyyy-MM-dd'T'HH:mm:ss";
        String expiryDateString = DateUtils.formatTime(fareLockExpireDate, inputDateFormat, outputDateFormat);
        
        long expiryTimeDuration = DateUtils.getTimeIntervalBetweenTwoDates(localDate, expiryDateString);
        
        if (expiryTimeDuration > 0)
        {
            final String fareMessageTridionKey = mTridionManager.getValueForTridionKey("myTrip_tripList.fareLock.first.expire.status");
            
            TripUtils tripUtils = new TripUtils();
            
            fareLockMsg = tripUtils.getFareLockMessageWithDateAndTime(fareLockExpireDate,
                    fareMessageTridionKey);
        }
        else
        {
            // expired trip scenario
            fareLockMsg = mTridionManager.getValueForTridionKey("myTrip_tripList.fareLock.second.expire.status");
        }
        
        return fareLockMsg;
    }

    public void setCheckInButtonVisibility(int visibility)
    {
        mLayoutCheckInProminence.setVisibility(visibility);
    }

    public void setCheckInButtonEnable(boolean isEnable)
    {
        mBtnCheckIn.setEnabled(isEnable);
    }

    public String getCheckInButtonText()
    {
        return mBtnCheckIn.getText().toString();
    }

    public void setCheckInButtonText(String checkInBntText)
    {
        mBtnCheckIn.setText(checkInBntText);
    }

    /**
     * Appends a new panel for flights[pos] and then reads it back with getChildAt(pos). This only
     * finds the new panel when pos equals the child count before the append, which holds because
     * callers create panels in increasing order after the existing ones.
     */
    private void createFlightPanel(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] flightDetails, int pos)
    {
        FlightDetails flightUnderUpdate = flightDetails[pos];
        int imageId = TripUtils.getFlightImageResourceId(this.mTripDetails.tripsFlightDetails, flightUnderUpdate);
        String mainClass = null;

        // Cabin class and fare brand are looked up in the first passenger's maps, keyed by the
        // flight's legId as a string.
        mainClass = mTripDetails.passengers[0].mainClassMap.get(String.valueOf(flightUnderUpdate.legId));

        String mainClassText = mTridionTripsUtils.getFlightClass(mainClass);
        String mainClassValue = mTridionTripsUtils.getFlightClassEnglish(mainClass);

        String fareClassTemp = mTripDetails.passengers[0].fareBrandMap.get((String.valueOf(flightUnderUpdate.legId)));
        String fareClass = "";

        // The literal text "null" is treated like a missing value, so for example a map value of
        // "null" leaves fareClass as the empty string.
        if(fareClassTemp!=null && !fareClassTemp.equals("null"))
            fareClass = fareClassTemp;

        mFlightContainer.addView(mMyTripsViewUtils.buildFlightDetailsPanel(flightUnderUpdate, imageId, mainClassText,mainClassValue , fareClass,
                TripUtils.getConnectionTime(flightDetails, pos)));

        FlightDetailsPanel flightDetailsPanel = (FlightDetailsPanel) ((LinearLayout) mFlightContainer.getChildAt(pos))
                .findViewById(R.id.tripdetails_flightdetailpanel);

        if (flightDetailsPanel != null)
            flightDetailsPanel.setListener(mListener);


    }

    /**
     * Rewrites an existing flight panel in place with the same class, fare and connection data
     * that createFlightPanel uses. The connection row is set on the panel's parent layout.
     */
    private void updateFlightPanel(LinearLayout flightConetiner, RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] flightDetails,
            int pos)
    {

        FlightDetails flightUnderUpdate = flightDetails[pos];
        FlightDetailsPanel flightPanel = (FlightDetailsPanel) (((LinearLayout) (flightConetiner))
                .findViewById(R.id.tripdetails_flightdetailpanel));

        int imageId = TripUtils.getFlightImageResourceId(this.mTripDetails.tripsFlightDetails, flightUnderUpdate);

        String mainClass = null;

        mainClass = mTripDetails.passengers[0].mainClassMap.get(String.valueOf(flightUnderUpdate.legId));

        String mainClassText = mTridionTripsUtils.getFlightClass(mainClass);
        String mainClassValue = mTridionTripsUtils.getFlightClassEnglish(mainClass);

        String fareClassTemp = mTripDetails.passengers[0].fareBrandMap.get((String.valueOf(flightUnderUpdate.legId)));
        String fareClass = "";

        if(fareClassTemp!=null && !fareClassTemp.equals("null"))
            fareClass = fareClassTemp;

        mMyTripsViewUtils.setFlightData(flightUnderUpdate, imageId,mainClassText,mainClassValue , fareClass, flightPanel);

        mMyTripsViewUtils.setConnectionData(((LinearLayout) flightPanel.getParent()), TripUtils.getConnectionTime(flightDetails, pos));

        if (flightPanel != null)
            flightPanel.setListener(mListener);

    }

    /**
     * Reuses existing panels by index, trims extras from the end or appends new ones. For example,
     * 3 saved panels and 2 arriving flights updates indices 0 and 1 and removes the last panel. 2
     * saved and 4 arriving updates 0 and 1 and creates 2 and 3.
     */
    private void addOrUpdateFlightPanels(TripDetailListData tripData)
    {

        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] flightDetails = tripData.getFlights();

        int savedCount = mFlightContainer.getChildCount();

        if (savedCount == 0)
        {
            for (int i = 0; i < flightDetails.length; i++)
            {
                createFlightPanel(flightDetails, i);
            }
        }
        else
        {
            int arrivedCount = flightDetails.length;

            if (arrivedCount == savedCount)
            {

                for (int i = 0; i < flightDetails.length; i++)
                {
                    updateFlightPanel(((LinearLayout) (mFlightContainer.getChildAt(i))), flightDetails, i);
                }
            }
            else if (arrivedCount < savedCount)
            {
                for (int i = 0; i < arrivedCount; i++)
                {
                    updateFlightPanel(((LinearLayout) (mFlightContainer.getChildAt(i))), flightDetails, i);
                }

                while (mFlightContainer.getChildCount() != arrivedCount)
                {

                    // added to remove last sub view each time it doesnt match
                    // with arrived flight view count.
                    mFlightContainer.removeViewAt(mFlightContainer.getChildCount() - 1);

                }

            }
            else if (savedCount < arrivedCount)
            {
                for (int i = 0; i < savedCount; i++)
                {
                    updateFlightPanel(((LinearLayout) (mFlightContainer.getChildAt(i))), flightDetails, i);
                }

                for (int i = savedCount; i < arrivedCount; i++)
                {
                    createFlightPanel(flightDetails, i);
                }

            }

        }

    }

    /**
     * Looks for the pick-up book-now row by its "PICKUP" tag. If found, it makes that row visible
     * and returns true, so callers can skip inflating a second one.
     */
    private boolean isBookNowForPickUpShowing()
    {

        boolean isPickBookNowSet = false;

        int count = mChauffeurPickUpContainer.getChildCount();

        for (int i = 0; i < count; i++)
        {
            ChauffeurDetailsPanel chauffeurDetailsPanel = (ChauffeurDetailsPanel) (((LinearLayout) (mChauffeurPickUpContainer.getChildAt(i)))
                    .findViewById(R.id.tripdetails_Chauffeur_panel));

            if (chauffeurDetailsPanel.getTag() != null && chauffeurDetailsPanel.getTag().equals("PICKUP"))
            {
                chauffeurDetailsPanel.setVisibility(View.VISIBLE);
                isPickBookNowSet = true;
                break;
            }

        }

        return isPickBookNowSet;

    }

    private boolean isBookNowForDropOffShowing()
    {

        boolean isDropOffBookNowSet = false;

        int count = mChauffeurDropOffContainer.getChildCount();

        for (int i = 0; i < count; i++)
        {

            ChauffeurDetailsPanel chauffeurDetailsPanel = ((ChauffeurDetailsPanel) (((LinearLayout) (mChauffeurDropOffContainer.getChildAt(i)))
                    .findViewById(R.id.tripdetails_Chauffeur_panel)));

            if (chauffeurDetailsPanel.getTag() != null && chauffeurDetailsPanel.getTag().equals("DROPOFF"))
            {
                chauffeurDetailsPanel.setVisibility(View.VISIBLE);
                isDropOffBookNowSet = true;
                break;
            }

        }

        return isDropOffBookNowSet;
    }

    /**
     * With no chauffeurs, the container is hidden when no cars are available; otherwise it ends
     * with just the book-now row. With chauffeurs, the rows are reconciled by index like the
     * flight panels, and a book-now row is then appended when cars are available.
     */
    private void addOrUpdateChauffeurPickUp(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer[] chauffers, int numberOfChauffeurs)
    {
        if (chauffers.length == 0)
        {
            if (numberOfChauffeurs == 0)
            {
                mChauffeurPickUpContainer.setVisibility(View.GONE);
            }
            else
            {
                if (!isBookNowForPickUpShowing())
                    createBookNowPanel(false);
                mChauffeurPickUpContainer.setVisibility(View.VISIBLE);

                // remove all chauffeurs and just show book now...
                removeAllChauffeurs(false);
            }

        }
        else
        {// if there are chauffeurs...
            // Taking the book-now row out first keeps savedCount equal to the number of chauffeur
            // rows, so child i lines up with chauffers[i].
            removeBookNowPanelForPickUp();

            int savedCount = mChauffeurPickUpContainer.getChildCount();

            int arrivedCount = chauffers.length;

            if (savedCount == 0)
            {
                for (int i = 0; i < chauffers.length; i++)
                {
                    createChauffeurPanelForPickUp(chauffers[i], numberOfChauffeurs);
                }
            }
            else
            {

                if (arrivedCount == savedCount)
                {

                    for (int i = 0; i < arrivedCount; i++)
                    {
                        updateChauffeurPickUpPanel(((LinearLayout) (mChauffeurPickUpContainer.getChildAt(i))), chauffers[i], numberOfChauffeurs);
                    }
                }
                else if (savedCount > arrivedCount)
                {
                    for (int i = 0; i < arrivedCount; i++)
                    {
                        updateChauffeurPickUpPanel(((LinearLayout) (mChauffeurPickUpContainer.getChildAt(i))), chauffers[i], numberOfChauffeurs);
                    }

                    // The loop removes the last child until the count matches, so surplus rows go
                    // from the end.
                    while (mChauffeurPickUpContainer.getChildCount() != arrivedCount)
                    {
                        // added to remove last sub view each time it doesnt
                        // match with arrived flight view count.
                        mChauffeurPickUpContainer.removeViewAt(mChauffeurPickUpContainer.getChildCount() - 1);
                    }

                }
                else if (savedCount < arrivedCount)
                {
                    for (int i = 0; i < savedCount; i++)
                    {
                        updateChauffeurPickUpPanel(((LinearLayout) (mChauffeurPickUpContainer.getChildAt(i))), chauffers[i], numberOfChauffeurs);
                    }

                    for (int i = savedCount; i < arrivedCount; i++)
                    {
                        createChauffeurPanelForPickUp(chauffers[i], numberOfChauffeurs);
                    }

                }
            }

            // Appended after the chauffeur rows, the book-now row sits last. Because it was
            // removed at the start of this branch, only this one exists.
            if (numberOfChauffeurs > 0)
            {
                createBookNowPanel(false);
            }
            else
            {
                removeBookNowPanelForPickUp();
            }

            mChauffeurPickUpContainer.setVisibility(View.VISIBLE);
        }
        return;

    }

    private void createChauffeurPanelForPickUp(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer chauffer, int noOfChauffers)
    {

        // The row is inflated without a parent and added to the pick-up container only after its
        // panel has been configured.
        LayoutInflater inflater = LayoutInflater.from(mChauffeurPickUpContainer.getContext());
        LinearLayout flightDetails = ((LinearLayout) inflater.inflate(R.layout.mytrips_tripdetail_list_item_chauffedetail, null));
        ChauffeurDetailsPanel chauffeurDetailPanel = (ChauffeurDetailsPanel) flightDetails
                .findViewById(R.id.tripdetails_Chauffeur_panel);

        ChauffeurDetailsPanel builtPanel = new ChauffeurDetailsPanel.ChauffeurDetailsPanelBuilder(getContext(), chauffeurDetailPanel).setAirport(mTridionManager.getValueForTridionKey("mytrips.triplist.airportPickUpText"))
        .setDate(TripUtils.getFormatedPickOrDropOffTime(getContext(), this.mTripDetails.tripsFlightDetails, chauffer, true))
        .setAddress(mTridionManager.getValueForTridionKey(CHAUFFER_ADDRESS_ON_FILE_TRIDION))
        .setBookingReference(this.mTripDetails.pnr)
        .setNumberOfCars(noOfChauffers)
        .setEligiblityDescAndCarTitleTridionText(mTridionManager.getValueForTridionKey("mytrip.tripDetails.chauffeurCountAvailabilityTitle"),
                mTridionManager.getValueForTridionKey("mytrip.tripDetails.chauffeurCountAvailabilityTitle.car"), mTridionManager.getValueForTridionKey("mytrip.tripDetails.chauffeurCountAvailabilityTitle.cars"))
        .build();
        builtPanel.setChauffeurData(chauffer);

        builtPanel.setViewListener(mChauffeurListener);
        mChauffeurPickUpContainer.addView(flightDetails);
        mChauffeurPickUpContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the pick-up book-now row, identified by its "PICKUP" tag. Removing at i shifts later
     * children down one place.
     */
    public void removeBookNowPanelForPickUp()
    {

        for (int i = 0; i < mChauffeurPickUpContainer.getChildCount(); i++)
        {
            ChauffeurDetailsPanel chauff = (ChauffeurDetailsPanel) (((LinearLayout) mChauffeurPickUpContainer.getChildAt(i))
                    .findViewById(R.id.tripdetails_Chauffeur_panel));

            if (chauff.getTag() != null && chauff.getTag().equals("PICKUP"))
            {
                mChauffeurPickUpContainer.removeViewAt(i);
            }

        }

    }

    public void removeBookNowPanelForDropOff()
    {


        for (int i = 0; i < mChauffeurDropOffContainer.getChildCount(); i++)
        {

            ChauffeurDetailsPanel chauff = (ChauffeurDetailsPanel) (((LinearLayout) mChauffeurDropOffContainer.getChildAt(i))
                    .findViewById(R.id.tripdetails_Chauffeur_panel));

            if (chauff.getTag() != null && chauff.getTag().equals("DROPOFF"))
            {
                mChauffeurDropOffContainer.removeViewAt(i);

            }
        }

    }

    /**
     * Inflates the same row layout as a chauffeur entry. The tag is what tells the book-now row
     * apart from chauffeur rows, and both listeners are attached so its button reaches the book
     * callbacks.
     */
    public void createBookNowPanel(boolean isDropOff)
    {

        LayoutInflater inflater = LayoutInflater.from(mChauffeurPickUpContainer.getContext());
        LinearLayout flightDetails = ((LinearLayout) inflater.inflate(R.layout.mytrips_tripdetail_list_item_chauffedetail, null));
        ChauffeurDetailsPanel chauffer = (ChauffeurDetailsPanel) flightDetails.findViewById(R.id.tripdetails_Chauffeur_panel);

        if (isDropOff)
        {
            chauffer.setTag("DROPOFF");
        }
        else
        {
            chauffer.setTag("PICKUP");
        }

        chauffer.setViewListener(mChauffeurListener);
        chauffer.setButton(mChauffeurListener);
        if (isDropOff)
        {
            mChauffeurDropOffContainer.addView(flightDetails);
            mChauffeurDropOffContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            mChauffeurPickUpContainer.addView(flightDetails);
            mChauffeurPickUpContainer.setVisibility(View.VISIBLE);

        }

        

    }

    /**
     * Rewrites an existing pick-up row in place through the builder, with the same pick-up labels
     * and time formatting used when the row is created.
     */
    private void updateChauffeurPickUpPanel(LinearLayout chauffeurContainer,
            RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer chauffer, int numberOfChauffers)
    {

        ChauffeurDetailsPanel chauffeurDetailsPanel = (ChauffeurDetailsPanel) chauffeurContainer.findViewById(R.id.tripdetails_Chauffeur_panel);

        new ChauffeurDetailsPanel.ChauffeurDetailsPanelBuilder(getContext(), chauffeurDetailsPanel).setAirport(mTridionManager.getValueForTridionKey("mytrips.triplist.airportPickUpText"))
        .setDate(TripUtils.getFormatedPickOrDropOffTime(getContext(), this.mTripDetails.tripsFlightDetails, chauffer, true))
        .setAddress(mTridionManager.getValueForTridionKey(CHAUFFER_ADDRESS_ON_FILE_TRIDION))
        .setBookingReference(this.mTripDetails.pnr)
        .setNumberOfCars(numberOfChauffers)
        .setEligiblityDescAndCarTitleTridionText(mTridionManager.getValueForTridionKey("mytrip.tripDetails.chauffeurCountAvailabilityTitle"), mTridionManager.getValueForTridionKey("mytrip.tripDetails.chauffeurCountAvailabilityTitle.car"), mTridionManager.getValueForTridionKey("mytrip.tripDetails.chauffeurCountAvailabilityTitle.cars"))
        .build().setChauffeurData(chauffer);

        mChauffeurPickUpContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Drop-off counterpart of createChauffeurPanelForPickUp. It uses the drop-off airport text and
     * passes false to the time formatter.
     */
    private void createChauffeurPanelForDropOff(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer chauffer, int noOfChauffers)
    {

        LayoutInflater inflater = LayoutInflater.from(mChauffeurDropOffContainer.getContext());
        LinearLayout flightDetails = ((LinearLayout) inflater.inflate(R.layout.mytrips_tripdetail_list_item_chauffedetail, null));
        ChauffeurDetailsPanel chauffeurDetailPanel = (ChauffeurDetailsPanel) flightDetails
                .findViewById(R.id.tripdetails_Chauffeur_panel);

        ChauffeurDetailsPanel builtPanel = new ChauffeurDetailsPanel.ChauffeurDetailsPanelBuilder(getContext(), chauffeurDetailPanel)
        .setAirport(mTridionManager.getValueForTridionKey("mytrips.triplist.airportDropUpText"))
        .setDate(TripUtils.getFormatedPickOrDropOffTime(getContext(), this.mTripDetails.tripsFlightDetails, chauffer, false))
        .setAddress(mTridionManager.getValueForTridionKey(CHAUFFER_ADDRESS_ON_FILE_TRIDION))
        .setBookingReference(this.mTripDetails.pnr)
        .setNumberOfCars(noOfChauffers)
        .setEligiblityDescAndCarTitleTridionText(mTridionManager.getValueForTridionKey("mytrip.tripDetails.chauffeurCountAvailabilityTitle"),
                mTridionManager.getValueForTridionKey("mytrip.tripDetails.chauffeurCountAvailabilityTitle.car"), mTridionManager.getValueForTridionKey("mytrip.tripDetails.chauffeurCountAvailabilityTitle.cars"))
        .build();
        builtPanel.setChauffeurData(chauffer);

        builtPanel.setViewListener(mChauffeurListener);
        mChauffeurDropOffContainer.addView(flightDetails);
        mChauffeurDropOffContainer.setVisibility(View.VISIBLE);
    }

    private void updateChauffeurDropOffPanel(LinearLayout chauffeurContainer,
            RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer chauffer, int numberOfChauffers)
    {

        ChauffeurDetailsPanel chauffeurDetailsPanel = (ChauffeurDetailsPanel) chauffeurContainer.findViewById(R.id.tripdetails_Chauffeur_panel);

        new ChauffeurDetailsPanel.ChauffeurDetailsPanelBuilder(getContext(), chauffeurDetailsPanel)
        .setAirport(mTridionManager.getValueForTridionKey("mytrips.triplist.airportDropUpText"))
        .setDate(TripUtils.getFormatedPickOrDropOffTime(getContext(), this.mTripDetails.tripsFlightDetails, chauffer, false))
        .setAddress(mTridionManager.getValueForTridionKey(CHAUFFER_ADDRESS_ON_FILE_TRIDION))
        .setBookingReference(this.mTripDetails.pnr)
        .setNumberOfCars(numberOfChauffers)
        .setEligiblityDescAndCarTitleTridionText(mTridionManager.getValueForTridionKey("mytrip.tripDetails.chauffeurCountAvailabilityTitle"),
                mTridionManager.getValueForTridionKey("mytrip.tripDetails.chauffeurCountAvailabilityTitle.car"), mTridionManager.getValueForTridionKey("mytrip.tripDetails.chauffeurCountAvailabilityTitle.cars"))
        .build().setChauffeurData(chauffer);

        mChauffeurDropOffContainer.setVisibility(View.VISIBLE);

        return;

    }

    /**
     * Removes every row in the chosen container that is not that container's book-now row, leaving
     * only the book-now row.
     */
    private void removeAllChauffeurs(boolean isDropOff)
    {

        if (isDropOff)
        {
            for (int i = 0; i < mChauffeurDropOffContainer.getChildCount(); i++)
            {
                ChauffeurDetailsPanel chauff = (ChauffeurDetailsPanel) (((LinearLayout) mChauffeurDropOffContainer.getChildAt(i))
                        .findViewById(R.id.tripdetails_Chauffeur_panel));

                if (chauff.getTag() == null || !chauff.getTag().equals("DROPOFF"))
                {
                    mChauffeurDropOffContainer.removeViewAt(i);
                }
            }
        }
        else
        {
            for (int i = 0; i < mChauffeurPickUpContainer.getChildCount(); i++)
            {
                ChauffeurDetailsPanel chauff = (ChauffeurDetailsPanel) (((LinearLayout) mChauffeurPickUpContainer.getChildAt(i))
                        .findViewById(R.id.tripdetails_Chauffeur_panel));

                if (chauff.getTag() == null || !chauff.getTag().equals("PICKUP"))
                {
                    mChauffeurPickUpContainer.removeViewAt(i);
                }
            }

        }

    }

    /**
     * Mirrors addOrUpdateChauffeurPickUp for drop-off rows. It differs only in checking for an
     * existing book-now row before creating one, and in relying on the create and update methods
     * to show the container.
     */
    private void addOrUpdateChauffeurDropOff(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer[] chauffers, int numberOfChauffers)
    {
        if (chauffers.length == 0)
        {
            if (numberOfChauffers == 0)
            {
                mChauffeurDropOffContainer.setVisibility(View.GONE);
            }
            else
            {
                if (!isBookNowForDropOffShowing())
                    createBookNowPanel(true);
                mChauffeurDropOffContainer.setVisibility(View.VISIBLE);

                // remove all chauffeurs and just show book now...
                removeAllChauffeurs(true);
            }
        }
        else
        {
            removeBookNowPanelForDropOff();

            int savedCount = mChauffeurDropOffContainer.getChildCount();

            int arrivedCount = chauffers.length;

            if (savedCount == 0)
            {
                for (int i = 0; i < chauffers.length; i++)
                {
                    createChauffeurPanelForDropOff(chauffers[i], numberOfChauffers);
                }
            }
            else
            {

                if (arrivedCount == savedCount)
                {

                    for (int i = 0; i < arrivedCount; i++)
                    {
                        updateChauffeurDropOffPanel(((LinearLayout) (mChauffeurDropOffContainer.getChildAt(i))), chauffers[i], numberOfChauffers);
                    }
                }
                else if (savedCount > arrivedCount)
                {
                    for (int i = 0; i < arrivedCount; i++)
                    {
                        updateChauffeurDropOffPanel(((LinearLayout) (mChauffeurDropOffContainer.getChildAt(i))), chauffers[i], numberOfChauffers);
                    }

                    while (mChauffeurDropOffContainer.getChildCount() != arrivedCount)
                    {
                        // added to remove last sub view each time it doesnt
                        // match with arrived flight view count.
                        mChauffeurDropOffContainer.removeViewAt(mChauffeurDropOffContainer.getChildCount() - 1);
                    }

                }
                else if (savedCount < arrivedCount)
                {
                    for (int i = 0; i < savedCount; i++)
                    {
                        updateChauffeurDropOffPanel(((LinearLayout) (mChauffeurDropOffContainer.getChildAt(i))), chauffers[i], numberOfChauffers);
                    }

                    for (int i = savedCount; i < arrivedCount; i++)
                    {
                        createChauffeurPanelForDropOff(chauffers[i], numberOfChauffers);
                    }

                }

            }

            if (numberOfChauffers > 0)
            {

                if (!isBookNowForDropOffShowing())
                    createBookNowPanel(true);

            }
            else
            {
                removeBookNowPanelForDropOff();

            }
        }
        return;
    }

    /**
     * Selecting a trip in the overview panel records its position and rebuilds the whole view from
     * that trip's list data, looked up in tripListData.
     */
    TripOverviewPanelMultiCity.Listener pageListener = new TripOverviewPanelMultiCity.Listener()
    {

        @Override
        public void onPassengerDetailsSelected(int position, TripDetails tripDetails)
        {

            mCurrentTripIndex = position;
            TripDetailListData selectedTripDetailListData = tripListData.get(tripDetails);
            setTripData(selectedTripDetailListData, tripDetails);

        }
    };
    
    /**
     * Resolves a tapped flight number to an index in the booking's full flight list, starting from
     * mCurrentTripIndex as the fallback. If several legs of the trip share the number, the last
     * one wins. For example, a trip with legIds 3 and 4 where leg 4 matches yields 3.
     */
    FlightDetailsPanel.Listener mListener = new FlightDetailsPanel.Listener() 
    {
        
        @Override
        public void onclick(String flightNum)
        {
            List<Integer> flightIndex = getCurrentFlightIndexArray();
            int currentIndex = mCurrentTripIndex;
            
            for (int i = 0; i < flightIndex.size(); i++)
            {

                if (mTripDetails.tripsFlightDetails[flightIndex.get(i)].flightNo.equalsIgnoreCase(flightNum))
                {
                    currentIndex = flightIndex.get(i);
                }
            }
            mViewListener.onFlightDetailsSelected(currentIndex, flightNum, mTripDetails.pnr, mTripDetails.lastName);
        }
    };

    /**
     * Callbacks through which this view hands every user action to its owner.
     */
    public interface Listener
    {
        public void onViewBoardingPassClicked(String originCityCode, String boardingPass, String ticketNumber,String firstName);

        public void onSkywardsMilesInfoClicked();

        public void getPassengerProfilePhoto(String firstName, String lastName, String passengerID);

        public void onPassengerDetailsSelected(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger);

        public void onFlightDetailsSelected(int pos, String flightNo, String pnr, String lastName);

        public void onCheckInButtonClicked(String whiteListedData);

        public void onHotelViewSelected();

        public void onChauffeurSelected(String pnr, String lastName,
                com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer chauffer);

        public void bookDropOff(String pnr, String surname, String flightNumber, boolean isDropOff);

        public void bookPickUp(String pnr, String surname, String flightNumber, boolean notIsPickup);

        public void bookChauffeurDropOffOrPickUpDrive(String pnr, String surname, String flightNumber, boolean isAdded);

		public void onPassengerOverviewPanelClicked();
    }

    /**
     * Inside the overview panel, a vertical drag above 250 px takes the default path. A horizontal
     * drag above 25 px returns false so the panel keeps the gesture. Vertical is tested first, so
     * a move of dx 30 and dy 300 counts as vertical. The hit test uses raw screen coordinates
     * while the distances use view-local ones.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            mCurrentXPosition = ev.getX();
            mCurrentYPosition = ev.getY();
        }

        if (isPointInsideView(ev.getRawX(), ev.getRawY(), mTripOverViewPanel))
        {
            if (shouldScrollVertically(ev.getY()))
            {
                return super.onInterceptTouchEvent(ev);
            }
            else if (shouldScrollHorizontally(ev.getX()))
            {
                return false;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    private boolean shouldScrollVertically(float y)
    {

        if (Math.abs(y - this.mCurrentYPosition) > THRESHHOLD_Y)
        {
            return true;
        }

        return false;
    }

    private boolean shouldScrollHorizontally(float x)
    {
        if (Math.abs(x - this.mCurrentXPosition) > THRESHHOLD_X)
        {
            return true;
        }
        return false;
    }

    /**
     * Only the y position is refreshed here, since vertical distance is what onInterceptTouchEvent
     * tests first.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            mCurrentYPosition = event.getY();
        }

        return super.onTouchEvent(event);
    }

    public int getCurrentTripIndex()
    {
        return mCurrentTripIndex;
    }

    public TripOverviewPanelMultiCity getTripOverViewPanel()
    {
        return this.mTripOverViewPanel;
    }
}
