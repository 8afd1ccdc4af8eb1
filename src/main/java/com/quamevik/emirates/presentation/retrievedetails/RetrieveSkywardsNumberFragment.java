/*
 * Fragment for the member-number tab. After injecting through retrieveSkywardsNumberComponent, it
 * inflates RetrieveSkywardsNumberView and configures it before any presenter exists. A
 * CountryAdapter holding a placeholder string backs the date-of-birth spinner, whose clicks go to
 * the view's dobClickListener. The hints for the three text fields and the submit label come from
 * keyed strings. A RetrieveSkywardsNumberPresenter then receives the API, view, strings and this
 * fragment, which acts as its Listener for notifications, closing and opening the local office
 * screen.
 */
package com.quamevik.emirates.presentation.retrievedetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.offices.LocalEmiratesOfficeActivity;

import javax.inject.Inject;

import common.ActivityTransitions;
import common.AppComponent;
import common.AuthApi;
import common.BaseFragment;
import common.ComponentHolder;
import common.CountryAdapter;
import common.HostActivity;
import common.RetrieveSkywardsNumberPresenter;
import common.TridionManager;

/**
 * Tab for retrieving a forgotten Skywards number.
 */
public class RetrieveSkywardsNumberFragment extends BaseFragment implements RetrieveSkywardsNumberPresenter.Listener {

    /**
     * These fields stay null until onCreateView calls inject.
     */
    @Inject
    public  AuthApi authenticationService;

	@Inject
	public TridionManager mTridionManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.retrieveSkywardsNumberComponent().inject(this);
        RetrieveSkywardsNumberView view = (RetrieveSkywardsNumberView) inflater.inflate(R.layout.retrieve_skywards_number_fragment_view, container, false);
		CountryAdapter adapter = new CountryAdapter<>(view.getContext());
		// The placeholder is assigned before the emptiness check so the same string is the one
		// added as an item.
		adapter.placeholder = mTridionManager.getString("place_holder_retrivme_member_dob");
		// Show the placeholder until a date is chosen
		if (adapter.isEmpty()) {
			// Added only when the adapter has no items, so the placeholder is never listed twice.
			adapter.add(adapter.placeholder);
		}
		view.dobSpinner.setAdapter(adapter);
		view.dobSpinner.setSpinnerOnClickListener(view.dobClickListener);
		((EditText) view.findViewById(R.id.retrieveDetails_textField_emailSkyTab))
				.setHint(mTridionManager.getString("place_holder_join_skyward_email"));
		((EditText) view.findViewById(R.id.retrieveDetails_textField_firstNameSkyTab))
				.setHint(mTridionManager.getString("place_holder_retrivme_member_first_name"));
		((EditText) view.findViewById(R.id.retrieveDetails_textField_lastNameSkyTab))
				.setHint(mTridionManager.getString("place_holder_retrivme_member_last_name"));
		view.submitButton.setText(mTridionManager.getString("button_retrivme_member_submit"));
		// The spinner, hints and button text are all in place before the presenter is built over
		// this view.
		new RetrieveSkywardsNumberPresenter(authenticationService, view, this,mTridionManager);
        return view;
    }


	/**
	 * Reports false for this screen, as does the flag below.
	 */
	@Override
	public boolean isBoxeverViewEnabled() {
		return false;
	}
	
	@Override
	public boolean isGtmCommonTagEnabled() {
		return false;
	}
	@Override
	public void showNotification(GSRNotification.Type type, String message){
		// The hosting activity must be a HostActivity, otherwise this cast throws
		// ClassCastException.
		HostActivity hostActivity = (HostActivity) getActivity();
		hostActivity.showNotification(type, message);
	}

	@Override
	public void close() {
		// A detached fragment has no activity, and then close does nothing.
		if(null != getActivity()){
			HostActivity host = (HostActivity)getActivity();
			host.finish();
			host.overridePendingTransition(0, R.anim.activity_fase_out);
		}

	}

	@Override
	public void openLocalOffice() {
		Intent intent = new Intent(getActivity(), LocalEmiratesOfficeActivity.class);
		// No intent flags are set here, unlike the password tab's launch of the same activity.
		startActivity(intent);
		
		// Called straight after startActivity so that these animations apply to that launch.
		ActivityTransitions.applyTransition(getActivity(),R.anim.activity_slide_form_right_enter,
				R.anim.activity_slide_form_fixed_in_place);

	}
}
