/*
 * Hosts the form for adding, editing or removing a frequent flyer programme and returns the
 * outcome to its activity. onCreateView injects dependencies, inflates the view and hands it, with
 * the values given earlier through the setters, to a controller that calls back through the
 * Listener methods. The save, done and delete callbacks each set an update flag and pass the
 * programme back as a result intent before finishing the activity. Choosing a programme opens a
 * generic picker, and its answer returns through onActivityResult to the controller. The setters
 * must be called before onCreateView, because their values are read only there.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics.ffp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;

public class FrequentFlyerProgrammeFragment extends BaseFragment implements FrequentFlyerProgrammeController.Listener {

    private static final String TRIDION_KEY_CHOOSE_FFP_TITLE = "choose_ffp_title";

    protected @Inject ITridionManager mTridionManager;
    protected @Inject IGTMUtilities mGTMUtilities;

    private FrequentFlyerProgrammeView mFlyerProgrammeView;
    private FrequentFlyerProgrammeController mFlyerProgrammeController;
    private boolean mEditMode;
    private String mFFP;
    private String mFFPNumber;
    private String mFFPUpdateFlag;

    private HashSet<String> mExistingIds;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first, because mTridionManager is passed to the controller on the
        // next lines and would otherwise still be null.
        EmiratesModule.getInstance().inject(this);
        mFlyerProgrammeView = (FrequentFlyerProgrammeView) inflater.inflate(R.layout.ffp_add_view, container, false);
        // The controller receives the current values of the edit mode, programme, number and
        // existing ids, so setter calls made after this point do not reach it.
        mFlyerProgrammeController = new FrequentFlyerProgrammeController(mFlyerProgrammeView, this, mEditMode, mFFP, mFFPNumber, mExistingIds, mTridionManager);
        return mFlyerProgrammeView;
    }

    public void setEditMode(boolean mode) {
        this.mEditMode = mode;
    }

    public void setFFP(String ffp) {
        this.mFFP = ffp;
    }

    public void setFFPNumber(String number) {
        this.mFFPNumber = number;
    }

    public void setExistingIdList(HashSet<String> existingIds) {
        this.mExistingIds = existingIds;
    }

    @Override
    public void onFFPSelectionProcess(String ffpName) {
        launchFrequentFlyerProgrammePicker(ffpName);
    }

    @Override
    public void onSaveButtonClicked(String ffpName, String ffpCode, String ffpNumber) {
        // The flag is sent back as FFP_UPDATE_FLAG: "add" here, "modify" for done and "remove" for
        // delete.
        mFFPUpdateFlag = "add";
        returnFFPResult(ffpName, ffpCode, ffpNumber, true);
    }

    @Override
    public void onDoneButtonClicked(String ffpName, String ffpCode, String ffpNumber) {
        mFFPUpdateFlag = "modify";
        // Only the done path reports whether anything really changed, using the view's check of
        // both fields; add and remove always report true.
        returnFFPResult(ffpName, ffpCode, ffpNumber, mFlyerProgrammeView.isUserHasUpdatedInfo());
    }

    @Override
    public void onDeleteButtonClicked(String ffpName, String ffpCode, String ffpNumber) {
        mFFPUpdateFlag = "remove";
        returnFFPResult(ffpName, ffpCode, ffpNumber, true);
    }

    /**
     * Records form success for tracking and hides the keyboard, then builds the result with five
     * extras, sets result code 9999, finishes the activity and slides it out to the right.
     */
    private void returnFFPResult(String ffpName, String ffpCode, String ffpNumber, boolean isAnyDataUpdated) {

        mGTMUtilities.onFormSuccess("Frequent Flyer Programme Page");
        hideKeyBoard();

        Intent returnIntent = new Intent();
        returnIntent.putExtra("FFP_PROGRAMME", ffpName);
        returnIntent.putExtra("FFP_NUMBER", ffpNumber);
        returnIntent.putExtra("FFP_UPDATE_FLAG", mFFPUpdateFlag);
        returnIntent.putExtra("FFP_ANY_DATA_UPDATED", isAnyDataUpdated);
        returnIntent.putExtra("FFP_CODE", ffpCode);

        getActivity().setResult(9999, returnIntent);
        getActivity().finish();
        getActivity().overridePendingTransition(0, R.anim.out_to_right);
    }

    private void hideKeyBoard() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view is null before onCreateView runs, and hiding needs its window token, so both
        // conditions must hold.
        if (inputManager.isAcceptingText() && mFlyerProgrammeView != null) {
            inputManager.hideSoftInputFromWindow(mFlyerProgrammeView.getWindowToken(), 0);
        }
    }

    /**
     * Builds the picker list from the content string of each frequent flyer item supplied by the
     * Tridion manager, keeping their order, and starts the picker with request code 1005 and
     * pick-up type 4.
     */
    private void launchFrequentFlyerProgrammePicker(String pickerSelectedValue) {

        ArrayList<String> ffpList = new ArrayList<String>();
        ItemListDTO.ItemListDetails.Item[] frequentFlyerMap = mTridionManager.getFrequentFlyerListFromItemList().item;

        for (ItemListDTO.ItemListDetails.Item map : frequentFlyerMap) {
            ffpList.add(map.content);
        }

        String title = mTridionManager.getValueForTridionKey(TRIDION_KEY_CHOOSE_FFP_TITLE);
        String searchHint = mTridionManager.getValueForTridionKey("search");
        int pickUpType = 4;
        Intent intent = EkUtility.getGenericPickerIntent(getActivity(), title, searchHint, pickerSelectedValue, ffpList, pickUpType, "My Account");
        startActivityForResult(intent, 1005);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 carries a selection; for any other code the controller keeps its
        // current selector value.
        if (resultCode == 1) {
            String pickerSelectedValue = data.getStringExtra("PICKER_CODE_SELECTED");
            mFlyerProgrammeController.updateSelectorValue(pickerSelectedValue);
        }
    }

    /**
     * The casts require the host to be a FrequentFlyerProgrammeActivity, otherwise showGSR and
     * hideGSR throw a ClassCastException.
     */
    @Override
    public void showGSR(GSRNotification.GSR_TYPE errorType, String title, String desc) {
        ((FrequentFlyerProgrammeActivity)getActivity()).showGsrNotification(errorType, title, desc);
    }

    @Override
    public void hideGSR() {
        ((FrequentFlyerProgrammeActivity)getActivity()).hideGSRNotification();
    }
}
