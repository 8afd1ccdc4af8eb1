/*
 * Maps a member-account response whose data sits under response.skywardsDomainObject. That data
 * covers the enrolment profile, member details, trips, stored user data, app settings,
 * communication preferences and a travel-mate list. Every nested class ignores unknown keys, so
 * only the declared fields are read.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveMySkywardsDTO extends BaseResponseDTO {
   public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
       public SkywardsDomainObject skywardsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class SkywardsDomainObject {
           /**
            * Jackson binds these public fields by name, and each object or array stays null when
            * its key is missing.
            */
           public EnrollMemberVO enrollMemberVO;
           public  MemberDetailsVO memberDetailsVO;
           public TripDTO[] trips;
           public UserData userData;

           public AppSettings appSettings;

           public CommunicationPreferences communicationPreferences;
           /**
            * Starts as an empty ArrayList, so a response without this key gives an empty list. An
            * explicit JSON null replaces it with null.
            */
           public List<Travelmate> travelMateList = new ArrayList<>();


            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class AppSettings {
                /**
                 * Bound by the field name exactly as spelled, perferredCurrency, so correcting the
                 * spelling would stop it reading the current key.
                 */
                public String perferredCurrency;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Travelmate {
                public String countryOfResidence;
                public String firstName;
                public String lastName;
                public String gender;
                public String relationship;
                public String countryOfIssue;
                public String middleName;
                public String nationality;
                public String emailId;
                public String skywardNumber;
                public String title;
                public String birthDate;
                public String passportExpiryDate;
                public String passportNumber;
                /**
                 * Boxed Long and Integer keep a missing value as null instead of 0, unlike the int
                 * counts in RecentFlightSearches.
                 */
                public Long skyLoginNumber;
                public Integer travelMateId;
            }


            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class UserData {

                public NotificationPreferences notificationPreferences;
                public RecentFlightSearches[] recentFlightSearches;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class NotificationPreferences {

                    /**
                     * Each notify flag is kept as a raw string; nothing here turns it into a
                     * boolean.
                     */
                    public String checkinNotify;
                    public String beltNotify;
                    public String seatUpgradeNotify;
                    public String seatNotify;
                    public String boardingNotify;
                    public String flightDelayNotify;
                    public String skywardsNotify;
                    public String terminalNotify;
                    public String mealNotify;
                    public String globalNotify;
                    public String chaufferNotify;
                    public String gateNotify;

                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class RecentFlightSearches {
                    public String arriveDate;
                    public String flexFilterType;
                    public String toCitiesList;
                    public String scheduleType;
                    public String datesList;
                    public String origin;
                    public String arriveCabin;
                    /**
                     * Passenger counts are ints and read as 0 when absent, while legCount further
                     * down is a string.
                     */
                    public int noOfChild;
                    public String destination;
                    public int noOfInfants;
                    public int noOfAdults;
                    public String skywardsID;
                    public int flightSearchID;
                    public String depCabin;
                    public String depDate;
                    public int noOfTeenager;
                    public String cabinList;
                    public String legCount;
                    public String searchOrigin;
                    public String fromCityList;
                }
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class EnrollMemberVO {
                /**
                 * Wraps a SkywardsProfileDTO found under the key skywardsProfile; it stays null
                 * when that key is absent.
                 */
                public SkywardsProfileDTO skywardsProfile;
            }
        }
    }
}
