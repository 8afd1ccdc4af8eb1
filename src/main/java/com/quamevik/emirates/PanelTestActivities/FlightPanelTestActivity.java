/*
 * Test screen that fills sixteen FlightDetailsPanel views and four FlightDetailsConnectionPanel
 * views from one layout with hard-coded sample flights. onCreate first looks up and casts every
 * panel by id and then calls setters on the stored fields, so the lookups must stay ahead of the
 * setters. The ids group the panels into three sets, 1_, 2_ and 3_, and each connection panel's id
 * ends in _2, matching a flight panel ending in _1 and one ending in _3. The first set passes only
 * city and code, the second adds departure and arrival times, and the third also adds terminal
 * details.
 */
package com.quamevik.emirates.PanelTestActivities;

import android.app.Activity;
import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.custom.module.FlightDetailsConnectionPanel;
import com.quamevik.emirates.presentation.custom.module.FlightDetailsPanel;

public class FlightPanelTestActivity extends Activity {
	
	/**
	 * Fields are numbered in lookup order, not by id: sixthFlightPanel is testFlightPanel1_6_1 and
	 * seventhFlightPanel is testFlightPanel1_6_3.
	 */
	private FlightDetailsPanel firstFlightPanel;
	private FlightDetailsPanel secondFlightPanel;
	private FlightDetailsPanel thirdFlightPanel;
	private FlightDetailsPanel fourthFlightPanel;
	private FlightDetailsPanel fifthFlightPanel;
	private FlightDetailsPanel sixthFlightPanel;
	private FlightDetailsPanel seventhFlightPanel;
	private FlightDetailsPanel eighthFlightPanel;
	private FlightDetailsPanel ninthFlightPanel;
	private FlightDetailsPanel tenthFlightPanel;
	private FlightDetailsPanel eleventhFlightPanel;
	private FlightDetailsPanel twelfthFlightPanel;
	private FlightDetailsPanel thirteenthFlightPanel;
	private FlightDetailsPanel fourteenthFlightPanel;
	private FlightDetailsPanel fifteenthFlightPanel;
	private FlightDetailsPanel sixteenthFlightPanel;
	/**
	 * Each connection field pairs with two flight panels through its id; firstConnectionPanel is
	 * 1_6_2, between the sixth (1_6_1) and seventh (1_6_3) flight panels.
	 */
	private FlightDetailsConnectionPanel firstConnectionPanel;
	private FlightDetailsConnectionPanel secondConnectionPanel;
	private FlightDetailsConnectionPanel thirdConnectionPanel;
	private FlightDetailsConnectionPanel fourthConnectionPanel;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flight_panel_test_activity);
		
		// Each cast requires the layout view with that id to be a FlightDetailsPanel. An id absent
		// from the layout gives null, and the first setter call on that field then throws
		// NullPointerException.
		firstFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel1_1);
		secondFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel1_2);
		thirdFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel1_3);
		fourthFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel1_4);
		
		fifthFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel1_5);
		sixthFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel1_6_1);
		seventhFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel1_6_3);
		
		eighthFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel2_1);
		ninthFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel2_2);
		tenthFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel2_3_1);
		eleventhFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel2_3_3);
		twelfthFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel2_4_1);
		thirteenthFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel2_4_3);
		
		fourteenthFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel3_1);
		fifteenthFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel3_2_1);
		sixteenthFlightPanel = (FlightDetailsPanel) findViewById(R.id.testFlightPanel3_2_3);
		
		// These four ids must belong to FlightDetailsConnectionPanel views, not
		// FlightDetailsPanel, or the cast throws ClassCastException.
		firstConnectionPanel = (FlightDetailsConnectionPanel) findViewById(R.id.testFlightPanel1_6_2);
		secondConnectionPanel = (FlightDetailsConnectionPanel) findViewById(R.id.testFlightPanel2_3_2);
		thirdConnectionPanel = (FlightDetailsConnectionPanel) findViewById(R.id.testFlightPanel2_4_2);
		fourthConnectionPanel = (FlightDetailsConnectionPanel) findViewById(R.id.testFlightPanel3_2_2);
		
		// The first set uses the two-argument setDepartureDetails and setArrivalDetails overloads,
		// city then airport code, with no times. Codes are lower case in this panel and upper case
		// in some later ones.
		firstFlightPanel.setDepartureDetails("Dubai", "dxb");
		firstFlightPanel.setArrivalDetails("London", "lhr");
		// The only panel that sets its number through setFlightNumberAndImage, which takes a
		// drawable id with the number; every other panel calls setFlightNumber.
		firstFlightPanel.setFlightNumberAndImage("EK000", R.drawable.icn_plane_inbound);
		firstFlightPanel.setAirlineAndClass("Emirates", "Economy");
		firstFlightPanel.setAircraftType("Airbus A380");
		
		secondFlightPanel.setDepartureDetails("Dubai", "dxb");
		secondFlightPanel.setArrivalDetails("London", "lhr");
		// The only panel that calls setFlighInbound and enableCheckBox(true).
		secondFlightPanel.setFlighInbound();
		secondFlightPanel.enableCheckBox(true);
		secondFlightPanel.setFlightNumber("EK000");
		
		// Like the second panel but with setFlighOutbound instead, and no check box call.
		thirdFlightPanel.setDepartureDetails("Dubai", "DXB");
		thirdFlightPanel.setArrivalDetails("London", "LHR");
		thirdFlightPanel.setFlightNumber("EK000");
		thirdFlightPanel.setFlighOutbound();
		
		// setFlighOnWay appears only on this panel; every panel from the fifth on calls
		// setFlighOutbound.
		fourthFlightPanel.setDepartureDetails("Dubai", "DXB");
		fourthFlightPanel.setArrivalDetails("London", "LHR");
		fourthFlightPanel.setAircraftType("Airbus A380");
		fourthFlightPanel.setFlightNumber("EK000");
		fourthFlightPanel.setFlighOnWay();		
		
		// The fifth and seventh panels pass a duration with a stop count of 1 through
		// setDurationAndNumberOfStops, while the sixth passes only setFlightDuration.
		fifthFlightPanel.setDepartureDetails("Dubai", "DXB");
		fifthFlightPanel.setArrivalDetails("Sydney", "SYD");
		fifthFlightPanel.setAirlineAndClass("Qantas", "Economy");
		fifthFlightPanel.setAircraftType("Airbus A380");
		fifthFlightPanel.setFlightNumber("EK5418");
		fifthFlightPanel.setDurationAndNumberOfStops("12h 32m", 1);
		fifthFlightPanel.setFlighOutbound();
		
		sixthFlightPanel.setDepartureDetails("London", "LHR");
		sixthFlightPanel.setArrivalDetails("Dubai", "DXB");
		sixthFlightPanel.setAirlineAndClass("Qantas", "Economy");
		sixthFlightPanel.setAircraftType("Airbus A380");
		sixthFlightPanel.setFlightDuration("12h 32m");
		sixthFlightPanel.setFlighOutbound();
		sixthFlightPanel.setFlightNumber("EK5418");
		
		// Connection time for the pair with ids 1_6_1 and 1_6_3, the sixth and seventh panels.
		firstConnectionPanel.setConnectionHours("11h 10m");
		
		seventhFlightPanel.setDepartureDetails("Dubai", "DXB");
		seventhFlightPanel.setArrivalDetails("Sydney", "syd");
		seventhFlightPanel.setAirlineAndClass("Qantas", "Economy");
		seventhFlightPanel.setAircraftType("Airbus A380");
		seventhFlightPanel.setDurationAndNumberOfStops("12h 32m", 1);
		seventhFlightPanel.setFlighOutbound();
		seventhFlightPanel.setFlightNumber("EK5418");
		
		// The second set switches to the three-argument overloads: departure or arrival time
		// first, then city and code.
		eighthFlightPanel.setDepartureDetails("20:15", "London", "LHR");
		eighthFlightPanel.setArrivalDetails("07:00", "Dubai", "DXB");
		eighthFlightPanel.setAirlineAndClass("Emirates", "Economy");
		eighthFlightPanel.setAircraftType("Airbus A380");
		eighthFlightPanel.setFlightDuration("10h 45m");
		eighthFlightPanel.setFlighOutbound();
		eighthFlightPanel.setFlightNumber("EK000");
		// setSpecial is called only on this panel, with a free-text message.
		eighthFlightPanel.setSpecial("Check in now open");
		
		ninthFlightPanel.setDepartureDetails("20:15", "Dubai", "DXB");
		ninthFlightPanel.setArrivalDetails("07:00", "Sydney", "syd");
		ninthFlightPanel.setAirlineAndClass("Emirates", "Economy");
		ninthFlightPanel.setAircraftType("Airbus A380");
		ninthFlightPanel.setDurationAndNumberOfStops("10h 45m", 1);
		ninthFlightPanel.setFlighOutbound();
		ninthFlightPanel.setFlightNumber("EK000");
		
		// The tenth and eleventh panels (ids 2_3_1 and 2_3_3) surround the second connection
		// panel.
		tenthFlightPanel.setDepartureDetails("20:15", "London", "LHR");
		tenthFlightPanel.setArrivalDetails("07:00", "Dubai", "DXB");
		tenthFlightPanel.setAirlineAndClass("Emirates", "Economy");
		tenthFlightPanel.setAircraftType("Airbus A380");
		tenthFlightPanel.setFlightDuration("6h 45m");
		tenthFlightPanel.setFlighOutbound();
		tenthFlightPanel.setFlightNumber("EK000");
		
		// Connection time for the tenth and eleventh panels.
		secondConnectionPanel.setConnectionHours("13h 15m");
		
		eleventhFlightPanel.setDepartureDetails("20:15", "Dubai", "DXB");
		eleventhFlightPanel.setArrivalDetails("07:00", "Sydney", "syd");
		eleventhFlightPanel.setAirlineAndClass("Emirates", "Economy");
		eleventhFlightPanel.setAircraftType("Airbus A380");
		eleventhFlightPanel.setDurationAndNumberOfStops("10h 45m", 1);
		eleventhFlightPanel.setFlighOutbound();
		eleventhFlightPanel.setFlightNumber("EK000");
		
		// The only panel that calls setViaAirport, with city and code both in lower case; it
		// passes 0 stops to setDurationAndNumberOfStops.
		twelfthFlightPanel.setDepartureDetails("08:50", "Dubai", "dxb");
		twelfthFlightPanel.setArrivalDetails("18:10", "Suvarnabhumi Int.", "bkk");
		twelfthFlightPanel.setAirlineAndClass("Emirates", "Economy");
		twelfthFlightPanel.setAircraftType("Boeing 777");
		twelfthFlightPanel.setDurationAndNumberOfStops("6h 45m", 0);
		twelfthFlightPanel.setFlighOutbound();
		twelfthFlightPanel.setViaAirport("dubai", "dxb");
		twelfthFlightPanel.setFlightNumber("EK000");
		
		// Connection time between the twelfth and thirteenth panels, ids 2_4_1 and 2_4_3.
		thirdConnectionPanel.setConnectionHours("1h 40m");
		
		thirteenthFlightPanel.setDepartureDetails("19:50", "Suvarnabhumi Int.", "bkk");
		thirteenthFlightPanel.setArrivalDetails("07:45", "Kingsford Smith", "syd");
		thirteenthFlightPanel.setAirlineAndClass("Emirates", "Economy");
		thirteenthFlightPanel.setAircraftType("Boeing 777");
		thirteenthFlightPanel.setDurationAndNumberOfStops("8h 55m", 0);
		thirteenthFlightPanel.setFlighOutbound();
		thirteenthFlightPanel.setFlightNumber("EK000");
		
		// The third set adds setTerminalDetails with two strings, called between the departure and
		// arrival setters on each panel.
		fourteenthFlightPanel.setDepartureDetails("20:15", "London Heathrow", "lhr");
		fourteenthFlightPanel.setTerminalDetails("2", "16");
		fourteenthFlightPanel.setArrivalDetails("07:00", "Dubai Int.", "dxb");
		fourteenthFlightPanel.setAirlineAndClass("Emirates", "Economy");
		fourteenthFlightPanel.setAircraftType("Airbus A380");
		fourteenthFlightPanel.setDurationAndNumberOfStops("6h 45m", 0);
		fourteenthFlightPanel.setFlighOutbound();
		fourteenthFlightPanel.setFlightNumber("EK000");
		
		fifteenthFlightPanel.setDepartureDetails("20:15", "Dubai Int.", "dxb");
		fifteenthFlightPanel.setTerminalDetails("2", "16");
		fifteenthFlightPanel.setArrivalDetails("07:00", "Suvarnabhumi Int.", "bkk");
		fifteenthFlightPanel.setAirlineAndClass("Emirates", "Economy");
		fifteenthFlightPanel.setAircraftType("Boeing 777");
		fifteenthFlightPanel.setDurationAndNumberOfStops("6h 20m", 0);
		fifteenthFlightPanel.setFlighOutbound();
		fifteenthFlightPanel.setFlightNumber("EK000");
		
		// Connection time between the fifteenth and sixteenth panels, ids 3_2_1 and 3_2_3.
		fourthConnectionPanel.setConnectionHours("1h 40m");
		
		sixteenthFlightPanel.setDepartureDetails("19:50", "Suvarnabhumi Int.", "bkk");
		sixteenthFlightPanel.setTerminalDetails("4", "A2");
		sixteenthFlightPanel.setArrivalDetails("07:45", "Kingsford Smith", "syd");
		sixteenthFlightPanel.setAirlineAndClass("Emirates", "Economy");
		sixteenthFlightPanel.setAircraftType("Boeing 777");
		sixteenthFlightPanel.setDurationAndNumberOfStops("8h 55m", 0);
		sixteenthFlightPanel.setFlighOutbound();
		sixteenthFlightPanel.setFlightNumber("EK000");
	}
}
