/*
 * Lets the user choose who fills one passenger slot of an itinerary: the signed-in member on the
 * owner panel, a new blank passenger, a phone contact, or a saved travelmate. The host activity's
 * intent supplies the slot's age type and position. Each choice either hands the passenger
 * straight back to the host through setResult and finish, or opens NewPassengerActivity and later
 * forwards that activity's result outward in onActivityResult. A PassengerSelectController loads
 * the member profile, photo and travelmates and calls back through mControllerListener or an
 * inline callback. isViewEnableClick is cleared when a tap starts navigation and set again in
 * onResume, so one tap cannot start two screens.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.SkywardsMemberEntity;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger.NewPassengerActivity;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.SinglePassengerPanel;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.custom.GenericDialogBuilder;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.component.LabelAndValueRightIconView;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.networkconnection.NetworkConnectionHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassengerSelectFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private static final int PHOTO_OFFSET = 0;

    /**
     * Passengers already added to the itinerary.
     */
    PassengerDetails[] mAddedPassengerList;
    /**
     * The member's own details, built in onAddMember from the Skywards profile. Taps on the owner
     * panel do nothing while this is null.
     */
    private PassengerDetails mOwnerInfo;

    /**
	 * User interface
	 */
    private SinglePassengerPanel mOwnerPanel;
    private LabelAndValueRightIconView mAddNew;
    private LabelAndValueRightIconView mAddFromContact;
    private TextView mFFLabel;
    private ListView mFFListView;
	
	/**
	 * Fragment to show notification
	 */
	private GSRUpdateFragment mGSRNotification;
	
	/**
	 * Fragment to cu notification
	 */
	private Fragment mCUNotification;
	
	/**
	 * Neworkconnection helper
	 */
	private NetworkConnectionHelper mNetworkConnectionHelper;
    /**
     * Slot index read from the host intent, or -1 when the extra is missing. It is copied
     * unchanged into every result and NewPassengerActivity intent.
     */
    private int mPassengerPostion;
    /**
     * Age type of the slot, ADULT when the intent omits it. Only ADULT and TEENAGER slots try to
     * load the owner panel.
     */
    private PassengerDetails.Type mPassengerType;

    /**
	 * List of travelmate
	 */
    private List<MyAccountTravelmate> mTravelmates = new ArrayList<MyAccountTravelmate>();

    private PassengerTravelmatesListAdapter mTravelmatesListAdapter;

    private PassengerSelectController mController;
    
    /**
     * Whether the screen is enable click any views belong to it.
     */
	private boolean isViewEnableClick;
    
    @Inject
    protected IGTMUtilities mGTMUtilities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mGTMUtilities through the injection adapter. This must happen before any error
        // reporting uses that field.
        EmiratesModule.getInstance().inject(this);

        // The instance is retained across configuration changes, so the controller and loaded
        // travelmates survive a rotation instead of being rebuilt.
        setRetainInstance(true);
        mController = new PassengerSelectController(this);
        mController.setListener(mControllerListener);
        
        mPassengerType = PassengerDetails.Type.getAge(getActivity().getIntent().getIntExtra("reviewitinerary.newpassenger.type", PassengerDetails.Type.ADULT.getValue()));
        mPassengerPostion  = getActivity().getIntent().getIntExtra("itinerary.passenger.selected.position", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_itinerary_passenger_select, container, false);
        mOwnerPanel = (SinglePassengerPanel) view.findViewById(R.id.itineraryPassengerSelect_owner);
        mAddNew = (LabelAndValueRightIconView) view.findViewById(R.id.itineraryPassengerSelect_add_new);
        mAddFromContact = (LabelAndValueRightIconView) view.findViewById(R.id.itineraryPassengerSelect_add_from_contact);
        mFFListView = (ListView) view.findViewById(R.id.itineraryPassengerSelect_friend_family_listView);
        mFFLabel = (TextView) view.findViewById(R.id.itineraryPassengerSelect_friend_family);
        
        // Both notification fragments are looked up in the activity's fragment manager, not inside
        // this fragment's own view.
        mGSRNotification =(GSRUpdateFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.gsr_fragment_select_passenger);
        mCUNotification = getActivity().getSupportFragmentManager().findFragmentById(R.id.cu_fragment);
        mNetworkConnectionHelper = new NetworkConnectionHelper();
        
        mFFLabel.setText(TridionHelper.getTridionString("new_travelmate_title"));
        initButtons();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    	// Order matters here. initOwner may hide mFFLabel for child slots, but checkGuestUser runs
    	// afterwards and shows the label again for Skywards members. onAddMember can still hide
    	// the owner panel later, when its callback arrives.
    	initOwner();
        initTravelmatesList();
        checkGuestUser();
    }
    
    void checkGuestUser() {
    	// The travelmate label is shown only for Skywards members, matching
    	// processRetrieveTravelmatesData, which fetches travelmates only for members.
    	if(FareBrandingUtils.isSkywardMember()){
    		mFFLabel.setVisibility(View.VISIBLE);
    	} 
    	else {
    		mFFLabel.setVisibility(View.GONE);
    	}
    }

    /**
     * Routes controller callbacks: a loaded profile goes to onAddMember, and a fetched photo goes
     * to addUserPhoto.
     */
    PassengerSelectController.Listener mControllerListener = new PassengerSelectController.Listener() {
        @Override
        public void onGotMember(SkywardsMemberEntity profile, Exception exception) {
            onAddMember(profile, exception);
        }

        @Override
        public void onRetrieveUserPhoto(Bitmap bitmap) {
            addUserPhoto(bitmap);
        }
    };

    private void initTravelmatesList() {
        // The adapter also receives the cached PASSENGER_LIST array. onItemClick relies on its
        // isSelectedIndx to ignore rows the adapter reports as already selected.
        mTravelmatesListAdapter = new PassengerTravelmatesListAdapter(getActivity(), mTravelmates,
                (PassengerDetails[])(EmiratesCache.instance().get("PASSENGER_LIST")));
        mFFListView.setAdapter(mTravelmatesListAdapter);
        mFFListView.setOnItemClickListener(this);

        // The travelmate fetch starts 500 ms after the list is bound, not inside this lifecycle
        // call, and is skipped if the fragment has been detached by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    processRetrieveTravelmatesData();
                }
            }
        }, 500);
    }

    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onViewClick(View view) {
            // Base result intent carrying the slot position and type. Every branch that returns
            // directly to the host reuses it.
            Intent intent = new Intent();
            intent.putExtra("itinerary.passenger.selected.position", mPassengerPostion);
            intent.putExtra("reviewitinerary.newpassenger.type", mPassengerType.getValue());
            
            switch (view.getId()) {
                case R.id.itineraryPassengerSelect_owner:
                    if (mOwnerInfo != null) {
                    	if (isViewEnableClick) {
                    		isViewEnableClick = false;
							PassengerDetails details = mOwnerInfo.clone();
                            details.existTravelMateList = true;
							
							// A teenager slot whose date of birth fails validatePaxDOB sends the
							// member into NewPassengerActivity to be edited (PASSENGER_MODIFY 14,
							// request 1), and case 1 of onActivityResult forwards that result. Any
							// other case returns the member directly with add method 1 and the
							// selected.user flag set.
							if (mPassengerType == PassengerDetails.Type.TEENAGER && !FareBrandingUtils.validatePaxDOB(details.dateOfBirth, mPassengerType)) {
								Intent newPassengerIntent = new Intent(getActivity(), NewPassengerActivity.class);
								newPassengerIntent.putExtra("itinerary.passenger.selected.data", details);
								newPassengerIntent.putExtra("reviewitinerary.newpassenger.type", mPassengerType.getValue());
								newPassengerIntent.putExtra("PASSENGER_MODIFY", 14);
								
								getActivity().startActivityForResult(newPassengerIntent, 1);
						    	getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
							}
							else {
								intent.putExtra("itinerary.passenger.selected.data", details);
								intent.putExtra("itinerary.passenger.add.method",  1);
								intent.putExtra("itinerary.passenger.selected.user", true);
								
								getActivity().setResult(Activity.RESULT_OK, intent);
								getActivity().finish();
								getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
							}
                    	}
                    }
                    break;
                case R.id.itineraryPassengerSelect_add_new:  
                	if (isViewEnableClick) {
                		isViewEnableClick = false;
						
						intent.setClass(getActivity(), NewPassengerActivity.class);
    					getActivity().startActivityForResult(intent, 1);
    					getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
                	}
                    break;
                case R.id.itineraryPassengerSelect_add_from_contact:
                	// The first time, an explanatory dialog appears and can open the picker; after
                	// access has been recorded, the picker opens straight away.
                	if(!ReviewItineraryUtils.isAccessedContact(getActivity()))
                	{
                		showAccessContactPanel(mOnClickListener);
                	}
                	else{
                		startPickContactIntent();
                	}
                    break;
            }
            enableView();
        }
    };
    
    private void startPickContactIntent() {
        Intent intent = new Intent(getActivity(), PickerContactsListActivity.class);
        // Request code 12; case 12 of onActivityResult handles it by chaining into
        // NewPassengerActivity.
        getActivity().startActivityForResult(intent, 12);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    private void initButtons() {
        mAddFromContact.setText(TridionHelper.getTridionString("fly_add_contacts_title"));
        mAddNew.setText(TridionHelper.getTridionString("FL_AddPax.Title"));

        mAddFromContact.setOnClickListener(mOnClickListener);
        mAddNew.setOnClickListener(mOnClickListener);
    }

    private void initOwner() {
        // Only adult and teenager slots can be filled by the member, so the profile is requested
        // only for them. Other slots hide the owner panel and the label.
        if (mPassengerType == PassengerDetails.Type.ADULT || mPassengerType == PassengerDetails.Type.TEENAGER) {
            // request for User photo will be made after Skyward profile is retrieved and translated to PassengerDetails
            mController.getMember();
        } else {
            mOwnerPanel.setVisibility(View.GONE);
            mFFLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the cached user image when one exists. Otherwise it asks the controller, whose answer
     * arrives later through onRetrieveUserPhoto.
     */
    private void updateUserPhoto() {
        Bitmap bitmap = EmiratesCache.instance().getUserImage();
        if (bitmap != null) {
            addUserPhoto(bitmap);
        } else {
            mController.getUserPhoto();
        }
    }

    /**
     * Matches p against the already-added passengers by comparing id with ==, and skips null
     * entries. The array is loaded from the cache on first use. If the cache has nothing, the
     * method returns false and leaves the field null, so the next call tries the cache again. A
     * null p always gives false.
     */
    boolean isExisting(PassengerDetails p) {
        if (mAddedPassengerList == null) {
            mAddedPassengerList = (PassengerDetails[]) EmiratesCache.instance().get("PASSENGER_LIST");
            if (mAddedPassengerList == null) {
                return false;
            }
        }

        if (p != null) {
            for (int i = 0; i < mAddedPassengerList.length; i++) {
                if (mAddedPassengerList[i] != null && mAddedPassengerList[i].id == p.id) {
                    return true;
                }
            }
        }
        return false;
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        restoreStateIfNeeded(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	
    	// A result with no data intent is ignored in every case, so nothing is sent back to the
    	// host.
    	if (data != null) {
	    	switch(requestCode){
			// A contact was picked. Its data URI is handed to NewPassengerActivity under request
			// 1, so the finished passenger comes back through case 1.
			case 12:
				{
					Intent intent = new Intent(getActivity(), NewPassengerActivity.class);
					intent.setData(data.getData());
					intent.putExtra("itinerary.passenger.selected.position", mPassengerPostion);
		            intent.putExtra("reviewitinerary.newpassenger.type", mPassengerType.getValue());
					getActivity().startActivityForResult(intent, 1);
                    getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
                }
                break;
			// An edited travelmate is returned only when NewPassengerActivity reports add method
			// 2. Any other value leaves this screen open.
			case 13:
				if (data != null && data.getIntExtra("itinerary.passenger.add.method", 0) == 2) {
					// The add method is overwritten with the request code. For example, a
					// travelmate result reporting method 2 reaches the host as method 13, so the
					// host can tell which path produced the passenger.
					data.putExtra("itinerary.passenger.add.method",  requestCode);
					getActivity().setResult(resultCode, data);
					getActivity().finish();
					getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
				}
				break;
			// Results from new-passenger, contact and teenager-edit flows are forwarded with the
			// original resultCode and data.
			case 1:
				data.putExtra("itinerary.passenger.add.method",  requestCode);
		    	getActivity().setResult(resultCode, data);
		    	getActivity().finish();
		    	getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);	 	
		    	break;
			case 2:
				data.putExtra("itinerary.passenger.add.method",  requestCode);
				getActivity().setResult(resultCode, data);
				getActivity().finish();
				getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
	    	}
    	}
    }

    private void restoreStateIfNeeded(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

	/**
	 * The cached travelmates are shown first, when present, and their notice is hidden after one
	 * second. Unless the invalidate flag is set, the method then checks the network: offline shows
	 * a failure and returns without fetching, while online shows a please-wait notice. The fetch
	 * then always runs, so with invalidate true it starts with no notice and no network check.
	 * Non-members skip all of this.
	 */
	void processRetrieveTravelmatesData() {
    	boolean invalidate = false;
		
    	if(FareBrandingUtils.isSkywardMember()) {
    		//Retrieve travel mate list from cache
    		List<MyAccountTravelmate> travelmates = EmiratesCache.instance().getTravelMateList();
			
			if(travelmates != null) {
				mTravelmates = travelmates;
	        	mTravelmatesListAdapter.changeDataSet(mTravelmates);
	        	
	        	// Hides the notification one second after the cached list is displayed.
	        	new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    	mGSRNotification.hideGSRNotification(); 
                    }
                }, 1000);
	        }
			
			try {
				// If reading the flag throws, the cached flag is reset to false and invalidate
				// stays false, so the network check still runs.
				invalidate = EmiratesCache.instance().isInvalidateTravelMateList();
			}
			catch (Exception e) {
				 EmiratesCache.instance().putInvalidateTravelMateListToCache(false);
			}
			
			if(!invalidate) {
				if(!mNetworkConnectionHelper.isNetworkAvailable(getActivity())) {
					mGSRNotification.showGsrNotification(GSRNotification.GSR_TYPE.GSR_FAIL, TridionHelper.getTridionString("app.EKSyncServiceManager.internet_connection_offline"), "");

                    mGTMUtilities.onServerSiteError("Book A Flight",
                            "app.EKSyncServiceManager.internet_connection_offline");

	            	return;
	            }
				mGSRNotification.showGsrNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, TridionHelper.getTridionString("notification.PleaseWait.text"), "");
			}
			
	        // On success, the list replaces the shown data and the cache, and the notice is hidden
	        // after one second. Any exception during that update is sent to onFailure, which shows
	        // and reports the error.
	        mController.getTravelmates(new IMyAccountService.MyAccountReceiveCallBackForList<MyAccountTravelmate>() {
	            @Override
	            public void onSuccess(List<MyAccountTravelmate> entity) {
	                try {                    
	                    mTravelmates = entity;
	                    mTravelmatesListAdapter.changeDataSet(mTravelmates);
	                    EmiratesCache.instance().putTravelMateListToCache(entity);
	                    
	                    new Handler().postDelayed(new Runnable() {
	                        @Override
	                        public void run() {
	                        	mGSRNotification.hideGSRNotification(); 
	                        }
	                    }, 1000);
	                    
	                } catch (Exception e) {
	                    onFailure(e);
	                }
	            }

	            @Override
	            public void onNetworkFailure() {
	            	mGSRNotification.showGsrNotification(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage("001.detail"), "");

                    mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
	            }
	            
	            @Override
	            public void onFailure(Exception exc) {
	            	mGSRNotification.showGsrNotification(GSRNotification.GSR_TYPE.GSR_FAIL, "Retrieve travel mate fail:" + exc.getMessage(), "");

                    mGTMUtilities.onServerSiteError("Book A Flight",
                            "Retrieve Travel Mate Fail:" + exc.getMessage());
	            }
	        });
    	}
    }
    
    /**
     * The negative button carries the OK label. It opens the contact picker and records the
     * access, so later taps skip this dialog. The positive button, which carries the cancel label,
     * and a dialog cancel both call enableView only.
     */
    public void showAccessContactPanel(final OnClickListener onClickListener)
    {
    	final GenericDialogBuilder builder = new GenericDialogBuilder(getActivity());
        builder.setMessage(TridionHelper.getTridionString("myAccount.travelmatemvc.access"));
        builder.setNegativeButton(TridionHelper.getTridionString("FL_SearchResults.Ok.Text"), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				onClickListener.enableView();
				dialog.dismiss();
				startPickContactIntent();
				ReviewItineraryUtils.setAccessedContact(getActivity(), true);
			}
		});
        builder.setPositiveButton(TridionHelper.getTridionString("FL_SearchResults.AlertCancrel.Text"), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				onClickListener.enableView();
				dialog.dismiss();
			}
		});
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                onClickListener.enableView();

            }
        });
        builder.create().show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	if (isViewEnableClick) {
	        // Reacts only to taps on the travelmate list, on rows the adapter does not mark as
	        // selected. It builds a PassengerDetails for the slot's type and opens
	        // NewPassengerActivity with request 13 and PASSENGER_MODIFY 13, and case 13 of
	        // onActivityResult handles the result.
	        if (parent.getId() == mFFListView.getId() && !mTravelmatesListAdapter.isSelectedIndx(position)) {
	        	isViewEnableClick = false;
	        	
	            PassengerDetails passDetails = new PassengerDetails(mTravelmates.get(position), mPassengerType);
	            passDetails.existTravelMateList = true;
	            
	            Intent intent = new Intent(getActivity(), NewPassengerActivity.class);
	            intent.putExtra("itinerary.passenger.selected.data", passDetails);
	            intent.putExtra("reviewitinerary.newpassenger.type", mPassengerType.getValue());
	            intent.putExtra("itinerary.passenger.selected.position", mPassengerPostion);
	            intent.putExtra("PASSENGER_MODIFY", 13);
	            getActivity().startActivityForResult(intent, 13);
	            getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
	        }
    	}
    }

    private void onAddMember(SkywardsMemberEntity profile, Exception exception) {
        // A missing profile or Skywards profile hides only the owner panel, leaving the label as
        // checkGuestUser set it.
        if (profile != null && profile.skywardsProfile != null) {
            mOwnerInfo = new PassengerDetails(getActivity(), profile, mPassengerType);
            if (mOwnerInfo != null) {
                mOwnerPanel.update(mOwnerInfo);
                // An owner already in the itinerary gets a selected mark and no click listener, so
                // the same person cannot be added twice.
                if (isExisting(mOwnerInfo)) {
                    mOwnerPanel.showSelectedMark();
                } else {
                    mOwnerPanel.setOnClickListener(mOnClickListener);
                }
                updateUserPhoto();
            } else {
                mOwnerPanel.setVisibility(View.GONE);
                mFFLabel.setVisibility(View.GONE);
            }
        } else {
            mOwnerPanel.setVisibility(View.GONE);
        }
    }

    /**
     * The photo goes onto the panel even when mOwnerInfo is null. When it is set, the bitmap is
     * converted to JPEG bytes through ImageUtils and stored on mOwnerInfo.image. On failure the
     * image is cleared and the error is reported.
     */
    private void addUserPhoto(Bitmap bitmap) {
        mOwnerPanel.updatePhoto(bitmap);
        if (mOwnerInfo != null) {
            ImageUtils.convertBitmapToJpegFrom(bitmap, new ImageUtils.ScalingParameters(640), 75, new ImageUtils.Callback<byte[]>() {
                @Override
                public void onSuccess(byte[] result) {
                    mOwnerInfo.image = result;
                }

                @Override
                public void onFailure() {
                    mOwnerInfo.image = null;
                    mGTMUtilities.onServerSiteError("Book A Flight", "Failure");
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clicks are enabled again each time the screen resumes, for example on return from
        // NewPassengerActivity or the contact picker.
        isViewEnableClick = true;
    }
}
