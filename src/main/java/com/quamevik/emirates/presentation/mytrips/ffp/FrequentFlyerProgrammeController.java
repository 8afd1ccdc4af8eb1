/*
 * Drives a screen where a trip passenger adds, changes or removes a frequent flyer membership. The
 * constructor injects the services, wires the view, shows a wait notice and loads the trip from
 * the local database. GetGetTripCallbackHandler then picks the passenger whose name matches the
 * constructor's names and prefills the view from that passenger's stored membership. Save and Done
 * check the number's format and duplicates; edited Emirates numbers are also checked with the
 * account service before addFFP is called. Delete calls addFFP with an empty number. Results go to
 * the Listener and to the analytics calls, and the button paths expect the trip fetch to have set
 * mTripDetailData and mSelectedPassenger first.
 */
package com.quamevik.emirates.presentation.mytrips.ffp;

import android.view.View;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.validation.SkywardsNumberValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.AddSkywardsFFPDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.MessageFormat;
import java.util.HashSet;

import javax.inject.Inject;

/**
 * Frequent flyer programme controller
 */
public class FrequentFlyerProgrammeController implements FrequentFlyerProgrammeView.Listener {

    private static final String TRIDION_KEY_MYACCOUNT_PROFILE_MEMBERSHIPNO_ALREADY_IN_LIST = "myAccount.profile.membershipNo.already.in.list";
    private static final String TRIDION_KEY_LOGIN_INVALID_SKYWARDSNUMBER = "login.invalid.skywardsnumber";

    /**
     * Programme code compared case-insensitively; only this code triggers the remote membership
     * check in validateEmiratesAccountNumber.
     */
    private static final String EMIRATES = "EK";
    private static final String EMPTY_STRING = "";

    private FrequentFlyerProgrammeView mView;
    private Listener mControllerListener;
    private ITridionManager mTridionManager;
    private String mFirstName;
    private String mLastName;
    private boolean mIsEditMode;
    /**
     * Set of full membership strings (programme code followed by number) that the duplicate check
     * compares against; when it is null the check always passes.
     */
    private HashSet<String> mExistingIds;

    private TripDetails mTripDetailData;
    private Passenger mSelectedPassenger;

    @Inject
    protected IMyAccountService mMyAccountService;

    @Inject
    protected TridionTripsUtils mTridionTripUtils;

    @Inject
    protected IMyTripsService myTripServices;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    public static final String SPACE_STRING = " ";

