/*
 * Runs the add or edit passport form. It validates the view's fields, rejects passport numbers
 * already in the cached profile, builds a PassportUpdateRequestModel and sends it through the
 * account service, then reports results through Listener. The view calls in through
 * NewPassportView.Listener. A selector click records which selector is open, so that a later
 * updateSelectorValue writes into the matching field. The constructor fetches the profile
 * asynchronously into mMyPersonalDetails, which stays null until that call succeeds. The save path
 * both reads that profile and changes its preferred flags.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails;

import android.os.Handler;
import android.view.View;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.validation.EmailValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdatePassportDTO;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.myaccount.accountbasics.PassportUpdateRequestModel;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class NewPassportController implements NewPassportView.Listener {
	/**
	 * The invalid-number error text is looked up with this key.
	 */
	public static final String MY_TRIPS_MYB_PASSPORT_ERROR = "myTrips.myb.PassportError";

	private NewPassportView mView;

	private MyAccountPersonalDetails mMyPersonalDetails;

	@Inject
	protected IGTMUtilities mGTMUtilities;

	@Inject
	protected ITridionManager mTridionManager;

	@Inject
	protected IMyAccountService mMyAccountService;

	private enum WhichSelectorIsProcessing {
		NONE,
		COUNTRY_OF_ISSUE,
		NATIONALITY
	}

	/**
	 * Holds the selector the user opened last. It is NONE until a click, and updateSelectorValue
	 * treats NONE like COUNTRY_OF_ISSUE.
	 */
	private WhichSelectorIsProcessing mCurrentProcessingSelector = WhichSelectorIsProcessing.NONE;

	private Listener mListener;
	private boolean mIsEditPassport;
	/**
	 * In edit mode this holds the passport number the entry had before editing. The duplicate
	 * check and the entry lookup in onSaveButtonClick compare against it.
	 */
	private String mTag;
	/**
	 * This index is used only to choose the event labels after a successful save.
	 */
	private int passportIndex;

	public NewPassportController(NewPassportView view, Listener listener, boolean isEdit, String tag, int passportIndex) {
		// Injection must come first, because mMyAccountService is called further down in this
		// constructor.
		EmiratesModule.getInstance().inject(this);

		mView = view;
		this.passportIndex = passportIndex;
		mListener = listener;
		mView.setListener(this);
		mIsEditPassport = isEdit;
		mTag = tag;

		// The call is asynchronous. onFailure and onNetworkFailure leave mMyPersonalDetails null,
		// and a save made in that state skips the duplicate check and the entry lookup.
		mMyAccountService.retrieveAccountBasicsDetails(
						new IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalDetails>() {
							@Override
							public void onSuccess(MyAccountPersonalDetails myAccountPersonalDetails) {
								mMyPersonalDetails = myAccountPersonalDetails;
							}

							@Override
							public void onFailure(Exception exception) {

							}

							@Override
							public void onNetworkFailure() {

							}
						});
	}

	public void updateSelectorValue(String value) {
		// A null value throws NullPointerException here instead of reaching the view.
		Preconditions.checkNotNull(value);

		if (mCurrentProcessingSelector.equals(WhichSelectorIsProcessing.NATIONALITY)) {
			mView.updateNationalitySelection(value);
		} else {
			mView.updateIssueCountrySelection(value);
		}
	}

	private boolean isDataValid() {
		// The single & does not short-circuit, so every validator runs and each invalid field
		// shows its error at once. For example, an empty number and a missing expiry date both get
		// error text in one tap, where && would stop at the first failure.
		return (validatePassportNumber(mView.getPassportNumber()) &
						validateCountryOfIssue() & validateExpiryDate() &
						validateNationality());
	}

	private boolean validateNationality() {
		boolean valid = false;
		if (!mView.getNationalitySpinner().getItemHasBeenSelected()) {
			mView.getNationalitySpinner().showErrorText(mTridionManager.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			mGTMUtilities.onClientSiteError("My Account", "myAccount.contactDetail.mandatoryFieldErrorMessage");
			mView.getNationalitySpinner().showErrorText(mTridionManager.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
		} else {
			valid = true;
		}
		return valid;
	}

	/**
	 * Checks run in this order: an empty number gives the mandatory message, invalid characters
	 * give the invalid-input message, and a failed isValidPassportNumber gives the
	 * MY_TRIPS_MYB_PASSPORT_ERROR text. Only a number passing all three calls
	 * passportNumberValidationSucceeded and returns true.
	 */
	private boolean validatePassportNumber(String passportNumber) {
		boolean valid = false;
		ValidationContext context = new ValidationContext();
		if (passportNumber.isEmpty()) {
			mView.showPassportNumberValidationError(mTridionManager.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			mGTMUtilities.onClientSiteError("My Account", "myAccount.contactDetail.mandatoryFieldErrorMessage");
			mView.showPassportNumberValidationError(mTridionManager.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
		} else {
			if (EmailValidator.hasInvalidCharacters(passportNumber)) {
				// return false when invalid characters are there
				mView.showPassportNumberValidationError(mTridionManager.getValueForTridionKey("common_inline_error_passport_invalid_input"));
			} else if (!EmailValidator.isValidPassportNumber(passportNumber, context)) {
				mView.showPassportNumberValidationError(mTridionManager.getValueForTridionKey(MY_TRIPS_MYB_PASSPORT_ERROR));
				mGTMUtilities.onClientSiteError("My Account", "common_inline_error_passport_ invalid_input");
				mView.showPassportNumberValidationError(mTridionManager.getValueForTridionKey(MY_TRIPS_MYB_PASSPORT_ERROR));
			} else {
				mView.passportNumberValidationSucceeded();
				valid = true;
			}
		}
		return valid;
	}

	private boolean validateCountryOfIssue() {
		boolean valid = false;
		// A spinner counts as valid only once an item has been picked; its current text is not
		// checked. The same rule applies to the expiry date and nationality spinners.
		if (!mView.getCountryOfIssueSpinner().getItemHasBeenSelected()) {
			mView.getCountryOfIssueSpinner().showErrorText(mTridionManager.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			mGTMUtilities.onClientSiteError("My Account", "myAccount.contactDetail.mandatoryFieldErrorMessage");
			mView.getCountryOfIssueSpinner().showErrorText(mTridionManager.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
		} else {
			valid = true;
		}
		return valid;
	}

	private boolean validateExpiryDate() {
		boolean valid = false;
		if (!mView.getExpiryDateSpinner().getItemHasBeenSelected()) {
			mView.getExpiryDateSpinner().showErrorText(mTridionManager.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			mGTMUtilities.onClientSiteError("My Account", "myAccount.contactDetail.mandatoryFieldErrorMessage");
			mView.getExpiryDateSpinner().showErrorText(mTridionManager.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
		} else {
			valid = true;
		}
		return valid;
	}

	@Override
	public void validateInputData(View view) {
		// Only clears the error shown on the given field; real validation happens on save.
		mView.hideViewError(view);
	}

	@Override
	public void onCountryOfIssueClick(String countryCode) {
		// The mode is set before delegating, so the value that later comes back through
		// updateSelectorValue lands in the country-of-issue field.
		mCurrentProcessingSelector = WhichSelectorIsProcessing.COUNTRY_OF_ISSUE;
		mListener.onCountryOfIssueClick(countryCode);
	}

	@Override
	public void onNationalityClick(String countryCode) {
		mCurrentProcessingSelector = WhichSelectorIsProcessing.NATIONALITY;
		mListener.onNationalityClick(countryCode);
	}

	@Override
	public void onSaveButtonClick() {
		// When any field is invalid nothing is sent, since each failing validator has already
		// shown its error.
		if (isDataValid()) {
			final String coi = mView.getCountryOfIssueCode();
			final String passportNumber = mView.getPassportNumber();
			final String preferred;
			// The request carries the preferred flag as the string "Y" or "N", not as a boolean.
			if (mView.isPassportSetAsPreferred()) {
				preferred = "Y";
			} else {
				preferred = "N";
			}

			String nationality = mView.getNationalityCode();
			final String expiryDate = DateUtils.changeDateToServerFormat(DateUtils.checkDateFormat(mView.getExpiryDate()));

			// Duplicates are compared without regard to case. When adding, any match fails. When
			// editing, a match fails only if the number changed: editing A1 to B2 while b2 exists
			// fails, but saving A1 unchanged passes.
			if (mMyPersonalDetails != null && mMyPersonalDetails.getPassportDetail() != null) {
				for (SkywardsProfileDTO.PassportDetails.PassportDetail passportDetail : mMyPersonalDetails.getPassportDetail()) {
					if (mIsEditPassport && !mTag.equalsIgnoreCase(passportNumber) && passportDetail.passportNumber.equalsIgnoreCase(passportNumber)) {
						mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("error.passport.duplicate"), null);
						return;
					}
					if (!mIsEditPassport && passportDetail.passportNumber.equalsIgnoreCase(passportNumber)) {
						mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("error.passport.duplicate"), null);
						return;
					}
				}
			}

			PassportUpdateRequestModel passportUpdateRequestModel = new PassportUpdateRequestModel();


			// Editing reuses the existing entry's personID and sequenceNumber. The first loop
			// matches the new number exactly, so an unchanged number such as X1 is found there. A
			// renamed number such as X2 is not found there and falls through to the mTag lookup
			// below.
			if (mIsEditPassport && null != mMyPersonalDetails) {
				final SkywardsProfileDTO.PassportDetails.PassportDetail[] passportDetails = mMyPersonalDetails.getAllPassportsList();
				boolean editedPassportFound = false;
				for (SkywardsProfileDTO.PassportDetails.PassportDetail passportDetail : passportDetails) {
					if (passportDetail.passportNumber.equals(passportNumber)) {
						editedPassportFound = true;
						passportUpdateRequestModel.addPassportDetailToRequest(passportDetail.personID.longValue(), passportDetail.sequenceNumber,
										passportNumber, nationality, nationality, expiryDate, coi, preferred);
						break;
					}
				}

				// the passport number itself was edited: locate the entry by its original number
				if (!editedPassportFound) {
					for (SkywardsProfileDTO.PassportDetails.PassportDetail passportDetail : mMyPersonalDetails.getAllPassportsList()) {
						if (passportDetail.passportNumber.equals(mTag)) {
							passportUpdateRequestModel.addPassportDetailToRequest(passportDetail.personID.longValue(), passportDetail.sequenceNumber,
											passportNumber, nationality, nationality, expiryDate, coi, preferred);
							break;
						}
					}
				}

			} else {
				// The add flow, and an edit made while mMyPersonalDetails is null, both send
				// person ID 0 and sequence 0.
				passportUpdateRequestModel.addPassportDetailToRequest(0L, 0, passportNumber, nationality, nationality, expiryDate, coi, preferred);
			}

			SkywardsProfileDTO.PassportDetails.PassportDetail previousPreferred = null;
			// When saving as preferred, the first passport marked "Y" is added to the request with
			// preferred cleared, so a single request also demotes it. If that first "Y" entry is
			// the passport being edited, the loop stops and nothing is demoted.
			if (preferred.equals("Y") && null != mMyPersonalDetails && mMyPersonalDetails.getPassportDetail() != null) {
				for (SkywardsProfileDTO.PassportDetails.PassportDetail passportDetail : mMyPersonalDetails.getPassportDetail()) {
					if (passportDetail.preferred != null && passportDetail.preferred.equals("Y")) {
						if (mIsEditPassport && passportDetail.passportNumber.equalsIgnoreCase(mTag)) {
							break;
						}
						// Updates the cached profile entry too, so local state matches what is
						// sent. It is set back to "Y" if the update does not succeed.
						passportDetail.preferred = "N";
						previousPreferred = passportDetail;
						passportUpdateRequestModel.addPassportDetailToRequest(passportDetail, false);
						break;
					}
				}
			}


			// The value is copied into a final local because the anonymous callback can capture
			// only final or effectively final variables, and previousPreferred is reassigned.
			final SkywardsProfileDTO.PassportDetails.PassportDetail clearedPreferred = previousPreferred;
			// This please-wait notice is hidden again at the start of onSuccess.
			mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);

			mMyAccountService.updatePassportDetails(passportUpdateRequestModel.getPassportRequestObject(),
							new IMyAccountService.MyAccountReceiveCallBack<UpdatePassportDTO>() {
								@Override
								public void onSuccess(UpdatePassportDTO updatePassportDTO) {
									mListener.hideGsrNotification();
									final String passportUpdate;
									final String gtmTag;
									if (mIsEditPassport) {
										mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_SUCCESS, mTridionManager.getValueForTridionKey("GSR_Information_Saved"), null);
										// Tagging needs an index from 0 to 2, so the default of -1
										// skips it. Index 1 picks the Passport 1 labels, and any
										// other index in that range picks the Passport 2 labels.
										if (passportIndex >= 0 && passportIndex <= 2) {
											passportUpdate = passportIndex == 1 ? "Passport 1 Updated" : "Passport 2 Updated";
											gtmTag = passportIndex == 1 ? "passport1DetailUpdatesMyAccount" : "passport2DetailUpdatesMyAccount";
											mGTMUtilities.tagUpdateGTMforPassport(gtmTag, "Skywards Account Interaction", "Profile Updated", passportUpdate, 0);
										}
									} else {
										mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_SUCCESS, mTridionManager.getValueForTridionKey("GSR_Information_Saved"), null);
										if (passportIndex >= 0 && passportIndex <= 2) {
											passportUpdate = passportIndex == 1 ? "Passport 1 Added" : "Passport 2 Added";
											gtmTag = passportIndex == 1 ? "passport1DetailUpdatesMyAccount" : "passport2DetailUpdatesMyAccount";
											mGTMUtilities.tagUpdateGTMforPassport(gtmTag, "Skywards Account Interaction", "Profile Updated", passportUpdate, 0);
										}
									}
									// new Handler() binds to the calling thread's Looper.
									// passportAdded runs 1000 ms later on that thread, using the
									// values captured at save time.
									new Handler().postDelayed(new Runnable() {
										@Override
										public void run() {
											mListener.passportAdded(coi, passportNumber, expiryDate, preferred, mIsEditPassport);
										}
									}, 1000L);
								}

								@Override
								public void onFailure(Exception exception) {
									if (clearedPreferred != null) {
										clearedPreferred.preferred = "Y";
									}
									// A non-empty exception message is itself used as the text
									// lookup key and is also reported as a server-side error. A
									// null or empty message falls back to the "001.detail" text.
									String message = exception.getMessage();
									if (message != null && message.length() > 0) {
										mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(message), null);
										mGTMUtilities.onServerSiteError("My Account", exception.getMessage());
									} else {
										mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
									}
								}

								@Override
								public void onNetworkFailure() {
									// The cached preferred flag is restored as in onFailure, and
									// then the generic error text is shown.
									if (clearedPreferred != null) {
										clearedPreferred.preferred = "Y";
									}
									mListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
								}
							});
		}
	}

	private int getPassportIndex(SkywardsProfileDTO.PassportDetails.PassportDetail[] passportDetails, String passportNumber) {
		for (int index = 0; index < passportDetails.length; index++) {
			if (passportDetails[index].passportNumber.equalsIgnoreCase(passportNumber)) {
				return index + 1;
			}
		}
		return -1;
	}

	public interface Listener {

		void showGSRNotification(GSRNotification.GSR_TYPE gsrType, String message, String iconCode);

		void hideGsrNotification();

		void onCountryOfIssueClick(String countryOfIssueSelectedCode);

		void onNationalityClick(String nationalitySelectedCode);

		void passportAdded(String coi, String passportNumber, String expiryDate, String isPreferred, boolean isEdit);
	}
}
