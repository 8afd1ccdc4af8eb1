package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.Airport;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**
 * Shows a departure and a destination airport side by side. Until an airport is set, each field
 * shows a localized placeholder from the Tridion manager, and its code view is shown only while
 * the field holds data.
 */
public class RouteSelectionPanel extends RelativeLayout {
	/**
	 * Listener to be set to receive an event whenever the departure or destination field is clicked
	 */
	public interface OnRouteSelectionListener {
		void onDestinationClick();
		void onDepartureClick();
	}

	public static final String SPACE = " ";
	private static final String TRIDION_KEY_DESTINATION = "FL_SearchScreen.Destination.Text";
	private static final String TRIDION_KEY_DEPARTURE = "FL_SearchScreen.Departure.Text";

	/**
	 * The two request codes differ so that updateOnActivityResult can tell which field a picker
	 * result belongs to.
	 */
	public static final int REQUEST_CODE_DEPARTURE = 12;
	public static final int REQUEST_CODE_DESTINATION = 21;
	private TextView mDepartureCity, mDepartureCityCode;
	private TextView mArrivalCity, mArrivalCityCode;
	private LinearLayout mDestinationPanel, mDeparturePanel;
	private ImageView mFlightIcon;
	private OnRouteSelectionListener mOnRouteSelectionListener;

	private Airport mDepartureSelected, mDestinationSelected;

	/**
	 * These flags, not the Airport fields, decide code visibility in enableSelectionPanel and the
	 * result of isFlightPanelDataSet.
	 */
	private boolean isDestinationDataSet = false, isDepartureDataSet = false;

	@Inject
	protected ITridionManager mTridionManager;

	/**
	 * One listener serves both panels and tells them apart by view id. Clicks are dropped while no
	 * route listener is set.
	 */
	public com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener  mOnClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

