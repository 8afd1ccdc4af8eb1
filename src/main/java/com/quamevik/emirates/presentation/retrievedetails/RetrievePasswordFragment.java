/*
 * Fragment for the password tab. onCreateView injects the auth API and string source through
 * retrievePasswordComponent, inflates RetrievePasswordView and hands view, API, strings and this
 * fragment to a RetrievePasswordPresenter. The fragment then acts as that presenter's Listener: it
 * routes notifications to the host activity, finishes it on close and opens the local office
 * screen.
 */
package com.quamevik.emirates.presentation.retrievedetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.offices.LocalEmiratesOfficeActivity;

import javax.inject.Inject;

import common.ActivityTransitions;
import common.AppComponent;
import common.AuthApi;
import common.BaseFragment;
import common.ComponentHolder;
import common.HostActivity;
import common.RetrievePasswordPresenter;
import common.TridionManager;

/**
 * Tab for retrieving a forgotten password.
 */
public class RetrievePasswordFragment extends BaseFragment implements RetrievePasswordPresenter.Listener {

	/**
	 * Both injected fields stay null until onCreateView calls inject, and they must be set before
	 * the presenter is built from them.
	 */
	@Inject
	public AuthApi authenticationService;

	@Inject
	public TridionManager mTridionManager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		AppComponent component = ComponentHolder.component;
		if (component == null) {
			throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
		}
		component.retrievePasswordComponent().inject(this);
		RetrievePasswordView view = (RetrievePasswordView) inflater.inflate(R.layout.retrieve_password_fragment_view,
				container, false);
		new RetrievePasswordPresenter(authenticationService, view, this, mTridionManager);
		return view;
	}


	@Override
	public void showNotification(GSRNotification.Type type, String message) {
		// The hosting activity must be a HostActivity, otherwise this cast throws
		// ClassCastException.
		HostActivity hostActivity = (HostActivity) getActivity();
		hostActivity.showNotification(type, message);
	}

	@Override
	public void close() {
		if(null != getActivity()){
			HostActivity host = (HostActivity)getActivity();
			host.finish();
			host.overridePendingTransition(0, R.anim.activity_fase_out);
		}

	}

	@Override
	public void openLocalOffice() {
		Intent intent = new Intent(getActivity(), LocalEmiratesOfficeActivity.class);
		// FLAG_ACTIVITY_REORDER_TO_FRONT brings a running LocalEmiratesOfficeActivity forward
		// instead of stacking a second copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);

			// Called straight after startActivity so that these enter and hold animations apply to
			// that launch.
			ActivityTransitions.applyTransition(getActivity(),R.anim.activity_slide_form_right_enter,
					R.anim.activity_slide_form_fixed_in_place);

	}
}
