/*
 * Drives the account panel. The constructor injects mGTMUtilities, registers itself as the view's
 * listener, builds either the guest or the member panel from session data, and starts a background
 * task that fills the MyAccountTridionUtility lookups. For members, retrieveSkywardsMiles and
 * getSkywardMiles store mile totals and expiry data in fields. initDefaultElementsLists rebuilds
 * the whole element list from those fields, and onFinishAnimation pushes them to the view. Photo
 * download and upload, a tier status dialog whose dismissal is remembered per member id in default
 * shared preferences, and header touches forwarded to the current fragment make up the rest.
 */
package com.quamevik.emirates.presentation.myaccount;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.Spannable;

import com.dalrobex.ek.android.R;
import com.google.common.collect.ImmutableMap;
import com.quamevik.PendingAction;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO;
import com.quamevik.emirates.domain.TierType;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.domain.service.entity.SkywardsMilesDetails;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.ViewUtils;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.myaccount.accountbasics.MyAccountBasicsFragment;
import com.quamevik.emirates.presentation.myaccount.constant.MyAccountTridionUtility;
import com.quamevik.emirates.presentation.myaccount.contactdetails.MyAccountPersonalContactDetailsFragment;
import com.quamevik.emirates.presentation.myaccount.contactsettings.MyAccountContactSettingsFragment;
import com.quamevik.emirates.presentation.myaccount.personalpreferences.MyAccountPersonalPreferencesFragment;
import com.quamevik.emirates.presentation.myaccount.personalskywardsmiles.MyAccountPersonalSkywardsMilesFragment;
import com.quamevik.emirates.presentation.myaccount.statement.MyStatementFragment;
import com.quamevik.emirates.presentation.myaccount.tiermiles.MyAccountTierMilesFragment;
import com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountTravelmatesFragment;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Receives the view's touch events through MyAccountView.Listener. Actions that leave the panel,
 * such as fragment changes, image pickers, guest buttons and notifications, go to the nested
 * Listener supplied by the owner.
 */
public class MyAccountController implements MyAccountView.Listener {

	public static final String EMPTY_STRING = "";
	public static final int HEIGHT_OF_HEADER_ELEMENT_IN_DP = 60;
	public static final int HEIGHT_OF_ELEMENT_IN_DP = 46;

	private static final String TRIDION_KEY_APP_SETTINGS = "App_Settings";
	private static final String TRIDION_KEY_GUEST_DES_ONPANEL = "myAccount.ekPassengerPanelAccount.guestLoginDescriptionOnPanel";
	private static final String TRIDION_KEY_GUEST_JOIN_BTN_LABEL = "sign_up_button_title";
	private static final String TRIDION_KEY_GUEST_MORE_BTN_LABEL = "myAccount.ekPassengerPanelAccount.More";
	private static final String TRIDION_KEY_GUEST_MYACCOUNT_SKYWARD_MILES = "myAccount.ekMyAccountBaseVC.About_Skywards_miles";
	private static final String TRIDION_KEY_GUEST_MYACCOUNT_TIER_MILES = "myAccount.ekMyAccountBaseVC.About_Tier_miles";
	private static final String TRIDION_KEY_MYACCOUNT_EKMYACCOUNTBASEVC_CARD_VALIDITY = "myAccount.ekMyAccountBaseVC.Card_Validity";
	private static final String TRIDION_KEY_MYACCOUNT_SKYWARD_MILES = "myAccount.tiermonthly.skywards";
	private static final String TRIDION_KEY_MYACCOUNT_TIER_MILES = "myAccount.tiermonthly.tier";
	private static final String TRIDION_KEY_SEGMENT_BUTTON_CONTACT_DETAILS = "segment_button_contact_details";
	private static final String TRIDION_KEY_SEGMENT_BUTTON_MY_STATEMENT = "segment_button_my_statement";
	private static final String TRIDION_KEY_SEGMENT_BUTTON_MY_TRAVELMATE = "cm_myprofile_item4";
	private static final String TRIDION_KEY_SEGMENT_BUTTON_PERSONAL_DETAILS = "segment_button_personal_details";
	private static final String TRIDION_KEY_SEGMENT_BUTTON_PREFERENCES = "segment_button_preferences";

	private static final String DIALOG_DISMISSED = "dismissed";
	/**
	 * This is a regular expression because String.split takes one; a bare "*" would throw
	 * PatternSyntaxException.
	 */
	public static final String SPLIT = "\\*";

	private static final int MODE_PRIVATE = 0x0000;
    private static final String SHARED_PREFERENCES = "SHARED_PREFERENCES";

