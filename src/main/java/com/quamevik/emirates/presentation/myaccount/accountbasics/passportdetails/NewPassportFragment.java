/*
 * Hosts the add-or-edit passport screen. The host calls setData first; onCreateView then injects
 * the Tridion manager, inflates NewPassportView, wraps it in a NewPassportController with the edit
 * flag, tag and index, and pre-fills the view. Country and nationality clicks open a picker
 * activity, and the picked code returns through onActivityResult to the controller. A completed
 * save finishes the host activity with RESULT_OK and the stored tag.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.SkywardsMetaDataDTO;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewPassportFragment extends BaseFragment implements NewPassportController.Listener {

	private NewPassportView mNewPassportView;
	private GSRUpdateFragment mGsrNotification;
	/**
	 * Tridion key whose value titles the country-of-issue picker.
	 */
	private static final String CHOOSE_COUNTRY = "choose_country";
	private String mCOI;
	private String mPassportNumber;
	private String mPassportExpiryDate;
	private String mIsPreferred;
	private NewPassportController mNewPassportController;
	private boolean isEditPassport;
	private String mTag;
    private String mNationality;
	/**
	 * Stays -1 unless setData supplies the index of the passport being edited; the controller
	 * receives it unchanged.
	 */
	private int passportIndex = -1;
    @Inject
    protected ITridionManager mTridionManager;

    

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        // Injection must come first, because the picker methods below read the Tridion manager it
        // fills.
        EmiratesModule.getInstance().inject(this);
		mNewPassportView =  (NewPassportView) inflater.inflate(R.layout.new_passport_view, container, false);
		// The edit flag, tag and index are read only here, so setData has to run before this
		// point; a later setData call reaches neither the controller nor the view.
		mNewPassportController = new NewPassportController(mNewPassportView, this, isEditPassport, mTag,passportIndex);
		mNewPassportView.setPassportDetails(mCOI, mPassportNumber, mPassportExpiryDate, mIsPreferred, isEditPassport,mNationality);
		// Both GSR callbacks use this child fragment, declared in the layout.
		mGsrNotification = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(
				R.id.gsr_fragment_new_passport);
		return mNewPassportView;
	}

	@Override
	public void showGSRNotification(GSRNotification.GSR_TYPE gsrType, String title,
			String message) {
		mGsrNotification.showGsrNotification(gsrType, title, message);
	}

	@Override
	public void hideGsrNotification() {
		mGsrNotification.hideGSRNotification();
	}

	@Override
	public void passportAdded(String countryOfIssue, String passportNumber,
			String expiryDate, String isPreferred, boolean isEditPassport) {
		// The callback arguments are not returned. The caller only gets back the tag it passed to
		// setData, under the key extra_view_tag.
		Intent data = new Intent();
		data.putExtra("extra_view_tag", mTag);
		getActivity().setResult(getActivity().RESULT_OK, data);
		getActivity().finish();    
	}

	@Override
	public void onCountryOfIssueClick(String countryCode) {

		startCountrySelectionActivity(countryCode,
				mTridionManager.getValueForTridionKey(CHOOSE_COUNTRY));
	}

	private void startCountrySelectionActivity(String country,
			String pickerTitle) {
		Intent intent = EkUtility.getGenericPickerIntent(getActivity(),
				pickerTitle,mTridionManager.getValueForTridionKey("search"),
				country, getCountryListFromTridionWithShotNames(), 1,"My Account");
		// Request code 1005 is never checked on return; onActivityResult looks only at the result
		// code.
		startActivityForResult(intent, 1005);
		getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
	}

	/**
	 * Collects the IATA codes of the Skywards country list, in list order; a null list yields an
	 * empty picker rather than an exception.
	 */
	private ArrayList<String> getCountryListFromTridionWithShotNames() {
		ArrayList<String> pickerList = new ArrayList<String>();
		SkywardsMetaDataDTO.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries[] countries = mTridionManager.getSkywardsCountryList();
		if (countries != null) {
			for (SkywardsMetaDataDTO.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries country : countries) {
				pickerList.add(country.iataCode);
			}
		}
		return pickerList;
	}

	@Override
	public void onNationalityClick(String nationalityCode) {
		startCountrySelectionActivity(nationalityCode,mTridionManager.getValueForTridionKey("myaccounts.Choose_nationality"));

	}

	/**
	 * Stores the values that onCreateView later pushes into the controller and view; the mTag
	 * parameter shadows the field of the same name.
	 */
	public void setData(String countryOfIssue, String passportNumber, String expiryDate, String isPreferred, boolean isEdit,String mTag, String nationality, int editPassportIndex) {
		mCOI = countryOfIssue;
		mPassportNumber = passportNumber;
		mPassportExpiryDate = expiryDate;
		mIsPreferred = isPreferred;
		isEditPassport = isEdit;
		mNationality = nationality;
		this.mTag = mTag;
		passportIndex = editPassportIndex;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// result code 1: a single item was picked
		if(resultCode == 1) {
			// The picker returns a code, not a display name. The same path serves both the country
			// and the nationality pickers, since neither the request code nor the field is passed
			// on.
			String selectedCountryCode = data.getStringExtra("PICKER_CODE_SELECTED");
			mNewPassportController.updateSelectorValue(selectedCountryCode);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// Re-enables the spinner taps when the screen returns, for example after the picker
		// activity closes.
		mNewPassportView.enableClickForView();
	}

}
