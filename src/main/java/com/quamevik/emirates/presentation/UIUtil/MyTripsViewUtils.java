/*
 * Builds and fills the flight-detail rows of a trip from a FlightDetails record, and also supplies
 * a one-pixel separator view and the passenger panel setup. buildFlightDetailsPanel inflates a
 * row, hands its FlightDetailsPanel to setFlightData, then shows or hides the connection panel
 * through setConnectionData. setFlightData resolves city names through ITridionManager and
 * TridionTripsUtils, formats times through DateUtils and rewrites the duration text with localized
 * hour and minute suffixes. Those two suffixes are static fields, so a value read during one call
 * stays in effect for every later call on any instance.
 */
package com.quamevik.emirates.presentation.UIUtil;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO.LocationDetails;
import com.quamevik.emirates.presentation.custom.module.FlightDetailsConnectionPanel;
import com.quamevik.emirates.presentation.custom.module.FlightDetailsPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

public class MyTripsViewUtils {

	/**
	 * Static and non-final: setFlightData overwrites it with the localized minute text, so the
	 * change is shared by all instances and "m" holds only until a non-empty value has been read.
	 */
	private static String minuteSuffix = "m";
	private static final char SLASH = '/';
	/**
	 * Shared and overwritten the same way as minuteSuffix, with the localized hour text plus one
	 * trailing space.
	 */
	private static String H_WITH_SPACE = "h ";
	private static final String HRS_WITH_SPACE = " HRS";
	private static final String FLIGHT_MIN = "MIN";
	/**
	 * Set once by the constructor; these three fields are the only per-instance state.
	 */
	ITridionManager mTridionManager;
	TridionTripsUtils mTridionTripsUtils;
	Context mContext;

	public MyTripsViewUtils(Context context, ITridionManager tridionManager,
			TridionTripsUtils tridionTripsUtils) {
		mTridionManager = tridionManager;
		mTridionTripsUtils = tridionTripsUtils;
		mContext = context;
	}

	public LinearLayout buildFlightDetailsPanel(
			final FlightDetails flightDetails, int flightImage,
			String cabinPrefix, String bookingClass,
			String departureDestination, String connectionHours) {

		LayoutInflater inflater = LayoutInflater.from(mContext);
		// Inflated with a null parent, so the returned row is not attached to anything and the
		// caller must add it to its own container.
		LinearLayout tripDetailLayout = (LinearLayout) inflater.inflate(
				R.layout.mytrip_tripdetail_list_item_flightdetail, null);

		FlightDetailsPanel holder = (FlightDetailsPanel) tripDetailLayout
				.findViewById(R.id.tripdetails_flightdetailpanel);

		setFlightData(flightDetails, flightImage, cabinPrefix, bookingClass,
				departureDestination, holder);

		setConnectionData(tripDetailLayout, connectionHours);
		return tripDetailLayout;
	}

