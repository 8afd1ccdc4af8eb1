/*
 * Data holder pairing notification preferences with an array of recent flight searches; both are
 * public fields that stay null when not set.
 */
package com.dalrobex.network.services.skywards.servermodel;

public class UserData {
    public NotificationPreferences notificationPreferences;
    public RecentFlightSearches[] recentFlightSearches;

    /**
     * One saved flight search. Passenger counts and the search id are primitive ints, so an unset
     * value reads as 0 rather than null, while dates, cabins and city lists stay strings.
     */
    public static class RecentFlightSearches {
        public String arriveCabin;
        public String arriveDate;
        public String cabinList;
        public String datesList;
        public String depCabin;
        public String depDate;
        public String destination;
        public String flexFilterType;
        public int flightSearchID;
        public String fromCityList;
        public String legCount;
        public int noOfAdults;
        public int noOfChild;
        public int noOfInfants;
        public int noOfTeenagers;
        public String origin;
        public String scheduleType;
        public String searchOrigin;
        public String skywardsID;
        public String toCitiesList;
    }

    /**
     * Each notification setting is kept as a String rather than a boolean, so its value is not
     * interpreted in this class.
     */
    public static class NotificationPreferences {
        public String beltNotify;
        public String boardingNotify;
        public String chaufferNotify;
        public String checkinNotify;
        public String flightDelayNotify;
        public String gateNotify;
        public String globalNotify;
        public String mealNotify;
        public String seatNotify;
        public String seatUpgradeNotify;
        public String skywardsNotify;
        public String terminalNotify;
    }
}
