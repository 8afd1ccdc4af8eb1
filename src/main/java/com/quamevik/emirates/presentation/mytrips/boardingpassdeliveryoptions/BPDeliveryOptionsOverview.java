/*
 * Custom RelativeLayout for the boarding-pass delivery options screen. Once its XML children are
 * inflated, onFinishInflate injects the Tridion and view helpers. It then uses them to set the
 * localized title and Done label and to wire the close and Done buttons. Next a host fills the
 * view. populatePassengerInfor adds a passenger panel and a tappable choose-delivery-options cell
 * for each passenger whose ticket is in the given list, and populateFlightPanel appends read-only
 * flight panels. User actions and profile-image requests go out through the Listener given to
 * setViewListener, and setPassengerPhoto feeds the returned images back into the matching panels.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.custom.module.FlightDetailsPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BPDeliveryOptionsOverview extends RelativeLayout {


    private static final String TRIDION_KEY_MYTRIPS_NO_INFO = "mytrips.tripdetails.flightdetails.inflightfeatures.datanotavailable";
    /**
     * Keys looked up through mTridionManager for the screen title and for the caption of each
     * delivery-options cell.
     */
    private static final String TRIDION_KEY_MYTRIPS_DELIVERY_OPT_TITLE = "mytrips.deliveryOptions";
    private static final String TRIDION_KEY_MYTRIPS_CHOOSE_DEL_OPS = "myTrips.DelOpCM.captionHeading";

    public static final int DEFAUL_STOP = 0;
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;

    /**
     * Used together to remove every space from ticket numbers before they are compared.
     */
    public static final String SPACE = " ";
    public static final String EMPTY_STRING = "";

    private ActionBarAcceptClose mActionBarAcceptClose;
    private LinearLayout mFlightContainer;
    private Button mDone;
    private RelativeLayout mChooseDeliveryOptionLayout;
    private LinearLayout mPassengerContainer;
    private Listener mViewListener;
    /**
     * Set by populatePassengerInfor and handed to each passenger panel; null until that call.
     */
    private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails mTripDetails;

    @Inject
    protected ITridionManager mTridionManager;
    @Inject
    protected TridionTripsUtils mTridionTripsUtils;
    @Inject
    protected MyTripsViewUtils mMyTripsViewUtils;


    /**
     * Holds every panel added by addPassengerDetails so that setPassengerPhoto can match panels by
     * passenger name.
     */
    private List<PassengerPanel> mListPassengerPanels;

    /**
     * Only getProfileImage does anything, forwarding the panel's request to mViewListener; the
     * click and check callbacks stay empty because clicking is disabled on the panels here.
     */
    PassengerPanel.Listener passengerListener = new PassengerPanel.Listener() {

        @Override
        public void onPassengerAddImageClicked(ImageView checkboxImage) {
            // Not belonged to this screen
        }

        @Override
        public void onPassengerPanelClicked(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger) {
        }

        @Override
        public void onPassengerPanelChecked() {
        }

        @Override
        public void onPassengerPanelUnchecked() {
        }

        @Override
        public void getProfileImage(String emiratesNo, String emiratesPassword, String authToken) {
            mViewListener.getProfileImage(emiratesNo, emiratesPassword, authToken);
        }
    };
    FlightDetailsPanel.Listener mListener = new FlightDetailsPanel.Listener() {
        @Override
        public void onclick(String flightInfo) {
            mViewListener.onFlightDetailsSelected(flightInfo, mTripDetails.pnr,
                    mTripDetails.lastName);
        }
    };
    /**
     * A close tap is ignored while no listener is set; an accept tap does nothing.
     */
    private ActionBarAcceptClose.Listener actionBarListener = new ActionBarAcceptClose.Listener() {

        @Override
        public void onCloseButtonTouched(ActionBarAcceptClose arg0) {
            if (mViewListener != null) {
                mViewListener.onExitButtonTouched();
            }
        }

        @Override
        public void onAcceptButtonTouched(ActionBarAcceptClose arg0) {
        }
    };

    /**
     * None of the constructors do setup work: injection and view lookup wait for onFinishInflate,
     * when the child views exist, and the isInEditMode return only matters for layout-editor
     * previews.
     */
    public BPDeliveryOptionsOverview(Context context) {
        super(context);

        if (isInEditMode()) {
            return;
        }
    }

    public BPDeliveryOptionsOverview(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) {
            return;
        }
    }

    public BPDeliveryOptionsOverview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (isInEditMode()) {
            return;
        }
    }

    public void setViewListener(Listener listener) {
        mViewListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection must come first, because mTridionManager is used a few lines below for the
        // Done label and the title.
        EmiratesModule.getInstance().inject(this);
        // Created here, so addPassengerDetails and setPassengerPhoto work only after inflation has
        // finished.
        mListPassengerPanels = new ArrayList<PassengerPanel>();
        // Throws NullPointerException at once if the layout lacks the action header.
        mActionBarAcceptClose = Preconditions.checkNotNull(
                findViewById(R.id.mytrips_bp_delivery_option_action_header));
        mActionBarAcceptClose.makeCloseActionbar();
        mFlightContainer = (LinearLayout) findViewById(
                R.id.bp_delivery_option_flight_container);
        mPassengerContainer = (LinearLayout) findViewById(
                R.id.bp_delivery_option_passenger_details_container);
        mActionBarAcceptClose.setListener(actionBarListener);
        mDone = (Button) findViewById(R.id.mytrips_bp_delivery_option_options_done);
        mDone.setText(mTridionManager.getValueForTridionKey("done_label"));
        mDone.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Called without a null check, so setViewListener must be called before Done can
                // be tapped.
                mViewListener.onDoneSelected();

            }
        });
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_REGULAR, mDone);

        setUpTitleHeader();
        // Moves the action bar to the end of this layout's child order so it draws above the other
        // children.
        mActionBarAcceptClose.bringToFront();
    }

    private void setUpTitleHeader() {
        mActionBarAcceptClose.setTitle(
                mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_DELIVERY_OPT_TITLE));
    }

    /**
     * Shows a single-button alert whose OK button only dismisses it.
     */
    public void showFailureDialogBox(String title, String message) {
        DialogUtil.getAlertDialog(getContext(), title, message,
                R.string.dialog_box_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * tripDetails is stored before anything else because addPassengerDetails hands mTripDetails to
     * each panel it builds.
     */
    public void populatePassengerInfor(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails tripDetails, String eTicketList[], String seatsInfo[]) {
        mTripDetails = tripDetails;
        addPassengerDetails(mTripDetails.passengers, eTicketList, seatsInfo);
    }

    public void addPassengerDetails(final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengers,
                                    String[] eTicketList, String seatsInfo[]) {
        PassengerPanel passengerPanel = null;
        // Each passenger's ticket number, with spaces removed, is compared without regard to case
        // against each space-stripped entry of eTicketList, so "176 123" matches "176123".
        // Passengers with a null eTicketRecept or no matching entry get no panel.
        for (int i = 0; i < passengers.length; i++) {
            passengerPanel = new PassengerPanel(getContext());
            final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger = passengers[i];
            for (int j = 0; j < eTicketList.length; j++) {
                // The && stops at the null check, so getTicketNumber is never called for a
                // passenger whose eTicketRecept is null.
                if ((passenger.eTicketRecept != null) && (TripUtils.getTicketNumber(passenger)
                        .replaceAll(
                                SPACE, EMPTY_STRING)
                        .equalsIgnoreCase(eTicketList[j].replaceAll(SPACE, EMPTY_STRING)))) {


                    passengerPanel.setPassengerInfo(true, passenger, TripUtils.getInfantName(passenger, passengers),
                            passengerListener, mTripDetails, seatsInfo);
                    passengerPanel.setVisibility(View.VISIBLE);
                    passengerPanel.disableClickState();
                    passengerPanel.hideRightArrow();
                    passengerPanel.setListener(passengerListener);
                    passengerPanel.showSeparatorTop();
                    // The value from TripUtils.getSkywardNummber becomes the view tag that
                    // setPassengerPhoto(Bitmap, String) searches for.
                    passengerPanel.setTag(TripUtils.getSkywardNummber(passenger));
                    passengerPanel.setProfilePhoto(TripUtils.getSkywardNummber(passenger), passenger.firstName,
                            passenger.lastname);

                    // The panel goes in first and its delivery-options cell right after it, so the
                    // container alternates panel and cell for each matched passenger.
                    mPassengerContainer.addView(passengerPanel);
                    mListPassengerPanels.add(passengerPanel);

                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    // attachToRoot is false, so the cell is not added to this layout; it is added
                    // to mPassengerContainer a few lines below.
                    View chooseDelOption = inflater.inflate(R.layout.delivery_options_cell, BPDeliveryOptionsOverview.this, false);
                    TextView layoutTitle = (TextView) chooseDelOption.findViewById(R.id.bp_delivery_option_option_label);

                    layoutTitle.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_CHOOSE_DEL_OPS));
                    TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_REGULAR, layoutTitle);
                    mPassengerContainer.addView(chooseDelOption);

                    RelativeLayout chooseDelOptionLayout = (RelativeLayout) chooseDelOption.findViewById(R.id.bp_delivery_option_options_layout);
                    // The handler captures this passenger and reports its last name, its
                    // space-stripped ticket number and its first name, in that order.
                    chooseDelOptionLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewListener.onChooseDeliveryOptionsSelected(
                                    passenger.lastname,
                                    TripUtils.getTicketNumber(
                                            passenger)
                                            .replaceAll(SPACE,
                                                    EMPTY_STRING),
                                    passenger.firstName);
                        }
                    });

                }
            }
        }
    }

    /**
     * Finds the panel whose tag equals the given tag; if no panel has that tag, the bitmap is
     * dropped.
     */
    public void setPassengerPhoto(Bitmap bitMap, String tag) {
        PassengerPanel passengerPanel = (PassengerPanel)

                mPassengerContainer.findViewWithTag(tag);
        if (passengerPanel != null) {
            passengerPanel.setPassengerImage(bitMap);
        }
    }

    /**
     * Compares each panel's name with "firstName lastName" regardless of case and sets the image
     * on every panel that matches, not only the first.
     */
    public void setPassengerPhoto(Bitmap bitMap, String firstName, String lastName) {
        PassengerPanel passengerPanel = null;
        for (int i = 0; i < mListPassengerPanels.size(); i++) {
            passengerPanel = mListPassengerPanels.get(i);
            if (passengerPanel.getPassengerName().equalsIgnoreCase(firstName + SPACE + lastName)) {
                passengerPanel.setPassengerImage(bitMap);

            }
        }
    }

    /**
     * Builds one flight panel through mMyTripsViewUtils and appends it to mFlightContainer; if the
     * builder returns null, nothing is added.
     */
    public void populateFlightPanel(int tripDayCount, String flightDate, String departureCityCode,
                                    String arrivalCityCode, String isOnward, RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails) {

        LinearLayout flightPanel = mMyTripsViewUtils.buildFlightDetailsPanel(flightDetails, tripDayCount, departureCityCode,
                arrivalCityCode, flightDate, isOnward);
        FlightDetailsPanel flightDetailsPanel = null;

        if (flightPanel != null) {
            flightDetailsPanel = (FlightDetailsPanel) flightPanel.findViewById(
                    R.id.tripdetails_flightdetailpanel);
            if (flightDetailsPanel != null) {
                // The chevron is hidden and clicks are disabled, so the flight panel is read-only
                // on this screen.
                flightDetailsPanel.hideRightShevron();
                flightDetailsPanel.disableClickState();
            }
            mFlightContainer.addView(flightPanel);
            // isOnward must not be null; only a blank value such as "" or "  " adds a separator
            // after the panel, and any other text adds none.
            if (isOnward.trim().length() == 0) {
                mFlightContainer.addView(mMyTripsViewUtils.buildSeparator());
            }
        }
    }

    /**
     * Events this view reports to its host; each delivery-options cell calls
     * onChooseDeliveryOptionsSelected with the passenger's last name, ticket number and first
     * name.
     */
    public static interface Listener {
        void onChooseDeliveryOptionsSelected(String lastame, String eTicketNo, String emitaSkyward);

        void getProfileImage(String emitaSkyward, String steam, String passengerName);

        void onExitButtonTouched();

        void onGetFlightDetailsError(String errorMessage);

        void onFlightDetailsSelected(String dateAndAirport, String pnr, String surname);

        void onDoneSelected();
    }


}
