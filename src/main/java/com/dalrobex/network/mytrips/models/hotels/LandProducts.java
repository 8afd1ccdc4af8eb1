/*
 * Serializable, immutable model of a booking's land products: a confirmation number and a Hotels
 * block listing room infos, each with check-in and check-out times and property info made of
 * address, hotel name group and award list. Each class has a full constructor, a defaulting
 * constructor that takes a bit mask, and a no-argument constructor that sets every mask bit. A
 * masked field defaults to null, except lists, which default to a new empty ArrayList. The full
 * constructors of classes that hold lists throw through Intrinsics.checkNotNull when given a null
 * list.
 */
package com.dalrobex.network.mytrips.models.hotels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * No null checks here, so both the confirmation number and hotels may be null.
 */
public final class LandProducts implements Serializable {

    private final String confirmationNumber;

    private final Hotels hotels;

    public LandProducts(String confirmationNumber, Hotels hotels) {
        this.confirmationNumber = confirmationNumber;
        this.hotels = hotels;
    }

    /**
     * Defaulting constructor. Bit 1 of the mask replaces confirmationNumber with null and bit 2 replaces hotels
     * with null. The marker is never read. For example, mask 3 sets both to null.
     */
    public LandProducts(String confirmationNumber, Hotels hotels, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : confirmationNumber, (mask & 2) != 0 ? null : hotels);
    }

    public final String getConfirmationNumber() {
        return this.confirmationNumber;
    }

    public final Hotels getHotels() {
        return this.hotels;
    }

    /**
     * Mask 3 is binary 11, so both bits are set and both fields become null.
     */
    public LandProducts() {
        this(null, null, 3, null);
    }

    /**
     * Holds the room list, which is never null once constructed.
     */
    public static final class Hotels implements Serializable {

        private final List<HotelRoomsInfo> hotelRoomsInfo;

        public Hotels(List<HotelRoomsInfo> hotelRoomsInfo) {
            // A null list throws here, so only the masked path can supply a default. Passing mask
            // 0 with a null list still throws.
            Intrinsics.checkNotNull(hotelRoomsInfo, "hotelRoomsInfo");
            this.hotelRoomsInfo = hotelRoomsInfo;
        }

        public Hotels(List hotelRoomsInfo, int mask, DefaultConstructorMarker marker) {
            // Example: new Hotels() passes mask 1, so the list is a fresh empty ArrayList of size
            // 0 rather than null.
            this((mask & 1) != 0 ? (List) new ArrayList() : hotelRoomsInfo);
        }

        public final List<HotelRoomsInfo> getHotelRoomsInfo() {
            // Returns the stored list itself, so changes made by a caller show in this object.
            return this.hotelRoomsInfo;
        }

        public Hotels() {
            this(null, 1, null);
        }

        /**
         * Time fields are kept as the raw strings given and are not parsed or validated.
         */
        public static final class HotelRoomsInfo implements Serializable {

            private final String checkInTime;

            private final String checkOutTime;

            private final BasicPropertyInfo basicPropertyInfo;

            public HotelRoomsInfo(String checkInTime, String checkOutTime, BasicPropertyInfo basicPropertyInfo) {
                this.checkInTime = checkInTime;
                this.checkOutTime = checkOutTime;
                this.basicPropertyInfo = basicPropertyInfo;
            }

            public HotelRoomsInfo(String checkInTime, String checkOutTime, BasicPropertyInfo basicPropertyInfo, int mask, DefaultConstructorMarker marker) {
                // Bit 1 clears check-in, bit 2 check-out and bit 4 property info. Example: mask 5
                // is 4 + 1, so check-in and property info become null and check-out is kept.
                this((mask & 1) != 0 ? null : checkInTime, (mask & 2) != 0 ? null : checkOutTime, (mask & 4) != 0 ? null : basicPropertyInfo);
            }

            public final String getCheckInTime() {
                return this.checkInTime;
            }

            public final String getCheckOutTime() {
                return this.checkOutTime;
            }

            public final BasicPropertyInfo getBasicPropertyInfo() {
                return this.basicPropertyInfo;
            }

            public HotelRoomsInfo() {
                // Mask 7 sets all three bits, so every field is null.
                this(null, null, null, 7, null);
            }

            public static final class BasicPropertyInfo implements Serializable {

                private final Address address;

                private final HotelReferenceGroup hotelReferenceGroup;

                private final List<AwardList> awardList;

                public BasicPropertyInfo(Address address, HotelReferenceGroup hotelReferenceGroup, List<AwardList> awardList) {
                    // The award list is checked before any field is assigned, so a null list
                    // leaves no partly built object.
                    Intrinsics.checkNotNull(awardList, "awardList");
                    this.address = address;
                    this.hotelReferenceGroup = hotelReferenceGroup;
                    this.awardList = awardList;
                }

                public BasicPropertyInfo(Address address, HotelReferenceGroup hotelReferenceGroup, List awardList, int mask, DefaultConstructorMarker marker) {
                    // Bits 1 and 2 null the address and group, while bit 4 swaps in an empty list
                    // because the full constructor rejects null.
                    this((mask & 1) != 0 ? null : address, (mask & 2) != 0 ? null : hotelReferenceGroup, (mask & 4) != 0 ? (List) new ArrayList() : awardList);
                }

                public final Address getAddress() {
                    return this.address;
                }

                public final HotelReferenceGroup getHotelReferenceGroup() {
                    return this.hotelReferenceGroup;
                }

                public final List<AwardList> getAwardList() {
                    return this.awardList;
                }

                public BasicPropertyInfo() {
                    // Mask 7 leaves address and group null and the award list empty.
                    this(null, null, null, 7, null);
                }

                /**
                 * The address line list must be non-null, while city, postal code and country may
                 * be null.
                 */
                public static final class Address implements Serializable {

                    private final List<String> addressLineList;

                    private final String cityName;

                    private final String postalCode;

                    private final CountryName countryName;

                    public Address(List<String> addressLineList, String cityName, String postalCode, CountryName countryName) {
                        Intrinsics.checkNotNull(addressLineList, "addressLineList");
                        this.addressLineList = addressLineList;
                        this.cityName = cityName;
                        this.postalCode = postalCode;
                        this.countryName = countryName;
                    }

                    public Address(List addressLineList, String cityName, String postalCode, CountryName countryName, int mask, DefaultConstructorMarker marker) {
                        // Bit 1 gives an empty line list, bit 2 clears city, bit 4 postal code and
                        // bit 8 country. Example: mask 10 is 8 + 2, so city and country become
                        // null.
                        this((mask & 1) != 0 ? (List) new ArrayList() : addressLineList, (mask & 2) != 0 ? null : cityName, (mask & 4) != 0 ? null : postalCode, (mask & 8) != 0 ? null : countryName);
                    }

                    public final List<String> getAddressLineList() {
                        return this.addressLineList;
                    }

                    public final String getCityName() {
                        return this.cityName;
                    }

                    public final String getPostalCode() {
                        return this.postalCode;
                    }

                    public final CountryName getCountryName() {
                        return this.countryName;
                    }

                    public Address() {
                        // Mask 15 sets all four bits.
                        this(null, null, null, null, 15, null);
                    }

                    /**
                     * Wraps a single, possibly null, country name string.
                     */
                    public static final class CountryName implements Serializable {

                        private final String string;

                        public CountryName(String string) {
                            this.string = string;
                        }

                        public CountryName(String string, int mask, DefaultConstructorMarker marker) {
                            // Only bit 1 matters. It replaces the string with null.
                            this((mask & 1) != 0 ? null : string);
                        }

                        public final String getString() {
                            return this.string;
                        }

                        public CountryName() {
                            this(null, 1, null);
                        }
                    }
                }

                /**
                 * Holds only the hotel name, which may be null.
                 */
                public static final class HotelReferenceGroup implements Serializable {

                    private final String hotelName;

                    public HotelReferenceGroup(String hotelName) {
                        this.hotelName = hotelName;
                    }

                    public HotelReferenceGroup(String hotelName, int mask, DefaultConstructorMarker marker) {
                        this((mask & 1) != 0 ? null : hotelName);
                    }

                    public final String getHotelName() {
                        return this.hotelName;
                    }

                    public HotelReferenceGroup() {
                        this(null, 1, null);
                    }
                }

                /**
                 * Each entry holds one rating string, kept unparsed.
                 */
                public static final class AwardList implements Serializable {

                    private final String rating;

                    public AwardList(String rating) {
                        this.rating = rating;
                    }

                    public AwardList(String rating, int mask, DefaultConstructorMarker marker) {
                        this((mask & 1) != 0 ? null : rating);
                    }

                    public final String getRating() {
                        return this.rating;
                    }

                    public AwardList() {
                        // Mask 1 leaves the rating null.
                        this(null, 1, null);
                    }
                }
            }
        }
    }
}
