/*
 * Serializable hotel property details holding awards, a hotel reference group and an address.
 */
package com.dalrobex.model.tripdetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BasicPropertyInfoDTO implements Serializable {

    /**
     * Starts as an empty list, so it is non-null when the JSON omits the key.
     */
    public List<AwardListDTO> awardList = new ArrayList<>();
    public HotelReferenceGroupDTO hotelReferenceGroup;
    public Address address;

    /**
     * Inner, non-static class; each instance is tied to an enclosing BasicPropertyInfoDTO.
     */
    public class Address implements Serializable {
        public List<String> addressLineList = new ArrayList<>();
        public CountryNameDTO countryName;
        public String cityName;
        public String postalCode;
    }

}
