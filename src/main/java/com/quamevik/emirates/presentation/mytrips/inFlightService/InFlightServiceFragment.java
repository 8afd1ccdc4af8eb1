/*
 * Shows the in-flight services for one flight. The hosting activity's intent supplies the flight
 * number, departure date, configuration, origin, destination and aircraft type; the flight number
 * and date are reshaped and all of them go to an InFlightServiceController along with the inflated
 * InFlightServiceView. The controller calls back through the Listener methods, which pass GSR show
 * and hide requests on to the host activity. setInFlightServiceList only works after onViewCreated
 * has built the controller.
 */
package com.quamevik.emirates.presentation.mytrips.inFlightService;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class InFlightServiceFragment extends BaseFragment implements InFlightServiceController.Listener {

    /**
     * Pattern of the incoming departure date. It is parsed with Locale.US so that digits parse the
     * same way under any device locale.
     */
    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    public static final String SLASH = "/";

    private InFlightServiceView mInFlightServiceView;

    private InFlightServiceController mController;

    public InFlightServiceFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        EmiratesModule.getInstance().inject(this);
        // The layout root must be an InFlightServiceView for this cast to succeed. attachToRoot is
        // false because the fragment manager adds the returned view itself.
        mInFlightServiceView = (InFlightServiceView) inflater.inflate(
                R.layout.inflight_service_view, container, false);
        return mInFlightServiceView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent intent = getActivity().getIntent();
        String flightNumber = intent
                .getStringExtra(InFlightServiceActivity.KEY_FLIGHT_NUMBER);
        String depDate = intent
                .getStringExtra(InFlightServiceActivity.KEY_DESTINATION_DEP_DATE);
        String configuration = intent
                .getStringExtra(InFlightServiceActivity.KEY_CONFIGURATION);
        String originCode = intent
                .getStringExtra(InFlightServiceActivity.KEY_ORIGIN_CODE);
        String destinationCode = intent
                .getStringExtra(InFlightServiceActivity.KEY_DESTINATION_CODE);
        String aircraftType = intent.getStringExtra(InFlightServiceActivity.KEY_AIRCRAFT_TYPE);
        // Drops the first two characters of the flight number, so "AB123" reaches the controller
        // as "123".
        String flightNo = flightNumber.substring(2);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                YYYY_MM_DD, Locale.US);
        try {
            Date date = simpleDateFormat.parse(depDate);
            new StringBuilder("date ").append(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Rewrites the date as day/month/year with no zero padding. Calendar months start at
            // 0, hence the +1, so day 07 of month 03 becomes 7/3/ followed by the year. If parsing
            // fails, the original string is passed on unchanged.
            depDate = cal.get(Calendar.DAY_OF_MONTH) + SLASH + (cal.get(Calendar.MONTH) + 1)
                    + SLASH + cal.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mInFlightServiceView.setAirCraftType(aircraftType);
        mController = new InFlightServiceController(mInFlightServiceView,
                this, flightNo, depDate, configuration, originCode, destinationCode);
    }

    public void setInFlightServiceList() {
        // Throws if called before onViewCreated, because mController is assigned only there.
        mController.getInFlightServiceList();
    }

    @Override
    public void showGsr(GSRNotification.GSR_TYPE type, String title, String buttonText) {
        InFlightServiceActivity inFlightServiceActivity = (InFlightServiceActivity) getActivity();
        // getActivity returns null once the fragment is detached, so late callbacks are dropped.
        // The cast assumes the host is an InFlightServiceActivity.
        if (inFlightServiceActivity == null) {
            return;
        }
        inFlightServiceActivity.showGSR(type, title, buttonText);
    }

    @Override
    public void hideGsr() {
        InFlightServiceActivity inFlightServiceActivity = (InFlightServiceActivity) getActivity();
        if (inFlightServiceActivity == null) {
            return;
        }
        inFlightServiceActivity.hideGSR();
    }
}
