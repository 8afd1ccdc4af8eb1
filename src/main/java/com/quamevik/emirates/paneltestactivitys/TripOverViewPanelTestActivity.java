/*
 * Shows a layout of trip overview panels, each set up through TripOverviewPanel's builder with a
 * different mix of options so the variants can be compared side by side. onCreate inflates the
 * layout first. For each panel it then looks up the existing view, wraps it in a builder, sets
 * trip name, id, cities, dates, booking reference and image, adds that variant's extras and calls
 * build. Two of the built results are kept in fields, and the last two panels attach listeners
 * whose callbacks only show short Toasts.
 */
package com.quamevik.emirates.paneltestactivitys;

import android.os.Bundle;
import android.widget.Toast;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.custom.module.TripOverviewPanel;

public class TripOverViewPanelTestActivity extends BaseActivity {

	/**
	 * Set from build() in onCreate for the plain and on-hold single-destination panels.
	 */
	TripOverviewPanel sydneyPanel;
	TripOverviewPanel sydneyHoldPanel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any findViewById call, because otherwise the lookups would not find the
		// panel views and the casts would yield null.
		setContentView(R.layout.activity_tripoverview_test);

		// The builder configures a panel that already exists in the layout rather than creating a
		// new one. panel1 is reused as the target for each later panel.
		TripOverviewPanel panel1 = (TripOverviewPanel) findViewById(R.id.tripoverView_panel_1_1);
		new TripOverviewPanel.TripOverviewPanelBuilder(panel1)
		             .setTripName("Dubai Trip")
		             .setTripId("111")
		             .setTripDepartureAndDestinationCity("London", "Dubai")
					 .setDepartureAndArrivalDates("2014-10-20T18:46:19-0700",
					                              "2015-01-4T18:46:19-0700")
					.setBookingReference("H4Q7GB")
		             .setBackgroundImageForCity(R.drawable.dest_placeholder)
		             .build();

		// Adds a via city to the plain configuration, for a route through an intermediate stop.
		panel1 = (TripOverviewPanel) findViewById(R.id.tripoverView_panel_1_2);
		new TripOverviewPanel.TripOverviewPanelBuilder(panel1)
		             .setTripName("The Company AGM")
		             .setTripId("111")
		             .setTripDepartureAndDestinationCity("Thiruvananthapuram", "Cape-town")
		             .setTripViaCityName("Dubai")
		             .setDepartureAndArrivalDates("2014-11-24T18:46:19-0700",
		                                          "2015-05-30T18:46:19-0700")
		             .setBackgroundImageForCity(R.drawable.dest_placeholder)
		             .setBookingReference("H4Q7GB")
		             .build();

		// Same as the previous panel, apart from an earlier departure and the call to
		// enableTripNameEditMode.
		panel1 = (TripOverviewPanel) findViewById(R.id.tripoverView_panel_1_3);
		new TripOverviewPanel.TripOverviewPanelBuilder(panel1)
		             .setTripName("The Company AGM")
		             .setTripId("111")
		             .setTripDepartureAndDestinationCity("Thiruvananthapuram", "Cape-town")
		             .setTripViaCityName("Dubai")
		             .setDepartureAndArrivalDates("2014-05-24T18:46:19-0700",
		                                          "2015-05-30T18:46:19-0700")
		             .setBackgroundImageForCity(R.drawable.dest_placeholder)
		             .enableTripNameEditMode()
		             .setBookingReference("H4Q7GB")
		             .build();
		// Has no via city, and instead setBookingSpecial adds a status message with its flag set
		// to false.
		panel1 = (TripOverviewPanel) findViewById(R.id.tripoverView_panel_1_4);

		new TripOverviewPanel.TripOverviewPanelBuilder(panel1)
		             .setTripName("The Company AGM")
		             .setTripId("111")
		             .setTripDepartureAndDestinationCity("Thiruvananthapuram", "Cape-Town")
		             .setDepartureAndArrivalDates("2015-12-24T18:46:19-0700",
		                                          "2015-12-30T18:46:19-0700")
		             .setBackgroundImageForCity(R.drawable.dest_placeholder)
		             .setBookingReference("H4Q7GB")
		             .setBookingSpecial("Check-in now open", false)
		             .build();

		// Combines a booking message with showBookingSpecialOnHold and an explicit RED value from
		// the panel's colour enum.
		panel1 = (TripOverviewPanel) findViewById(R.id.tripoverView_panel_1_5);
		new TripOverviewPanel.TripOverviewPanelBuilder(panel1)
		             .setTripName("The Company AGM")
		             .setTripId("111")
		             .setTripDepartureAndDestinationCity("Thiruvananthapuram", "Cape-Town")
		             .setDepartureAndArrivalDates("2015-05-24T18:46:19-0700",
		                                          "2015-05-30T18:46:19-0700")
		             .setBackgroundImageForCity(R.drawable.dest_placeholder)
		             .setBookingReference("H4Q7GB")
		             .setBookingSpecial("Booking Expires in 11h 32m", false)
		             .showBookingSpecialOnHold(true, TripOverviewPanel.EmiratesColors.RED)
		             .build();
		
