/*
 * Drives a meal-selection screen: it builds a categorised list of meal choices from trip metadata,
 * shows it in the view and sends the passenger's chosen meal to the trips service. Callers must
 * call setListener and setRequiredData before setUpMealList. setUpMealList loads the list on a
 * background task, then fills the view on the UI thread and highlights the current meal, sending
 * that meal to the service first when the preferred flag is set. Tapping one item sends an
 * add-meal request, and mAddMealCallback either reports the new code to the listener or rolls
 * mCurrentMeal back. mIsCloseable is false while a load or request is running.
 */
package com.quamevik.emirates.presentation.mytrips.mealselector;

import bolts.Continuation;
import bolts.Task;

import android.app.Activity;
import android.util.Log;
import android.widget.CheckBox;

import com.google.common.collect.Lists;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.TripsMetaDataEntity;
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;
import com.quamevik.emirates.domain.MealPreferenceCategory;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.mealselector.MealSelectorListAdapter;
import com.quamevik.emirates.presentation.mealselector.MealSelectorView;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class MealSelectorController implements MealSelectorView.Listener {

    private static final String TAG = "MealSelectorController";
    /**
     * "-1" marks "no meal selected". The constructor stores it for empty input, and the list
     * builder gives this code to the no-special-meal entry.
     */
    public static final String STRING_NEGATIVE_ONE = "-1";
    public static final String ZERO = "0";
    public static final String EMPTY_STRING = "";
    public static final String COMMA = ",";
    public static final String TRIDION_KEY_HALAL_MEAL_INFO = "mytrips.chooseMealCM.topLabel_text";
    /**
     * Set only when loading succeeds, and null until then.
     */
    List<MealPreferenceCategory> mMealList;
    private String mPnr;
    private String mPaxType;
    private String mOrc;
    private String mAccompanyFName;
    private String mAccompanyLName;
    private String mFirstName;
    private String mLastName;
    private String mHct;
    private String mAccList;
    private String mDestList;
    private String mOriginList;
    private String mFltNos;
    private String mDateList;
    private String mFreeText;
    private String mShc;
    private String mCabins;
    private String mRcv;
    private String mRlc;
    private String mQfPrimeFlightMealMap;
    /**
     * Code of the meal shown as chosen, or "-1" if none. It changes before the add-meal request
     * finishes and is restored from mOldMeal if the request fails.
     */
    private String mCurrentMeal;
    /**
     * Holds the meal in effect before the latest selection, so a failed request can restore it. It
     * is set to an empty string after such a restore.
     */
    private String mOldMeal;

    private boolean mIsPreferredMeal;
    /**
     * False while a list load or meal request is running and true again once it ends with success
     * or failure. Exposed through isCloseable.
     */
    private boolean mIsCloseable;
    private MealSelectorView mView;
    private Listener mListener;

    @Inject
    protected ITridionManager mTridionManager;
    @Inject
    protected TridionTripsUtils mTridionTripsUtils;
    @Inject
    protected IMyTripsService mMyTripService;
    @Inject
    protected ISessionHandler mSessionHandler;
    @Inject
    protected IGTMUtilities mGTMUtilities;

    /**
     * Both constants hold the same Tridion key. The selection callback uses the first and the
     * preferred-meal callback uses the second.
     */
    private static final String TRIDION_KEY_MYTRIPS_NW_ERR = "pullToRefresh_noConnection_Extended";
    private static final String TRIDION_MYTRIPS_NETWORK_ERR = "pullToRefresh_noConnection_Extended";

    public MealSelectorController(MealSelectorView view, String currentMeal) {
        mView = view;
        mIsCloseable = true;
        // Fills the @Inject fields through the generated adapter, so the services exist before any
        // view callback arrives.
        EmiratesModule.getInstance().inject(this);
        // currentMeal must not be null. An empty string or "-1" in any case becomes the single
        // sentinel "-1".
        if (!currentMeal.equals(EMPTY_STRING) && !currentMeal.equalsIgnoreCase(STRING_NEGATIVE_ONE)) {
            mCurrentMeal = currentMeal;
        } else {
            //If no meal is Selected!
            mCurrentMeal = STRING_NEGATIVE_ONE;
        }
        mView.setViewListener(this);
    }

    @Override
    public void onCloseButtonTouched() {
        ((Activity) mView.getContext()).onBackPressed();
    }

    @Override
    public void onSelectButtonTouched() {
    }

    @Override
    public void onMultipleSelectionItemTouched(MealPreference mealPreference, CheckBox checkBox) {
    }

    @Override
    public void onSingleSelectionItemTouched(MealPreference newMeal) {
        // Shows a short please-wait notice and blocks closing until mAddMealCallback answers.
        mListener.showGsr(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),"");
        mIsCloseable = false;
        String sessionId = mSessionHandler.getCurrentSessionData().sessionId;
        // The service gets the previous meal as "None" instead of the sentinel. For example, with
        // no meal yet and CHML tapped, the request carries the new code CHML and the old value
        // None.
        if (mCurrentMeal.equals(STRING_NEGATIVE_ONE)) {
            mCurrentMeal = "None";
        }
        mMyTripService.addMeal(mOrc, mAccompanyFName, mAccompanyLName, mFirstName, mLastName,
                newMeal.getCode(), mHct, mAccList, mDestList, mOriginList, mFltNos, mDateList,
                mFreeText, mShc, mCabins, mCurrentMeal, mRcv, sessionId, mQfPrimeFlightMealMap,
                mRlc, mAddMealCallback);
        // Records the meal that the request replaces and moves the selection at once. The failure
        // branches of mAddMealCallback copy mOldMeal back into mCurrentMeal.
        mOldMeal = mCurrentMeal;
        mCurrentMeal = newMeal.getCode();
        mView.setSelectedItem(newMeal);
    }

    public void setRequiredData(boolean isPreferred, String pnr, String paxType, String orc, String accompFN,
                                String accompLN, String firstName, String lastName, String hct,
                                String accList, String destList, String originList, String fltNos,
                                String dateList, String freeText, String shc, String cabins, String rcv,
                                String qfPrimeFlightMealMap, String rlc) {
        // These values are passed unchanged to every add-meal request. getMealsList also reads
        // paxType, originList and destList, so this method must run before setUpMealList.
        mIsPreferredMeal = isPreferred;
        mPnr = pnr;
        mPaxType = paxType;
        mOrc = orc;
        mFirstName = firstName;
        mLastName = lastName;
        mHct = hct;
        mAccList = accList;
        mDestList = destList;
        mOriginList = originList;
        mFltNos = fltNos;
        mDateList = dateList;
        mFreeText = freeText;
        mShc = shc;
        mCabins = cabins;
        mRcv = rcv;
        mQfPrimeFlightMealMap = qfPrimeFlightMealMap;
        mRlc = rlc;

        // Each accompanying name is checked on its own, and a null or empty one falls back to the
        // passenger's own name. For example, accompFN "" with accompLN "X" gives firstName and
        // "X".
        if (accompFN != null && !accompFN.equalsIgnoreCase(EMPTY_STRING)) {
            mAccompanyFName = accompFN;
        } else {
            mAccompanyFName = firstName;
        }
        if (accompLN != null && !accompLN.equalsIgnoreCase(EMPTY_STRING)) {
            mAccompanyLName = accompLN;
        } else {
            mAccompanyLName = lastName;
        }

    }

    public void setUpMealList(){
        // mListener must already be set. The notice and the closing block last until the
        // continuation below finishes.
        mListener.showGsr(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),"");
        mIsCloseable=false;
        //loading the meal list in the background.
        Task.callInBackground(new Callable<List<MealPreferenceCategory>>() {
            @Override
            public List<MealPreferenceCategory> call() throws Exception {
                // Runs off the UI thread. The steps must keep this order, because getMealsList
                // looks up categories in mealCategories and getMealPreferenceCategories then
                // empties that map.
                TripsMetaDataEntity tripMetadata = mTridionManager.getTripsMetaData();
                HashMap<String, String[]> mealCategories = getMealCategories(tripMetadata.tripsMasterData.mealCategories);
                //getting meal list...
                List<MealItem> mealList = getMealsList(tripMetadata.tripsMasterData.mealList,
                        tripMetadata.tripsMasterData.mealExceptionMap, mealCategories);
                //getting meal categories...
               return getMealPreferenceCategories(mealList, mealCategories);
            }
        }).continueWith(new Continuation<List<MealPreferenceCategory>, Object>() {
            @Override
            public Object then(final Task<List<MealPreferenceCategory>> task) throws Exception {
                // In this branch the list is never filled; the error is logged, a failure notice
                // is shown and closing re-enabled.
                if (task.isFaulted()) {
                    Log.e(TAG, "Loading the meal list failed", task.getError());
                    mListener.showGsr(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), "");
                    mIsCloseable=true;
                } else {
                    // The continuation runs on Task.UI_THREAD_EXECUTOR, so the view can be updated
                    // directly here.
                    final List<MealPreferenceCategory> result = task.getResult();
                    mMealList = result;
                    mView.updateMealSelectorListAdapter(new MealSelectorListAdapter(mView.getContext(), mMealList));
                    mView.enableMultiSelection(false);
                    // With the preferred flag, the current meal is first sent as the new meal,
                    // with "None" as the old one. The meal is highlighted and the notice hidden
                    // only on success. On failure the list stays shown with no highlight.
                    if (mIsPreferredMeal) {
                        String sessionId = mSessionHandler.getCurrentSessionData().sessionId;
                        mMyTripService.addMeal(mOrc, mAccompanyFName,
                                mAccompanyLName, mFirstName, mLastName,
                                mCurrentMeal, mHct,
                                mAccList, mDestList, mOriginList, mFltNos, mDateList, mFreeText, mShc,
                                mCabins, "None", mRcv, sessionId, mQfPrimeFlightMealMap, mRlc,
                                new IMyTripsService.Callback<Void>() {
                                    @Override
                                    public void onSuccess(Void status) {
                                        highlightSelectedMeal(result, mCurrentMeal);
                                        mListener.hideGsr();
                                        mIsCloseable=true;
                                    }
                                    @Override
                                    public void onFailure(Exception exception) {
                                        // The exception message is used as a Tridion key, and the
                                        // text it returns is both shown and passed to
                                        // onServerSiteError.
                                        mListener.showGsr(GSRNotification.GSR_TYPE.GSR_FAIL,mTridionManager.getValueForTridionKey(exception.getMessage()), "");
                                        mIsCloseable=true;
                                        mGTMUtilities.onServerSiteError("My Trips",mTridionManager.getValueForTridionKey(exception.getMessage()));
                                    }
                                    @Override
                                    public void onNetworkFailure() {
                                        mListener.showGsr(GSRNotification.GSR_TYPE.GSR_FAIL,mTridionManager.getValueForTridionKey(TRIDION_MYTRIPS_NETWORK_ERR),"");
                                        mIsCloseable=true;
                                        mGTMUtilities.onServerSiteError("My Trips",mTridionManager.getValueForTridionKey(TRIDION_MYTRIPS_NETWORK_ERR));
                                    }

                                    @Override
                                    public void onSuccessDBFetch(Void object) {
                                    }
                                });
                    } else {
                        highlightSelectedMeal(result, mCurrentMeal);
                        mListener.hideGsr();
                        mIsCloseable = true;
                    }

                }
                // The continuation's result is not used.
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Always starts with category "0", which holds only the "-1" no-special-meal entry. It then
     * adds one category for each map entry that has at least one meal. Their order follows HashMap
     * iteration, which is unspecified.
     */
    private List<MealPreferenceCategory> getMealPreferenceCategories(List<MealItem> mealList, HashMap<String, String[]> mealCategories) {
        List<MealPreferenceCategory> mealPreferenceCategories=new ArrayList<>();
        //building meal list
        MealPreferenceCategory mealPreference=new MealPreferenceCategory("0","",
                Lists.newArrayList(new MealPreference[]{
                        new MealPreference("-1", mTridionTripsUtils.getMealName("None"),
                                mTridionManager.getValueForTridionKey("myTrips.dietaryrequirements.standard_meal_desc"))
                }), false);
        mealPreferenceCategories.add(mealPreference);
        //building categories...
        Iterator<Map.Entry<String, String[]>> categoriesIterator =  mealCategories.entrySet().iterator();
        while(categoriesIterator.hasNext())
        {
            Map.Entry<String, String[]> categoryEntry = categoriesIterator.next();
            final String categoryCode = categoryEntry.getKey().toString();
            final String categoryName = mTridionManager.getValueForTridionKey(categoryCode);
            MealPreferenceCategory category = new MealPreferenceCategory(categoryCode, categoryName, new ArrayList<MealPreference>());
            for(int mealItemIndex = 0; mealItemIndex < mealList.size(); mealItemIndex++) {
                MealItem mealItem = mealList.get(mealItemIndex);
                // Codes match regardless of case. A meal whose category did not resolve carries
                // the empty string and matches only an empty category code.
                if (mealItem.getCategory().equalsIgnoreCase(category.getCode())) {
                    category.getPreferences().add(new MealPreference
                        (mealItem.getMealCode(), mealItem.getMealName(), mTridionTripsUtils.getMealDescription(mealItem.getMealCode())));
                }
            }
            if(category.getPreferences().size()>0) mealPreferenceCategories.add(category);
            // Each entry is removed once it is used, so mealCategories is empty when this method
            // returns.
            categoriesIterator.remove();
        }

        return mealPreferenceCategories;
    }

    private List<MealItem> getMealsList(String[] mealArr, HashMap<String, String[]> mealExceptionMap, HashMap<String, String[]> mealCategories) {
        List<MealItem> mealList = new ArrayList<>();
        // Passengers of any type but BABY get the general list, minus the route's exceptions and
        // the two age-specific meals. A BABY passenger gets only BBML.
        if (!mPaxType.equalsIgnoreCase("BABY")) {
            // The route key is origin and destination joined together, so "AAA" and "BBB" give
            // "AAABBB". Excluded meals are set to null in mealArr itself, and that array is the
            // one held by the metadata.
            String key = mOriginList + mDestList;
            String[] exceptionMeals = mealExceptionMap.get(key);
            if (exceptionMeals != null) {
                List<String> exceptionMealsList = Arrays.asList(exceptionMeals);
                for (int i = mealArr.length - 1; i >= 0; i--) {
                    if (exceptionMealsList.contains(mealArr[i])) {
                        mealArr[i]=null;
                    }
                }
            }
            for (String item : mealArr) {
                // Nulled exceptions are skipped here. BBML and CHML are always dropped, so they
                // enter the list only through the passenger-type branches.
                if (item != null && !item.equalsIgnoreCase("BBML") && !item.equalsIgnoreCase("CHML")) {
                    MealItem mealItem = new MealItem();
                    String mealName = mTridionTripsUtils.getMealName(item);
                    mealItem.setMealCode(item);
                    mealItem.setMealName(mealName);
                    if (item.equals(mCurrentMeal)) {
                        mealItem.setIsChecked(true);
                    } else {
                        mealItem.setIsChecked(false);
                    }
                    mealItem.setCategory(getCategory(item, mealCategories));
                    mealItem.setIsCategory(false);
                    mealList.add(mealItem);
                }
            }
            // CHML is inserted at the front, but its final position is decided by the sort below.
            if (mPaxType.equalsIgnoreCase("CHILD")) {
                // Add child meal, if applied for a child
                MealItem mealItem = new MealItem();
                String mealName = mTridionTripsUtils.getMealName("CHML");
                mealItem.setMealCode("CHML");
                mealItem.setMealName(mealName);

                mealItem.setCategory(getCategory("CHML", mealCategories));
                if (mCurrentMeal.equals("CHML")) {
                    mealItem.setIsChecked(true);
                }
                mealList.add(0, mealItem);
            }
        } else {
            //Add baby meal, if applied for baby.
            String mealName = mTridionTripsUtils.getMealName("BBML");
            MealItem mealItem = new MealItem();
            mealItem.setMealCode("BBML");
            mealItem.setMealName(mealName);

            mealItem.setCategory(getCategory("BBML", mealCategories));
            if (mCurrentMeal.equals("BBML")) {
                mealItem.setIsChecked(true);
            }
            mealList.add(0, mealItem);
        }
        // Sorts by category code, ignoring case. Collections.sort is stable, so meals within one
        // category keep their mealArr order. Items with an empty category come first, e.g. ""
        // sorts before "a", which sorts before "B".
        Collections.sort(mealList, new Comparator<MealItem>() {
            @Override
            public int compare(MealItem itemOne, MealItem itemTwo) {
                return itemOne.getCategory().compareToIgnoreCase(itemTwo.getCategory());
            }
        });
        return mealList;
    }

    /**
     * Splits each comma-separated value into an array, so "X,Y" becomes {"X","Y"}; split drops
     * trailing empty parts, so "X,Y," gives the same array. A null map gives an empty result.
     * Source entries are removed as they are copied, which leaves the metadata's map empty.
     */
    private HashMap<String, String[]> getMealCategories(HashMap<String, String> mealCategoriesObject) {
        HashMap<String,String[]> mealCategories= new HashMap<>();
        if (mealCategoriesObject != null) {
            Iterator<Map.Entry<String, String>> categoryIterator = mealCategoriesObject.entrySet().iterator();
            while (categoryIterator.hasNext()) {
                Map.Entry<String, String> categoryEntry = categoryIterator.next();
                mealCategories.put(categoryEntry.getKey().toString(), categoryEntry.getValue().toString().split(COMMA));
                categoryIterator.remove();
            }
        }
        return mealCategories;
    }

    /**
     * Returns the key of the first category whose array contains the code by exact, case-sensitive
     * match, in HashMap order. Returns the empty string if no category contains it.
     */
    private String getCategory(String item, HashMap<String, String[]> mealCategories) {
        String category = EMPTY_STRING;
        Iterator<Map.Entry<String,String[]>> categoryEntrySetIterator = mealCategories.entrySet().iterator();
        while(categoryEntrySetIterator.hasNext())
        {
            Map.Entry<String,String[]> categoryEntry = categoryEntrySetIterator.next();
            if(Arrays.asList(categoryEntry.getValue()).contains(item)){
                category = categoryEntry.getKey();
                break;
            }
        }
        return category;
    }

    /**
     * A single instance serves every single-item selection, so it reads mCurrentMeal and mOldMeal
     * as they stand when it is called.
     */
    private IMyTripsService.Callback<Void> mAddMealCallback = new IMyTripsService.Callback<Void>() {
        @Override
        public void onSuccess(Void status) {
            // On success the listener receives the new code, and the view is told that the
            // selection work is done.
            mGTMUtilities.onServiceNameMYB("Meal selection", 1);
            mGTMUtilities.onServicePaxCountMYB(1);
            mListener.goBackAfterUpdateMeal(mCurrentMeal);
            mIsCloseable=true;
            mView.setListItemSelectionWorkCompleted();
        }

        @Override
        public void onFailure(Exception exception) {
            mListener.showGsr(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(exception.getMessage()), "");
            // Restores the meal from before the request and clears the saved value.
            mCurrentMeal = mOldMeal;
            mOldMeal = "";
            mIsCloseable=true;
            mView.setListItemSelectionWorkCompleted();
            // Unlike the displayed text, the raw message goes to onServerSiteError.
            mGTMUtilities.onServerSiteError("My Trips", exception.getMessage());
        }

        @Override
        public void onNetworkFailure() {
            mListener.showGsr(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_NW_ERR), "");
            mCurrentMeal = mOldMeal;
            mOldMeal = "";
            mIsCloseable=true;
            mView.setListItemSelectionWorkCompleted();
            // The key itself, not its Tridion text, goes to onServerSiteError.
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_MYTRIPS_NW_ERR);
        }

        @Override
        public void onSuccessDBFetch(Void object) {

        }
    };

    /**
     * Checks every meal in every category and calls setSelectedItem for each match, ignoring case,
     * so "-1" selects the no-special-meal entry. If nothing matches, nothing is selected.
     */
    private void highlightSelectedMeal(List<MealPreferenceCategory> mealPreferenceCategories, String currentMealCode) {
        for(int category = 0; category < mealPreferenceCategories.size(); category++)
            for(int meal = 0; meal < mealPreferenceCategories.get(category).getPreferences().size(); meal++)
                if(mealPreferenceCategories.get(category).getPreferences().
                        get(meal).getCode().equalsIgnoreCase(currentMealCode)){
                    mView.setSelectedItem(
                            mealPreferenceCategories.get(category).getPreferences().get(meal));
                }
    }

    public boolean isCloseable(){
        return mIsCloseable;
    }


    /**
     * goBackAfterUpdateMeal receives the new meal code after a successful change, and showGsr and
     * hideGsr show or remove notices. This controller always passes an empty string as the
     * callback argument.
     */
    public interface Listener {
        void goBackAfterUpdateMeal(String meal);

        void showGsr(GSRNotification.GSR_TYPE gsrType, String message, String callback);

        void hideGsr();
    }
}
