/*
 * Hosts the My Account screen: it builds its view and MyAccountController once, then acts as the
 * controller's Listener. In that role it turns the controller's requests into Android work, such
 * as starting camera or gallery pickers, opening other screens, adding child fragments and showing
 * status notifications through the host activity. Services are injected in onCreate and passed to
 * the view and controller in onCreateView, so that order matters. Results from started activities
 * return through onActivityResult, which re-enables the controller's views and forwards a picked
 * image URI or camera bitmap. Resume reloads profile photo and miles; pause dismisses the
 * tier-status dialog.
 */
package com.quamevik.emirates.presentation.myaccount;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.common.BaseNavigationFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;
import com.quamevik.emirates.presentation.myaccount.contactus.ContactEmiratesActivity;
import com.quamevik.emirates.presentation.myaccount.feedback.FeedBackActivity;
import com.quamevik.emirates.presentation.myaccount.guestmore.MyAccountGuestMoreActivity;
import com.quamevik.emirates.presentation.myaccount.offices.LocalEmiratesOfficeActivity;
import com.quamevik.emirates.presentation.registerskywards.RegistrationActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import javax.inject.Inject;

public class MyAccountFragment extends BaseNavigationFragment implements MyAccountController.Listener {

    public static final String DATA = "data";
    public static final String FRAGMENT_TAG_NAME = "TAG";

    /**
     * Request code for the feedback screen; onActivityResult has no branch for it, so its result
     * only re-enables the controller's views.
     */
    private static final int REQUESTCODE_FEEDBACK = 4;

    /**
     * Tridion keys
     */
    private static final String TRIDION_MENU_CONTACT_US = "cm_myskyward_item2";
    private static final String TRIDION_MENU_FEEDBACK = "cm_myskyward_item3";
    private static final String TRIDION_MENU_LOCAL_EMIRATES_OFFICE = "Local_Emirates_offices";

    private static final String TRIDION_THANKS_FOR_FEEDBACK = "myAccount.SendFeedbackVC.success";
    private static final String INTENT_IMAGE_TYPE = "image/*";

    /**
     * Request codes that let onActivityResult tell a gallery pick, which returns a URI, from a
     * camera capture, which returns a bitmap.
     */
    private static final int RESULT_LOAD_IMAGE_GALLERY = 999;
    private static final int RESULT_LOAD_IMAGE_CAMERA = 888;

    /**
     * Member Attributes
     */
    private MyAccountView myAccountView;
    private MyAccountController mMyAccountController;
    private View mContentView;

