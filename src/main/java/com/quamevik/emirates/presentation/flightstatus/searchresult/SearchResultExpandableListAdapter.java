/*
 * Feeds an expandable list with one group row per flight in a FlightStatusResults model. When a
 * group is expanded it shows three child panels per leg (departure, arrival, diversion note),
 * followed by one status alert panel. All label text comes from ITridionManager by key, injected
 * in the constructor through EmiratesModule. getRealChildrenCount, getRealChildView and
 * isChildSelectable share the same position arithmetic: a child position divided by three picks
 * the leg, the remainder picks the panel kind, and the last position is the alert panel. Clicks on
 * that panel go to the listener set through setOnFlightStatusAlertClickListener.
 */
package com.quamevik.emirates.presentation.flightstatus.searchresult;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.quamevik.emirates.presentation.custom.module.DiversionInfoPanel;
import com.quamevik.emirates.presentation.flightstatus.searchresult.viewmodel.Flight;
import com.quamevik.emirates.presentation.flightstatus.searchresult.viewmodel.FlightStatusResults;
import com.quamevik.emirates.presentation.flightstatus.searchresult.viewmodel.Leg;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.Locale;

import javax.inject.Inject;

public class SearchResultExpandableListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	private FlightStatusResults mModel;
	private static final String TRIDION_KEY_SCHEDULED = "flight.status.scheduled";
	private static final String TRIDION_KEY_ESTIMATED = "FL_flight.status.estimated";
	private static final String TRIDION_KEY_ACTUAL = "flight.status.actual";
	public static final String FL_FLIGHTSTATUS_TERMINAL = "FL_flight.status.terminal";
	private static final String TRIDION_DEPT_TIME = "FL_flightStatus.arrival.time";
	/**
	 * Number of status alert panels appended after all leg panels in an expanded group;
	 * getRealChildrenCount adds it to the leg panel count.
	 */
	public static final int STATUS_ALERT_VIEWS_PER_EXAPNDED_PANEL = 1;
	private static final String TRIDION_KEY_ALL_TIMES_SHOWN_LOCAL = "flight.status.localTimeZone";
	private static final String FL_FLIGHTSTATUS_DEPARTURE_TIME = "FL_flightStatus.departure.time";
	private static final String TRIDION_FROM_TEXT_KEY = "fly.flightStatus.from";
	private static final String TRIDION_TO_TEXT_KEY = "fly.flightStatus.to";
	/*
	 * These 3 views show only for expanded list panels. form order from TOP to
	 * BOTTOM.
	 */
	public static final int DAPARTURE_PANEL = 0;
	public static final int ARRIVAL_PANEL = 1;
	/**
	 * The panel kind is taken as childPosition % NUMBER_OF_PANELS_PER_LEG, so these values must
	 * stay 0, 1 and 2 in this order and match that constant.
	 */
	public static final int DIVERSION_INFO = 2;
	/*
	 * Each leg of a flight will have 3 panels which form a block starting
	 * position is always DEPARTURE, ARRIVAL
	 */
	private static final int NUMBER_OF_PANELS_PER_LEG = 3;

	/*
	 * Inject the tridion manager
	 */
	@Inject
	protected ITridionManager mTridionManager;

	/**
	 * Listener
	 */
	private FlightStatusAlertViewClickListener mOnStatusAlertClickListener;

	/**
	 * Constructor
	 * 
	 * @param context
	 *            context used to inflate the panels
	 * @param model
	 *            the flight status results to show
	 */
	public SearchResultExpandableListAdapter(final Context context, final FlightStatusResults model) {
		super();

		// Injection has to happen here, because getGroupView and getRealChildView both read
		// mTridionManager.
		EmiratesModule.getInstance().inject(this);

		mContext = context;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mModel = model;
	}

	@Override
	public int getGroupCount() {
		// One group per flight; an empty flight list yields no rows.
		return mModel.getFlights().size();
	}

	/**
	 * @param onFlightStatusAlertClickListener
	 *            listener notified when a status alert panel is clicked
	 */
	public void setOnFlightStatusAlertClickListener(
			final FlightStatusAlertViewClickListener onFlightStatusAlertClickListener) {
		// Must be set before any status alert panel is clicked, since the click handler calls it
		// without a null check.
		mOnStatusAlertClickListener = onFlightStatusAlertClickListener;
	}

	@Override
	public Object getGroup(final int groupPosition) {
		return mModel.getFlights().get(groupPosition);
	}

	@Override
	public Object getChild(final int groupPosition, final int childPosition) {
		// The child object is the group's whole flight, and childPosition is not used; callers
		// work out the leg from the position themselves.
		return mModel.getFlights().get(groupPosition);
	}

	@Override
	public long getGroupId(final int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(final int groupPosition, final int childPosition) {
		// Ids are only the position within a group, so the same id appears in every group;
		// hasStableIds returns false to match.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
			final ViewGroup parent) {
		View view = convertView;
		SearchResultListViewGroup group;
		// Inflates the group layout only when there is no recycled view to reuse.
		if (view == null) {
			view = mInflater.inflate(R.layout.flightstatus_searchresult_group, null);
		}
		// The root of the group layout must be a SearchResultListViewGroup, or this cast throws.
		group = (SearchResultListViewGroup) view;
		Flight flight = (Flight) getGroup(groupPosition);

		// set expanded flag in the view
		group.setActivated(isExpanded);

		Resources res = mContext.getResources();
		// The row's status icon and text come from the first leg only, so each flight must have at
		// least one leg.
		Drawable statusDrawable = res.getDrawable(flight.getFlightLegs().get(0).getStatusDrawableResourceId());
		String status = mTridionManager.getValueForTridionKey(flight.getFlightLegs().get(0)
				.getStatusStringResourceId());
		group.setFlightStatusInfo(flight.getFlightNumber(), status, statusDrawable);
		return view;
	}

	/**
	 * Example: a flight with 2 legs gives 2 * 3 + 1 = 7 children, where positions 0 to 5 are leg
	 * panels and position 6 is the status alert panel.
	 */
	@Override
	public int getRealChildrenCount(final int groupPosition) {
		/*
		 * if more than one leg view should be shown accordingly
		 */

		return (((Flight) mModel.getFlights().get(groupPosition)).getFlightLegs().size() * NUMBER_OF_PANELS_PER_LEG)
				+ STATUS_ALERT_VIEWS_PER_EXAPNDED_PANEL;
	}

	@Override
	public View getRealChildView(final int groupPosition, final int childPosition, final boolean isLastChild,
			View convertView, final ViewGroup parent) {
		View child = convertView;
		// Every branch inflates a new view instead of reusing convertView, so each position gets
		// the layout its kind needs.
		if (isLastChild) {
			child = (View) mInflater.inflate(R.layout.flightsearchresult_set_status_alert, null);

			// for easy retrieval when clicked
			child.setTag(R.id.flightstatus_group_position, Integer.valueOf(groupPosition));
			// The positions are stored as tags so the click handler can read them back from the
			// clicked view itself.
			child.setTag(R.id.flightstatus_child_position, Integer.valueOf(childPosition));
		} else {
			// Example: childPosition 4 gives 4 % 3 = 1, an arrival panel, and childPosition 5
			// gives 2, a diversion panel.
			switch (childPosition % NUMBER_OF_PANELS_PER_LEG) {
			case DAPARTURE_PANEL:
				child = (View) mInflater.inflate(R.layout.panel_flight_status_information, null);
				break;
			case ARRIVAL_PANEL:
				child = (View) mInflater.inflate(R.layout.panel_flight_status_information, null);
				/*
				 * Hide the divider for Arrival
				 */
				View divider = child.findViewById(R.id.flightStatusSearchResult_view_divider);
				if (divider != null) {
					// The arrival panel uses the same layout as departure, minus its divider, so
					// the two read as one block.
					divider.setVisibility(View.GONE);
				}

				break;
			case DIVERSION_INFO:
				child = (View) mInflater.inflate(R.layout.panel_diversion_info, null);
				break;
			default:
				break;
			}
		}

		//
		// populate the panels
		//
		if (isLastChild) {
			// the status alert panel follows the status of the first leg
			Flight flight = (Flight) getGroup(groupPosition);

			// The alert layout's root must be a SetStatusAlertViewPanel, or this cast throws.
			SetStatusAlertViewPanel setStatusAlertView = (SetStatusAlertViewPanel) child;

			// The panel is enabled from the first leg's status; a click listener is attached only
			// when that status is enabled.
			setStatusAlertView.setEnablePanel(flight.getFlightLegs().get(0).getStatusEnabled());

			if (flight.getFlightLegs().get(0).getStatusEnabled()) {
				child.setOnClickListener(new OnClickListener() {

					@Override
					public void onViewClick(final View v) {
						/*
						 * Bounds checks not necessary here. Tags are set on
						 * view. Only call listener if flight status is enabled
						 * for the flight
						 */
						Flight flight = (Flight) getChild(((Integer) v
								.getTag(R.id.flightstatus_group_position)).intValue(), ((Integer) v
								.getTag(R.id.flightstatus_child_position)).intValue());

						// Because getChild ignores the child position, the stored group position
						// alone decides which flight id is passed on.
						mOnStatusAlertClickListener.onStatusAlertClickedView(flight.getFlightId());
						this.enableView();
					}
				});

			}
		} else {
			Resources res = mContext.getResources();
			Flight flight = (Flight) getChild(groupPosition, childPosition);
			// Example: childPosition 4 gives leg index 4 / 3 = 1, the second leg of the flight.
			Leg leg = flight.getFlightLegs().get(childPosition / NUMBER_OF_PANELS_PER_LEG);
			switch (childPosition % NUMBER_OF_PANELS_PER_LEG) {
			case DAPARTURE_PANEL:

				TextView labelTextField = (TextView) child
						.findViewById(R.id.flightStatusSearchResult_textField_labelTime);
				labelTextField.setText(mTridionManager.getValueForTridionKey(FL_FLIGHTSTATUS_DEPARTURE_TIME));

				((TextView) child.findViewById(R.id.flightStatusSearchResult_textField_summaryFrom))
						.setText(mTridionManager.getValueForTridionKey(TRIDION_FROM_TEXT_KEY));
				((TextView) child.findViewById(R.id.flightStatusSearchResult_textField_summaryAirport))
						.setText(" " + leg.getDepartureAirport() + " ");

				((TextView) child.findViewById(R.id.flightStatusSearchResult_textField_labelTerminal))
						.setText(mTridionManager.getValueForTridionKey(FL_FLIGHTSTATUS_TERMINAL));

				TextView departureTerminalText = (TextView) child
						.findViewById(R.id.flightStatusSearchResult_textField_summaryTerminal);

				// If the terminal text contains the R.string.terminal string, that string is
				// removed and the rest trimmed, so only the remainder follows the terminal label;
				// a null terminal shows just a space.
				if (leg.getDepartureTerminal() != null
						&& leg.getDepartureTerminal().contains(mContext.getString(R.string.terminal))) {
					departureTerminalText.setText(" "
							+ leg.getDepartureTerminal().replace(mContext.getString(R.string.terminal), "").trim());
				} else {
					departureTerminalText.setText(" "
							+ (leg.getDepartureTerminal() != null ? leg.getDepartureTerminal() : ""));
				}

				/*
				 * first coulmn details
				 */
				View scheduledColumnRow = child.findViewById(R.id.scheduled_column);
				TextView titleText = (TextView) scheduledColumnRow.findViewById(R.id.title);
				titleText.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SCHEDULED));

				TextView dateText = (TextView) scheduledColumnRow.findViewById(R.id.date);
				// Dates are formatted with the locale of the current configuration of the child's
				// resources.
				Locale locale = child.getResources().getConfiguration().locale;
				dateText.setText(leg.getScheduledDepartureDate(locale));

				TextView timeText = (TextView) scheduledColumnRow.findViewById(R.id.time);
				timeText.setText(leg.getScheduledDepartureTime());

				/*
				 * second coulmn details
				 */
				String estimatedDepartureDate = leg.getEstimatedDepartureDate(child.getResources()
						.getConfiguration().locale);
				String actualDepartureDate = leg.getActualDepartureDate(child.getResources().getConfiguration().locale);
				boolean usingActualDepartureDate = true;
				// The estimated values are used only when the actual date is a non-null empty
				// string; any other value, including null, keeps the actual title, date and time.
				if (actualDepartureDate != null && actualDepartureDate.isEmpty()) {
					usingActualDepartureDate = false;
				}

				View actualColumnRow = child.findViewById(R.id.actual_column);
				titleText = (TextView) actualColumnRow.findViewById(R.id.title);
				titleText
						.setText(usingActualDepartureDate ? mTridionManager
								.getValueForTridionKey(TRIDION_KEY_ACTUAL)
								: mTridionManager.getValueForTridionKey(TRIDION_KEY_ESTIMATED));

				dateText = (TextView) actualColumnRow.findViewById(R.id.date);
				// The same flag picks the date and the time, so the column never mixes actual and
				// estimated values.
				dateText.setText(usingActualDepartureDate ? actualDepartureDate : estimatedDepartureDate);

				timeText = (TextView) actualColumnRow.findViewById(R.id.time);
				timeText.setText(usingActualDepartureDate ? leg.getActualDepartureTime() : leg
						.getEstimatedDepartureTime());

				break;
			case ARRIVAL_PANEL:

				labelTextField = (TextView) child
						.findViewById(R.id.flightStatusSearchResult_textField_labelTime);
				// Label for the arrival panel's time row, read from its own key.
				labelTextField.setText(mTridionManager.getValueForTridionKey(TRIDION_DEPT_TIME));

				((TextView) child.findViewById(R.id.flightStatusSearchResult_textField_summaryFrom))
						.setText(mTridionManager.getValueForTridionKey(TRIDION_TO_TEXT_KEY));
				((TextView) child.findViewById(R.id.flightStatusSearchResult_textField_summaryAirport))
						.setText(" " + leg.getArrivalAirport() + " ");

				((TextView) child.findViewById(R.id.flightStatusSearchResult_textField_labelTerminal))
						.setText(mTridionManager.getValueForTridionKey(FL_FLIGHTSTATUS_TERMINAL));

				TextView arrivalTerminalText = (TextView) child
						.findViewById(R.id.flightStatusSearchResult_textField_summaryTerminal);
				// Same terminal-stripping rule as the departure panel, applied to the arrival
				// terminal.
				if (leg.getArrivalTerminal() != null
						&& leg.getArrivalTerminal().contains(mContext.getString(R.string.terminal))) {
					arrivalTerminalText.setText(" "
							+ leg.getArrivalTerminal().replace(mContext.getString(R.string.terminal), "").trim());
				} else {
					arrivalTerminalText.setText(" "
							+ (leg.getArrivalTerminal() != null ? leg.getArrivalTerminal() : ""));
				}

				/*
				 * 1st column details
				 */
				scheduledColumnRow = child.findViewById(R.id.scheduled_column);
				titleText = (TextView) scheduledColumnRow.findViewById(R.id.title);
				titleText.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SCHEDULED));

				Locale scheduledarrivalDateLocale = child.getResources().getConfiguration().locale;
				dateText = (TextView) scheduledColumnRow.findViewById(R.id.date);
				dateText.setText(leg.getScheduledArrivalDate(scheduledarrivalDateLocale));

				timeText = (TextView) scheduledColumnRow.findViewById(R.id.time);
				timeText.setText(leg.getScheduledArrivalTime());

				/*
				 * 2nd column details
				 */
				Spannable arrivalEstimatedDate = leg.getEstimatedArrivalDate(child.getResources()
						.getConfiguration().locale);
				Spannable arrivalActualDate = leg.getActualArrivalDate(child.getResources().getConfiguration().locale);
				boolean usingActualArrDate = true;
				// Same rule as for departure, tested on the Spannable's length: the column shows
				// estimated values only when the actual date is non-null and empty.
				if (arrivalActualDate != null && arrivalActualDate.length() == 0) {
					usingActualArrDate = false;
				}

				actualColumnRow = child.findViewById(R.id.actual_column);
				titleText = (TextView) actualColumnRow.findViewById(R.id.title);
				titleText
						.setText(usingActualArrDate ? mTridionManager
								.getValueForTridionKey(TRIDION_KEY_ACTUAL)
								: mTridionManager.getValueForTridionKey(TRIDION_KEY_ESTIMATED));

				dateText = (TextView) actualColumnRow.findViewById(R.id.date);
				dateText.setText(usingActualArrDate ? arrivalActualDate : arrivalEstimatedDate);

				timeText = (TextView) actualColumnRow.findViewById(R.id.time);
				timeText.setText(usingActualArrDate ? leg.getActualArrivalTime() : leg.getEstimatedArrivalTime());

				break;
			case DIVERSION_INFO:
				String diversionInfoText = leg.getDiversionInformation();

				// A fresh diversion panel is inflated here and becomes child in both branches, so
				// it replaces the view inflated for this position earlier.
				DiversionInfoPanel diversionInfoPanel = (DiversionInfoPanel) mInflater.inflate(
						R.layout.panel_diversion_info, null);
				diversionInfoPanel.setTitle(mTridionManager
						.getValueForTridionKey(TRIDION_KEY_ALL_TIMES_SHOWN_LOCAL));
				// With no diversion text, the details view is hidden and only the title is left.
				if (diversionInfoText != null) {
					// Add divert info to panel
					diversionInfoPanel.setDetails(diversionInfoText);
					child = diversionInfoPanel;
				} else {
					diversionInfoPanel.hideDetailsView();

					child = diversionInfoPanel;
				}
				break;
			default:
				break;
			}
		}

		return child;
	}

	/**
	 * Uses the same count as getRealChildrenCount; for example, in a two-leg flight only position
	 * 6 is selectable.
	 */
	@Override
	public boolean isChildSelectable(final int groupPosition, final int childPosition) {
		/*
		 * Only the last child (the status alert panel) is selectable;
		 * the leg panels are not.
		 */
		return childPosition == getRealChildrenCount(groupPosition) - 1;
	}
}
