/*
 * Jackson-bound list of hotel room entries; if the key is missing, the field stays an empty list.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HotelsDTO implements Serializable {

  public List<HotelRoomsInfoDTO> hotelRoomsInfo = new ArrayList<>();

}
