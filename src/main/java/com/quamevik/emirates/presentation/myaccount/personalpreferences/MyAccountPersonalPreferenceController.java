/*
 * Drives the personal preferences screen. On construction it loads the localized seat labels,
 * fetches the saved preferences from the service, and pushes each value that is present into the
 * view. Choices made elsewhere come back through the public update methods, which store them in
 * the mSelected fields and refresh the view. Taps on view fields are forwarded to the Listener
 * together with the current selection. processUpdate builds a new preference object from the view
 * and those fields and sends it only when it differs from the fetched one. Airport and interest
 * lookups are cached lazily in maps, while meal categories are rebuilt from mTridionManager data
 * on every use.
 */
package com.quamevik.emirates.presentation.myaccount.personalpreferences;

import com.quamevik.PendingAction;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.LocationListEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.domain.Airport;
import com.quamevik.emirates.domain.Interest;
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;
import com.quamevik.emirates.domain.MealPreferenceCategory;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.MyAccountService;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalPreference;
import com.quamevik.emirates.domain.service.entity.Newspaper;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.myaccount.constant.MyAccountTridionUtility;
import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Implements the view's Listener, so the view's tap callbacks land here; the constructor registers
 * this controller through mView.setListener.
 */
public class MyAccountPersonalPreferenceController implements MyAccountPersonalPreferenceView.Listener {

    public static final String COMMA = ",";
    public static final String SPACE = " ";
    public static final String EMPTY_STRING = "";
    /**
     * Baby and child meal codes; getMealCategoriesList leaves them out of every category.
     */
    public static final String BABY_MEAL = "BBML";
    public static final String CHILD_MEAL = "CHML";
    public static final String SPACE_STRING = " ";
    private static final String TRIDION_MY_ACCOUNT_SEAT_PREF_AISLE = "myAccount.seatPref.aisle";
    private static final String TRIDION_MY_ACCOUNT_SEAT_PREF_WINDOW = "myAccount.seatPref.window";
    private static final String MYTRIPS_TRIPDETAILS_FLIGHT_DETAILS_STANDARD_MEAL = "mytrips.tripdetails.flightDetails.standardMeal";
    private static final String MY_TRIPS_DIETARYREQUIREMENTS_STANDARD_MEAL_DESC = "myTrips.dietaryrequirements.standard_meal_desc";
    /**
     * Code of the standard meal that getMealCategoriesList places in its leading category.
     */
    private static final String STANDARD_MEAL_ID = "STRD";
    private static final String TRIDION_NEWSPAPER_CODE = "NWSPAP";
    /**
     * Seat codes used as keys of mSeatingPrefMap; the map is looked up by the view's selected
     * seating value when saving.
     */
    private static final String TRIDION_AISL = "AISL";
    private static final String TRIDION_WIND = "WIND";
    /**
     * Saved interest entries with this code are skipped when codes are turned into Interest
     * objects.
     */
    private static final String USUAL_ORIGIN_PREFERENCE_TYPE_CODE = "USLORG";
    private final MyAccountPersonalPreferenceView mView;
    private final Listener mListener;
    @Inject
    protected INetworkConnection mNetworkConnection;
    @Inject
    protected ITridionManager mTridionManager;
    @Inject
    protected IGTMUtilities mGTMUtilities;
    /**
     * Lazy caches from code to object. Each is filled on the first lookup made while it is empty,
     * so an empty source list makes every lookup rebuild it.
     */
    HashMap<String, Airport> stringAirportHashMap = new HashMap<>();
    HashMap<String, Interest> stringInterestHashMap = new HashMap<>();
    /**
     * Current selections. They are first seeded from the fetched preferences and then replaced by
     * the public update methods. createUpdatePersonalPreferenceFromViewData reads them when
     * saving, and a null selection leaves its field unset.
     */
    private MealPreference mSelectedMeal;
    private Newspaper mSelectedNewspaper;
    private Airport mSelectedAirport;
    private String mSelectedDrinkPreference;
    private ArrayList<Interest> mSelectedInterestsList;
    private ArrayList<Airport> mSelectedUsualAirportList;
    private final MyAccountService mMyAccountService;
    /**
     * Snapshot of the fetched preferences; processUpdate compares the newly built object against
     * it to skip an unchanged save.
     */
    private MyAccountPersonalPreference mRetrievedMyAccountPersonalPreference;
    /**
     * Maps a seat code to its localized label.
     */
    private Map<String, String> mSeatingPrefMap;

