/*
 * Test screen that fills three chauffeur detail panels in one layout, each through
 * ChauffeurDetailsPanel's builder bound to a view found by id. The panels show different field
 * mixes: the first sets date, address, booking reference and car count, the second sets car type
 * but no date, and the third sets only airport and date. All text and numbers come from resources,
 * and one Date built from an integer resource is shared by the first and third panels.
 */
package com.quamevik.emirates.PanelTestActivities;

import android.app.Activity;
import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.custom.module.ChauffeurDetailsPanel;

import java.util.Date;

public class ChauffeurPanelTestActivity extends Activity {

	ChauffeurDetailsPanel firstPanel;
	ChauffeurDetailsPanel secondPanel;
	ChauffeurDetailsPanel thirdPanel;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chauffeur_panel_test_acitivity);

		// getInteger returns an int, so the millisecond value is limited to int range before it is
		// widened to long and set on the Date.
		long millis = (getResources().getInteger(
				R.integer.chauffeur_details_panel_test_date_milli));
		Date date = new Date();
		date.setTime(millis);

		// The builder takes the application context and the panel's root view, and build() comes
		// last, after every setter.
		firstPanel = new ChauffeurDetailsPanel.ChauffeurDetailsPanelBuilder(getApplicationContext(),
				findViewById(R.id.Chauffeur_panel_1_1))
				.setAirport(
						getResources().getString(
								R.string.chauffeur_panel_test_Action))
				.setDate(date)
				.setAddress(
						getResources().getString(
								R.string.chauffeur_panel_test_address))
				.setBookingReference(
						getResources().getString(
								R.string.chauffeur_panel_test_booking))
				.setNumberOfCars(
						getResources()
								.getInteger(
										R.integer.chauffeur_details_panel_test_number_of_cars))
				.build();

		secondPanel = new ChauffeurDetailsPanel.ChauffeurDetailsPanelBuilder(getApplicationContext(),
				findViewById(R.id.Chauffeur_panel_2_1))
				.setAirport(
						getResources().getString(
								R.string.chauffeur_panel_test_Action))
				.setBookingReference(
						getResources().getString(
								R.string.chauffeur_panel_test_booking))
				.setCarType(
						getResources().getString(
								R.string.chauffeur_panel_test_Car_type))
				.setNumberOfCars(
						getResources()
								.getInteger(
										R.integer.chauffeur_details_panel_test_number_of_cars))
				.build();

		thirdPanel = new ChauffeurDetailsPanel.ChauffeurDetailsPanelBuilder(getApplicationContext(),
				findViewById(R.id.Chauffeur_panel_4_1))
				.setAirport(
						getResources().getString(
								R.string.chauffeur_panel_test_Action))
				.setDate(date).build();

	}
}
