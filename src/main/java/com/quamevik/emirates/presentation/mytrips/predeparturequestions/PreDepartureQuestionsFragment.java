/*
 * Shows the pre-departure question list with a confirm button, hands confirm and close taps to a
 * controller, and exposes methods that controller can call to change the screen. onCreateView
 * injects mTridionManager, binds the action bar, list and button, and sets their texts from key
 * lookups. onViewCreated then reads last name, PNR, e-tickets and flight numbers from the host
 * activity's intent and builds PreDepartureQuestionsController from them as mListener. The
 * navigation methods open ApiActivity or PreDepartureQuestionsInfoActivity, or finish the host,
 * each with its own transition.
 */
package com.quamevik.emirates.presentation.mytrips.predeparturequestions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.mytrips.api.ApiActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**
 * Fragment that shows the list of pre-departure questions with a confirm button.
 * The data processing is done by {@link PreDepartureQuestionsController}.
 */
public class PreDepartureQuestionsFragment extends BaseFragment implements View.OnClickListener, ActionBarAcceptClose.Listener {
    private static final String TRIDION_KEY_MYTRIPS_CONFIRM_BTN = "mytrips.tripdetails.passengers_overview.confirm";
    private static final String TRIDION_KEY_MYTRIPS_PREDEPT_QUES = "mytrips.tripdetails.passenger.check_in_security_pre_departure_questions";
    @Inject
    protected ITridionManager mTridionManager;
    private Button mBtnConfirm;

    private GSRUpdateFragment mGsrUpdateFragment;
    private ActionBarAcceptClose mActionBarAcceptClose;
    private Listener mListener;
    private ListView mLvQuestions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pre_departure_questions, container, false);
        // Injection must come before the two key lookups below, which read mTridionManager.
        EmiratesModule.getInstance().inject(this);

        mActionBarAcceptClose = (ActionBarAcceptClose) view.findViewById(R.id.mytrips_pre_departure_questions_header);
        mActionBarAcceptClose.setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_PREDEPT_QUES));
        mActionBarAcceptClose.makeCloseActionbar();
        mActionBarAcceptClose.setListener(this);

        mLvQuestions = (ListView) view.findViewById(R.id.lv_pre_departure_questions);

        mBtnConfirm = (Button) view.findViewById(R.id.btn_submit_pre_departure_questions);
        mBtnConfirm.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_CONFIRM_BTN));
        mBtnConfirm.setOnClickListener(this);

        mActionBarAcceptClose.bringToFront();
        return view;
    }

    public void showConfirmButton() {
        mBtnConfirm.setVisibility(View.VISIBLE);
    }

    public void hideConfirmButton() {
        // INVISIBLE keeps the button's layout space, so surrounding views do not move when it is
        // shown again.
        mBtnConfirm.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so every view the controller may use is already bound; the
        // controller gets this fragment and the intent data.
        mGsrUpdateFragment = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_pre_departure_questions);
        Intent intent = getActivity().getIntent();
        // A missing extra comes back as null and is passed to the controller unchanged.
        String lastName = intent.getStringExtra("KEY_LAST_NAME");
        String pnr = intent.getStringExtra("KEY_PNR");
        String[] eTickets = intent.getStringArrayExtra("KEY_E_TICKETS");
        String[] flightNos = intent.getStringArrayExtra("KEY_FLIGHT_NOS");
        mListener = new PreDepartureQuestionsController(this, lastName, pnr, eTickets, flightNos);
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button has this fragment as its click listener, so no other id leads to
        // an action.
        switch (view.getId()) {
            case R.id.btn_submit_pre_departure_questions:
                mListener.onBtnSubmitClicked();
                break;
        }
    }

    @Override
    public void onCloseButtonTouched(ActionBarAcceptClose view) {
        mListener.onCloseButtonTouched();
    }

    @Override
    public void onAcceptButtonTouched(ActionBarAcceptClose view) {
        //intentionally blank
    }

    /**
     * Implemented by the controller built in onViewCreated, which receives the confirm and close
     * taps.
     */
    public interface Listener {
        void onBtnSubmitClicked();
        void onCloseButtonTouched();
    }

    /**
     * Passes last name, PNR, tickets, flight numbers and umrahHajStatus to ApiActivity under that
     * screen's extra keys and replaces this screen. The cast requires the host to be
     * PreDepartureQuestionsActivity, whose mDoExitAnimation flag is cleared before it finishes.
     */
    public void goToApi(String lastName, String pnr, String[] eTickets, String[] flightNos, boolean umrahHajStatus) {
        ((PreDepartureQuestionsActivity) getActivity()).mDoExitAnimation = false;
        Intent intent = new Intent(getActivity(), ApiActivity.class);
        intent.putExtra("apiRequestKeyLastname",lastName);
        intent.putExtra("apiRequestKeyPnr",pnr);
        intent.putExtra("apiRequestKeyETicketNumbers",eTickets);
        intent.putExtra("REQUEST_KEY_FLIGHT_NOS",flightNos);
        intent.putExtra("REQUEST_KEY_UMRAH_HAJ_STATUS",umrahHajStatus);
        startActivity(intent);
        // Set right after startActivity so the new screen slides in from the right as this one
        // leaves to the left.
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        getActivity().finish();
    }

    /**
     * Opens the info screen on top without finishing the host; its fragment passes header and url
     * through key lookups, so callers give keys, not final text.
     */
    public void goToAdditionalInfo(String header, String url){
        Intent intent = new Intent(getActivity(), PreDepartureQuestionsInfoActivity.class);
        intent.putExtra(PreDepartureQuestionsInfoActivity.KEY_HEADER, header);
        intent.putExtra(PreDepartureQuestionsInfoActivity.KEY_URL, url);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.flip_left_in, R.anim.hold);
    }

    public void setLvQuestionsAdapter(PreDepartureQuestionsAdapter preDepartureQuestionsAdapter) {
        mLvQuestions.setAdapter(preDepartureQuestionsAdapter);
    }

    public void goBack() {
        getActivity().finish();
        // Set after finish so this screen leaves to the right, the reverse of the forward slide.
        getActivity().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    public void setBtnConfirmEnable(boolean enable) {
        mBtnConfirm.setEnabled(enable);
    }

    public void showGsrNotification(GSRNotification.GSR_TYPE gsrType, String titleMsg, String descriptionMsg) {
        mGsrUpdateFragment.showGsrNotification(gsrType, titleMsg, descriptionMsg);
    }

    public void hideGsrNotification() {
        mGsrUpdateFragment.hideGSRNotification();
    }
}
