/*
 * Non-cancellable dialog fragment that hosts the trip-rename form. newInstance packs the trip
 * reference, current name, PNR creation timestamp and a name-changed flag into arguments. onCreate
 * injects the use case and schedulers from the app component, and onViewCreated reads the
 * arguments back, primes RenameTripView and builds a RenameTripContract that joins the view, this
 * screen and the use case. Network callbacks gate the submit button, and the screen methods let
 * the contract show progress, return the new name to the host activity or close it.
 */
package com.dalrobex.mytrips.renametrip;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.basecomponent.BaseDialogFragment;
import com.quamevik.emirates.injection.modules.ActivityContextModule;

import javax.inject.Inject;
import javax.inject.Named;

import o.AppComponent;
import o.ComponentHolder;
import o.RenameTripContract;
import o.RenameTripUseCase;
import o.Scheduler;

public class RenameTripFragment extends BaseDialogFragment implements RenameTripContract.RenameTripScreen {

    public static final String KEY_TRIP_REFERENCE     = "KEY_TRIP_REFERENCE";
    public static final String KEY_TRIP_NAME          = "KEY_TRIP_NAME";
    /**
     * These two keys are private because only newInstance writes them and only onViewCreated reads
     * them.
     */
    private static final String KEY_TRIP_PNR_CREATION_DATE_TIME = "KEY_TRIP_PNR_CREATION_DATE_TIME";
    private static final String KEY_IS_NAME_CHANGED = "KEY_IS_NAME_CHANGED";

    @Inject
    public RenameTripUseCase renameTripUseCase;
    @Inject
    @Named("mainThreadScheduler")
    public Scheduler uiScheduler;
    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;

    private RenameTripView renameTripView;
    private View progressBar;

    public static RenameTripFragment newInstance(String tripReference, String tripName,
                                                 String pnrCreationDateTime, boolean isNameChanged) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_TRIP_REFERENCE, tripReference);
        arguments.putString(KEY_TRIP_NAME, tripName);
        arguments.putString(KEY_TRIP_PNR_CREATION_DATE_TIME, pnrCreationDateTime);
        arguments.putBoolean(KEY_IS_NAME_CHANGED, isNameChanged);

        RenameTripFragment mRenameTripFragment = new RenameTripFragment();
        mRenameTripFragment.setArguments(arguments);
        return mRenameTripFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection needs the app-wide component to be set before any instance is created; if it
        // is not, creation fails with a NullPointerException carrying a setup message.
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        new ActivityContextModule(getActivity());
        appComponent.renameTripComponent().inject(this);
        // Back presses and outside taps cannot dismiss the dialog; back is instead handled by the
        // Dialog built in onCreateDialog.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(2131493084, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress view must exist in the inflated layout, because showProgress and
        // hideProgress use it without null checks.
        View progressBar = view.findViewById(R.id.progress);
        if (progressBar == null) {
            throw new NullPointerException(
                    "This layout must contain progress bar from progress.xml");
        }
        this.progressBar = progressBar;

        renameTripView = (RenameTripView) view.findViewById(R.id.rootView);
        renameTripView.setupRenameForm();

        String mTripReference = getArguments().getString(KEY_TRIP_REFERENCE);
        String mTripName = getArguments().getString(KEY_TRIP_NAME);
        String mPnrCreationDateTime = getArguments().getString(KEY_TRIP_PNR_CREATION_DATE_TIME);
        boolean isNameChanged = getArguments().getBoolean(KEY_IS_NAME_CHANGED);
        // The field is pre-filled only when the trip already has a custom name. For example, with
        // isNameChanged false and name "Summer trip", the field starts empty and the name reaches
        // only the contract.
        renameTripView.setRenameTripName(isNameChanged ? mTripName : "");
        renameTripView.setTripReference(mTripReference);
        renameTripView.setPnrCreationDateTime(mPnrCreationDateTime);

        new RenameTripContract(renameTripView, this,
                renameTripUseCase, ioScheduler, uiScheduler, mTripName);

        // The watcher is attached last, so the pre-filled name is not treated as a user edit;
        // otherwise the form-initiated analytics event and validation would fire during setup.
        renameTripView.setTextWatcherToTextField();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window are both checked before asking the window not to resize for
        // the soft keyboard.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public final View getContentView() {
        return renameTripView;
    }

    @Override
    public final void onNetworkOnline() {
        // Coming back online re-runs validation instead of enabling the button outright, so an
        // empty or invalid name keeps it disabled.
        renameTripView.submitAllowed = true;
        renameTripView.updateSubmitState();
    }

    @Override
    public final void onNetworkOffline() {
        // Clearing the flag also stops later validation from re-enabling the button while offline.
        renameTripView.submitAllowed = false;
        renameTripView.setSubmitButtonState(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back on this dialog finishes the whole host activity rather than only dismissing the
        // dialog.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                getActivity().finish();
            }
        };
    }

    @Override
    public final void finishWithResult(String tripName, String tripReference) {
        Intent mIntent = new Intent();
        mIntent.putExtra("TRIP_NAME", tripName);
        mIntent.putExtra("mTripReference", tripReference);
        getActivity().setResult(2222, mIntent);
        getActivity().finish();
    }

    @Override
    public final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void closeScreen() {
        getActivity().finish();
    }

}
