/*
 * Hosts the statement screen. onCreateView inflates a MyStatementView and builds the controller
 * with this fragment as its listener. onViewCreated then starts the data load. Notice calls from
 * the controller are forwarded to the host activity, cast to GlobalNavigationActivity, and are
 * dropped while getActivity returns null.
 */
package com.quamevik.emirates.presentation.myaccount.statement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;

public class MyStatementFragment extends BaseFragment implements MyStatementController.ControllerListener {
    private MyStatementController mController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EmiratesModule.getInstance().inject(this);
        // The layout's root must be a MyStatementView, or this cast throws ClassCastException.
        final MyStatementView view = (MyStatementView) inflater.inflate(R.layout.frag_account_statement, container, false);
        mController = new MyStatementController(view, this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load starts only here because mController is created in onCreateView, which runs
        // before this callback.
        mController.initData();
    }

    @Override
    public void showGSR(GSRNotification.GSR_TYPE type, String main, String subtitle) {
        if (getActivity() != null) {
            ((GlobalNavigationActivity) getActivity()).showGSR(type, main, subtitle);
        }
    }

    @Override
    public void hideGSR() {
        if (getActivity() != null) {
            ((GlobalNavigationActivity) getActivity()).hideGSR();
        }
    }
}