	/**
	 * Set by the module's inject call in the constructor through the generated adapter, which
	 * assigns this field directly, so it cannot be private.
	 */
	@Inject
	protected IGTMUtilities mGTMUtilities;
	private final Listener mControllerListener;
	/**
	 * Set through setCurrentProcessingFragment. When the fragment implements
	 * FragmentOnElementHeaderTouchListener, cancel and label touches are handed to it instead of
	 * running their action at once.
	 */
	private Fragment mCurrentProcessingFragment;
	private TierType mCurrentTierType;
	private final MyAccountView mMyAccountView;
	/**
	 * Formatted from session data. While it is null, the card information header row is left out
	 * of the element list.
	 */
	private Spannable mCardExpiryDate;
	private Dialog mTierStatusViewerDialog;
	private final ISessionHandler mSessionHandler;
	private final IMyAccountService mMyAccountService;
	private final String EMPTY_STR = "";
	/**
	 * Set to true only in displayAccountsPanel for a non-guest session and never reset afterwards.
	 * retrieveProfilePhoto and processUpdateProfilePhoto do nothing while it is false.
	 */
	private boolean isSkywardsUser = false;
	private String mMemberEmail = EMPTY_STR;
	/**
	 * Totals from retrieveSkywardsMiles and expiry data from getSkywardMiles are kept as strings.
	 * This lets onFinishAnimation and initDefaultElementsLists render values that arrived before
	 * them.
	 */
	private String mSkywardsMiles = EMPTY_STR;
	private String mTierMiles = EMPTY_STRING;
	private String mTierMilesExpiry = EMPTY_STRING;
	/**
	 * Unlike the fields above, this one starts as null and is passed to the view as null until
	 * getSkywardMiles succeeds.
	 */
	private String mSkywardsMilesExpiry;
	private String mSkywardsMilesExpiryDate;

	/**
	 * Becomes true only when the dialog is actually shown. dismissTierStatusViewerDialog does
	 * nothing until then.
	 */
	private boolean mTierStatusViewerDisplayed;
	/**
	 * Guards retrieveSkywardsMiles so it issues one request. It is set before the call and cleared
	 * on failure or network failure, so a later call can try again.
	 */
	private boolean mSkywardMilesHasBeenAlreadyLoaded;

	private ITridionManager mTridionManager;
	/**
	 * Static, so every controller instance shares it. callCancelFromFragment passes it to
	 * onCancelButtonTouched.
	 */
	public static PendingAction mCodeExecuteAfterProcess;

	/**
	 * Stays false until onFinishAnimation runs for a member. Before that, retrieveSkywardsMiles
	 * only stores its results and does not update the view.
	 */
	private boolean isAnimationFinish;

	public MyAccountController(MyAccountView view,
			Listener controllerListener, ISessionHandler sessionHandler,
			ISkywardsMemberService skywardsMemberService,
			IMyAccountService myAccountService, ITridionManager tridionManager) {
		// Injection comes first so mGTMUtilities is set before any callback started from this
		// object can report an error.
		EmiratesModule.getInstance().inject(this);
		mTierStatusViewerDisplayed = false;
		mSessionHandler = sessionHandler;
		mMyAccountView = view;
		mMyAccountService = myAccountService;
		// The listener is registered before the panel is built, so view events raised while
		// rendering already reach this controller.
		mMyAccountView.setViewListener(this);
		mControllerListener = controllerListener;

		mTridionManager = tridionManager;
		isAnimationFinish = false;

		// Reads mSessionHandler, mMyAccountView and mTridionManager, which is why it runs after
		// all of them are assigned.
		displayAccountsPanel();

        //Load the Tridion lookup data used by the account screens
        MyAccountTridionUtility.setTridionManager(mTridionManager);
        // A new task is created on every load because an AsyncTask instance can be executed only
        // once. It starts after setTridionManager, so the background builders see the manager.
        new TridionUtilityTask().execute();
	}

	/**
	 * Decides between the two panels from the session. Only the member branch sets isSkywardsUser,
	 * which the photo methods check later.
	 */
	private void displayAccountsPanel() {
		if (mSessionHandler.isGuestUser()) {
			displayGuestUserPanel();
		} else {
			isSkywardsUser = true;
			displaySkywardsUserPanel();
		}
	}

	/**
	 * Updates an already shown panel in the new language. A guest gets new button labels and
	 * description text; a member gets tier text and card date re-read from the session. Neither
	 * path calls render again.
	 */
	public void refreshOnLanguageChange() {
		if (mSessionHandler.isGuestUser()) {
			refreshGuestTitle();
		} else {
			refreshSkywardsUserPanel();
		}
		//After language change, the Tridion lookup data needs to be reloaded
        MyAccountTridionUtility.clearAndReset();
        new TridionUtilityTask().execute();
	}

	/**
	 * Guest path. It sets the button labels and guest handling, passes null as the tier because
	 * there is none, builds the element list, and only then renders with the guest description.
	 */
	private void displayGuestUserPanel() {
		String descriptionOnPanel = mTridionManager
				.getValueForTridionKey(TRIDION_KEY_GUEST_DES_ONPANEL);

		String joinButtonLabale = mTridionManager
				.getValueForTridionKey(TRIDION_KEY_GUEST_JOIN_BTN_LABEL);
		String moreButtonLabel = mTridionManager
				.getValueForTridionKey(TRIDION_KEY_GUEST_MORE_BTN_LABEL);
		mMyAccountView.setTridionLabelForButton(joinButtonLabale,
				moreButtonLabel);
		mMyAccountView.setUpGuestUserHandling();
		mMyAccountView.changeHeaderBoxBackgroundBy(null);
        initDefaultElementsLists();
		mMyAccountView.render(descriptionOnPanel);
	}

	/**
	 * Follows the same steps as displayGuestUserPanel but ends with refreshGuestTitle instead of
	 * render, so the panel is updated in place.
	 */
	private void refreshGuestTitle() {
		String joinButtonLabale = mTridionManager
				.getValueForTridionKey(TRIDION_KEY_GUEST_JOIN_BTN_LABEL);
		String moreButtonLabel = mTridionManager
				.getValueForTridionKey(TRIDION_KEY_GUEST_MORE_BTN_LABEL);
		mMyAccountView.setTridionLabelForButton(joinButtonLabale,
				moreButtonLabel);

		mMyAccountView.setUpGuestUserHandling();
		mMyAccountView.changeHeaderBoxBackgroundBy(null);

		String descriptionOnPanel = mTridionManager
				.getValueForTridionKey(TRIDION_KEY_GUEST_DES_ONPANEL);

		initDefaultElementsLists();
		mMyAccountView.refreshGuestTitle(descriptionOnPanel);
	}