		// Leaves out the departure and destination cities and keeps the built panel in
		// sydneyPanel.
		panel1 = (TripOverviewPanel) findViewById(R.id.tripoverView_panel_2_1);
		sydneyPanel = new TripOverviewPanel.TripOverviewPanelBuilder(panel1)
		             .setTripName("Sydney")
		             .setTripId("111")
		             .setDepartureAndArrivalDates("2015-05-24T18:46:19-0700",
		                                          "2015-05-30T18:46:19-0700")
		             .setBackgroundImageForCity(R.drawable.dest_placeholder)
		             .setBookingReference("H4Q7GB")
		             .build();
		
		// Uses the one-argument showBookingSpecialOnHold with no colour, and calls it before
		// setBookingSpecial, the reverse of the order used above.
		panel1 = (TripOverviewPanel) findViewById(R.id.tripoverView_panel_2_3);
		sydneyHoldPanel = new TripOverviewPanel.TripOverviewPanelBuilder(panel1)
		.setTripName("Sydney")
		.setTripId("111")
		.setDepartureAndArrivalDates("2015-05-24T18:46:19-0700",
		                             "2015-05-30T18:46:19-0700")
		.setBackgroundImageForCity(R.drawable.dest_placeholder)
		.setBookingReference("H4Q7GB")
		.showBookingSpecialOnHold(true)
		.setBookingSpecial("Booking expires in 11h 32m", false)
		.build();
		
		// Attaches a click listener to an editable panel. The callbacks only toast their own
		// names, so each event can be seen on screen.
		panel1 = (TripOverviewPanel) findViewById(R.id.tripoverView_panel_listener);
		new TripOverviewPanel.TripOverviewPanelBuilder(panel1)
		             .setTripName("Dubai Trip")
					 .setTripDepartureAndDestinationCity("London", "Dubai")
					 .setDepartureAndArrivalDates("2014-10-20T18:46:19-0700",
							 "2015-01-4T18:46:19-0700")
							 .setBookingReference("H4Q7GB")
		             .setBackgroundImageForCity(R.drawable.dest_placeholder)
		             .enableTripNameEditMode()
					 .setTripId("111")
		             .setOnClickListener(new TripOverviewPanel.TripOverViewPanelOnClickListener(){

						// Receives the trip identifier and the new name but uses neither, showing
						// only a fixed message.
						@Override
						public void onTripNameChanged(String tripNumber, String newName) {
							Toast.makeText(TripOverViewPanelTestActivity.this, "onTripNameChanged", Toast.LENGTH_SHORT).show();
							
						}

						@Override
						public void onPanelClicked(TripOverviewPanel panel) {
							Toast.makeText(TripOverViewPanelTestActivity.this, "onPanelClicked ", Toast.LENGTH_SHORT).show();
						}

						

						// Left empty, since this panel reacts only to name changes and clicks.
						@Override
						public void resetEditPanelId() {
						}})
		             
		             .build();

		// Registers both a delete listener and a click listener. On this panel a click does
		// nothing visible, so only deletions and name changes produce a Toast.
		panel1 = (TripOverviewPanel) findViewById(R.id.tripoverView_panel_delete_listener);
		new TripOverviewPanel.TripOverviewPanelBuilder(panel1)
		             .setTripName("Dubai Trip")
					 .setTripId("111")
					 .setTripDepartureAndDestinationCity("London", "Dubai")
					 .setDepartureAndArrivalDates("2014-10-20T18:46:19-0700",
							 "2015-01-4T18:46:19-0700")
							 .setBookingReference("H4Q7GB")
		             .setBackgroundImageForCity(R.drawable.dest_placeholder)
		             .enableTripNameEditMode()
		             .setDeleteListener(new TripOverviewPanel.TripOverViewPanelDeleteClickListener(){

						@Override
						public void onDeleteItemClick(String tripId, String tripName) {
							Toast.makeText(TripOverViewPanelTestActivity.this, "onDeleteItemClick", Toast.LENGTH_SHORT).show();
						}
		             })
		             .setOnClickListener(new TripOverviewPanel.TripOverViewPanelOnClickListener(){

		            	 
		 				@Override
		 				public void onTripNameChanged(String tripNumber, String newName) {
		 					Toast.makeText(TripOverViewPanelTestActivity.this, "onTripNameChanged", Toast.LENGTH_SHORT).show();
		 					
		 				}

		 				@Override
		 				public void onPanelClicked(TripOverviewPanel panel) {
		 				}

		 				@Override
		 				public void resetEditPanelId() {
		 				}})
		             .build();

	}

}
