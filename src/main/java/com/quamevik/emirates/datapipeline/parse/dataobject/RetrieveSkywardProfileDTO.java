/*
 * Maps the JSON body of a profile lookup onto public fields, one static nested class per JSON
 * object: response → skywardsDomainObject → enrollMemberVO. The enrollMemberVO holds a wsiResult
 * status block and a skywardsProfile with contacts, preferences, passports, member data, a travel
 * coordinator, addresses and cards. There are no methods: Jackson matches each JSON key to the
 * public field of the same name and builds the nested classes on the way down. Every class carries
 * ignoreUnknown, so keys with no matching field are skipped instead of failing the read. An absent
 * object leaves its field null, and an absent number or flag leaves 0 or false.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Adds the response field to whatever BaseResponseDTO declares. With ignoreUnknown, extra
 * top-level keys in the body do not fail the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveSkywardProfileDTO extends BaseResponseDTO {

        /**
         * Root of the payload. It stays null when the body has no response object, so callers must
         * check it before reaching skywardsDomainObject.
         */
        public RetrieveSkywardProfileDTO.Response response;

        /**
         * Every level is a static nested class, so Jackson can build it through its implicit
         * no-argument constructor without an enclosing instance. Making any of them non-static
         * would stop that level from being deserialized.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Response {

            /**
             * Null when the response object lacks this key. Each level below needs the same null
             * check.
             */
            public SkywardsDomainObject skywardsDomainObject;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class SkywardsDomainObject {

                public EnrollMemberVO enrollMemberVO;

                /**
                 * Carries both the call outcome (wsiResult) and the profile itself, so a caller
                 * can read the status before touching skywardsProfile.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class EnrollMemberVO {

                    public WsiResult wsiResult;

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class WsiResult {
                        /**
                         * There is no getter, so Jackson binds this public field under the literal
                         * key isSuccess. An absent key also gives false, so a missing flag reads
                         * the same as an explicit false.
                         */
                        public boolean isSuccess;
                        public String message;
                        public String exType;
                        public String extraInfo;
                        /**
                         * Primitive int, so an absent errorNumber reads as 0.
                         */
                        public int errorNumber;
                    }

                    /**
                     * Null when enrollMemberVO has no profile object, for example when only
                     * wsiResult came back.
                     */
                    public SkywardsProfile skywardsProfile;

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class SkywardsProfile {
                        public Contacts contacts;
                        /**
                         * Declares no fields, so ignoreUnknown drops every key inside contacts.
                         * The field only shows whether contacts arrived as an object or was absent
                         * or null.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class Contacts {
                        }
                        public Preferences preferences;
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class Preferences {
                            /**
                             * A plain array kept in JSON order. It is null, not empty, when the
                             * preference key is absent.
                             */
                            public Preference[] preference;
                            /**
                             * personID and categoryID are primitive ints and read 0 when absent.
                             * The other fields are Strings and stay null.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class Preference {
                                public String parentCardNo;
                                public int personID;
                                public String preferenceTypeCode;
                                public String preferenceTypeDescription;
                                public int categoryID;
                                public String categoryDescription;
                                public String detail;
                            }
                        }
                        public Passports passports;
                        /**
                         * Empty like Contacts, so any passport data inside the object is dropped.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class Passports {
                        }
                        public Member member;
                        /**
                         * Flat holder for member attributes. Simple values are Strings, ints or
                         * booleans, while many dates and counters use the wrapper classes below,
                         * which Jackson fills from a JSON object at those keys.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class Member {
                            /**
                             * memUID, mergedToMemUID and the other primitive ints read 0 when
                             * their key is absent, so 0 cannot be told apart from a missing value.
                             */
                            public int memUID;
                            public int mergedToMemUID;
                            public boolean forceDuplicateEnrolment;
                            public String memberId;
                            public String initiatorParent;
                            public NumberOfFamilyMember numberOfFamilyMember;
                            /**
                             * Jackson matches the field name literally, so only the JSON key
                             * ogranisationID fills this field.
                             */
                            public OgranisationID ogranisationID;
                            public String familyRelationship;
                            public String familyHeadCardNo;
                            public String secondaryFamHead;
                            public String preferredCardName;
                            public String familyHeadPreferredCardName;
                            public String perUserCreated;
                            public DateJoined dateJoined;
                            public String perUserChanged;
                            public String pmpType; //"corporate";
                            public PmpCreatedDate pmpCreatedDate;
                            public String registrationType; //"normalRegistration";
                            public int tierPointsBalance; //0;
                            public String staffNumber;
                            public String jobTitle; //"Manager";
                            public String department; //"Executive board";
                            public OrgOrgId orgOrgId;
                            public CorpNoOfMembersLinked corpNoOfMembersLinked;
                            public String corpMaxMembers; //100;
                            public CorpMemUid corpMemUid;
                            public String corpCardNo;
                            public CorpJoinDate corpJoinDate;
                            public CorpPointsBal corpPointsBal;
                            public String corpName; //"W 11- Corp Reg Staff No mandatory Employee Tracking optional";
                            public String activeCardNo;
                            public boolean isProspect; //false;
                            public String statusEnhancement; //"S02";
                            public String dealCode; //"SXX";
                            public String memberScore; //"MSCCN;
                            public String impRating; //"ICNIDDEREES";
                            public LastDgradeReviewDate lastDgradeReviewDate;
                            public TermDate termDate;
                            public NominatedDate nominatedDate;
                            public String tier; //"00";
                            public String nextExpiryMiles; //"0";
                            public boolean preferencesChanged; //false;
                            public MilesExpiryDate milesExpiryDate;
                            public AccOnlineStatusDate accOnlineStatusDate;
                            public String emailVerificationRequired; //"N";
                            public String correspondViaEmail; //"N";
                            public String webMember; //"Y";
                            public String informalSal;
                            public String sendFFPMail;
                            public String sendNonFFPMail;
                            public String pcoCodeDesc; //"C@AD76@A";
                            public String mergedCardNo;
                            public boolean isMinor; //false;
                            public String pcoCode; //"C@AD76@";
                            public UploadID uploadID;
                            public String flagCustomerRelation; //"NCRC@AD119@A";
                            public String webActive; //"Y";
                            public String unsubscribeMail;
                            public String agentCode;
                            public String activeStatus; //"U";
                            public String nccCode; //"NCCC@AD12@CI12@A";
                            public String prsCode;
                            public String productCode; //"IND";
                            public String intyCode;
                            public String accessToken;
                            public String isAdmin; //"Y";
                            public int personID;
                            public boolean isMinorEnrolment; //false;
                            public String title; //"1";
                            public String nameSuffix;
                            public String firstName;
                            public String middleName;
                            public String lastName;
                            public String lptCode;
                            public String gender; //"M";
                            /**
                             * birthDate is a plain String, separate from the dayOfDob, monthOfDob
                             * and yearOfDob wrappers. Nothing here keeps the two forms consistent.
                             */
                            public String birthDate;
                            public String countryOfResidence; //"AE";
                            public String nationality; //"PK";
                            public String emailAddress;
                            public String crContact;
                            public String mobileNumber;
                            public String formalSal;
                            public String password;
                            public String passwordHint;
                            /**
                             * Filled only from the JSON key spelled exactly pointsBalanace.
                             * Absent, it reads 0.
                             */
                            public int pointsBalanace;
                            public String nationalityDescription; //"Pakistan";
                            public DayOfDob dayOfDob;
                            public MonthOfDob monthOfDob;
                            public YearOfDob yearOfDob;
                            public String flagProspect; //"N";
                            public String policyY; //"N";
                            public String policyJ; //"N";
                            public String policyW; //"N";
                            public String username;
                            public String flagSiteRegistered; //"N";
                            public EubID eubID;
                            public CardExpiryDate cardExpiryDate;
                            public NonExpEnd nonExpEnd;
                            public String arabicSal;
                            public String companyName;
                            public DgradeProhib dgradeProhib;
                            public DuplicateId duplicateId;
                            public String ecmCode;
                            public String enrolmentMethod;
                            public String envelopeSal;
                            public String errorMessage;
                            public int familyHeadMemUID;
                            public String familyStatus;
                            public String flagQualifyRuleCode;
                            public String fwyMember;
                            public GroupingNumber groupingNumber;
                            public String honours;
                            public String intCode;
                            public String invalidMail;
                            public String jobDesignation;
                            public LastExp lastExp;
                            public String mothersMaidenName;
                            public String nickName;
                            public NumberOfEmployees numberOfEmployees;
                            public NumberOfPendingActivities numberOfPendingActivities;
                            public OtherMemberCardNo otherMemberCardNo;
                            public PerCreatedDate perCreatedDate;
                            public String personRowID;
                            public String pmpUserChanged;
                            public String pmpUserCreated;
                            public String postalStatus;
                            public String postalStatusChangeReason;
                            public String preferredAirlineCode;
                            public int preferredLanguage;
                            public String preferredLanguageDescription;
                            public String profilingCampaignCode;
                            public String recommendersCardNo;
                            public UpgradeProhib upgradeProhib;
                            public Weight weight;
                            public WelcomeLetterDate welcomeLetterDate;

                            /**
                             * This is the wrapper shape most classes below share: the flags
                             * containsQueryOperators, hasValue and isQuery, sometimes a
                             * queryString, and a value. Jackson fills hasValue and value
                             * independently, so nothing here ties one to the other. In this class
                             * value is a String, kept as sent with no date parsing.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class MilesExpiryDate {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String queryString;
                                public String value;
                            }

                            /**
                             * Same shape as MilesExpiryDate, including queryString and a String
                             * value.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class CardExpiryDate {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String queryString;
                                public String value;
                            }

                            /**
                             * Has no queryString field, so ignoreUnknown drops a queryString key
                             * sent here. The value stays a raw String.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class CorpJoinDate {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String value;
                            }

                            /**
                             * Here value is an int. When it is absent it reads 0, so only
                             * hasValue, if the sender sets it, separates a real 0 from a missing
                             * one. A non-numeric value would fail the whole read.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class CorpNoOfMembersLinked {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String queryString;
                                public int value;
                            }

                            /**
                             * Int value with no queryString field.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class CorpPointsBal {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public int value;
                            }

                            /**
                             * Int value with no queryString field. This is the same shape as
                             * CorpPointsBal.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class CorpMemUid {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public int value;
                            }

                            /**
                             * Int value with no queryString field.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class OrgOrgId {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public int value;
                            }

                            /**
                             * Int value that also keeps queryString.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class NumberOfPendingActivities {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String queryString;
                                public int value;
                            }

                            /**
                             * String value with no queryString field.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class NominatedDate {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String value;
                            }

                            /**
                             * Int value that also keeps queryString.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class DuplicateId {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String queryString;
                                public int value;
                            }

                            /**
                             * Int value that also keeps queryString. This is the same shape as
                             * DuplicateId.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class Weight {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String queryString;
                                public int value;
                            }

                            /**
                             * Int value with no queryString field. An absent value reads 0.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class OtherMemberCardNo {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public int value;
                            }

                            /**
                             * String value that also keeps queryString.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class AccOnlineStatusDate {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String queryString;
                                public String value;
                            }

                            /**
                             * Int value with no queryString field.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class UploadID {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public int value;
                            }

                            /**
                             * String value that also keeps queryString.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class PmpCreatedDate {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String queryString;
                                public String value;
                            }

                            /**
                             * String value that also keeps queryString. This is the same shape as
                             * PmpCreatedDate.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class PerCreatedDate {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String queryString;
                                public String value;
                            }

                            /**
                             * Int value with no queryString field.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class NumberOfEmployees {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public int value;
                            }

                            /**
                             * Int value with no queryString field.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class EubID {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public int value;
                            }

                            /**
                             * String value with no queryString field.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class WelcomeLetterDate {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String value;
                            }

                            /**
                             * String value that also keeps queryString.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class LastExp {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String queryString;
                                public String value;
                            }

                            /**
                             * Fields are declared in a different order, which does not matter
                             * because Jackson matches by name. There is no queryString field.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class LastDgradeReviewDate {
                                public boolean isQuery;
                                public boolean containsQueryOperators;
                                public String value;
                                public boolean hasValue;
                            }

                            /**
                             * String value with no queryString field.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class DgradeProhib {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String value;
                            }

                            /**
                             * String value with no queryString field. This is the same shape as
                             * DgradeProhib.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class UpgradeProhib {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String value;
                            }

                            /**
                             * String value with no queryString field.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class NonExpEnd {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String value;
                            }

                            /**
                             * String value with no queryString field.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class TermDate {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String value;
                            }

                            /**
                             * Int value with no queryString field. It is reached only through the
                             * member key ogranisationID.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class OgranisationID {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public int value;
                            }

                            /**
                             * Int value that also keeps queryString.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class GroupingNumber {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String queryString;
                                public int value;
                            }

                            /**
                             * Int value with no queryString field.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class NumberOfFamilyMember {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public int value;
                            }

                            /**
                             * String value that also keeps queryString. Field order differs from
                             * the others but does not affect binding.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class DateJoined {
                                public boolean isQuery;
                                public boolean containsQueryOperators;
                                public String value;
                                public String queryString;
                                public boolean hasValue;
                            }

                            /**
                             * Int year part. If value is absent it reads 0, so a caller combining
                             * the three parts gets 0 for that part, not an error.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class YearOfDob {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String queryString;
                                public int value;
                            }

                            /**
                             * Int month part with the same shape as YearOfDob. An absent month
                             * leaves monthOfDob.value at 0.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class MonthOfDob {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String queryString;
                                public int value;
                            }

                            /**
                             * Int day part with the same shape as YearOfDob.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class DayOfDob {
                                public boolean containsQueryOperators;
                                public boolean hasValue;
                                public boolean isQuery;
                                public String queryString;
                                public int value;
                            }
                        }
                        public TravelCoordinator travelCoordinator;
                        /**
                         * Holds a linked contact. memberID, id and pmpMemUID are primitive ints
                         * that read 0 when absent, and its dates are Strings or a wrapper with no
                         * parsing.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class TravelCoordinator {
                            public int memberID;
                            public String parentCardNo;
                            public int id;
                            public String relationship;
                            public int pmpMemUID;
                            public String title;
                            public String initials;
                            public String firstName;
                            public String lastName;
                            public String middleName;
                            public String jobRole;
                            public String emailAddress;
                            public DateOfBirth dateOfBirth;
                            /**
                             * The same wrapper shape as the member dates, without queryString, and
                             * its value is a String.
                             */
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class DateOfBirth {
                                public boolean isQuery;
                                public boolean hasValue;
                                public String value;
                                public boolean containsQueryOperators;
                            }
                            public String gender;
                            public String companyName;
                            public String workTelephone;
                            public String homeTelephone;
                            public String faxNumber;
                            public String mobileNumber;
                            public String couIataCode;
                            public String internetAccess;
                            /**
                             * modifiedDate and createdDate stay raw Strings. Any date handling is
                             * left to callers.
                             */
                            public String modifiedDate;
                            public String createdDate;
                        }
                        public Addresses addresses;
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class Addresses {
                            /**
                             * A plain array kept in JSON order. It is null when the address key is
                             * absent.
                             */
                            public Address[] address;
                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class Address {
                                public String parentCardNo;
                                public int addressID;
                                public String salesOffice;
                                public int orgID;
                                public int locationID;
                                public int personID;
                                public String usages;
                                public boolean isPreferred;
                                public String cityIataCode;
                                public String preferredContactMethod;
                                public boolean isValidate;
                                public String comments;
                                public String updateFlag;
                                public String sendCareOf;
                                public String poBox;
                                public String address1;
                                public String address2;
                                public String address3;
                                public String town;
                                public String state;
                                public String region;
                                public String country;
                                public String postCode;
                            }
                        }
                        public AliasCards aliasCards;
                        /**
                         * Declares no fields, so everything inside aliasCards is dropped.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class AliasCards {
                        }
                        public CreditCards creditCards;
                        /**
                         * Declares no fields, so everything inside creditCards is dropped.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class CreditCards {
                        }
                    }
                }
            }
        }

}
