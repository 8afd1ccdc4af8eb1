/*
 * Drives the account basics screen: onCreateView injects dependencies, inflates the view and
 * builds a MyAccountBasicsController, and onViewCreated asks that controller to load the account
 * details. The controller calls back through the Listener methods, which open child screens for
 * frequent flyer programmes, passports and nationality selection with startActivityForResult.
 * onActivityResult routes their results back into the controller and the view. Between opening the
 * flyer screen and receiving its result, the fragment keeps the previous and modified card values,
 * and it holds a PendingAction that onUpdateSuccess runs after a save.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.PendingAction;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.SkywardsMetaDataDTO;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;
import com.quamevik.emirates.presentation.myaccount.FragmentOnElementHeaderTouchListener;
import com.quamevik.emirates.presentation.myaccount.MyAccountController;
import com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeActivity;
import com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails.NewPassportActivity;
import com.quamevik.emirates.presentation.myaccount.constant.MyAccountTridionUtility;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;

/**
 * Acts as a controller to manipulate the AccountBasics view
 */

public class MyAccountBasicsFragment extends BaseFragment implements FragmentOnElementHeaderTouchListener, MyAccountBasicsController.Listener {
    private MyAccountBasicsView mAccountBasicsView;
    private MyAccountBasicsController mAccountBasicsController;
    public static final String FFP_CODE = "FFP_CODE";
    public static final String FFP_PROGRAMME = "FFP_PROGRAMME";
    public static final String FFP_NUMBER = "FFP_NUMBER";
    public static final String IS_FFP_EDIT_MODE = "IS_FFP_EDIT_MODE";
    public static final String FFP_UPDATE_FLAG = "FFP_UPDATE_FLAG";
    /**
     * Used as the request code when starting the flyer screen and also as the result code that
     * onActivityResult matches for that screen's result.
     */
    public static final int FFP_CODE_REQUEST_CODE = 9999;
    public static final String FFP_KEY_EXISTING_IDS = "FFP_KEY_EXISTING_IDS";
    public static final int ADD_NEW_PASSPORT_CODE = 1111;
    private static final String CHOOSE_COUNTRY = "myaccounts.Choose_nationality";
    /**
     * True while an existing flyer entry is being edited and false for a new one; it is set before
     * the flyer screen opens and read when its result comes back.
     */
    private boolean mFFPEditMode;
    /**
     * The row that was clicked for editing, kept so that onActivityResult can rewrite that same
     * row.
     */
    private View mModifiedFFPView;
    private String mPrevCardNo;
    private String mPrevCardCode;
    /**
     * Sequence key of the card being edited, or "na" when its hidden sequence view is empty;
     * together with mFFPEditMode it decides between modifying and adding in onActivityResult.
     */
    private String mPrevCardSq;
    private String mModCardNo;
    private String mModCardCode;
    public static final String FFP_DATA_UPDATED = "FFP_ANY_DATA_UPDATED";
    public static final String FFP_SEQUENCE_PK = "FFP_SEQUENCE_PK";
    /**
     * Action run by onUpdateSuccess after a successful update; onSaveTouch or onLabelTouch sets it
     * just before starting an update.
     */
    private PendingAction mCodeToExecuteAfterSuccess;
    @Inject
    protected ITridionManager mTridionManager;
    @Inject
    protected IGTMUtilities mGTMUtilities;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before the controller is built, because the controller receives
        // mTridionManager.
        EmiratesModule.getInstance().inject(this);
        mAccountBasicsView = (MyAccountBasicsView) inflater.inflate(R.layout.frag_account_basics, null);
        mAccountBasicsController = new MyAccountBasicsController(mAccountBasicsView, this, mTridionManager);
        return mAccountBasicsView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Loading waits until the view exists, since the controller works on the inflated view.
        mAccountBasicsController.loadAccountBasicsDetails();
    }

    @Override
    public void showGSR(GSRNotification.GSR_TYPE gsrType, String messageHeader, String messageBody) {
        // Skipped when the fragment is detached; otherwise the host activity is cast to
        // GlobalNavigationActivity.
        if (getActivity() != null) {
            ((GlobalNavigationActivity) getActivity()).showGSR(gsrType, messageHeader, messageBody);
        }
    }

    @Override
    public void hideGSR() {
        if (getActivity() != null) {
            ((GlobalNavigationActivity) getActivity()).hideGSR();
        }
    }

    @Override
    public void onAddFlyerClicked(HashSet<String> flyers) {
        mFFPEditMode=false;
        Intent intent = new Intent(getActivity(), FrequentFlyerProgrammeActivity.class);
        // Resets the controller's sequence to "na", the same value an edited card with no sequence
        // gets.
        mAccountBasicsController.setFrequentFlyerSequence("na");
        intent.putExtra(FFP_KEY_EXISTING_IDS, flyers);
        startActivityForResult(intent, FFP_CODE_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.in_from_right, 0);
    }

    @Override
    public void onFlyerViewClicked(View viewtoModified, String programme, String cardNo, HashSet<String> flyers) {
        mFFPEditMode = true;
            mModifiedFFPView = viewtoModified;
            TextView ffpPKSeq = (TextView) viewtoModified.findViewById(R.id.ffp_sequence_pk);
            // A blank sequence view is stored as "na"; for example, a blank field gives
            // mPrevCardSq "na", while "12" is kept as is.
            mPrevCardSq = (ffpPKSeq.getText().toString().isEmpty())? "na" :ffpPKSeq.getText().toString();
            // Translates the displayed programme name to a code through MyAccountTridionUtility's
            // map, and that one code goes to both the controller and the intent.
            String code = MyAccountTridionUtility.getFFPValueMap().get(programme);
            mPrevCardCode = code;
            mPrevCardNo = cardNo;
            mAccountBasicsController.setFrequentFlyerSequence((ffpPKSeq.getText().toString().isEmpty())?"na":ffpPKSeq.getText().toString());
            mAccountBasicsController.setFrequentFlyerCode(code);
            Intent editFlyerActivityIntent = new Intent(getActivity(), FrequentFlyerProgrammeActivity.class);
            editFlyerActivityIntent.putExtra(FFP_CODE, code);
            editFlyerActivityIntent.putExtra(FFP_PROGRAMME, programme);
            editFlyerActivityIntent.putExtra(FFP_NUMBER, cardNo);
            editFlyerActivityIntent.putExtra(IS_FFP_EDIT_MODE, true);
            editFlyerActivityIntent.putExtra(FFP_KEY_EXISTING_IDS, flyers);
            startActivityForResult(editFlyerActivityIntent, FFP_CODE_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.in_from_right, 0);
    }

    @Override
    public void onNationalityClick(String selectedValue) {
        startCountrySelectionActivity(selectedValue, mTridionManager.getValueForTridionKey(CHOOSE_COUNTRY));
    }

    @Override
    public void onUpdateSuccess() {
        if (mCodeToExecuteAfterSuccess != null) {
            mCodeToExecuteAfterSuccess.execute();
        }
    }

    @Override
    public void onSaveTouch() {
        // Takes the pending action shared through MyAccountController's static field, so it can
        // run once the update succeeds.
        mCodeToExecuteAfterSuccess = MyAccountController.mCodeExecuteAfterProcess;
        mAccountBasicsController.updateAccountBasicsDetails();
        getActivity().overridePendingTransition(R.anim.in_from_right, 0);
    }

    @Override
    public void openAddNewPassportScreen(String coi, String passportNo, String date, String isPreferredPassport, boolean editPassport, String role, String nationality, int nationalityIndex) {
        Intent addNewPassportActivity = new Intent(getActivity(), NewPassportActivity.class);
        addNewPassportActivity.putExtra("extra_passport_coi", coi);
        addNewPassportActivity.putExtra("extra_passport_number", passportNo);
        addNewPassportActivity.putExtra("extra_passport_expiry_date", date);
        addNewPassportActivity.putExtra("extra_is_preferred", isPreferredPassport);
        addNewPassportActivity.putExtra("extra_is_edit_passport", editPassport);
        addNewPassportActivity.putExtra("extra_passport_nationality", nationality);
        addNewPassportActivity.putExtra("extra_view_tag", role);
        addNewPassportActivity.putExtra("extra_passport_index", nationalityIndex);
        startActivityForResult(addNewPassportActivity, ADD_NEW_PASSPORT_CODE);
    }

    private void startCountrySelectionActivity(String control, String title) {
        // Request code 1005 is not checked in onActivityResult; the picker's result is recognized
        // there by result code 1 instead.
        startActivityForResult(EkUtility.getGenericPickerIntent(getActivity(), title,
                mTridionManager.getValueForTridionKey("search"), control,
                getCountryListFromTridionWithShotNames(), 1, "My Account"), 1005);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    /**
     * Builds the picker's list from the IATA codes of the Skywards countries and returns an empty
     * list when the manager supplies none.
     */
    private ArrayList<String> getCountryListFromTridionWithShotNames() {
        ArrayList<String> keywords = new ArrayList<String>();
        SkywardsMetaDataDTO.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries[] skywardCountries = mTridionManager.getSkywardsCountryList();
        if (skywardCountries != null) {
            for (SkywardsMetaDataDTO.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries skywardCountry : skywardCountries) {
                keywords.add(skywardCountry.iataCode);
            }
        }
        return keywords;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed mainly by result code: 1 comes from the picker and
        // FFP_CODE_REQUEST_CODE from the flyer screen, and only the passport case also checks the
        // request code.
        if (resultCode == 1) {
            mAccountBasicsController.updateSelectorValue(data.getStringExtra("PICKER_CODE_SELECTED"));
        } else if (resultCode == FFP_CODE_REQUEST_CODE) {
            String programme = data.getStringExtra(FFP_PROGRAMME);
            String newCode = data.getStringExtra(FFP_CODE);
            String newNumber = data.getStringExtra(FFP_NUMBER);
            String updatedFlag = data.getStringExtra(FFP_UPDATE_FLAG);
            mModCardCode = newCode;
            mModCardNo = newNumber;
            // A null code leaves the controller's earlier code, such as the one set in
            // onFlyerViewClicked, in place.
            if (newCode != null) {
                mAccountBasicsController.setFrequentFlyerCode(newCode);
            }
            mAccountBasicsController.setFrequentFlyerUpdated(data.getBooleanExtra(FFP_DATA_UPDATED,false));
            mAccountBasicsController.setFrequentFlyerNumber(newNumber);
            mAccountBasicsController.setFrequentFlyerUpdateFlag(updatedFlag);
            // The && keeps mPrevCardSq from being read in add mode, where it may be unset. For
            // example, editing a card whose sequence view was blank gives "na" and calls
            // modifyFFPObjects with the old and new code and number, while editing a card that has
            // a sequence, or adding one, goes to addFFPObjects.
            if ((mFFPEditMode) && (mPrevCardSq.equalsIgnoreCase("na"))) {
                mAccountBasicsController.modifyFFPObjects(mPrevCardCode,mPrevCardNo,mModCardCode,mModCardNo);
            } else
                mAccountBasicsController.addFFPObjects();
            // The view update depends only on the mode: an edit rewrites the clicked row held in
            // mModifiedFFPView, and an add appends a new row.
            if (mFFPEditMode) {
                mAccountBasicsView.modifiedFrequentFlyerProgramme(mModifiedFFPView, programme, newNumber);
            } else
                mAccountBasicsView.addFrequentFlyerProgramme(programme, newNumber);
        } else if(resultCode == getActivity().RESULT_OK&&requestCode == ADD_NEW_PASSPORT_CODE){
            // Passport details are refreshed only when the passport screen returns RESULT_OK.
            mAccountBasicsController.updatePassportDetails();
        }
    }

    @Override
    public void onCancelButtonTouch(PendingAction action) {
        // A null action means there is nothing to run on cancel.
        if(action!=null){
            action.execute();
        }
    }

    @Override
    public void onLabelTouch(PendingAction action) {
        // Reports the form start through mGTMUtilities before saving; the given action is kept to
        // run after the update succeeds.
        mGTMUtilities.onFormStart("Personal Details Page");
        mCodeToExecuteAfterSuccess = action;
        mAccountBasicsController.updateAccountBasicsDetails();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clicks are re-enabled each time the fragment resumes.
        mAccountBasicsView.enableClickForView();
    }
}
