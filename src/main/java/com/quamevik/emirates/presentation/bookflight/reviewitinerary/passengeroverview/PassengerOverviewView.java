/*
 * Android view for choosing the passengers of a flight booking: per-type counters, either a
 * single-passenger or a multi-passenger panel, and a booking contact form. mPassengerList holds
 * one slot per passenger. The same array is shared with the picker activities through
 * EmiratesCache under "PASSENGER_LIST", and notifyRIValidation copies it into the cached
 * ReviewItineraryDetails. A PassengerOverviewController fetches the logged-in Skywards member and
 * photo and reports back through mControllerListener. Picker activities are started for a result,
 * and the host must forward those results to handleActivityResult. initView must run first,
 * because it injects services, creates the controller and allocates the list.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.SkywardsMemberEntity;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TridionManagerHolder;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryTabPanel;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails.Type;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger.NewPassengerActivity;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect.PassengerSelectActivity;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.quamevik.emirates.presentation.custom.component.CounterView;
import com.dalrobex.presentation.custom.component.GSRNotification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PassengerOverviewView extends LinearLayout implements
		MultiPassengerPanel.Listener {
	/*
	 ********************************************
	   CONSTANTS
	 ********************************************   
	 */
	public static final int INVALID_POSITION = -1;
	public static final int ONE = 1;
	public static final int ZERO = 0;
	/*
	 ********************************************
	   VARIABLES
	 ********************************************   
	 */
	private CounterView mAdultCounter;
	private CounterView mChildrenCounter;
	private CounterView mInfantCounter;
	private CounterView mTeenagerCounter;
	private MultiPassengerPanel mMultiPassengerPanel;
	private PassengerBookingContactView mBookingContactView;
	private TextView mInformationRequireMessage;
	/**
	 * Passenger counts per type, first taken from initView and overwritten from the cached
	 * itinerary once the member lookup returns; zero adults switches the default passenger type to
	 * teenager.
	 */
	private int numOfAdults;
	private int numOfChildren;
	private int numOfInfant;
	private int numOfTeenager;
	@Inject
	protected IGTMUtilities mGTMUtilities;
	@Inject
	protected ISessionHandler mSessionHandler;
	@Inject
	protected ISkywardsMemberService skywardsMemberService;

	private PassengerOverviewController mPassengerOverviewController;
	private ReviewItineraryTabPanel mTabPanel;

	private SinglePassengerPanel mSinglePassengerPanel;
	private PassengerDetails mPassengerDetails;
	/**
	 * One slot per booked passenger, null until chosen; slot 0 is used by the single-passenger
	 * panel and by the logged-in member.
	 */
	private PassengerDetails[] mPassengerList;
	/**
	 * Slot of the logged-in user whose photo is shown, or INVALID_POSITION after that passenger is
	 * removed; it starts at 0 by default.
	 */
	private int mUserIndex;
	private boolean mIsMultiPassenger = false;
	/**
	 * Result of the last checkStatus, also read by the booking contact form through
	 * isPassengerComplete.
	 */
	private boolean isCompleted = false;
	private ScrollView mScrollPax;

	public PassengerOverviewView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		inflateView();
	}

	public PassengerOverviewView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateView();
	}

	public PassengerOverviewView(Context context) {
		super(context);
		inflateView();
	}

	/**
	 * Inflates the layout into this view, binds the child views, and sets the localized texts:
	 * each counter gets a singular and a plural label from TridionHelper.
	 */
	private void inflateView() {
		inflate(getContext(), R.layout.itinerary_passenger_fragment_layout,
				this);
		mAdultCounter = (CounterView) findViewById(R.id.passengerOverview_counter_adults);
		mTeenagerCounter = (CounterView) findViewById(R.id.passengerOverview_counter_teenagers);
		mChildrenCounter = (CounterView) findViewById(R.id.passengerOverview_counter_children);
		mInfantCounter = (CounterView) findViewById(R.id.passengerOverview_counter_infants);
		mMultiPassengerPanel = (MultiPassengerPanel) findViewById(R.id.passengerOverview_multi_passenger_panel);
		mSinglePassengerPanel = (SinglePassengerPanel) findViewById(R.id.passengerOverview_single_passenger_panel);
		mBookingContactView = (PassengerBookingContactView) findViewById(R.id.passengerOverview_booking_contact);
		mInformationRequireMessage = (TextView) findViewById(R.id.passengerOverview_more_information_required);
		mSinglePassengerPanel.hideSeparatorBottom();

		mScrollPax = (ScrollView) findViewById(R.id.scroll_passenger);
		// The contact form reports to both listeners: the booking-contact one handles the country
		// picker and scrolling, the controller one handles status and GSR messages.
		mBookingContactView.setListener(mBookingContactListener);
		mBookingContactView.setReviewItineraryListener(mControllerListener);
		mAdultCounter
				.setLabel(
						TridionHelper
								.getTridionString("FL_Adult.Text"),
						TridionHelper
								.getTridionString("FL_Adults.Text"));
		mTeenagerCounter.setLabel(TridionHelper
				.getTridionString("FL_Teenager.Text"), TridionHelper
				.getTridionString("FL_Teenagers.Text"));
		mChildrenCounter
				.setLabel(
						TridionHelper
								.getTridionString("FL_Child.Text"),
						TridionHelper
								.getTridionString("FL_Children.Text"));
		mInfantCounter.setLabel(TridionHelper
				.getTridionString("FL_Infant.Text"), TridionHelper
				.getTridionString("FL_Infants.Text"));
		mInformationRequireMessage
				.setText(TridionHelper
						.getTridionString("mytrips.tripdetails.passengers_overview.infomation_required_message"));

		TextView txtChoosePax = (TextView) findViewById(R.id.choose_pax_title);
		txtChoosePax.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Choosepassengers.header"));
	}

	/**
	 * Calling this again keeps the existing controller but rebuilds the passenger list, which
	 * drops earlier selections.
	 */
	public void initView(ReviewItineraryTabPanel tabPanel, int numOfAdults,
			int numOfChildren, int numOfInfant, int numOfTeenager) {
		this.numOfAdults = numOfAdults;
		this.numOfChildren = numOfChildren;
		this.numOfInfant = numOfInfant;
		this.numOfTeenager = numOfTeenager;
		this.mTabPanel = tabPanel;

		// Injection has to happen before the controller is used and before any GTM error reporting
		// reads mGTMUtilities.
		EmiratesModule.getInstance().inject(this);

		if (mPassengerOverviewController == null) {
			mPassengerOverviewController = new PassengerOverviewController(this);
			mPassengerOverviewController.setListener(mControllerListener);
		}
		initPassengerList(this.numOfAdults, this.numOfChildren,
				this.numOfInfant, this.numOfTeenager);

	}

	/**
	 * Bridges the contact form to this view: it opens the country picker with the current ISD
	 * code, exposes the completion flag and scrolls the page back to the top.
	 */
	PassengerBookingContactView.Listener mBookingContactListener=new PassengerBookingContactView.Listener() {
		
		@Override
		public void onCountryCodeSelected() {
			startCountrySelectionActivityWithISDCode(mBookingContactView
					.getSelectedCountryPhoneCode());
		}

		@Override
		public boolean isPassengerComplete() {
			return isCompleted;
		}
		
		@Override
		public void scrollTop() {
			mScrollPax.scrollTo(0, 0);
		}
	};
	
	/**
	 * Forwards controller events to this view and to the tab panel; mTabPanel is checked for null
	 * because it is only set in initView.
	 */
	PassengerOverviewController.Listener mControllerListener = new PassengerOverviewController.Listener() {

		@Override
		public void onGotMember(SkywardsMemberEntity mMemberEntity,
				Exception exception) {
			onGotMemberReturn(mMemberEntity, exception);
		}

		@Override
		public void onRetrieveUserPhoto(Bitmap bitmap) {
			onUpdateUserPhoto(bitmap);
		}

		@Override
		public void onChangePassengerDetail(int index) {
			// Reads the cached list written by notifyRIValidation, passes the changed passenger's
			// last name (empty for an empty slot) to the payment card, then hands the whole list
			// to the payment view.
			List<PassengerDetails> paxList = ReviewItineraryUtils
					.getDataFromCache().passengerList;
			if (index >= 0 && index <= paxList.size()) {

				try {
					if (paxList.get(index) != null)
						updateCreditCardLastname(index, paxList.get(index).lastName);
					else
						updateCreditCardLastname(index, "");
				} catch (Exception e) {
				}
				updatePaymentViewOnChangePassengerInfo(paxList);
			}
		}

		@Override
		public void onChangePassengerDetailStatus(boolean isComplete) {

		}

		@Override
		public void onChangeBookingContactStatus(boolean isComplete,
				boolean isModified) {
			if (mTabPanel != null)
				mTabPanel.changeBookingContactStatus(isComplete, isModified);
		}

		@Override
		public void hideGSR() {
			if (mTabPanel != null)
				mTabPanel.hideGSR();

		}

		@Override
		public void showGSR(GSRNotification.GSR_TYPE type, String title,
				String message) {
			if (mTabPanel != null)
				mTabPanel.showGSR(type, title, message);

		}
	};
	/*
	 ********************************************
	   FUNCTIONS
	 ******************************************** 
	 */
	void notifyRIValidation() {
		// Arrays.asList gives a list backed by the array, so later writes into mPassengerList show
		// up in the cached list. Completion compares the array length with the summed counter
		// values, not with the filled slots. Example: 2 adults + 1 child gives length 3, so
		// counters reading 2 and 1 mark it complete.
		ReviewItineraryDetails data = ReviewItineraryUtils.getDataFromCache();
		data.setPassengerList(Arrays.asList(mPassengerList));
		if (mPassengerList.length == mAdultCounter.getValue() + mChildrenCounter.getValue() + mInfantCounter.getValue()+ mTeenagerCounter.getValue())
			data.isPassengerComplete = true;
		else
			data.isPassengerComplete = false;
	}
	/**
	 * More than one passenger uses the multi panel with this view as its listener; otherwise the
	 * single panel takes clicks. Example: 2 adults + 1 infant gives the multi panel and an array
	 * of 3; 0 adults + 1 teenager gives the single panel typed TEENAGER. Counter totals come from
	 * the counts, and the fresh array is published to EmiratesCache before the member fetch
	 * starts.
	 */
	public void initPassengerList(int adults, int children, int infants,
			int teenagers) {
		if (adults + children + infants + teenagers > 1) {
			mMultiPassengerPanel.setOnListener(this);
			mMultiPassengerPanel.initTravelmateList(adults, children, infants,
					teenagers);
			mSinglePassengerPanel.setVisibility(View.GONE);
			mIsMultiPassenger = true;
		} else {
			mSinglePassengerPanel.setOnClickListener(mOnClickListener);
			mMultiPassengerPanel.setVisibility(View.GONE);
			mIsMultiPassenger = false;
			
			if(adults==0)
				mSinglePassengerPanel.setPaxType(Type.TEENAGER);
		}
		mAdultCounter.setTotal(adults);
		mTeenagerCounter.setTotal(teenagers);
		mChildrenCounter.setTotal(children);
		mInfantCounter.setTotal(infants);
		mPassengerList = new PassengerDetails[adults + children + infants + teenagers];
		EmiratesCache.instance().put("PASSENGER_LIST", mPassengerList);

		// The member result comes back through mControllerListener.onGotMember into
		// onGotMemberReturn.
		mPassengerOverviewController.getMember();
		checkStatus();
	}

	/**
	 * Runs only on success. If a member came back and the user is a Skywards member, it builds
	 * their PassengerDetails (ADULT, or TEENAGER when the trip has no adults), shows it in slot 0,
	 * requests the photo and counts it. The adult counter always goes up; the teenager counter
	 * goes up only when the date of birth validates as a teenager. Non-members get slot 0 cleared
	 * with null. A failure is only reported to GTM.
	 */
	private void onGotMemberReturn(SkywardsMemberEntity mMemberEntity,
			Exception exception) {
		if (exception == null) {
			ReviewItineraryDetails data = ReviewItineraryUtils
					.getDataFromCache();
			
			numOfAdults = data.numberOfAdults;
			numOfChildren = data.numberOfChildren;
			numOfInfant = data.numberOfInfants;
			numOfTeenager = data.numberOfTeenagers;
			
			if (mMemberEntity != null && FareBrandingUtils.isSkywardMember()) {
				Type mType = Type.ADULT;
				if(numOfAdults==0) mType = Type.TEENAGER;
					
				mPassengerDetails = new PassengerDetails((Activity) getContext(), mMemberEntity,mType);
				if (!mIsMultiPassenger) {
					
					mSinglePassengerPanel.update(mPassengerDetails);
				} else {
					mMultiPassengerPanel.update(mPassengerDetails, 0);
				}
				updateUserPhoto();
				if (mType == Type.ADULT) {
					updatePassengerCount(Type.ADULT, 1);
				}else{
					try {
						if(FareBrandingUtils.validatePaxDOB(mPassengerDetails.dateOfBirth, Type.TEENAGER)){
							updatePassengerCount(Type.TEENAGER, 1);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}
				checkStatus();
				// Falls back to the cached array, then to a new one sized from the cached counts,
				// so slot 0 can always be written below.
				if (mPassengerList == null || mPassengerList.length == 0) {
					mPassengerList = (PassengerDetails[]) EmiratesCache.instance()
                            .get("PASSENGER_LIST");
					if (mPassengerList == null || mPassengerList.length == 0)
						mPassengerList = new PassengerDetails[numOfAdults + numOfChildren
								+ numOfInfant + numOfTeenager];
				}
				// Puts the member in slot 0 and marks that slot as the user's, which is where
				// onUpdateUserPhoto stores the image bytes.
				mPassengerList[0] = mPassengerDetails;
				mUserIndex = 0;
				
			}
			if(!FareBrandingUtils.isSkywardMember()){
				mPassengerDetails=null;
				if (!mIsMultiPassenger) {
					mSinglePassengerPanel.update(mPassengerDetails);
				} else {
					mMultiPassengerPanel.update(mPassengerDetails, 0);
				}
			}

		} else {
			mGTMUtilities.onServerSiteError(
					"Book A Flight",
					"Cannot fetch the current log-in user data");
		}
	}

	private void updateUserPhoto(){
		mPassengerOverviewController.getUserPhoto();
	}
	/**
	 * Shows the photo in whichever panel is active, converts it to JPEG bytes through a callback,
	 * and stores them on the user's entry, or null plus a GTM error on failure. The bitmap is also
	 * cached. The callbacks read mUserIndex when they fire, not when the conversion starts.
	 */
	private void onUpdateUserPhoto(Bitmap image) {
		if (mUserIndex != -1) {

			if (mIsMultiPassenger) {
				mMultiPassengerPanel.updatePhoto(image, mUserIndex);
			} else {
				mSinglePassengerPanel.updatePhoto(image);
			}
			ImageUtils.convertBitmapToJpegFrom(image,
					new ImageUtils.ScalingParameters(640), 75,
					new ImageUtils.Callback<byte[]>() {
						@Override
						public void onSuccess(byte[] result) {
							mPassengerList[mUserIndex].image = result;

						}

						@Override
						public void onFailure() {
							mPassengerList[mUserIndex].image = null;
							mGTMUtilities
									.onServerSiteError(
											"Book A Flight",
											"onFailure");
						}
					});
			EmiratesCache.instance().putUserImageToCache(image);
		}
	}

	/**
	 * Opens the generic picker with the mobile country list and localized hint and title, under
	 * request code 1006 and picker type 2; its result is handled at the end of
	 * handleActivityResult.
	 */
	private void startCountrySelectionActivityWithISDCode(String isdCode) {
		ArrayList<String> mobileCountryCodeList = ServicesHolder
				.getTridionTripsUtils()
				.getMobileCountryListFromTridionWithShotNames();
		String hint = TridionManagerHolder.getTridionManager()
				.getValueForTridionKey("choose_country");
		String title = TridionManagerHolder.getTridionManager()
				.getValueForTridionKey("search");
		startPickerActivity(isdCode, hint, title, mobileCountryCodeList,
				2);
	}

	private void startPickerActivity(String type, String hint, String title,
			ArrayList<String> data, int pickerType) {
		final Intent intent = EkUtility.getGenericPickerIntent(getContext(),
				hint, title, type, data, pickerType,
				"IBE");
		((Activity) getContext()).startActivityForResult(intent,
				1006);
		((Activity) getContext()).overridePendingTransition(
				R.anim.slide_up_from_bottom, 0);

	}

	/**
	 * Dispatches on the "itinerary.passenger.add.method" extra: 1 and 13 store a chosen passenger
	 * and count it, 2 replaces a passenger without changing counters (apart from a teenager
	 * recount), and 3 removes one and uncounts it. It then handles the country picker result and
	 * always ends with checkStatus, even when data is null.
	 */
	public void handleActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Both views are re-enabled on every return, whatever the result code.
		mOnClickListener.enableView();
		mBookingContactView.enableView();
		if (data != null) {
			if (resultCode == Activity.RESULT_OK) {
				switch (data.getIntExtra(
						"itinerary.passenger.add.method",
						0)) {
				case 1:
				case 13:
					if (data != null) {
						PassengerDetails dataSelect = (PassengerDetails) data
								.getParcelableExtra("itinerary.passenger.selected.data");
						int index = data
								.getIntExtra(
										"itinerary.passenger.selected.position",
										INVALID_POSITION);
						if (dataSelect != null) {
							try {
								Boolean isUser=data.getBooleanExtra("itinerary.passenger.selected.user",
										false);
								mPassengerDetails = dataSelect;
								// The counter goes up by the chosen passenger's own type.
								// INVALID_POSITION in the position extra means the single panel,
								// which always uses slot 0.
								updatePassengerCount(dataSelect.type, 1);
								if (index != INVALID_POSITION) {

									mMultiPassengerPanel.update(dataSelect,
											index);
									mPassengerList[index] = dataSelect;
									// The picker flags whether the chosen passenger is the
									// logged-in user; that slot then becomes mUserIndex.
									if(isUser){
										mUserIndex=index;
										dataSelect.existTravelMateList=true;
									}
									onChangePassengerInfo(index);
								} else {

									mSinglePassengerPanel.update(dataSelect);
									if (mPassengerDetails.image != null) {
										ImageUtils
												.getBitmapFrom(
														mPassengerDetails.image,
														new ImageUtils.Callback<Bitmap>() {

															@Override
															public void onSuccess(
																	Bitmap photo) {
																mSinglePassengerPanel
																		.updatePhoto(photo);
															}

															@Override
															public void onFailure() {
															}
														});
									}
									mPassengerList[0] = dataSelect;
									if(isUser){
										mUserIndex=0;
										dataSelect.existTravelMateList=true;
									}
									onChangePassengerInfo(0);
								}

							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					break;
				case 2:
					if (data != null) {
						PassengerDetails dataSelect = (PassengerDetails) data
								.getParcelableExtra("itinerary.passenger.selected.data");
						int index = data
								.getIntExtra(
										"itinerary.passenger.selected.position",
										INVALID_POSITION);

						if (dataSelect != null) {
							Boolean isUser=data.getBooleanExtra("itinerary.passenger.selected.user",
									false);
							mPassengerDetails = dataSelect;
							// A position of -1 from the single panel maps to slot 0, and any other
							// position is used as given.
							int paxIndex = (index == INVALID_POSITION) ? 0 : index;
							if(isUser){
								mUserIndex=paxIndex;
								dataSelect.existTravelMateList=true;
							}
							mPassengerList[paxIndex] = dataSelect;
							if (index != INVALID_POSITION) {
								mMultiPassengerPanel.update(dataSelect, index);
							} else {
								
								mSinglePassengerPanel.update(dataSelect);								
								if (mPassengerDetails.image != null) {
									ImageUtils
											.getBitmapFrom(
													mPassengerDetails.image,
													new ImageUtils.Callback<Bitmap>() {

														@Override
														public void onSuccess(
																Bitmap photo) {
															mSinglePassengerPanel
																	.updatePhoto(photo);
														}

														@Override
														public void onFailure() {
														}
													});
								}
							}

							// The teenager counter is recomputed from scratch: non-null TEENAGER
							// entries whose date of birth validates. Example: two teenager slots,
							// one failing validation, sets the counter to 1.
							if (dataSelect.type == Type.TEENAGER) {
								try {
									PassengerDetails[] passengerList = mPassengerList;

									int teenager = 0;
									for (PassengerDetails pax : passengerList) {
										if (pax != null) {
											if (pax.type == Type.TEENAGER) {
												if (FareBrandingUtils
														.validatePaxDOB(
																pax.dateOfBirth,
																Type.TEENAGER)) {
													teenager++;
												}
											}
										}
									}

									mTeenagerCounter.setValue(teenager);
									checkStatus();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							onChangePassengerInfo(paxIndex);
						}
					}

					break;
				case 3:
					if (data != null) {
						int index = data
								.getIntExtra(
										"itinerary.passenger.selected.position",
										INVALID_POSITION);
						if (index != INVALID_POSITION) {
							mMultiPassengerPanel.remove(index);
							// The counter is updated from the entry's type before the slot is
							// nulled, because the type can no longer be read afterwards.
							updatePassengerCount(mPassengerList[index].type, -1);
							mPassengerList[index] = null;
							
							// Only removing slot 0 clears the user index, because the member is
							// placed in slot 0.
							if(index==0) mUserIndex = INVALID_POSITION;	
							onChangePassengerInfo(index);
						} else {
							mSinglePassengerPanel.remove();
							mPassengerDetails = null;
							mPassengerList[0] = null;
							mUserIndex = INVALID_POSITION;
							// The single panel has no stored type here, so it uncounts an adult
							// when the trip has adults; otherwise it uncounts a teenager only if
							// that counter is full.
							if(numOfAdults>0){
								updatePassengerCount(Type.ADULT, -1);
							}else if(mTeenagerCounter.isFull()){
								updatePassengerCount(Type.TEENAGER, -1);
							}
							onChangePassengerInfo(0);
						}
					}

					break;

				default:
					break;
				}
			}
			// Country picker result: request 1006 with result code 1 carries the chosen code in
			// PICKER_CODE_SELECTED.
			if (requestCode == 1006
					&& resultCode == 1) {
				mBookingContactView.setCountryCode(data
						.getStringExtra("PICKER_CODE_SELECTED"));
				mBookingContactView.enableView();
			}
		}
		checkStatus();
	}

	private void onChangePassengerInfo(int index) {
		if (mPassengerOverviewController != null) {
			mPassengerOverviewController.onChangePassengerDetail(index);
		}
	}

	/**
	 * Adds the signed delta to the counter matching the type; any other type changes no counter
	 * but still triggers checkStatus.
	 */
	private void updatePassengerCount(Type type, int number) {
		if (type == Type.ADULT) {
			mAdultCounter.addValue(number);

		} else if (type == Type.CHILDREN) {
			mChildrenCounter.addValue(number);

		} else if (type == Type.INFANT) {
			mInfantCounter.addValue(number);

		} else if (type == Type.TEENAGER) {
			mTeenagerCounter.addValue(number);

		}
		checkStatus();
	}

	/**
	 * Update the view based on status
	 */
	public void checkStatus() {
		boolean isNationalityComplete = false;
		boolean isComplete = false;
		ReviewItineraryDetails data = ReviewItineraryUtils.getDataFromCache();
		if (data.itineraryCountryCodeDeptList.contains("AR")) {
			if (numOfAdults + numOfChildren + numOfInfant + numOfTeenager > 1) {
				isNationalityComplete = false;
				for (PassengerDetails pax : mPassengerList) {
					if (pax != null) {
						if (pax.nationality.isEmpty()) {
							isNationalityComplete = true;
							break;
						}
					}
				}
			} else {
				if (mPassengerDetails != null)
					isNationalityComplete = mPassengerDetails.nationality
							.isEmpty();
			}
		}
		if (!mAdultCounter.isFull() || !mChildrenCounter.isFull()
				|| !mInfantCounter.isFull() || !mTeenagerCounter.isFull()
				|| isNationalityComplete) {
			isComplete = false;
		} else {
			isComplete = true;
		}

		setCompleted(isComplete);
		notifyRIValidation();
	}

	/**
	 * Called by the multi panel. It publishes the array to the cache, then opens
	 * PassengerSelectActivity for request 1 or NewPassengerActivity otherwise. Outside request 1,
	 * the item is cloned and flagged existTravelMateList when it sits in the user's slot of a
	 * Skywards member. Type, position and request code go along as extras for
	 * handleActivityResult.
	 */
	@Override
	public void OnItemClicked(PassengerDetails item, Type type, int requestCode,
			int Position) {

		EmiratesCache.instance().put("PASSENGER_LIST", mPassengerList);
		Intent i = new Intent();
		if (requestCode == 1)
			i.setClass((Activity) getContext(), PassengerSelectActivity.class);
		else
			i.setClass((Activity) getContext(), NewPassengerActivity.class);
		if (requestCode != 1
				&& item != null) {
			PassengerDetails param = item.clone();
			if(Position==mUserIndex && FareBrandingUtils.isSkywardMember() ) param.existTravelMateList=true;
			i.putExtra("itinerary.passenger.selected.data", param);
		
		}
		i.putExtra("reviewitinerary.newpassenger.type", type.getValue());
		i.putExtra("itinerary.passenger.selected.position", Position);
		i.putExtra("PASSENGER_MODIFY", requestCode);
		i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		((Activity) getContext()).startActivityForResult(i, requestCode);
		((Activity) getContext()).overridePendingTransition(
				R.anim.slide_up_from_bottom, 0);

	}

	/**
	 * Single-panel click: with no passenger yet it opens the selector (request 1, type ADULT, or
	 * TEENAGER without adults); otherwise it opens the editor with a clone (request 2). The
	 * position is always INVALID_POSITION, so results take the single-panel branches.
	 */
	com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

		@Override
		public void onViewClick(View v) {
			switch (v.getId()) {
			case R.id.passengerOverview_single_passenger_panel:
				EmiratesCache.instance().put("PASSENGER_LIST", mPassengerList);
				Intent i = new Intent();
				int requestCode = 2;
				if (mPassengerDetails == null) {
					i.setClass((Activity) getContext(),
							PassengerSelectActivity.class);
					requestCode = 1;
					Type mPaxType = Type.ADULT;
					if(numOfAdults==0) mPaxType = Type.TEENAGER;
					i.putExtra("reviewitinerary.newpassenger.type", mPaxType.getValue());
				} else {
					PassengerDetails param = mPassengerDetails.clone();
					i.setClass((Activity) getContext(),
							NewPassengerActivity.class);
					i.putExtra("itinerary.passenger.selected.data", param);
					i.putExtra("reviewitinerary.newpassenger.type", param.type.getValue());
				}
				
				i.putExtra("itinerary.passenger.selected.position",
						INVALID_POSITION);
				i.putExtra("PASSENGER_MODIFY", requestCode);
				((Activity) getContext()).startActivityForResult(i, requestCode);
				((Activity) getContext()).overridePendingTransition(
						R.anim.slide_up_from_bottom, 0);
			default:
				break;
			}
		}

	};

	public boolean isCompleted() {
		return isCompleted;
	}

	/**
	 * Stores the flag, hides the "more information required" message when complete, and switches
	 * the multi panel's bottom margin between the thick and thin-half paddings.
	 */
	public void setCompleted(boolean isComplete) {
		this.isCompleted = isComplete;
		if (isComplete) {
			mInformationRequireMessage.setVisibility(View.GONE);
			LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params.setMargins(
					0,
					0,
					0,
					(int) getResources().getDimension(
							R.dimen.itinerary_padding_thick));
			mMultiPassengerPanel.setLayoutParams(params);
		} else {
			mInformationRequireMessage.setVisibility(View.VISIBLE);
			LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params.setMargins(
					0,
					0,
					0,
					(int) getResources().getDimension(
							R.dimen.itinerary_padding_thin_half));
			mMultiPassengerPanel.setLayoutParams(params);
		}
	}

	/**
	 * The tab panel may be unset before initView, so the call is skipped then.
	 */
	public void updateCreditCardLastname(int paxId, String lastname) {
		if (mTabPanel != null)
			mTabPanel.updateCreditCardLastname(paxId, lastname);
	}

	public void updatePaymentViewOnChangePassengerInfo(
			List<PassengerDetails> passList) {

		if (mTabPanel != null)
			mTabPanel.updatePaymentViewOnPassengerInfoChanged(passList);

	}

	/**
	 * Copies the slots into a new list, empty slots included as nulls; an unallocated array yields
	 * an empty list.
	 */
	public List<PassengerDetails> getPaxList() {
		List<PassengerDetails> data = new ArrayList<PassengerDetails>();
		
		if (mPassengerList != null)
			for (PassengerDetails p : mPassengerList)
				data.add(p);
		return data;
	}

}
