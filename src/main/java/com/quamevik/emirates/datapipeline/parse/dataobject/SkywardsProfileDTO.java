/*
 * Maps a full member profile: personal details, contacts, passports, preferences, addresses, extra
 * contacts and emails, and alias cards. Every group except member is a wrapper object whose single
 * field holds an array under a singular key. For example, preferences holds a preference array, so
 * a list reads as profile.preferences.preference[i]. Any wrapper or array missing from the reply
 * stays null. UpdatePassportDTO reuses PassportDetail for its result list.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Deprecated
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkywardsProfileDTO {
    public Contacts contacts;
    public Member member;
    /**
     * Bound from the JSON key passportDtls, not passportDetails.
     */
    public PassportDetails passportDtls;
    public Preferences preferences;
    public Addresses addresses;
    public AdditionalContacts additionalContacts;
    public AdditionalEmails additionalEmails;
    public AliasCards aliasCards;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Preferences {

        public Preference[] preference;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Preference {

            /**
             * The int fields read 0 when their key is absent, so a missing id and an id of 0 look
             * the same.
             */
            public int categoryID;

            public String categoryDescription;

            public String detail;

            public String parentCardNo;

            public int personID;

            public String preferenceTypeCode;

            public String preferenceTypeDescription;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PassportDetails {

        public PassportDetail[] passportDetail;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class PassportDetail {

            public String couIataCode;

            /**
             * Expects an object with a value key, such as {"value": "..."}, not a bare string.
             */
            public StringNestedValue expiryDate;

            public String firstName;

            public String lastName;

            public String middleName;

            public String nationality;

            public String passportNumber;

            /**
             * A boxed Long, so an absent personID stays null, whereas Member.personID is an int
             * and reads 0 instead.
             */
            public Long personID;

            public String placeOfIssue;

            /**
             * Kept as text like the other preferred fields; only Address.isPreferred is a boolean.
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

        public String birthDate;

        public String companyName;

        /**
         * A nested object, unlike birthDate, which is kept as a string; milesExpiryDate uses the
         * same type.
         */
        public CardExpiryDate cardExpiryDate;

        public String countryOfResidence;

        public String emailAddress;

        public String firstName;

        public String gender;

        public String intCode;

        public String isAdmin;

        public String jobTitle;

        public String lastName;

        public CardExpiryDate milesExpiryDate;

        public String nationality;

        /**
         * Arrives as text, so it must be parsed before any arithmetic.
         */
        public String nextExpiryMiles;

        public String password;

        public int personID;

        public String tier;

        public String title;

        public String username;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Addresses {
        public Address[] address;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Address {
            public String usages;
            /**
             * Read from the key isPreferred, and false when that key is absent.
             */
            public boolean isPreferred;
            public String poBox;
            public String address1;
            public String address2;
            public String town;
            public String country;
            public String postCode;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AdditionalContacts {
        public AdditionalContact[] additionalContact;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class AdditionalContact {
            public String areaCode;
            public String contactNumber;
            public String contactType;
            public String isdCode;
            /**
             * The key is personId with a lower-case d, unlike personID elsewhere in this class.
             * Jackson matches names with case by default, so the two spellings are not
             * interchangeable.
             */
            public Long personId;
            public String preferred;
            public int sequenceNumber;
            public String updateFlag;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AdditionalEmails {
        public AdditionalEmail[] additionalEmail;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class AdditionalEmail {
            public String emailAddress;
            public String emailType;
            public Long personId;
            public String preferred;
            public int sequenceNumber;
            public String updateFlag;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AliasCards {
        public AliasCard[] aliasCard;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class AliasCard {
            public String parentCardNo;
            /**
             * Integer rather than int, so sequencePk and personID stay null when missing instead
             * of reading 0.
             */
            public Integer sequencePk;
            public String aliasMbtCode;
            public String airlineCode;
            public String partnerCode;
            public String description;
            public String aliasCardNo;
            public Integer personID;
            public String partnerDescription;
        }
    }
}
