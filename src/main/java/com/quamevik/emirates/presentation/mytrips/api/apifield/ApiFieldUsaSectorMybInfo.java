/*
 * Sector-information field that wraps a UsaSectorFlightInforMybView and forwards the ApiField
 * contract to it. Value output, validation and clicks are handled by the view. A checked value is
 * replaced by the localized "on file" text. Compared with ApiFieldUsaSectorInfo, it also takes an
 * adapter for the PRC expiry spinner, marks on-file address data in the view's field map, and has
 * no setter for the USA layout mode.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import android.content.Context;
import android.view.View;

import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;

public class ApiFieldUsaSectorMybInfo extends ApiField {

	private static final String TRIDION_STATE_KEY = "myTrips.OLCIPassengerDetails.City_State";

	/**
	 * Initialized after ApiField's constructor has run, so mContext is read only once the
	 * superclass constructor has finished.
	 */
	UsaSectorFlightInforMybView mView = new UsaSectorFlightInforMybView(mContext);

	public ApiFieldUsaSectorMybInfo(Context context) {
		super(context, ApiFieldType.US_SECTOR_MYB_INFO);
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
		if (isChecked) {
			// When checked, the passed value is ignored and the localized "on file" label is used
			// instead.
			value = mTridionManager.getValueForTridionKey("myTrips.OLCIPassengerDetails.onfile");
		}
		mView.setCountryOfResidenceValue(value);
    }
    
	public void setValue(boolean isChecked, String fieldName, String value) {
		mView.setFieldValue(isChecked, fieldName, value);
		if (isChecked && fieldName.equalsIgnoreCase("dad")) {
			// For field "dad", compared without regard to case, the second address line is
			// overwritten with the on-file label after setFieldValue.
			mView.getEtAddressLine2().setText(mTridionManager.getValueForTridionKey("myTrips.OLCIPassengerDetails.onfile"));
			// Flags the same line as on file in the view's field map, so the view can treat it as
			// already held rather than as user input.
			mView.updateMapFieldIsOnFile(mView.getEtAddressLine2(), true);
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

	public void setUsaStateValue(String value) {
		mView.setUsaStateValue(value);
	}

	public void setResidenceCountryAdapter(CustomSpinnerAdapter adapter) {
		mView.setResidenceCountryAdapter(adapter);
	}

	public void setUsaStateAdapter(CustomSpinnerAdapter adapter) {
		// The localized state hint goes onto the adapter before the view receives it.
		adapter.setHintText(mTridionManager.getValueForTridionKey(TRIDION_STATE_KEY));
		mView.setUsaStatesAdapter(adapter);
	}
	
	public void setPrcExpiryAdapter(CustomSpinnerAdapter adapter) {
		// Supplies the entries for the PRC expiry spinner.
		mView.setPrcExpiryAdapter(adapter);
	}

	public void setLayoutAddressPrcVisibility(int visibility) {
		mView.setLayoutAddressPrcVisibility(visibility);	
	}
}