    public MyAccountPersonalPreferenceController(MyAccountPersonalPreferenceView view, Listener listener, MyAccountService myAccountService) {
        // Injection has to come first, because initSeatingPreference and
        // processRetrievePersonalPreferencesData read mTridionManager straight away and the
        // callbacks use mGTMUtilities.
        EmiratesModule.getInstance().inject(this);
        mView = view;
        mListener = listener;
        mView.setListener(this);
        mMyAccountService = myAccountService;
        initSeatingPreference();
        processRetrievePersonalPreferencesData();
        mView.renderWithTridion();
    }

    /**
     * Reverse lookup that returns the key whose value equals name, ignoring case. Every entry is
     * visited, a later match in iteration order overwrites an earlier one, and with no match the
     * result is the empty string. Example: {"W"="Water","J"="Juice"} with name "JUICE" gives "J".
     * name must be non-null.
     */
    private static String getCodeFromMap(Map<String, String> nameCodeMap, String name) {
        String code = "";
        for (Map.Entry<String, String> entry : nameCodeMap.entrySet()) {
            code = name.equalsIgnoreCase(entry.getValue()) ? entry.getKey() : code;
        }
        return code;
    }

    /**
     * Builds the seat-code-to-label map from two content keys and hands it to the view's seat
     * selector; the same map later turns the selected code back into its description.
     */
    private void initSeatingPreference() {
        mSeatingPrefMap = new HashMap<>();
        mSeatingPrefMap.put(TRIDION_AISL, mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_SEAT_PREF_AISLE));
        mSeatingPrefMap.put(TRIDION_WIND, mTridionManager.getValueForTridionKey(TRIDION_MY_ACCOUNT_SEAT_PREF_WINDOW));
        mView.initMySeatingPreferenceSelectorFrom(mSeatingPrefMap);
    }

    /**
     * The please-wait notice is hidden only by onSuccess, on both its normal path and its
     * exception path; the failure callbacks show a failure notice instead.
     */
    private void processRetrievePersonalPreferencesData() {
        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        mMyAccountService.retrievePersonalPreference(new IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalPreference>() {
            @Override
            public void onSuccess(MyAccountPersonalPreference myAccountPersonalPreference) {
                // Every field below is optional, and a null value leaves the view as it was. Any
                // exception hides the notice and is routed to onFailure, so a single bad value
                // stops all the remaining updates.
                try {
                    mRetrievedMyAccountPersonalPreference = myAccountPersonalPreference;
                    if (myAccountPersonalPreference.getSeatingPreference() != null) {
                        mView.updateSeatingPreferenceField(myAccountPersonalPreference.getSeatingPreference());
                    }
                    if (myAccountPersonalPreference.getCabinClassPreference() != null) {
                        mView.updateCabinClassField(myAccountPersonalPreference.getCabinClassPreference());
                    }
                    if (myAccountPersonalPreference.getDietaryPreference() != null) {
                        // Because getMealBy falls back to a default, an unknown dietary code still
                        // selects and shows a meal.
                        mSelectedMeal = getMealBy(myAccountPersonalPreference.getDietaryPreference());
                        if (mSelectedMeal != null)
                            mView.updateMealPreferenceField(mSelectedMeal);
                    }
                    if (myAccountPersonalPreference.getMyFavoriteDrink() != null) {
                        mSelectedDrinkPreference = myAccountPersonalPreference.getMyFavoriteDrink();
                        // mSelectedDrinkPreference keeps the drink code, while the view gets the
                        // label from the drinks map.
                        mView.updateDrinkPreferenceField(MyAccountTridionUtility.getDrinksMap().get(myAccountPersonalPreference.getMyFavoriteDrink()));
                    }
                    if (myAccountPersonalPreference.getHomeAirport() != null) {
                        // findAirport returns null for a code that is not in the location list,
                        // which leaves the field untouched.
                        mSelectedAirport = findAirport(myAccountPersonalPreference.getHomeAirport());
                        // The field shows the city when one is set, otherwise the airport name.
                        if (mSelectedAirport != null)
                            mView.updateHomeAirportFieldFromFullName(mSelectedAirport.getCity() != null ? mSelectedAirport.getCity() : mSelectedAirport.getName());
                    }
                    if (myAccountPersonalPreference.getUsuallyFlyingAirports() != null) {
                        mSelectedUsualAirportList = getAirportsFromAirportCodes(myAccountPersonalPreference.getUsuallyFlyingAirports());
                        if (mSelectedUsualAirportList != null)
                            mView.updateMyUsualFlightAirportListFromAirports(mSelectedUsualAirportList);
                    }
                    // The newspaper needs both a code and a language before it is resolved;
                    // updateFavouriteNewspaper also stores it in mSelectedNewspaper.
                    if (myAccountPersonalPreference.getPreferredNewsPaperCode() != null && myAccountPersonalPreference.getPreferredNewsPaperLanguage() != null)
                        updateFavouriteNewspaper(MyAccountTridionUtility.getNewsPaper(myAccountPersonalPreference.getPreferredNewsPaperCode(), myAccountPersonalPreference.getPreferredNewsPaperLanguage()));
                    if (myAccountPersonalPreference.getMyInterests() != null) {
                        mSelectedInterestsList = getInterestsFromInterestCodes(myAccountPersonalPreference.getMyInterests());
                        if (mSelectedInterestsList != null)
                            mView.updateInterestsListFromInterests(mSelectedInterestsList);
                    }

                    // The six subscription flags are applied unconditionally, unlike the optional
                    // fields above.
                    mView.updateEmiratesNewslettersSelection(myAccountPersonalPreference.isEmiratesNewsLetter());
                    mView.updatePartnerOffersSelection(myAccountPersonalPreference.isEmiratesSkywardsPartnersOffers());
                    mView.updateSkywardsCommunicationSelection(myAccountPersonalPreference.isEmiratesSkyWardCommunication());
                    mView.updateSkywardsNewslettersSelection(myAccountPersonalPreference.isEmiratesSkyWardNewsLetters());
                    mView.updateEmiratesHighStreetSelection(myAccountPersonalPreference.isEmiratesHighStreetOffers());
                    mView.updateEmiratesSpecialOffersSelection(myAccountPersonalPreference.isEmiratesSpecialOffers());
                    mListener.hideGSR();
                } catch (Exception e) {
                    mListener.hideGSR();
                    onFailure(e);
                }
            }

            // Resolves each saved code through findAirport, keeps the saved order, and drops codes
            // that have no match.
            private ArrayList<Airport> getAirportsFromAirportCodes(Collection<String> usuallyFlyingAirports) {

                ArrayList<Airport> airportList = new ArrayList<>();

                for (String airportCode : usuallyFlyingAirports) {
                    Airport airport = findAirport(airportCode);
                    if (airport != null) {
                        airportList.add(airport);
                    }

                }
                return airportList;
            }

            @Override
            public void onFailure(Exception e) {
                String temp = MyAccountPersonalPreferenceController.class.getName();
                mView.enableClicksOnView(); // enable clicks on View
                // A non-empty exception message is used as the content key for the failure text,
                // otherwise 001.detail is used. Example: the message "ERR_X" shows the text stored
                // under "ERR_X".
                if (e != null && e.getMessage() != null && e.getMessage().length() > 0)
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), null);
                else mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                // Analytics receive the raw message, or null when there is no exception.
                mGTMUtilities.onServerSiteError("My Account", e != null ? e.getMessage() : null);
            }

            // A network failure always shows the 001.detail text and reports that key to
            // analytics.
            @Override
            public void onNetworkFailure() {
                mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);// showGSR with Server Exception (Where server call fails)
                mGTMUtilities.onServerSiteError("My Account", "001.detail");
            }

        });
    }

    /**
     * Turns the location list into Airport objects and skips entries that lack an airport code.
     * Both airport and name get the airport name, and city gets the city name. The result is an
     * empty list when no location list is available.
     */
    private ArrayList<Airport> getAirportPreferenceCodeToAirportMap() {
        ArrayList<Airport> airportList = new ArrayList<Airport>();
        LocationListEntity locationListEntity = mTridionManager.getLocationList();
        if (locationListEntity != null) {
            for (LocationsDTO.LocationDetails locationDetail : locationListEntity.locationDetails) {
                if (locationDetail.airportCode != null) {
                    Airport airport = new Airport();
                    airport.setAirportCode(locationDetail.airportCode);
                    airport.setAirport(locationDetail.airportName);
                    airport.setName(locationDetail.airportName);
                    airport.setCity(locationDetail.cityName);
                    airportList.add(airport);
                }
            }
        }
        return airportList;
    }

    private Airport findAirport(String value) {

        // Built on first use; if the location list is empty, the map stays empty and is rebuilt on
        // the next call. When two entries share a code, the later one wins.
        if (stringAirportHashMap.isEmpty()) {
            ArrayList<Airport> airportList = getAirportPreferenceCodeToAirportMap();
            for (Airport airport : airportList) {
                stringAirportHashMap.put(airport.getAirportCode(), airport);
            }

        }
        // Returns null for any code that is not in the list.
        return stringAirportHashMap.get(value);


    }

    @Override
    public void onPreferenceHomeAirportClicked() {
        // Each tap handler forwards the current selection, which may be null, to the matching
        // Listener callback.
        mListener.onPreferredAirportClicked(mSelectedAirport);
    }

    @Override
    public void onPreferenceUsualAirportClicked() {
        mListener.onUsuallyFlyToAirportClicked(mSelectedUsualAirportList);
    }

    @Override
    public void onPreferenceNewspaperClicked() {
        mListener.onNewspaperSelectorClick(mSelectedNewspaper);
    }

    @Override
    public void onPreferenceDrinkClicked(String currentSelectedDrinkPreference) {
        // The drink value comes from the view, not from mSelectedDrinkPreference.
        mListener.onPreferenceDrinkClicked(currentSelectedDrinkPreference);
    }

    @Override
    public void onPreferenceInterestsClicked() {
        // Passes the full interest list together with the current selection.
        mListener.onPreferenceInterestsClicked(MyAccountTridionUtility.getInterestList(), mSelectedInterestsList);
    }

    @Override
    public void onPreferenceMealClicked() {
        // The meal categories are rebuilt from content data on every tap.
        mListener.onPreferedMealClicked(getMealCategoriesList(), mSelectedMeal);
    }

    @Override
    public void onSaveButtonClick() {
        mListener.onSaveTouch();
    }

    /**
     * onSuccess also calls this for the fetched newspaper, so both paths set mSelectedNewspaper.
     */
    public void updateFavouriteNewspaper(Newspaper newspaper) {
        mSelectedNewspaper = newspaper;
        mView.updateFavouriteNewspaper(mSelectedNewspaper);
    }

    /**
     * Precondition: airport is non-null. The field shows the airport name here, whereas fetched
     * data prefers the city.
     */
    public void updateMyHomeAirport(Airport airport) {
        this.mSelectedAirport = airport;
        mView.updateHomeAirportFieldFromFullName(airport.getName());
    }

    /**
     * drinkName is the displayed label, and getCodeFromMap turns it back into a code, which is the
     * empty string when no label matches.
     */
    public void updateDrink(String drinkName) {
        String drinksCode = getCodeFromMap(MyAccountTridionUtility.getDrinksMap(), drinkName);
        if (drinksCode != null) {
            mSelectedDrinkPreference = drinksCode;
            mView.updateDrinkPreferenceField(drinkName);
        }
    }

    /**
     * There are three outcomes. If the new object is unchanged from the fetched snapshot under
     * MyAccountPersonalPreference.equals, the action runs without a network call. With no
     * connection, the 001.detail failure is shown and the action never runs. Otherwise the update
     * is sent, and the action runs only on success. If no snapshot was fetched, a save is always
     * attempted.
     */
    public void processUpdate(final PendingAction codeToExecuteAfterSuccess) {
        final MyAccountPersonalPreference updatePersonalPreference = createUpdatePersonalPreferenceFromViewData();
        if (mRetrievedMyAccountPersonalPreference != null && mRetrievedMyAccountPersonalPreference.equals(updatePersonalPreference)) {
            // If Nothing has changed, do not go through the network
            codeToExecuteAfterSuccess.execute();
        } else if (!mNetworkConnection.isNetworkAvailable(mView.getContext())) {
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
        } else {
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
            mMyAccountService.updatePersonalPreference(updatePersonalPreference, new IMyAccountService.MyAccountServiceCallBack<Void>() {
                @Override
                public void onSuccess(Void nothing) {
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_SUCCESS, mTridionManager.getValueForTridionKey("GSR_Information_Saved"), null);
                    codeToExecuteAfterSuccess.execute();
                    // Analytics receive both the fetched snapshot and the object that was sent,
                    // after the action has already run.
                    mGTMUtilities.setBaseDatalayer_preferenceUpdateMyAccount(mRetrievedMyAccountPersonalPreference, updatePersonalPreference);
                    mGTMUtilities.onFormSuccess("My Account Preferences Page");
                }

                @Override
                public void onFailure(Exception e) {
                    // A null message falls back to 001.detail; otherwise the message is trimmed
                    // and used as the content key, so " ERR " looks up "ERR".
                    String errorKey = e.getMessage() != null ? e.getMessage().trim() : "001.detail";
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(errorKey), null);
                    mGTMUtilities.onFormErrorOccured("My Account", errorKey);
                    mGTMUtilities.onFormSubmitStatus("My Account Preferences Page");
                }

                @Override
                public void onNetworkFailure() {
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                    mGTMUtilities.onFormErrorOccured("My Account", "001.detail");
                    mGTMUtilities.onFormSubmitStatus("My Account Preferences Page");

                }
            });
        }
    }

    /**
     * Seat and cabin choices come from the view, and the other choices come from the mSelected
     * fields. Each code is paired with a description looked up in its map. A null choice or an
     * empty list leaves its field unset, while the six subscription flags are always copied from
     * the view.
     */
    private MyAccountPersonalPreference createUpdatePersonalPreferenceFromViewData() {
        MyAccountPersonalPreference updatePersonalPreference = new MyAccountPersonalPreference();

        if (mView.getCurrentSelectedSeatingPreference() != null) {
            updatePersonalPreference.setSeatingPreference(mView.getCurrentSelectedSeatingPreference());
            // The description is the localized label for the selected seat code, or null when the
            // code is neither AISL nor WIND.
            updatePersonalPreference.setSeatingPreferenceDesc(mSeatingPrefMap.get(mView.getCurrentSelectedSeatingPreference()));
        }

        if (mView.getCurrentSelectedCabinPreference() != null) {
            updatePersonalPreference.setCabinClassPreference(mView.getCurrentSelectedCabinPreference());
            // Cabin labels come from the view's own map.
            updatePersonalPreference.setCabinClassPreferenceDesc(mView.getCabinPreferencesMap().get(mView.getCurrentSelectedCabinPreference()));
        }


        if (mSelectedDrinkPreference != null) {
            updatePersonalPreference.setMyFavoriteDrink(mSelectedDrinkPreference);
            updatePersonalPreference.setMyFavoriteDrinkDesc(MyAccountTridionUtility.getDrinksMap().get(mSelectedDrinkPreference));
        }
        if (mSelectedMeal != null) {
            updatePersonalPreference.setDietaryPreference(mSelectedMeal.getCode());
            updatePersonalPreference.setDietaryPreferenceDesc(mSelectedMeal.getName());
        }
        if (mSelectedNewspaper != null) {
            updatePersonalPreference.setPreferredNewsPaperCode(mSelectedNewspaper.getCode());
            updatePersonalPreference.setPreferredNewsPaperIdDesc(mSelectedNewspaper.getName());
            updatePersonalPreference.setPreferredNewsPaperLanguage(mSelectedNewspaper.getLanguageCode());
        }
        if (mSelectedAirport != null) {
            updatePersonalPreference.setHomeAirport(mSelectedAirport.getAirportCode());
            // Uses the same city-then-name rule as the display of the fetched home airport.
            updatePersonalPreference.setHomeAirportDesc(mSelectedAirport.getCity() != null ? mSelectedAirport.getCity() : mSelectedAirport.getName());
        }


        // An empty list counts as no selection, so clearing every airport leaves the field unset
        // rather than empty.
        if (mSelectedUsualAirportList != null && mSelectedUsualAirportList.size() > 0) {
            updatePersonalPreference.setUsuallyFlyingAirports(getListOfAirportCodesFrom(mSelectedUsualAirportList));
        }

        if (mSelectedInterestsList != null && mSelectedInterestsList.size() > 0) {
            updatePersonalPreference.setMyInterests(getListOfInterestsCodesFrom(mSelectedInterestsList));
            // Interests are sent both as a code list and as a code-to-text map.
            updatePersonalPreference.setMyInterestsMap(createInterestMap(mSelectedInterestsList));
        }


        updatePersonalPreference.setEmiratesNewsLetter(mView.isEmiratesNewslettersSelected());
        updatePersonalPreference.setEmiratesSkyWardNewsLetters(mView.isSkywardsNewslettersSelected());
        updatePersonalPreference.setEmiratesSkyWardCommunication(mView.isSkywardsCommunicationSelected());
        updatePersonalPreference.setEmiratesSkywardsPartnersOffers(mView.isPartnerOffersSelected());
        updatePersonalPreference.setEmiratesSpecialOffers(mView.isEmiratesSpecialOffersSelected());
        updatePersonalPreference.setEmiratesHighStreetOffers(mView.isEmiratesHighStreetOffersSelected());
        return updatePersonalPreference;
    }

    /**
     * Null entries are skipped, so the result can be shorter than the input; the order is kept.
     */
    private List<String> getListOfAirportCodesFrom(Collection<Airport> myUsualFlightAirportList) {
        List<String> aiportCodesList = new ArrayList<>(myUsualFlightAirportList.size());
        for (Airport airport : myUsualFlightAirportList) {
            if (airport != null) {
                aiportCodesList.add(airport.getAirportCode());
            }
        }
        return aiportCodesList;
    }

    private List<String> getListOfInterestsCodesFrom(Collection<Interest> myInterestsList) {

        // Null entries are skipped; getInterestsFromInterestCodes produces them for codes it
        // cannot resolve.
        List<String> interestsCodeList = new ArrayList<>(myInterestsList.size());
        for (Interest interest : myInterestsList) {
            if (interest != null)
                interestsCodeList.add(interest.getInterestCode());
        }
        return interestsCodeList;
    }

    /**
     * Maps each interest code to its text; a repeated code keeps the last text.
     */
    private Map<String, String> createInterestMap(Collection<Interest> myInterestsList) {

        Map<String, String> interestCodeMap = new HashMap<>();
        for (Interest interest : myInterestsList) {
            if (interest != null)
                interestCodeMap.put(interest.getInterestCode(), interest.getInterest());
        }
        return interestCodeMap;
    }

    /**
     * Sorts the caller's list in place by airport name and keeps that same list as the selection,
     * so later changes to it by the caller show up here. Every airport must have a non-null name,
     * or the comparison throws.
     */
    public void updateUsualFlightAirports(ArrayList<Airport> selectedAirportList) {

        Collections.sort(selectedAirportList, new Comparator<Airport>() {

            @Override
            public int compare(Airport aOne, Airport aTwo) {
                return aOne.getName().compareTo(aTwo.getName());
            }
        });

        mSelectedUsualAirportList = selectedAirportList;
        mView.updateMyUsualFlightAirportListFromAirports(selectedAirportList);
    }

    /**
     * Uses the same in-place sort and shared reference as updateUsualFlightAirports, ordered by
     * interest text.
     */
    public void updateInterests(ArrayList<Interest> selectedInterestsList) {

        Collections.sort(selectedInterestsList, new Comparator<Interest>() {

            @Override
            public int compare(Interest aOne, Interest aTwo) {
                return aOne.getInterest().compareTo(aTwo.getInterest());
            }
        });
        mSelectedInterestsList = selectedInterestsList;
        mView.updateInterestsListFromInterests(selectedInterestsList);
    }

    /**
     * A null meal clears mSelectedMeal, which leaves the dietary field out of the next save.
     */
    public void updateMeal(MealPreference meal) {
        mSelectedMeal = meal;
        mView.updateMealPreferenceField(meal);

    }


    public void enableClicksOnView() {
        mView.enableClicksOnView();
    }

    /**
     * Turns saved codes into Interest objects in the given order and skips null codes and the
     * USLORG code. A code with no match still adds a null entry, which the list helpers used when
     * saving skip.
     */
    private ArrayList<Interest> getInterestsFromInterestCodes(Collection<String> interestCodes) {
        ArrayList<Interest> airportList = new ArrayList<>();

        for (String interestCode : interestCodes) {
            if (interestCode != null && !interestCode.equalsIgnoreCase(USUAL_ORIGIN_PREFERENCE_TYPE_CODE)) {
                Interest interest = getInterestFromInterestCodeMap(interestCode);
                airportList.add(interest);
            }
        }
        return airportList;
    }

    private Interest getInterestFromInterestCodeMap(String code) {
        // Filled lazily from the full interest list keyed by getCode, and rebuilt while empty just
        // like the airport cache.
        if (stringInterestHashMap.isEmpty()) {
            ArrayList<Interest> interestList = MyAccountTridionUtility.getInterestList();
            for (Interest interest : interestList)
                stringInterestHashMap.put(interest.getCode(), interest);
        }

        return stringInterestHashMap.get(code);
    }

    // Falls back to the first preference of the first category (the standard meal) when no code matches
    private MealPreference getMealBy(String meal) {
        List<MealPreferenceCategory> categoryList = getMealCategoriesList();
        for (MealPreferenceCategory category : categoryList) {
            for (MealPreference mealPreference : category.getPreferences()) {
                // Codes must match exactly, case included, unlike the lookup in getValueForKey.
                if (mealPreference != null && mealPreference.getCode().equals(meal)) {
                    return mealPreference;
                }
            }
        }
        // When any meal source is missing, the category list is empty and this returns null, so
        // onSuccess leaves the field unchanged.
        return categoryList.isEmpty() ? null : categoryList.get(0).getPreferences().get(0);
    }

    /**
     * Returns the content of the first item whose id equals key, ignoring case, or null when no
     * item matches.
     */
    private String getValueForKey(String key, ItemListDTO.ItemListDetails itemListDetails) {
        for (ItemListDTO.ItemListDetails.Item item : itemListDetails.item) {
            if (key.equalsIgnoreCase(item.id)) {
                return item.content;
            }
        }
        return null;
    }

    /**
     * Each key in the meal-categories map holds a comma-separated list of meal codes. Blank,
     * single-space, BBML and CHML entries are dropped, a code is kept only if the type list names
     * it, and a missing description becomes empty. A leading category with an empty key and a
     * space label holds only the standard meal. Example: "VGML,BBML, ,AVML" with only VGML named
     * gives [VGML]. Any missing source gives an empty list.
     */
    private ArrayList<MealPreferenceCategory> getMealCategoriesList() {
        ArrayList<MealPreferenceCategory> mealPreferenceCategoryList = new ArrayList<>();
        ArrayList<MealPreference> mealPrefList = new ArrayList<MealPreference>();

        ItemListDTO.ItemListDetails mealsTypeItemsDetails = mTridionManager.getMealsTypeListFromItemList();
        ItemListDTO.ItemListDetails mealsDescItemsDetails = mTridionManager.getMealsDescListFromItemList();
        HashMap<String, String> mealTypeMap = mTridionManager.getMealsCategories();

        if (mealsTypeItemsDetails != null && mealsDescItemsDetails != null && mealTypeMap != null) {
            Set<String> mealTypeKeySet = mealTypeMap.keySet();
            // HashMap key order is unspecified, so only the position of the standard-meal category
            // is fixed.
            for (String mealtypeKey : mealTypeKeySet) {
                String mealTypes = mealTypeMap.get(mealtypeKey);
                String[] mealTypeArray = mealTypes.split(COMMA);
                for (String mealType : mealTypeArray) {
                    if (!(mealType == null || mealType.equalsIgnoreCase(EMPTY_STRING) || mealType.equalsIgnoreCase(SPACE) || BABY_MEAL.equalsIgnoreCase(mealType) || CHILD_MEAL.equalsIgnoreCase(mealType))) {
                        String mealName = getValueForKey(mealType, mealsTypeItemsDetails);
                        String mealDesc = getValueForKey(mealType, mealsDescItemsDetails);
                        mealDesc = mealDesc == null ? EMPTY_STRING : mealDesc;
                        if (mealName != null) {
                            MealPreference mealPref = new MealPreference(mealType, mealName, mealDesc);
                            mealPrefList.add(mealPref);
                        }
                    }
                }

                MealPreferenceCategory mealPreferenceCategory = new MealPreferenceCategory(mealtypeKey, mTridionManager.getValueForTridionKey(mealtypeKey), mealPrefList);
                // A fresh list for each category keeps categories from sharing preferences; the
                // list left after the loop is empty and becomes the standard-meal list.
                mealPrefList = new ArrayList<MealPreference>();
                mealPreferenceCategoryList.add(mealPreferenceCategory);
            }
            // The standard meal goes first and is built from two content keys rather than from the
            // item lists.
            mealPrefList.add(0, new MealPreference(STANDARD_MEAL_ID, mTridionManager.getValueForTridionKey(MYTRIPS_TRIPDETAILS_FLIGHT_DETAILS_STANDARD_MEAL), mTridionManager.getValueForTridionKey(MY_TRIPS_DIETARYREQUIREMENTS_STANDARD_MEAL_DESC)));
            MealPreferenceCategory mealPreferenceCategory = new MealPreferenceCategory(EMPTY_STRING, SPACE_STRING, mealPrefList);
            mealPreferenceCategoryList.add(0, mealPreferenceCategory);
        }
        return mealPreferenceCategoryList;
    }


    /**
     * Implemented by the host of this controller. The click callbacks receive the current
     * selection, and showGSR and hideGSR show and clear notices; this controller always passes
     * null as buttonLabel.
     */
    public interface Listener {

        void onNewspaperSelectorClick(Newspaper newsPaperList);

        void onPreferenceInterestsClicked(ArrayList<Interest> masterInterestsList, ArrayList<Interest> selectedInterestsList);

        void onUsuallyFlyToAirportClicked(ArrayList<Airport> selectedAirport);

        void onPreferredAirportClicked(Airport airport);

        void onPreferenceDrinkClicked(String selectedDrink);

        void onPreferedMealClicked(ArrayList<MealPreferenceCategory> categoryList, MealPreference selectedPreference);

        void onSaveTouch();

        void showGSR(GSRNotification.GSR_TYPE gsrType, String message, String buttonLabel);

        void hideGSR();


    }


}
