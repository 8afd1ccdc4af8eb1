/*
 * Inflates one layout and configures each PassengerPanel in it through a chain of setter calls.
 * Each chain turns on a different mix of separators, passenger image, add-image control, infant
 * name, Skywards number, check-in box, right arrow, coloured special message and nested flight
 * panels. Every panel shares the two listener fields. Each listener callback only shows a short
 * toast naming the event, so taps are visible without any navigation. The listeners are field
 * initialisers, so they already exist when onCreate passes them to the panels.
 */
package com.quamevik.emirates.presentation.poc;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.presentation.custom.module.PassengerFlightPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;

public class TestPassengerPanelActivity extends Activity {

	// PassengerPanel listener
	PassengerPanel.Listener listener = new PassengerPanel.Listener() {

		@Override
		public void onPassengerAddImageClicked(final ImageView passengerAddImage) {
			Toast.makeText(TestPassengerPanelActivity.this,
					"onPassengerAddImageClicked()", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onPassengerPanelClicked(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger) {
			Toast.makeText(TestPassengerPanelActivity.this,
					"onPassengerPanelClicked()", Toast.LENGTH_SHORT).show();

		}

		@Override
		public void onPassengerPanelChecked() {
			Toast.makeText(TestPassengerPanelActivity.this,
					"onPassengerPanelChecked()", Toast.LENGTH_SHORT).show();

		}

		@Override
		public void onPassengerPanelUnchecked() {
			Toast.makeText(TestPassengerPanelActivity.this,
					"onPassengerPanelUnchecked()", Toast.LENGTH_SHORT).show();

		}

		@Override
		public void getProfileImage(String skywardsNumber, String passengerName, String imageUrl) {
		}
	};

	// PassengerFlightPanel listener
	PassengerFlightPanel.Listener flightListener = new PassengerFlightPanel.Listener() {

		@Override
		public void onPassengerFlightPanelClicked(
				final String passengerFlightNumber) {
			Toast.makeText(
					TestPassengerPanelActivity.this,
					"onPassengerFlightPanelClicked( " + passengerFlightNumber
							+ " )", Toast.LENGTH_SHORT).show();
		}
	};

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any findViewById call, because the lookups search this inflated layout;
		// without it they return null and the first chained call throws.
		setContentView(R.layout.test_passenger_panel_activity);

		// The cast requires the layout to declare this id as a PassengerPanel; any other view type
		// throws ClassCastException here.
		PassengerPanel passengerPanel11 = (PassengerPanel) findViewById(R.id.test_passenger_panel_my_account);

		// The chaining works because each setter returns the panel itself. This is the only panel
		// whose chain ends with makeAccountView, and it is called after the name and number are
		// set.
		passengerPanel11.showSeparators()
						.setListener(listener)
						.showAddImage()
						.setPassengerName("John Smith")
						.setPassengerSkywardsNumber("EK999000112").makeAccountView();

		PassengerPanel passengerPanel1 = (PassengerPanel) findViewById(R.id.test_passenger_panel_1_1a);
		PassengerPanel passengerPanel2 = (PassengerPanel) findViewById(R.id.test_passenger_panel_1_1b);

		// Uses the add-image control with no passenger image and is the first panel to set an
		// infant name.
		passengerPanel1.showSeparators()
						.setListener(listener)
						.showAddImage()
						.setInfantName("Catlin Smith")
						.setPassengerName("John Smith")
						.setPassengerSkywardsNumber("EK999000112");

		// Shows only a bottom separator, not both. decodeResource decodes the drawable again on
		// each call, so every panel below gets its own Bitmap.
		passengerPanel2.showSeparatorBottom()
						.setListener(listener)
						.setPassengerImage(
								BitmapFactory.decodeResource(getResources(), R.drawable.dest_placeholder))
						.setPassengerName("John Smith");

		PassengerPanel passengerPanel12 = (PassengerPanel) findViewById(R.id.test_passenger_panel_1_1_1);

		// The same content as the panels above, plus the check-in box.
		passengerPanel12.showSeparators()
						.setListener(listener)
						.setPassengerImage(
								BitmapFactory.decodeResource(getResources(), R.drawable.dest_placeholder))
						.setPassengerName("John Smith")
						.setPassengerSkywardsNumber("EK999000112").showCheckInBox();

		PassengerPanel passengerPanel3 = (PassengerPanel) findViewById(R.id.test_passenger_panel_1_2);
		PassengerPanel passengerPanel4 = (PassengerPanel) findViewById(R.id.test_passenger_panel_1_3);
		PassengerPanel passengerPanel5 = (PassengerPanel) findViewById(R.id.test_passenger_panel_1_4);
		PassengerPanel passengerPanel6 = (PassengerPanel) findViewById(R.id.test_passenger_panel_1_5);

		// The right arrow is the only difference from the panel at 1_1_1, which shows the check-in
		// box instead.
		passengerPanel3.showSeparators()
						.setListener(listener)
						.setPassengerImage(
								BitmapFactory.decodeResource(getResources(), R.drawable.dest_placeholder))
						.setPassengerName("John Smith")
						.setPassengerSkywardsNumber("EK999000112").showRightArrow();

		// The number setter receives prompt text rather than a number, so the panel shows how it
		// renders arbitrary text in that slot.
		passengerPanel4.showSeparators()
						.setListener(listener)
						.setPassengerImage(
								BitmapFactory.decodeResource(getResources(), R.drawable.dest_placeholder))
						.setPassengerName("John Smith")
						.setPassengerSkywardsNumber("Add Skywards Number")
						.showRightArrow();
		// A name and image only, with no Skywards number and no trailing control.
		passengerPanel5.showSeparators()
						.setListener(listener)
						.setPassengerImage(
								BitmapFactory.decodeResource(getResources(), R.drawable.dest_placeholder))
						.setPassengerName("John Smith");

		// A check-in box without a Skywards number, for comparison with the 1_1_1 panel.
		passengerPanel6.showSeparators()
						.setListener(listener)
						.setPassengerImage(
								BitmapFactory.decodeResource(getResources(), R.drawable.dest_placeholder))
						.setPassengerName("John Smith").showCheckInBox();

		PassengerPanel passengerPanel7 = (PassengerPanel) findViewById(R.id.test_passenger_panel_2_1a);

		// Two flight panels are nested in call order, each built with this activity as context and
		// wired to flightListener. The first panel uses setPassengerFlightSelectSeat instead of a
		// seat number. The second adds a top separator to divide it from the first.
		passengerPanel7.showSeparators()
						.setListener(listener)
						.setPassengerImage(
								BitmapFactory.decodeResource(getResources(), R.drawable.dest_placeholder))
						.setInfantName("Catlin Smith")
						.setPassengerName("John Smith")
						.setPassengerSkywardsNumber("EK999000112")
						.setPassengerSpecialMessage("Information required", PassengerPanel.Color.RED)
						.addPassengerFlightPanel(
								new PassengerFlightPanel(this)
										.setListener(flightListener)
										.setPassengerFlightNumber("EK004")
										.setPassengerFlightMeal("Standard meal")
										.setPassengerFlightBaggageAllowance("60kg")
										.setPassengerFlightSelectSeat())
						.addPassengerFlightPanel(
								new PassengerFlightPanel(this)
										.setListener(flightListener)
										.setPassengerFlightNumber("EK015")
										.setPassengerFlightMeal("Vegetarian")
										.setPassengerFlightBaggageAllowance("60kg")
										.setPassengerFlightSeatNumber("24B")
										.showSeparatorTop());

		PassengerPanel passengerPanel8 = (PassengerPanel) findViewById(R.id.test_passenger_panel_2_1b);

		// Shows a green special message and one flight panel with a fixed seat, and only a bottom
		// separator.
		passengerPanel8.showSeparatorBottom()
						.setListener(listener)
						.setPassengerImage(
								BitmapFactory.decodeResource(getResources(), R.drawable.dest_placeholder))
						.setInfantName("Catlin Smith")
						.setPassengerName("John Smith")
						.setPassengerSkywardsNumber("EK999000112")
						.setPassengerSpecialMessage("Checked in", PassengerPanel.Color.GREEN)
						.addPassengerFlightPanel(
								new PassengerFlightPanel(this)
										.setListener(flightListener)
										.setPassengerFlightNumber("EK004")
										.setPassengerFlightMeal("Standard meal")
										.setPassengerFlightBaggageAllowance("60kg")
										.setPassengerFlightSeatNumber("10F"));

		PassengerPanel passengerPanel9 = (PassengerPanel) findViewById(R.id.test_passenger_panel_2_2);

		// Combines the check-in box with one nested flight panel.
		passengerPanel9.showSeparators()
						.setListener(listener)
						.setPassengerImage(
								BitmapFactory.decodeResource(getResources(), R.drawable.dest_placeholder))
						.setInfantName("Catlin Smith")
						.setPassengerName("John Smith")
						.setPassengerSkywardsNumber("EK999000112").showCheckInBox()
						.addPassengerFlightPanel(
								new PassengerFlightPanel(this)
										.setListener(flightListener)
										.setPassengerFlightNumber("EK004")
										.setPassengerFlightMeal("Standard meal")
										.setPassengerFlightBaggageAllowance("60kg")
										.setPassengerFlightSeatNumber("12D"));

		PassengerPanel passengerPanel10 = (PassengerPanel) findViewById(R.id.test_passenger_panel_3_1);

		// Has no image. The seat number is set on the passenger panel itself rather than on a
		// nested flight panel.
		passengerPanel10.showSeparators()
						.setListener(listener)
						.setInfantName("Catlin Smith")
						.setPassengerName("John Smith")
						.setPassengerSeatNumber("24B");

	}
}
