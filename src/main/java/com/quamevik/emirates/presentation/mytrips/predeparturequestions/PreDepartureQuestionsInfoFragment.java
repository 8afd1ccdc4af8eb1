/*
 * Builds PreDepartureQuestionsInfoView over the inflated layout, puts a
 * PreDepartureQuestionsInfoController on it, and serves as that controller's Listener, showing and
 * hiding GSR notifications and closing on accept. The header and url extras from the host's intent
 * are both used as lookup keys further down.
 */
package com.quamevik.emirates.presentation.mytrips.predeparturequestions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class PreDepartureQuestionsInfoFragment extends BaseFragment implements PreDepartureQuestionsInfoController.Listener {

    @Inject
    protected ITridionManager mTridionManager;

    // GSR fragment
    private GSRUpdateFragment mGSRNotification;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the view and controller are built, since both read mTridionManager.
        EmiratesModule.getInstance().inject(this);
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.privacy_policy_layout_short, null);

        String header = getActivity().getIntent().getStringExtra(PreDepartureQuestionsInfoActivity.KEY_HEADER);
        String url = getActivity().getIntent().getStringExtra(PreDepartureQuestionsInfoActivity.KEY_URL);
        PreDepartureQuestionsInfoView webView = new PreDepartureQuestionsInfoView((ViewGroup) view, mTridionManager, header);
        // Found before the controller is created, because the controller starts loading in its
        // constructor and page callbacks end in showGSR and hideGSR on this field.
        mGSRNotification = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_privacy_policy);
        // Not kept in a field; the view holds it as its listener.
        new PreDepartureQuestionsInfoController(mTridionManager, webView, this, url);

        return view;
    }

    /**
     * GSR listener implementation. Responsible for control GSR (show/hide)
     */
    @Override
    public void showGSR(GSRNotification.GSR_TYPE type, String message, String desc) {
        mGSRNotification.showGsrNotification(type, message, desc);
    }

    @Override
    public void hideGSR() {
        mGSRNotification.hideGSRNotification();
    }

    @Override
    public void onAcceptButtonTouched() {
        // Goes through the activity's back handling so the flip-out transition in
        // PreDepartureQuestionsInfoActivity plays.
        getActivity().onBackPressed();
    }

}
