/*
 * Carries one flight search between fragments as a Parcelable: the departure and arrival airport
 * codes, plus a FlightStatusDay for yesterday, today and tomorrow. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a parcel stores values by position
 * only. The getters return the stored values without defaults, so any day left unset stays null.
 */
package com.dalrobex.flightstatus.searchresults;

import android.os.Parcel;
import android.os.Parcelable;

public class FlightStatusSearchResult implements Parcelable {
    /**
     * These are day positions 0, 1 and 2 in yesterday, today, tomorrow order, and FIRST_DAY_INDEX
     * names the first of them.
     */
    public static final int YESTERDAY_INDEX = 0;
    public static final int TODAY_INDEX = 1;
    public static final int TOMORROW_INDEX = 2;

    public static final int FIRST_DAY_INDEX = YESTERDAY_INDEX;

    /**
     * Rebuilds instances from a parcel, such as the one stored in fragment arguments under
     * FlightStatusDaysFragment.EXTRA_SEARCH_RESULTS.
     */
    public static final Parcelable.Creator<FlightStatusSearchResult> CREATOR = new Parcelable.Creator<FlightStatusSearchResult>() {
        public FlightStatusSearchResult createFromParcel(Parcel source) {
            return new FlightStatusSearchResult(source);
        }

        public FlightStatusSearchResult[] newArray(int size) {
            return new FlightStatusSearchResult[size];
        }
    };
    private String departureAirportCode;
    private String arrivalAirportCode;
    private FlightStatusDay today;
    private FlightStatusDay yesterday;
    private FlightStatusDay tomorrow;

    /**
     * Sets only today and the airport codes, leaving yesterday and tomorrow null.
     */
    public FlightStatusSearchResult(FlightStatusDay today, String departureAirportCode, String arrivalAirportCode) {
        this.today = today;
        this.departureAirportCode = departureAirportCode;
        this.arrivalAirportCode = arrivalAirportCode;
    }

    public FlightStatusSearchResult(FlightStatusDay yesterday, FlightStatusDay today, FlightStatusDay tomorrow, String departureAirportCode, String arrivalAirportCode) {
        this.yesterday = yesterday;
        this.today = today;
        this.tomorrow = tomorrow;
        this.departureAirportCode = departureAirportCode;
        this.arrivalAirportCode = arrivalAirportCode;
    }

    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.departureAirportCode);
        dest.writeString(this.arrivalAirportCode);
        // The write order is codes, today, yesterday, tomorrow. The Parcel constructor reads in
        // exactly this order; swapping a line on either side would load one day into another's
        // field.
        dest.writeParcelable(this.today, flags);
        dest.writeParcelable(this.yesterday, flags);
        dest.writeParcelable(this.tomorrow, flags);
    }

    protected FlightStatusSearchResult(Parcel in) {
        this.departureAirportCode = in.readString();
        this.arrivalAirportCode = in.readString();
        // Each day is read with FlightStatusDay's class loader so the nested parcelable can be
        // created, and a day written as null reads back as null.
        this.today = in.readParcelable(FlightStatusDay.class.getClassLoader());
        this.yesterday = in.readParcelable(FlightStatusDay.class.getClassLoader());
        this.tomorrow = in.readParcelable(FlightStatusDay.class.getClassLoader());
    }

    public String getArrivalAirportCode() {
        return arrivalAirportCode;
    }

    public String getDepartureAirportCode() {
        return departureAirportCode;
    }

    public FlightStatusDay getToday() {
        return today;
    }

    public FlightStatusDay getTomorrow() {
        return tomorrow;
    }

    public FlightStatusDay getYesterday() {
        return yesterday;
    }
}
