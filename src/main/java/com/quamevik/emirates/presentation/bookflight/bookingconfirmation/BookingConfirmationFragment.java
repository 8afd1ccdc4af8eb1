/*
 * Drives the booking confirmation screen. onCreateView inflates BookingConfirmationView and makes
 * a BookingConfirmationController its listener, and the controller calls back into this fragment
 * to open popups, baggage details, registration or My Trips. About one second after
 * onActivityCreated a dialog offers to copy the booked flights into the device calendar, and
 * accepting inserts one event per cached leg through addEvent and getDatetime. onViewCreated scans
 * the same cached legs and turns on the on-time-performance entry when any leg touches a "BR"
 * airport. Booking data is read from ReviewItineraryUtils.getDataFromCache() and EmiratesCache
 * rather than from arguments.
 */
package com.quamevik.emirates.presentation.bookflight.bookingconfirmation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract.Events;
import android.util.Log;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.ontimeperformance.OnTimePerformanceActivity;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryPopupActivity;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.searchresult.baggage.BaggageDetailsInfoActivity;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.custom.GenericDialogBuilder;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationFragment;
import com.quamevik.emirates.presentation.networkconnection.NetworkConnectionHelper;
import com.quamevik.emirates.presentation.registerskywards.RegistrationActivity;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class BookingConfirmationFragment extends BaseFragment implements
        BookingConfirmationController.BookingConfirmationControllerListener,
        BookingConfirmationView.OnTimePerformanceListener {
    public static final int DELAY_MILLIS = 300;
    private BookingConfirmationController mBookingConfirmationController;
    private BookingConfirmationView mRootView;
    private NetworkConnectionHelper mNetworkConnectionHelper;
    private Handler mCalendarPromptHandler;
    /**
     * Placeholder tokens that addEvent replaces in the calendar note template. None is a substring
     * of another, so the order of the replacements does not matter.
     */
    private static final String FROM_CITY = "{fromCity}";
    private static final String TO_CITY = "{toCity}";
    private static final String DATE = "{date}";
    private static final String TIME = "{time}";
    private static final String FROM_CITY_CODE = "{fromCityCode}";
    private static final String TO_CITY_CODE = "{toCityCode}";
    /**
     * Written as Events.CALENDAR_ID, so every event goes to the provider calendar whose row id is
     * 1.
     */
    public static final int CALENDAR_ID = 1;
    public static final String VND_ANDROID_CURSOR_ITEM_EVENT = "vnd.android.cursor.item/event";
    public static final String COMMA = ",";
    public static final String CHANNEL_CODE = "MOB";
    public static final String MODULE_CODE = "IBE";

    /**
     * Substring indexes and the expected length of an HHmm time string used by getDatetime and
     * addEvent.
     */
    private static int ZERO = 0;
    private static int ONE = 1;
    private static int TWO = 2;
    private static int FOUR = 4;
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Injection runs before the view and controller are built.
        EmiratesModule.getInstance().inject(this);
        mRootView = (BookingConfirmationView) inflater.inflate(R.layout.itinerary_booking_confirmation_layout, container, false);
        // The view forwards its clicks to the controller, and the controller reaches this fragment
        // through the second argument.
        mBookingConfirmationController = new BookingConfirmationController(mRootView, this);
        mRootView.setBookingConfirmationListener(mBookingConfirmationController);
        mRootView.setmOntimePerformanceListener(this);
        mNetworkConnectionHelper = new NetworkConnectionHelper();
        return mRootView;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The handler is made on the main thread, so the prompt runs on the UI thread 1000 ms
        // later.
        mCalendarPromptHandler = new Handler();
        mCalendarPromptHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                putToCalendar();
            }
        }, 1000L);
    }  

    @Override
    public void onDestroyView() {
        // Dropping pending callbacks stops putToCalendar from building a dialog after the view is
        // gone, when getActivity() may already be null.
        if (mCalendarPromptHandler != null) {
            mCalendarPromptHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onClickBaggageAllowanceRules() {
        // The intent is always built, but it is only started when cached baggage details exist;
        // otherwise the tap does nothing.
        Intent intent = new Intent(getActivity(), BaggageDetailsInfoActivity.class);
        intent.putExtra("SOURCE_SCREEN", "RI");
        if (EmiratesCache.instance().getBaggageDetailsInfo() != null) {
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.hold);
        }
    }

    @Override
    public void onClickPassengerType() {
        Intent passengerTypeIntent = new Intent(getActivity(), ReviewItineraryPopupActivity.class);
        // The popup's content is given as a layout resource id, and its title is the baggage
        // allowance string.
        passengerTypeIntent.putExtra("ITINERARY_POPUP_TITLE", 
                TridionHelper.getTridionString("FL_reviewItinerary.additionalInfo.baggageAllowance"));
        passengerTypeIntent.putExtra("ITINERARY_POPUP_VIEW_RESOURCE_ID", R.layout.itinerary_baggage_allowance_passenger_type_layout);
        startActivity(passengerTypeIntent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.hold);
    }

    @Override
    public void onClickAirfare() {
        Intent intent = new Intent(getActivity(), ReviewItineraryPopupActivity.class);
        intent.putExtra("ITINERARY_POPUP_TITLE",
                TridionHelper.getTridionString("FL_reviewItinerary.fareBreakdown.fareBreakdownText"));
        // Type 1 here and type 2 in onClickTaxAndFee tell ReviewItineraryPopupActivity which fare
        // view to show.
        intent.putExtra("ITINERARY_POPUP_TYPE", 1);
        intent.putExtra("ITINERARY_CREDITCARD_SURCHARGE", EmiratesCache.instance().isCCSurchargeShown(false));
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.hold);
    }

    @Override
    public void onClickTaxAndFee() {
        Intent intent = new Intent(getActivity(), ReviewItineraryPopupActivity.class);
        intent.putExtra("ITINERARY_POPUP_TITLE",
                TridionHelper.getTridionString("FL_reviewItinerary.additionalInfo.taxesAndFees"));
        intent.putExtra("ITINERARY_POPUP_TYPE", 2);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.hold);
    }

    @Override
    public void onClickTermAndCondition() {
        showTermAndCondition();
    }
    
    /**
     * Converts a "yyyy/MM/dd" date and an optional "HHmm" time into epoch milliseconds in the
     * device's default time zone. A date that does not match the pattern throws
     * IllegalArgumentException to the caller.
     */
    private long getDatetime(String date, String time) {
        LocalDate localDate = DateTimeFormat.forPattern("yyyy/MM/dd").parseLocalDate(date);
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, hence the minus one. Calendar.getInstance() starts from the
        // current moment, so hour, minute, second and millisecond keep those values until they are
        // overwritten.
        calendar.set(localDate.getYear(), localDate.getMonthOfYear() - 1, localDate.getDayOfMonth());
        // Only a four-character time is applied. For "0930", hour becomes "09" (9) and minute "30"
        // (30); any other length keeps the current time of day on the parsed date.
        if (!StringUtils.isEmpty(time) && time.length() == FOUR) {
            String hour = time.substring(ZERO, TWO);
            String minute = time.substring(TWO, time.length());
            try {
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                calendar.set(Calendar.MINUTE, Integer.parseInt(minute));
            } catch (Exception ex) {
                // a non-numeric time leaves only the date set
            }
        }
        // Seconds and milliseconds are never cleared, so they carry over from the moment of the
        // call.
        return calendar.getTimeInMillis();
    }
    
    /**
     * Writes one flight as an event to the calendar provider and always returns an empty string.
     * Any exception is caught and logged. This includes a departure time
     * shorter than two characters or a refused insert.
     */
    public String addEvent(FlightDetailsDTO flightDetail) {
        String s = "";
        try {
            ContentResolver cr = getActivity().getContentResolver();
            ContentValues values = new ContentValues();
            // Start and end both come from getDatetime in the default zone, matching the
            // EVENT_TIMEZONE set below.
            values.put(Events.DTSTART, getDatetime(flightDetail.deptDate, flightDetail.deptTime));
            values.put(Events.DTEND, getDatetime(flightDetail.arrDate, flightDetail.arrTime));
            values.put(Events.TITLE, flightDetail.flightNumber);
            String addToCalendarCompleteMessage = TridionHelper
                    .getTridionString("FL_ReviewItinerary.Flightdetail.addtocalender.CompleteMsg");
            
            // String.replace swaps every occurrence of a token. If a replacement value is null it
            // throws NullPointerException, and the catch below skips the insert for this flight.
            String newItineraryNotes = addToCalendarCompleteMessage.replace(FROM_CITY,
                    ReviewItineraryUtils.getCityFromAirportCode(flightDetail.deptAirport));
            newItineraryNotes = newItineraryNotes.replace(FROM_CITY_CODE, flightDetail.deptAirport);
            newItineraryNotes = newItineraryNotes.replace(TO_CITY, ReviewItineraryUtils.getCityFromAirportCode(flightDetail.arrAirport));
            newItineraryNotes = newItineraryNotes.replace(TO_CITY_CODE, flightDetail.arrAirport);
            // Turns the "yyyy/MM/dd" departure date into the "EEE dd MMM yyyy" form (short day
            // name, day, short month, year) for the note.
            String formatDepartDate = ReviewItineraryUtils.formatDateStringToOtherFormat(flightDetail.deptDate, "yyyy/MM/dd", "EEE dd MMM yyyy");
            newItineraryNotes = newItineraryNotes.replace(DATE,formatDepartDate);
            // Inserts a colon after the first two characters, so "0930" becomes "09:30".
            String depTime = flightDetail.deptTime.substring(ZERO, TWO) + ":" + flightDetail.deptTime.substring(TWO, flightDetail.deptTime.length());
            newItineraryNotes = newItineraryNotes.replace(TIME, depTime);
            values.put(Events.DESCRIPTION, newItineraryNotes);
            values.put(Events.CALENDAR_ID, CALENDAR_ID);
            values.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // The returned row Uri is not used. Without calendar write permission the provider
            // throws SecurityException, which the catch logs.
            cr.insert(Events.CONTENT_URI, values);
            
        } catch (Exception e) {
            Log.e(BookingConfirmationFragment.class.getSimpleName(), "Calendar event insert failed", e);
        }
        return s;
    }
        
    /**
     * Asks before writing anything; only the positive button adds events. A failure inside
     * addEvent is logged and the remaining legs are still tried.
     */
    public void putToCalendar() {

        // A new dialog is built on each call, and nothing is written unless the positive button is
        // pressed.
        GenericDialogBuilder dialogBuilder = new GenericDialogBuilder(getActivity());
        dialogBuilder
                .setTitle(TridionHelper.getTridionString("FL_reviewItinerary.booking.success.addFlightToCalender"));
        dialogBuilder.setMessage(TridionHelper.getTridionString("FL_Add_To_Calender.Alert.Message"));
        dialogBuilder.setPositiveButton(TridionHelper.getTridionString("add_button_title"),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        List<BookFlightLegDTO> flightList = ReviewItineraryUtils.getDataFromCache().flightList;
                        for (BookFlightLegDTO bookFlightLegDTO : flightList) {
                            // Only element 0 of optionDetails and of flightDetails is read for
                            // each leg, so a leg adds at most one event.
                            FlightDetailsDTO flightDetails0020 = bookFlightLegDTO.options.optionDetails[0].flights0020.flightDetails[0];
                            addEvent(flightDetails0020);
                        }
                    }
                });
        dialogBuilder.setNegativeButton(TridionHelper.getTridionString("PN_warning_message_NoThanks"),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.dismiss();
                    }
                });
        // Cancelling by back or an outside touch closes the dialog with no events written.
        dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(final DialogInterface dialog) {
            }
        });
        dialogBuilder.create().show();
    }

    @Override
    public void showGSR(GSRNotification.GSR_TYPE gsrType, String initBackground, String message) {
        ((GlobalNavigationActivity) getActivity()).showGSR(gsrType, initBackground, message);
    }

    @Override
    public void hideGSR() {
        ((GlobalNavigationActivity) getActivity()).hideGSR();
    }
    
    @Override
    public void onClickClaimMile() {
        Intent intent = new Intent(getActivity(), RegistrationActivity.class);
        // This boolean extra tells RegistrationActivity that the user came from the claim-miles
        // action.
        intent.putExtra("Attempt.Join.Skywards", true);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.hold);
    }
    
    /**
     * Public because the view's terms callback goes through onClickTermAndCondition to this
     * method.
     */
    public void showTermAndCondition() {
        Intent intent = new Intent(getActivity(), ReviewItineraryPopupActivity.class);
        intent.putExtra("ITINERARY_POPUP_TITLE",
                TridionHelper.getTridionString("FL_TNC.Title"));
        intent.putExtra("ITINERARY_POPUP_VIEW_RESOURCE_ID", R.layout.itinerary_summary_charges_terms_layout);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.hold);
    }


    @Override
    public void moveToMyTripFragment() {
        FragmentActivity activity = getActivity();
        // The callback may arrive after the fragment has detached, so both the activity and the
        // navigation fragment are checked for null. The navigation fragment is looked up by its
        // class name as tag.
        if (activity != null) {
            GlobalNavigationFragment fragment = (GlobalNavigationFragment) activity.getSupportFragmentManager().findFragmentByTag(
                    GlobalNavigationFragment.class.getName());
            if (fragment != null) {
                fragment.onMyTripsSelect();
            }
        }

    }

    private boolean isHavingOTP(String airportCode) {
        // The comparison is written as "BR".equals(...), so a null country code simply gives
        // false.
        return "BR".equals(FareBrandingUtils.getCountryCode(airportCode));
    }

    private void checkOTP(BookingConfirmationView rootView) {
        List<BookFlightLegDTO> flightLegs = ReviewItineraryUtils.getDataFromCache().flightList;
        // Stops at the first leg whose origin or destination qualifies. If no leg does, the view
        // is never told and keeps its default state.
        for (int index = 0; index < flightLegs.size(); index++) {
            if (isHavingOTP(flightLegs.get(index).from) ||
                    isHavingOTP(flightLegs.get(index).to)) {
                rootView.checkOTP(true);
                return;
            }
        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so mRootView is already inflated here.
        checkOTP(mRootView);
    }
    
    @Override
    public void onOTPTouched() {
        Intent intent = new Intent(getActivity(), OnTimePerformanceActivity.class);
        getActivity().startActivity(intent);
        // An exit animation of 0 leaves the current screen without an animation.
        getActivity().overridePendingTransition(R.anim.in_from_right, 0);
    }
}
