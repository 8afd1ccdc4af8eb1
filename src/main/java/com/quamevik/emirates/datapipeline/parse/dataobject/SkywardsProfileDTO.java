package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Deprecated
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkywardsProfileDTO {
    public Contacts contacts;
    public Member member;
    public PassportDetails passportDtls;
    public Preferences preferences;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Preferences {

        public Preference[] preference;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Preference {

            /**
             * Primitive ints read 0 when absent, so a missing ID cannot be told apart from 0.
             */
            public int categoryID;

            public String detail;

            public int personID;

            public String preferenceTypeCode;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PassportDetails {

        public PassportDetail[] passportDetail;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class PassportDetail {

            public String couIataCode;

            /**
             * Expects an object with a value key, not a plain string.
             */
            public StringNestedValue expiryDate;

            public String firstName;

            public String lastName;

            public String middleName;

            public String nationality;

            public String passportNumber;

            /**
             * Unlike the int personID in Preference and Member, this is a Long, so an absent value
             * stays null.
             */
            public Long personID;

            public String placeOfIssue;

            /**
             * Kept as text, with no boolean conversion. The same holds for preferred in Contact.
             */
            public String preferred;

            public int sequenceNumber;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Contacts {

        public Contact[] contact;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Contact {

            public String areaCode;

            public String contactNumber;

            public String contactType;

            public String isdCode;

            public String preferred;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Member {

        /**
         * Kept as the raw string, with no date parsing.
         */
        public String birthDate;

        /**
         * Uses the same type as milesExpiryDate, so a change to CardExpiryDate affects both.
         */
        public CardExpiryDate cardExpiryDate;

        public String countryOfResidence;

        public String emailAddress;

        public String firstName;

        public String gender;

        public String isAdmin;

        public String lastName;

        public CardExpiryDate milesExpiryDate;

        public String nationality;

        public String nextExpiryMiles;

        public String password;

        public int personID;

        public String tier;

        public String title;

        public String username;
    }

}
