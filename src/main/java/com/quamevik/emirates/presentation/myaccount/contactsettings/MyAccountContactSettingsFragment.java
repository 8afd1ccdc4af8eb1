/*
 * Hosts the account settings screen and hands its logic to a MyAccountContactSettingsController.
 * onCreateView injects dependencies, inflates the view and gives it to the controller with the
 * session, mTridionManager and account services, then calls initData. The controller calls back to
 * open the terms screen, the privacy screen or a currency picker, and a currency chosen with
 * result code 1 goes back through updateCurrencyValue. Both a label touch and onSaveTouch go
 * through processUpdateCurrencyAndNotificationsPrefs with a wrapped PendingAction.
 * onLanguageSuccess re-enables back press and refreshes the account and global navigation
 * fragments found by tag.
 */
package com.quamevik.emirates.presentation.myaccount.contactsettings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.PendingAction;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationFragment;
import com.quamevik.emirates.presentation.myaccount.FragmentOnElementHeaderTouchListener;
import com.quamevik.emirates.presentation.myaccount.MyAccountController;
import com.quamevik.emirates.presentation.myaccount.MyAccountFragment;
import com.quamevik.emirates.presentation.privacypolicy.PrivacyPolicyActivity;
import com.quamevik.emirates.presentation.termsconditions.TermsConditionsActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class MyAccountContactSettingsFragment extends BaseFragment
        implements FragmentOnElementHeaderTouchListener, MyAccountContactSettingsController.Listener {
    private static final String TRIDION_KEY_CURRENCY_TABLE_HEADER = "currency_table_header";
    private MyAccountContactSettingsController mController;
    /**
     * This intent extra is set to true each time the terms or privacy screen is opened from this
     * fragment.
     */
    public static final String APP_SETTINGS = "APP_SETTINGS";
    public static final String EMPTY_STRING = "";


    @Inject
    protected ISessionHandler mSessionHandler;

    @Inject
    protected IMyAccountService mMyAccountService;

    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EmiratesModule.getInstance().inject(this);
        MyAccountContactSettingsView rootView = (MyAccountContactSettingsView) inflater
                .inflate(R.layout.frag_account_settings, container, false);
        // The controller is built only after injection on the line above, because it receives the
        // injected services directly.
        mController = new MyAccountContactSettingsController(rootView, mSessionHandler, mTridionManager,
                mMyAccountService, this);
        mController.initData();
        return rootView;
    }

    @Override
    public void onTermsAndCondition() {
        Intent t = new Intent(getActivity(), TermsConditionsActivity.class);
        t.putExtra(APP_SETTINGS, true);
        getActivity().startActivity(t);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void onPrivacyPolicy() {
        Intent p = new Intent(getActivity(), PrivacyPolicyActivity.class);
        p.putExtra(APP_SETTINGS, true);
        getActivity().startActivity(p);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void onCurrencySpinnerClick(String selectedValue) {

        // The currency array is copied element by element into an ArrayList in the same order,
        // because the picker intent takes a list.
        String currencyList[] = mTridionManager.getCurrencyList();
        ArrayList<String> contentData = new ArrayList<String>();
        for (String item : currencyList) {
            contentData.add(item);
        }

        // Open currency picker
        String labelText = mTridionManager.getValueForTridionKey(TRIDION_KEY_CURRENCY_TABLE_HEADER);
        String searchHintText = mTridionManager.getValueForTridionKey("search");

        // Picker code 3 and request code 1005 are passed. The picker is given the passed
        // selected value.
        Intent pickerActivityIntent = EkUtility.getGenericPickerIntent(getActivity(), labelText,
                searchHintText, selectedValue, contentData, 3,
                "My Account");
        // This uses the same request code 1005 as the contact details pickers, so the result is
        // told apart only by which fragment receives it.
        startActivityForResult(pickerActivityIntent, 1005);
        // The picker slides up from the bottom, and this screen gets no exit animation.
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with code 1 is taken as the chosen currency, whatever its request code; other
        // result codes are ignored.
        if (1 == resultCode) {
            mController.updateCurrencyValue(data.getStringExtra("PICKER_CODE_SELECTED"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clicks are re-enabled on every resume, including the return from the currency picker.
        mController.enableClicksOnView();
    }

    @Override
    public void onCancelButtonTouch(PendingAction mCodeToExecuteAfterSuccess) {
        if (mCodeToExecuteAfterSuccess != null) {
            mCodeToExecuteAfterSuccess.execute();
        }
    }

    @Override
    public void onLabelTouch(final PendingAction codeToExecuteAfterSuccess) {
        mGTMUtilities.onFormStart("My Account Settings Page");
        // The passed action is wrapped, so a null codeToExecuteAfterSuccess is simply skipped when
        // the controller calls execute on the wrapper.
        mController.processUpdateCurrencyAndNotificationsPrefs(new PendingAction() {

            @Override
            public void execute() {
                if (codeToExecuteAfterSuccess != null)
                    codeToExecuteAfterSuccess.execute();
            }
        });
    }

    @Override
    public void showGSR(GSRNotification.GSR_TYPE gsrType, String title, String description) {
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

        // The static MyAccountController action is read only when the wrapper executes, not when
        // save is touched, so a value set in between still runs.
        mController.processUpdateCurrencyAndNotificationsPrefs(new PendingAction() {

            @Override
            public void execute() {
                if (MyAccountController.mCodeExecuteAfterProcess != null) {
                    MyAccountController.mCodeExecuteAfterProcess.execute();
                }
            }
        });
    }

    /**
     * use it to disable and enable back-press feature..
     * @param enableDisable flag to indicate the back-press on global navigation activity
     */
    @Override
    public void shouldbackPressAllowed(boolean enableDisable) {
        // Unlike showGSR and hideGSR, this checks the activity type first, so a different host
        // makes the call a no-op instead of throwing.
        if (getActivity() != null && getActivity() instanceof GlobalNavigationActivity) {
            ((GlobalNavigationActivity) getActivity()).shouldallowBackPress(enableDisable);
        }
    }

    @Override
    public void onLanguageSuccess() {
        //re-enable  on successfully updating language
        shouldbackPressAllowed(true);
        //language update logic are here
        FragmentManager fm = getFragmentManager();
        // MyAccountFragment is looked up with its simple class name as the tag, while
        // GlobalNavigationFragment below uses its full class name. A missing fragment just skips
        // its refresh.
        Fragment frags = fm.
                findFragmentByTag(MyAccountFragment.class.
                        getSimpleName());
        if (frags != null) {
            ((MyAccountFragment) frags).
                    refreshTridion();
        }
        //update the language of name in global panel menu
        Fragment fgl = fm.
                findFragmentByTag(GlobalNavigationFragment.class.getName());
        // If no fragment has the GlobalNavigationFragment tag, the panel is left as it is and the
        // method ends without error.
        if (fgl != null) {
            ((GlobalNavigationFragment) fgl).refreshkywardsUserInfoOnPanel();
        }
    }

}
