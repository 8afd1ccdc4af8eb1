/*
 * Shows and edits the user's personal preferences on the My Account screen. onCreateView injects
 * the services, inflates the preference view and builds a controller that drives it and calls back
 * into this fragment through its Listener interface. Each preference click records which selector
 * was opened in selectedSelectorDialog and starts a picker activity. onActivityResult then uses
 * that record, the result code and sometimes the request code to hand the returned value to the
 * matching controller update method. Save and label touches forward to the controller's
 * processUpdate with a follow-up action.
 */
package com.quamevik.emirates.presentation.myaccount.personalpreferences;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.PendingAction;
import com.quamevik.emirates.EmiratesApplication;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.Airport;
import com.quamevik.emirates.domain.Interest;
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;
import com.quamevik.emirates.domain.MealPreferenceCategory;
import com.quamevik.emirates.domain.service.MyAccountService;
import com.quamevik.emirates.domain.service.entity.Newspaper;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.airportselector.AirportSelectorActivity;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;
import com.quamevik.emirates.presentation.itemsselector.ItemSelectorActivity;
import com.quamevik.emirates.presentation.mealselector.MealSelectorActivity;
import com.quamevik.emirates.presentation.myaccount.FragmentOnElementHeaderTouchListener;
import com.quamevik.emirates.presentation.myaccount.MyAccountController;
import com.quamevik.emirates.presentation.myaccount.constant.MyAccountTridionUtility;
import com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperSelectorActivity;
import com.quamevik.emirates.presentation.picker.GenericPickerActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class MyAccountPersonalPreferencesFragment extends BaseFragment
		implements FragmentOnElementHeaderTouchListener,
		MyAccountPersonalPreferenceController.Listener {

	/**
	 * Tridion key for the selector title in the multi-airport "usually fly to" flow.
	 */
	private static final String CHOOSE_CITY = "choose_city";
	private static final String EMPTY_STRING = "";
	private static final String SPACE_STRING = " ";
	private static final String TRIDION_KEY_DRINK_TABLE_HEADER = "drink_table_header";
	private static final String TRIDION_KEY_MYACCOUNT_CHOOSEMEALCM_CAPTIONHEADING = "myAccount.chooseMealCM.captionHeading";
	/**
	 * Created in onCreateView and null before it, which is why onLabelTouch and onSaveTouch test
	 * it before use.
	 */
	private MyAccountPersonalPreferenceController mMyAccountPersonalPreferenceController;
	private static final String TRIDION_KEY_INTEREST_TABLE_HEADER = "myaccount.myprofile_interests_preference";
	private static final String MODULE_MY_ACCOUNT = "myaccount";

	/**
	 * Most pickers share request code 1005, so this value, not the request code, tells
	 * onActivityResult which picker answered.
	 */
	enum SelectorType {
		USUAL_FLIGHT_TO, AIRPORT, DRINKS, INTERESTS
	}

	@Inject
	protected MyAccountService mMyAccountService;

	@Inject
	protected ITridionManager mTridionManager;

	@Inject
	protected IGTMUtilities mGTMUtilities;
	/**
	 * Not reset after a result; the next click overwrites it. The meal and newspaper pickers leave
	 * it unchanged, so it keeps whatever selector was opened before them.
	 */
	SelectorType selectedSelectorDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Must run before the controller is built, since mMyAccountService is passed to its
		// constructor.
		EmiratesModule.getInstance().inject(this);
		// The layout root must be a MyAccountPersonalPreferenceView, or this cast throws
		// ClassCastException.
		MyAccountPersonalPreferenceView rootView = (MyAccountPersonalPreferenceView) inflater
				.inflate(R.layout.frag_myacc_personalpref, container, false);
		mMyAccountPersonalPreferenceController = new MyAccountPersonalPreferenceController(
				rootView, this, mMyAccountService);
		return rootView;

	}

	@SuppressWarnings("deprecation")
	@Override
	public void onPreferredAirportClicked(Airport airportCode) {
		EmiratesApplication globalState = (EmiratesApplication) getActivity()
				.getApplicationContext();
		// Clears any airport code left in the application-wide state before the selector opens.
		globalState.setSelectedAirportCode(null);

		this.selectedSelectorDialog = SelectorType.AIRPORT;
		Intent intent = new Intent(getActivity(), AirportSelectorActivity.class);
		// Carries the current single airport; the multi-select flow puts a list under this same
		// key.
		intent.putExtra("AIRPORT_CODE", airportCode);
		intent.putExtra(
				"TITLE",
				mTridionManager
						.getValueForTridionKey("cm.fly.flightstatus.departureAirport"));
		intent.putExtra("MODULE", MODULE_MY_ACCOUNT);
		intent.putExtra("moduleName", "My Account");
		startActivityForResult(intent,
				1005);
		getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);

	}

	@Override
	public void onNewspaperSelectorClick(Newspaper selecetedNewsPaper) {

		Intent intent = new Intent(getActivity(),
				MyAccountNewspaperSelectorActivity.class);
		intent.putExtra("selected_news_paper",
				selecetedNewsPaper);
		// A distinct request code, so the newspaper result is recognised by request code in the
		// last branch of onActivityResult.
		startActivityForResult(intent,
				1111);
		getActivity().overridePendingTransition(R.anim.in_from_right, 0);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onUsuallyFlyToAirportClicked(
			ArrayList<Airport> selectedairportList) {

		EmiratesApplication globalState = (EmiratesApplication) getActivity()
				.getApplicationContext();
		globalState.setSelectedAirportCode(null);

		this.selectedSelectorDialog = SelectorType.USUAL_FLIGHT_TO;

		Intent intent = new Intent(getActivity(), AirportSelectorActivity.class);

		intent.putExtra("moduleName", "My Account");
		// Multiple selection lets the user pick several airports, returned as a list under
		// AIRPORT_CODE.
		intent.putExtra("enable_multiple_selection", true);
		intent.putExtra("AIRPORT_CODE", selectedairportList);
		intent.putExtra("TITLE",
				mTridionManager.getValueForTridionKey(CHOOSE_CITY));

		startActivityForResult(intent,
				1005);
		getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);

	}

	/**
	 * This method is called whenever a child activity returns a result
	 * 
	 * @param requestCode
	 *            Request Code to identify Child fragment returning the result.
	 * @param resultCode
	 *            Result Code sent by child fragment
	 * @param intent
	 *            Intent holding result from child fragment.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Interests accept either result code 1 or 231; for example, a return of 231 with
		// selectedSelectorDialog INTERESTS lands here, not in the USUAL_FLIGHT_TO branch.
		if ((selectedSelectorDialog == SelectorType.INTERESTS)
				&& (resultCode == 1 || resultCode == 231)) {
			ArrayList<Interest> intrest = (ArrayList<Interest>) intent
					.getSerializableExtra("item_code");
			if (intrest != null) {
				mMyAccountPersonalPreferenceController
						.updateInterests(intrest);
			}
		} else if ((selectedSelectorDialog == SelectorType.DRINKS)
				&& (resultCode == 1)) {
			// The picker returns the chosen drink under the same PICKER_CODE_SELECTED key it was
			// opened with.
			mMyAccountPersonalPreferenceController
					.updateDrink(intent
							.getStringExtra("PICKER_CODE_SELECTED"));

		} else if ((resultCode == 2)) {
			ArrayList<MealPreference> selectedMealcode = (ArrayList<MealPreference>) intent
					.getSerializableExtra("selected_item");
			mMyAccountPersonalPreferenceController
					.updateMeal((MealPreference) selectedMealcode.get(0));

		} else if ((selectedSelectorDialog == SelectorType.USUAL_FLIGHT_TO)
				&& (resultCode == 231)) {
			ArrayList<Airport> airports = (ArrayList<Airport>) intent
					.getSerializableExtra("AIRPORT_CODE");
			if (airports != null) {
				mMyAccountPersonalPreferenceController
						.updateUsualFlightAirports(airports);
			}
		} else if ((selectedSelectorDialog == SelectorType.AIRPORT)
				&& (resultCode == 1)) {
			// The single home airport comes back as a Parcelable, while the multi-airport list is
			// read as a Serializable.
			Airport myHomeAirport = (Airport) intent
					.getParcelableExtra("AIRPORT_CODE");
			mMyAccountPersonalPreferenceController
					.updateMyHomeAirport(myHomeAirport);
		} else if (requestCode == 1111) {
			if (intent != null) {
				Newspaper selectedNewspaper = (Newspaper) intent
						.getSerializableExtra("NEWSPAPER_NAME_KEY");
				if (selectedNewspaper != null) {
					mMyAccountPersonalPreferenceController
							.updateFavouriteNewspaper(selectedNewspaper);
				}
			}
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Clicks on the preference view are enabled again each time the fragment resumes, for
		// example on returning from a picker.
		mMyAccountPersonalPreferenceController.enableClicksOnView();
	}

	@Override
	public void onCancelButtonTouch(PendingAction codeToExecuteAfterSuccess) {
		// Cancelling runs the pending action straight away without calling the controller.
		if (codeToExecuteAfterSuccess != null)
			codeToExecuteAfterSuccess.execute();
	}

	@Override
	public void onLabelTouch(final PendingAction codeToExecuteAfterSuccess) {
		// Records the start of the preferences form for analytics before the update is processed.
		mGTMUtilities
				.onFormStart("My Account Preferences Page");
		if (mMyAccountPersonalPreferenceController != null) {
			// The wrapper is run whenever the controller chooses to call it, and only then runs
			// the caller's action, skipping it when null.
			mMyAccountPersonalPreferenceController
					.processUpdate(new PendingAction() {

						@Override
						public void execute() {
							if (codeToExecuteAfterSuccess != null) {
								codeToExecuteAfterSuccess.execute();
							}

						}
					});

		}

	}

	/**
	 * Opens {@link GenericPickerActivity} with the preferred drinks
	 * 
	 * @param selectedDrink
	 *            {@link String} with the currently selected Code
	 */
	@Override
	public void onPreferenceDrinkClicked(String selectedDrink) {

		launchPrefferenceDrinkPicker(selectedDrink);
	}

	private void launchPrefferenceDrinkPicker(String selectedDrink) {

		this.selectedSelectorDialog = SelectorType.DRINKS;
		// Only the map's values are sent to the picker, as a list in the map's iteration order.
		Map<String, String> drinksList = MyAccountTridionUtility
				.getDrinksMap();
		Intent intent = new Intent(getActivity(), GenericPickerActivity.class);
		intent.putExtra(
				"PICKER_TITLE",
				mTridionManager
						.getValueForTridionKey(TRIDION_KEY_DRINK_TABLE_HEADER));
		intent.putExtra("PICKER_HINT",
				mTridionManager
						.getValueForTridionKey("search"));
		intent.putExtra("PICKER_CODE_SELECTED", selectedDrink);

		intent.putExtra("PICKER_TYPE",
				4);
		intent.putExtra("PICKER_MODULE_NAME",
				"My Account");
		intent.putStringArrayListExtra("PICKER_DATA_IN_LIST",
				new ArrayList<String>(drinksList.values()));
		startActivityForResult(intent,
				1005);
		getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);

	}

	@SuppressWarnings("deprecation")
	@Override
	public void onPreferenceInterestsClicked(
			ArrayList<Interest> listInterest,
			ArrayList<Interest> itemCodeList) {

		selectedSelectorDialog = SelectorType.INTERESTS;

		Intent intent = new Intent(getActivity(), ItemSelectorActivity.class);
		intent.putExtra("enable_multiple_selection", true);
		intent.putExtra("enable_search_view", false);
		// Current selections go in under item_code, the same key the result is read from in
		// onActivityResult.
		intent.putExtra("item_code", itemCodeList);
		intent.putExtra("seletable_items", listInterest);
		intent.putExtra("disable_locator", true);
		intent.putExtra("enable_search_view", false);
		intent.putExtra(
				"search_title",
				mTridionManager
						.getValueForTridionKey(TRIDION_KEY_INTEREST_TABLE_HEADER));

		startActivityForResult(intent,
				1005);

		getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onPreferedMealClicked(
			ArrayList<MealPreferenceCategory> sMealPref,
			MealPreference selectedMeal) {

		Intent intent = new Intent(getActivity(), MealSelectorActivity.class);
		// Single selection matches onActivityResult taking only element 0 of the returned list.
		intent.putExtra("enable_multiple_selection", false);
		intent.putExtra("selected_item", selectedMeal);
		intent.putExtra(
				"search_title",
				mTridionManager
						.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_CHOOSEMEALCM_CAPTIONHEADING));
		intent.putExtra("seletable_items", sMealPref);
		startActivityForResult(intent,
				1005);

		getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
	}

	@Override
	public void showGSR(final GSRNotification.GSR_TYPE type,
			final String errorMessage, final String additionalErrorMessage) {
		// getActivity is null once the fragment is detached, and the cast requires the host to be
		// a GlobalNavigationActivity.
		if (getActivity() != null) {
			((GlobalNavigationActivity) getActivity()).showGSR(type, errorMessage,
					additionalErrorMessage);
		}

	}

	@Override
	public void hideGSR() {
		if (getActivity() != null) {
			((GlobalNavigationActivity) getActivity()).hideGSR();
		}

	}

	@Override
	public void onSaveTouch() {
		if (mMyAccountPersonalPreferenceController != null) {
			mMyAccountPersonalPreferenceController
					.processUpdate(new PendingAction() {

						@Override
						public void execute() {
							// Save runs the static pending action held on MyAccountController
							// rather than one passed in, and skips it when none is set.
							if (MyAccountController.mCodeExecuteAfterProcess != null) {
								MyAccountController.mCodeExecuteAfterProcess
										.execute();
							}

						}
					});
		}

	}
}
