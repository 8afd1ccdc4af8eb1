/*
 * Turns one FlightLegDTO into display values: codes and terminals pass through from the departure
 * and arrival events, while the scheduled, estimated and actual timestamps are parsed from the
 * server's local date-time text and printed as a day label or a 24-hour time. A missing event or
 * field gives null for codes and terminals but an empty string for dates and times. Each getter
 * reads the DTO afresh.
 */
package com.quamevik.emirates.presentation.flightstatus.searchresult.viewmodel;

import android.text.Spannable;
import android.text.SpannableString;

import com.google.common.base.Strings;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.AirportEventDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.FlightLegDTO;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.Locale;

/**
 * View model of one leg of a flight: its airports, terminals and the scheduled, estimated and
 * actual times of departure and arrival. Dates and times the leg does not carry read as empty
 * strings.
 */
public class Leg {

    /**
     * Read with no zone or offset; text in another shape, such as one with milliseconds or an
     * offset, makes parse throw IllegalArgumentException rather than give an empty string.
     */
    private static final DateTimeFormatter SERVER_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final String DATE_PATTERN = "EEE dd MMM";
    private static final String TIME_PATTERN = "HH:mm";

    /**
     * A null DTO makes each getter but getDiversionInformation throw NullPointerException.
     */
    private final FlightLegDTO mData;

    public Leg(FlightLegDTO data) {
        mData = data;
    }

    public String getDepartureAirport() {
        return getAirportCode(mData.departure);
    }

    public String getArrivalAirport() {
        return getAirportCode(mData.arrival);
    }

    public String getDepartureTerminal() {
        // Null when the departure event is missing, whereas the date and time getters give an
        // empty string.
        return mData.departure == null ? null : mData.departure.terminal;
    }

    public String getArrivalTerminal() {
        return mData.arrival == null ? null : mData.arrival.terminal;
    }

    public String getScheduledDepartureDate(Locale locale) {
        return formatDate(mData.departure == null ? null : mData.departure.scheduled, locale);
    }

    public String getEstimatedDepartureDate(Locale locale) {
        return formatDate(mData.departure == null ? null : mData.departure.estimated, locale);
    }

    public String getActualDepartureDate(Locale locale) {
        return formatDate(mData.departure == null ? null : mData.departure.actual, locale);
    }

    public String getScheduledDepartureTime() {
        return formatTime(mData.departure == null ? null : mData.departure.scheduled);
    }

    public String getEstimatedDepartureTime() {
        return formatTime(mData.departure == null ? null : mData.departure.estimated);
    }

    public String getActualDepartureTime() {
        return formatTime(mData.departure == null ? null : mData.departure.actual);
    }

    public String getScheduledArrivalDate(Locale locale) {
        return formatDate(mData.arrival == null ? null : mData.arrival.scheduled, locale);
    }

    /**
     * Same text as the plain date getters, wrapped so the caller can attach spans; empty when
     * absent.
     */
    public Spannable getEstimatedArrivalDate(Locale locale) {
        return new SpannableString(formatDate(mData.arrival == null ? null : mData.arrival.estimated, locale));
    }

    public Spannable getActualArrivalDate(Locale locale) {
        return new SpannableString(formatDate(mData.arrival == null ? null : mData.arrival.actual, locale));
    }

    public String getScheduledArrivalTime() {
        return formatTime(mData.arrival == null ? null : mData.arrival.scheduled);
    }

    public String getEstimatedArrivalTime() {
        return formatTime(mData.arrival == null ? null : mData.arrival.estimated);
    }

    public String getActualArrivalTime() {
        return formatTime(mData.arrival == null ? null : mData.arrival.actual);
    }

    /**
     * Diversion details; the leg's server object carries none, so there is nothing to show.
     */
    public String getDiversionInformation() {
        return null;
    }

    private static String getAirportCode(AirportEventDTO event) {
        // Null for a missing event or a missing airport inside it.
        return event == null || event.airport == null ? null : event.airport.code;
    }

    private static String formatDate(String serverDateTime, Locale locale) {
        // Null and empty both count as no value and yield an empty string instead of a parse
        // attempt.
        if (Strings.isNullOrEmpty(serverDateTime)) {
            return "";
        }
        // Weekday, two-digit day and short month in the given locale's names, with no year.
        return LocalDateTime.parse(serverDateTime, SERVER_FORMAT).toString(DATE_PATTERN, locale);
    }

    private static String formatTime(String serverDateTime) {
        if (Strings.isNullOrEmpty(serverDateTime)) {
            return "";
        }
        // Printed as 24-hour hours and minutes with seconds dropped, so a time of 14:05:30 shows
        // as 14:05.
        return LocalDateTime.parse(serverDateTime, SERVER_FORMAT).toString(TIME_PATTERN);
    }
}
