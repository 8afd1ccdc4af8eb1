package com.dalrobex.presentation.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.base.analytics.AnalyticsWrapper;
import com.dalrobex.base.analytics.boxever.BoxeverViewEvent;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper;

import io.reactivex.Scheduler;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Generic picker user interface
 */
public class PickerFragment extends Hilt_PickerFragment implements PickerController.Listener {

    private static final String FORWARD_SLASH = "/";

    private PickerController pickerController;
    private PickerView mPickerView;
    private String mSelectedCode;
    private ArrayList<String> mListOfCodes;
    private int mPickerType;
    private String mTitle, mHint, mAdditionalInfo;
    private boolean mIsNotShowSubHeader;
    private boolean mIsNotShowSearchBox;
    private boolean isShowLocationButton = true;
    private String module, screenNameId;

    @Inject
    @Named("ioScheduler")
    protected Scheduler ioScheduler;

    @Inject
    @Named("mainThreadScheduler")
    protected Scheduler mainThread;

    @Inject
    ItemsListTranslationProvider itemsListTranslationProvider;

    @Inject
    TridionTripsUtils mTridionTripsUtils;

    @Inject
    TranslationProvider translationProvider;

    /**
     * Creates and returns the view hierarchy associated with the fragment.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate any views in the fragment,
     * @param container          This is the parent view that the fragment's UI should be attached to. The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     * @return view Return the View for the fragment's UI.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mPickerView = (PickerView) inflater.inflate(R.layout.generic_selector_layout, container, false);
        mPickerView.initialize(translationProvider);
        Bundle args = this.getArguments();

        if (args != null) {
            mSelectedCode = args.getString(PickerConstant.PICKER_CODE_SELECTED);
            mListOfCodes = args.getStringArrayList(PickerConstant.PICKER_DATA_IN_LIST);
            // A missing type makes this a country picker.
            mPickerType = args.getInt(PickerConstant.PICKER_TYPE, PickerConstant.PICKER_COUNTRY);
            mTitle = args.getString(PickerConstant.PICKER_TITLE);
            mHint = args.getString(PickerConstant.PICKER_HINT);
            module = args.getString(PickerConstant.PICKER_MODULE_NAME);
            // A missing screen name becomes an empty string.
            screenNameId = args.getString(PickerConstant.EXTRA_SCREEN_NAME_ID, "");
            setScreenNameId(screenNameId);
            mAdditionalInfo = args.getString(PickerConstant.PICKER_ADDITIONAL_INFO);
            mIsNotShowSearchBox = args.getBoolean(PickerConstant.PICKER_IS_NOT_SHOW_SEARCH_BOX, false);
            mIsNotShowSubHeader = args.getBoolean(PickerConstant.PICKER_IS_NOT_SHOW_SUB_HEADER, false);
            isShowLocationButton = args.getBoolean(PickerConstant.PICKER_IS_SHOW_LOCATION_BUTTON, true);

            // onStart sets the icon again from the picker type, so this argument only holds until
            // then.
            mPickerView.enableLocatorIcon(isShowLocationButton);

            // Without arguments no controller is created and the list stays empty; onDestroyView
            // checks for that null.
            pickerController = new PickerController(mTridionTripsUtils, itemsListTranslationProvider, mPickerView, this, mListOfCodes, mSelectedCode, mTitle, mHint, mPickerType, mIsNotShowSubHeader);
        }

        return mPickerView;
    }

    /**
     * This method is called when the view previously created by onCreateView has been detached from the fragment.
     * The next time the fragment needs to be displayed, a new view will be created. This method is called
     * after onStop() and before onDestroy(). It is called regardless of whether onCreateView(LayoutInflater, ViewGroup, Bundle)
     * returned a non-null view. Internally it is called after the view's state has been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pickerController != null) {
            pickerController.dispose();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Format is "/ <module> / PickerFragment"; a missing module puts "null" in the name.
        final String pageName = FORWARD_SLASH + " " + module + " " + FORWARD_SLASH + " " + "PickerFragment";

        BoxeverViewEvent viewEvent = boxeverUtils.createViewEvent(boxeverUtils.getLanguage(), boxeverUtils.getCurrency(), pageName);

        AnalyticsWrapper.getInstance().getBoxeverHelper().sendEvent(viewEvent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every non-general type shows the locator icon, whatever PICKER_IS_SHOW_LOCATION_BUTTON
        // said.
        mPickerView.enableLocatorIcon(mPickerType != PickerConstant.PICKER_GENERAL);
        if(mIsNotShowSearchBox){
            mPickerView.hideSearchBox();
        }
    }

    /**
     * Returns the chosen code, with the caller's additional info passed back unchanged under the
     * key it arrived with.
     */
    @Override
    public void onReturnSelectedCode(@Nonnull String selectedCountryCode) {
        Intent data = new Intent();
        data.putExtra(PickerConstant.PICKER_CODE_SELECTED, selectedCountryCode);
        data.putExtra(PickerConstant.PICKER_ADDITIONAL_INFO, mAdditionalInfo);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
        // Called after finish, the point where an exit transition replaces the default one.
        AnimationViewHelper.rtlAnimations(this, PickerConstant.NO_ANIMATION, com.dalrobex.userinterface.R.anim.slide_down_to_bottom);
    }

    @Override
    public void onExit() {
        // Closing without a selection sets no result, so the caller receives RESULT_CANCELED.
        getActivity().finish();
        AnimationViewHelper.rtlAnimations(this, PickerConstant.NO_ANIMATION, com.dalrobex.userinterface.R.anim.slide_down_to_bottom);
    }

    @Override
    protected String getBoxeverPageName() {
        return "PickerFragment";
    }

    /**
     * Returns false; onViewCreated sends this fragment's view event itself.
     */
    @Override
    protected boolean isBoxeverViewEnabled() {
        return false;
    }
}
