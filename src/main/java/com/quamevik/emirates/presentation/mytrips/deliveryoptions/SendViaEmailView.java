/*
 * Runs the screen for emailing a boarding pass. It wires an email field, a send button, an action
 * bar and a panel of recently used addresses found in a supplied root view, and reports user
 * actions to a Listener. On send, for a logged-in passenger whose captured name matches, it
 * compares the entered address with the recent list, builds AdditionalEmail records to update, and
 * may ask whether to make the address preferred before calling onSendButton. The caller then reads
 * the outcome through the is... getters and getUpdateAdditionalEmails. setViewListener must be
 * called first, because the text, editor and send paths call the listener without a null check.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO.AdditionalEmails.AdditionalEmail;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.CommonUtils;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.EditText.OnTextChangedListener;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.BoadingPassDeliveryOptionPanel.BoardingPassDeliveryOptionListener;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.BoadingPassDeliveryOptionPanel.DeliveryOptionItem;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.BoadingPassDeliveryOptionPanel.EmailDeliveryOptionItem;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements both listener interfaces so that typing and picking a recent address are routed to
 * this object.
 */
public class SendViaEmailView implements OnTextChangedListener,BoardingPassDeliveryOptionListener {

	public static final String PREFERRED_EMAIL_DIALOG_MSG="myTrips.boardingpassdelivery.recentEmailPrefAlert";
	public static final String DELIVERY_OPTION_RECENT_USED_EMAIL="myTrips.boardingpassdelivery.recentEmail";
	private final View mRootView;
	private static final String TRIDION_KEY_MYTRIPS_SEND_BP_EMAIL_MSG = "myTrips.mobileBoardingPassCM.headerText1";
	private static final String TRIDION_KEY_MYTRIPS_SEND_BP_PRINT_LATER_MSG = "myTrips.mobileBoardingPassCM.headerText2";
	private final TextView mSendEmailBPMSG; 
	@Inject
	protected ITridionManager mTridionmanager;
	public EditText mEmailEditText;
	private Button mSendButton;
	private Listener mViewListener;
	private ActionBarAcceptClose mActionBarAcceptClose;
	public LinearLayout mSendViaEmailContainer;
	private TextView mDeliveryHeaderTxt;
	private BoadingPassDeliveryOptionPanel mDeliveryOptionPanel;
	private View mDeliveryContainerView;
	@Inject
	protected TripUtils mTripUtils;
	private PassengerPanel mPassengerPanel;
	/**
	 * Outcome flags set by onSendButtonClicked and the preference dialog; callers read them
	 * through the getters once onSendButton fires.
	 */
	private boolean mIsAlternateEmailUsed;
	private boolean mIsPreferredEmailUsed;
	private boolean mIsSetPreferred;
	private boolean mIsUpdateAdditionalEmail;
	/**
	 * When the recent list already holds this many items, sending a new address also flags an
	 * existing address for update.
	 */
	private static final int MAX_NUMBER_EMAIL=10;
	/**
	 * Rebuilt on each logged-in send; the entered address, when it is part of the list, is kept at
	 * index 0.
	 */
	private List<AdditionalEmail> mUpdateAdditionalEmails;
	/**
	 * Captured by the passenger listener's getProfileImage callback; they stay null until that
	 * runs, and are compared with the logged-in user on send.
	 */
	private String mPassengerFirstName;
	private String mPassengerLastName;

	@Inject
	protected IGTMUtilities mGTMUtilities;

