/*
 * Hosts the add or edit travel mate form inside MyAccountNewTravelmateActivity, pairing a view
 * inflated from new_travelmate_view_main with a MyAccountNewTravelmateController built in
 * onCreateView. It reads the selected travel mate and the passports already used from the
 * activity's intent extras. It launches the gallery, camera and country picker and routes their
 * results back to the controller or the view. Form values survive recreation through the
 * instance-state bundle. On save or remove success it returns the travel mate under
 * SELECTED_TRAVELMATE with RESULT_OK and finishes the activity.
 */
package com.quamevik.emirates.presentation.myaccount.travelmates;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.MyAccountTravelmateWrapper;
import com.quamevik.emirates.domain.service.MyAccountService;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.registerskywards.CurrencySelectorClickListener;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class MyAccountNewTravelmateFragment extends BaseFragment implements MyAccountNewTravelmateController.Listener, CurrencySelectorClickListener {

    public static final String EMPTY_STRING = "";
    
    private static final String INTENT_IMAGE_TYPE = "image/*";
    
    private static final int BITMAP_COMPRESS_QUALITY = 100;
    
    /**
     * Request codes for the gallery and camera launches; onActivityResult tells results apart only
     * by these, so they must differ from each other and from the country picker's 1005.
     */
    private static final int RESULT_LOAD_IMAGE_GALLERY = 999;

    private static final int RESULT_LOAD_IMAGE_CAMERA = 888;
    
    private MyAccountNewTravelmateController mController;
    
    private MyAccountNewTravelmateView mRootView;

    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    protected MyAccountService mMyAccountService;
    
    @Inject
    protected IGTMUtilities mGTMUtilities;
    
    private Bitmap mPhoto;
    
    /**
     * Bundle keys shared by onSaveInstanceState and restoreStateIfNeeded; a key that differs
     * between the two brings that field back as null.
     */
    private static final String INSTANCE_FIELD_COUNTRY_OF_ISSUE = "countryOfIssue";
    
    private static final String INSTANCE_FIELD_COUNTRY_OF_RESIDENCE = "countryOfResidence";
    
    private static final String INSTANCE_FIELD_EMAIL = "email";
    
    private static final String INSTANCE_FIELD_FIRST_NAME = "firstName";
    
    private static final String INSTANCE_FIELD_MIDDLE_NAME = "middleName";
    
    private static final String INSTANCE_FIELD_LAST_NAME = "lastName";
    
    private static final String INSTANCE_FIELD_DATE_OF_BIRTH = "dateOfBirth";
    
    private static final String INSTANCE_FIELD_SKYWARDS_NUMBER = "skywardsNumber";
    
    private static final String INSTANCE_FIELD_PASSPORT_EXPIRY_DATE = "passportExpiryDate";
    
    private static final String INSTANCE_FIELD_TITLE = "title";
    
    private static final String INSTANCE_FIELD_RELATIONSHIP = "relationship";

    /**
     * Extra key under which the camera capture intent returns its thumbnail bitmap.
     */
    public static final String DATA = "data";
    
    /**
     * Passed to overridePendingTransition, where 0 means that side of the transition has no
     * animation.
     */
    public static final int NOT_ANIMATION = 0;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, because the controller is built there
        // with mMyAccountService.
        EmiratesModule.getInstance().inject(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        mRootView = (MyAccountNewTravelmateView) inflater.inflate(R.layout.new_travelmate_view_main, container, false);
    	// Stays null when the intent carries no SELECTED_TRAVELMATE extra, and the controller
    	// receives it as null.
    	MyAccountTravelmate selectedTravelmate = null;
    	Bundle extrasIntent = getActivity().getIntent().getExtras();
    	if(extrasIntent != null && extrasIntent.containsKey("SELECTED_TRAVELMATE")) {
    	    selectedTravelmate = ((MyAccountTravelmateWrapper)extrasIntent.getParcelable("SELECTED_TRAVELMATE")).getmTravelmate();
    	}
    	
    	ArrayList<String> passportsUsed = extrasIntent.getStringArrayList("PASSPORTS_USED");
    	
    	// The controller gets the view, the service and this fragment as its Listener; the save,
    	// remove, photo and GSR callbacks below are the Listener side.
    	mController = new MyAccountNewTravelmateController(mRootView, this, selectedTravelmate, mMyAccountService, passportsUsed);
    	// Country taps on the view reach onCurrencySelectorClicked through this listener.
    	mRootView.setCurrencySelectorClickListener(this);
    	
    	return mRootView;
    }
    
    /**
     * Forwards to the controller, so callers outside the fragment need no reference to it.
     */
    public void onAcceptButtonTouched() {
        
        this.mController.onAcceptButtonTouched();
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // onViewStateRestored exists only from API 17, so older devices restore the form here
        // instead. The version check keeps newer devices from restoring it twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            restoreStateIfNeeded(savedInstanceState);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        restoreStateIfNeeded(savedInstanceState);
    }
    
    private void restoreStateIfNeeded(Bundle savedInstanceState) {
        // The bundle is null on a first start; the fields then keep whatever the view and
        // controller set.
        if (savedInstanceState != null) {
            mRootView.setCountryOfIssue(savedInstanceState.getString(INSTANCE_FIELD_COUNTRY_OF_ISSUE));
            mRootView.setCountryOfResidence(savedInstanceState.getString(INSTANCE_FIELD_COUNTRY_OF_RESIDENCE));
            mRootView.setEmail(savedInstanceState.getString(INSTANCE_FIELD_EMAIL));
            mRootView.setFirstName(savedInstanceState.getString(INSTANCE_FIELD_FIRST_NAME));
            mRootView.setMiddleName(savedInstanceState.getString(INSTANCE_FIELD_MIDDLE_NAME));
            mRootView.setLastName(savedInstanceState.getString(INSTANCE_FIELD_LAST_NAME));
            // Dates are stored as Serializable LocalDate objects; a missing key yields null, which
            // is passed on to the view.
            mRootView.setDateOfBirth((LocalDate)savedInstanceState.getSerializable(INSTANCE_FIELD_DATE_OF_BIRTH));
            mRootView.setPassportExpiryDate((LocalDate)savedInstanceState.getSerializable(INSTANCE_FIELD_PASSPORT_EXPIRY_DATE));
            mRootView.setTitle(savedInstanceState.getString(INSTANCE_FIELD_TITLE));
            mRootView.setRelationship(savedInstanceState.getString(INSTANCE_FIELD_RELATIONSHIP));
            mRootView.setSkywardsNumber(savedInstanceState.getString(INSTANCE_FIELD_SKYWARDS_NUMBER));
        }
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
    	// Super runs first, so BaseFragment's state is in the bundle before the form fields are
    	// added.
    	super.onSaveInstanceState(outState);
    	
    	outState.putString(INSTANCE_FIELD_COUNTRY_OF_ISSUE, mRootView.getCountryOfIssue());
    	outState.putString(INSTANCE_FIELD_COUNTRY_OF_RESIDENCE, mRootView.getCountryOfResidence());
    	outState.putString(INSTANCE_FIELD_EMAIL, mRootView.getEmail());
    	outState.putString(INSTANCE_FIELD_FIRST_NAME, mRootView.getFirstName());
    	outState.putString(INSTANCE_FIELD_MIDDLE_NAME, mRootView.getMiddleName());
    	outState.putString(INSTANCE_FIELD_LAST_NAME, mRootView.getLastName());
    	outState.putSerializable(INSTANCE_FIELD_DATE_OF_BIRTH, mRootView.getDateOfBirth());
    	// The value read with getDateOfPassportExpiry is later passed to setPassportExpiryDate on
    	// restore.
    	outState.putSerializable(INSTANCE_FIELD_PASSPORT_EXPIRY_DATE, mRootView.getDateOfPassportExpiry());
    	outState.putString(INSTANCE_FIELD_TITLE, mRootView.getTitle());
    	outState.putString(INSTANCE_FIELD_RELATIONSHIP, mRootView.getRelationship());
    	outState.putString(INSTANCE_FIELD_SKYWARDS_NUMBER, mRootView.getSkywardsNumber());
    }
    
	@Override
	public void onRemoveSuccess(MyAccountTravelmate travelmate) {
		// The travel mate travels in a parcelable wrapper under SELECTED_TRAVELMATE, the same key
		// this fragment reads on entry.
		Intent data = new Intent();
    	Bundle extras = new Bundle();
    	extras.putParcelable("SELECTED_TRAVELMATE", new MyAccountTravelmateWrapper(travelmate));
    	data.putExtras(extras);
    	// No enter animation; the exit slides this screen down to the bottom.
    	getActivity().overridePendingTransition(NOT_ANIMATION,R.anim.slide_down_to_bottom);
    	getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
	}

    @Override
    public void onSaveSuccess(MyAccountTravelmate travelmate) {
    	
    	// Only a save, not a removal, is reported to the tag manager as a form success.
    	mGTMUtilities.onFormSuccess("New Travel Mates Page");
    	Intent data = new Intent();
    	Bundle extras = new Bundle();
    	extras.putParcelable("SELECTED_TRAVELMATE", new MyAccountTravelmateWrapper(travelmate));
    	data.putExtras(extras);
    	getActivity().overridePendingTransition(NOT_ANIMATION,R.anim.slide_down_to_bottom);
    	getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }
    
    @Override
	public void onCurrencySelectorClicked(View view) {
		// Fills the generic picker with the Skywards country list and localized title and search
		// labels from the tridion manager.
		ArrayList<String> listOfData = mTridionManager.getSkywardsCountryListWithShotNames();
		Intent intent = EkUtility.getGenericPickerIntent(this.getActivity(),
				mTridionManager.getValueForTridionKey("choose_country"),
				mTridionManager.getValueForTridionKey("search"), null, listOfData,
				1, "My Account");

		// 1005 is the request code onActivityResult matches for the country pick.
		startActivityForResult(intent, 1005);
		getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, NOT_ANIMATION);
	}
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	
    	// A gallery pick returns a content Uri in data, which the controller turns into the photo.
    	if (requestCode == RESULT_LOAD_IMAGE_GALLERY && resultCode == Activity.RESULT_OK && null != data) {
            mController.processTravelMatePhotoFrom(data.getData());
        }
    	else if (requestCode == RESULT_LOAD_IMAGE_CAMERA && resultCode == Activity.RESULT_OK && null != data){
			Bundle extras = data.getExtras();
			// The camera returns a thumbnail under the data extra; if it is null the photo stays
			// unchanged.
			Bitmap object = (Bitmap)extras.get(DATA);
        	if(object != null) {
        		mController.updateTravelMatePhoto(object);
        	}
        }
        
    	else if(requestCode == 1005 && resultCode == 1){
			// The picker returns a country code under PICKER_CODE_SELECTED. A Locale with an empty
			// language and that country gives the country's display name, e.g. FR gives France on
			// an English device. The view receives both the name and the raw code.
			Locale locale = new Locale("",data.getStringExtra("PICKER_CODE_SELECTED")); 
			mRootView.setCountry(locale.getDisplayName());
			 mRootView.setCountryCode(data.getStringExtra("PICKER_CODE_SELECTED"));
		}
    }
    
    @Override
	public void onSelectGalleryImageProcess() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType(INTENT_IMAGE_TYPE);
		startActivityForResult(intent, RESULT_LOAD_IMAGE_GALLERY);
		this.getActivity().overridePendingTransition(com.dalrobex.ek.android.R.anim.in_from_right, NOT_ANIMATION);
	}

	@Override
	public void onSelectCameraImageProcess() {
		// With no output Uri in the intent, the camera returns only a thumbnail in the result
		// extras, read in onActivityResult.
		Intent cameraIntent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(cameraIntent, RESULT_LOAD_IMAGE_CAMERA);
		this.getActivity().overridePendingTransition(com.dalrobex.ek.android.R.anim.in_from_right, NOT_ANIMATION);
	}
	
	/**
	 * The host activity must be MyAccountNewTravelmateActivity, since the cast below has no check.
	 */
	@Override
	public void showGSR(GSRNotification.GSR_TYPE type, String title, String message) {
        ((MyAccountNewTravelmateActivity) this.getActivity()).showGsrNotification(type, title, message);
    }
	
	/**
	 * Same host requirement as showGSR.
	 */
	@Override
    public void hideGSR() {
        ((MyAccountNewTravelmateActivity) this.getActivity()).hideGSRNotification();
    }
	
	/**
	 * Public no-argument constructor lets the framework recreate the fragment and lets the inject
	 * adapter build it with new.
	 */
	public MyAccountNewTravelmateFragment() {}
}
