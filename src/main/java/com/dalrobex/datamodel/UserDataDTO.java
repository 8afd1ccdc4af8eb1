/*
 * Binds a user's stored settings: a block of notification switches and the list of recent flight
 * searches. Both are nested objects, and unknown keys at either level are ignored.
 */
package com.dalrobex.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDataDTO {

    /**
     * Each switch is held as a string, not a boolean, so its value is whatever text the server
     * sends. A missing block leaves this null.
     */
    public NotificationPreferences notificationPreferences;

    /**
     * Null when the key is absent. Each element is one saved search, in JSON order.
     */
    public RecentFlightSearches[] recentFlightSearches;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NotificationPreferences {

        public String checkinNotify;

        public String terminalNotify;

        public String beltNotify;

        public String boardingNotify;

        public String gateNotify;

        public String chaufferNotify;

        public String mealNotify;

        public String globalNotify;

        public String flightDelayNotify;

        public String skywardsNotify;

        public String seatNotify;

        public String seatUpgradeNotify;
    }

    /**
     * Passenger counts are primitive ints that default to 0 when omitted. legCount and the
     * multi-city lists stay as strings and are not split or parsed here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RecentFlightSearches {

        public int flightSearchID;

        public String flexFilterType;

        public String depCabin;

        public String destination;

        public String depDate;

        public int noOfInfants;

        public int noOfAdults;

        public String searchOrigin;

        public String origin;

        public String arriveCabin;

        public String legCount;

        public String fromCityList;

        public int noOfChild;

        public int noOfTeenagers;

        public String cabinList;

        public String skywardsID;

        public String scheduleType;

        public String arriveDate;

        public String toCitiesList;

        public String datesList;
    }
}
