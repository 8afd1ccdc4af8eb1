/*
 * Maps a JSON account-info response onto a tree of public-field classes that Jackson fills by
 * field name: the top object holds response, which holds one domain object whose eight fields
 * carry notification settings, communication settings, enrollment data, member details, an
 * itinerary slider, tier figures and trips. Every class ignores unknown keys, so extra JSON is
 * dropped rather than failing the read, but a key that is present with the wrong shape or type
 * still aborts the whole parse. Absent keys leave Java defaults: null for objects and strings, 0
 * for ints, false for booleans.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The annotation covers only this class; each nested class repeats it because Jackson applies
 * ignoreUnknown per type, so a new nested class added without it would throw on its first
 * unrecognized key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveAccountInfoDTO extends BaseResponseDTO{
	
/**
 * Stays null when the JSON has no response key, and every level below can likewise be null, so
 * readers must null-check each step of the path before reading a leaf.
 */
public Response response;
	
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {
		/**
		 * Only key read at this level; any sibling keys beside it in the JSON are discarded.
		 */
		public SkywardsDomainObject skywardsDomainObject;
		
		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class SkywardsDomainObject {
			/**
			 * Each section binds to the JSON key spelled exactly like its field name, so renaming
			 * a field leaves it null without any error, because the old key now counts as unknown
			 * and is ignored.
			 */
			public CommunicationPreferences communicationPreferences;
			public EnrollMemberVO enrollMemberVO;
			public MemberDetailsVO memberDetailsVO;
			public SliderItn sliderItn;
			public TierOverview tierOverview;
			public TierSummary tierSummary;
			public Trips trips;
			public UserData userData;
			
			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class UserData{
				public NotificationPreferences notificationPreferences;
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class NotificationPreferences{
					/**
					 * All twelve settings are kept as raw strings with no conversion to boolean;
					 * interpreting their text is left to whoever reads this object.
					 */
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

			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class SliderItn {
				 /**
				  * C-style array syntax, equivalent to ItineraryMonth[]. ItineraryMonth declares
				  * no fields, so each month object becomes an empty instance and only the number
				  * of entries survives the parse.
				  */
				 public ItineraryMonth itineraryMonth[];

				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class ItineraryMonth {
					
				}
			}
			
			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class CommunicationPreferences {
				/**
				 * Stored as strings like the notification settings, not converted to booleans.
				 */
				public String emiratesHighStreetOffers;
				public String emiratesNewsLetter;
				public String emiratesSpecialOffers;
				public String partnerOffers;
				public String skywardsComm;
				public String skywardsNewsLetter;
			}

			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class EnrollMemberVO {
				public SkywardsProfile skywardsProfile;
				/**
				 * Sits beside the profile in the same section. If wsiResult is present but omits
				 * isSuccess, it reads false and errorNumber reads 0, so check wsiResult for null
				 * first: a missing object carries no flags at all.
				 */
				public WsiResult wsiResult;
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class WsiResult {
					 public int errorNumber;
					 public String exType;
					 public String extraInfo;
					 public boolean isSuccess;
					 public String message;
				}

				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class SkywardsProfile {
					/**
					 * Of these eight parts, Passports, Contacts, CreditCards and AliasCards
					 * declare no fields, so any content under their keys is thrown away and each
					 * only records whether its key held an object.
					 */
					public Addresses addresses;
					public AliasCards aliasCards;
					public Contacts contacts;
					public CreditCards creditCards;
					public Member member;
					public Passports passports;
					public Preferences preferences;
					public TravelCoordinator travelCoordinator;
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Passports {
						
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Preferences {
						/**
						 * Bound from a JSON array: an empty array gives a zero-length array rather
						 * than null, while a lone object where an array is expected fails the
						 * parse under Jackson's default settings.
						 */
						public Preference[] preference;
						
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class Preference {
							 public String categoryDescription;
							 /**
							  * Numeric ids such as categoryID and personID read 0 when their key
							  * is absent, which cannot be told apart from a real 0.
							  */
							 public int categoryID;
							 public String detail;
							 public String parentCardNo;
							 public int personID;
							 public String preferenceTypeCode;
							 public String preferenceTypeDescription;
						}
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class TravelCoordinator {
						public String companyName;
						public String couIataCode;
						public String createdDate;
						/**
						 * The coordinator's date of birth arrives as a wrapper object, unlike the
						 * member's birthDate, which is a plain string.
						 */
						public DateOfBirth dateOfBirth;
						public String emailAddress;
						public String faxNumber;
						public String firstName;
						public String gender;
						public String homeTelephone;
						public int id;
						public String initials;
						public String internetAccess;
						public String jobRole;
						public String lastName;
						public int memberID;
						public String middleName;
						public String mobileNumber;
						public String modifiedDate;
						public String parentCardNo;
						public int pmpMemUID;
						public String relationship;
						public String title;
						public String workTelephone;
						
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class DateOfBirth {
							/**
							 * Shape repeated across many classes below: three flags plus a value.
							 * The flags are stored exactly as sent and nothing here derives them
							 * from value; the date itself stays unparsed text.
							 */
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String value;
						}

					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Contacts {
						
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class CreditCards {
						
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class AliasCards {
						
					}
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Addresses {
						 /**
						  * Same array rules as the preference list: an empty array gives zero
						  * entries, and a single object where an array is expected fails.
						  */
						 public Address[] address;
						 
						 @JsonIgnoreProperties(ignoreUnknown = true)
						 public static class Address {
							 public String address1;
							 public String address2;
							 public String address3;
							 public int addressID;
							 public String cityIataCode;
							 public String comments;
							 public String country;
							 /**
							  * Both flags read false when their keys are absent, the same as an
							  * explicit false.
							  */
							 public boolean isPreferred;
							 public boolean isValidate;
							 public int locationID;
							 public int orgID;
							 public String parentCardNo;
							 public int personID;
							 public String poBox;
							 public String postCode;
							 public String preferredContactMethod;
							 public String region;
							 public String salesOffice;
							 public String sendCareOf;
							 public String state;
							 public String town;
							 public String updateFlag;
							 public String usages;
						 }
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Member {
						/**
						 * Mixes plain strings and ints with wrapper objects. A key whose JSON
						 * shape does not match, such as bare text where a wrapper class is
						 * declared, aborts the parse of the whole response, not just this field.
						 */
						public AccOnlineStatusDate accOnlineStatusDate;
						public String accessToken;
						public String activeCardNo;
						public String activeStatus;
						public String agentCode;
						public String arabicSal;
						/**
						 * The birth date can arrive twice, as this raw string and split across the
						 * dayOfDob, monthOfDob and yearOfDob wrappers; nothing here keeps the two
						 * forms consistent.
						 */
						public String birthDate;
						public CardExpiryDate cardExpiryDate;
						public String companyName;
						public String corpCardNo;
						public CorpJoinDate corpJoinDate;
						public String corpMaxMembers;
						public CorpMemUid corpMemUid;
						public String corpName;
						public CorpNoOfMembersLinked corpNoOfMembersLinked;
						public CorpPointsBal corpPointsBal;
						public String correspondViaEmail;
						public String countryOfResidence;
						public String crContact;
						public DateJoined dateJoined;
						public DayOfDob dayOfDob;
						public String dealCode;
						public String department;
						public DgradeProhib dgradeProhib;
						public DuplicateId duplicateId;
						public String ecmCode;
						public String emailAddress;
						public String emailVerificationRequired;
						public String enrolmentMethod;
						public String envelopeSal;
						public String errorMessage;
						public EubID eubID;
						public String familyHeadCardNo;
						public int familyHeadMemUID;
						public String familyHeadPreferredCardName;
						public String familyRelationship;
						public String familyStatus;
						public String firstName;
						public String flagCustomerRelation;
						public String flagProspect;
						public String flagQualifyRuleCode;
						public String flagSiteRegistered;
						public boolean forceDuplicateEnrolment;
						public String formalSal;
						public String fwyMember;
						public String gender;
						public GroupingNumber groupingNumber;
						public String honours;
						public String impRating;
						public String informalSal;
						public String initiatorParent;
						public String intCode;
						public String intyCode;
						public String invalidMail;
						public String isAdmin;
						public boolean isMinor;
						public boolean isMinorEnrolment;
						public boolean isProspect;
						public String jobDesignation;
						public String jobTitle;
						public LastDgradeReviewDate lastDgradeReviewDate;
						public LastExp lastExp;
						public String lastName;
						public String lptCode;
						public int memUID;
						public String memberId;
						public String memberScore;
						public String mergedCardNo;
						public int mergedToMemUID;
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
						public NumberOfPendingActivities numberOfPendingActivities;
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
						public int personID;
						public String personRowID;
						public PmpCreatedDate pmpCreatedDate;
						public String pmpType;
						public String pmpUserChanged;
						public String pmpUserCreated;
						/**
						 * Bound to the JSON key with exactly this spelling, so renaming the field
						 * changes which key fills it.
						 */
						public int pointsBalanace;
						public String policyJ;
						public String policyW;
						public String policyY;
						public String postalStatus;
						public String postalStatusChangeReason;
						public boolean preferencesChanged;
						public String preferredAirlineCode;
						public String preferredCardName;
						public int preferredLanguage;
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
						public int tierPointsBalance;
						public String title;
						public String unsubscribeMail;
						public UpgradeProhib upgradeProhib;
						public UploadID uploadID;
						public String username;
						public String webActive;
						public String webMember;
						public Weight weight;
						public WelcomeLetterDate welcomeLetterDate;
						public YearOfDob yearOfDob;
						
						/**
						 * The wrapper classes below differ only in whether value is an int or a
						 * String and whether they declare queryString; a queryString key sent to a
						 * class without that field, like this one, is dropped.
						 */
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class CorpPointsBal {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public int value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class UploadID {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public int value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class TermDate {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class UpgradeProhib {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class Weight {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String queryString;
							public int value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class LastDgradeReviewDate {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class CorpNoOfMembersLinked {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String queryString;
							public int value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class OrgOrgId {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public int value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class NumberOfPendingActivities {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String queryString;
							public int value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class MilesExpiryDate {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String queryString;
							public String value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class GroupingNumber {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String queryString;
							public int value;
						}

						/**
						 * Date wrappers keep value as text, so any parsing, format checks or
						 * time-zone handling fall to the consumer.
						 */
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class CardExpiryDate {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String queryString;
							public String value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class NumberOfEmployees {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public int value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class OgranisationID {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public int value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class DayOfDob {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String queryString;
							public int value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class DateJoined {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String queryString;
							public String value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class NumberOfFamilyMember {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public int value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class WelcomeLetterDate {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class DuplicateId {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String queryString;
							public int value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class LastExp {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String queryString;
							public String value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class MonthOfDob {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String queryString;
							public int value;
						}
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class CorpMemUid {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public int value;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class NominatedDate {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String value;
						}
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class CorpJoinDate {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String value;
						}
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class PerCreatedDate {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String queryString;
							public String value;
						}
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class YearOfDob {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String queryString;
							public int value;
						}
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class NonExpEnd {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String value;
						}
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class AccOnlineStatusDate {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String queryString;
							public String value;
						}
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class EubID {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public int value;
						}
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class OtherMemberCardNo {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							/**
							 * Held as an int while other card numbers on Member, such as
							 * activeCardNo and corpCardNo, are strings; a number beyond int range
							 * fails the whole parse.
							 */
							public int value;
						}
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class DgradeProhib {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String value;
						}
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class PmpCreatedDate {
							public boolean containsQueryOperators;
							public boolean hasValue;
							public boolean isQuery;
							public String queryString;
							public String value;
						}
					}
				}
			}
			
			/**
			 * Condensed member view. Its dateJoined, dayOfDob, monthOfDob and yearOfDob use the
			 * nested classes below, which share names and shape with those under Member but are
			 * distinct types, so a change to one set does not reach the other.
			 */
			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class MemberDetailsVO {
				public String accessToken;
				public DateJoined dateJoined;
				public DayOfDob dayOfDob;
				public String emailAddress;
				public int errorNumber;
				public String familyHeadCardNo;
				public String familyHeadPreferredCardName;
				public String familyStatus;
				public String firstName;
				public String gender;
				public String industryType;
				public boolean isMinor;
				public String lastName;
				public int memUID;
				public String memberStatus;
				public String mobileNumber;
				public MonthOfDob monthOfDob;
				public String nationality;
				/**
				 * A plain int here, while Member binds the same key name into a wrapper object;
				 * the two classes therefore expect different JSON shapes for it.
				 */
				public int numberOfFamilyMember;
				public int personID;
				public String skywardNumber;
				public String status;
				public String tierType;
				public String title;
				/**
				 * Mile totals here are ints that read 0 when absent, whereas TierOverview and
				 * TierSummary carry mile figures as strings.
				 */
				public int totalSkywardsMiles;
				public int totalTierMiles;
				public YearOfDob yearOfDob;
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class MonthOfDob{
					public boolean containsQueryOperators;
					public boolean hasValue;
					public boolean isQuery;
					public String queryString;
					public int value;
				}
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class YearOfDob{
					public boolean containsQueryOperators;
					public boolean hasValue;
					public boolean isQuery;
					public String queryString;
					public int value;
					}
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class DayOfDob{
					public boolean containsQueryOperators;
					public boolean hasValue;
					public boolean isQuery;
					public String queryString;
					public int value;
				}
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class DateJoined{
					public boolean containsQueryOperators;
					public boolean hasValue;
					public boolean isQuery;
					public String queryString;
					public String value;
				}
			}
			
			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class TierOverview {
				/**
				 * Both values stay as unparsed strings.
				 */
				public String rollingPeriod;
				public String tierMile;
			}
			
			/**
			 * Declares no fields, so trip data under this key is discarded and the field only
			 * shows whether an object was present.
			 */
			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class Trips {
				
			}
			
			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class TierSummary {
				public String achieveMileRange;
				public String achieveMsgCode;
				public String currentMonth;
				/**
				 * One entry per element of the JSON array, in array order; month and mile are
				 * strings that are neither sorted nor totalled here.
				 */
				public Summary[] summary;
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class Summary {
					public String mile;
					public String month;
				}
			}
		}
	}
}
