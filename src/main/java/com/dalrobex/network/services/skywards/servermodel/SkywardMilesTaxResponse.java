/*
 * Models a nested, serializable reply for a miles-and-tax lookup as a chain of objects: the outer
 * object holds a Response, which holds a MyTripDomainObject, which holds a SkywardsUpgrade. The
 * SkywardsUpgrade carries error entries, two flags, flights keyed by string, per-passenger tax
 * breakdowns by sector, a miles-and-tax summary, and delivery options with their payment choices.
 * Each type with fields is built the same way: its no-argument constructor calls a mask-and-marker
 * constructor with every mask bit set, and that constructor calls the full constructor with null,
 * false or zero in place of each flagged argument. Payment and PaymentOption have setters; every
 * other type keeps only final fields read through getters. isResponseValid on the outer object
 * checks only the first two levels of the chain.
 */
package com.dalrobex.network.services.skywards.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Outer response type; it overrides isResponseValid from BaseResponse and otherwise only exposes
 * the nested Response it was built with.
 */
public final class SkywardMilesTaxResponse extends BaseResponse implements Serializable {
    /**
     * Root of the payload. It is null after the no-argument constructor and may be null after the
     * one-argument constructor, so callers should go through isResponseValid or check for null
     * themselves.
     */
    private final Response response;

    /**
     * Passes mask 1 so the single argument is replaced by null; the result always reports
     * isResponseValid as false.
     */
    public SkywardMilesTaxResponse() {
        this(null, 1, null);
    }