		@Override
		public void onViewClick(View v) {
			if(mOnRouteSelectionListener != null) {				
				if(R.id.panel_route_selection_destination == v.getId()) {
					mOnRouteSelectionListener.onDestinationClick();
				} else if(R.id.panel_route_selection_departure == v.getId()) {
					mOnRouteSelectionListener.onDepartureClick();
				}
			}

		}
	};
	
	public static String CONSTANT_COMMA_STRING = ",";

	public RouteSelectionPanel(Context context) {
		super(context);
	}

	public RouteSelectionPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RouteSelectionPanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Injection has to run before any method that reads placeholders from mTridionManager. The
		// view lookups below also mean the other public methods may only be called after
		// inflation.
		EmiratesModule.getInstance().inject(this);

		mDepartureCity = (TextView)findViewById(R.id.panel_route_selection_departure_city);		
		mDepartureCityCode = (TextView)findViewById(R.id.panel_route_selection_departure_city_code);
		mDepartureCity.setTextColor(getResources().getColor(
				R.color.remove_button_bg));
		mArrivalCity = (TextView)findViewById(R.id.panel_route_selection_destination_city);
		mArrivalCityCode = (TextView)findViewById(R.id.panel_route_selection_destination_city_code);
		mArrivalCity.setTextColor(getResources().getColor(
				R.color.remove_button_bg));
		mFlightIcon = (ImageView)findViewById(R.id.panel_route_selection_flight_icon);
		mDestinationPanel = (LinearLayout)findViewById(R.id.panel_route_selection_destination);
		mDeparturePanel = (LinearLayout)findViewById(R.id.panel_route_selection_departure);

		setMediumFont();
	}

	private void setMediumFont(){
		Typeface customFont = Typeface
				.createFromAsset(getContext().getAssets(),
						"fonts/Roboto-Medium.ttf");
		mDepartureCity.setTypeface(customFont);
		mArrivalCity.setTypeface(customFont);
	}

	/**
	 * Disable all ui intractions and make it as grey.
	 */
	public void disableSelectionPanel() {
		// Selections and flags are kept, so enableSelectionPanel can restore the chosen airports
		// later.
		mDestinationPanel.setOnClickListener(null);
		mDeparturePanel.setOnClickListener(null);

		mDepartureCity.setTextColor(getResources().getColor(
				R.color.button_inactive));
		mArrivalCity.setTextColor(getResources().getColor(
				R.color.button_inactive));

		mDepartureCityCode.setVisibility(View.GONE);
		mArrivalCityCode.setVisibility(View.GONE);

		mArrivalCity.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_DESTINATION));
		mDepartureCity.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_DEPARTURE));
	}
	
	/**
	 * Reset destination panel to default.
	 */
	public void resetDestinationPanel() {
		// Only the destination side is cleared. The departure selection and its flag stay.
		isDestinationDataSet = false;
		mDestinationSelected = null;
		mArrivalCity.setTextColor(getResources().getColor(R.color.remove_button_bg));
		mArrivalCityCode.setVisibility(View.GONE);
		mArrivalCity.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_DESTINATION));
	}

	/**
	 * Enable ui view intractions and make it as default.
	 */
	public void enableSelectionPanel() {
		mDestinationPanel.setOnClickListener(mOnClickListener);
		mDeparturePanel.setOnClickListener(mOnClickListener);

		mDepartureCity.setTextColor(getResources().getColor(
				R.color.remove_button_bg));
		mArrivalCity.setTextColor(getResources().getColor(
				R.color.remove_button_bg));
		
		// The stored airport is written back because disableSelectionPanel replaced the city text
		// with the placeholder.
		if(mDepartureSelected == null) {
			mDepartureCity.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_DEPARTURE));
		} else {
			mDepartureCity.setText(mDepartureSelected.getName());
			mDepartureCityCode.setText(mDepartureSelected.getAirportCode());
		}
		
		if(mDestinationSelected == null) {
			mArrivalCity.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_DESTINATION));
		} else {
			mArrivalCity.setText(mDestinationSelected.getName());
			mArrivalCityCode.setText(mDestinationSelected.getAirportCode());
		}

		mDepartureCityCode.setVisibility(isDepartureDataSet ? VISIBLE : GONE);
		mArrivalCityCode.setVisibility(isDestinationDataSet ? VISIBLE : GONE);
	}

	public void enableClickForView() {
		mOnClickListener.enableView();
	}

	/**
	 * Returns the selected destination airport.
	 * 
	 * @return selected destination airport
	 * {@link Airport}
	 */
	public Airport getDestinationSelected() {	
		return mDestinationSelected;
	}

	/**
	 * Returns the selected departure airport.
	 * 
	 * @return selected departure airport
	 * {@link Airport}
	 */
	public Airport getDepartureSelected() {
		return mDepartureSelected;
	}

	/**
	 * This method should be used to inflate the destination text field
	 * 
	 * @param destination Airport object to be inflated in the destination field
	 * 
	 * @param id int resource id
	 */
	public void setDestinationCity(Airport destination, int id) {
		// The destination must not be null, since its name and code are read directly. The id is a
		// color resource applied to both texts.
		isDestinationDataSet = true;
		mDestinationSelected = destination;
		setCityName(destination.getName(), mArrivalCity, id);
		setCityCode(destination.getAirportCode(), mArrivalCityCode, id);
	}

	/**
	 * This method should be used to inflate the departure text field
	 * 
	 * @param departure Airport object to be inflated in the departure field
	 * 
	 * @param id int resource id
	 */
	public void setDepartureCity(Airport departure, int id) {
		// A null departure leaves the field, the stored airport and the flag as they were.
		if(departure != null) {
			isDepartureDataSet = true;
			mDepartureSelected = departure;
			setCityName(departure.getName(), mDepartureCity, id);
			setCityCode(departure.getAirportCode(), mDepartureCityCode, id);
		}
	}

	private void setCityName(String cityName, TextView textView) {
		if(cityName != null) {
			// Only the text before the first comma is shown, e.g. "Dubai, United Arab Emirates"
			// gives "Dubai". A null name shows an empty text.
			String[] stringArray = cityName.split(CONSTANT_COMMA_STRING);
			textView.setText(stringArray[0].trim());
		} else {
			textView.setText("");
		}
	}

	private void setCityCode(String cityCode, TextView cityTextView) {
		// The code must not be null. The last space-separated word is shown, e.g. "Dubai DXB"
		// gives "DXB". A value without a space is shown whole.
		cityTextView.setVisibility(View.VISIBLE);
		String[] stringArray = cityCode.split(SPACE);
		if(stringArray.length > 1) {
			cityTextView.setText(stringArray[stringArray.length -1]);
		} else {
			cityTextView.setText(cityCode);
		}
	}

	private void setCityName(String departureCity, TextView view, int id) {
		view.setTextColor(getResources().getColor(id));
		setCityName(departureCity, view);
	}

	private void setCityCode(String departureCity,
			TextView view, int id) {
		view.setTextColor(getResources().getColor(id));
		setCityCode(departureCity, view);
	}

	public void updateOnActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a result code of 1 is handled; any other result or request code leaves both fields
		// unchanged. The picked airport is read from the "AIRPORT_CODE" extra.
		if(REQUEST_CODE_DEPARTURE == requestCode && 1 == resultCode){
			mDepartureSelected = (Airport) data.getParcelableExtra("AIRPORT_CODE");
			setDepartureCity(mDepartureSelected, R.color.remove_button_bg);
		} else if(REQUEST_CODE_DESTINATION == requestCode && 1 == resultCode) {
			mDestinationSelected = (Airport) data.getParcelableExtra("AIRPORT_CODE");
			setDestinationCity(mDestinationSelected, R.color.remove_button_bg);
		}
	}

	/**
	 * This method should be used to inflate the flight icon
	 * 
	 * @param resourceId int id of a drawable object
	 */
	public void setFlightIcon(int resourceId) {
		mFlightIcon.setImageResource(resourceId);
	}

	/**
	 * Register a callback to be invoked when any of the fields was clicked
	 *
	 * @param onRouteSelectionListener The callback that will run
	 */
	public void setOnRouteSelectionListener(OnRouteSelectionListener onRouteSelectionListener) {
		Preconditions.checkNotNull(onRouteSelectionListener,
				"Listener cannot be null,if not require pls ignore this implementation");
		mOnRouteSelectionListener = onRouteSelectionListener;
	}
	
	/**
	 * This method should return true if both departure and destination airport are set 
	 * else false
	 * 
	 * @return true or false
	 */
	public boolean isFlightPanelDataSet() {
		// True only once both fields have been set. resetDestinationPanel clears the destination
		// half.
		return isDestinationDataSet && isDepartureDataSet;
	}
}
