/*
 * A custom layout that shows one passenger's panel and, below it, one panel per flight with an
 * optional meal row. onFinishInflate injects dependencies, binds the passenger panel and the
 * close-only action bar, and throws if either is missing from the layout. setPassengerDetails
 * fills the passenger panel. setFlightInformation builds the flight rows for the flights the
 * listener lets through, wiring each meal row either to an info popup or to a MealClickListener.
 * User actions leave through PassengerDetailsListener: closing calls onDone, and the passenger
 * panel's photo request is forwarded as onContactChanged. setViewListener must therefore be called
 * before flights are set or contact events occur.
 */
package com.quamevik.emirates.presentation.mytrips.passengerdetails;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.mytrips.models.PaxInfo;
import com.dalrobex.network.mytrips.models.TripDetails;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.custom.component.ClickableLabelAndRightJustifiedValueView;
import com.quamevik.emirates.presentation.custom.module.FlightDetailsPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import common.AppComponent;
import common.CheckInStatusUtils;
import common.ColorResolver;
import common.ComponentHolder;
import common.CountryList;
import common.InfoPopupHelper;
import common.MealClickListener;
import common.MealHolder;
import common.MilesFormatter;
import common.MyTripsViewUtils;
import common.TridionManager;
import common.ViewUtils;

public class PassengerDetailsView extends RelativeLayout implements PassengerPanel.ProfilePhotoListener
{

    private ActionBarAcceptClose actionBar;
    public LinearLayout flightInfoContainer;

    /**
     * Collects the generated id of each meal row created by setFlightInformation. A new list is
     * created in onFinishInflate.
     */
    private List<Integer> mealViewIds;

    @Inject
    public MyTripsViewUtils mMyTripsViewUtils;
    @Inject
    public TridionTripsUtils mTridionTripsUtils;
    @Inject
    public TridionManager tridionManager;

    /**
     * Implemented by whatever controls this view. filterFlights decides which flights get panels,
     * and a null result means no panels are built at all.
     */
    public interface PassengerDetailsListener
    {
        void onDone();

        FlightDetail[] filterFlights(FlightDetail[] allFlights);

        void onMealClicked(View clickedView,
                           Passenger passenger,
                           FlightDetail flight);

        void onMealChanged(int viewId,
                           String newMeal);

        void onContactChanged(String newPhoneNo,
                              String newEmail,
                              String newEmailAlert);
    }

    private PassengerPanel passengerPanel;
    public PopupWindow popupWindow;
    public PassengerDetailsListener viewListener;

    public void setViewListener(final PassengerDetailsListener listener)
    {
        viewListener = listener;
    }

    public PassengerDetailsView(Context context)
    {
        super(context);
    }

