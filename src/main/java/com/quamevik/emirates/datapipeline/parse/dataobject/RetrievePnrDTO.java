/*
 * Describes a booking retrieval response as nested classes with public fields, so that Jackson 1.x
 * can bind the JSON body by field name. RetrievePnrDTO holds one Response, whose
 * MyTripsDomainObject carries TripDetails and baggage information. These branch out into
 * passengers, flights, travel documents, land products and per-feature eligibility flags. Every
 * class ignores unknown JSON properties, so extra keys are dropped silently instead of failing the
 * parse. No class has methods, so callers walk the public fields and must null-check each level:
 * an object, array or list whose key is absent stays null unless its field has an initializer.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, any key that matches no public field here or in BaseResponseDTO is
 * skipped. A key renamed by the producer therefore leaves its field null rather than raising an
 * error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrievePnrDTO extends BaseResponseDTO implements Serializable
{
	/**
	 * Root of the payload. It stays null when the JSON has no "response" key, so any read of
	 * response.myTripsDomainObject must check it first.
	 */
	public Response response;
	
	/**
	 * The nested classes are static, so Jackson can create them through their implicit no-argument
	 * constructors without an enclosing instance. A non-static inner class could not be built that
	 * way.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response implements Serializable
	{
		public MyTripsDomainObject myTripsDomainObject;
		/**
		 * ebpEnabledResponse and ebpEnabledResponseV2 are bound from two separate keys, one as a
		 * single string and one as a list. Neither is derived from the other, so they can
		 * disagree.
		 */
		public String ebpEnabledResponse;
		public List<String> ebpEnabledResponseV2;
		/**
		 * A missing key leaves this list null, not empty.
		 */
		public List<String> mbpEnabledResponse;
		public PaxResponseDTO paxResponse;
		
		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class MyTripsDomainObject implements Serializable
		{
			public TripDetails tripDetails;
			/**
			 * Typed as String, so the value is kept as text. Callers compare it as text, for
			 * example "true", rather than reading a boolean.
			 */
			public String isRedemptionBooking;
			public BaggageInformationResponseModel baggageInformation;
			public String baggageReasonCode;
			
			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class BaggageInformationResponseModel implements Serializable
			{
				/**
				 * This is a primitive, so a missing key gives false, which cannot be told apart
				 * from an explicit false.
				 */
				public boolean allPassengerSameAllowance;
				public BaggageSummaryResponseModel baggageSummary;
				/**
				 * Defaults to 0 when absent. Nothing here ties it to passengers.size(), so the two
				 * counts can differ.
				 */
				public int noOfPassengers;
				/**
				 * The explicit null is the same as the default: unlike the hotel and award lists
				 * further down, an absent key leaves this list null.
				 */
				public List<PassengerResponseModel> passengers = null;
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class BaggageSectionItemTotalAllowance extends BaggageSummaryResponseModel
						implements Serializable
				{
					public String cabinClass;
					public String fareBrand;
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class BaggageSectionItem implements Serializable
				{
					public String arrivalDestination;
					/**
					 * Each breakdown entry is a full summary, with its own imperial and metric
					 * parts, either of which may be null.
					 */
					public List<BaggageSummaryResponseModel> baggageBreakdown;
					public BaggageSummaryResponseModel baggageComment;
					public String cardType;
					public String date;
					public String deptDestination;
					public List<String> fins;
					public String flightInfo;
					public String segment;
					/**
					 * Typed as the subclass so that cabinClass and fareBrand are kept. A plain
					 * BaggageSummaryResponseModel slot would drop both keys through ignoreUnknown.
					 */
					public BaggageSectionItemTotalAllowance totalAllowance;
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class BaggageSection implements Serializable
				{
					/**
					 * Jackson does not bind static fields, so these constants only serve for
					 * comparison with sectionType. Writing
					 * SECTION_TYPE_CABIN.equals(section.sectionType) avoids a NullPointerException
					 * when sectionType is null. Nothing restricts sectionType to these two values.
					 */
					public static final String SECTION_TYPE_CABIN = "CABIN";
					public static final String SECTION_TYPE_CHECKED = "CHECKED";
					public List<String> arguments;
					public List<BaggageSectionItem> items;
					public String sectionType;
					public String title;
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class TridionFormattedContentResponseModel implements Serializable
				{
					/**
					 * Holds a content key and its argument strings exactly as received. No
					 * substitution of the arguments into text happens in this class.
					 */
					public List<String> arguments;
					public String key;
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class BaggageSummaryResponseModel implements Serializable
				{
					/**
					 * imperial and metric are independent objects of the same type, so either one
					 * can be null while the other is set.
					 */
					public TridionFormattedContentResponseModel imperial;
					public String message;
					public TridionFormattedContentResponseModel metric;
					public String subTitle;
					public String title;
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class PassengerResponseModel implements Serializable
				{
					public BaggageSummaryResponseModel baggageSummary;
					public String name;
					public String passengerType;
					/**
					 * A passenger's allowance is reached as passenger, then sections, then items,
					 * then totalAllowance. Each of these levels can be null.
					 */
					public List<BaggageSection> sections;
				}
			}
			
			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class TripDetails implements Serializable
			{
				public String emailId;
				public String pnr;
				public String holdBookingExpiryTime;
				public String tripName;
				/**
				 * With public fields and no getters, the JSON key must equal the field name
				 * including its "is" prefix, for example "isAgentBooked". A key spelled
				 * "agentBooked" would be ignored.
				 */
				public boolean isAgentBooked;
				public boolean isUnderReview;
				public boolean isTripNameChng;
				public AuxillaryFeature auxillaryFeature;
				public String orc;
				public String otherPassengers;
				public String ffpNumbers;
				public LandProducts landProducts;
				/**
				 * Arrays such as this one stay null when the key is absent. A JSON list binds into
				 * a new array of exactly its length.
				 */
				public String[] totalApisRequired;
				public String lastName;
				public String tripPath;
				public BookingTypeMap bookingTypeMap;
				public HoldBookingTaxDetails holdBookingTaxAmtDetails;
				public String rlc;
				/**
				 * Passenger entries here are a separate type from the baggage
				 * PassengerResponseModel list. No code links the two collections.
				 */
				public Passenger[] passengers;
				public ContactDetails contactDetails;
				public boolean isFlightAvailable;
				public String tripDate;
				public FlightDetails[] tripsFlightDetails;
				public String nextTravelDestination;
				public DestinationAddressDocumentList[] destinationAddressDocumentList;
				public String isRcv;
				public PassportInformationDocumentList[] passportInformationDocumentList;
				public boolean isFlightItinChanged;
				/**
				 * A two-level map, where each outer key maps to its own inner map of strings.
				 * Jackson fills Map fields with LinkedHashMap, so iteration follows the JSON key
				 * order.
				 */
				public Map<String, Map<String, String>> paxApiChecMap;
				public String bookingType;
				public FlownFlightDetailsTypeDTO flownFlightsDetailsType;
				/**
				 * This flightStatus is a nested map. It is unrelated to
				 * AuxillaryFeature.flightStatus, which is a single eligibility object of the same
				 * name.
				 */
				public Map<String, Map<String, String>> flightStatus;
				/**
				 * The field and its type share the name redressInformationDocumentList. Java keeps
				 * type names and variable names in separate namespaces, so this compiles.
				 */
				public redressInformationDocumentList[] redressInformationDocumentList;
				public String tripImage;
				public String paxSeq;
				public String userId;
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class FlownFlightDetailsTypeDTO implements Serializable
				{
					/**
					 * The array sits inside a wrapper object, so the JSON must nest it as
					 * flownFlightsDetailsType.flownFlightsDetails.
					 */
					public FlownFlightDetailsDTO[] flownFlightsDetails;
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class FlownFlightDetailsDTO implements Serializable
					{
						public String flightNumber;
						public String origin;
						public String destination;
						/**
						 * All dates, times and durations in this class are kept as raw text.
						 * Nothing here parses or validates them.
						 */
						public String departureTime;
						public String arrivalTime;
						public String totalFlightDuration;
						public String departureDate;
						public String arrivalDate;
						public String arrivalTerminalInfo;
						public String departureTerminalInfo;
						public String fareBrand;
						public String bookingStatus; 
						public String hostCarrier;
						
					}
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class redressInformationDocumentList implements Serializable
				{
					/**
					 * Redress, destination-address and passport entries each declare their own
					 * Name class with the same fields. These types are not assignable to one
					 * another, so copying a name between them must be done field by field.
					 */
					public Name name;
					public Redress redress;
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Redress implements Serializable
					{
						public String docType;
						public String docNo;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Name implements Serializable
					{
						public String lastName;
						public String firstName;
						public String htc;
					}
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class BookingTypeMap implements Serializable
				{
					/**
					 * Each flag is an independent primitive that defaults to false when absent.
					 * Nothing enforces that exactly one booking type is true.
					 */
					public boolean isHTKT;
					public boolean isLTKT;
					public boolean isPTKT;
					public boolean isTRT;
					public boolean isGroupBooking;
					public boolean isGermanRailBooking;
					public boolean isOnHold;
					public boolean isOtherAirline;
					public boolean isTravelInsurance;
					public boolean isStaffBooking;
					public boolean isNormalBooking;
					public boolean isStaffSubLoad;
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class DestinationAddressDocumentList implements Serializable
				{
					public Name name;
					public Address address;
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Address implements Serializable
					{
						public String addressType;
						public String postalCode;
						public String city;
						public String state;
						public String country;
						public String addressDetails;
						public String infantIndicator;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Name implements Serializable
					{
						public String lastName;
						public String firstName;
						public String htc;
					}
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class PassportInformationDocumentList implements Serializable
				{
					/**
					 * docTypeIndicator belongs to the list entry itself, not to the PassPort
					 * object beside it.
					 */
					public String docTypeIndicator;
					public PassPort passPort;
					public Name name;
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Name implements Serializable
					{
						public String lastName;
						public String firstName;
						public String htc;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class PassPort implements Serializable
					{
						public String docNo;
						public String docIssuingCountry;
						/**
						 * Expiry and birth dates are kept as unparsed strings in whatever format
						 * the producer sends.
						 */
						public String docExpDate;
						public String docFstName;
						public String docSecName;
						public String docSurName;
						public String paxNationality;
						public String dateOfBirth;
						public String gender;
						public String multiPaxIndicator;
					}
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class HoldBookingTaxDetails implements Serializable
				{
					/**
					 * Amounts are held as strings, so no floating-point rounding happens during
					 * binding. Nothing checks that totalTax equals the sum of the per-passenger
					 * tax entries.
					 */
					public String totalFareAmount;
					public String currency;
					public TaxAmount[] taxAmount;
					public String taxString;
					public String totalTax;
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class TaxAmount implements Serializable
					{
						/**
						 * One TaxAmount per passenger, identified by paxName and paxType, each
						 * with its own array of taxType and perPaxAmt pairs.
						 */
						public TaxDetails[] taxDetails;
						public String paxName;
						public String paxType;
						
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class TaxDetails implements Serializable
						{
							public String taxType;
							public String perPaxAmt;
						}
					}
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class LandProducts implements Serializable
				{
					public String confirmationNumber;
					public Hotels hotels;
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Hotels implements Serializable
					{
						/**
						 * Starts as an empty ArrayList, so an absent key still leaves a list that
						 * can be iterated. An explicit JSON null still replaces it with null.
						 */
						public List<HotelRoomsInfo> hotelRoomsInfo = new ArrayList<>();
						
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class HotelRoomsInfo implements Serializable
						{
							public String checkInTime;
							public String checkOutTime;
							public BasicPropertyInfo basicPropertyInfo;
							
							@JsonIgnoreProperties(ignoreUnknown = true)
							public static class BasicPropertyInfo implements Serializable
							{
								public HotelReferenceGroup hotelReferenceGroup;
								public Address address;
								/**
								 * Same initializer rule as hotelRoomsInfo: empty when absent, null
								 * only when the JSON sends null.
								 */
								public List<AwardList> awardList = new ArrayList<>();
								
								@JsonIgnoreProperties(ignoreUnknown = true)
								public static class HotelReferenceGroup implements Serializable
								{
									public String hotelName;
								}
								
								@JsonIgnoreProperties(ignoreUnknown = true)
								public static class AwardList implements Serializable
								{
									public String rating;
								}
								
								@JsonIgnoreProperties(ignoreUnknown = true)
								public static class Address implements Serializable
								{
									public String cityName;
									public String postalCode;
									public CountryName countryName;
									/**
									 * Also starts empty, so address lines can be iterated even
									 * when the producer omits them.
									 */
									public List<String> addressLineList = new ArrayList<>();
									
									@JsonIgnoreProperties(ignoreUnknown = true)
									public static class CountryName implements Serializable
									{
										/**
										 * A single field named string, so the JSON shape is
										 * {"countryName": {"string": "..."}}.
										 */
										public String string;
									}
								}
							}
						}
					}
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class Passenger implements Serializable
				{
					public String firstName;
					/**
					 * Bound from the key spelled "lastname" in lower case, unlike
					 * TripDetails.lastName. A key "lastName" on a passenger would be dropped by
					 * ignoreUnknown.
					 */
					public String lastname;
					/**
					 * Nothing in this class ties together the keys of the per-passenger maps.
					 * Matching seatMap against mealMap or the status maps relies on the producer
					 * using the same keys in each.
					 */
					public Map<String, String> cdStatusMap;
					public String infant;
					public Map<String, String> seatMap;
					public Map<String, String> mealMap;
					public Map<String, String> seatStatusMap;
					public Map<String , String> mealStatusMap;
					public Map<String , String> fareBrandMap;
					public Map<String , String> mainClassMap;
					public Map<String, String> seatCharacteristicMap;
					public Map<String , String> seatTypeMap;
					public Map<String , String> cabinClassMap;
					public String childStatus;
					public String teenagerStatus;
					public Map<String , String> baggageAllowanceMap;
					public Map<String , String> stdSegBaggageAllowanceMap;
					/**
					 * Declared with the concrete ArrayList type, so Jackson builds an ArrayList
					 * for each map value.
					 */
					public Map<String, ArrayList<UsBagAllownceMap>> usBagAllownceMap;
					public String eTicketNo;
					public String ffpNo;
					public String tierType;
					/**
					 * paxNumber and hct are primitives and read 0 when their keys are absent.
					 */
					public int paxNumber;
					public int hct;
					public String accompanyTitle;
					public String accompanyFirstName;
					public String accompanyLastName;
					public String passengerInformation;
					public String flightSeq;
					public String title;
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class UsBagAllownceMap implements Serializable
					{
						public ArrayList<String> bagTripData;
						public String paxTypeCode;
					}
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class ContactDetails implements Serializable
				{
					public String mobilePhone;
					public String mobileAlert;
					public String email;
					public String emailType;
					public String mobilePhoneType;
					public String homePhone;
					public String businessPhone;
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class FlightDetails implements Serializable
				{
					public String deptDestination;
					public String confirmed;
					public String arrivalDestination;
					public String arrTerminal;
					public String depTerminal;
					public String flightNo;
					public String cabinClass;
					public String tripEndDate;
					public String tripStartDate;
					public String stops;
					public String fareBrand;
					public String duration;
					public String acc;
					public String operatedBy;
					public String operCarrierFltNo;
					public boolean ischeckIn;
					public String aircraftType;
					/**
					 * Pick-up and drop-off limits and booked counts are separate ints that default
					 * to 0. This class does not compare booked against maximum, so a 0 can mean
					 * either a real value or a missing key.
					 */
					public int maxDropOff; 
					public int maxPickUp; 
					public int pickUpBkd; 
					public int dropOffBkd;
					
					public Chauffer[] chauffers;
					public ChaufferEligibilityDTO chaufferEligibility;
					public Map<String, String> otherCarrierPNR;
					public String pairingCode;
					/**
					 * A per-flight list of passengers, separate from TripDetails.passengers and
					 * typed as PaxInfo.
					 */
					public PaxInfo[] tripFlightPaxList;
					public boolean isCodeShare;
					public StopOverDetails stopOverDetails;
					public boolean isFlightEnable;
					/**
					 * These flags are bound from their own keys and can disagree with
					 * isSeatAllowed in ChangeSeat or isMealAllowed in EditMeal. Code reading one
					 * set does not see the other.
					 */
					public boolean isMealAllowed;
					public boolean isSeatAllowed;
					public ChangeSeat changeSeat;
					/**
					 * Inside FlightDetails, EditMeal resolves to FlightDetails.EditMeal, which has
					 * isMealAllowed. It does not resolve to AuxillaryFeature.EditMeal, because the
					 * nearest enclosing member class is chosen.
					 */
					public EditMeal editMeal;
					public String flightNotSelectedReason;
					/**
					 * tripId and legId read 0 when absent, which cannot be told apart from a real
					 * 0.
					 */
					public int tripId;
					public int legId;
					public boolean flightLoadAvailable;
					public boolean isFlown;
					public boolean isConnection;
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class ChangeSeat implements Serializable
					{
						public boolean isSeatAllowed;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EditMeal implements Serializable
					{
						public boolean isMealAllowed;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class StopOverDetails implements Serializable
					{
						public FltRes[] fltRes;
						
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class FltRes implements Serializable
						{
							public String arrDate;
							public String arrTime;
							public String deptDate;
							public String deptTime;
							public String duration;
							public String airportCode;
							public String flightCode;
						}
					}
					
					/**
					 * Used only as the value type of the mvpCards map declared at the end of
					 * FlightDetails.
					 */
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class MvpCardsDTO implements Serializable
					{
						public String status;
						public String actionCard;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class PaxInfo implements Serializable
					{
						public int paxId;
						public String name;
						public String eticketNum;
						public String mealSelected;
						public String seatSelected;
						public String travelClass;
						public String checkInStatus;
						public String checkedInState;
						public String paxRef;
						public String apiStatus;
						/**
						 * A primitive bound from the key "isInfant". It reads false when the key
						 * is missing.
						 */
						public  boolean isInfant;
					}
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Chauffer implements Serializable
					{
						public String text;
						public String qty;
						public String flightNo;
						public String destination;
						public String flightDate;
						public String chaufferScheduledPickupDate;
						public String airport;
						public String addressAndContactInfo;
						public String flightHost;
						public String chaufferScheduledPickupTime;
						public boolean isPickUp;
						public String acc;
					}
					/**
					 * These two fields belong to FlightDetails even though they are declared after
					 * the nested classes. Declaration order does not affect binding.
					 */
					public int segmentNumber;
					public Map<String, MvpCardsDTO> mvpCards;
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class AuxillaryFeature implements Serializable
				{
					public ViewEticket viewEticket;
					public PolicyToMyMail policyToMyMail;
					public CheckIn checkIn;
					public ChaufferDrive chaufferDrive;
					/**
					 * Within AuxillaryFeature this name resolves to AuxillaryFeature.EditMeal,
					 * whose flag is eligible, not isMealAllowed.
					 */
					public EditMeal editMeal;
					public Stpc stpc;
					public EditCar editCar;
					public Marhaba marhaba;
					public HoldBookingPayment holdBookingPayment;
					public ChangeFlight changeFlight;
					/**
					 * The qualified name refers to the same nested type as an unqualified
					 * EmailMilesUpgrade would.
					 */
					public AuxillaryFeature.EmailMilesUpgrade emailMilesUpgrade;
					public JoinNow joinNow;
					public EditSeat editSeat;
					public GermanRailPrint germanRailPrint;
					public OnlineUAEVisa onlineUAEVisa;
					public EmailCashUpgrade emailCashUpgrade;
					public ExcessBaggage excessBaggage;
					public FlightUpgrade flightUpgrade;
					public TrenItalia trenItalia;
					public EditHotel editHotel;
					public OnlineWorldWideVisa onlineWorldWideVisa;
					public EditFrequentFlyer editFrequentFlyer;
					public ContactInfo contactInfo;
					public SkywardUpgrade skywardUpgrade;
					public BusinessRewardUpgrade businessRewardUpgrade;
					public Refund refund;
					public GermanRail germanRail;
					public OptionalCoverage optionalCoverage;
					/**
					 * An eligibility object, not the flight-status map that TripDetails declares
					 * under the same name.
					 */
					public FlightStatus flightStatus;
					public StandByStatus standByStatus;
					public EditPaxInfo editPaxInfo;
					public ScheduleChangeDTO scheduleChange;
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class ScheduleChangeDTO implements Serializable
					{
						/**
						 * A missing feature object leaves its field in AuxillaryFeature null,
						 * while a missing eligible key inside it gives false. Callers must
						 * null-check before reading eligible.
						 */
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class HoldBookingPayment implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class PolicyToMyMail implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class OptionalCoverage implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class FlightStatus implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Marhaba implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class StandByStatus implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class CheckIn implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class OnlineWorldWideVisa implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class JoinNow implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Refund implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Stpc implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class TrenItalia implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class GermanRailPrint implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class GermanRail implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EditCar implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EditHotel implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class ViewEticket implements Serializable
					{
						/**
						 * This class has only eligible, so any reasonCode sent for this feature is
						 * dropped by ignoreUnknown.
						 */
						public boolean eligible;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class ContactInfo implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class ChaufferDrive implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class BusinessRewardUpgrade implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EmailMilesUpgrade implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EmailCashUpgrade implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class SkywardUpgrade implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class FlightUpgrade implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class ChangeFlight implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class ExcessBaggage implements Serializable
					{
						/**
						 * Eligibility sits one level deeper here, at
						 * auxillaryFeature.excessBaggage.excessBaggage.eligible, with the coupon
						 * details beside it.
						 */
						public ExcessBaggaged excessBaggage;
						public CouponDetail couponDetail;
						
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class CouponDetail implements Serializable
						{
							public Coupon[] coupon;
							
							@JsonIgnoreProperties(ignoreUnknown = true)
							public static class Coupon implements Serializable
							{
								/**
								 * Defaults to 0 when absent. The coupon and e-ticket numbers below
								 * are kept as text.
								 */
								public int segmentNumber;
								public String origin;
								public String destination;
								public String couponNumber;
								public String couponEticketNumber;
							}
						}
						
						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class ExcessBaggaged implements Serializable
						{
							public boolean eligible;
							public String reasonCode;
						}
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class OnlineUAEVisa implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EditPaxInfo implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EditFrequentFlyer implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EditMeal implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
					
					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class EditSeat implements Serializable
					{
						public boolean eligible;
						public String reasonCode;
					}
				}
			}
		}
	}
}
