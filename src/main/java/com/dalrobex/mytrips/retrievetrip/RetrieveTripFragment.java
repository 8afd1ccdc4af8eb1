/*
 * Shows the retrieve-trip form as a dialog and connects it to a RetrieveTripPresenter. onCreate
 * injects the two schedulers and the trips repository from the shared app component. onViewCreated
 * then builds the presenter around the RetrieveTripView and this fragment, which serves as the
 * presenter's Contract. Through that contract the presenter toggles progress, enables or disables
 * submit on network changes, closes the host activity and passes rename or detail requests to
 * RetrieveTripActivity. Typed text, the two parcelable lists and the dialog-running flag are saved
 * in onSaveInstanceState and restored in onViewCreated. onDestroyView cancels the presenter's
 * subscriptions.
 */
package com.dalrobex.mytrips.retrievetrip;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.mytrips.NameValuePair;
import com.dalrobex.mytrips.basecomponent.BaseDialogFragment;
import com.quamevik.emirates.injection.modules.ActivityContextModule;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import shared.AppComponent;
import shared.ComponentHolder;
import shared.FragmentHost;
import shared.Logger2;
import shared.RetrieveTripPresenter;
import shared.Scheduler;

public class RetrieveTripFragment extends BaseDialogFragment implements RetrieveTripPresenter.Contract {

    private View progressView;
    private RetrieveTripView retrieveTripView;
    private RetrieveTripActivity retrieveActivity;

    /**
     * Receives the child fragment manager when showRetrieveDialog runs; nothing in this class
     * assigns it, so it must be set before that call.
     */
    ResultListener resultListener;

    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThread;

    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;

    @Inject
    public MyTripsRepository myTripsRepository;
    /**
     * Created in onViewCreated; onDestroyView relies on it being non-null.
     */
    RetrieveTripPresenter presenter;


    /**
     * Restored from saved state in onViewCreated and written back only when both lists are
     * non-null.
     */
    ArrayList<NameValuePair> pnrList;
    ArrayList<NameValuePair> tripImageList;


    public interface ResultListener {
        void onRetrieveResult(FragmentHost host);
    }



    /**
     * Injection must finish here, before onViewCreated, because the presenter is built from the
     * injected schedulers and repository; it throws if ComponentHolder.component was never set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ComponentHolder.component;
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        new ActivityContextModule(getActivity());
        appComponent.getRetrieveTripComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without a parent and must contain the progress view and a
        // RetrieveTripView with id rootView, both of which onViewCreated looks up.
        return inflater.inflate(2131493086, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fails fast when the progress view is missing, since showProgress and hideProgress use it
        // without a null check.
        View progressView = view.findViewById(R.id.progress);
        if (null == progressView) {
            throw new NullPointerException(String.valueOf("This layout must contain progress bar from progress.xml"));
        }

        this.progressView = progressView;
        retrieveTripView = (RetrieveTripView) view.findViewById(R.id.rootView);
        retrieveActivity = (RetrieveTripActivity) getActivity();
        presenter = new RetrieveTripPresenter(retrieveTripView, myTripsRepository, getActivity(), this, pnrList, tripImageList, mainThread, ioScheduler);
        if (null != savedInstanceState) {
            pnrList = savedInstanceState.getParcelableArrayList("list_pnr_retrieve_dialog");
            tripImageList = savedInstanceState.getParcelableArrayList("list_trip_image_retrieve_dialog");
            retrieveTripView.setLastName(savedInstanceState.getString("ETV_TEXT_LAST_NAME"));
            retrieveTripView.setTripReference(savedInstanceState.getString("ETV_TEXT_PNR"));
            if (savedInstanceState.getBoolean("IS_DIALOG_RUNNING_ON_RETRIEVE")) {
                retrieveTripView.isDialogRunning = true;
                retrieveTripView.setSubmitButtonState();
                retrieveTripView.listener.onDialogStarted();
            }
        }
        // Watchers are attached after the saved text is restored, so the setText calls above
        // trigger neither validation nor the first-keystroke analytics event.
        retrieveTripView.setTextWatcherToTextFields();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops pending presenter work so that its callbacks do not reach a view that has been
        // torn down.
        presenter.subscriptions.unsubscribe();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press finishes the whole host activity instead of only dismissing the dialog.
        return new Dialog(getActivity(), getDialogTheme()){
            @Override
            public void onBackPressed() { // finish activity on back press
                getActivity().finish();
            }
        };
    }

    @Override
    public void onStart() { // keep the window from resizing when the keyboard is shown
        super.onStart();
        if (null != getHostActivity()) {
            getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    @Override
    public View getSnackBarAnchorView() {
        return retrieveTripView;
    }

    @Override
    public void onNetworkOnline() {
        // Going online marks the view active and then recomputes submit from the current field
        // contents.
        retrieveTripView.isActive = true;
        retrieveTripView.updateSubmitState();
    }

    @Override
    public void onNetworkOffline() {
        // Going offline disables submit no matter what the fields contain.
        retrieveTripView.isActive = false;
        retrieveTripView.setSubmitButtonState();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pnrList != null && tripImageList != null) {
            outState.putParcelableArrayList("list_pnr_retrieve_dialog", pnrList);
            outState.putParcelableArrayList("list_trip_image_retrieve_dialog", tripImageList);
        }
        // Both texts are stored under the keys that onViewCreated reads back.
        outState.putString("ETV_TEXT_LAST_NAME", retrieveTripView.getLastName());
        outState.putString("ETV_TEXT_PNR", retrieveTripView.getTripReference());
        if (null != retrieveTripView) {
            outState.putBoolean("IS_DIALOG_RUNNING_ON_RETRIEVE", retrieveTripView.isDialogRunning);
        }
    }



    @Override
    public void closeActivity() {
        retrieveActivity.finish();
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onRenamePageRequested(boolean openDetail, String tripName, String tripPnr) {
        // The name and reference are stored on the activity before the check, so they are set even
        // when the detail page is not opened.
        retrieveActivity.tripLastName = tripName;
        retrieveActivity.tripPnrRef = tripPnr;
        Logger2.log("rename page is active = %s", retrieveActivity.isRenameActive());
        if (!retrieveActivity.isRenameActive()) {
            Logger2.log("rename page is not active");
            retrieveActivity.openTripDetail(openDetail);
        }
    }



    @Override
    public void showRetrieveDialog() {
        resultListener.onRetrieveResult(getChildFragmentManager());
    }
}