    public PassengerDetailsView(Context context,
                                AttributeSet attrs,
                                int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public PassengerDetailsView(Context context,
                                AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Only close is acted on. The null check means a close that happens before setViewListener
     * does nothing.
     */
    private ActionBarAcceptClose.AcceptCloseListener actionBarListener =
            new ActionBarAcceptClose.AcceptCloseListener()
            {
                @Override
                public final void onAccept()
                {
                }

                @Override
                public final void onClose()
                {
                    if (viewListener != null)
                    {
                        // call back to the controlling fragment
                        viewListener.onDone();
                    }
                }
            };

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        AppComponent dm = ComponentHolder.instance;
        if (dm == null)
        {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        // Injection must run first, because the action bar title set at the end of this method
        // uses tridionManager.
        dm.inject(this);

        mealViewIds = new ArrayList<>();

        // The passenger panel and the action bar are required children. A missing id throws
        // NullPointerException here, during inflation, rather than on later use.
        View pP = findViewById(R.id.mytrips_view_passengerDetails);
        if (pP != null)
        {
            passengerPanel = (PassengerPanel) pP;
        }
        else
        {
            throw new NullPointerException();
        }
        passengerPanel.setDefaultBackground();
        // This view receives the panel's photo requests and forwards them to the listener as
        // contact changes.
        passengerPanel.profilePhotoListener = this;

        //Get action bar
        View actionB = findViewById(R.id.mytrips_passengerdetails_action_header);
        if (actionB != null)
        {
            actionBar = (ActionBarAcceptClose) actionB;
        }
        else
        {
            throw new NullPointerException();
        }
        actionBar.showCloseOnly();
        actionBar.setListener(actionBarListener);
        flightInfoContainer = (LinearLayout) findViewById(R.id.passenger_detail_flight_info);
        // Brought to the front so it is drawn above overlapping siblings in this RelativeLayout.
        actionBar.bringToFront();
        actionBar.setTitle(tridionManager.getText("myTrip.tripDetails.passengerDetails"));
    }

    // Proxies the contact info to the controlling fragment
    @Override
    public final void onProfilePhotoRequested(final String currentPhone,
                                        final String currentEmail,
                                        final String currentEmailAlert)
    {
        // Unlike onClose there is no null check here, so a listener must be set before the panel
        // can raise this callback.
        viewListener.onContactChanged(currentPhone,
                                      currentEmail, currentEmailAlert);
    }

    public void setPassengerDetails(final Passenger passenger,
                                    final Passenger[] passengers)
    {
        // The full passenger list is passed to the static helper along with the chosen passenger.
        // The next-page indicator is then hidden.
        MyTripsViewUtils.populatePassenger(passengerPanel, passenger,
                                         passengers);

        passengerPanel.hideNextPageIndicator();
    }

    private View createDivider()
    {
        // Builds a new full-width view one pixel high. A new instance is needed for each use
        // because a view can only have one parent.
        View divider = new View(this.getContext());
        divider.setBackgroundColor(-3223858);
        divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return divider;
    }

    public void setFlightInformation(final TripDetails tripDetailsWithAllFlights, final Passenger passenger)
    {
        // Panels are appended to flightInfoContainer and the container is not cleared first, so
        // each call adds a complete new set of flight panels.
        FlightDetail[] flights = viewListener.filterFlights(tripDetailsWithAllFlights.getTripsFlightDetails());

        if (flights == null)
        {
            return;
        }

        for (FlightDetail flightDetail : flights)
        {   //0. set personal checkin status
            // Runs for every flight. Because only checked-in or standby statuses write a message,
            // the panel ends up showing the status of the last flight that has either one.
            setPassengerStatus(MilesFormatter.getPaxInfo(flightDetail, passenger));

            //1. populate each flight panel
            LayoutInflater flightRow = LayoutInflater.from(getContext());
            LinearLayout panelLayout = (LinearLayout) flightRow.inflate(2131493071, null);
            FlightDetailsPanel flightPanel = (FlightDetailsPanel) panelLayout.findViewById(R.id.mytrips_passengerdetails_flightpanel_view);
            flightPanel.rootDetailsLayout.setBackgroundResource(2131100013);
            flightPanel.nextPageIndicator.setVisibility(View.GONE);

            //Getting the main Class details for each flight:
            String fullFlightClass = passenger.mainClassMap.get(String.valueOf(flightDetail.legId));
            String flightClass = mTridionTripsUtils.getFlightClass(fullFlightClass);
            String flightClassEnglish = mTridionTripsUtils.getFlightClassEnglish(fullFlightClass);

            String fareBrandCode = passenger.fareBrandMap.get(String.valueOf(flightDetail.legId));
            String fareBrandDescription = "";
            //Checking if the fareBrandCode is neither null nor the text "null"
            if (fareBrandCode != null && !fareBrandCode.equals("null"))
            {
                fareBrandDescription = CountryList.getFareBrandText(tridionManager, fareBrandCode);
            }
            // Populate flight details
            mMyTripsViewUtils.populateFlightPanel(flightDetail, MilesFormatter.getLegIndex(flights, flightDetail),
                                            flightClass, flightClassEnglish, fareBrandDescription,
                                            flightPanel);

            //2. embed flight panel into the info section
            ViewGroup detailContainer = (LinearLayout) panelLayout.findViewById(R.id.passenger_detail_container); //recover container panel
            View divider = createDivider();
            detailContainer.addView(divider);

            // Meal rows are skipped for other-carrier or special-aircraft flights, so those panels
            // get only the top divider.
            boolean otherCarrier = MilesFormatter.isOtherCarrier(flightDetail.flightNo, flightDetail.aircraftType);

            boolean isSpecialAircraft = MilesFormatter.isSpecialAircraft(flightDetail.flightNo, flightDetail.aircraftType);
            boolean isFlown = flightDetail.isFlown;

            // No meal selector for other carriers or special aircraft
            if (!otherCarrier && !isSpecialAircraft)
            {
                //3. set up meal selector element
                final FlightDetail flightDetailFinal = flightDetail;

                final MealHolder mealHolder = new MealHolder();

                ClickableLabelAndRightJustifiedValueView mealPanel = new ClickableLabelAndRightJustifiedValueView(getContext());
                // Each meal row gets a newly generated id, since one screen can hold many meal
                // rows. The id is also recorded in mealViewIds.
                final int generatedMealViewId = ColorResolver.generateId();
                mealViewIds.add(generatedMealViewId);
                mealPanel.setId(generatedMealViewId);

                // select meal
                mealPanel.setLabelText(tridionManager.getText("myTrips.PassengerDetail.meal"));

                // Without any meal map every row shows the standard-meal text with code "-1". With
                // a map, a leg missing from it gives a null code, which is still passed to
                // getMealName.
                if (passenger.mealMap == null)
                {
                    mealHolder.mealCode = "-1";
                    mealHolder.mealName = tridionManager.getText("mytrips.tripdetails.flightDetails.standardMeal");
                }
                else
                    {
                    mealHolder.mealCode = passenger.mealMap.get(String.valueOf(flightDetailFinal.legId));
                    if (flightDetailFinal.editMeal != null)
                    {
                        mealHolder.mealName = mTridionTripsUtils.getMealName(mealHolder.mealCode, flightDetailFinal.editMeal.reasonCode);
                    }
                    else
                        {
                        mealHolder.mealName = mTridionTripsUtils.getMealName(mealHolder.mealCode);
                    }
                }
                mealPanel.setValueText(mealHolder.mealName);
                // The MealHolder is stored as a tag under R.id.meal_code, so the row's code and
                // name stay attached to the view.
                mealPanel.setTag(R.id.meal_code, mealHolder);

                mealPanel.setRightIconVisibility(View.VISIBLE);
                String contentDescription = "mealview" + flightDetailFinal.segmentNumber;
                if (contentDescription != null)
                {
                    mealPanel.setContentDescription(contentDescription);
                }

                // Precedence: a flown flight always gets the flown popup, even if editMeal
                // disallows meals. Only unflown flights whose editMeal disallows meals get the
                // reason popup, and every remaining row becomes clickable.
                if (isFlown)
                {
                    // The popup is stored in popupWindow, so only the most recently shown popup is
                    // referenced.
                    mealPanel.setRightIconOnClickListener(view -> popupWindow = InfoPopupHelper.showInfoPopup(getContext(),
                                                                                                               view,
                                                                                                               tridionManager
                                                                                                                       .getText("mytrips.selectmeal.flightflown.message")));
                    mealPanel.setRightIcon(R.drawable.icn_info_red);
                }
                else if (flightDetailFinal.editMeal != null && !flightDetailFinal.editMeal.isMealAllowed)
                {
                    mealPanel.setRightIconOnClickListener(view -> popupWindow =
                            InfoPopupHelper.showInfoPopup(getContext(),
                                                          view,
                                                          MilesFormatter.getMealNotAllowedMessage(tridionManager,
                                                                                   flightDetailFinal.editMeal.reasonCode,
                                                                                   flightDetailFinal.otherCarrierPNR)));
                    mealPanel.setRightIcon(R.drawable.icn_info_red);
                }
                else
                    {
                    // Only editable rows get this value colour, the chevron icon and a
                    // MealClickListener built from this view, the passenger and the flight.
                    int mealValueColor = -3797968;
                    mealPanel.setValueColor(mealValueColor);
                    ViewUtils.setClickListener(mealPanel,new MealClickListener(this,passenger,flightDetailFinal));
                    mealPanel.setRightIcon(R.drawable.icn_shevron);
                }

                //add to container
                detailContainer.addView(mealPanel);
                // tail end divider
                detailContainer.addView(createDivider());
            }
            // Every flight panel is added, including those whose meal row was skipped.
            flightInfoContainer.addView(panelLayout);
        }
    }

    private void setPassengerStatus(final PaxInfo thisPax)
    {
        // Without pax info for this flight, the current status message is left untouched.
        if (thisPax == null)
        {
            return;
        }
        String status =
                CheckInStatusUtils.getCheckInStatus(thisPax.checkInStatus,
                                         thisPax.checkedInState);
        // Only checked-in (green) and standby (amber) set a message. Any other status changes
        // nothing, so an earlier message is not cleared.
        if (status.equalsIgnoreCase("checkedIn"))
        {
            passengerPanel.setPassengerSpecialMessage(tridionManager.getText("olciRewrite.pax_checked-in_status"),
                                              PassengerPanel.StatusColor.GREEN);
        }
        else
            {
                if (status.equalsIgnoreCase("standby"))
                {
                    passengerPanel.setPassengerSpecialMessage(tridionManager.getText("olciRewrite.staff.checkin_on_standby"),
                                                      PassengerPanel.StatusColor.AMBER);
                }

        }
    }

    public void setPassengerPhoto(final Bitmap passengerPhoto)
    {
        passengerPanel.setPassengerImage(passengerPhoto);
    }

}
