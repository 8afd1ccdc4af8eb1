/*
 * Holds the display data for one flight segment, with times, airports and other texts kept as
 * preformatted strings. The grouped setters fill several of those strings at once by calling the
 * single-field setters. The two layover dates are kept as Date objects and turned into text only
 * on request, through DateUtils.getDateWithSuperscript for a given locale. The booking values are
 * set together through setupViewTags and read back through their getters.
 */
package com.quamevik.emirates.presentation.mytrips.flightDetails;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FlightDetails {

    /**
     * Separator that getTripDuration places between the two layover dates, giving "start - end".
     */
    public static final String SPACE_DASH_SPACE = " - ";
    private boolean mIsConnection;
    private String mFlightNumber;
    private String mDepartureTime;
    private String mDepartureAirport;
    private String mDepartureAirportCode;
    private String mArrivalTime;
    private String mArrivalAirport;
    private String mArrivalAirportCode;
    private String mAirline;
    private String mSeatClass;
    private String mAircraftType;
    private String mFlightDuration;
    /**
     * Layover start and end. setLayoverDates sets both together, and both must be set before the
     * Locale-taking formatters run, because Calendar.setTime receives them directly.
     */
    private Date mLayoverDate;
    private Date mLayoverEndDate;
    /**
     * Duration text kept as supplied; nothing here derives it from the two layover dates.
     */
    private String mLayoverDuration;

    /**
     * Booking values that only setupViewTags fills.
     */
    private String mPnr;
    private String mSurname;
    private int mFlightIndex;

    public void setIsConnection(boolean isConnection) {
        this.mIsConnection = isConnection;
    }

    public String getFlightNumber() {
        return mFlightNumber;
    }

    public void setFlightNumber(String mFlightNumber) {
        this.mFlightNumber = mFlightNumber;
    }

    public String getDepartureTime() {
        return mDepartureTime;
    }

    public void setDepartureTime(String mDepartureTime) {
        this.mDepartureTime = mDepartureTime;
    }

    public String getDepartureAirport() {
        return mDepartureAirport;
    }

    public void setDepartureAirport(String mDepartureAirport) {
        this.mDepartureAirport = mDepartureAirport;
    }

    public String getDepartureAirportCode() {
        return mDepartureAirportCode;
    }

    public void setDepartureAirportCode(String mDepartureAirportCode) {
        this.mDepartureAirportCode = mDepartureAirportCode;
    }

    public String getArrivalTime() {
        return mArrivalTime;
    }

    public void setArrivalTime(String mArrivalTime) {
        this.mArrivalTime = mArrivalTime;
    }

    public String getArrivalAirport() {
        return mArrivalAirport;
    }

    public void setArrivalAirport(String mArrivalAirport) {
        this.mArrivalAirport = mArrivalAirport;
    }

    public String getArrivalAirportCode() {
        return mArrivalAirportCode;
    }

    public void setArrivalAirportCode(String mArrivalAirportCode) {
        this.mArrivalAirportCode = mArrivalAirportCode;
    }

    public String getAirline() {
        return mAirline;
    }

    public void setAirline(String mAirline) {
        this.mAirline = mAirline;
    }

    public String getSeatClass() {
        return mSeatClass;
    }

    public void setSeatClass(String mSeatClass) {
        this.mSeatClass = mSeatClass;
    }

    public String getAircraftType() {
        return mAircraftType;
    }

    public void setAircraftType(String mAircraftType) {
        this.mAircraftType = mAircraftType;
    }

    public String getFlightDuration() {
        return mFlightDuration;
    }

    public void setFlightDuration(String mFlightDuration) {
        this.mFlightDuration = mFlightDuration;
    }

    public void setLayoverDates(Date layoverDate, Date layoverEndDate) {
        this.mLayoverDate = layoverDate;
        this.mLayoverEndDate = layoverEndDate;
    }

    public Date getLayoverDate() {
        return mLayoverDate;
    }

    /**
     * Fills the three departure fields through their single-field setters, so any logic added to
     * those setters also applies here; the arrival and airline setters below work the same way.
     */
    public void setDepartureDetails(String flightTime, String departureAirport,String departureAirportCode) {
        setDepartureTime(flightTime);
        setDepartureAirport(departureAirport);
        setDepartureAirportCode(departureAirportCode);
    }

    public void setArrivalTimeDetails(String arrivalTime,String arrivalAirport,String arrivalAirportCode) {
        setArrivalTime(arrivalTime);
        setArrivalAirport(arrivalAirport);
        setArrivalAirportCode(arrivalAirportCode);
    }

    public void setAirlineAndClass(String airlineName,String seatClass) {
        setAirline(airlineName);
        setSeatClass(seatClass);
    }

    public String getLayoverDuration() {
        return mLayoverDuration;
    }

    public void setLayoverDuration(String layoverDuration) {
        this.mLayoverDuration = layoverDuration;
    }

    /**
     * Overload of getLayoverDate that returns the layover start as text, formatted by
     * DateUtils.getDateWithSuperscript for the given locale. toString drops any spans, and the
     * Calendar uses the device's default time zone.
     */
    public String getLayoverDate(Locale locale) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(mLayoverDate);

        CharSequence formattedDate = com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils.getDateWithSuperscript(cal, locale);

        return formattedDate.toString();
    }

    /**
     * Builds "<start> - <end>" from the layover start and end dates. Because the result is
     * returned as a Spannable, it keeps any spans that getDateWithSuperscript adds.
     */
    public Spannable getTripDuration(Locale locale) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(mLayoverDate);

        // The builder returned by DateUtils is appended to in place and becomes the result.
        SpannableStringBuilder tripDuration = com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils.getDateWithSuperscript(cal, locale);
        tripDuration.append(SPACE_DASH_SPACE);

        // One Calendar is reused: the start date is already formatted into tripDuration before
        // setTime moves the Calendar to the end date.
        cal.setTime(mLayoverEndDate);
        tripDuration.append(com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils.getDateWithSuperscript(cal, locale));

        return tripDuration;
    }

    public String getPnr() {
        return mPnr;
    }

    public String getSurname() {
        return mSurname;
    }

    public int getFlightIndex() {
        return mFlightIndex;
    }

    /**
     * Stores the booking reference, surname and flight index in one call; these three fields have
     * no separate setters.
     */
    public void setupViewTags(String pnr, String surname, int flightIndex) {
        mPnr = pnr;
        mSurname = surname;
        mFlightIndex = flightIndex;
    }
}
