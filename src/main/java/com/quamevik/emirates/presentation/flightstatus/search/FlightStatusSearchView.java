/*
 * A LinearLayout search form for flight status, built once its layout is inflated. Injection
 * supplies a text lookup whose values become tab titles, list labels, the button text and the
 * field prefix. Two tabs switch between a flight-number field and a route panel, and each switch
 * also decides whether the search button is enabled. Two inner adapters draw single-choice lists:
 * one for the day and one for departure or arrival. Each adapter keeps one selected position, and
 * both positions are saved in a Bundle. Callers read the choices through getters and must call
 * setListener before the first button click or focus loss, since those paths call the listener
 * without a null check.
 */
package com.quamevik.emirates.presentation.flightstatus.search;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabContentFactory;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.Airport;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.EditText.OnFocusChangedListener;
import com.dalrobex.presentation.custom.component.EditText.OnTextChangedListener;
import com.quamevik.emirates.presentation.custom.module.RouteSelectionPanel;
import com.quamevik.emirates.presentation.custom.module.RouteSelectionPanel.OnRouteSelectionListener;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.Locale;

import javax.inject.Inject;

public class FlightStatusSearchView extends LinearLayout implements OnItemClickListener, OnTabChangeListener, TabContentFactory,
        OnFocusChangedListener, OnTextChangedListener {

    /**
     * YESTERDAY, TODAY and TOMORROW index mTimeLine, are the row positions of the timeline list,
     * and are the values getFlightTimeline returns. The two AIRPORT_MOVEMENT values do the same
     * for mAirportMovement and getFlightMovement.
     */
    public static final int YESTERDAY = 0;
    public static final int TODAY = 1;
    public static final int TOMORROW = 2;
    public static final int AIRPORT_MOVEMENT_DEPARTURE = 0;
    public static final int AIRPORT_MOVEMENT_ARRIVAL = 1;
    /**
     * Clears the field's text when it is enabled, and clears its left-drawable label when it is
     * disabled.
     */
    public static final String EMPTY_STRING = "";
    /**
     * Shown exactly as written; it does not go through the text lookup.
     */
    public static final String FAILED_ON_NETWORK = "Search Failed";

    /**
     * Each key is passed to getValueForTridionKey to get the text the user sees.
     */
    private static final String TRIDION_KEY_SEARCH_BY_ROUTE = "cm.fly.flightstatus.ByRoute.title";
    private static final String TRIDION_KEY_SEARCH_BY_FLIGHT_NO = "cm.fly.flightstatus.ByFlightNumber.title";
    private static final String TRIDION_KEY_DEPARTING_ON = "cm.fly.flightstatus.flightDeparture";
    private static final String TRIDION_KEY_ARRIVING_ON = "cm.fly.flightstatus.flightArrival";
    /**
     * Bundle keys under which the two selected positions are saved and read back.
     */
    private static final String MOVEMENT_ADAPTER_STATE= "MOVEMENT_ADAPTER_STATE";
    private static final String TIME_ADAPTER_STATE = "TIME_LINE_ADAPTER_STATE";
    private static final String TRIDION_KEY_SEARCH_FLIGHT_BTN = "fly.flightStatus.title";

    private static final String TRIDION_KEY_TOMORROW = "cm.fly.flightstatus.date.tomorrow";
    private static final String TRIDION_KEY_TODAY = "cm.fly.flightstatus.date.today";
    private static final String TRIDION_KEY_YESTERDAY = "cm.fly.flightstatus.date.yesterday";
    private static final String TRIDION_KEY_EK = "Host_Emirates";
    /**
     * Null until EmiratesModule injects it in onFinishInflate, so no lookup can run before that
     * point.
     */
    @Inject
    protected ITridionManager mTridionManager;

    /**
     * Read only when addTab builds the adapters. The time choice defaults to TODAY and the
     * movement choice to 0, which is departure.
     */
    private int mSavedTimeAdapterState = TODAY;
    private int mSavedMovementAdapterState;
    private TabHost mTabHost;
    private FlightStatusSearchViewListener mFlightStatusSearchViewListener;
    private ListView mRunningInfoTypeList;
    private RouteSelectionPanel mRouteSelectionPanel = null;

    private FlightMovementAdapter mFlightMovementAdapter;
    private FlightStatusSearchTimelineAdapter mFlightTimelineAdapter;
    private ListView mSelectTimeList;
    private EditText mFlightNumber;
    private Button mFlightSearchButton;

    /**
     * Sized to match the index constants. The adapters' getCount returns these lengths, so the
     * lists show exactly 3 and 2 rows.
     */
    private String[] mTimeLine = new String[3];
    private String[] mAirportMovement = new String[2];

    public FlightStatusSearchView(Context context) {
        super(context);
    }

    public FlightStatusSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FlightStatusSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface FlightStatusSearchViewListener {
        public void onSearchFlightButtonClick();
        public void onValidateInputDataLength(View view);
        public void validateDataOnFocusChange(View view);
    }

    /**
     * Created in onFinishInflate, so calling showProgressDialog or hideProgress before inflation
     * ends throws.
     */
    ProgressDialog mProgressDialog;

    public void showNetworkFailureToast() {
        Toast.makeText(getContext(), FAILED_ON_NETWORK, Toast.LENGTH_SHORT).show();
    }

    public void showSearchFailureToastWithMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Calls the superclass but does not return its state. The Bundle returned holds only the two
     * selected positions, under the keys onRestoreInstanceState reads.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putInt(TIME_ADAPTER_STATE, mFlightTimelineAdapter.getSelectedPosition());
        bundle.putInt(MOVEMENT_ADAPTER_STATE, mFlightMovementAdapter.getSelectedPosition());
        return bundle;
    }

    /**
     * Any state that is not a Bundle is ignored. A missing key falls back to 0, so a Bundle
     * without the time key restores YESTERDAY rather than the field's TODAY default.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            mSavedTimeAdapterState = bundle.getInt(TIME_ADAPTER_STATE, 0);
            mSavedMovementAdapterState= bundle.getInt(MOVEMENT_ADAPTER_STATE, 0);
        }
    }

    /**
     * Injection has to come first: every step after it calls mTridionManager. The label arrays are
     * filled before the tabs are built, so the adapters created there have text to show.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //inject
        EmiratesModule.getInstance().inject(this);

        getContext().getResources();
        mAirportMovement[AIRPORT_MOVEMENT_DEPARTURE] = mTridionManager.getValueForTridionKey(TRIDION_KEY_DEPARTING_ON);
        mAirportMovement[AIRPORT_MOVEMENT_ARRIVAL] = mTridionManager.getValueForTridionKey(TRIDION_KEY_ARRIVING_ON);
        mTimeLine[YESTERDAY] = mTridionManager.getValueForTridionKey(TRIDION_KEY_YESTERDAY);
        mTimeLine[TODAY] = mTridionManager.getValueForTridionKey(TRIDION_KEY_TODAY);
        mTimeLine[TOMORROW] = mTridionManager.getValueForTridionKey(TRIDION_KEY_TOMORROW);

        initialiseTabHost();
        // The dialog is indeterminate and cannot be cancelled, so the back key does not close it;
        // only hideProgress does.
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage(mTridionManager.getValueForTridionKey("notification.PleaseWait.text"));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
    }

    public void showProgressDialog() {
        mProgressDialog.show();
    }

    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    /**
     * setup() is needed before adding tabs because this TabHost comes from findViewById rather
     * than a TabActivity. The flight-number tab is added first, at index 0, which getSearchType
     * depends on. The route panel starts disabled because the number tab is the one shown first.
     */
    private void initialiseTabHost() {

        mTabHost = (TabHost) findViewById(android.R.id.tabhost);
        mTabHost.setup();

        View tabview = inflate(getContext(), R.layout.apptheme_tab_indicator_holo, null);
        tabview.setId(R.id.flight_status_tab_number);
        TextView tabTitle = (TextView) tabview.findViewById(R.id.tab_title);
        tabTitle.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SEARCH_BY_FLIGHT_NO));
        // The tab tag is the enum's getValue() string, and onTabChanged compares tags with it
        // ignoring case.
        TabSpec tabSpec = mTabHost.newTabSpec(FlightStatusSearchType.SEARCH_BY_NUMBER.getValue())
                .setIndicator(tabview);
        addTab(tabSpec);

        tabview = inflate(getContext(), R.layout.apptheme_tab_indicator_holo, null);
        tabTitle = (TextView) tabview.findViewById(R.id.tab_title);
        tabTitle.setId(R.id.flight_status_tab_route);
        tabTitle.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SEARCH_BY_ROUTE));
        tabSpec = mTabHost.newTabSpec(FlightStatusSearchType.SEARCH_BY_ROUTE.getValue()).setIndicator(tabview);
        addTab(tabSpec);

        mTabHost.setOnTabChangedListener(this);
        mTabHost.setCurrentTab(0);
        mRouteSelectionPanel = (RouteSelectionPanel) findViewById(R.id.flight_status_route_selection_panel);
        mRouteSelectionPanel.disableSelectionPanel();
    }

    /**
     * Each tab uses this view as its content factory, so its content is the empty view from
     * createTabContent; the form widgets live in the layout outside the tabs. Each call also binds
     * the button and the field, clears and enables the field, and builds new adapters from the
     * saved positions. After the two tabs are added, the adapters from the second call are the
     * ones in use.
     */
    private void addTab(TabSpec tabSpec) {
        tabSpec.setContent( FlightStatusSearchView.this);
        mTabHost.addTab(tabSpec);

        mFlightSearchButton = ((Button)findViewById(R.id.flightStatusSearch_button_search));
        mFlightSearchButton.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SEARCH_FLIGHT_BTN));
        mFlightSearchButton.setOnClickListener(mSearchButtonClickListener);

        mFlightNumber = ((EditText) findViewById(R.id.flightStatusSearch_textField_flightNumber));
        mFlightNumber.setOnTextChangedListener(this);
        mFlightNumber.setOnCustomFocusChangedListener(this);
        mFlightNumber.setTextAsLeftDrawable(mTridionManager.getValueForTridionKey(TRIDION_KEY_EK));
        mFlightNumber.setImeActionLabel("Done", EditorInfo.IME_ACTION_DONE);

        enableFlightNumberField();

        mSelectTimeList = (ListView) findViewById(R.id.flightStatusSearch_radio_timeList);
        mFlightTimelineAdapter = new FlightStatusSearchTimelineAdapter();
        // The saved position is applied before the adapter is attached, so the first draw already
        // checks the right row.
        mFlightTimelineAdapter.updateSelectedPosition(mSavedTimeAdapterState);
        mSelectTimeList.setAdapter(mFlightTimelineAdapter);
        mSelectTimeList.setOnItemClickListener(this);

        mRunningInfoTypeList = (ListView) findViewById(R.id.flightStatusSearch_radio_runningInfo);
        mFlightMovementAdapter = new FlightMovementAdapter();
        mFlightMovementAdapter.updateSelectedPosition(mSavedMovementAdapterState);
        mRunningInfoTypeList.setAdapter(mFlightMovementAdapter);
        mRunningInfoTypeList.setOnItemClickListener(this);
    }

    public void setListener( FlightStatusSearchViewListener flightStatusSearchViewListener ){
        this.mFlightStatusSearchViewListener = flightStatusSearchViewListener;
    }
    
    /**
     * On the number tab, the route panel is disabled, the field is cleared and enabled, and the
     * button follows the length check. On the route tab, the panel is enabled, the field is
     * disabled showing fixed text, and the button is enabled only once the panel has data. A tag
     * matching neither changes nothing.
     */
    @Override
    public void onTabChanged(String tabId) {
       if(tabId.equalsIgnoreCase(FlightStatusSearchType.SEARCH_BY_NUMBER.getValue())){
            enableViewForSearchByFlightNumber();
            enableFlightNumberField();
            changeFlightNumberButtonState();
       }else if(tabId.equalsIgnoreCase(FlightStatusSearchType.SEARCH_BY_ROUTE.getValue())){
           enableViewForSearchByRoute();
           disableFlightNumberField();
           setButtonStateOnTabChange();
       }
    }

    /**
     * Returns a blank zero-size view, so switching tabs changes no content by itself; the visible
     * changes are made in onTabChanged.
     */
    @Override
    public View createTabContent(String tag) {
        final View view = new View(getContext());
        view.setMinimumWidth(0);
        view.setMinimumHeight(0);
        return view;
    }

    public void setRouteSelectionListener(OnRouteSelectionListener listener) {
        mRouteSelectionPanel.setOnRouteSelectionListener(listener);
    }

    private void enableViewForSearchByFlightNumber(){
           mRouteSelectionPanel.disableSelectionPanel();
    }
    
    /**
     * Passes the result to the route panel first, then re-checks the button, since a completed
     * pick may now make the route searchable.
     */
    public void updateOnActivityResult(int requestCode, int resultCode, Intent data) {
        mRouteSelectionPanel.updateOnActivityResult(requestCode, resultCode, data);
        setButtonStateOnTabChange();
    }
    
    public Airport getSelectedDestination() {
        return mRouteSelectionPanel.getDestinationSelected();
    }

    public Airport getSelectedDeparture() {
        return mRouteSelectionPanel.getDepartureSelected();
    }

    private void enableViewForSearchByRoute() {
        // no additional enabling of Views is implemented
        mRouteSelectionPanel.enableSelectionPanel();
    }

    /**
     * Forwards the click to the listener without a null check. enableClicksOnView calls enableView
     * on this object.
     */
    private com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mSearchButtonClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

        @Override
        public void onViewClick(View view) {
                mFlightStatusSearchViewListener.onSearchFlightButtonClick();
        }
    };
    
    /**
     * Chooses the adapter by the list's id; clicks from any other list are ignored.
     * updateSelectedPosition notifies the adapter, so the rows redraw with only the clicked one
     * checked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.flightStatusSearch_radio_timeList:
                mFlightTimelineAdapter.updateSelectedPosition(position);
            break;

            case R.id.flightStatusSearch_radio_runningInfo:
                mFlightMovementAdapter.updateSelectedPosition(position);
            break;
        }
    }

    /**
     * Returns the selected row of the movement list: AIRPORT_MOVEMENT_DEPARTURE or
     * AIRPORT_MOVEMENT_ARRIVAL.
     */
    public int getFlightMovement() {
        return mFlightMovementAdapter.getSelectedPosition();
    }

    /**
     * Returns the selected row of the timeline list: YESTERDAY, TODAY or TOMORROW.
     */
    public int getFlightTimeline() {
        return mFlightTimelineAdapter.getSelectedPosition();
    }

    public FlightMovementAdapter getRunningInfoItemAdapter() {
        return mFlightMovementAdapter;
    }


    /**
     * The button is enabled exactly when the field reports a valid length.
     */
    public void changeFlightNumberButtonState() {
           mFlightSearchButton.setEnabled(mFlightNumber.isLengthValid());
    }

    /**
     * Defaults to route and switches to number only when the current tab index equals
     * SEARCH_BY_NUMBER.ordinal(). The number tab was added at index 0, so this holds only while
     * that ordinal is 0. For example, with tab 1 showing, the result is SEARCH_BY_ROUTE.
     */
    public FlightStatusSearchType getSearchType() {
        FlightStatusSearchType type = FlightStatusSearchType.SEARCH_BY_ROUTE;

        if (mTabHost.getCurrentTab() == FlightStatusSearchType.SEARCH_BY_NUMBER.ordinal()) {
            type = FlightStatusSearchType.SEARCH_BY_NUMBER;
        }

        return type;
    }

    /**
     * While the route tab is active, the field holds the lookup text put there by
     * disableFlightNumberField, so that text is returned rather than user input.
     */
    public String getFlightNumber() {
        return mFlightNumber.getText();
    }

    public void setFlightNumber(String str) {
        mFlightNumber.setText(str);
    }

    /**
     * Shows the given message as the field's error.
     */
    public void showFlightNumberValidationError(String frenchNumberString) {
        mFlightNumber.setErrorText(frenchNumberString);
    }

    public void fightNumberValidationSucceeded() {
        mFlightNumber.hideError();
    }

    /**
     * Handles only the flight-number field's id and assumes that view is the custom EditText; any
     * other view is left unchanged.
     */
    public void hideViewError(View view) {
        switch (view.getId()) {
        case R.id.flightStatusSearch_textField_flightNumber:
            EditText text = (EditText) view;
            text.hideError();
            break;
        }
    }

    /**
     * Guarded against a missing listener, unlike OnFocusLose and the search click.
     */
    @Override
    public void OnTextChanged(View view, String text) {
        if (mFlightStatusSearchViewListener != null) {
            mFlightStatusSearchViewListener.onValidateInputDataLength(view);
        }
    }

    /**
     * Calls the listener without a null check.
     */
    @Override
    public void OnFocusLose(View view) {
        mFlightStatusSearchViewListener.validateDataOnFocusChange( view );
    }

    @Override
    public void onFocusSet(View view) {

    }

    /**
     * Uses the field's window token to hide the keyboard for the window it belongs to.
     */
    private void hideKeyboard() {
        InputMethodManager imm = ( InputMethodManager )getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mFlightNumber.getWindowToken(), 0);
    }

    /**
     * toggleSoftInput switches the keyboard's state rather than only showing it, so a keyboard
     * already on screen can be hidden.
     */
    private void enableKeyboard(){
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput( InputMethodManager.SHOW_FORCED,0);
    }

    /**
     * Clears the text, so going back to the number tab discards anything typed earlier. It
     * restores the prefix as the left drawable, takes focus, sets a hint with a leading space, and
     * opens the keyboard.
     */
    public void enableFlightNumberField(){
        mFlightNumber.setText(EMPTY_STRING);
        mFlightNumber.getEditText().setTextColor(getResources().getColor(R.color.edittext_active));
        mFlightNumber.setTextAsLeftDrawable(mTridionManager.getValueForTridionKey(TRIDION_KEY_EK));
        mFlightNumber.getEditText().setEnabled(true);
        mFlightNumber.requestFocusEditField();
        mFlightNumber.setHint(" " + mTridionManager.getValueForTridionKey("cm.fly.flightstatus.flightNumEg"));
        mFlightNumber.setTextColor(getResources().getColor(R.color.normal_text_color));
        enableKeyboard();
    }

    /**
     * Reverses enableFlightNumberField: the prefix text moves from the drawable into the field's
     * text, the field is disabled and greyed, and the keyboard is hidden.
     */
    public void disableFlightNumberField(){
        mFlightNumber.clearFocus();
        mFlightNumber.setTextAsLeftDrawable(EMPTY_STRING);
        mFlightNumber.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_EK));
        mFlightNumber.getEditText().setEnabled(false);
        mFlightNumber.setTextColor(getResources().getColor(R.color.edittext_disabled));
        hideKeyboard();
    }
    
    /**
     * The button is enabled exactly when the route panel reports its data as set.
     */
    public void setButtonStateOnTabChange() {
        if(mRouteSelectionPanel.isFlightPanelDataSet()){
            mFlightSearchButton.setEnabled(true);
        }else{
            mFlightSearchButton.setEnabled(false);
        }
    }

    /**
     * Turns clicks back on for both the search button's listener and the route panel.
     */
    public void enableClicksOnView() {
        mSearchButtonClickListener.enableView();
        mRouteSelectionPanel.enableClickForView();
    }


    /**
     * Shows one row per mTimeLine entry. Each item and its id are just the row position. Only one
     * position is selected, and it is marked with a checked box.
     */
    public class FlightStatusSearchTimelineAdapter extends BaseAdapter {

        public class ViewHolder {
            TextView day;
            TextView date;
            CheckBox selected;
        }

        public LayoutInflater inflater = null;
        /**
         * The locale is read once, when the adapter is created, and is passed to DateUtils for
         * every date shown.
         */
        Locale locale = getContext().getResources().getConfiguration().locale;

        private int mSelectedPos;

        public FlightStatusSearchTimelineAdapter() {
            // Starts at 0, but addTab overwrites it with the saved position right after
            // construction.
            mSelectedPos = 0;
            inflater = ( LayoutInflater )getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        }

        @Override
        public int getCount() {
            return mTimeLine.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void updateSelectedPosition( int position ){
            mSelectedPos = position;
            notifyDataSetChanged();
        }

        public int getSelectedPosition() {
            return mSelectedPos;
        }

        /**
         * A new row is inflated only when there is no view to reuse; otherwise the holder is taken
         * from the view's tag. The day label and the date are set on every call. For example,
         * position 1 shows the TODAY label, today's date and a checked box only if mSelectedPos is
         * 1. The default case cannot be reached while getCount returns 3.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.flight_status_search_time, parent, false);
                holder.day = (TextView) convertView.findViewById(R.id.flightSearchStatus_time_day);
                holder.date = (TextView) convertView.findViewById(R.id.flightSearchStatus_time_date);
                holder.selected = (CheckBox) convertView.findViewById(R.id.flightSearchStatus_checkBox_select);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.day.setText(mTimeLine[position]);
            switch (position){
                case YESTERDAY:
                    holder.date.setText(DateUtils.getYesterdayDateString(locale));
                    break;
                case TODAY:
                    holder.date.setText(DateUtils.getTodayDateString(locale));
                    break;
                case TOMORROW:
                    holder.date.setText(DateUtils.getTomorrowDateString(locale));
                    break;
                default :
                    break;
            }
            
            
            holder.selected.setChecked(mSelectedPos == position);
            return convertView;
        }
    }

    /**
     * Shows the two movement rows, departure then arrival. Its single selected position works the
     * same way as in the timeline adapter.
     */
    public class FlightMovementAdapter extends BaseAdapter {

        public class ViewHolder {
            TextView runningType;
            CheckBox selected;
        }

        private int mPosition = 0;
        public LayoutInflater inflater = null;

        public FlightMovementAdapter() {
            mPosition = 0;
            inflater = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mAirportMovement.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void updateSelectedPosition(int position) {
            mPosition = position;
            notifyDataSetChanged();
        }

        public int getSelectedPosition() {
            return mPosition;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.flight_status_search_running_info, parent,
                        false);
                holder.runningType = (TextView) convertView
                        .findViewById(R.id.flightSearchStatus_runningInfo);
                // The label is set only when a row is first inflated; when a view is reused, only
                // its checkbox is updated.
                holder.runningType.setText(mAirportMovement[position]);
                holder.selected = (CheckBox) convertView
                        .findViewById(R.id.flightSearchStatus_checkBox_runningInfo);
                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Checks the box only on the selected row, so at most one row appears checked.
            holder.selected.setChecked((mPosition == position));
            return convertView;
        }
    }
}
