/*
 * Screen where a new passenger picks a membership type and enters a membership number. onCreate
 * injects dependencies, reads any previous type id and number from the launching intent, binds the
 * views and calls init. init fills the spinner from the "IBEFFP" item list and wires the close and
 * update actions. Pressing update validates both fields, sends two GTM events and returns the type
 * id, type name and number in the result intent before finishing. onPause also stores the last
 * known type id and number as a result.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.custom.component.CustomSpinnerWithTextView;
import com.dalrobex.presentation.custom.component.EditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewPassengerMembershipSelectActivity extends BaseActivity implements EditText.OnTextChangedListener  {

	public static final String SPACE = " ";
	public static final String EMPTY_STR = "";
	public static final String ZERO_STR = "0";
	
	
	private ActionBarAcceptClose mActionBar;
	
	EditText mViewMembershipNumber;
	CustomSpinnerWithTextView mViewMembershipType;
	Button mViewUpdateBtn;
	
	/**
	 * These hold the values passed in by the caller and are replaced from the spinner selection
	 * when update succeeds.
	 */
	String mMembershipType;
	String mMembershipNumber;
	@Inject protected IGTMUtilities mGTMUtilities;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		EmiratesModule.getInstance().inject(this);
		setContentView(R.layout.itinerary_new_passenger_membership_select);
		// Pans the window instead of resizing it, so the focused number field stays visible above
		// the soft keyboard.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		mActionBar = (ActionBarAcceptClose)findViewById(R.id.passengerMembership_actionBar_header);
		Intent intent = getIntent();
		mMembershipType = intent.getStringExtra("reviewitinerary.newpassenger.membership.type.id");
		mMembershipNumber = intent.getStringExtra("reviewitinerary.newpassenger.membership.number");
		
		mViewMembershipType = (CustomSpinnerWithTextView)findViewById(R.id.passengerMembership_type);
		mViewMembershipNumber = (EditText)findViewById(R.id.passengerMembership_number);
		mViewUpdateBtn = (Button)findViewById(R.id.passengerMembership_button_update);
		
		mViewMembershipNumber.setHint(TridionHelper.getTridionString("add_ff_place_holder_enter_membership_number"));
		// Every text change reruns valid, so error hints appear and clear while the user types.
		mViewMembershipNumber.setOnTextChangedListener(this);
		
		init();

	}
	

	private void init() {
		
		// Title
		String title = TridionHelper.getTridionString("FL_AddPax.Add Frequent_Flyer");
		
		
		// The number is prefilled only when a type id was passed in.
		if(!StringUtils.isEmpty(mMembershipType)){
			ItemListDTO.ItemListDetails.Item item = new ItemListDTO.ItemListDetails.Item();
			
			mViewMembershipNumber.setText(mMembershipNumber);
		}
		

		mActionBar.setTitle(SPACE + title);
		mActionBar.setAcceptButtonVisibility(false);
		mActionBar.setListener(new ActionBarAcceptClose.Listener() {

			@Override
			public void onCloseButtonTouched(ActionBarAcceptClose actionBar) {
				finish();
			}

			@Override
			public void onAcceptButtonTouched(ActionBarAcceptClose actionBar) {
				
			}
		});

		mViewUpdateBtn.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Add.Text"));
		
		
		mViewMembershipType.setHintText(TridionHelper.getTridionString("add_someone_new_select_frequent_flyer"));
		mViewMembershipType.setIsSingleText(true);
		mViewMembershipType.setIsRequired(true);
		
		String groupId = "IBEFFP";
		ItemListDTO.ItemListDetails.Item[] itemList = FareBrandingUtils.getItemListByType(groupId);
		if (itemList != null) {
			
			
			// Leave out the item whose id is "0"
			List<ItemListDTO.ItemListDetails.Item> itemListWithNonZeroValue = new ArrayList<ItemListDTO.ItemListDetails.Item>();
			// Example: items with ids "0", "A" and "B" give an adapter holding only "A" and "B".
			for(ItemListDTO.ItemListDetails.Item item : itemList){
				if(!item.id.equals(ZERO_STR)){
					itemListWithNonZeroValue.add(item);
				}
			}
			CustomSpinnerWithTextView.ItemListArrayAdapter adpter = new CustomSpinnerWithTextView.ItemListArrayAdapter(this, 0, itemListWithNonZeroValue.toArray(new ItemListDTO.ItemListDetails.Item[itemListWithNonZeroValue.size()]));
            mViewMembershipType.setAdapter(adpter);
			
			// Preselects the incoming type id; this comes after setAdapter so there are items to
			// select from.
			mViewMembershipType.setSelectById(mMembershipType);
			
		}
		
		mViewUpdateBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onViewClick(View vv) {
				mViewMembershipNumber.clearFocus();
				if (valid()) {

					mMembershipType = mViewMembershipType.getSelectedItem().id;
					mMembershipNumber = mViewMembershipType.getSelectedItem().content;

					// GTM Tracking
					mGTMUtilities.frequentFlierSelectedIBE(mMembershipNumber);
					// The second event gets the type id joined directly to the typed number with
					// no separator, e.g. type "A" and number "123" give "A123".
					mGTMUtilities.skywardsAccIntergrationIBE(mMembershipType + mViewMembershipNumber.getText().toString());
					
					// The result intent carries the type id, the type name and the typed number
					// for the caller to read.
					Intent result = new Intent();
					result.putExtra("reviewitinerary.newpassenger.membership.type.id", mMembershipType);
					result.putExtra("reviewitinerary.newpassenger.membership.type.name",mViewMembershipType.getSelectedItem().content);
					result.putExtra("reviewitinerary.newpassenger.membership.number", mViewMembershipNumber.getText().toString());
					setResult(RESULT_CANCELED, result);

					finish();
				}
				
				// Runs whether or not validation passed.
				enableView();
				
			}
		});
		
	}
	
	@Override
	public void finish() {
		// Hides the keyboard using the focused view before the activity goes away.
		ReviewItineraryUtils.hideSoftKeyboard(getCurrentFocus());
		super.finish();
		// No enter animation is used; the closing screen slides down to the bottom.
		overridePendingTransition(0, R.anim.slide_down_to_bottom);
	}



	/**
	 * Checks both fields without stopping at the first failure, so each field shows or hides its
	 * own error. Example: no type selected and an empty number mark both fields and return false.
	 * A selected type with number "123" clears both errors and returns true.
	 */
	public boolean valid() {
		boolean isValid = true;

		if (!mViewMembershipType.hasBeenSelected()) {
			mViewMembershipType.showErrorText(TridionHelper.getTridionString("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			isValid = false;
		} else {
			mViewMembershipType.hideErrorText();
		}

		if (StringUtils.isEmpty(mViewMembershipNumber.getText())) {
			mViewMembershipNumber.setErrorText(TridionHelper.getTridionString("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			isValid = false;
		} else {
			mViewMembershipNumber.hideError();
		}

		return isValid;
	}

	@Override
	public void onPause() {
		
		// Runs on every pause and stores the values held in the fields, not the widgets, so the
		// caller gets the last accepted or passed-in type id and number under result code 12121.
		Intent result = new Intent();
		result.putExtra("reviewitinerary.newpassenger.membership.type.id", mMembershipType);
		result.putExtra("reviewitinerary.newpassenger.membership.number", mMembershipNumber);
		setResult(12121, result);
		
		super.onPause();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed without doing anything; all other items go to the
		// superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	public void OnTextChanged(View view, String str) {
		valid();
	}


}
