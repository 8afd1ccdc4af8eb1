/*
 * Hosts the personal contact details form and hands its logic to a
 * MyAccountPersonalContactDetailsController. onCreateView injects dependencies, inflates the view
 * and creates the controller, and onViewCreated then asks the controller to load the details. The
 * controller calls back through its Listener to open one generic picker activity, for country of
 * residence, industry or a phone country code. Each picker has its own picker code and its own
 * mTridionManager header and search hint, and the chosen value comes back through onActivityResult
 * to the controller. A save or a label touch asks the controller to update the details, and
 * onUpdateSuccess then runs the stored PendingAction.
 */
package com.quamevik.emirates.presentation.myaccount.contactdetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.PendingAction;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListEkDTO;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;
import com.quamevik.emirates.presentation.myaccount.FragmentOnElementHeaderTouchListener;
import com.quamevik.emirates.presentation.myaccount.MyAccountController;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class MyAccountPersonalContactDetailsFragment extends BaseFragment implements
        FragmentOnElementHeaderTouchListener, MyAccountPersonalContactDetailsController.Listener {

    private final String REGEX_SPLIT_NUMBER_AND_DIGITS = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
    private static final String TRIDION_KEY_CM_MYPROFILE_CONTACTDETAILS_PREFERRED_INDUSTRY_TITLE = "cm_myprofile_contactdetails_preferred_industry_title";
    private MyAccountPersonalContactDetailsController mController;
    /**
     * Set by onLabelTouch or onSaveTouch and run by onUpdateSuccess. It is not cleared after
     * running, so a later success runs it again until the next touch replaces it.
     */
    private PendingAction mCodeToExecuteAfterSuccess;
    private MyAccountPersonalContactDetailsView mRootView;

    @Inject
    protected TridionTripsUtils mTridionTripsUtils;

    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens here rather than in onAttach, so the @Inject fields stay null until
        // onCreateView has run.
        EmiratesModule.getInstance().inject(this);
        mRootView = (MyAccountPersonalContactDetailsView) inflater
                .inflate(R.layout.fragment_myaccount_contact_details, container, false);
        // The controller gets the view and this fragment as its listener, and the view then sends
        // its country code selections to that same controller.
        mController = new MyAccountPersonalContactDetailsController(mRootView, this);
        mRootView.setOnCountryCodeSelectedListener(mController);

        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the view exists and runs again each time the view is
        // recreated.
        mController.loadPersonalContactDetails();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCountryOfResidencySelectionProcess(String selectedValue) {
        startCountrySelectionActivity(selectedValue);
    }

    @Override
    public void onIndustrySelectionProcess(String selectedValue) {
        launchIndustryPicker(selectedValue);
    }

    @Override
    public void onMobilePhoneCountryCodeSelectionProcess(String selectedValue) {
        // The mobile, business and home callbacks all open the same picker with code 2 and request
        // code 1005. onActivityResult therefore cannot tell them apart, and the controller decides
        // which field gets the value.
        startCountrySelectionActivityWithISDCode(selectedValue);
    }

    @Override
    public void onBusinessPhoneCountryCodeSelectionProcess(String selectedValue) {
        startCountrySelectionActivityWithISDCode(selectedValue);
    }

    @Override
    public void onHomePhoneCountryCodeSelectionProcess(String selectedValue) {
        startCountrySelectionActivityWithISDCode(selectedValue);
    }

    @Override
    public void onUpdateSuccess() {
        // The action is null before the first label touch or save, and then a success does nothing
        // here.
        if (mCodeToExecuteAfterSuccess != null)
            mCodeToExecuteAfterSuccess.execute();
    }


    private void startCountrySelectionActivity(String selectedValue) {
        // Picker code 1 marks the country of residence list; the picker gets the list together
        // with the current selection.
        ArrayList<String> countryList = mTridionManager.getSkywardsCountryListWithShotNames();
        String gridHeader = mTridionManager.getValueForTridionKey("choose_country");
        String searchHint = mTridionManager.getValueForTridionKey("search");
        startPickerActivity(selectedValue, gridHeader, searchHint, countryList, 1);
    }

    private void startCountrySelectionActivityWithISDCode(String selectedValue) {
        // The ISD list comes from mTridionTripsUtils rather than mTridionManager, while the header
        // text still comes from mTridionManager.
        ArrayList<String> countryList = mTridionTripsUtils.getMobileCountryListFromTridionWithShotNames();
        String gridHeader = mTridionManager
                .getValueForTridionKey("cm.fly.flightstatus.countrycode.mobile");
        String searchHint = mTridionManager.getValueForTridionKey("search");
        startPickerActivity(selectedValue, gridHeader, searchHint, countryList, 2);
    }

    private void launchIndustryPicker(String selectedValue) {
        ItemListEkDTO.ItemListEkDetails industryList = mTridionManager.getSkywardsIndustryTypeFromItemListEk();
        ArrayList<String> contentList = new ArrayList<String>();
        // Only each item's content string goes to the picker, in source order, and the picker code
        // is 4.
        for (ItemListEkDTO.ItemListEkDetails.Item item : industryList.item) {
            contentList.add(item.content);
        }
        String gridHeader = mTridionManager
                .getValueForTridionKey(TRIDION_KEY_CM_MYPROFILE_CONTACTDETAILS_PREFERRED_INDUSTRY_TITLE);
        String searchHint = mTridionManager.getValueForTridionKey("search");
        startPickerActivity(selectedValue, gridHeader, searchHint, contentList, 4);
    }

    private void startPickerActivity(String selectedValue, String gridHeader, String searchHint,
            ArrayList<String> contentList, int pickerCode) {
        // Every picker here shares request code 1005, and only the pickerCode inside the intent
        // tells the picker types apart.
        Intent pickerActivityIntent = EkUtility.getGenericPickerIntent(getActivity(), gridHeader, searchHint,
                selectedValue, contentList, pickerCode, "My Account");
        startActivityForResult(pickerActivityIntent, 1005);
        // This is called right after starting the picker, so the picker slides up from the bottom
        // and this screen gets no exit animation.
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with code 1 counts as a selection, whatever its request code, and is read
        // from the PICKER_CODE_SELECTED extra. Other result codes are ignored.
        if (1 == resultCode) {
            mController.updateSelectorValue(data.getStringExtra("PICKER_CODE_SELECTED"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clicks are re-enabled on every resume, including the return from a picker.
        mController.enableClicksOnView();
    }

    @Override
    public void onCancelButtonTouch(PendingAction mCodeToExecuteAfterSuccess) {
        // The parameter hides the field of the same name, so cancel runs only the passed action
        // and leaves the stored one unchanged.
        if (mCodeToExecuteAfterSuccess != null)
            mCodeToExecuteAfterSuccess.execute();
    }

    @Override
    public void onLabelTouch(PendingAction mCodeToExecuteAfterSuccess) {
        // The form start is logged before the save, and the action is stored before the update so
        // that onUpdateSuccess can find it.
        mGTMUtilities.onFormStart("Contact Details Page");
        this.mCodeToExecuteAfterSuccess = mCodeToExecuteAfterSuccess;
        mController.updatePersonalContactDetails();
    }

    @Override
    public void showGSR(GSRNotification.GSR_TYPE gsrType, String title, String description) {
        // The null check covers a fragment with no activity; the cast throws if the host is not a
        // GlobalNavigationActivity.
        if (getActivity() != null) {
            ((GlobalNavigationActivity) getActivity()).showGSR(gsrType, title, description);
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
        // The static action is read at the moment of the touch, so a later change to
        // MyAccountController.mCodeExecuteAfterProcess does not affect this save.
        mCodeToExecuteAfterSuccess = MyAccountController.mCodeExecuteAfterProcess;
        mController.updatePersonalContactDetails();
    }
}