	/**
	 * Member refresh. It re-reads the tier and formats the card expiry with the current default
	 * locale, so header text follows the new language. It does nothing when there is no session
	 * data.
	 */
	private void refreshSkywardsUserPanel() {
		if (mSessionHandler.getCurrentSessionData() != null) {
			// Enum.valueOf throws IllegalArgumentException if the session's tierType is not a
			// constant name, and NullPointerException if it is null.
			mCurrentTierType = TierType
					.valueOf(mSessionHandler.getCurrentSessionData().tierType);

			mCardExpiryDate = DateUtils.getPresentationFormattedDate(
					mSessionHandler.getCurrentSessionData().cardExpiryDate,
					Locale.getDefault(), false);

			initDefaultElementsLists();
			mMyAccountView.refreshGuestTitle(EMPTY_STRING);
		}
	}

	/**
	 * Member path. It sets the header background by tier and fills the names and id from the
	 * session, then builds the list and renders with an empty description. When session data is
	 * null, none of this runs and render is not called.
	 */
	private void displaySkywardsUserPanel() {
		if (mSessionHandler.getCurrentSessionData() != null) {
			mCurrentTierType = TierType
					.valueOf(mSessionHandler.getCurrentSessionData().tierType);

			mCardExpiryDate = DateUtils.getPresentationFormattedDate(
					mSessionHandler.getCurrentSessionData().cardExpiryDate,
					Locale.getDefault(), false);

			mMyAccountView.changeHeaderBoxBackgroundBy(mCurrentTierType);
			mMyAccountView.setUpHeaderBoxForSkywardsUser();
			mMyAccountView
					.setHeaderPassengerDetails(mSessionHandler
							.getCurrentSessionData().firstName,
							mSessionHandler.getCurrentSessionData().lastName,
							mSessionHandler.getCurrentSessionData().skywardsId);
			initDefaultElementsLists();
			mMyAccountView.render(EMPTY_STRING);
		}
	}

	/**
	 * Parses the leading number of a text whose parts are separated by asterisks. It takes the
	 * first piece, trims it and drops commas. For example, "12,500 * tier" splits into "12,500 "
	 * and " tier", which gives 12500. Null or empty text gives 0. The incoming totalTierMiles is
	 * overwritten, so only the text decides the result. A first piece that is still not an integer
	 * throws NumberFormatException.
	 */
	public static int calculateTotalTierMiles(String mTierMiles,
                                              int totalTierMiles) {
		totalTierMiles = 0;
		if (mTierMiles != null && !mTierMiles.isEmpty()) {
			String[] tierMilesSplitInfo = mTierMiles.split(SPLIT);
            totalTierMiles = Integer.parseInt(tierMilesSplitInfo[0].trim().replace(",", ""));
		}
		return totalTierMiles;

	}


	/**
	 * Upper-cases only the first character and leaves the rest as they are, so "sample" becomes
	 * "Sample". Locale.US keeps the result independent of the device language, for example Turkish
	 * dotted-i rules. Null and empty input are returned unchanged.
	 */
	private static String firstCharToUpperCase(String string) {
		if (string != null && !string.isEmpty()) {
			if (string.length() == 1) {
				string = string.toUpperCase(Locale.US);
			} else {
				string = string.substring(0, 1).toUpperCase(Locale.US)
						+ string.substring(1);
			}
		}
		return string;
	}

	public String getMemberEmail() {
		return mMemberEmail;
	}

	/**
	 * Loads the profile photo of a Skywards member into the passenger panel.
	 */
	public void retrieveProfilePhoto() {
		// Only members fetch a photo; for guests the call returns without a request.
		if (isSkywardsUser) {
			mMyAccountService
					.retrieveProfilePhoto(new IMyAccountService.MyAccountReceiveCallBack<byte[]>() {

						@Override
						public void onSuccess(byte[] data) {
							// Null or empty data means there is no stored photo, so the panel
							// keeps its current image and nothing is reported.
							if (data != null && data.length > 0) {
								ImageUtils.getBitmapFrom(data,
										new ImageUtils.Callback<Bitmap>() {

											@Override
											public void onSuccess(Bitmap image) {
												mMyAccountView
														.updatePassengerPanelPhoto(image);
											}

											@Override
											public void onFailure() {
												MyAccountController.class
														.getSimpleName();
												// A decoding failure is only reported through
												// mGTMUtilities; no notification is shown to the
												// user.
												mGTMUtilities.onServerSiteError(
														"My Account",
														"Cannot Process A Retrieved Image");
											}
										});
							}

						}

						@Override
						public void onFailure(final Exception ex) {
							mGTMUtilities.onServerSiteError(
									"My Account",
									ex.getMessage());
						}

						@Override
						public void onNetworkFailure() {
							// The network case is reported under the same "001.detail" key that
							// the rest of this class uses for the generic failure text.
							mGTMUtilities.onServerSiteError(
									"My Account",
									"001.detail");
						}
					});

		}
	}