    public SkywardMilesTaxResponse(Response response) {
        this.response = response;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SkywardMilesTaxResponse(Response response, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 is tested, so mask 1 gives a null response whatever was passed and mask 0
        // keeps the argument; the marker argument is never read.
        this((mask & 1) != 0 ? null : response);
    }

    public final Response getResponse() {
        return this.response;
    }

    /**
     * Returns true only when response and its MyTripDomainObject are both non-null. Deeper levels
     * are not inspected, so a null SkywardsUpgrade, a false status or a non-empty error array
     * still counts as valid here.
     */
    @Override
    public final boolean isResponseValid() {
        Response response = this.response;
        // The conditional turns a null response into null instead of dereferencing it, so a
        // missing first or second level both lead to false. Example: new SkywardMilesTaxResponse()
        // has response null, the expression yields null, and the method returns false.
        return (response != null ? response.getMyTripsDomainObject() : null) != null;
    }

    /**
     * Single-field wrapper between the outer response and the trip object; it adds no logic beyond
     * construction and one getter.
     */
    public static final class Response implements Serializable {
        private final MyTripDomainObject myTripsDomainObject;

        public Response() {
            // Mask 1 sets the one bit, so the trip object starts as null.
            this(null, 1, null);
        }

        public Response(MyTripDomainObject myTripDomainObject) {
            this.myTripsDomainObject = myTripDomainObject;
        }

        public Response(MyTripDomainObject myTripDomainObject, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : myTripDomainObject);
        }

        public final MyTripDomainObject getMyTripsDomainObject() {
            return this.myTripsDomainObject;
        }

        /**
         * Single-field wrapper that holds the SkywardsUpgrade; isResponseValid stops at this level
         * and never reads its content.
         */
        public static final class MyTripDomainObject implements Serializable {
            private final SkywardsUpgrade skywardsUpgrade;

            public MyTripDomainObject() {
                this(null, 1, null);
            }

            public MyTripDomainObject(SkywardsUpgrade skywardsUpgrade) {
                this.skywardsUpgrade = skywardsUpgrade;
            }

            public MyTripDomainObject(SkywardsUpgrade skywardsUpgrade, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? null : skywardsUpgrade);
            }

            public final SkywardsUpgrade getSkywardsUpgrade() {
                return this.skywardsUpgrade;
            }

            /**
             * Main body of the reply. All seven fields are final, but the array and map fields
             * refer to whatever objects the constructor received, so their contents can still
             * change through those references.
             */
            public static final class SkywardsUpgrade implements Serializable {
                /**
                 * Error has no fields, so this array tells a reader only whether entries exist and
                 * how many.
                 */
                private final Error[] errors;
                private final boolean status;
                /**
                 * The key format is not checked here. The field holds the map passed in, so later
                 * changes to that map show through getMybAvailability. Java serialization of this
                 * object works only if the runtime map instance is itself serializable.
                 */
                private final Map<String, Flight> mybAvailability;
                /**
                 * Defaults to false when masked, so a masked value reads the same as a false one.
                 */
                private final boolean isTaxApplicable;
                private final PaxTaxDetails[] paxTaxDetails;
                private final SkywardMilesAndTax skywardMilesAndTax;
                private final DelRes delRes;

                public SkywardsUpgrade() {
                    // 127 is 2^7 − 1, which sets all seven bits, so every object field becomes
                    // null and both booleans become false.
                    this(null, false, null, false, null, null, null, 127, null);
                }

                public SkywardsUpgrade(Error[] errors, boolean status, Map<String, Flight> mybAvailability, boolean isTaxApplicable, PaxTaxDetails[] paxTaxDetails, SkywardMilesAndTax skywardMilesAndTax, DelRes delRes) {
                    this.errors = errors;
                    this.status = status;
                    this.mybAvailability = mybAvailability;
                    this.isTaxApplicable = isTaxApplicable;
                    this.paxTaxDetails = paxTaxDetails;
                    this.skywardMilesAndTax = skywardMilesAndTax;
                    this.delRes = delRes;
                }

                /**
                 * Bit values follow parameter order: 1 errors, 2 status, 4 mybAvailability, 8
                 * isTaxApplicable, 16 paxTaxDetails, 32 skywardMilesAndTax, 64 delRes. Example:
                 * mask 5 is 1 + 4, so errors and mybAvailability become null and the other five
                 * arguments pass through. The raw Map argument goes into the typed field without
                 * any check of its entries.
                 */
                public SkywardsUpgrade(Error[] errors, boolean status, Map mybAvailability, boolean isTaxApplicable, PaxTaxDetails[] paxTaxDetails, SkywardMilesAndTax skywardMilesAndTax, DelRes delRes, int mask, DefaultConstructorMarker marker) {
                    this((mask & 1) != 0 ? null : errors, (mask & 2) != 0 ? false : status, (mask & 4) != 0 ? null : mybAvailability, (mask & 8) != 0 ? false : isTaxApplicable, (mask & 16) != 0 ? null : paxTaxDetails, (mask & 32) != 0 ? null : skywardMilesAndTax, (mask & 64) != 0 ? null : delRes);
                }

                /**
                 * Returns the stored array itself, so writing into its slots changes this object
                 * even though the field is final.
                 */
                public final Error[] getErrors() {
                    return this.errors;
                }

                /**
                 * Because false is also the default, a reply that omitted status cannot be told
                 * apart from one that sent false.
                 */
                public final boolean getStatus() {
                    return this.status;
                }

                /**
                 * May be null; no empty map is substituted.
                 */
                public final Map<String, Flight> getMybAvailability() {
                    return this.mybAvailability;
                }

                public final boolean isTaxApplicable() {
                    return this.isTaxApplicable;
                }

                /**
                 * Returns the stored array, which may be null; each element carries its own sector
                 * list, which may also be null.
                 */
                public final PaxTaxDetails[] getPaxTaxDetails() {
                    return this.paxTaxDetails;
                }

                public final SkywardMilesAndTax getSkywardMilesAndTax() {
                    return this.skywardMilesAndTax;
                }

                public final DelRes getDelRes() {
                    return this.delRes;
                }

                /**
                 * Carries no fields or methods, so each instance holds nothing beyond its type.
                 */
                public static final class Error implements Serializable {
                }

                /**
                 * Every value here, counts and mile figures included, is held as a String, so any
                 * arithmetic needs parsing by the caller, and a null means the value was passed as
                 * null or masked.
                 */
                public static final class SkywardMilesAndTax implements Serializable {
                    private final String empdtaxcode;
                    private final String adultMiles;
                    private final String childCount;
                    private final String childMiles;
                    private final String infantCount;
                    private final String fareamount;
                    private final String skywardtax;
                    private final String skywardmiles;
                    private final String infantMiles;
                    private final String taxcode;
                    private final String currency;
                    private final String adultCount;

                    public SkywardMilesAndTax() {
                        // 4095 is 2^12 − 1, setting one bit for each of the twelve strings, so all
                        // start as null.
                        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
                    }

                    public SkywardMilesAndTax(String empdtaxcode, String adultMiles, String childCount, String childMiles, String infantCount, String fareamount, String skywardtax, String skywardmiles, String infantMiles, String taxcode, String currency, String adultCount) {
                        this.empdtaxcode = empdtaxcode;
                        this.adultMiles = adultMiles;
                        this.childCount = childCount;
                        this.childMiles = childMiles;
                        this.infantCount = infantCount;
                        this.fareamount = fareamount;
                        this.skywardtax = skywardtax;
                        this.skywardmiles = skywardmiles;
                        this.infantMiles = infantMiles;
                        this.taxcode = taxcode;
                        this.currency = currency;
                        this.adultCount = adultCount;
                    }

                    public SkywardMilesAndTax(String empdtaxcode, String adultMiles, String childCount, String childMiles, String infantCount, String fareamount, String skywardtax, String skywardmiles, String infantMiles, String taxcode, String currency, String adultCount, int mask, DefaultConstructorMarker marker) {
                        // Bits follow parameter order, from 1 for empdtaxcode up to 2048 for
                        // adultCount. Example: mask 2048 nulls only adultCount and keeps the other
                        // eleven arguments.
                        this((mask & 1) != 0 ? null : empdtaxcode, (mask & 2) != 0 ? null : adultMiles, (mask & 4) != 0 ? null : childCount, (mask & 8) != 0 ? null : childMiles, (mask & 16) != 0 ? null : infantCount, (mask & 32) != 0 ? null : fareamount, (mask & 64) != 0 ? null : skywardtax, (mask & 128) != 0 ? null : skywardmiles, (mask & 256) != 0 ? null : infantMiles, (mask & 512) != 0 ? null : taxcode, (mask & 1024) != 0 ? null : currency, (mask & 2048) != 0 ? null : adultCount);
                    }

                    public final String getEmpdtaxcode() {
                        return this.empdtaxcode;
                    }

                    public final String getAdultMiles() {
                        return this.adultMiles;
                    }

                    public final String getChildCount() {
                        return this.childCount;
                    }

                    public final String getChildMiles() {
                        return this.childMiles;
                    }

                    public final String getInfantCount() {
                        return this.infantCount;
                    }

                    public final String getFareamount() {
                        return this.fareamount;
                    }

                    public final String getSkywardtax() {
                        return this.skywardtax;
                    }

                    public final String getSkywardmiles() {
                        return this.skywardmiles;
                    }

                    public final String getInfantMiles() {
                        return this.infantMiles;
                    }

                    public final String getTaxcode() {
                        return this.taxcode;
                    }

                    public final String getCurrency() {
                        return this.currency;
                    }

                    public final String getAdultCount() {
                        return this.adultCount;
                    }
                }

                /**
                 * Groups sector tax entries under one passenger-type string; the type values are
                 * not checked here.
                 */
                public static final class PaxTaxDetails implements Serializable {
                    private final String paxType;
                    private final SectorTaxDetails[] sectorTaxDetails;

                    public PaxTaxDetails() {
                        // Mask 3 sets both bits, so paxType and the sector array start as null.
                        this(null, null, 3, null);
                    }

                    public PaxTaxDetails(String paxType, SectorTaxDetails[] sectorTaxDetails) {
                        this.paxType = paxType;
                        this.sectorTaxDetails = sectorTaxDetails;
                    }

                    public PaxTaxDetails(String paxType, SectorTaxDetails[] sectorTaxDetails, int mask, DefaultConstructorMarker marker) {
                        // Bit 1 clears paxType and bit 2 clears sectorTaxDetails; mask 2 keeps the
                        // passenger type but drops its sectors.
                        this((mask & 1) != 0 ? null : paxType, (mask & 2) != 0 ? null : sectorTaxDetails);
                    }

                    public final String getPaxType() {
                        return this.paxType;
                    }

                    public final SectorTaxDetails[] getSectorTaxDetails() {
                        return this.sectorTaxDetails;
                    }

                    /**
                     * Pairs one segment sequence number with the taxes charged on that segment.
                     */
                    public static final class SectorTaxDetails implements Serializable {
                        /**
                         * An int, so a masked or default value of 0 looks the same as a real
                         * segment numbered 0.
                         */
                        private final int segmentSeqNumber;
                        private final TaxDetails taxDetails;

                        public SectorTaxDetails() {
                            this(0, null, 3, null);
                        }

                        public SectorTaxDetails(int segmentSeqNumber, TaxDetails taxDetails) {
                            this.segmentSeqNumber = segmentSeqNumber;
                            this.taxDetails = taxDetails;
                        }

                        public SectorTaxDetails(int segmentSeqNumber, TaxDetails taxDetails, int mask, DefaultConstructorMarker marker) {
                            // With mask 1 the number falls back to 0 rather than null, because a
                            // primitive int cannot hold null.
                            this((mask & 1) != 0 ? 0 : segmentSeqNumber, (mask & 2) != 0 ? null : taxDetails);
                        }

                        public final int getSegmentSeqNumber() {
                            return this.segmentSeqNumber;
                        }

                        public final TaxDetails getTaxDetails() {
                            return this.taxDetails;
                        }

                        /**
                         * Thin holder for the tax array of one sector.
                         */
                        public static final class TaxDetails implements Serializable {
                            private final Tax[] tax;

                            public TaxDetails() {
                                this(null, 1, null);
                            }

                            public TaxDetails(Tax[] tax) {
                                this.tax = tax;
                            }

                            public TaxDetails(Tax[] tax, int mask, DefaultConstructorMarker marker) {
                                // Mask 1 nulls the array, so callers must treat both a null
                                // TaxDetails and a null tax array as having no taxes.
                                this((mask & 1) != 0 ? null : tax);
                            }

                            public final Tax[] getTax() {
                                return this.tax;
                            }

                            /**
                             * One tax amount with its code string. No currency is stored here;
                             * SkywardMilesAndTax has its own currency string.
                             */
                            public static final class Tax implements Serializable {
                                /**
                                 * A float keeps about seven significant digits, so an amount like
                                 * 0.1f is stored as roughly 0.100000001, and summing many values
                                 * can drift from the exact decimal total.
                                 */
                                private final float value;
                                private final String taxCode;

                                public Tax() {
                                    // Mask 3 sets both bits, giving value 0.0f and a null code.
                                    this(0.0f, null, 3, null);
                                }

                                public Tax(float value, String taxCode) {
                                    this.value = value;
                                    this.taxCode = taxCode;
                                }

                                public Tax(float value, String taxCode, int mask, DefaultConstructorMarker marker) {
                                    // The value defaults to 0.0f rather than null, so a masked tax
                                    // cannot be told apart from a real zero tax.
                                    this((mask & 1) != 0 ? 0.0f : value, (mask & 2) != 0 ? null : taxCode);
                                }

                                public final float getValue() {
                                    return this.value;
                                }

                                public final String getTaxCode() {
                                    return this.taxCode;
                                }
                            }
                        }
                    }
                }

                /**
                 * One flight entry in the availability map. Dates and times are raw strings with
                 * no parsing or format check, and the three booleans and the int fall back to
                 * false and 0 when masked.
                 */
                public static final class Flight implements Serializable {
                    private final String flightNumber;
                    private final String departureDate;
                    private final String departureTime;
                    private final String departureDestination;
                    private final String arrivalDestination;
                    private final String arrivalTime;
                    private final String flightClass;
                    private final String arrivalDate;
                    /**
                     * Both this flag and doubleUpgrade default to false, which also stands for a
                     * missing value.
                     */
                    private final boolean availability;
                    private final boolean doubleUpgrade;
                    private final String upgradeClass;
                    private final String acc;
                    private final String accQty;
                    private final String nbr;
                    private final String host;
                    /**
                     * An int defaulting to 0; nothing here checks that numbers are unique or
                     * ordered across the map's flights.
                     */
                    private final int itinSequenceNumber;
                    private final boolean isSelected;
                    private final String reasonCode;

                    public Flight() {
                        // 262143 is 2^18 − 1, covering all eighteen parameters, so every string is
                        // null, the booleans are false and itinSequenceNumber is 0.
                        this(null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, 0, false, null, 262143, null);
                    }

                    public Flight(String flightNumber, String departureDate, String departureTime, String departureDestination, String arrivalDestination, String arrivalTime, String flightClass, String arrivalDate, boolean availability, boolean doubleUpgrade, String upgradeClass, String acc, String accQty, String nbr, String host, int itinSequenceNumber, boolean isSelected, String reasonCode) {
                        this.flightNumber = flightNumber;
                        this.departureDate = departureDate;
                        this.departureTime = departureTime;
                        this.departureDestination = departureDestination;
                        this.arrivalDestination = arrivalDestination;
                        this.arrivalTime = arrivalTime;
                        this.flightClass = flightClass;
                        this.arrivalDate = arrivalDate;
                        this.availability = availability;
                        this.doubleUpgrade = doubleUpgrade;
                        this.upgradeClass = upgradeClass;
                        this.acc = acc;
                        this.accQty = accQty;
                        this.nbr = nbr;
                        this.host = host;
                        this.itinSequenceNumber = itinSequenceNumber;
                        this.isSelected = isSelected;
                        this.reasonCode = reasonCode;
                    }

                    public Flight(String flightNumber, String departureDate, String departureTime, String departureDestination, String arrivalDestination, String arrivalTime, String flightClass, String arrivalDate, boolean availability, boolean doubleUpgrade, String upgradeClass, String acc, String accQty, String nbr, String host, int itinSequenceNumber, boolean isSelected, String reasonCode, int mask, DefaultConstructorMarker marker) {
                        // Bits run in parameter order from 1 for flightNumber to 131072 for
                        // reasonCode; host is 16384, itinSequenceNumber 32768 and isSelected
                        // 65536. Example: mask 98304 (32768 + 65536) resets only
                        // itinSequenceNumber to 0 and isSelected to false and keeps the sixteen
                        // other arguments.
                        this((mask & 1) != 0 ? null : flightNumber, (mask & 2) != 0 ? null : departureDate, (mask & 4) != 0 ? null : departureTime, (mask & 8) != 0 ? null : departureDestination, (mask & 16) != 0 ? null : arrivalDestination, (mask & 32) != 0 ? null : arrivalTime, (mask & 64) != 0 ? null : flightClass, (mask & 128) != 0 ? null : arrivalDate, (mask & 256) != 0 ? false : availability, (mask & 512) != 0 ? false : doubleUpgrade, (mask & 1024) != 0 ? null : upgradeClass, (mask & 2048) != 0 ? null : acc, (mask & 4096) != 0 ? null : accQty, (mask & 8192) != 0 ? null : nbr, (16384 & mask) != 0 ? null : host, (32768 & mask) != 0 ? 0 : itinSequenceNumber, (65536 & mask) != 0 ? false : isSelected, (mask & 131072) != 0 ? null : reasonCode);
                    }

                    public final String getFlightNumber() {
                        return this.flightNumber;
                    }

                    public final String getDepartureDate() {
                        return this.departureDate;
                    }

                    public final String getDepartureTime() {
                        return this.departureTime;
                    }

                    public final String getDepartureDestination() {
                        return this.departureDestination;
                    }

                    public final String getArrivalDestination() {
                        return this.arrivalDestination;
                    }

                    public final String getArrivalTime() {
                        return this.arrivalTime;
                    }

                    public final String getFlightClass() {
                        return this.flightClass;
                    }

                    public final String getArrivalDate() {
                        return this.arrivalDate;
                    }

                    public final boolean getAvailability() {
                        return this.availability;
                    }

                    public final boolean getDoubleUpgrade() {
                        return this.doubleUpgrade;
                    }

                    public final String getUpgradeClass() {
                        return this.upgradeClass;
                    }

                    public final String getAcc() {
                        return this.acc;
                    }

                    public final String getAccQty() {
                        return this.accQty;
                    }

                    public final String getNbr() {
                        return this.nbr;
                    }

                    public final String getHost() {
                        return this.host;
                    }

                    public final int getItinSequenceNumber() {
                        return this.itinSequenceNumber;
                    }

                    /**
                     * Named after the field rather than getIsSelected; it returns the stored flag
                     * unchanged.
                     */
                    public final boolean isSelected() {
                        return this.isSelected;
                    }

                    public final String getReasonCode() {
                        return this.reasonCode;
                    }
                }

                /**
                 * Holds the delivery options together with two feature flags that are only carried
                 * here and never evaluated in this class.
                 */
                public static final class DelRes implements Serializable {
                    private final DelOptions[] delOptions;
                    private final boolean cardBinEnabled;
                    private final boolean isPCIDSSEnabled;

                    public DelRes() {
                        // 7 sets all three bits, giving a null array and two false flags.
                        this(null, false, false, 7, null);
                    }

                    public DelRes(DelOptions[] delOptions, boolean cardBinEnabled, boolean isPCIDSSEnabled) {
                        this.delOptions = delOptions;
                        this.cardBinEnabled = cardBinEnabled;
                        this.isPCIDSSEnabled = isPCIDSSEnabled;
                    }

                    public DelRes(DelOptions[] delOptions, boolean cardBinEnabled, boolean isPCIDSSEnabled, int mask, DefaultConstructorMarker marker) {
                        // Bit 2 resets cardBinEnabled and bit 4 resets isPCIDSSEnabled; mask 6
                        // keeps delOptions and clears both flags.
                        this((mask & 1) != 0 ? null : delOptions, (mask & 2) != 0 ? false : cardBinEnabled, (mask & 4) != 0 ? false : isPCIDSSEnabled);
                    }

                    public final DelOptions[] getDelOptions() {
                        return this.delOptions;
                    }

                    public final boolean getCardBinEnabled() {
                        return this.cardBinEnabled;
                    }

                    public final boolean isPCIDSSEnabled() {
                        return this.isPCIDSSEnabled;
                    }

                    /**
                     * One delivery option. Every time limit is stored as an unparsed string, so
                     * any comparison of times needs conversion by the caller.
                     */
                    public static final class DelOptions implements Serializable {
                        private final String delCode;
                        private final String delMethod;
                        private final String delMethodId;
                        private final String delSeqNo;
                        private final String errorTime;
                        private final String finalTime;
                        private final String maxTimeBefDep;
                        private final String minTimeBefDep;
                        private final String warnTime;
                        private final Payment[] payment;

                        public DelOptions() {
                            // 1023 is 2^10 − 1, so all nine strings and the payment array start as
                            // null.
                            this(null, null, null, null, null, null, null, null, null, null, 1023, null);
                        }

                        public DelOptions(String delCode, String delMethod, String delMethodId, String delSeqNo, String errorTime, String finalTime, String maxTimeBefDep, String minTimeBefDep, String warnTime, Payment[] payment) {
                            this.delCode = delCode;
                            this.delMethod = delMethod;
                            this.delMethodId = delMethodId;
                            this.delSeqNo = delSeqNo;
                            this.errorTime = errorTime;
                            this.finalTime = finalTime;
                            this.maxTimeBefDep = maxTimeBefDep;
                            this.minTimeBefDep = minTimeBefDep;
                            this.warnTime = warnTime;
                            this.payment = payment;
                        }

                        public DelOptions(String delCode, String delMethod, String delMethodId, String delSeqNo, String errorTime, String finalTime, String maxTimeBefDep, String minTimeBefDep, String warnTime, Payment[] payment, int mask, DefaultConstructorMarker marker) {
                            // The payment array uses the highest bit, 512; a mask of 511 nulls
                            // every string but keeps the array.
                            this((mask & 1) != 0 ? null : delCode, (mask & 2) != 0 ? null : delMethod, (mask & 4) != 0 ? null : delMethodId, (mask & 8) != 0 ? null : delSeqNo, (mask & 16) != 0 ? null : errorTime, (mask & 32) != 0 ? null : finalTime, (mask & 64) != 0 ? null : maxTimeBefDep, (mask & 128) != 0 ? null : minTimeBefDep, (mask & 256) != 0 ? null : warnTime, (mask & 512) != 0 ? null : payment);
                        }

                        public final String getDelCode() {
                            return this.delCode;
                        }

                        public final String getDelMethod() {
                            return this.delMethod;
                        }

                        public final String getDelMethodId() {
                            return this.delMethodId;
                        }

                        public final String getDelSeqNo() {
                            return this.delSeqNo;
                        }

                        public final String getErrorTime() {
                            return this.errorTime;
                        }

                        public final String getFinalTime() {
                            return this.finalTime;
                        }

                        public final String getMaxTimeBefDep() {
                            return this.maxTimeBefDep;
                        }

                        public final String getMinTimeBefDep() {
                            return this.minTimeBefDep;
                        }

                        public final String getWarnTime() {
                            return this.warnTime;
                        }

                        /**
                         * Returns the stored array; the Payment elements in it are mutable, so
                         * changes through their setters are visible to every holder of this
                         * option.
                         */
                        public final Payment[] getPayment() {
                            return this.payment;
                        }

                        /**
                         * Unlike the types above, its fields are not final and each has a setter,
                         * so one instance can change after construction and that change is seen
                         * wherever it is referenced.
                         */
                        public static final class Payment implements Serializable {
                            private String delRefId;
                            private String mcpOption;
                            private String offLine;
                            private String onLine;
                            private String payCode;
                            private String payDesc;
                            private String payMethod;
                            private String payMethodId;
                            private String paySeqNo;
                            private String payType;
                            private boolean thirdParty;
                            private PaymentOption[] paymentOption;

                            public Payment() {
                                // 4095 is 2^12 − 1, covering twelve parameters; thirdParty becomes
                                // false and every other field null.
                                this(null, null, null, null, null, null, null, null, null, null, false, null, 4095, null);
                            }

                            public Payment(String delRefId, String mcpOption, String offLine, String onLine, String payCode, String payDesc, String payMethod, String payMethodId, String paySeqNo, String payType, boolean thirdParty, PaymentOption[] paymentOption) {
                                this.delRefId = delRefId;
                                this.mcpOption = mcpOption;
                                this.offLine = offLine;
                                this.onLine = onLine;
                                this.payCode = payCode;
                                this.payDesc = payDesc;
                                this.payMethod = payMethod;
                                this.payMethodId = payMethodId;
                                this.paySeqNo = paySeqNo;
                                this.payType = payType;
                                this.thirdParty = thirdParty;
                                this.paymentOption = paymentOption;
                            }

                            public Payment(String delRefId, String mcpOption, String offLine, String onLine, String payCode, String payDesc, String payMethod, String payMethodId, String paySeqNo, String payType, boolean thirdParty, PaymentOption[] paymentOption, int mask, DefaultConstructorMarker marker) {
                                // thirdParty uses bit 1024 and paymentOption bit 2048. Example:
                                // mask 2048 nulls only the option array and keeps all other
                                // arguments.
                                this((mask & 1) != 0 ? null : delRefId, (mask & 2) != 0 ? null : mcpOption, (mask & 4) != 0 ? null : offLine, (mask & 8) != 0 ? null : onLine, (mask & 16) != 0 ? null : payCode, (mask & 32) != 0 ? null : payDesc, (mask & 64) != 0 ? null : payMethod, (mask & 128) != 0 ? null : payMethodId, (mask & 256) != 0 ? null : paySeqNo, (mask & 512) != 0 ? null : payType, (mask & 1024) != 0 ? false : thirdParty, (mask & 2048) != 0 ? null : paymentOption);
                            }

                            public final String getDelRefId() {
                                return this.delRefId;
                            }

                            public final void setDelRefId(String delRefId) {
                                this.delRefId = delRefId;
                            }

                            public final String getMcpOption() {
                                return this.mcpOption;
                            }

                            public final void setMcpOption(String mcpOption) {
                                this.mcpOption = mcpOption;
                            }

                            public final String getOffLine() {
                                return this.offLine;
                            }

                            public final void setOffLine(String offLine) {
                                this.offLine = offLine;
                            }

                            public final String getOnLine() {
                                return this.onLine;
                            }

                            public final void setOnLine(String onLine) {
                                this.onLine = onLine;
                            }

                            public final String getPayCode() {
                                return this.payCode;
                            }

                            public final void setPayCode(String payCode) {
                                this.payCode = payCode;
                            }

                            public final String getPayDesc() {
                                return this.payDesc;
                            }

                            public final void setPayDesc(String payDesc) {
                                this.payDesc = payDesc;
                            }

                            public final String getPayMethod() {
                                return this.payMethod;
                            }

                            public final void setPayMethod(String payMethod) {
                                this.payMethod = payMethod;
                            }

                            public final String getPayMethodId() {
                                return this.payMethodId;
                            }

                            public final void setPayMethodId(String payMethodId) {
                                this.payMethodId = payMethodId;
                            }

                            public final String getPaySeqNo() {
                                return this.paySeqNo;
                            }

                            public final void setPaySeqNo(String paySeqNo) {
                                this.paySeqNo = paySeqNo;
                            }

                            public final String getPayType() {
                                return this.payType;
                            }

                            public final void setPayType(String payType) {
                                this.payType = payType;
                            }

                            public final boolean getThirdParty() {
                                return this.thirdParty;
                            }

                            public final void setThirdParty(boolean thirdParty) {
                                this.thirdParty = thirdParty;
                            }

                            public final PaymentOption[] getPaymentOption() {
                                return this.paymentOption;
                            }

                            /**
                             * Replaces the array reference outright; the old array is not copied
                             * or merged.
                             */
                            public final void setPaymentOption(PaymentOption[] paymentOption) {
                                this.paymentOption = paymentOption;
                            }

                            /**
                             * One payment option. payMethodRefId is final and set only through a
                             * constructor, while the other three strings can be changed with
                             * setters.
                             */
                            public static final class PaymentOption implements Serializable {
                                private final String payMethodRefId;
                                private String payOptCode;
                                private String payOptDesc;
                                private String payOptSeqNo;

                                public PaymentOption() {
                                    // 15 sets all four bits, so all four strings start as null.
                                    this(null, null, null, null, 15, null);
                                }

                                public PaymentOption(String payMethodRefId, String payOptCode, String payOptDesc, String payOptSeqNo) {
                                    this.payMethodRefId = payMethodRefId;
                                    this.payOptCode = payOptCode;
                                    this.payOptDesc = payOptDesc;
                                    this.payOptSeqNo = payOptSeqNo;
                                }

                                public PaymentOption(String payMethodRefId, String payOptCode, String payOptDesc, String payOptSeqNo, int mask, DefaultConstructorMarker marker) {
                                    // Because payMethodRefId has no setter, a value lost by
                                    // masking bit 1 here cannot be restored later, while the other
                                    // three can be set afterwards.
                                    this((mask & 1) != 0 ? null : payMethodRefId, (mask & 2) != 0 ? null : payOptCode, (mask & 4) != 0 ? null : payOptDesc, (mask & 8) != 0 ? null : payOptSeqNo);
                                }

                                public final String getPayMethodRefId() {
                                    return this.payMethodRefId;
                                }

                                public final String getPayOptCode() {
                                    return this.payOptCode;
                                }

                                public final void setPayOptCode(String payOptCode) {
                                    this.payOptCode = payOptCode;
                                }

                                public final String getPayOptDesc() {
                                    return this.payOptDesc;
                                }

                                public final void setPayOptDesc(String payOptDesc) {
                                    this.payOptDesc = payOptDesc;
                                }

                                public final String getPayOptSeqNo() {
                                    return this.payOptSeqNo;
                                }

                                public final void setPayOptSeqNo(String payOptSeqNo) {
                                    this.payOptSeqNo = payOptSeqNo;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
