/*
 * Turns a booking's land-product record into display-ready hotel entries. getHotelList walks the
 * hotel room entries and builds one Hotel per entry, flattening its address into a single
 * comma-separated line through getHotelAddress. Every Hotel gets the same booking reference, the
 * land products' confirmation number. Hotel is an inner class, so each instance keeps a reference
 * to the HotelNCar that built it.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails;

import android.text.Spannable;
import android.text.SpannableString;

import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.LandProducts.Hotels.HotelRoomsInfo;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.LandProducts.Hotels.HotelRoomsInfo.BasicPropertyInfo.Address;

import java.util.ArrayList;

public class HotelNCar
{
	private static String COMMA_EXTRA_SPACE=", ";
	
	/**
	 * Source record for every list built here; set once by the constructor and read on each
	 * getHotelList call.
	 */
	private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.LandProducts mObject;
	
	public HotelNCar(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.LandProducts landProducts)
	{
		mObject = landProducts;
	}
	
	public class Hotel
	{
		String hotelName;
		String hotelRating;
		String hotelAdd;
		String checkinTime;
		String checkoutTime;
		String bookingRef;
		
		public Hotel(String name, String rating, String hotelAdd, String checkinTime, 
				String checkoutTime, String bookingRef)
		{
			this.hotelName = name;
			this.hotelRating = rating;
			this.hotelAdd = hotelAdd;
			this.checkinTime = checkinTime;
			this.checkoutTime = checkoutTime;
			this.bookingRef = bookingRef;
		}
		
		public String getHotelName() {
			return hotelName;
		}
		
		/**
		 * Truncates toward zero, so "4.5" becomes 4 and "3" becomes 3; if the float parse throws,
		 * the value is parsed again as an integer and any exception from that parse reaches the
		 * caller.
		 */
		public int getHotelRating() {
			
			int rating;
			try {
				rating = (int)Float.parseFloat(hotelRating);
			}catch(Exception ex)
			{
				rating = Integer.parseInt(hotelRating);
			}
			return rating;
		}
		
		public String getHotelAdd() {
			return hotelAdd;
		}
		
		/**
		 * Each call wraps the stored string in a new SpannableString, so callers can add spans
		 * without changing the stored time.
		 */
		public Spannable getCheckinTime() {
			return new SpannableString(this.checkinTime);
		}
		
		public Spannable getCheckoutTime() {
			return new SpannableString(this.checkoutTime);
		}
		
		public String getBookingRef() {
			return bookingRef;
		}
	}
	
	public class Car
	{
		
		
	}
	
	public ArrayList<Hotel> getHotelList()
	{
		ArrayList<Hotel> hotelList = new ArrayList<Hotel>();
		
		// A new list is built on every call; for each room entry the rating comes from the first
		// award in its award list.
		for(HotelRoomsInfo info: mObject.hotels.hotelRoomsInfo)
		{
			hotelList.add(new Hotel(info.basicPropertyInfo.hotelReferenceGroup.hotelName,
					info.basicPropertyInfo.awardList.get(0).rating,
					getHotelAddress(info.basicPropertyInfo.address) , 
					info.checkInTime, 
					info.checkOutTime, mObject.confirmationNumber));
		}
		return hotelList;
	}
	
	/**
	 * Uses only the first address line and appends ", " after each non-blank part, with the postal
	 * code last and bare; for example parts "A", "B", "C" and "D" give "A, B, C, D", and a blank
	 * city gives "A, C, D".
	 */
	private String getHotelAddress(Address address)
	{
		StringBuffer buff = new StringBuffer();
		
		String addressLine = address.addressLineList.get(0);
		// The blank check uses trimmed text, but the untrimmed part is what gets appended.
		if(addressLine.trim().length() > 0)
		{
			addressLine += COMMA_EXTRA_SPACE;
		}
		
		//City Name
		String cityName = address.cityName.toString();
		if(cityName.trim().length() > 0)
		{
			cityName+= COMMA_EXTRA_SPACE;
		}
		
		//Country Name
		String countryName = address.countryName.string;
		if(countryName.trim().length() > 0)
		{
			countryName += COMMA_EXTRA_SPACE;
		}
		
		//Postal code goes last, without a separator
		buff.append(addressLine);
		buff.append(cityName);
		buff.append(countryName);
		buff.append(address.postalCode.toString());
		
		return buff.toString();
	}
	
	public ArrayList<Car> getCarList()
	{
		return null;
	}
}
