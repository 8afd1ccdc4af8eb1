/*
 * Maps a JSON trip-details reply onto nested classes made only of public fields, which Jackson 1.x
 * fills by matching each JSON key to the field of the same name. Data runs down one chain, from
 * response to myTripsDomainObject to tripDetails. Every other type hangs off TripDetails:
 * passengers with their e-ticket receipts, flight legs with per-passenger rows, travel documents,
 * chauffeur entries and a block of per-feature eligibility flags. No class has behaviour, so
 * callers must null-check each object and array they walk, because a missing key leaves that
 * reference unset.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import java.util.ArrayList;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown, any JSON key that no field here or in the superclass declares is skipped.
 * Without it, such a key would make deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TripDetailsDTO extends BaseResponseDTO {

	/**
	 * Null when the payload has no response key, and every path into the trip data starts here.
	 */
	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {
		/**
		 * The JSON key is myTripsDomainObject while the type is TripsDomainObject; Jackson matches
		 * on the field name, not the type name.
		 */
		public TripsDomainObject myTripsDomainObject;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class TripsDomainObject {
			public TripDetails tripDetails;
			/**
			 * This is a String, unlike the primitive boolean flags in TripDetails, so callers
			 * compare its text rather than test it directly.
			 */
			public String isRedemptionBooking;

			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class TripDetails {
				public String isRcv;
				/**
				 * A nested object holding booking-kind flags, not a Java Map; see BookingTypeMap
				 * below.
				 */
				public BookingTypeMap bookingTypeMap;
				public String rlc;
				/**
				 * Jackson fills Map-typed fields with a LinkedHashMap, so iteration follows the
				 * key order of the JSON. This map is unrelated to the FlightStatus eligibility
				 * class under auxillaryFeature.
				 */
				public Map<String, Map<String, String>> flightStatus;
				public String bookingType;
				public String emailId;
				/**
				 * A two-level map of strings with the same insertion-ordered behaviour as
				 * flightStatus. Its inner values are never converted from text.
				 */
				public Map<String, Map<String, String>> paxApiChecMap;
				public String[] totalApisRequired;
				public Chauffers[] chauffers;
				public AuxillaryFeature auxillaryFeature;
				/**
				 * A primitive boolean is false when the key is absent, so false cannot tell "sent
				 * as false" from "not sent". The same holds for isUnderReview, isFlightItinChanged
				 * and isFlightAvailable.
				 */
				public boolean isTripNameChng;
				public ContactDetails contactDetails;
				public DestinationAddressDocumentList[] destinationAddressDocumentList;
				/**
				 * A primitive int that reads 0 when absent. Each TripsFlightDetails leg also
				 * carries its own tripId, filled from a separate key.
				 */
				public int tripId;
				public String ffpNumbers;
				public boolean isUnderReview;
				public String otherPassengers;
				/**
				 * Kept as raw text, with no date parsing here, so the format is whatever the
				 * payload sends.
				 */
				public String holdBookingExpiryTime;
				public boolean isFlightItinChanged;
				public String pnr;
				public String lastName;
				public String paxSeq;
				public boolean isFlightAvailable;
				/**
				 * One element per leg. The array is null, not empty, when the key is missing.
				 */
				public TripsFlightDetails[] tripsFlightDetails;
				public Passengers[] passengers;
				public String userId;
				/**
				 * Holds travel-document entries, separate from destinationAddressDocumentList.
				 * Both use their own Name type.
				 */
				public PassportInformationDocumentList[] passportInformationDocumentList;
				
				public String tripName;
				public String orc;
				public String tripImage;

				/**
				 * Every phone, email, type and alert field is free text, and nothing in this class
				 * checks its format.
				 */
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class ContactDetails {
					public String mobilePhone;
					public String mobileAlertType;
					public String businessPhone;
					public String homePhoneType;
					public String email;
					public String emailType;
					public String homePhone;
					public String mobileAlert;
					public String businessPhoneType;
					public String mobilePhoneType;
				}

				/**
				 * Its Name is a different type from DestinationAddressDocumentList.Name even
				 * though both have the same three fields, so code moving names between them must
				 * copy field by field.
				 */
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class PassportInformationDocumentList {
					public PassPort passPort;
					public String docTypeIndicator;
					public Name name;

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class PassPort {
						public String docSecName;
						public String paxNationality;
						public String docNo;
						public String multiPaxIndicator;
						public String docExpDate;
						public String docIssuingCountry;
						public String gender;
						public String dateOfBirth;
						public String docSurName;
						public String docFstName;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Name {
						public String htc;
						public String lastName;
						public String firstName;
					}
				}

				/**
				 * Despite its name this is a fixed set of boolean fields, not a Map. Each flag
				 * defaults to false when its key is absent, and nothing here requires exactly one
				 * flag to be true.
				 */
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class BookingTypeMap {
					public boolean isGroupBooking;
					public boolean isPTKT;
					public boolean isOtherAirline;
					public boolean isStaffSubLoad;
					public boolean isNormalBooking;
					public boolean isStaffBooking;
					public boolean isLTKT;
					public boolean isTravelInsurance;
					public boolean isGermanRailBooking;
					public boolean isTRT;
				}

				/**
				 * Holds one nested object per feature, most with an eligible flag and a
				 * reasonCode. A feature whose key is missing stays null, so check the object
				 * before reading eligible. A present object with no eligible key reads false.
				 */
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class AuxillaryFeature {
					public TrenItalia trenItalia;
					public Stpc stpc;
					public OptionalCoverage optionalCoverage;
					public JoinNow joinNow;
					public EditHotel editHotel;
					public ExcessBaggage excessBaggage;
					public ViewEticket viewEticket;
					public Marhaba marhaba;
					public PolicyToMyMail policyToMyMail;
					public ChangeFlight changeFlight;
					public SkywardUpgrade skywardUpgrade;
					public HoldBookingPayment holdBookingPayment;
					public EmailCashUpgrade emailCashUpgrade;
					public FlightStatus flightStatus;
					public OnlineWorldWideVisa onlineWorldWideVisa;
					public ChaufferDrive chaufferDrive;
					public EditCar editCar;
					public CheckIn checkIn;
					public Refund refund;
					public OnlineUAEVisa onlineUAEVisa;
					public EditPaxInfo editPaxInfo;
					public EditFrequentFlyer editFrequentFlyer;
					public BusinessRewardUpgrade businessRewardUpgrade;
					public ContactInfo contactInfo;
					public EditSeat editSeat;
					public EditMeal editMeal;
					public GermanRailPrint germanRailPrint;
					public GermanRail germanRail;
					public EmailMilesUpgrade emailMilesUpgrade;
					public FlightUpgrade flightUpgrade;

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EditFrequentFlyer {
						/**
						 * Like the other feature classes, eligible is false when absent and
						 * reasonCode is null when absent.
						 */
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class OnlineWorldWideVisa {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class OptionalCoverage {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EditHotel {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EmailCashUpgrade {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class GermanRailPrint {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EditCar {
						public boolean eligible;
						public String reasonCode;
					}

					/**
					 * Flag only, so no reason code is read for this feature.
					 */
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class ViewEticket {
						public boolean eligible;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class FlightUpgrade {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Marhaba {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class OnlineUAEVisa {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class HoldBookingPayment {
						public boolean eligible;
						public String reasonCode;

					}

					/**
					 * The eligibility flag sits one level down, in the inner excessBaggage object,
					 * so the full path is auxillaryFeature.excessBaggage.excessBaggage.eligible.
					 */
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class ExcessBaggage {
						public ExcessBaggaged excessBaggage;
						public CouponDetail couponDetail;

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class ExcessBaggaged {
							public boolean eligible;
							public String reasonCode;

						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class CouponDetail {
							/**
							 * One entry per coupon. It is null, not an empty array, when the key
							 * is missing.
							 */
							public Coupon[] coupon;

							@JsonIgnoreProperties(ignoreUnknown = true)
							public static class Coupon {
								public String couponEticketNumber;
								public String destination;
								/**
								 * segmentNumber is the only int in Coupon and reads 0 when absent.
								 * The coupon and ticket numbers stay strings.
								 */
								public int segmentNumber;
								public String couponNumber;
								public String origin;
							}
						}
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class TrenItalia {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EditPaxInfo {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class ChangeFlight {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class JoinNow {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EditSeat {
						public boolean eligible;
						public String reasonCode;
					}

					/**
					 * Distinct from the flightStatus map on TripDetails; this class carries only
					 * eligibility.
					 */
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class FlightStatus {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class SkywardUpgrade {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class GermanRail {
						public boolean eligible;
						public String reasonCode;
					}

					/**
					 * Flag only, while the booked chauffeur entries themselves arrive in
					 * TripDetails.chauffers.
					 */
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class ChaufferDrive {
						public boolean eligible;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EditMeal {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class BusinessRewardUpgrade {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class CheckIn {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Stpc {
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class ContactInfo {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Refund {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EmailMilesUpgrade {
						public boolean eligible;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class PolicyToMyMail {
						public boolean eligible;
						public String reasonCode;
					}
				}

				/**
				 * Each entry pairs a name with an address. Every address field is a String,
				 * infantIndicator included.
				 */
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class DestinationAddressDocumentList {
					public Name name;
					public Address address;

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Name {
						public String htc;
						public String lastName;
						public String firstName;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Address {
						public String postalCode;
						public String country;
						public String addressType;
						public String city;
						public String state;
						public String infantIndicator;
						public String addressDetails;
					}
				}

				/**
				 * qty stays a String. isPickUp is the only primitive, so an entry without that key
				 * reads as false.
				 */
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class Chauffers {
					public String flightDate;
					public String text;
					public String airport;
					public String chaufferScheduledPickupDate;
					public String flightNo;
					public String acc;
					public String qty;
					public String addressAndContactInfo;
					public String destination;
					public String flightHost;
					public boolean isPickUp;
				}

				/**
				 * Most per-segment data arrives as String-to-String maps for seats, meals, cabins,
				 * baggage and statuses. The code fixes no key format, so lookups must use the keys
				 * the payload actually sends. hct is a primitive int and reads 0 when absent.
				 */
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class Passengers {
					public Map<String, String> seatTypeMap;
					public String ffpNo;
					public Map<String, String> stdSegBaggageAllowanceMap;
					public Map<String, String> mealMap;
					/**
					 * Jackson matches the JSON key eTicketRecept to this exact field name,
					 * including its lowercase e.
					 */
					public ETicketRecept[] eTicketRecept;
					public Map<String, String> mealStatusMap;
					public String passengerInformation;
					public Map<String, String> seatMap;
					public Map<String, String> cabinClassMap;
					public Map<String, String> fareBrandMap;
					public String firstName;
					public int hct;
					public String title;
					public Map<String, String> seatStatusMap;
					public Map<String, String> mainClassMap;
					public String accompanyTitle;
					public Map<String, String> cdStatusMap;
					public String accompanyLastName;
					public Map<String, String> baggageAllowanceMap;
					public String infant;
					public String accompanyFirstName;
					public String childStatus;
					/**
					 * Declaring ArrayList<UsBagAllownceMap> lets Jackson build UsBagAllownceMap
					 * objects for each list element. Without the type argument the elements would
					 * come back as plain maps.
					 */
					public Map<String, ArrayList<UsBagAllownceMap>> usBagAllownceMap;
					/**
					 * This field uses lowercase "lastname", unlike lastName elsewhere, and the
					 * JSON key has to match that spelling exactly.
					 */
					public String lastname;
					public String flightSeq;
					
					public String tierType;

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class UsBagAllownceMap {
						public String paxTypeCode;
						public ArrayList<String> bagTripData;
					}

					/**
					 * nbr appears at three levels with different types: int here, long on TKT and
					 * String on FFN. Values therefore do not move between them without conversion.
					 */
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class ETicketRecept {
						public FFN ffn;
						public String bkg;
						public String far;
						public String paxn;
						public String ttl;
						public Staff staff;
						public String isn;
						public String fop;
						public String tkn;
						public String tax;
						public String date;
						public TKT[] tkt;
						public String endo;
						public String agt;
						public String farc;
						public int nbr;

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class Staff {
							public int cpns;
							public String trcode;
							public int conj;
							public String id;
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class TKT {
							/**
							 * Declared as long, so a number above the int limit of 2,147,483,647
							 * still parses instead of failing as out of range.
							 */
							public long nbr;
							public CPN[] cpn;

							@JsonIgnoreProperties(ignoreUnknown = true)
							public static class CPN {
								public String otn;
								public String ard;
								public String btn;
								public String fln;
								public String bap;
								public String nvb;
								public String bag;
								public int dtm;
								public String oap;
								public int nbr;
								public String cdt;
								public String ddt;
								public int art;
								public String nva;
								public String sea;
								public String sta;
								public int ctm;
								public COS cos;

								@JsonIgnoreProperties(ignoreUnknown = true)
								public static class COS {
									public String brand;
									public String code;
									public String value;
								}
							}
						}

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class FFN {
							public String nbr;
							public String tier;
						}
					}
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class TripsFlightDetails {
					public String aircraftType;
					public String confirmed;
					public String arrivalDestination;
					public int maxPickUp;
					public String duration;
					public int maxDropOff;
					public String acc;
					public String tripEndDate;
				    public int pickUpBkd;
					public String deptDestination;
				    public String arrTerminal;
				    public String depTerminal;
				    public String operCarrierFltNo;
				    public String flightNo;
				    public String stops;
				    public ChangeSeat changeSeat;
					public boolean isMealAllowed; 
					public int legId;
					public boolean isCodeShare;
					public boolean isConnection;
					public boolean isSeatAllowed;
					public int dropOffBkd;
					public String tripStartDate;
					public boolean ischeckIn;  
					public EditMeal editMeal;
					public int tripId;
					/**
					 * Holds one row per passenger on this leg. No object reference ties a row to
					 * an entry in TripDetails.passengers, so any matching must use values such as
					 * name or eticketNum.
					 */
					public TripFlightPaxList[] tripFlightPaxList;
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class TripFlightPaxList {
						public String name;
						public String apiStatus;
						public String seatSelected;
						public int paxId;
						public boolean isInfant;
						public String checkInStatus;
						public String eticketNum;
						public String mealSelected;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class ChangeSeat {
						public boolean isSeatAllowed;
						public String reasonCode;
					}

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EditMeal {
						public boolean isMealAllowed;
						public String reasonCode;
					}
				}
			}
		}
	}
}
