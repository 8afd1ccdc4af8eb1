/*
 * Models a member profile as four groups: member data, contacts, passport details and preferences,
 * the last three each wrapping an array of entries. Expiry dates arrive as objects holding a value
 * string (CardExpiryDate, StringNestedValue) rather than as plain strings.
 */
package com.dalrobex.network.skywards.models;

public class SkywardsProfileDTO {

    public Member member;

    public Contacts contacts;

    public PassportDetails passportDtls;

    public Preferences preferences;

    public static class Member {

        public String isAdmin;

        public String tier;

        public String title;

        public CardExpiryDate cardExpiryDate;
        /**
         * RetrieveMySkywardsDTO.isResponseValid requires milesExpiryDate.value and nextExpiryMiles
         * to be non-null.
         */
        public CardExpiryDate milesExpiryDate;

        public String gender;

        public String username;

        public String birthDate;

        public String firstName;

        public String password;

        public String emailAddress;

        public int personID;

        public String lastName;

        public String nextExpiryMiles;

        public String nationality;

        public String countryOfResidence;
    }

    public static class Contacts {

        public Contact[] contact;

        public static class Contact {
            public String preferred;

            public String contactNumber;

            public String areaCode;

            public String isdCode;

            public String contactType;
        }
    }

    public static class PassportDetails {

        public PassportDetail[] passportDetail;

        public static class PassportDetail {
            public int sequenceNumber;

            public String middleName;

            public String firstName;

            public String lastName;

            public String couIataCode;

            public String nationality;

            /**
             * A boxed Long, unlike the int personID of Member and Preference, so it can be null.
             */
            public Long personID;

            public String placeOfIssue;

            public String preferred;

            public String passportNumber;
            /**
             * Read as expiryDate.value; the wrapper itself is null until set.
             */
            public StringNestedValue expiryDate;
        }
    }

    public static class Preferences {

        public Preference[] preference;

        public static class Preference {
            public String preferenceTypeCode;

            public String detail;

            public int categoryID;

            public int personID;
        }
    }
}
