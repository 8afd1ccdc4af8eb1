/*
 * Gives Jackson a tree of public-field classes to bind a JSON response into: response carries an
 * isUpdate flag and, through skywardsDomainObject, an updateProfileVO that pairs status blocks for
 * the contact, member, address and passport areas with the records returned for contacts,
 * addresses, passports and personal details. There are no methods; data flows one way, from the
 * parser into these fields, and callers read them afterwards. Each JSON key binds to the field of
 * exactly the same name, so renaming a field changes which key it reads. Every class declared here
 * ignores unknown keys, and any section absent from the JSON stays null, or false or zero for
 * primitives.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, a top-level key that matches no field is skipped instead of failing the
 * parse; the annotation is repeated on each nested class because it applies to the annotated type
 * only, not to types declared inside it.
 */
@JsonIgnoreProperties (ignoreUnknown = true)
public class UpdateSkywardsProfileDTO extends BaseResponseDTO 
{
    // Stays null when the JSON has no response key, so every read path below must be guarded
    // starting here.
    public Response response;
    
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response
    {        
        /**
         * Primitive, so a reply without isUpdate reads as false, indistinguishable from an
         * explicit false; the JSON key is isUpdate exactly, because field names are used
         * unchanged.
         */
        public boolean isUpdate;
        /**
         * Wraps the single updateProfileVO object and is null when the reply omits it.
         */
        public SkywardsDomainObject skywardsDomainObject;
        
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class SkywardsDomainObject 
        {            
            /**
             * Each section of this object is filled independently, so a reply may carry, say, only
             * contactWsResult and updateContactsResult while the other seven fields remain null.
             */
            public UpdateProfileVO updateProfileVO;
            
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class UpdateProfileVO 
            {
                /**
                 * Status block for the contact area; its class uses wrapper types, so a missing
                 * isSuccess is null rather than false.
                 */
                public ContactWsResult contactWsResult ;
                public MemberWsResult memberWsResult;
                /**
                 * Binds only to the JSON key spelled addreessWsResult; a reply using any other
                 * spelling leaves this null, because unknown keys are ignored rather than
                 * reported.
                 */
                public AddreessWsResult addreessWsResult;
                public UpdateContactsResult updateContactsResult;  
                public UpdateAddressesResult updateAddressesResult;  
                /**
                 * Unlike the other three status blocks, PassportWsResult uses primitive fields, so
                 * its absent values read as 0 and false.
                 */
                public PassportWsResult passportWsResult; 
                public UpdatePersonalDetailsResult updatePersonalDetailsResult;
                /**
                 * The element type comes from SkywardsProfileDTO, so the keys each element accepts
                 * are defined by that class rather than here.
                 */
                public UpdatePassportDetailResult updatePassportDetailResult;
                /**
                 * Holds the passport records themselves, whereas passportWsResult carries only the
                 * outcome of the passport part.
                 */
                public UpdatePassportsResult updatePassportsResult;

                /**
                 * Mirrors a JSON object whose contact key holds an array of contact records.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class UpdateContactsResult 
                {
                    /**
                     * Null when the key is missing and zero-length for an empty JSON array;
                     * elements keep the JSON order, and a JSON null element becomes a null entry.
                     */
                    public Contact[] contact ; 
                    
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Contact 
                    {
                        public String areaCode;
                        public String contactNumber;
                        public String contactType;
                        /**
                         * Binds the key formatedContactNumber as spelled; it is kept as text
                         * alongside areaCode, isdCode and contactNumber, with no formatting done
                         * here.
                         */
                        public String formatedContactNumber;
                        public String isdCode;
                        public String parentCardNo;
                        /**
                         * Integer, so an absent personID is null here, while Passport.personID is
                         * a primitive long and reads as 0.
                         */
                        public Integer personID;
                        /**
                         * preferred is a String, not a Boolean, so any test of it must compare
                         * text.
                         */
                        public String preferred;
                        public String updateFlag;
                    } 
                }; 
                
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class PassportWsResult 
                {
                    /**
                     * The outcome fields here are primitives: a block that is present but lacks
                     * these keys reads as errorNumber 0 and isSuccess false, the same as an
                     * explicit failure with number 0.
                     */
                    public long errorNumber; 
                    public String exType; 
                    public String extraInfo ; 
                    /**
                     * Matches the JSON key isSuccess exactly, as the field name is used unchanged.
                     */
                    public boolean isSuccess; 
                    public String message; 
                    
                }; 
                
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class UpdatePassportsResult 
                {
                    
                    /**
                     * Array of passport records, null when absent and in JSON order otherwise.
                     */
                    public Passport[] passport; 
                    
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Passport 
                    {
                        /**
                         * Passport scalars are Strings except isItemDirty (boolean) and personID
                         * and sequenceNumber (long), which default to false and 0 when missing.
                         */
                        public String couIataCode ; 
                        /**
                         * Bound from a nested object with a value key and flag keys, not parsed
                         * into a date; value keeps the date text as sent.
                         */
                        public ExpiryDate expiryDate ; 
                        public String firstName;
                        /**
                         * Primitive boolean, so an absent key reads as false.
                         */
                        public boolean isItemDirty;
                        public IssueDate issueDate;
                        public String lastName; 
                        public String middleName; 
                        public String modifiedDate; 
                        public String nationality; 
                        public String parentCardNo; 
                        public String passportNumber; 
                        public String passportType; 
                        public long personID; 
                        public String placeOfBirth; 
                        public String placeOfIssue; 
                        /**
                         * long, so a number beyond the int range still fits; a missing key reads
                         * as 0.
                         */
                        public long sequenceNumber; 
                     
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class ExpiryDate 
                        {
                            /**
                             * These flags are primitive booleans, so absent flags read false,
                             * unlike the Boolean wrappers used by the wrapper classes in
                             * UpdatePersonalDetailsResult, which stay null.
                             */
                            public boolean hasValue;
                            public boolean containsQueryOperators;
                            public boolean isQuery;
                            /**
                             * queryString is declared here but not on IssueDate, so the same key
                             * is kept under expiryDate and dropped under issueDate.
                             */
                            public String queryString;
                            /**
                             * The date stays as text; nothing here parses or checks it.
                             */
                            public String value;
                            
                        }; 
                        
                        /**
                         * Same shape as ExpiryDate minus queryString.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class IssueDate 
                        {
                            public boolean hasValue;
                            public boolean containsQueryOperators;
                            public boolean isQuery;
                            public String value;
                            
                        };   

                    }; 
                    
                    
                }; 
                
                
                /**
                 * Status of the address area; the Integer and Boolean wrappers leave any absent
                 * key null, so unboxing a null isSuccess in a condition throws
                 * NullPointerException.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class AddreessWsResult 
                {
                    public Integer errorNumber;
                    public String exType;
                    public String extraInfo;
                    public Boolean isSuccess ; 
                    public String message ; 
                    
                }; 
                
                /**
                 * Carries only an array of passport-detail elements whose type is defined by
                 * SkywardsProfileDTO.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class UpdatePassportDetailResult 
                {
                    public SkywardsProfileDTO.PassportDetails.PassportDetail[] passportDetail; 
                    
                   
                    
                }; 
                
                
                
                /**
                 * Same fields and wrapper types as AddreessWsResult, so the contact, member and
                 * address status blocks can be read alike.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class ContactWsResult 
                {
                    public Integer errorNumber;
                    public String exType;
                    public String extraInfo;
                    public Boolean isSuccess ; 
                    public String message ; 
                    
                }; 

                /**
                 * Third status block with the same shape as ContactWsResult and AddreessWsResult.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class MemberWsResult
                {
                    public Integer errorNumber;
                    public String exType;
                    public String extraInfo;
                    public Boolean isSuccess;
                    public String message;

                }
                /**
                 * Flat record of personal and membership details: plain keys bind straight to
                 * String, Integer or Boolean fields, while fields typed with a nested class bind
                 * from a JSON object whose value key holds the datum beside the hasValue, isQuery
                 * and containsQueryOperators flags. The nested classes are declared among and
                 * after the fields they type.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class UpdatePersonalDetailsResult 
                {
                    
                    /**
                     * Reading a wrapped field takes two steps, for example
                     * accOnlineStatusDate.value, and both accOnlineStatusDate and its value can be
                     * null.
                     */
                    public AccOnlineStatusDate accOnlineStatusDate ; 
                    public String accessToken;
                    public String activeCardNo;
                    public String activeStatus;
                    public String agentCode;
                    public String arabicSal;
                    /**
                     * birthDate is plain text, while dayOfDob, monthOfDob and yearOfDob are
                     * Integer-valued wrappers; nothing here keeps the four consistent.
                     */
                    public String birthDate;
                    public CardExpiryDate cardExpiryDate;
                    public String companyName;
                    public String corpCardNo;
                    public CorpJoinDate corpJoinDate;
                    public String corpMaxMembers;
                    public CorpMemUid corpMemUid;
                    public String corpName;
                    public CorpNoOfMembersLinked corpNoOfMembersLinked ; 
                    public CorpPointsBal corpPointsBal ; 
                    public String correspondViaEmail;
                    public String countryOfResidence;
                    public String crContact;
                    public DateJoined dateJoined ; 
                    public DayOfDob dayOfDob ; 
                    public String dealCode;
                    public String department;
                    public DgradeProhib dgradeProhib ; 
                    public DuplicateId duplicateId ; 
                    public String ecmCode;
                    public String emailAddress;
                    public String emailVerificationRequired;
                    public String enrolmentMethod;
                    public String envelopeSal;
                    /**
                     * Kept as a String of this record, separate from the status blocks in
                     * UpdateProfileVO.
                     */
                    public String errorMessage; 
                    public EubID eubID;
                    public String familyHeadCardNo; 
                    /**
                     * Integer wrapper, null when absent, while familyHeadCardNo above is a String.
                     */
                    public Integer familyHeadMemUID;
                    public String familyHeadPreferredCardName ; 
                    public String familyRelationship;
                    public String familyStatus; 
                    /**
                     * Declared in the middle of the field list but used only as the type of
                     * welcomeLetterDate further down.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class WelcomeLetterDate {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String value;
                    
                    };
                    public String firstName;
                    public String flagCustomerRelation;
                    public String flagProspect;
                    public String flagQualifyRuleCode;
                    public String flagSiteRegistered;
                    /**
                     * Boolean wrapper, null when absent; unboxing it in a condition then throws
                     * NullPointerException.
                     */
                    public Boolean forceDuplicateEnrolment;
                    public String formalSal;
                    public String fwyMember;
                    
                    public String gender;
                    public GroupingNumber groupingNumber ; 
                    public String honours;
                    public String impRating;
                    public String informalSal;
                    public String initiatorParent; 
                    public String intCode; 
                    public String intyCode; 
                    public String invalidMail; 
                    /**
                     * isAdmin is a String while isMinor, isMinorEnrolment and isProspect just
                     * below are Boolean, so the two groups must be read differently.
                     */
                    public String isAdmin;                                             
                    public Boolean isMinor;    
                    public Boolean isMinorEnrolment;    
                    public Boolean isProspect;    
                    public String jobDesignation;
                    public String jobTitle;
                    public LastDgradeReviewDate lastDgradeReviewDate;
                    public LastExp lastExp ; 
                    public String lastName; 
                    public String lptCode;
                    /**
                     * Integer wrapper; memberId below is a separate String field and personID a
                     * separate Integer.
                     */
                    public Integer memUID;    
                    public String memberId;
                    public String memberScore;
                    
                    public String mergedCardNo;
                    public Integer mergedToMemUID;
                    public String middleName; 
                    public MilesExpiryDate milesExpiryDate;
                    public String mobileNumber; 
                    public MonthOfDob monthOfDob;
                    public String mothersMaidenName; 
                    public String nameSuffix;
                    public String nationality; 
                    public String nationalityDescription;
                    public String nccCode; 
                    public String nextExpiryMiles; 
                    public String nickName; 
                    public NominatedDate nominatedDate;
                    public NonExpEnd nonExpEnd;
                    public NumberOfEmployees numberOfEmployees;
                    public NumberOfFamilyMember numberOfFamilyMember;
                    public NumberOfPendingActivities numberOfPendingActivities ; 
                    
                    
                    
                    /**
                     * Wrapper whose value is an Integer; declared static, unlike most wrappers in
                     * this record.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class NumberOfFamilyMember 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public Integer value;
                    };

                    /**
                     * Besides the three flags this wrapper keeps queryString, which NonExpEnd
                     * below lacks, so a queryString key is kept here and dropped there.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class NumberOfPendingActivities
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String queryString;
                        public Integer value;
                    
                    };      

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class NonExpEnd 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String value;
                    
                    };                                        
                    
                    /**
                     * Binds the key ogranisationID as spelled; orgOrgId next to it is a separate
                     * key with the same wrapper shape.
                     */
                    public OgranisationID ogranisationID;
                    public OrgOrgId orgOrgId;
                    public OtherMemberCardNo otherMemberCardNo;
                    public String password;
                    public String passwordHint;
                    public String pcoCode; 
                    public String pcoCodeDesc;  
                    public PerCreatedDate perCreatedDate;
                    public String perUserChanged;
                    public String perUserCreated;
                    
                    public Integer personID;
                    public String personRowID;
                    public PmpCreatedDate pmpCreatedDate;
                    public String pmpType;
                    public String pmpUserChanged;
                    public String pmpUserCreated;
                    /**
                     * Binds the key pointsBalanace exactly; an Integer wrapper, so null when
                     * absent.
                     */
                    public Integer pointsBalanace;
                    public String policyJ;
                    public String policyW;
                    public String policyY;
                    public String postalStatus;
                    public String postalStatusChangeReason;
                    public Boolean preferencesChanged;
                    public String preferredAirlineCode;
                    public String preferredCardName;
                    /**
                     * preferredLanguage is an Integer while preferredLanguageDescription is text;
                     * nothing here relates the two.
                     */
                    public Integer preferredLanguage;
                    public String preferredLanguageDescription;
                    public String productCode;
                    public String profilingCampaignCode; 
                    public String prsCode;    
                    
                    public String recommendersCardNo;
                    public String registrationType;
                    public String secondaryFamHead;
                    public String sendFFPMail;
                    public String sendNonFFPMail;
                    public String staffNumber;
                    public String statusEnhancement;
                    public TermDate termDate;
                    public String tier;  
                    /**
                     * Integer wrapper, while tier beside it is a String.
                     */
                    public Integer tierPointsBalance ;
                    public String title;    
                    

                    public String unsubscribeMail;
                    public UpgradeProhib upgradeProhib;

                    
                    public UploadID uploadID;
                    public String username;
                    
                    public String webActive;
                    public String webMember;
                    public Weight weight;
                    /**
                     * Typed by the WelcomeLetterDate class declared near the start of this record.
                     */
                    public WelcomeLetterDate welcomeLetterDate;
                    public YearOfDob yearOfDob;


                 

                    /**
                     * Carries queryString and a String value; the wrappers here differ in whether
                     * queryString is present and whether value is a String or an Integer, so check
                     * the class before reading value.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class AccOnlineStatusDate 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String queryString;
                        public String value;
                    };
                    
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class Contact 
                    {
                        public String areaCode;
                        public String contactNumber;
                        public String contactType;
                        public String formatedContactNumber;
                        public String isdCode;
                        public String parentCardNo;
                        public Integer personID;
                        public String preferred;
                        public String updateFlag;
                    };
                    
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class ContactWsResult 
                    {
                        public Integer errorNumber;
                        public String exType;
                        public String extraInfo;
                        public Boolean isSuccess;
                        public String message;
                    };
                    
                    /**
                     * Holds its date as text in value, with no queryString.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class CorpJoinDate 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String value;
                    };
                    
                    /**
                     * Same flags as CorpJoinDate, but value is an Integer, which needs a null
                     * check before unboxing.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class CorpMemUid 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public Integer value;
                    };
                    
                    /**
                     * Includes queryString, unlike CorpPointsBal just below, which shares its
                     * other fields.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class CorpNoOfMembersLinked 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String queryString;
                        public Integer value;
                    };
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class CorpPointsBal 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public Integer value;
                    };
                    
                    /**
                     * Static, like DayOfDob, MonthOfDob and YearOfDob; the date text stays in
                     * value.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class DateJoined 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String queryString;
                        public String value;
                    };
                    

                    /**
                     * Integer-valued wrapper with queryString, used for dayOfDob; MonthOfDob and
                     * YearOfDob have exactly the same fields.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class DayOfDob 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String queryString;
                        public Integer value;
                    };
                    
                    /**
                     * String-valued wrapper without queryString.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class DgradeProhib 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String value;
                    
                    };      
                    
                    /**
                     * Integer-valued wrapper with queryString.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class DuplicateId 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String queryString;
                        public Integer value;
                    
                    };        
                    
                    /**
                     * Integer value, no queryString.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class EubID 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public Integer value;
                    };                          
        
                    
                    /**
                     * Integer value with queryString, the same fields as DuplicateId.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class GroupingNumber 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String queryString;
                        public Integer value;
                    };                           
                    
                    /**
                     * String value, no queryString; the same fields as TermDate.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class LastDgradeReviewDate 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String value;
                    };                       
                    
                    /**
                     * String value with queryString.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class LastExp 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String queryString;
                        public String value;
                    };                     
            
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class MemberWsResult 
                    {
                        public Integer errorNumber;
                        public String exType;
                        public String extraInfo;
                        public Boolean isSuccess;
                        public String message;
                    };
                    
                    /**
                     * String value with queryString, the same fields as LastExp.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class MilesExpiryDate 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String queryString;
                        public String value;
                    };  
                    
                    
                    
                    /**
                     * Same fields as DayOfDob and YearOfDob.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class MonthOfDob 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String queryString;
                        public Integer value;
                    };                       
            
                    /**
                     * String value, no queryString.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class NominatedDate 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String value;
                    } ;                     
            
                    /**
                     * Integer value, no queryString.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class NumberOfEmployees 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public Integer value;
                    };                    
                    
            
            
                    /**
                     * Same Integer-valued shape as OrgOrgId below.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class OgranisationID 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public Integer value;
                    }; 
                    
                    
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class OrgOrgId 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public Integer value;
                    }; 
                    
                    /**
                     * Declared out of field order; it types yearOfDob and has the same fields as
                     * DayOfDob.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class YearOfDob
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String queryString;
                        public Integer value;
                    };

                    /**
                     * Integer value, unlike the String card-number fields of this record such as
                     * activeCardNo.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class OtherMemberCardNo 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public Integer value;
                    } ;
            
            
            
            
                    /**
                     * PerCreatedDate and PmpCreatedDate have identical fields, each with
                     * queryString and a String value.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class PerCreatedDate 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String queryString;
                        public String value;
                    };  
                    
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class PmpCreatedDate 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String queryString;
                        public String value;
                    };  
                    
                    
                    
                    /**
                     * String value, no queryString.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class TermDate 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String value;
                    };
                    
            
            
                    /**
                     * Same fields as DgradeProhib.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class UpgradeProhib 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String value;
                    };                     
            
            
            
                    /**
                     * Integer value, no queryString.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class UploadID 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public Integer value;
                    };            
            
            
                    /**
                     * Integer value with queryString.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public class Weight 
                    {
                        public Boolean containsQueryOperators;
                        public Boolean hasValue;
                        public Boolean isQuery;
                        public String queryString;
                        public Integer value;
                    };                                                                                                                   
            
                };                  
                
                
                /**
                 * Mirrors an object whose address key holds an array of address records.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class UpdateAddressesResult 
                {
                    /**
                     * Null when absent, zero-length for an empty array, elements in JSON order.
                     */
                    public Address[] address ; 
                    
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Address
                    {
                        public String address1;
                        public String address2;
                        public String address3;
                        /**
                         * The Integer ids here (addressID, locationID, orgID, personID) are
                         * wrappers and stay null when missing.
                         */
                        public Integer addressID;
                        public String cityIataCode;
                        public String comments;
                        public String country;
                        
                        /**
                         * isPreferred and isValidate are Boolean wrappers, so null means the key
                         * was absent rather than false.
                         */
                        public Boolean isPreferred;
                        
                        public Boolean isValidate;
                        public Integer locationID;
                        public Integer orgID;
                        public String parentCardNo;
                        public Integer personID;
                        public String poBox;
                        public String postCode;
                        public String preferredContactMethod;
                        public String region;
                        public String salesOffice;
                        public String sendCareOf;
                        public String state;
                        public String town;
                        public String updateFlag;
                        /**
                         * usages and updateFlag are plain text; nothing here checks their values.
                         */
                        public String usages;

                    };
                }; 
                
            };
        };
        
    };

}
