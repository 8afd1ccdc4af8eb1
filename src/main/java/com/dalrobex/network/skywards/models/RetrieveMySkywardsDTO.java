/*
 * Mirrors a response body as nested public classes. The path runs from response through
 * skywardsDomainObject down to trips, the enrolled member's profile, member details, user data,
 * app settings and travel mates. It extends BaseResponse and overrides isResponseValid. That check
 * requires member details with a tier type, plus a miles expiry value and next expiry miles from
 * the profile.
 */
package com.dalrobex.network.skywards.models;

import java.util.ArrayList;
import java.util.List;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

public class RetrieveMySkywardsDTO extends BaseResponse {

    public Response response;

    /**
     * Only memberDetailsVO and the three leaf values are null-checked. response,
     * skywardsDomainObject, enrollMemberVO, skywardsProfile, member and milesExpiryDate must all
     * be present before calling, since a null among them throws NullPointerException instead of
     * returning false.
     */
    @Override
    public boolean isResponseValid() {
        return response.skywardsDomainObject.memberDetailsVO != null
                && response.skywardsDomainObject.memberDetailsVO.tierType != null
                && response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.milesExpiryDate.value != null
                && response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.nextExpiryMiles != null;
    }

    public static class Response {
        public SkywardsDomainObject skywardsDomainObject;

        public static class SkywardsDomainObject {

            /**
             * With no import, TripDTO resolves within this package, not to
             * com.dalrobex.datamodel.TripDTO used by Trip.
             */
            public TripDTO[] trips;

            public EnrollMemberVO enrollMemberVO;

            public MemberDetailsVO memberDetailsVO;

            public UserData userData;

            public AppSettings appSettings;

            /**
             * Starts as an empty list, so an instance made with the no-arg constructor holds a
             * list rather than null unless the payload sets the field.
             */
            public List<Travelmate> travelMateList = new ArrayList<>();

            /**
             * Wraps the profile from which isResponseValid reads the miles expiry data.
             */
            public static class EnrollMemberVO {
                public SkywardsProfileDTO skywardsProfile;
            }

            public static class UserData {

                public NotificationPreferences notificationPreferences;

                public RecentFlightSearches[] recentFlightSearches;

                /**
                 * Each notification setting is held as a string, so callers compare text rather
                 * than read a boolean.
                 */
                public static class NotificationPreferences {

                    public String globalNotify;

                    public String checkinNotify;

                    public String boardingNotify;

                    public String gateNotify;

                    public String seatUpgradeNotify;

                    public String mealNotify;

                    public String seatNotify;

                    public String beltNotify;

                    public String chaufferNotify;

                    public String terminalNotify;

                    public String flightDelayNotify;

                    public String skywardsNotify;
                }

                /**
                 * Passenger counts are ints that read 0 when absent, while legCount is held as a
                 * string.
                 */
                public static class RecentFlightSearches {
                    public int flightSearchID;
                    public String destination;
                    public String cabinList;
                    public String arriveCabin;
                    public String depCabin;
                    public String arriveDate;
                    public String depDate;
                    public String flexFilterType;
                    public String scheduleType;
                    public String searchOrigin;
                    public String fromCityList;
                    public String toCitiesList;
                    public String datesList;
                    public int noOfChild;
                    public int noOfTeenager;
                    public int noOfInfants;
                    public int noOfAdults;
                    public String skywardsID;
                    public String legCount;
                    public String origin;

                }

            }

            public static class AppSettings {
                public String perferredCurrency;
            }

            /**
             * The boxed Long and Integer ids stay null when absent, unlike the primitive fields
             * elsewhere in this response.
             */
            public static class Travelmate {
                public Long skyLoginNumber;
                public String title;
                public String firstName;
                public String middleName;
                public String lastName;
                public String gender;
                public String birthDate;
                public String emailId;
                public String skywardNumber;
                public String passportExpiryDate;
                public String nationality;
                public String relationship;
                public String countryOfIssue;
                public String countryOfResidence;
                public String passportNumber;
                public Integer travelMateId;
            }
        }
    }
}
