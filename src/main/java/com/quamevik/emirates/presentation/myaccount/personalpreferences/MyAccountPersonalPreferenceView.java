/*
 * Shows and edits a member's personal preferences: flight preferences, favourite airports,
 * interests, newspaper and email subscription switches. onFinishInflate injects the text manager,
 * finds the child views, adds one blank interest row and one blank airport row, and wires the save
 * button. renderWithTridion then fills labels and hints from text keys and builds the spinner
 * adapters. Callers push saved values in through the update methods and read them back through the
 * is and getCurrentSelected methods. Taps on the picker-style spinners all go to one shared click
 * listener, which works out which spinner was hit and calls the matching Listener callback.
 */
package com.quamevik.emirates.presentation.myaccount.personalpreferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.Airport;
import com.quamevik.emirates.domain.Interest;
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;
import com.quamevik.emirates.domain.service.entity.Newspaper;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.UIUtil.ViewUtils;
import com.quamevik.emirates.presentation.custom.ArrayValueDescriptionItem;
import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;
import com.quamevik.emirates.presentation.custom.component.CustomSwitch;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MyAccountPersonalPreferenceView extends LinearLayout {
	
	/**
	 * Keys passed to mTridionManager.getValueForTridionKey to fetch the displayed text for
	 * headers, labels, hints, switches and the save button.
	 */
	private static final String TRIDION_KEY_MYACCOUNT_MYPROFILE_TITLE_FLIGHT_PREFERENCE = "myaccount.myprofile_title_flight_preference";
    private static final String TRIDION_KEY_LISTVIEW_AIRPORTLIST_FAVOURITEDESTINATIONS = "listView.airportList.favouriteDestinations";
    private static final String TRIDION_KEY_MYACCOUNT_MYPROFILE_INTERESTS_PREFERENCE="myaccount.myprofile_interests_preference";
    private static final String TRIDION_KEY_MYACCOUNT_MYPROFILE_NEWSPAPER_PREFERENCE = "myaccount.myprofile_newspaper_preference";
    private static final String TRIDION_KEY_MYACCOUNT_MYPROFILE_TITLE_COMMUNICATION_PREFERENCE = "myaccount.myprofile_title_communication_preference";
    private static final String TRIDION_KEY_TITLE_SOURCE_POINT_PREFERENCES = "title_source_point_preferences";
    private static final String TRIDION_KEY_TITLE_DESTINATION_POINT_PREFERENCES = "title_destination_point_preferences";
    private static final String TRIDION_KEY_TITLE_SITTING_PREFERENCES = "title_sitting_preferences";
    private static final String TRIDION_KEY_TITLE_CABIN_CLASS_PREFERENCES = "title_cabin_class_preferences";
    private static final String TRIDION_KEY_TITLE_FOOD_PREFERENCES = "title_food_preferences";
    private static final String TRIDION_KEY_TITLE_BEVERAGE_PREFERENCES = "title_beverage_preferences";

    private static final String TRIDION_KEY_MYACCOUNT_MYPROFILE_SKYWARDSCOMMUNICATION_PREFERENCE = "myaccount.myprofile_skywardscommunication_preference";
    private static final String TRIDION_KEY_MYACCOUNT_MYPROFILE_SKYWARDSNEWSLETTER_PREFERENCE = "myaccount.myprofile_skywardsnewsletter_preference";
    private static final String TRIDION_KEY_LBL_SKYWARD_PARTNER_OFFERS = "lbl_skyward_partner_offers";
    private static final String TRIDION_KEY_MYACCOUNT_EKPERSONALPREFERENCESVC_EMIRATES_NEWSLETERS = "myAccount.EKPersonalPreferencesVC.Emirates_Newsleters";
    private static final String TRIDION_KEY_MYACCOUNT_MYPROFILE_EMIRATESHIGHSTREETOFFERS_PREFERENCE = "myaccount.myprofile_emirateshighstreetoffers_preference";
    private static final String TRIDION_KEY_MYACCOUNT_MYPROFILE_EMIRATESSPECIALOFFER_PREFERENCE = "myaccount.myprofile_emiratesspecialoffer_preference";
    private static final String TRIDION_KEY_MYACCOUNT_COMMON_SELECTOPTIONAL = "myAccount.common.selectOptional";
    private static final String TRIDION_KEY_SAVE = "myAccount.addNewTM.save";

    /**
     * Text keys for the three cabin labels, paired in initCabinClassSelector with the three cabin
     * codes below, which become the keys of mCabinPreferencesMap.
     */
    private static final String TRIDION_KEY_ECONOMY_CLASS = "travel_class1";
    private static final String TRIDION_KEY_BUSINESS_CLASS = "travel_class2";
    private static final String TRIDION_KEY_FIRST_CLASS = "travel_class3";
    private static final String KEY_SEAT_CLASS_ECONOMY ="CLS_03";
    private static final String KEY_SEAT_CLASS_BUSINESS ="CLS_02";
    private static final String KEY_SEAT_CLASS_FIRST ="CLS_01";
	
    
	/**
	 * Filled by the generated inject adapter during onFinishInflate. It is not private because
	 * that adapter assigns it directly from the same package. Every text lookup in this view goes
	 * through it.
	 */
	@Inject
	protected ITridionManager mTridionManager;
	
	/**
	 * Shared by the meal, drink, home airport, newspaper, interest and airport spinners; the
	 * seating and cabin spinners never get it. Dynamic rows are matched by comparing ids against
	 * mInterestsList first, then mUsualAirportsList, and only then against the four fixed layout
	 * ids.
	 */
	private com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mSpinnerOnClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

        @Override
        public void onViewClick(View v) {
            // With no listener set, taps are dropped.
            if(mListener!=null){
                boolean interestClick=false;
                for(View view: mInterestsList)
                {
                    if (view.getId() == v.getId())
                    {
                        mListener.onPreferenceInterestsClicked();
                        interestClick=true;
                        break;
                    }
                }
                if(!interestClick) {
                    boolean airportClick = false;
                    for (View view : mUsualAirportsList) {
                        if (view.getId() == v.getId()) {
                            mListener.onPreferenceUsualAirportClicked();
                            airportClick = true;
                            break;
                        }
                    }
                    if (!airportClick) {
                        // Ids outside these four cases are ignored.
                        switch (v.getId()) {
                            case R.id.myacc_personalpref_home_port:
                                mListener.onPreferenceHomeAirportClicked();
                                break;
                            case R.id.myacc_personalpref_drink:
                                // Only the drink callback receives data: the drink spinner's
                                // current text.
                                mListener.onPreferenceDrinkClicked(mDrinkPreferenceSpinner.getSelectedText());
                                break;
                            case R.id.myacc_personalpref_diatery:
                                mListener.onPreferenceMealClicked();
                                break;
                            case R.id.myacc_personalpref_newspaper:
                                mListener.onPreferenceNewspaperClicked();
                                break;
                        }
                    }
                }
            }
        }
    };

	private SpinnerWithErrorText mSeatingPreferenceSpinner;

    /**
     * Item lists behind the seating and cabin spinners. Both stay null until
     * initMySeatingPreferenceSelectorFrom and initCabinClassSelector run, and the update methods
     * for those fields throw while they are null.
     */
    private List<ArrayValueDescriptionItem<String>> mValuesForSeatingPreferenceSpinner;
    private List<ArrayValueDescriptionItem<String>> mValuesForCabinClassPreferenceSpinner;

	private CustomSwitch mSwitchSkywardsCommunication;
	private CustomSwitch mSwitchSkywardsNewsletters;
	private CustomSwitch mSwitchPartnerOffers;
	private CustomSwitch mSwitchEmiratesNewsletters;
	private CustomSwitch mSwitchHighStreetOffers;
	private CustomSwitch mSwitchSpecialOffers;

    private SpinnerWithErrorText mCabinPreferenceSpinner;
    private SpinnerWithErrorText mMealPreferenceSpinner;
    private SpinnerWithErrorText mDrinkPreferenceSpinner;
    private SpinnerWithErrorText mHomePortPreferenceSpinner;

	/**
	 * Hold exactly the rows added to mUsualAirportsLayout and mInterestLayout, kept in step by the
	 * add and clear methods, so the click listener can tell a dynamic row from the fixed spinners.
	 */
	private List<View> mUsualAirportsList;
	private List<View> mInterestsList;
	
    private Button mSaveButton;
    private LinearLayout mPrefferedNewspaperLayout;
	private ViewGroup mInterestLayout;
    private ViewGroup mUsualAirportsLayout;
    private SpinnerWithErrorText mNewspaperPreferenceSpinner;


    private Listener mListener;

    /**
     * Cabin code to localised label, rebuilt by each initCabinClassSelector call and null before
     * the first.
     */
    private Map<String,String> mCabinPreferencesMap;

	/**
	 * Callbacks for taps on the picker-style spinners and the save button. Those spinners are
	 * built without an item list, so their text changes only through the update and add methods.
	 */
	public interface Listener {
        void onPreferenceHomeAirportClicked();
        void onPreferenceDrinkClicked(String drink);
        void onPreferenceUsualAirportClicked();
        void onPreferenceInterestsClicked();
        void onSaveButtonClick();
        void onPreferenceMealClicked();
        void onPreferenceNewspaperClicked();
    }

	
	
	public MyAccountPersonalPreferenceView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyAccountPersonalPreferenceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyAccountPersonalPreferenceView(Context context) {
		super(context);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Injection must come first, because the addInterestsViewToLayout and
		// addMyUsualFlightAirportViewToLayout calls below already read mTridionManager.
		EmiratesModule.getInstance().inject(this);
		
		// Created before the add calls, which append to them.
		mInterestsList = new ArrayList<>();
		mUsualAirportsList = new ArrayList<>();

        mSeatingPreferenceSpinner = (SpinnerWithErrorText) findViewById(R.id.myacc_personalpref_seating);

        mPrefferedNewspaperLayout = (LinearLayout) findViewById(R.id.myacc_personalpref_layout_newspapers);
        mCabinPreferenceSpinner = (SpinnerWithErrorText) findViewById(R.id.myacc_personalpref_cabin);
        mMealPreferenceSpinner = (SpinnerWithErrorText) findViewById(R.id.myacc_personalpref_diatery);
        mDrinkPreferenceSpinner = (SpinnerWithErrorText) findViewById(R.id.myacc_personalpref_drink);
        mHomePortPreferenceSpinner = (SpinnerWithErrorText) findViewById(R.id.myacc_personalpref_home_port);
        mNewspaperPreferenceSpinner = (SpinnerWithErrorText) findViewById(R.id.myacc_personalpref_newspaper);

        mInterestLayout = (ViewGroup) findViewById(R.id.myacc_personalpref_interest_layout);
        // Seeds one empty row. The layout must be looked up first because the row is added to it.
        addInterestsViewToLayout(null);

        mUsualAirportsLayout = (ViewGroup) findViewById(R.id.myacc_personalpref_usual_port_layout);
		addMyUsualFlightAirportViewToLayout(null);
		
		mSwitchSkywardsCommunication = (CustomSwitch) findViewById(R.id.myacc_personalpref_skyward);
	    mSwitchSkywardsNewsletters = (CustomSwitch) findViewById(R.id.myacc_personalpref_newsletter);
	    mSwitchPartnerOffers = (CustomSwitch) findViewById(R.id.myacc_personalpref_partner);
	    mSwitchEmiratesNewsletters = (CustomSwitch) findViewById(R.id.myacc_personalpref_emirates_letters);
	    mSwitchHighStreetOffers = (CustomSwitch) findViewById(R.id.myacc_personalpref_highstreet);
	    mSwitchSpecialOffers = (CustomSwitch) findViewById(R.id.myacc_personalpref_specialoffer);

        setSubHeaderFont();

		mSaveButton = (Button) findViewById(R.id.myAccount_button_save);
		mSaveButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Called unconditionally, so setListener must run before the user can tap save.
				mListener.onSaveButtonClick();
			}
		});
	}

	/**
	 * Must be called after inflation. Fills the header and label texts, builds the adapters for
	 * the meal, drink, home airport, newspaper and cabin spinners, and labels the switches and the
	 * save button. The seating spinner is not set up here; it needs
	 * initMySeatingPreferenceSelectorFrom.
	 */
	public void renderWithTridion(){
		((TextView)findViewById(R.id.myacc_personalpref_subheader_flight_pref)).setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_MYPROFILE_TITLE_FLIGHT_PREFERENCE));
		((TextView)findViewById(R.id.myacc_personalpref_subheader_fav_dest)).setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_LISTVIEW_AIRPORTLIST_FAVOURITEDESTINATIONS));
		((TextView)findViewById(R.id.myacc_personalpref_subheader_myinterest)).setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_MYPROFILE_INTERESTS_PREFERENCE));
		((TextView)findViewById(R.id.myacc_personalpref_subheader_newspapers)).setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_MYPROFILE_NEWSPAPER_PREFERENCE));
		((TextView)findViewById(R.id.myacc_personalpref_subheader_email_subscriptions)).setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_MYPROFILE_TITLE_COMMUNICATION_PREFERENCE));

		((TextView)findViewById(R.id.myacc_personalpref_home_airport_label)).setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_SOURCE_POINT_PREFERENCES));
        ((TextView)findViewById(R.id.myacc_personalpref_usual_port_label)).setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_DESTINATION_POINT_PREFERENCES));

        initMealPreferencesSpinner();
        initDrinkPreferenceSpinner();
        initHomeAirportPreferenceSpinner();
        initNewspaperPreferenceSpinner();
        initCabinClassSelector();

        mSwitchSkywardsCommunication.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_MYPROFILE_SKYWARDSCOMMUNICATION_PREFERENCE));
        mSwitchSkywardsNewsletters.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_MYPROFILE_SKYWARDSNEWSLETTER_PREFERENCE));
        mSwitchPartnerOffers.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_LBL_SKYWARD_PARTNER_OFFERS));
        mSwitchEmiratesNewsletters.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_EKPERSONALPREFERENCESVC_EMIRATES_NEWSLETERS));
        mSwitchHighStreetOffers.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_MYPROFILE_EMIRATESHIGHSTREETOFFERS_PREFERENCE));
        mSwitchSpecialOffers.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_MYPROFILE_EMIRATESSPECIALOFFER_PREFERENCE));
        mSaveButton.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SAVE));
    }
    /**
     * No item list: this spinner only shows text set through updateFavouriteNewspaper and reports
     * taps to the listener.
     */
    private void initNewspaperPreferenceSpinner() {
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter<>(getContext(),false);
        adapter.setHintText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_MYPROFILE_NEWSPAPER_PREFERENCE));
        mNewspaperPreferenceSpinner.setAdapter(adapter);
        mNewspaperPreferenceSpinner.setSpinnerOnClickListener(mSpinnerOnClickListener);
    }

    private void initHomeAirportPreferenceSpinner() {
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter<>(getContext(), false);
        adapter.setHintText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_COMMON_SELECTOPTIONAL));
        mHomePortPreferenceSpinner.setAdapter(adapter);
        mHomePortPreferenceSpinner.setSpinnerOnClickListener(mSpinnerOnClickListener);
    }

    private void initDrinkPreferenceSpinner() {
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter<>(getContext(), true);
        adapter.setHintText(mTridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_BEVERAGE_PREFERENCES));
        mDrinkPreferenceSpinner.setAdapter(adapter);
        mDrinkPreferenceSpinner.setSpinnerOnClickListener(mSpinnerOnClickListener);
    }

    /**
     * Builds the seating items from the given map and a fresh adapter. This must run before
     * updateSeatingPreferenceField, which throws otherwise. No click listener is attached to this
     * spinner.
     */
    public void initMySeatingPreferenceSelectorFrom(Map<String, String> map) {
        mValuesForSeatingPreferenceSpinner = new ArrayList<>(ArrayValueDescriptionItem.createCollectionFrom(map));
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter<>(getContext(), true, mValuesForSeatingPreferenceSpinner);
        adapter.setHintText(mTridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_SITTING_PREFERENCES));
        mSeatingPreferenceSpinner.setAdapter(adapter);
    }

    /**
     * Public, but also run by renderWithTridion. Each call replaces mCabinPreferencesMap, the item
     * list and the adapter, so index lookups in updateCabinClassField refer to the latest list.
     */
    public void initCabinClassSelector(){

        // A LinkedHashMap keeps insertion order, so iterating it yields the economy, business and
        // first entries in that order.
        mCabinPreferencesMap = new LinkedHashMap<>();
        mCabinPreferencesMap.put(KEY_SEAT_CLASS_ECONOMY, mTridionManager.getValueForTridionKey(TRIDION_KEY_ECONOMY_CLASS));
        mCabinPreferencesMap.put(KEY_SEAT_CLASS_BUSINESS, mTridionManager.getValueForTridionKey(TRIDION_KEY_BUSINESS_CLASS));
        mCabinPreferencesMap.put(KEY_SEAT_CLASS_FIRST, mTridionManager.getValueForTridionKey(TRIDION_KEY_FIRST_CLASS));

        mValuesForCabinClassPreferenceSpinner = new ArrayList<>(ArrayValueDescriptionItem.createCollectionFrom(mCabinPreferencesMap));
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter<>(getContext(), true,mValuesForCabinClassPreferenceSpinner);
        adapter.setHintText(mTridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_CABIN_CLASS_PREFERENCES));
        mCabinPreferenceSpinner.setAdapter(adapter);
    }

    /**
     * Returns the field itself, which is null until initCabinClassSelector has run.
     */
    public Map<String,String> getCabinPreferencesMap(){
        return mCabinPreferencesMap;
    }

    private void initMealPreferencesSpinner() {
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter<>(getContext(), true);
        adapter.setHintText(mTridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_FOOD_PREFERENCES));
        mMealPreferenceSpinner.setAdapter(adapter);
        mMealPreferenceSpinner.setSpinnerOnClickListener(mSpinnerOnClickListener);
    }

    /**
     * Inflated with attachToRoot false so it takes the parent's layout params, then added by hand
     * and recorded in mUsualAirportsList. A freshly generated id gives each row its own id for the
     * click listener to match. A null airportName leaves the row blank.
     */
    private void addMyUsualFlightAirportViewToLayout(String airportName){
		SpinnerWithErrorText airportPortSpinner = (SpinnerWithErrorText) LayoutInflater.from(getContext()).inflate(R.layout.my_account_personalpref_spinner_element, mUsualAirportsLayout, false);
		airportPortSpinner.setId(ViewUtils.generateViewId());
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter<>(getContext(), false);
        adapter.setHintText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_COMMON_SELECTOPTIONAL));

        airportPortSpinner.setAdapter(adapter);
        airportPortSpinner.setSelectedText(airportName);
        airportPortSpinner.setSpinnerOnClickListener(mSpinnerOnClickListener);

		mUsualAirportsLayout.addView(airportPortSpinner);
		mUsualAirportsList.add(airportPortSpinner);
	}
	
	
	/**
	 * Same steps as the airport rows, applied to the interests section and recorded in
	 * mInterestsList.
	 */
	private void addInterestsViewToLayout(String interestName){
	    SpinnerWithErrorText interestsSpinner = (SpinnerWithErrorText) LayoutInflater.from(getContext()).inflate(R.layout.my_account_personalpref_spinner_element, mInterestLayout, false);
		interestsSpinner.setId(ViewUtils.generateViewId());
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter<>(getContext(), false);
        adapter.setHintText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_MYPROFILE_INTERESTS_PREFERENCE));

        interestsSpinner.setAdapter(adapter);
        interestsSpinner.setSelectedText(interestName);
        interestsSpinner.setSpinnerOnClickListener(mSpinnerOnClickListener);

		mInterestLayout.addView(interestsSpinner);
		mInterestsList.add(interestsSpinner);
	}
	
	/**
	 * Replaces all airport rows. A null or empty collection leaves one blank row. Otherwise there
	 * is one row per non-null airport, so a collection holding only nulls leaves the section
	 * empty.
	 */
	public void updateMyUsualFlightAirportListFromAirports(Collection<Airport> airports){
		clearMyUsualFlightAirportList();
		
		if(airports==null || airports.size()==0){
			addMyUsualFlightAirportViewToLayout(null);
		} else {
			for(Airport airport:airports){
				if(airport!=null){
					// The city is shown when present; an airport whose city is null shows its name
					// instead.
					String airportText = (airport.getCity()==null)?airport.getName():airport.getCity();
					addMyUsualFlightAirportViewToLayout(airportText);
				}
			}
		}
	}

	/**
	 * Same rules as the airport list: one blank row for null or empty input, and one row per
	 * non-null interest, labelled with its name.
	 */
	public void updateInterestsListFromInterests(Collection<Interest> interests) {
		clearInterestsList();

		if(interests==null || interests.size()==0){
			addInterestsViewToLayout(null);
		} else {
			for(Interest interest:interests){
				if(interest!=null){
					addInterestsViewToLayout(interest.getName());
				}
			}
		}
	}
	
	/**
	 * Removes the views and the tracking entries together, so the click listener never matches a
	 * row that is gone.
	 */
	public void clearMyUsualFlightAirportList(){
        mUsualAirportsLayout.removeAllViews();
        mUsualAirportsList.clear();
    }

    public void clearInterestsList(){
        mInterestsList.clear();
        mInterestLayout.removeAllViews();
    }
	
	/**
	 * Each is/update pair reads or sets one subscription switch. The update methods only change
	 * the switch state and call nothing on the listener.
	 */
	public boolean isSkywardsCommunicationSelected(){
		return mSwitchSkywardsCommunication.isChecked();
	}
	
	public void updateSkywardsCommunicationSelection(boolean value){
		mSwitchSkywardsCommunication.setChecked(value);
	}
	
	public boolean isSkywardsNewslettersSelected(){
		return mSwitchSkywardsNewsletters.isChecked();
	}
	
	public void updateSkywardsNewslettersSelection(boolean value){
		mSwitchSkywardsNewsletters.setChecked(value);
	}
	
	public boolean isPartnerOffersSelected(){
		return mSwitchPartnerOffers.isChecked();
	}
	
	public void updatePartnerOffersSelection(boolean value){
		mSwitchPartnerOffers.setChecked(value);
	}
	
	public boolean isEmiratesNewslettersSelected(){
		return mSwitchEmiratesNewsletters.isChecked();
	}
	
	public void updateEmiratesNewslettersSelection(boolean value){
		mSwitchEmiratesNewsletters.setChecked(value);
	}
	
	public boolean isEmiratesSpecialOffersSelected(){
		return mSwitchSpecialOffers.isChecked();
	}
	
	public void updateEmiratesSpecialOffersSelection(boolean value){
		mSwitchSpecialOffers.setChecked(value);
	}

	public boolean isEmiratesHighStreetOffersSelected(){
		return mSwitchHighStreetOffers.isChecked();
	}
	
	public void updateEmiratesHighStreetSelection(boolean value){
		mSwitchHighStreetOffers.setChecked(value);
	}

    /**
     * Returns the selected item's value as a string, or null when nothing is selected. The class
     * check passes when the item's runtime class is ArrayValueDescriptionItem or one of its
     * superclasses; any other item type throws IllegalStateException.
     */
    public String getCurrentSelectedSeatingPreference(){
        if (mSeatingPreferenceSpinner.getSelectedItem() == null){
            return null;
        }

        if(mSeatingPreferenceSpinner.getSelectedItem().getClass().isAssignableFrom(ArrayValueDescriptionItem.class)){
            final ArrayValueDescriptionItem<String> spinnerValueDescriptionItem = ArrayValueDescriptionItem.class.cast(mSeatingPreferenceSpinner.getSelectedItem());
            return spinnerValueDescriptionItem.getValue().toString();
        } else {
            throw new IllegalStateException("Seating preference SpinnerWithFixedText must be initialized with an adapter for SpinnerValueDescriptionItem");
        }
    }

    /**
     * Same steps for the cabin spinner, whose items come from initCabinClassSelector.
     */
    public String getCurrentSelectedCabinPreference(){
        if (mCabinPreferenceSpinner.getSelectedItem() == null){
            return null;
        }

        if(mCabinPreferenceSpinner.getSelectedItem().getClass().isAssignableFrom(ArrayValueDescriptionItem.class)){
            final ArrayValueDescriptionItem<String> spinnerValueDescriptionItem = ArrayValueDescriptionItem.class.cast(mCabinPreferenceSpinner.getSelectedItem());
            return spinnerValueDescriptionItem.getValue().toString();
        } else {
            throw new IllegalStateException("Cabin preference SpinnerWithFixedText must be initialized with an adapter for SpinnerValueDescriptionItem");
        }
    }
	
	/**
	 * Replaces any earlier listener. With null, spinner taps do nothing.
	 */
	public void setListener(final Listener listener){
		mListener = listener;
	}

    /**
     * This method sets the font for the view's sub headers
     */
    private void setSubHeaderFont() {
        // The same five subheaders whose texts renderWithTridion sets.
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM,
                (TextView) findViewById(R.id.myacc_personalpref_subheader_flight_pref),
                (TextView) findViewById(R.id.myacc_personalpref_subheader_fav_dest),
                (TextView) findViewById(R.id.myacc_personalpref_subheader_myinterest),
                (TextView) findViewById(R.id.myacc_personalpref_subheader_newspapers),
                (TextView) findViewById(R.id.myacc_personalpref_subheader_email_subscriptions)
        );
    }

    /**
     * Sets only the shown text, exactly as given, with no lookup against any list.
     */
    public void updateHomeAirportFieldFromFullName(final String keyForField){
        mHomePortPreferenceSpinner.setSelectedText(keyForField);
    }

    /**
     * Selects the cabin item whose value equals keyForField, ignoring case. It throws when the
     * cabin list has not been built yet. If the filter finds zero items, or two or more, the
     * current selection is left unchanged.
     */
    public void updateCabinClassField(final String keyForField){
        if (mValuesForCabinClassPreferenceSpinner == null){
            throw new IllegalStateException("Cabin class SpinnerWithFixedText was not initialized correctly");
        }

        final Collection<ArrayValueDescriptionItem<String>> seatingPrefForCode = Collections2.filter(mValuesForCabinClassPreferenceSpinner, new Predicate<ArrayValueDescriptionItem<String>>() {
            @Override
            public boolean apply(ArrayValueDescriptionItem<String> arg) {
                return arg != null && arg.getValue().equalsIgnoreCase(keyForField);
            }
        });

        if (seatingPrefForCode.size() == 1){
            // indexOf finds the matched item's position in the same list the adapter was built
            // from, so the index lines up with the spinner rows.
            int index = mValuesForCabinClassPreferenceSpinner.indexOf(seatingPrefForCode.iterator().next());
            mCabinPreferenceSpinner.setSelection(index);
        }
     }

    /**
     * Same matching as updateCabinClassField, applied to the seating items built by
     * initMySeatingPreferenceSelectorFrom.
     */
    public void updateSeatingPreferenceField(final String keyForField){
        if (mValuesForSeatingPreferenceSpinner == null){
            throw new IllegalStateException("Seating preference SpinnerWithFixedText was not initialized correctly");
        }

        final Collection<ArrayValueDescriptionItem<String>> seatingPrefForCode = Collections2.filter(mValuesForSeatingPreferenceSpinner, new Predicate<ArrayValueDescriptionItem<String>>() {
            @Override
            public boolean apply(ArrayValueDescriptionItem<String> arg) {
                return arg != null && arg.getValue().equalsIgnoreCase(keyForField);
            }
        });

        if (seatingPrefForCode.size() == 1){
            int index = mValuesForSeatingPreferenceSpinner.indexOf(seatingPrefForCode.iterator().next());
            mSeatingPreferenceSpinner.setSelection(index);
        }
    }

    /**
     * mealPreference must not be null; its name becomes the spinner text.
     */
    public void updateMealPreferenceField(MealPreference mealPreference) {
        mMealPreferenceSpinner.setSelectedText(mealPreference.getName());
    }

    public void updateDrinkPreferenceField(String drinkPreference) {
        mDrinkPreferenceSpinner.setSelectedText(drinkPreference);
    }

    /**
     * Enables the four fixed picker spinners and the shared click listener. The interest and
     * airport rows are not enabled here, though they use the same listener.
     */
    public void enableClicksOnView() {
        mMealPreferenceSpinner.setEnabled(true);
        mDrinkPreferenceSpinner.setEnabled(true);
        mHomePortPreferenceSpinner.setEnabled(true);
        mNewspaperPreferenceSpinner.setEnabled(true);
        mSpinnerOnClickListener.enableView();
    }

    /**
     * A null newspaper leaves the current text unchanged; otherwise the spinner shows
     * newspaper.toString().
     */
    public void updateFavouriteNewspaper(final Newspaper newspaper) {
        if(newspaper!=null){
            mNewspaperPreferenceSpinner.setSelectedText(newspaper.toString());
        }
    }
}
