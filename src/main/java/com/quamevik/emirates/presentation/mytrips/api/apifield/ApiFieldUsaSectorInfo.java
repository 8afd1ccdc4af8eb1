/*
 * Sector-information field that wraps a UsaSectorFlightInfoView and forwards the ApiField contract
 * to it. Value building, tag/value output, validation and click handling all happen inside the
 * view. When a value is flagged as already on file, the incoming text is replaced by the localized
 * "on file" string. Callers set the layout mode with setIsFlightToUsa and supply the spinner
 * adapters.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import android.content.Context;
import android.view.View;

import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;

public class ApiFieldUsaSectorInfo extends ApiField {

	private static final String TRIDION_STATE_KEY = "myTrips.OLCIPassengerDetails.City_State";

	/**
	 * The field initializer runs after ApiField's constructor has finished, so it reads mContext
	 * only once the superclass constructor has run.
	 */
	UsaSectorFlightInfoView mView = new UsaSectorFlightInfoView(mContext);

	public ApiFieldUsaSectorInfo(Context context) {
		super(context, ApiFieldType.US_SECTOR_INFO);
	}

	@Override
	public View getView() {
		return mView;
	}

	@Override
	public String getValue() {
		return mView.getValue();
	}

	@Override
	public String getTagAndValue() {
		return mView.getTagAndValue();
	}

	@Override
	public void setText(String value) {
		mView.setCountryOfResidenceValue(value);
	}

    @Override
    public void setValue(boolean isChecked, String value) {
		// A checked value discards the passed text and shows the localized "on file" label as the
		// residence country instead.
		if (isChecked) {
			value = mTridionManager.getValueForTridionKey("myTrips.OLCIPassengerDetails.onfile");
		}
		mView.setCountryOfResidenceValue(value);
    }

	public void setValue(boolean isChecked, String fieldName, String value) {
		mView.setFieldValue(isChecked, fieldName, value);
		// "dad" is compared without regard to case. The second address line is written after
		// setFieldValue, so the "on file" label is what that line holds afterwards.
		if (isChecked && fieldName.equalsIgnoreCase("dad")) {
			mView.getEtAddressLine2().setText(mTridionManager.getValueForTridionKey("myTrips.OLCIPassengerDetails.onfile"));
		}
	}

	@Override
	public boolean validate() {
		return mView.validate();
	}

	@Override
	public boolean validateSilently() {
		return mView.validateSilently();
	}

	@Override
	public void setOnClickListener(OnClickListener onClickListener) {
		mView.setOnClickListener(onClickListener);
	}

	public void setIsFlightToUsa(boolean isFlightToUsa) {
		// Switches the view between its two layouts according to whether the flight goes to the
		// USA.
		mView.updateLayout(isFlightToUsa);
	}

	public void setUsaStateValue(String value) {
		mView.setUsaStateValue(value);
	}

	public void setResidenceCountryAdapter(CustomSpinnerAdapter adapter) {
		mView.setResidenceCountryAdapter(adapter);
	}

	public void setUsaStateAdapter(CustomSpinnerAdapter adapter) {
		// The hint is set on the adapter before the view receives it, so the state spinner shows
		// the localized prompt from the start.
		adapter.setHintText(mTridionManager.getValueForTridionKey(TRIDION_STATE_KEY));
		mView.setUsaStatesAdapter(adapter);
	}

	public void setLayoutAddressPrcVisibility(int visibility) {
		mView.setLayoutAddressPrcVisibility(visibility);	
	}
}