    /**
     * Constructor {@link FrequentFlyerProgrammeController}
     */
    public FrequentFlyerProgrammeController(final String firstName, final String lastName,
                                            final String pnr, final String rlc,
                                            final boolean isEditMode, final FrequentFlyerProgrammeView view,
                                            final Listener controllerListener, final ITridionManager tridionManager) {

        EmiratesModule.getInstance().inject(this);

        mControllerListener = controllerListener;
        mFirstName = firstName;
        mLastName = lastName;
        mIsEditMode = isEditMode;
        mView = view;
        mTridionManager = tridionManager;
        // The view is given the Tridion manager before it gets its listener and edit-mode setup,
        // so its labels can be rendered first.
        mView.renderWithTridion(mTridionManager);
        mView.setListener(this);
        mView.setupFrequentFlyerForUpdate(isEditMode);

        // This wait notice is hidden again by each hideGSR call in GetGetTripCallbackHandler.
        mControllerListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),null);
        myTripServices.getTibcoTripFromDB(pnr, rlc, new GetGetTripCallbackHandler());

    }

    @Override
    public void onFFPSelectorTouched() {
        mControllerListener.onFFPSelectionProcess(mView.getFrequentFlyerProgramme());
    }

    @Override
    public void onSaveButtonTouched() {
        // Short-circuit order: the duplicate check, with its error display, runs only once the
        // format check has passed.
        if(isDataValid() && checkFfpNumberForDuplicateEditMode()) {
            validateEmiratesAccountNumber(false);
        }
    }

    @Override
    public void onDoneButtonTouched() {
        if(isDataValid() && checkFfpNumberForDuplicateEditMode()) {
            validateEmiratesAccountNumber(true);
        }
    }

    @Override
    public void onDeleteButtonTouched() {
        // Delete checks only the format, not duplicates, and sends an empty string as the new
        // number together with the passenger's stored ffpNo.
        if(isDataValid()) {
        	mControllerListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),null);
        	myTripServices.addFFP("",
        			mSelectedPassenger.firstName, 
        			mSelectedPassenger.lastname, 
        			mTripDetailData.rlc, 
        			mSelectedPassenger.ffpNo, 
        			mTripDetailData.orc,
                    mSelectedPassenger.hct,
        			mTripDetailData.isRcv,
        			new DeleteSkywardsToFFPCallback());
        }
    }

    @Override
    public void validateInputDataLength(View element) {
        // Clears any error shown on the edited field and recomputes whether Save and Done are
        // enabled.
        mView.hideViewError(element);

        mView.changeSaveButtonState();
        mView.changeDoneButtonState();
    }

    public void updateSelectorValue(String value) {
        Preconditions.checkNotNull(value);
        // The view receives both the chosen programme name and the code looked up from that name.
        mView.updateFrequentFlyerProgramme(value,mTridionTripUtils.getFFPProgrammeCodeFromProgrammeName(value));
    }

    private boolean isDataValid() {
        return validateFFPNumber(mView.getFFPNumber());
    }

    private boolean checkFfpNumberForDuplicateEditMode() {
        boolean bValid = false;

        // Builds the key by plain concatenation, for example code "EK" and number "123456789" give
        // "EK123456789".
        String strFFPNumber = MessageFormat.format("{0}{1}", mView.getFrequentFlyerProgrammeCode(), mView.getFFPNumber());

        // Only an edited number or programme can be flagged, so an unchanged membership never
        // counts as its own duplicate.
        if((mView.isFFpNumberEdited() || mView.isFFpNameEdited())
                && null != mExistingIds && mExistingIds.contains(strFFPNumber)) {
            mView.showErrorOnFFPId(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_PROFILE_MEMBERSHIPNO_ALREADY_IN_LIST));
            mGTMUtilities.onClientSiteError("My Trips", TRIDION_KEY_MYACCOUNT_PROFILE_MEMBERSHIPNO_ALREADY_IN_LIST);

        } else {
            bValid = true;
        }

        return bValid;
    }

    public boolean validateFFPNumber(String mEmiratesNumber) {
        ValidationContext context = new ValidationContext();
        boolean bValid;

        // An empty number skips the validator and counts as valid; the argument must be non-null,
        // since isEmpty is called on it.
        if ((!mEmiratesNumber.isEmpty())
            && !SkywardsNumberValidator.isValid(mEmiratesNumber, context)) {
            mView.showFFPValidationError(mTridionManager.getValueForTridionKey(TRIDION_KEY_LOGIN_INVALID_SKYWARDSNUMBER));
            mGTMUtilities.onClientSiteError("My Trips", TRIDION_KEY_LOGIN_INVALID_SKYWARDSNUMBER);
            bValid = false;
        } else {
            mView.ffpValidationSucceeded();
            bValid = true;
        }

        return bValid;
    }
    
    private void validateEmiratesAccountNumber(boolean isDoneButtonClicked) {
    	
    	// Same concatenation as the duplicate key, so "EK" plus "123456789" is sent as
    	// "EK123456789".
    	final String emiratesNumber = mView.getFrequentFlyerProgrammeCode() + mView.getFFPNumber();
        // Title is appended directly after the first name with no separator, for example "ANNA"
        // and "MS" give "ANNAMS".
        final String firstName =  mSelectedPassenger.firstName + mSelectedPassenger.title;

        mControllerListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        // The remote check runs only when a field was edited and the code is Emirates; any other
        // case goes straight to addFFP in the else branch.
        if((mView.isFFpNumberEdited() || mView.isFFpNameEdited()) 
        		&& EMIRATES.equalsIgnoreCase(mView.getFrequentFlyerProgrammeCode())) {
	        mMyAccountService.validateEmiratesFFPMembershipNumber(mView.getFFPNumber(),
	                new IMyAccountService.MyAccountServiceCallBack<BaseResponseDTO>(){
	                    @Override
	                    public void onSuccess(BaseResponseDTO obj) {
	                    mControllerListener.hideGSR();
	                    new StringBuilder("Success = ").append(obj);

	                    // A response counts as success only with status "success" and no error.
	                    // Any other combination hides the notice and does nothing more.
	                    if(obj != null && obj.status.equalsIgnoreCase("success")
	                            && obj.error == null) {			
	                    	mGTMUtilities.onFormStart("My Trips Frequent Flyer Programme Page");
	                    	
	                        myTripServices.addFFP(emiratesNumber,
	                                firstName,
	                                mSelectedPassenger.lastname, 
	                                mTripDetailData.rlc, 
	                                mSelectedPassenger.ffpNo, 
	                                mTripDetailData.orc,
                                    mSelectedPassenger.hct,
	                                mTripDetailData.isRcv,
	                		        new AddSkywardsToFFPCallback());
	                    } else if(obj != null && obj.status.equalsIgnoreCase("failure")
	                    		&& obj.error != null) {
	                    	// The server error code doubles as the Tridion key for the message
	                    	// shown on the number field.
	                    	mView.showErrorOnFFPId(mTridionManager.getValueForTridionKey(obj.error.errorCode));
	                    	mGTMUtilities.onServerSiteError("My Trips", obj.error.errorCode);
	                    }
	                }

	                @Override
	                public void onFailure(Exception e) {
	                    new StringBuilder("Fail = ").append(e);
	                    // The exception message is used as the Tridion key for the failure text.
	                    mControllerListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), null);
	                    mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
	                }

	                @Override
	                public void onNetworkFailure() {
	                	// Network failures use the fixed key "001.detail" for both the message and
	                	// the analytics event.
	                	mControllerListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
	                	mGTMUtilities.onServerSiteError("My Trips", "001.detail");
	                }
	
	            }
	        );
        } else {        	
        	// Unedited numbers and non-Emirates programmes record the form start here, then add
        	// without the remote check.
        	mGTMUtilities.onFormStart("My Trips Frequent Flyer Programme Page");
        	myTripServices.addFFP(emiratesNumber, 
	                firstName,
	                mSelectedPassenger.lastname, 
	                mTripDetailData.rlc, 
	                mSelectedPassenger.ffpNo, 
	                mTripDetailData.orc,
                    mSelectedPassenger.hct,
	                mTripDetailData.isRcv,
	                new AddSkywardsToFFPCallback());
        }
    }

    /**
     * Finds the passenger whose first and last name match, or null if none does.
     */
    private Passenger getSelectedPassenger(final Passenger[] passengerArray) {
    	Passenger selectedPassenger = null;
    	for(int i = 0;i<passengerArray.length;i++){
    		Passenger passenger = passengerArray[i];
    		if(passenger.firstName.equalsIgnoreCase(mFirstName) && passenger.lastname.equalsIgnoreCase(mLastName)){
    			selectedPassenger = passenger;
    			break;
    		} 
    			
    	}
    	return selectedPassenger;
    }
    
    /**
     * Handles the result of the empty-number addFFP call made by Delete; database-fetch results
     * are ignored.
     */
    private class DeleteSkywardsToFFPCallback implements IMyTripsService.AddSkywardsToFFPCallback {

		@Override
		public void onSuccess(AddSkywardsFFPDTO obj) {

			mControllerListener.hideGSR();
			if (obj != null && obj.status.equalsIgnoreCase("success") && obj.error == null) {
				// Three empty strings tell the listener the membership is now cleared.
				mControllerListener.onDeleteButtonClicked(EMPTY_STRING, EMPTY_STRING, EMPTY_STRING);
			} else if (obj != null && obj.status.equalsIgnoreCase("failure") && obj.error != null) {
				mControllerListener.showGSR(GSR_TYPE.GSR_FAIL,
						mTridionManager.getValueForTridionKey(obj.error.errorCode), null);
				mGTMUtilities.onServerSiteError("My Trips", obj.error.errorCode);
			}

		}

		@Override
		public void onSuccessDBFetch(AddSkywardsFFPDTO obj) {
			
		}

		@Override
		public void onFailure(Exception e) {
			new StringBuilder("Fail = ").append(e);
			mControllerListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), null);
			mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
		}

		@Override
		public void onNetworkFailure() {
			mControllerListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
			mGTMUtilities.onServerSiteError("My Trips", "001.detail");
		}
	}
  
    /**
     * Handles the result of adding a membership from Save or Done; database-fetch results are
     * ignored.
     */
    private class AddSkywardsToFFPCallback implements IMyTripsService.AddSkywardsToFFPCallback {

        @Override
        public void onSuccess(AddSkywardsFFPDTO obj) {
        	
        	mControllerListener.hideGSR();
			if (obj != null && obj.status.equalsIgnoreCase("success") && obj.error == null) {
				
				// Analytics record the service as applied to exactly one passenger.
				mGTMUtilities.onServiceNameMYB("Add FF Number", 1);
				mGTMUtilities.onServicePaxCountMYB(1);
				
				// The listener callback is chosen by the edit mode given at construction, not by
				// which button was pressed.
				if (mIsEditMode) {
					mControllerListener.onDoneButtonClicked(mView.getFrequentFlyerProgramme(), mView.getFrequentFlyerProgrammeCode(), mView.getFFPNumber());
	            } else {
	            	mControllerListener.onSaveButtonClicked(mView.getFrequentFlyerProgramme(), mView.getFrequentFlyerProgrammeCode(), mView.getFFPNumber());
	            }
				mGTMUtilities.onFormSuccess("My Trips Frequent Flyer Programme Page");
			} else if (obj != null && obj.status.equalsIgnoreCase("failure") && obj.error != null) {
				// Failure codes are shown as a failure notice here, rather than on the number
				// field as in the validation step.
				mControllerListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(obj.error.errorCode), null);
				mGTMUtilities.onServerSiteError("My Trips", obj.error.errorCode);
            }
        }

		@Override
		public void onSuccessDBFetch(AddSkywardsFFPDTO obj) {
			
		}

		@Override
		public void onFailure(Exception e) {
			new StringBuilder("Fail = ").append(e);
			mControllerListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), null);
			mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
			// Unlike the delete callback, add failures are also reported as a form error.
			mGTMUtilities.onFormErrorOccured("My Trips", e.getMessage());
		}

		@Override
		public void onNetworkFailure() {
			mControllerListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
			mGTMUtilities.onServerSiteError("My Trips", "001.detail");
			mGTMUtilities.onFormErrorOccured("My Trips", "001.detail");
		}
	}
    
    /**
     * Handles the trip load started in the constructor; only the database-fetch result is used.
     */
    public class GetGetTripCallbackHandler implements IMyTripsService.TripsDetailsCallback {

		@Override
		public void onSuccess(TripDetailsEntity obj) {
			
		}

		@Override
		public void onSuccessDBFetch(TripDetailsEntity obj) {
			
			// Both fields stay null until this runs, and the save, done and delete paths read
			// them.
			mTripDetailData = obj.trips.response.myTripsDomainObject.tripDetails;
			Passenger[] passengerList =  mTripDetailData.passengers;
			mSelectedPassenger = getSelectedPassenger(passengerList);
			
	        String membershipNo = mSelectedPassenger.ffpNo;
	        String ffpNumber;
	        String ffpProgrammeCode;
	        // A stored membership longer than two characters is split into a two-character
	        // programme code and the remainder. For example "EK 123 456" gives code "EK" and
	        // number " 123 456", and the number is shown as "123456" once spaces are removed. A
	        // null or shorter value leaves the view unfilled.
	        if(membershipNo != null && membershipNo.length() > 2) {
	            ffpProgrammeCode = membershipNo.substring(0,2);
	            ffpNumber = membershipNo.substring(2);
	            
	            mView.setFrequentFlyerProgrammeAirlineCode(ffpProgrammeCode);
	            mView.setFrequentFlyerProgramme(mTridionTripUtils.getFFPProgrammeNameFromProgrammeCode(ffpProgrammeCode));
	            // replaceAll takes a regular expression; a single space matches only literal
	            // spaces.
	            mView.setFFPNumber(ffpNumber.replaceAll(SPACE_STRING, ""));
	            
	            mView.disableDoneButton();
	            
	        }
	        
	        // Runs in both branches, so the constructor's wait notice is cleared whether or not a
	        // membership was prefilled.
	        mControllerListener.hideGSR();
		}

		@Override
		public void onFailure(Exception e) {
			mControllerListener.hideGSR();
			mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
		}

		@Override
		public void onNetworkFailure() {
			mControllerListener.hideGSR();
			// Network failures on the trip load are reported with the fixed text "Failure".
			mGTMUtilities.onServerSiteError("My Trips", "Failure");
		}
	}

    /**
     * Callbacks through which the host screen receives the outcome of each action, opens the
     * programme selector and shows or hides notifications.
     */
    public interface Listener {
        void onSaveButtonClicked(final String ffpNumberProgrammeName,
                                 final String ffpNumberProgrammeCode,
                                 final String ffpNumber);

        void onDoneButtonClicked(final String ffpNumberProgrammeName,
                                 final String ffpNumberProgrammeCode,
                                 final String ffpNumber);

        void onDeleteButtonClicked(final String ffpNumberProgrammeName,
                                 final String ffpNumberProgrammeCode,
                                 final String ffpNumber);

        void onFFPSelectionProcess(final String ffpProgrammeName);

        void showGSR(GSR_TYPE type, final String strShortMsg, final String strDetailNotification);

        void hideGSR();
    }
}