	public void setFlightData(final FlightDetails flightDetails,
			int flightImage, String cabinPrefix, String bookingClass,
			String departureDestination, FlightDetailsPanel holder) {

		// When the departure airport code has no location entry, the code itself is shown as the
		// city name, e.g. "ABC" stays "ABC".
		LocationDetails location = mTridionManager
				.getLocationDataUsingAirportCode(flightDetails.deptDestination);
		String deptCityPassed = flightDetails.deptDestination;
		if (location != null) {
			deptCityPassed = location.cityName;
		}

		holder.setDepartureDetails(
				DateUtils.getServerTimeFromDateString(flightDetails.tripStartDate),
				deptCityPassed, flightDetails.deptDestination);

		// An arrival on the day after departure sets the next-date marker and shows the time as
		// the span from TripUtils.getArrivalTimeWithRedStar; otherwise a plain time string is
		// shown. Both branches look up the arrival city through TridionTripsUtils, not
		// ITridionManager.
		if (DateUtils.isEndDateTheFollowingDayOfStartDate(
				flightDetails.tripStartDate, flightDetails.tripEndDate)) {
			holder.setNextDate();
			SpannableStringBuilder arrivalTime = TripUtils.getArrivalTimeWithRedStar(
					flightDetails.tripEndDate, mContext);
			holder.setArrivalDetails(arrivalTime, mTridionTripsUtils
					.getCityNameFromAirportCode(flightDetails.arrivalDestination), flightDetails.arrivalDestination);

		} else {
			String arrivalTime = DateUtils.getServerTimeFromDateString(flightDetails.tripEndDate);
			holder.setArrivalDetails(arrivalTime, mTridionTripsUtils
					.getCityNameFromAirportCode(flightDetails.arrivalDestination), flightDetails.arrivalDestination);
		}

		String airline = mTridionTripsUtils.getFlightOperatorName(
				flightDetails.operCarrierFltNo, flightDetails.flightNo);
		// Joins the two caller strings with one space; a null argument becomes the text "null".
		String cabinClass = cabinPrefix + " " + departureDestination;
		holder.setAirlineAndClass(airline, cabinClass, bookingClass);
		holder.setFlightOperator(flightDetails);

		// Keeps only the text before the first slash, e.g. "A380/800" becomes "A380"; a value with
		// no slash is shown whole. aircraftType must not be null.
		int flightTypeIndex = flightDetails.aircraftType.indexOf(SLASH);
		if (flightTypeIndex == -1) {
			holder.setAircraftType(flightDetails.aircraftType);
		} else {
			holder.setAircraftType(flightDetails.aircraftType.substring(0,
					flightTypeIndex));
		}

		// A null or empty value leaves the suffix as it was, which may be a value from an earlier
		// call rather than the default.
		String minuteValue = mTridionManager
				.getValueForTridionKey("mytrips.triplist.tripTimeToGoByM");
		if (null != minuteValue && !minuteValue.isEmpty())
			minuteSuffix = minuteValue.trim();

		String hourValue = mTridionManager
				.getValueForTridionKey("mytrips.triplist.tripTimeToGoByH");
		if (null != hourValue && !hourValue.isEmpty())
			H_WITH_SPACE = hourValue.trim() + " ";

		// Plain, case-sensitive text replacement of every occurrence; with the default suffixes "2
		// HRS" becomes "2h " and "45MIN" becomes "45m". duration must not be null.
		String duration = flightDetails.duration.replace(HRS_WITH_SPACE,
				H_WITH_SPACE).replace(FLIGHT_MIN, minuteSuffix);

		holder.setFlightDuration(duration);

		holder.setFlightImage(flightImage);
		holder.setFlightNumber(flightDetails.flightNo);
		// Any parse failure, including an empty or null stops value, is swallowed and leaves the
		// panel's stop count as it was.
		try {
			holder.setNumberOFStops(Integer.parseInt(flightDetails.stops));
		} catch (Exception e) {
			// ignore this exception.
		}
	}

	public void setConnectionData(LinearLayout tripDetailLayout,
			String connectionHours) {

		FlightDetailsConnectionPanel connectionHolder = (FlightDetailsConnectionPanel) tripDetailLayout
				.findViewById(R.id.tripdetails_flightConnectionPanel);

		// A null or empty value hides the panel with GONE so it takes no space. Visibility is set
		// in both branches, so a row passed in again ends up in the correct state.
		if (connectionHours == null || connectionHours.length() == 0) {
			connectionHolder.setVisibility(View.GONE);
		} else {
			connectionHolder.setVisibility(View.VISIBLE);
			connectionHolder.setConnectionHours(connectionHours);
		}
	}

	public View buildSeparator() {
		View view = new View(mContext);
		view.setBackgroundColor(mContext.getResources().getColor(
				R.color.separator_background_color));

		// Height is one raw pixel, not dp, so the line stays one pixel thick at every screen
		// density.
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
		view.setLayoutParams(params);
		return view;
	}

	public void setPassengerDetails(PassengerPanel passengerPanel,
			Passenger passenger, Passenger[] passengerList) {

		// The infant's name is found by searching the whole passenger list; the photo is keyed by
		// the passenger's member number and names.
		passengerPanel.setPassenger(passenger, TripUtils.getInfantName(
				passenger, passengerList));
		passengerPanel.setVisibility(View.VISIBLE);
		passengerPanel.setProfilePhoto(TripUtils.getSkywardNummber(passenger),
				passenger.firstName, passenger.lastname);
	}

}
