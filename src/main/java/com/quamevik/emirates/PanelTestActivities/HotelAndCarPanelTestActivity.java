/*
 * Test screen that builds one hotel panel and one car panel from the same HotelAndCarDetailsPanel
 * builder, chosen by the PanelType passed to its constructor. The hotel panel takes check-in and
 * check-out as separate string parts, while the car panel takes Date objects for pick-up and
 * drop-off.
 */
package com.quamevik.emirates.PanelTestActivities;

import android.app.Activity;
import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.custom.module.HotelAndCarDetailsPanel;

import java.util.Date;

public class HotelAndCarPanelTestActivity extends Activity{

	HotelAndCarDetailsPanel hotelPanel;
	HotelAndCarDetailsPanel carPanel;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hotel_panel_test_acitivity);

		// Reads the chauffeur test's integer resource; the int is widened to long, and the same
		// Date serves as both pick-up and drop-off time.
		long millis = (getResources().getInteger(R.integer.chauffeur_details_panel_test_date_milli));
		Date date = new Date();
		date.setTime(millis);

		hotelPanel = new HotelAndCarDetailsPanel.HotelAndCarDetailsPanelBuilder(getApplicationContext(),findViewById(R.id.hotel_panel_1_1), HotelAndCarDetailsPanel.HotelAndCarDetailsPanelBuilder.PanelType.HOTEL)
		.setCheckinDetails("13:35","Fri","25","May","2014")
		.setCheckOutDetials("13:35", "Tue", "29", "May", "2014")
		.setRating(5)
		.setName("The Knightsbridge Regal Hotel")
		.setAddress("27 Knightsbridge, London, SW1 7E")
		.setBookingReference("EG76-OP")
		.build();

		carPanel = new HotelAndCarDetailsPanel.HotelAndCarDetailsPanelBuilder(getApplicationContext(),findViewById(R.id.hotel_panel_1_2), HotelAndCarDetailsPanel.HotelAndCarDetailsPanelBuilder.PanelType.CAR)
		.setPickUpTime(date)
		.setDropOffTime(date)
		.setName("EuroCar car hire limited")
		.setAddress("27 Knightsbridge, London, SW1 7E")
		.setBookingReference("EG76-OP")
		.build();

	}
}