	/**
	 * Decodes a picked image from its Uri with ScalingParameters(640) and hands the bitmap to
	 * processUpdateProfilePhoto. A null Uri or a failed decode shows a failure notification
	 * instead. Only the decode failure is also reported through mGTMUtilities.
	 */
	public void processImageUpdateFrom(Uri uriForData) {
		if (uriForData != null) {
			ImageUtils.getBitmapFrom(uriForData, mMyAccountView.getContext(),
					new ImageUtils.ScalingParameters(640),
					new ImageUtils.Callback<Bitmap>() {

						@Override
						public void onSuccess(Bitmap bitmap) {
							processUpdateProfilePhoto(bitmap);
						}

						@Override
						public void onFailure() {
							mControllerListener.showGSR(
									GSRNotification.GSR_TYPE.GSR_FAIL, "Image is invalid",
									EMPTY_STRING);
							mGTMUtilities.onServerSiteError("My Account", "Image Is Invalid");
						}
					});

		} else {
			mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
					"Image path is invalid", EMPTY_STRING);
		}

	}

	/**
	 * Uploads the given photo as JPEG and shows it in the passenger panel
	 * once the upload succeeds.
	 * 
	 * @param photo
	 *            the new profile photo
	 */
	public void processUpdateProfilePhoto(final Bitmap photo) {
		// Guests cannot upload, so the call does nothing for them. For members it shows a short
		// please-wait notice, converts the bitmap with the value 75, uploads the bytes, and only
		// then shows the photo.
		if (isSkywardsUser) {
			mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
					mTridionManager
					.getValueForTridionKey("notification.PleaseWait.text"),
					null);
			ImageUtils.convertBitmapToJpegBinaryData(photo, 75,
					new ImageUtils.Callback<byte[]>() {

						@Override
						public void onSuccess(byte[] jpeg) {
							// On success the original bitmap is shown, not the uploaded bytes, so
							// no second decode is needed. hideGSR then removes the please-wait
							// notice.
							mMyAccountService.uploadProfilePhoto(jpeg,
									new IMyAccountService.MyAccountServiceCallBack<Void>() {

										@Override
										public void onSuccess(Void data) {
											mMyAccountView
											.updatePassengerPanelPhoto(photo);
											mControllerListener.hideGSR();
										}

										@Override
										public void onFailure(final Exception ex) {

											// The exception message is used as the lookup key for
											// the localized failure text.
											mControllerListener
											.showGSR(
													GSRNotification.GSR_TYPE.GSR_FAIL,
													mTridionManager
													.getValueForTridionKey(ex
															.getMessage()),
															EMPTY_STRING);
											mGTMUtilities.onServerSiteError("My Account",
													ex.getMessage());
										}

										@Override
										public void onNetworkFailure() {
											mControllerListener
											.showGSR(
													GSRNotification.GSR_TYPE.GSR_FAIL,
													mTridionManager
													.getValueForTridionKey("001.detail"),
													EMPTY_STRING);
											mGTMUtilities.onServerSiteError("My Account",
													"001.detail");
										}

									});
						}

						@Override
						public void onFailure() {
							mControllerListener.showGSR(
									GSRNotification.GSR_TYPE.GSR_FAIL, "Image processing error",
									EMPTY_STRING);
							mGTMUtilities.onServerSiteError("My Account",
									"Image Processing Error");
						}
					});
		}

	}

	/**
	 * Runs only for members, and only while no earlier request is outstanding or has succeeded. On
	 * success it stores both totals as strings, refreshes mCurrentTierType from the response,
	 * passes tier and total to mGTMUtilities, and stores the rolling-period text as
	 * mTierMilesExpiry.
	 */
	public void retrieveSkywardsMiles() {
		if (!mSessionHandler.isGuestUser() && !mSkywardMilesHasBeenAlreadyLoaded) {
			mSkywardMilesHasBeenAlreadyLoaded = true;
			mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
					mTridionManager
					.getValueForTridionKey("notification.PleaseWait.text"),
					null);
			mMyAccountService
			.retrieveTierMiles(new IMyAccountService.MyAccountReceiveCallBack<RetrieveMySkywardsDTO>() {

				@Override
				public void onSuccess(RetrieveMySkywardsDTO data) {
					mControllerListener.hideGSR();
					// Assumes that response, skywardsDomainObject and memberDetailsVO are all
					// present. addTierMilesContent, by contrast, checks each level of the tier
					// overview.
					long totalTierMiles = data.response.skywardsDomainObject.memberDetailsVO.totalTierMiles;
					mTierMiles = String.valueOf(totalTierMiles);
					mSkywardsMiles = String
							.valueOf(data.response.skywardsDomainObject.memberDetailsVO.totalSkywardsMiles);
					// Before the expand animation ends, results are only stored. For example, a
					// response that arrives first leaves the view untouched until
					// onFinishAnimation reads mSkywardsMiles and mTierMiles.
					if (isAnimationFinish) {
						mMyAccountView
						.updateSkywardsMiles(
								String.valueOf(data.response.skywardsDomainObject.memberDetailsVO.totalSkywardsMiles),
								mTridionManager
								.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_SKYWARD_MILES),
								mSkywardsMilesExpiry,
								mSkywardsMilesExpiryDate);
					}
					mCurrentTierType = TierType
							.valueOf(data.response.skywardsDomainObject.memberDetailsVO.tierType);
                    mGTMUtilities.setBaseDatalayer_milesBalanceRequiresMyAccount(mCurrentTierType,
                            (int) totalTierMiles);

					// Yields an empty string when no rolling period is present, so the tier text
					// never receives null from here.
					mTierMilesExpiry = addTierMilesContent(data);

					if (isAnimationFinish) {
						mMyAccountView
						.updateTierMiles(
								mTierMiles,
								mTridionManager
								.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_TIER_MILES),
								mTierMilesExpiry);
					}

				}

				@Override
				public void onFailure(final Exception ex) {
					// Clearing the guard lets a later call retry, and enableViews re-enables the
					// panel after the failed load.
					mSkywardMilesHasBeenAlreadyLoaded = false;
					mMyAccountView.enableViews();
					// A non-empty exception message is used as the lookup key for the failure
					// text. Otherwise the generic "001.detail" text is shown.
					if (ex != null && ex.getMessage() != null && ex.getMessage().length() > 0) {
						mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey(ex
										.getMessage()), null);
					} else {
						mControllerListener
						.showGSR(
								GSRNotification.GSR_TYPE.GSR_FAIL,
								mTridionManager
								.getValueForTridionKey("001.detail"),
								null);
					}
					mGTMUtilities.onServerSiteError("My Account",
							"001.detail");
				}

				@Override
				public void onNetworkFailure() {
					mControllerListener
					.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
							mTridionManager
							.getValueForTridionKey("001.detail"),
							null);
					mSkywardMilesHasBeenAlreadyLoaded = false;
					mGTMUtilities.onServerSiteError("My Account", "001.detail");
				}

			});
		}
	}

	/**
	 * Clears and rebuilds every row on each call, in a fixed order: an optional card header, the
	 * miles rows, statement, personal details, contact details, preferences, travelmates and app
	 * settings. Row heights come from dimension resources in pixels, and text is looked up through
	 * mTridionManager at build time, so calling this again picks up a new language.
	 */
	public void initDefaultElementsLists() {

		mMyAccountView.clearElementListDefinition();
        int accountPanelHeaderHeight = mMyAccountView.getContext().getResources().getDimensionPixelSize(R.dimen.myaccount_element_header_height);
        int accountPanelItemHeight = mMyAccountView.getContext().getResources().getDimensionPixelSize(R.dimen.myaccount_element_item_height);

        // Guests use the plain item height for the two miles rows as well.
        if(mSessionHandler.isGuestUser()){
            accountPanelHeaderHeight = accountPanelItemHeight;
        }

		//Header
		if (!mSessionHandler.isGuestUser() && mCardExpiryDate != null) {
			MyAccountListElementDefinition definition = new MyAccountListElementDefinition.Builder()
					.setContent(
							mMyAccountView
									.createTextForCardTypeInfo(
											getTextByCurrentTierType(),
											mTridionManager
													.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_EKMYACCOUNTBASEVC_CARD_VALIDITY),
											mCardExpiryDate))
					.setElementHeightInPx(
                            mMyAccountView.getContext().getResources()
										.getDimensionPixelSize(R.dimen.myaccount_element_header_height))
					.setBackgroundResourceId(
							ViewUtils.getColorBy(R.color.white,
									mMyAccountView.getContext())).build();
			mMyAccountView.addElementListDefinition(definition);
		}
		// Skywards Miles
		ImmutableMap bundle = new ImmutableMap.Builder<String, Serializable>()
		.put("requestParamType",
				MyAccountPersonalSkywardsMilesFragment.Type.SKYWARDS_MILES)
				.build();

		// Guests see fixed description texts. Members see composed text built from stored totals
		// and expiry, which stay empty until retrieveSkywardsMiles and getSkywardMiles fill them.
		// The miles row is built with an empty value, and its number arrives later through
		// updateSkywardsMiles.
		CharSequence tierMilesText = (mSessionHandler.isGuestUser()) ? mTridionManager
				.getValueForTridionKey(TRIDION_KEY_GUEST_MYACCOUNT_TIER_MILES)
				: mMyAccountView
						.createTextForTierMiles(
								mTridionManager
										.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_TIER_MILES),
								mTierMiles, mTierMilesExpiry);
		CharSequence skywardsMilesText = (mSessionHandler.isGuestUser()) ? mTridionManager
				.getValueForTridionKey(TRIDION_KEY_GUEST_MYACCOUNT_SKYWARD_MILES)
				: mMyAccountView
						.createTextForSkywardMiles(
								mTridionManager
										.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_SKYWARD_MILES),
								EMPTY_STRING, mSkywardsMilesExpiry,
								mSkywardsMilesExpiryDate);

		MyAccountListElementDefinition def;
		def = new MyAccountListElementDefinition.Builder()
		.shouldBeClickable()
		.setFragmentToOpenAfterExpand(MyAccountPersonalSkywardsMilesFragment.class)
		.setArgumentsForFragmentCreation(bundle)
		.setBackgroundResourceId(
						ViewUtils.getColorBy(R.color.white, mMyAccountView.getContext()))
						.setContent(
								skywardsMilesText)
								.setElementHeightInPx(accountPanelHeaderHeight)
								.setArrowCloseImage(
										ViewUtils.getDrawableBy(R.drawable.icn_open_red,
												mMyAccountView.getContext())).build();
		mMyAccountView.addElementListDefinition(def);

		def = new MyAccountListElementDefinition.Builder()
		.shouldBeClickable()
		.setFragmentToOpenAfterExpand(MyAccountTierMilesFragment.class)
		.setBackgroundResourceId(
						ViewUtils.getColorBy(R.color.white, mMyAccountView.getContext()))
						.setContent(
								tierMilesText)
								.setElementHeightInPx(accountPanelHeaderHeight)
								.setArrowCloseImage(
										ViewUtils.getDrawableBy(R.drawable.icn_open_red,
												mMyAccountView.getContext())).build();
		mMyAccountView.addElementListDefinition(def);

		def = new MyAccountListElementDefinition.Builder()
		.shouldBeClickableIf(!mSessionHandler.isGuestUser())
		.shouldChangeBackgroundColorIfDisabled()
		.setFragmentToOpenAfterExpand(MyStatementFragment.class)
		.setBackgroundResourceId(
						ViewUtils.getColorBy(R.color.list_view_enable_bg_color,
								mMyAccountView.getContext()))
								.setContent(
										mTridionManager
										.getValueForTridionKey(TRIDION_KEY_SEGMENT_BUTTON_MY_STATEMENT))
										.setElementHeightInPx(accountPanelItemHeight)
										.setArrowCloseImage(
												ViewUtils.getDrawableBy(R.drawable.icn_open_brown,
														mMyAccountView.getContext())).build();

		mMyAccountView.addElementListDefinition(def);

		def = new MyAccountListElementDefinition.Builder()
		.shouldBeClickableIf(!mSessionHandler.isGuestUser())
		.shouldChangeBackgroundColorIfDisabled()
		.setFragmentToOpenAfterExpand(MyAccountBasicsFragment.class)
		.setBackgroundResourceId(
						ViewUtils.getColorBy(R.color.list_view_enable_bg_color,
								mMyAccountView.getContext()))
								.setContent(
										mTridionManager
										.getValueForTridionKey(TRIDION_KEY_SEGMENT_BUTTON_PERSONAL_DETAILS))
										.setElementHeightInPx(accountPanelItemHeight)
										.setArrowCloseImage(
												ViewUtils.getDrawableBy(R.drawable.icn_open_brown,
														mMyAccountView.getContext())).build();

		mMyAccountView.addElementListDefinition(def);

		// Contact Details
		def = new MyAccountListElementDefinition.Builder()
		.shouldBeClickableIf(!mSessionHandler.isGuestUser())
		.shouldChangeBackgroundColorIfDisabled()
		.setFragmentToOpenAfterExpand(
				MyAccountPersonalContactDetailsFragment.class)
				.setBackgroundResourceId(
						ViewUtils.getColorBy(R.color.list_view_enable_bg_color,
								mMyAccountView.getContext()))
								.setContent(
										mTridionManager
										.getValueForTridionKey(TRIDION_KEY_SEGMENT_BUTTON_CONTACT_DETAILS))
										.setElementHeightInPx(accountPanelItemHeight)
										.setArrowCloseImage(
												ViewUtils.getDrawableBy(R.drawable.icn_open_brown,
														mMyAccountView.getContext())).build();

		mMyAccountView.addElementListDefinition(def);

		// Preferences
		def = new MyAccountListElementDefinition.Builder()
		.shouldBeClickableIf(!mSessionHandler.isGuestUser())
		.shouldChangeBackgroundColorIfDisabled()
		.setFragmentToOpenAfterExpand(
				MyAccountPersonalPreferencesFragment.class)
				.setBackgroundResourceId(
						ViewUtils.getColorBy(R.color.list_view_enable_bg_color,
								mMyAccountView.getContext()))
								.setContent(
										mTridionManager
										.getValueForTridionKey(TRIDION_KEY_SEGMENT_BUTTON_PREFERENCES))
										.setElementHeightInPx(accountPanelItemHeight)
										.setArrowCloseImage(
												ViewUtils.getDrawableBy(R.drawable.icn_open_brown,
														mMyAccountView.getContext())).build();

		mMyAccountView.addElementListDefinition(def);

		// My Travelmates
		def = new MyAccountListElementDefinition.Builder()
		.shouldBeClickableIf(mSessionHandler.isGuestUser() ? false : true)
		.shouldChangeBackgroundColorIfDisabled()
		.setFragmentToOpenAfterExpand(
				MyAccountTravelmatesFragment.class)
				.setBackgroundResourceId(
						ViewUtils.getColorBy(R.color.list_view_enable_bg_color,
								mMyAccountView.getContext()))
								.setContent(
										mTridionManager
										.getValueForTridionKey(TRIDION_KEY_SEGMENT_BUTTON_MY_TRAVELMATE))
										.setElementHeightInPx(accountPanelItemHeight)
										.setArrowCloseImage(
												ViewUtils.getDrawableBy(R.drawable.icn_open_brown,
														mMyAccountView.getContext())).build();

		mMyAccountView.addElementListDefinition(def);

		// App Setting
		def = new MyAccountListElementDefinition.Builder()
		.shouldBeClickable()
		.setFragmentToOpenAfterExpand(MyAccountContactSettingsFragment.class)
		.setBackgroundResourceId(
						ViewUtils.getColorBy(R.color.list_view_enable_bg_color,
								mMyAccountView.getContext()))
								.setContent(
										mTridionManager
										.getValueForTridionKey(TRIDION_KEY_APP_SETTINGS))
										.setElementHeightInPx(accountPanelItemHeight)
										.setArrowCloseImage(
												ViewUtils.getDrawableBy(R.drawable.icn_open_brown,
														mMyAccountView.getContext())).build();

		mMyAccountView.addElementListDefinition(def);
	}

	public void notifyNewScreenIsLoaded() {
		mMyAccountView.enableGuestButtonsEventsHandling();

	}

	/**
	 * A null fragment class is ignored. Otherwise the owner switches fragments first, and then the
	 * list background is reset.
	 */
	@Override
	public void onChangeFragment(Class<? extends Fragment> fragmentClass,
			Map<String, Object> requestParameters, int fragmentId) {

		if (fragmentClass != null) {
			mControllerListener.onChangeFragment(fragmentClass,
					requestParameters, fragmentId);
            mMyAccountView.setListBackground();
		}
	}

	@Override
	public void onGuestJoinButtonTouched() {
		mControllerListener.onGuestJoinButtonProcess();
	}

	@Override
	public void onGuestMoreButtonTouched() {
		mControllerListener.onGuestMoreButtonProcess();
	}

	@Override
	public void onTakeMyPhotoTouched() {
		mControllerListener.onSelectCameraImageProcess();
	}

	/**
	 * When the current fragment listens for header touches, it receives the action and decides
	 * whether to run it. Otherwise the action runs at once. A null action with no such fragment
	 * does nothing.
	 */
	@Override
	public void onCancelButtonTouched(PendingAction code) {
		if (mCurrentProcessingFragment != null
				&& mCurrentProcessingFragment instanceof FragmentOnElementHeaderTouchListener) {
			((FragmentOnElementHeaderTouchListener) mCurrentProcessingFragment)
			.onCancelButtonTouch(code);
		} else {
			if (code != null) {
				code.execute();
			}
		}
	}

	/**
	 * Uses the same fragment-first dispatch as onCancelButtonTouched, for label touches.
	 */
	@Override
	public void onLabelTouched(PendingAction code) {
		if (mCurrentProcessingFragment != null
				&& mCurrentProcessingFragment instanceof FragmentOnElementHeaderTouchListener) {
			((FragmentOnElementHeaderTouchListener) mCurrentProcessingFragment)
			.onLabelTouch(code);
		} else {
			if (code != null) {
				code.execute();
			}
		}

	}

	@Override
	public void onSelectMyPhotoTouched() {
		mControllerListener.onSelectGalleryImageProcess();
	}

	/**
	 * Runs for members only. It starts the photo fetch, marks the animation as finished so later
	 * miles responses go straight to the view, then pushes whatever values are already stored.
	 * Those values may still be empty, or null for the miles expiry.
	 */
	@Override
	public void onFinishAnimation() {
		if (!mSessionHandler.isGuestUser()) {

			retrieveProfilePhoto();
			isAnimationFinish = true;
			mMyAccountView
			.updateSkywardsMiles(
					mSkywardsMiles,
					mTridionManager
					.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_SKYWARD_MILES),
					mSkywardsMilesExpiry, mSkywardsMilesExpiryDate);
			mMyAccountView
			.updateTierMiles(
					mTierMiles,
					mTridionManager
					.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_TIER_MILES),
					mTierMilesExpiry);
		}
	}

	/**
	 * A null tier gives empty text, and SKYWARDS uses the tier_name_blue string resource. IO
	 * becomes "iO" because only its first letter is lowered. Any other tier is lower-cased and
	 * then title-cased, so a constant named ABC would read "Abc".
	 */
	public CharSequence getTextByCurrentTierType() {

        return (mCurrentTierType == null)
                ? EMPTY_STRING :
                (mCurrentTierType.equals(TierType.SKYWARDS)) ? ViewUtils.getStringBy(
                        R.string.tier_name_blue, mMyAccountView.getContext())
                        : mCurrentTierType.equals(TierType.IO) ? toLowerCase(mCurrentTierType
                        .name().trim().toUpperCase(Locale.US))
                        : firstCharToUpperCase(mCurrentTierType.name().trim()
								.toLowerCase(Locale.US));


	}

	public void setCurrentProcessingFragment(Fragment fragment) {
		this.mCurrentProcessingFragment = fragment;
	}

	/**
	 * Callbacks implemented by the owner of this controller: fragment navigation, gallery, camera
	 * and other image sources, guest button actions, and showing or hiding a notification given a
	 * type and two messages.
	 */
	interface Listener {
		void onChangeFragment(Class<? extends Fragment> fragmentClass,
				Map<String, Object> requestParameters, int fragmentId);

		void onSelectGalleryImageProcess();

		void onSelectCameraImageProcess();

		void onSelectFacebookImageProcess();

		void showGSR(GSRNotification.GSR_TYPE GS_Type, String message1, String message2);

		void hideGSR();

		void onGuestJoinButtonProcess();

		void onGuestMoreButtonProcess();
	}

	public void enableViews() {
		mMyAccountView.enableViews();
	}

	void onResumeEnableClick() {
		mMyAccountView.enableGuestButtonsEventsHandling();
	}


	/**
	 * Lowers only the first character, using the default locale, and keeps the rest. The input
	 * must have at least one character for substring(0, 1).
	 */
	String toLowerCase(String str) {
		StringBuffer sb = new StringBuffer(str);
		sb.replace(0, 1, str.substring(0, 1).toLowerCase());
		return sb.toString();
	}

	/**
	 * Needs session data and a member session. The flag key is "TSV_" plus the member's id, read
	 * from default shared preferences. While that flag is false the dialog is shown, and the
	 * dismiss listener sets the flag to true, so after any dismissal the dialog is skipped for
	 * that id.
	 */
	public void showTierStatusViewerDialog() {
		if (mSessionHandler.getCurrentSessionData() != null) {
			SharedPreferences mSharedPrefs = PreferenceManager
					.getDefaultSharedPreferences(mMyAccountView.getContext());

			boolean isDismissed = mSharedPrefs.getBoolean("TSV_"
					+ mSessionHandler.getCurrentSessionData().skywardsId, false);
			if (!isDismissed && !mSessionHandler.isGuestUser()) {

				mTierStatusViewerDialog = mMyAccountView
						.showTierStatusViewerDialog();
				mTierStatusViewerDialog
				.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {
						SharedPreferences mSharedPrefs = PreferenceManager
								.getDefaultSharedPreferences(mMyAccountView
										.getContext());
						mSharedPrefs
						.edit()
						.putBoolean(
								"TSV_"
								+ mSessionHandler
								.getCurrentSessionData().skywardsId,
								true).commit();
					}
				});

				if (mTierStatusViewerDialog != null) {
					mTierStatusViewerDisplayed = true;
					mTierStatusViewerDialog.show();
				}
			}
		}
	}

	/**
	 * Acts only after the dialog has been shown. It dismisses the dialog, then writes the same
	 * per-member flag if it is still false. This covers the case where the listener attached in
	 * showTierStatusViewerDialog has not written the flag yet.
	 */
	public void dismissTierStatusViewerDialog() {

		if (mTierStatusViewerDisplayed
				&& mSessionHandler.getCurrentSessionData() != null) {

			mTierStatusViewerDialog.dismiss();
			SharedPreferences mSharedPrefs = PreferenceManager
					.getDefaultSharedPreferences(mMyAccountView.getContext());

			boolean isDismissed = mSharedPrefs.getBoolean("TSV_"
					+ mSessionHandler.getCurrentSessionData().skywardsId, false);
			if (!isDismissed && !mSessionHandler.isGuestUser()) {

				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(mMyAccountView
								.getContext());
				// commit writes the preference synchronously on the calling thread.
				prefs.edit()
				.putBoolean(
						"TSV_"
						+ mSessionHandler.getCurrentSessionData().skywardsId,
						true).commit();
			}
		}

	}

	/**
	 * Sends the shared static pending action through the same fragment-first dispatch as a cancel
	 * touch.
	 */
	public void callCancelFromFragment() {

		onCancelButtonTouched(mCodeExecuteAfterProcess);
	}

	/**
	 * Returns false when the view or its animation controller is missing. Otherwise it reports
	 * whether an element is currently expanded.
	 */
	public boolean isMyAccountPanelOpened() {
		return (mMyAccountView != null && mMyAccountView.getExpandingAnimationController() != null) ?
				mMyAccountView.getExpandingAnimationController().isElementExpanded() : false;
	}

	/**
	 * Checks each level of the response, domain object, tierOverview and rollingPeriod for null.
	 * It returns the rolling-period text, or an empty string when any level is missing or the text
	 * is empty.
	 */
	private String addTierMilesContent(RetrieveMySkywardsDTO mySkywardsDTO) {
		return (mySkywardsDTO != null && mySkywardsDTO.response != null && mySkywardsDTO.response.skywardsDomainObject != null &&
				mySkywardsDTO.response.skywardsDomainObject.tierOverview != null && mySkywardsDTO.response.skywardsDomainObject.tierOverview.rollingPeriod != null
				&& !mySkywardsDTO.response.skywardsDomainObject.tierOverview.rollingPeriod.isEmpty()) ?
						mySkywardsDTO.response.skywardsDomainObject.tierOverview.rollingPeriod : EMPTY_STRING;
	}

	/**
	 * Fetches miles-to-expire and the expiry date. Unlike retrieveSkywardsMiles, it has no guard
	 * flag and updates a member's view without waiting for isAnimationFinish.
	 */
	public void getSkywardMiles() {
		mMyAccountService
		.retrieveSkywardsMilesDetails(new IMyAccountService.MyAccountReceiveCallBack<SkywardsMilesDetails>() {

			@Override
			public void onSuccess(SkywardsMilesDetails result) {
				// An exception while reading the result, such as a null expire date, is passed to
				// onFailure. In that case the fields assigned before the exception keep their new
				// values.
				try {
					mSkywardsMilesExpiry = result.getMilesToExpire();
					mSkywardsMilesExpiryDate = result.getExpireDate().toString();
					// mSkywardsMiles may still be empty here if the totals request has not
					// completed yet.
					if (mSessionHandler != null && !mSessionHandler.isGuestUser()) {
						mMyAccountView
						.updateSkywardsMiles(
								mSkywardsMiles,
								mTridionManager
								.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_SKYWARD_MILES),
								mSkywardsMilesExpiry, mSkywardsMilesExpiryDate);
					}

				} catch (Exception ex) {
					onFailure(ex);
				}
			}

			@Override
			public void onFailure(Exception ex) {

			}

			@Override
			public void onNetworkFailure() {

			}


		});
	}

	/**
	 * Builds the MyAccountTridionUtility lookups on a background thread. Callers create a new
	 * instance for each run, as AsyncTask requires.
	 */
	private class TridionUtilityTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// The five builders run one after another on the worker thread, and the task returns
			// null because it has no result to deliver.
			MyAccountTridionUtility.createLanguageList();
			MyAccountTridionUtility.createDrinksMap();
			MyAccountTridionUtility.createInterestList();
			MyAccountTridionUtility.createFFPMap();
			MyAccountTridionUtility.createIndustryMap();
			return null;
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
            StringBuilder sb = new StringBuilder("DataDownload in progress = ");
            sb.append(values);
		}

		@Override
		protected void onPostExecute(final Void result) {

		}
	}
}
