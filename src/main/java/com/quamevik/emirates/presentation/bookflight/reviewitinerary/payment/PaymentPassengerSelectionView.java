/*
 * Lists the passengers who can be picked on the payment screen. The constructors inject
 * sessionHandler, and onFinishInflate finds the list view. populate reads the itinerary from
 * BookingHelper and copies each adult and teenager into a PassengerListDetails. When a user is
 * logged in, the passenger whose names match the cached member gets a membership id with an "EK"
 * prefix. The rows are then handed to a PassengerListAdapter, together with the
 * ReviewItineraryPopupFragment passed as the second argument.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.skywards.servermodel.SkywardsProfile;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryPopupFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import o.AppCache;
import o.SessionHandler;
import o.ComponentHolder;
import o.AppComponent;
import o.PopulatableView;
import o.BookingHelper;
import o.ReviewItineraryDetails;
import o.PassengerListDetails;
import o.PassengerListAdapter;

public class PaymentPassengerSelectionView extends LinearLayout implements PopulatableView {

    private ListView passengerList;

    /**
     * The context passed to the constructor; it is handed to the adapter, so it may be an activity
     * context rather than the application context.
     */
    private Context appContext;

    @Inject
    public SessionHandler sessionHandler;

    public PaymentPassengerSelectionView(Context context) {
        super(context);
        appContext = context;
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public PaymentPassengerSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context;
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public PaymentPassengerSelectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        appContext = context;
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        passengerList = (ListView) findViewById(R.id.payment_passenger_listView);
    }

    /**
     * Populate the passenger list with the passenger details from the itinerary model
     */
    @Override
    public final void populate(Object... objs) {
        ReviewItineraryDetails reviewItineraryDetails = BookingHelper.getReviewItineraryDetails();
        List<PassengerListDetails> details = new ArrayList<PassengerListDetails>();
        // A null passenger list leaves details empty, and the adapter is still installed with no
        // rows.
        if (reviewItineraryDetails.passengers != null) {
            // Login state is read once per populate call rather than for each passenger.
            boolean isLoggedIn =sessionHandler.isLoggedIn();

            for (PassengerDetails passenger : reviewItineraryDetails.passengers) {
                // Populate the passenger list with only Adults and teenagers
                if (passenger != null) {
                    if (passenger.type == PassengerDetails.PassengerType.ADULT ||
                            passenger.type == PassengerDetails.PassengerType.TEENAGER) {
                        PassengerListDetails passengerDetail = new PassengerListDetails();
                        passengerDetail.firstName = passenger.firstName;
                        passengerDetail.lastName = passenger.lastName;
                        passengerDetail.type = passenger.type;
                        passengerDetail.gender = passenger.gender;
                        // The image is copied only when present, so the row keeps its default
                        // image otherwise.
                        if (passenger.image != null) {
                            passengerDetail.image = passenger.image;
                        }

                        if (isLoggedIn) {
                            SkywardsProfile.Member m = (SkywardsProfile.Member) AppCache.getInstance().get("LOG_IN_MEMBER_INFO");
                            // Names are compared exactly and case-sensitively, so every adult or
                            // teenager whose first and last names match the cached member gets the
                            // id.
                            if (m != null && m.getFirstName() != null && m.getLastName() != null
                                    && m.getFirstName().equals(passengerDetail.firstName)
                                    && m.getLastName().equals(passengerDetail.lastName)) {
                                // The id comes from the session's user profile, not from the
                                // cached member object that was matched.
                                passengerDetail.skywardsId = sessionHandler.getUserProfile().skywardsId;
                                if (passengerDetail.skywardsId != null) {
                                    // A leading "00" is replaced and any other id is simply
                                    // prefixed, e.g. "00123456" becomes "EK123456" and "123456"
                                    // also becomes "EK123456".
                                    if (passengerDetail.skywardsId.startsWith("00")) {
                                        passengerDetail.skywardsId = "EK" + passengerDetail.skywardsId.substring(2);
                                    } else {
                                        passengerDetail.skywardsId = "EK" + passengerDetail.skywardsId;
                                    }
                                }
                            }
                        }

                        details.add(passengerDetail);
                    }
                }
            }
        }
        // Only objs[1] is used, and it must be a ReviewItineraryPopupFragment; fewer than two
        // arguments throw an ArrayIndexOutOfBoundsException, and passengerList must already be set
        // by onFinishInflate.
        PassengerListAdapter adapter = new PassengerListAdapter(appContext, details, (ReviewItineraryPopupFragment) objs[1]);
        passengerList.setAdapter(adapter);
    }

}