    /**
     * These fields stay null until onCreate calls inject; they cannot be private because the
     * injection adapter in this package assigns them directly.
     */
    @Inject
    protected IRememberMeService mRememberMeService;
    @Inject
    protected ISessionHandler mSessionHandler;
    @Inject
    protected ISkywardsMemberService mSkywardsMemberService;
    @Inject
    protected IMyAccountService mMyAccountService;
    @Inject
    protected ITridionManager mTridionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which hands mTridionManager and the other services to the
        // view and controller.
        EmiratesModule.getInstance().inject(this);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // When the view is requested again on the same fragment instance, the existing view and
        // controller are reused. Inflation happens only on the first call, with attachToRoot false
        // because the fragment manager adds the returned view itself.
        if (mMyAccountController == null || mContentView == null){
            mContentView = inflater.inflate(R.layout.myaccount_layout, container, false);
            myAccountView = new MyAccountView((ViewGroup) mContentView, mTridionManager);

            mMyAccountController = new MyAccountController(myAccountView, this, mSessionHandler,
                    mSkywardsMemberService, mMyAccountService, mTridionManager);
        }
        return mContentView;
    }

    /**
     * Reloads language-dependent text: the controller refreshes its content if it exists, and
     * invalidating the options menu makes onCreateOptionsMenu run again and re-read the Tridion
     * menu titles.
     */
    public void refreshTridion() {
        if (mMyAccountController != null) {
            mMyAccountController.refreshOnLanguageChange();
        }
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for every result, including cancelled ones and the feedback request, before the
        // image branches.
        mMyAccountController.enableViews();

        if (requestCode == RESULT_LOAD_IMAGE_GALLERY && resultCode == Activity.RESULT_OK
                && data != null) {
            Uri selectedImage = data.getData();
            mMyAccountController.processImageUpdateFrom(selectedImage);
        } else if (requestCode == RESULT_LOAD_IMAGE_CAMERA && resultCode == Activity.RESULT_OK
                && data != null) {
            // Without an output URI, the image-capture intent returns a small thumbnail Bitmap in
            // the "data" extra; a null bitmap is ignored.
            Bitmap image = (Bitmap) data.getExtras().get("data");
            if (image != null) {
                mMyAccountController.processUpdateProfilePhoto(image);
            }
        }

    }

    /**
     * View Events
     */
    @Override
    public void onSelectFacebookImageProcess() {
        Toast.makeText(getActivity(), "Not implemented yet", Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onSelectCameraImageProcess() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // ActivityNotFoundException is thrown when no installed app handles image capture; the
        // user then sees a generic technical-error notification.
        try {
            startActivityForResult(cameraIntent, RESULT_LOAD_IMAGE_CAMERA);

        } catch (ActivityNotFoundException exception) {
            showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, getResources()
                    .getString(R.string.technical_error_problem), "");
        }
    }

    @Override
    public void onSelectGalleryImageProcess() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Limits the pick to image MIME types from the external media store.
        galleryIntent.setType(INTENT_IMAGE_TYPE);
        try {
            startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE_GALLERY);
        } catch (ActivityNotFoundException exception) {
            showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, getResources()
                    .getString(R.string.technical_error_problem), "");
        }
    }

    @Override
    public void onChangeFragment(Class<? extends Fragment> fragmentClass,
            Map<String, Object> arguments, int containerId) {

        try {
            // The fragment is added to containerId under the tag from BaseFragment, so
            // fragmentClass must extend BaseFragment. Executing pending transactions at once
            // attaches the fragment before the controller starts tracking it.
            final Fragment fragmentInstance = getFragmentInstance(fragmentClass, arguments);

            getFragmentManager()
                    .beginTransaction()
                    .add(containerId, fragmentInstance,
                            ((BaseFragment) fragmentInstance).getFragmentDefaultTag()).commit();
            getFragmentManager().executePendingTransactions();

            mMyAccountController.setCurrentProcessingFragment(fragmentInstance);

        } catch (Exception e) {
            // Reflection failures from getFragmentInstance, and any other error here, are rethrown
            // unchecked because the listener method declares no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onGuestJoinButtonProcess() {
        Intent registerIntent = new Intent(getActivity(), RegistrationActivity.class);
        startActivity(registerIntent);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void onGuestMoreButtonProcess() {
        startActivity(new Intent(getActivity(), MyAccountGuestMoreActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    @Override
    public void showGSR(GSRNotification.GSR_TYPE type, String message, String details) {
        // Skipped when detached or not visible, so notifications appear only while this screen is
        // on view; the host must be a GlobalNavigationActivity.
        if ((getActivity() != null) && (isVisible())) {
            final GlobalNavigationActivity navigationActivity = (GlobalNavigationActivity) getActivity();
            navigationActivity.showGSR(type, message, details);
        }
    }

    @Override
    public void hideGSR() {
        if ((getActivity() != null) && (isVisible())) {
            final GlobalNavigationActivity navigationActivity = (GlobalNavigationActivity) getActivity();
            navigationActivity.hideGSR();
        }
    }

    /**
     * Private Methods
     */
    private Fragment getFragmentInstance(Class<? extends Fragment> fragmentClass,
            Map<String, Object> arguments) throws IllegalAccessException,
            java.lang.InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        // With null arguments, the public no-argument constructor is used. Otherwise the class
        // must declare a public static newInstance(Map) method, which receives the map unchanged;
        // the receiver passed to invoke is ignored for a static method.
        if (arguments == null) {
            return fragmentClass.newInstance();
        } else {
            final Method method = fragmentClass.getMethod("newInstance", Map.class);
            return (Fragment) method.invoke(fragmentClass, arguments);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Menu titles come from Tridion keys; if a lookup or findItem throws, the exception is
        // caught and the items not yet set keep their titles from menu_myaccount.
        try {
            inflater.inflate(R.menu.menu_myaccount, menu);
            menu.findItem(R.id.menu_contactEmirates)
                    .setTitle(
                            mTridionManager.getValueForTridionKey(
                                    TRIDION_MENU_CONTACT_US));
            menu.findItem(R.id.menu_local_emirates_office)
                    .setTitle(
                            mTridionManager.getValueForTridionKey(
                                    TRIDION_MENU_LOCAL_EMIRATES_OFFICE));
            menu.findItem(R.id.menu_app_feedback).setTitle(
                    mTridionManager.getValueForTridionKey(
                            TRIDION_MENU_FEEDBACK));

        } catch (Exception ex){
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_contactEmirates:
                Intent contactIntent = new Intent(getActivity(), ContactEmiratesActivity.class);
                startActivity(contactIntent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;

            case R.id.menu_local_emirates_office:
                Intent localIntent = new Intent(getActivity(), LocalEmiratesOfficeActivity.class);
                startActivity(localIntent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;

            case R.id.menu_app_feedback:
                Intent i = new Intent(getActivity(), FeedBackActivity.class);
                // The feedback screen gets the member's email under the extra key email_address,
                // and its result comes back with REQUESTCODE_FEEDBACK.
                i.putExtra("email_address", mMyAccountController.getMemberEmail());
                startActivityForResult(i, REQUESTCODE_FEEDBACK);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;

            default:
                break;
        }

        // Every item, handled or not, is still passed to the superclass, and its return value is
        // used.
        return super.onOptionsItemSelected(item);
    }

    public MyAccountController getMyAccountController() {
        return mMyAccountController;
    }

    @Override
    public void onLeftDrawerStateChange(boolean isOpen) {
        // Opening the left drawer clears focus from whichever view inside this screen's content
        // holds it.
        if(isOpen){
            mContentView.clearFocus();
        }
    }

    @Override
    public void onLeftDrawerStateClosed(String DrawerTag) {
        // The drawer tag is not checked, so closing any left drawer shows the tier-status dialog.
        mMyAccountController.showTierStatusViewerDialog();
    }

    /**
     * Life cycle
     */
    @Override
    public void onResume() {

        super.onResume();
        // The controller exists only after the first onCreateView; once it does, photo and miles
        // are fetched again on every resume.
        if (mMyAccountController != null){
            if(mContentView != null){
                mMyAccountController.notifyNewScreenIsLoaded();
            }
            mMyAccountController.retrieveProfilePhoto();
            mMyAccountController.retrieveSkywardsMiles();
            mMyAccountController.getSkywardMiles();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onLeftDrawerStateClosed, so the tier-status dialog does not stay open while
        // the fragment is paused.
        mMyAccountController.dismissTierStatusViewerDialog();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Once the view exists, the host GlobalNavigationActivity is asked to show its My Account
        // notification alert.
        super.onViewCreated(view, savedInstanceState);
        ((GlobalNavigationActivity) getActivity()).showMyAccountNotificationAlert();
    }
}
