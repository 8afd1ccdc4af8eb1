/*
 * Controller for the add or edit travelmate form: it receives the view's events, validates each
 * field, and hands the finished travelmate to its Listener to save or remove. The constructor
 * wires the view, loads the passport numbers already in use unless the caller supplies them, and
 * fills the form when editing. On accept, an optional Skywards number is first checked by the
 * service; only after that answer does validateRestOfData check the other fields and build the
 * travelmate. Photos are scaled on pick and converted to JPEG bytes at save, and both finish
 * through asynchronous callbacks.
 */
package com.quamevik.emirates.presentation.myaccount.travelmates;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.validation.EmailValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.MyAccountService;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class MyAccountNewTravelmateController implements MyAccountNewTravelmateView.Listener {

	/**
	 * Minimum lengths, compared against the untrimmed input; the middle name has no minimum, and
	 * the passport minimum is not referenced by any validator in this class.
	 */
	private static final int EMAIL_MIN_LENGTH = 5;
	private static final int FIRST_NAME_MIN_LENGTH = 2;
	private static final int LAST_NAME_MIN_LENGTH = 2;
	private static final int PASSPORT_NUMBER_MIN_LENGTH = 3;

	/**
	 * Both injected fields are filled by EmiratesModule.inject in the constructor, so they are
	 * null before that call returns.
	 */
	@Inject
	protected ITridionManager mTridionManager;
	@Inject
	protected IGTMUtilities mGTMUtilities;

	private final MyAccountService mMyAccountService;
	private MyAccountNewTravelmateView mMyAccountNewTravelmateView;
	private MyAccountTravelmate mSelectedTravelmate;
	private Listener mListener;
	/**
	 * Passport numbers of the other travelmates, used to reject duplicates; it stays null until
	 * supplied or loaded, and while null the duplicate check is skipped.
	 */
	private ArrayList<String> mPassportsUsed;

	public MyAccountNewTravelmateController(
			MyAccountNewTravelmateView myAccountNewTravelmateView,
			Listener aListener,
			MyAccountTravelmate aSelectedTravelmate,
			MyAccountService aMyAccountService,
			ArrayList<String> aPassportsUsed) {
		// Injection must come first because retrieveUsedPassports and renderWithTridion below both
		// read mTridionManager.
		EmiratesModule.getInstance().inject(this);

		mMyAccountNewTravelmateView = myAccountNewTravelmateView;

		mListener = aListener;

		// Registers this controller so that button, focus and text events from the view arrive at
		// the overridden Listener methods.
		myAccountNewTravelmateView.setListener(this);

		mMyAccountService = aMyAccountService;

		// An empty list counts as absent and triggers a fetch, so a caller passing an empty list
		// costs one extra service call.
		if (aPassportsUsed != null && !aPassportsUsed.isEmpty()) {
			mPassportsUsed = aPassportsUsed;
		} else {
			retrieveUsedPassports();
		}

		mMyAccountNewTravelmateView.renderWithTridion(mTridionManager);

		// A null travelmate means a new entry: the form stays blank and mSelectedTravelmate stays
		// null.
		if (aSelectedTravelmate != null) {
			mSelectedTravelmate = aSelectedTravelmate;
			mMyAccountNewTravelmateView.fillTravelmate(mSelectedTravelmate);
		}
	}

	/**
	 * Shows a wait notification, fetches all travelmates without photos, and keeps their passport
	 * numbers. Nothing here waits for the result, so a form submitted before it arrives is checked
	 * without the duplicate rule.
	 */
	private void retrieveUsedPassports() {
		mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),
				null);

		mMyAccountService.retrieveTravelmateWithoutPhoto(new IMyAccountService.MyAccountReceiveCallBackForList<MyAccountTravelmate>() {

			@Override
			public void onSuccess(List<MyAccountTravelmate> aTravelmates) {
				mListener.hideGSR();

				// Passport numbers of all other travelmates, excluding the one being edited
				mPassportsUsed = Lists.newArrayList(Collections2.transform(aTravelmates, new Function<MyAccountTravelmate, String>() {

					@Override
					public String apply(MyAccountTravelmate aTravelmate) {
						// The edited travelmate maps to null so its own passport is not flagged as
						// a duplicate; this reads mSelectedTravelmate when the callback runs, and
						// the constructor assigns it only after issuing this request. Nulls left
						// in the list never match, because contains is only called with a
						// non-empty value.
						return aTravelmate == null
								|| (mSelectedTravelmate != null && aTravelmate.getId().equals(mSelectedTravelmate.getId())) ? null : aTravelmate
								.getPassportNumber();
					}
				}));
			}

			@Override
			public void onFailure(Exception e) {
				mListener.hideGSR();

				// The exception message is used as a Tridion key for the displayed text.
				mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), null);
			}

			@Override
			public void onNetworkFailure() {

				// Unlike onFailure, the wait notification is not hidden first; the failure
				// notification is simply shown.
				mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
			}

		});
	}

	/**
	 * Records the form start for analytics, then begins validation, which may first wait on the
	 * Skywards service.
	 */
	public void onAcceptButtonTouched() {
		mGTMUtilities.onFormStart("New Travel Mates Page");

		validateData();
	}

	@Override
	public void onRemoveButtonTouched() {
		processDeleteTravelmateData();
	}

	@Override
	public void validateInputDataLength(View aView) {
		// Typing in a field only clears its error; full checks run on focus change or on accept.
		mMyAccountNewTravelmateView.hideViewError(aView);
	}

	@Override
	public void validateDataOnFocusChange(View aView) {
		// Names are checked with isEmptyValid true, so leaving an empty name field shows no error
		// until submit; other ids are ignored.
		switch (aView.getId()) {
			case R.id.newTravelMate_textField_firstName:
				validateFirstName(mMyAccountNewTravelmateView.getFirstName(), true);
				break;
			case R.id.newTravelMate_textField_lastName:
				validateLastName(mMyAccountNewTravelmateView.getLastName(), true);
				break;
			case R.id.newTravelMate_textField_email:
				validateEmailAddress(mMyAccountNewTravelmateView.getEmail());
				break;
			case R.id.newTravelMate_textField_passportNumber:
				validatePassportNumber(mMyAccountNewTravelmateView.getPassportNumber());
				break;
			default:
				break;
		}
	}

	/**
	 * With a Skywards number, validation of the other fields waits for the service reply and
	 * receives its outcome as the starting flag; without one it starts as valid.
	 */
	private void validateData() {
		String skywardsNumber = mMyAccountNewTravelmateView.getSkywardsNumber();

		if (skywardsNumber != null && !skywardsNumber.isEmpty()) {
			mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),
					null);
			mMyAccountService.validateEmiratesFFPMembershipNumber(skywardsNumber, new IMyAccountService.MyAccountServiceCallBack<BaseResponseDTO>() {

				@Override
				public void onSuccess(BaseResponseDTO aResult) {
					mListener.hideGSR();
					if (aResult != null && aResult.status.equalsIgnoreCase("success") && aResult.error == null) {
						mMyAccountNewTravelmateView.skywardsNumberFieldValidationSucceeded();
						validateRestOfData(true);
					} else {
						// Any other reply, such as a success status carrying an error, runs no
						// further validation and saves nothing.
						if (aResult != null && aResult.status.equalsIgnoreCase("failure") && aResult.error != null) {
							mMyAccountNewTravelmateView.showSkywardsNumberValidationError(mTridionManager
									.getValueForTridionKey(aResult.error.errorCode));
							validateRestOfData(false);
						}
					}
				}

				@Override
				public void onFailure(Exception e) {
					mListener.hideGSR();
					mMyAccountNewTravelmateView
							.showSkywardsNumberValidationError(mTridionManager.getValueForTridionKey(e.getMessage()));
					validateRestOfData(false);
					
					mGTMUtilities.onServerSiteError("My Account", e.getMessage());
				}

				@Override
				public void onNetworkFailure() {

					// On network failure only a notification is shown; the other fields are not
					// validated and nothing is saved.
					mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
					mGTMUtilities.onServerSiteError("My Account", "001.detail");
				}

			});
		} else {
			validateRestOfData(true);
		}
	}

	private void validateRestOfData(boolean aValidResult) {
		// The single & operator is used so every validator runs and shows its own error, instead
		// of stopping at the first failure. Example: an empty first name and a bad email both get
		// marked, and aValidResult becomes false.
		aValidResult &= validateFirstName(mMyAccountNewTravelmateView.getFirstName(), false)
				& validateMiddleName(mMyAccountNewTravelmateView.getMiddleName())
				& validateLastName(mMyAccountNewTravelmateView.getLastName(), false)
				& validateDateOfBirth(mMyAccountNewTravelmateView.getDateOfBirth())
				& validateTitle(mMyAccountNewTravelmateView.getTitle())
				& validateEmailAddress(mMyAccountNewTravelmateView.getEmail())
				& validatePassportNumber(mMyAccountNewTravelmateView.getPassportNumber());

		if (aValidResult) {
			processAddOrUpdateTravelmateData();
		}
	}

	/**
	 * A null date means no date was chosen, which is the only failing case.
	 */
	public boolean validateDateOfBirth(LocalDate aDate) {
		boolean validResult = false;

		if (aDate == null) {
			mMyAccountNewTravelmateView.showDateOfBirthValidationError(mTridionManager
					.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			mGTMUtilities.onClientSiteError("My Account","myAccount.contactDetail.mandatoryFieldErrorMessage");
			validResult = false;
		} else {
			mMyAccountNewTravelmateView.dateOfBirthValidationSucceeded();
			validResult = true;
		}

		return validResult;
	}

	public boolean validateTitle(String aValue) {
		boolean validResult = false;

		// Whitespace-only titles count as empty.
		if (aValue == null || aValue.trim().isEmpty()) {
			mMyAccountNewTravelmateView.showTitleValidationError(mTridionManager
					.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			mGTMUtilities.onClientSiteError("My Account","myAccount.contactDetail.mandatoryFieldErrorMessage");
			validResult = false;
		} else {
			mMyAccountNewTravelmateView.titleValidationSucceeded();
			validResult = true;
		}

		return validResult;
	}

	/**
	 * isEmptyValid picks the rule for blank input: true passes it (focus change), false reports it
	 * as mandatory (submit). Non-blank input must pass isValidGivenName and be at least 2
	 * characters, so "A" fails with the invalid-input message.
	 */
	public boolean validateFirstName(String aValue, boolean isEmptyValid) {
		boolean validResult = false;

		ValidationContext validationContext = new ValidationContext();
		if (!isEmptyValid && (aValue == null || aValue.trim().isEmpty())) {
			mMyAccountNewTravelmateView.showFirstNameValidationError(mTridionManager
					.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			mGTMUtilities.onClientSiteError("My Account","myAccount.contactDetail.mandatoryFieldErrorMessage");
		} else if (aValue != null && !aValue.trim().isEmpty()
				&& (!EmailValidator.isValidGivenName(aValue, validationContext) || aValue.length() < FIRST_NAME_MIN_LENGTH)) {
			mMyAccountNewTravelmateView.showFirstNameValidationError(mTridionManager
					.getValueForTridionKey("common_inline_error_invalid_input"));
			mGTMUtilities.onClientSiteError("My Account","common_inline_error_invalid_input");
		} else {
			mMyAccountNewTravelmateView.firstNameValidationSucceeded();
			validResult = true;
		}

		return validResult;
	}

	public boolean validateMiddleName(String aValue) {
		boolean validResult = false;
		ValidationContext validationContext = new ValidationContext();
		// The middle name is optional: null or empty passes, and any other value must pass
		// isValidGivenName, with no length minimum and no trimming, so a lone space is judged by
		// the validator.
		if (aValue == null || aValue.isEmpty() || EmailValidator.isValidGivenName(aValue, validationContext)) {
			mMyAccountNewTravelmateView.middleNameValidationSucceeded();
			validResult = true;
		} else {
			mMyAccountNewTravelmateView.showMiddleNameValidationError(mTridionManager
					.getValueForTridionKey("common_inline_error_invalid_input"));
			mGTMUtilities.onClientSiteError("My Account","common_inline_error_invalid_input");
		}

		return validResult;
	}

	/**
	 * Same rules as validateFirstName, using isValidFamilyName and LAST_NAME_MIN_LENGTH.
	 */
	public boolean validateLastName(String aValue, boolean isEmptyValid) {
		boolean validResult = false;

		ValidationContext validationContext = new ValidationContext();
		if (!isEmptyValid && (aValue == null || aValue.trim().isEmpty())) {
			mMyAccountNewTravelmateView.showLastNameValidationError(mTridionManager
					.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			mGTMUtilities.onClientSiteError("My Account","myAccount.contactDetail.mandatoryFieldErrorMessage");
		} else if (aValue != null && !aValue.trim().isEmpty()
				&& (!EmailValidator.isValidFamilyName(aValue, validationContext) || aValue.length() < LAST_NAME_MIN_LENGTH)) {
			mMyAccountNewTravelmateView.showLastNameValidationError(mTridionManager
					.getValueForTridionKey("common_inline_error_invalid_input"));
			mGTMUtilities.onClientSiteError("My Account","common_inline_error_invalid_input");
		} else {
			mMyAccountNewTravelmateView.lastNameValidationSucceeded();
			validResult = true;
		}

		return validResult;
	}

	public boolean validateEmailAddress(String aValue) {
		boolean validResult = false;

		ValidationContext validationContext = new ValidationContext();
		// Email is optional: empty passes, otherwise it must pass isValidEmail and have at least 5
		// characters, so "a@b" fails.
		if (aValue == null || aValue.isEmpty()
				|| (EmailValidator.isValidEmail(aValue) && !(aValue.length() < EMAIL_MIN_LENGTH))) {
			mMyAccountNewTravelmateView.emailValidationSucceeded();
			validResult = true;
		} else {
			mMyAccountNewTravelmateView.showEmailValidationError(mTridionManager
					.getValueForTridionKey("myAccount.join.skyward.proper.email"));
			mGTMUtilities.onClientSiteError("My Account","myAccount.join.skyward.proper.email");
		}

		return validResult;
	}

	public boolean validatePassportNumber(String aValue) {
		boolean validResult = false;

		ValidationContext validationContext = new ValidationContext();
		// An empty passport passes. A non-empty one is checked for format first, then against
		// mPassportsUsed, and only the first failing rule is reported.
		if (aValue != null && !aValue.isEmpty() && !EmailValidator.isValidPassport(aValue, validationContext)) {
			mMyAccountNewTravelmateView.showPassportValidationError(mTridionManager
					.getValueForTridionKey("common_inline_error_passport_invalid_input"));
			mGTMUtilities.onClientSiteError("My Account","common_inline_error_passport_ invalid_input");
		} else if (aValue != null && !aValue.isEmpty() && mPassportsUsed != null && mPassportsUsed.contains(aValue)) {
			mMyAccountNewTravelmateView.showPassportValidationError(mMyAccountNewTravelmateView.getContext().getString(
					R.string.validation_fail_passport_used));
			mGTMUtilities.onClientSiteError("My Account","myAccount.addNewTM.title.duplicate.msg");
			mMyAccountNewTravelmateView.showPassportValidationError(mTridionManager
					.getValueForTridionKey("myAccount.addNewTM.title.duplicate.msg"));
		} else {
			mMyAccountNewTravelmateView.passportValidationSucceeded();
			validResult = true;
		}

		return validResult;
	}

	/**
	 * Loads the picked image with scaling parameter 640 and shows it in the form; on failure only
	 * an analytics error is logged and the form keeps its old photo.
	 */
	public void processTravelMatePhotoFrom(Uri aPhotoURI) {

		ImageUtils.getBitmapFrom(aPhotoURI, mMyAccountNewTravelmateView.getContext(), new ImageUtils.ScalingParameters(
				640),
				new ImageUtils.Callback<Bitmap>() {

					@Override
					public void onSuccess(Bitmap aData) {
						updateTravelMatePhoto(aData);
					}

					@Override
					public void onFailure() {
						final String message = "Cannot Process A Travel Mate Profile Photo";
						mGTMUtilities.onServerSiteError("My Account",message);
					}
				}
				);
	}

	/**
	 * Marks the selected travelmate as deleted and lets the Listener carry out removal; it relies
	 * on a travelmate having been passed to the constructor, since mSelectedTravelmate is
	 * otherwise null.
	 */
	private void processDeleteTravelmateData() {
		mSelectedTravelmate.setDelete(true);
		mListener.onRemoveSuccess(mSelectedTravelmate);
	}

	private void processAddOrUpdateTravelmateData() {
		MyAccountTravelmate previousTravelmate = null;
		// Editing an existing travelmate rebuilds it from the form but keeps its id and new flag,
		// so the Listener updates that record instead of adding another.
		if (mSelectedTravelmate != null && mSelectedTravelmate.getId() != null) {
			previousTravelmate = mSelectedTravelmate;
			Integer id = mSelectedTravelmate.getId();
			boolean isNew = mSelectedTravelmate.isNewTravelmate();
			mSelectedTravelmate = mMyAccountNewTravelmateView.getFilledTravelmate();
			mSelectedTravelmate.setId(id);
			mSelectedTravelmate.setNewTravelmate(isNew);
		} else {
			mSelectedTravelmate = mMyAccountNewTravelmateView.getFilledTravelmate();
			mSelectedTravelmate.setNewTravelmate(true);
		}
		// The changed flag is false only when a previous travelmate exists and equals the rebuilt
		// one; new entries are always marked changed.
		if (previousTravelmate != null && (previousTravelmate == null || previousTravelmate.equals(mSelectedTravelmate))) {
			mSelectedTravelmate.setChanged(false);
		} else {
			mSelectedTravelmate.setChanged(true);
		}
		// With a photo, saving waits for the JPEG conversion and onSaveSuccess comes from its
		// callback; without one the Listener is told at once.
		if (mMyAccountNewTravelmateView.getTravelMateProfilePhoto() != null) {
			ImageUtils.convertBitmapToJpegFrom(mMyAccountNewTravelmateView.getTravelMateProfilePhoto(),
					new ImageUtils.ScalingParameters(640), 75,
					new ImageUtils.Callback<byte[]>() {

						@Override
						public void onSuccess(byte[] aData) {
							mSelectedTravelmate.setPhoto(aData);
							mListener.onSaveSuccess(mSelectedTravelmate);
						}

						@Override
						public void onFailure() {
							final String message = "Cannot Process A Travel Mate Profile Photo";
							mGTMUtilities.onServerSiteError("My Account",message);
							mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
							
							mGTMUtilities.onFormErrorOccured("My Account",message);
							mGTMUtilities.onFormSubmitStatus("New Travel Mates Page");
						}
					});
		} else {
			mListener.onSaveSuccess(mSelectedTravelmate);
		}
	}

	public void updateTravelMatePhoto(Bitmap aNewPhoto) {
		mMyAccountNewTravelmateView.updatePhoto(aNewPhoto);
	}

	@Override
	public void onSelectMyPhotoTouched() {
		mListener.onSelectGalleryImageProcess();
	}

	@Override
	public void onTakeMyPhotoTouched() {
		mListener.onSelectCameraImageProcess();
	}

	/**
	 * Implemented by the screen hosting the form: it performs saving and removal, shows or hides
	 * notifications, and starts gallery or camera picking.
	 */
	public interface Listener {

		void onRemoveSuccess(MyAccountTravelmate aDeletedTravelmate);

		void onSaveSuccess(MyAccountTravelmate aSavedTravelmate);

		void showGSR(GSRNotification.GSR_TYPE aType, String aMessage, String aErrorType);

		void hideGSR();

		void onSelectGalleryImageProcess();

		void onSelectCameraImageProcess();
	}

}