	public SendViaEmailView(View rootView)
	{
		// Injection must happen before the send button text below, which reads mTridionmanager.
		EmiratesModule.getInstance().inject(this);

		mRootView = Preconditions.checkNotNull(rootView);
		EmiratesModule.getInstance().inject(this);
		mSendViaEmailContainer = (LinearLayout) mRootView.findViewById(R.id.container);
		mSendEmailBPMSG=(TextView)mRootView.findViewById(R.id.send_boarding_pass_viamail_description);
		mEmailEditText = (EditText) mRootView.findViewById(R.id.sendviaemail_textField_email);
		mEmailEditText.setOnTextChangedListener(this);
		mEmailEditText.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				
				// Validates on the Enter key or the IME Done action; returning false leaves the
				// event unconsumed, so the editor's default handling still runs.
				if((event != null && event.getKeyCode() ==  KeyEvent.KEYCODE_ENTER)
						||actionId == EditorInfo.IME_ACTION_DONE){
					if(!mViewListener.validateEmail(mEmailEditText.getText())){
						mEmailEditText.setErrorText(mTridionmanager.getValueForTridionKey("mytrips.tripdetails.invalidemail"));	
						mGTMUtilities.onClientSiteError("My Trips", "mytrips.tripdetails.invalidemail");
					}
				}
				
				return false;
			}
		});
		mSendButton = (Button) mRootView.findViewById(R.id.send_button);
		mSendButton.setText(mTridionmanager.getValueForTridionKey("myTrips.mobileBoardingPassCM.send"));

		mSendButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onSendButtonClicked();
			}
		});

		mSendButton.requestFocus();
		
		mDeliveryContainerView = rootView.findViewById(R.id.delivery_container);
		mDeliveryHeaderTxt = (TextView)rootView.findViewById(R.id.delivery_header);
		mDeliveryOptionPanel = (BoadingPassDeliveryOptionPanel)rootView.findViewById(R.id.delivery_options_panel);
		mDeliveryHeaderTxt.setText(TridionHelper.getTridionString(DELIVERY_OPTION_RECENT_USED_EMAIL));
		mDeliveryOptionPanel.setListener(this);

	}

	private void onSendButtonClicked() {
		CommonUtils.hideSoftKeyboard(mRootView);
		// Reset on each press; only the dialog's Yes handler sets it back to true.
		mIsSetPreferred=false;

		//If it is Guest User Ignore
		if(!mTripUtils.isGuestUser() && mTripUtils.checkLoggedInPassengerWithNameOnly(mPassengerFirstName, mPassengerLastName)){
			List<DeliveryOptionItem> listDeliverOptions=mDeliveryOptionPanel.getListOptions();
			if(listDeliverOptions!=null && listDeliverOptions.size()>0){
				String currentEnteredEmail=mEmailEditText.getText();
				mUpdateAdditionalEmails=new ArrayList<AdditionalEmail>();
				boolean isExistEmail=false;
				boolean isShowDialog=false;
				for (DeliveryOptionItem item : listDeliverOptions) {
					if(item.getTitle().equalsIgnoreCase(currentEnteredEmail)){
						isExistEmail=true;
						mUpdateAdditionalEmails.add(0,((EmailDeliveryOptionItem)item).getAdditionalEmail());
						// A known but non-preferred address counts as an alternate and triggers
						// the preference dialog; a known preferred address needs no dialog.
						if(!item.isPrefered()){
							mIsPreferredEmailUsed=false;
							mIsAlternateEmailUsed=true;
							mIsUpdateAdditionalEmail=true;
							isShowDialog=true;
						}else{
							mIsPreferredEmailUsed=true;
							mIsAlternateEmailUsed=false;
						}
						break;
					}
				}
				// A new address is added as a non-preferred record at index 0, and the dialog is
				// always shown.
				if(!isExistEmail){
					mIsUpdateAdditionalEmail=true;
					mIsPreferredEmailUsed=false;
					mIsAlternateEmailUsed=false;

					mUpdateAdditionalEmails.add(0, generateAdditionalEmail(false));
					// Example: with 10 recent items, the last item (index 9) gets updateFlag "Y"
					// and is appended after the new record. If that item is preferred, index 8 is
					// used instead.
					if(listDeliverOptions.size()>=MAX_NUMBER_EMAIL){
						// At the limit, flag the last non-preferred email for update
						DeliveryOptionItem removeItem=listDeliverOptions.get(listDeliverOptions.size()-1);
						AdditionalEmail oldAdditionalEmail=null;
						if(!removeItem.isPrefered()){
							oldAdditionalEmail=((EmailDeliveryOptionItem)removeItem).getAdditionalEmail();
							oldAdditionalEmail.updateFlag="Y";
						}else{
							//Other Item
							oldAdditionalEmail=((EmailDeliveryOptionItem)listDeliverOptions.get(listDeliverOptions.size()-2)).getAdditionalEmail();
							oldAdditionalEmail.updateFlag="Y";
						}
						mUpdateAdditionalEmails.add(oldAdditionalEmail);
					}
					isShowDialog=true;
				}
				if(isShowDialog){
					showPreferDialog();
				}else if(!currentEnteredEmail.equalsIgnoreCase(listDeliverOptions.get(0).getTitle())){
					mIsUpdateAdditionalEmail=true;
					mViewListener.onSendButton();	
				}else{
					mIsUpdateAdditionalEmail=false;
					mViewListener.onSendButton();	
				}
			}else{
				//Default Preferred
				mIsUpdateAdditionalEmail=true;
				mIsPreferredEmailUsed=false;
				mIsAlternateEmailUsed=false;
				mUpdateAdditionalEmails=new ArrayList<AdditionalEmail>();
				AdditionalEmail additionalEmail=generateAdditionalEmail(true);
				mUpdateAdditionalEmails.add(additionalEmail);
				showPreferDialog();
			}
		}else{
			mIsUpdateAdditionalEmail=false;
			mIsPreferredEmailUsed=false;
			mIsAlternateEmailUsed=false;
			mViewListener.onSendButton();	
		}
	}

	/**
	 * Both buttons dismiss the dialog and call onSendButton; only Yes changes the records. The
	 * dialog is not cancelable, so a send always follows once it is shown.
	 */
	private void showPreferDialog() {
		AlertDialog dialogPrefer = DialogUtil.getAlertDialog(mRootView.getContext(), TridionHelper.getTridionString("myTrips.preferred.mail"),
				TridionHelper.getTridionString(PREFERRED_EMAIL_DIALOG_MSG), TridionHelper.getTridionString("common.passport.DeleteYes"),
				new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Reads the field when Yes is pressed, not at the moment of the send press.
				String currentEnteredEmail=mEmailEditText.getText();	
				mIsUpdateAdditionalEmail=true;
				mIsSetPreferred=true;
				List<DeliveryOptionItem> listDeliverOptions=mDeliveryOptionPanel.getListOptions();
				if(listDeliverOptions!=null ){
					for (int i=0;i<listDeliverOptions.size();i++) {
						DeliveryOptionItem item=listDeliverOptions.get(i);
						// Appends the currently preferred items other than the entered address, so
						// the loop below can turn them to "N".
						if(!item.getTitle().equalsIgnoreCase(currentEnteredEmail)){
							if(item.isPrefered()){
								mUpdateAdditionalEmails.add(((EmailDeliveryOptionItem)item).getAdditionalEmail());
							}
						}
					}
				}

				// Example: the list holds [b@x (new)] and the preferred a@x is appended; b@x
				// becomes "Y" and a@x becomes "N".
				for (AdditionalEmail additionalEmail : mUpdateAdditionalEmails) {
					if(additionalEmail.emailAddress.equalsIgnoreCase(currentEnteredEmail)){
						additionalEmail.preferred="Y";
					}else{
						additionalEmail.preferred="N";
					}
				}
				dialog.dismiss();
				mViewListener.onSendButton();
			}
		}, TridionHelper.getTridionString("common.passport.DeleteNo"),
				new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				// No keeps the records and flags exactly as onSendButtonClicked left them.
				dialog.dismiss();
				mViewListener.onSendButton();
			}
		});
		dialogPrefer.setCancelable(false);
		dialogPrefer.show();
	}

	public boolean isUpdateAdditionalEmail(){
		return mIsUpdateAdditionalEmail;
	}

	public boolean isPreferredEmailUsed() {
		return mIsPreferredEmailUsed;
	}

	public boolean isAlternateEmailUsed(){
		return mIsAlternateEmailUsed;
	}

	public boolean isSetPreferred() {
		return mIsSetPreferred;
	}

	/**
	 * Returns the live list. It is null until a logged-in send builds it, and a guest send leaves
	 * it as it was.
	 */
	public List<AdditionalEmail> getUpdateAdditionalEmails() {
		return mUpdateAdditionalEmails;
	}

	/**
	 * Builds a record from the field text with personId and sequenceNumber zero and emailType
	 * "EMAIL"; preferred is "Y" or "N".
	 */
	private AdditionalEmail generateAdditionalEmail(boolean isPreferred) {
		AdditionalEmail additionalEmail=new AdditionalEmail();
		additionalEmail.personId=0l;
		additionalEmail.sequenceNumber=0;
		additionalEmail.emailAddress=mEmailEditText.getText();
		additionalEmail.emailType="EMAIL";
		if(isPreferred){
			additionalEmail.preferred="Y";
		}else {
			additionalEmail.preferred="N";

		}
		return additionalEmail;
	}

	/**
	 * Listener for the events of the send via email view
	 */
	public interface Listener {

		/**
		 * invoked when the email should be sent
		 */
		void onSendButton();
		/**
		 * invoked when closed button is clicked
		 */
		void onCloseButtonTouched();
		/**
		 * validate the given email address
		 * @param email The email to be validated
		 * @return true if the email are validated
		 */
		boolean validateEmail(String email);
		/**
		 * validate the length of the data entered in the given view
		 */
		void validateInputDataLength(View inputView);


		/**
		 * Get Passenger profile photo
		 * 
		 */
		void getPassengerProfilePhoto(String ffnumber, String firstName, String lastName);		

	}

	/**
	 * Only getProfileImage does work. It stores the names used by the send check and forwards the
	 * photo request to the view listener.
	 */
	PassengerPanel.Listener passengerListener = new PassengerPanel.Listener() {


		@Override
		public void onPassengerPanelChecked() {

		}


		@Override
		public void onPassengerPanelClicked(Passenger passenger) {

		}

		@Override
		public void onPassengerAddImageClicked(ImageView addButton) {

		}

		@Override
		public void onPassengerPanelUnchecked() {


		}


		@Override
		public void getProfileImage(String ffNumber, String firstName, String lastName) {

			mPassengerFirstName =firstName;
			mPassengerLastName =lastName;
			mViewListener.getPassengerProfilePhoto(ffNumber, firstName, lastName);
		}
	};


	/**
	 * A full-width line one pixel high, drawn in the gray separator color.
	 */
	private View buildSeparator(){
		View view = new View(mRootView.getContext());
		view.setBackgroundColor(mRootView.getContext().getResources().getColor(R.color.gray_separator_color));
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
		return view;
	}



	/**
	 * Panels are found by tag, which getPassengerPanel sets to the passenger's ffpNo; if no panel
	 * has that tag, nothing happens.
	 */
	public void setPassengerPhoto(Bitmap bitmap, String tag) {
		PassengerPanel passengerPanel = (PassengerPanel) mSendViaEmailContainer.findViewWithTag(tag);
		if (passengerPanel != null) {
			passengerPanel.setPassengerImage(bitmap);
		}
	}


	/**
	 * Each call appends another read-only passenger panel and a separator to the container, so
	 * repeated calls stack panels.
	 */
	public void getPassengerPanel( Passenger passenger, String paxPosition) {

		mPassengerPanel=new PassengerPanel(mRootView.getContext());
		mPassengerPanel.hideFlightDetails();
		mPassengerPanel.setPassengerInfo(true,passenger,paxPosition,passengerListener,null,null);
		mPassengerPanel.setProfilePhoto(passenger.ffpNo,passenger.firstName,passenger.lastname);
		mPassengerPanel.setTag(passenger.ffpNo);
		mPassengerPanel.hideRightArrow();
		mPassengerPanel.setBackgroundColor(Color.WHITE);
		mPassengerPanel.setOnClickListener(null);
		mPassengerPanel.disableClickState();
		mPassengerPanel.setPassengerSpecialMessage(mTridionmanager.getValueForTridionKey("mytrips.tripDetails.paxpanel.OLCIStatus"), PassengerPanel.Color.GREEN);
		mSendViaEmailContainer.addView(mPassengerPanel);
		mSendViaEmailContainer.addView(buildSeparator());
	}


	/**
	 * A null method leaves the action bar and message untouched. "MBPE" (any case) picks the
	 * send-via-email texts; any other value picks the email-to-print texts.
	 */
	public void setUpActionBar(String deliverMethod) {

		if(deliverMethod!=null){
			mActionBarAcceptClose=(ActionBarAcceptClose) mRootView.findViewById(R.id.sendvia_email_view_actionBar);

			if(deliverMethod.equalsIgnoreCase("MBPE")){
				mActionBarAcceptClose.setTitle(mTridionmanager.getValueForTridionKey("myTrips.DelOpCM.send_via_email"));
				mSendEmailBPMSG.setText(mTridionmanager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_SEND_BP_EMAIL_MSG));
			}else{
				mActionBarAcceptClose.setTitle(mTridionmanager.getValueForTridionKey("myTrips.DelOpCM.email_to_print"));
				mSendEmailBPMSG.setText((mTridionmanager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_SEND_BP_PRINT_LATER_MSG)));
			}
			mActionBarAcceptClose.makeCloseActionbar();
			mActionBarAcceptClose.setAcceptButtonVisibility(false);
			mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {

				@Override
				public void onAcceptButtonTouched(ActionBarAcceptClose sender) {

				}

				@Override
				public void onCloseButtonTouched(ActionBarAcceptClose sender) {
					// The close button forwards to the listener only when one is set, unlike the
					// other listener calls in this class.
					if(mViewListener !=null){
						mViewListener.onCloseButtonTouched();
					}
				}
			});

		}
	}

	public void setEmailAddress(String title) {
		mEmailEditText.setText(title);
	}
	/**
	 * 
	 * @param listener
	 *            to be notified when the important events occur
	 */
	public void setViewListener(Listener listener) {
		Preconditions.checkNotNull(listener, "View listener cannot be null");
		mViewListener = listener;
	}

	/**
	 * invoked when email validation succeeded
	 */
	public void emailValidationSucceeded() {
		mEmailEditText.hideError();
	}

	public void hideViewError() {

		mEmailEditText.hideError();
	}

	public void changeSendButton() {
		// Enabled only when the length check passes and the listener accepts the address.
		mSendButton.setEnabled(mEmailEditText.isLengthValid()&&mViewListener.validateEmail(mEmailEditText.getText()));
	}

	public Context getContext()
	{
		return mRootView.getContext();
	}

	@Override
	public void OnTextChanged(View v, String text) {
		mViewListener.validateInputDataLength(v);
	}

	/**
	 * Null or empty hides the recent panel and leaves the field as is. One item fills the field
	 * but keeps the panel hidden. Two or more show the panel and fill the field with the first
	 * preferred item; for example, in [a, b(preferred)] it picks b, and with no preferred item it
	 * picks a.
	 */
	public void setRecentUsedEmails(List<DeliveryOptionItem> recentUsedItems) {
		if(recentUsedItems!=null && recentUsedItems.size()>0){
			mDeliveryOptionPanel.setListOptions(recentUsedItems);
			if(recentUsedItems.size()>1){
				boolean hasPreferedItem=false;
				for (DeliveryOptionItem item : recentUsedItems) {
					if(item.isPrefered()){
						mEmailEditText.setText(item.getTitle());
						hasPreferedItem=true;
						break;
					}
				}
				if(!hasPreferedItem){
					mEmailEditText.setText(recentUsedItems.get(0).getTitle());
				}
				mDeliveryOptionPanel.populateView();
			    mDeliveryContainerView.setVisibility(View.VISIBLE);
			}else{
				mDeliveryContainerView.setVisibility(View.GONE);
				mEmailEditText.setText(recentUsedItems.get(0).getTitle());
			}
		}else{
			mDeliveryContainerView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDeliveryOptionSelected(DeliveryOptionItem item) {
		mEmailEditText.setText(item.getTitle());
	}
}
