/*
 * Runs the non-cancellable rename-trip dialog and links its form, a RenamePresenter and the host
 * RetrieveTripActivity. Injection in onCreate supplies the use case and the two schedulers, which
 * onViewCreated hands to a new RenamePresenter together with the RetrieveRenameTripView and this
 * fragment as its RenameView. The RenameView callbacks act on the activity: they write its trip
 * name fields, open trip detail, or forward its pnrError to the retrieve fragment, and they clear
 * its rename-active flag when the dialog closes. Network callbacks flip the view's dialogActive
 * flag, which gates the submit button. The view's submitted flag is saved so that a submit in
 * progress is shown again after recreation.
 */
package com.dalrobex.mytrips.retrievetrip;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.basecomponent.BaseDialogFragment;
import com.quamevik.emirates.injection.modules.ActivityContextModule;

import javax.inject.Inject;
import javax.inject.Named;

import o.AppComponent;
import o.ComponentHolder;
import o.Logger;
import o.RenamePresenter;
import o.RenameTripUseCase;
import o.Scheduler;

public class RetrieveRenameTripFragment extends BaseDialogFragment implements RenamePresenter.RenameView {

    @Inject
    public RenameTripUseCase         renameTripUseCase;
    @Inject
    @Named("ioScheduler")
    public Scheduler                 ioScheduler;
    @Inject
    @Named("mainThreadScheduler")
    public Scheduler                 mainScheduler;
    RenamePresenter renamePresenter;
    private RetrieveRenameTripView      renameTripView;
    private View                        progressView;

    private RetrieveTripActivity tripActivity;



    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fails fast if the shared component was never initialised, instead of leaving the
        // injected fields null.
        final AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        new ActivityContextModule(getActivity());
        // Injection must run before onViewCreated, which passes renameTripUseCase and both
        // schedulers to the presenter.
        component
                .getInjectionComponent()
                .getActivityInjector()
                .inject(this);
        Logger.log("setIsRenameTripActive(true)");
        // With back press also ignored in onCreateDialog, the dialog closes only through
        // onRenameCancelled or onRenameDismissed.
        setCancelable(false); //not cancellable
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a RetrieveTripActivity; every callback below dereferences this
        // reference.
        tripActivity = (RetrieveTripActivity) getActivity();
        tripActivity.setRenameActive(true);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != renameTripView) {
            // Skipped when the view was never created; onViewCreated reads this flag back to
            // restore the submitting state.
            outState.putBoolean("IS_DIALOG_RUNNING_ON_RENAME", renameTripView.submitted);
        }
    }

    @Override
    public final View getSnackBarAnchorView() {
        return renameTripView;
    }

    @Override
    public final void onNetworkOnline() {
        // dialogActive is only one of the conditions updateSubmitButton checks, so going online
        // enables submit only if the current name is also valid.
        renameTripView.dialogActive = true;
        renameTripView.updateSubmitButton();
    }

    @Override
    public final void onNetworkOffline() {
        renameTripView.dialogActive = false;
        // Going offline disables submit without any validation.
        renameTripView.setSubmitButtonState();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rename_trip_list, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final View progress = view.findViewById(R.id.progress);
        // The layout must contain a view with id progress; showProgressView and hideProgressView
        // use it without null checks.
        if (progress == null) {
            throw new NullPointerException("This layout must contain progress bar from progress.xml");
        }
        progressView = progress;
        renameTripView = (RetrieveRenameTripView) view.findViewById(R.id.rootView);
        renameTripView.setupRenameForm();
        // A new presenter is built each time the view is created, wrapping the view and using this
        // fragment for callbacks.
        renamePresenter = new RenamePresenter(renameTripView, getActivity(), this, renameTripUseCase, ioScheduler, mainScheduler);

        if (null != savedInstanceState) {
            // A saved true flag means a submit was under way, so the button is disabled again, the
            // view's listener is notified and the keyboard is hidden.
            if (savedInstanceState.getBoolean("IS_DIALOG_RUNNING_ON_RENAME")) {
                renameTripView.showSubmitting();
            }
        }

        renameTripView.setTextWatcherToTextField();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so the soft input mode
        // is set only on a dialog window.
        if (null != getDialog()) {
            final Window window = getDialog().getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING); //keyboard does not resize the dialog
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press is swallowed here because setCancelable(false) alone does not stop it
        // reaching the dialog.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public final void onBackPressed() {
                //back press is ignored
            }
        };
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public final void onSubmit(final String tripName) {
        // The name and change flag must be set first, because openTripDetail copies both into the
        // TripDetailRequest.
        tripActivity.tripName = tripName;
        tripActivity.tripNameChanged = true;
        tripActivity.openTripDetail(true);
    }
    @Override
    public final void onRenameCancelled() {

        // The dialog is dismissed and the rename flag cleared only while a dialog exists; the
        // retrieve fragment is then asked to getTrip with the stored pnrError.
        if (null != getDialog()) {
            getDialog().dismiss();
            tripActivity.setRenameActive(false);
        }
        if (null != tripActivity.tripFragment) {
            tripActivity.tripFragment.presenter.view.getTrip
                    (tripActivity.pnrError);
        }
    }

    @Override
    public final void onOpenTripDetail() {
        tripActivity.openTripDetail(true);
    }

    @Override
    public final void showProgressView() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgressView() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public final void onRenameDismissed() {
        // Nothing is forwarded until a PNR response has arrived; with a PNR reference trip detail
        // opens, otherwise the retrieve fragment gets pnrError. The dialog is dismissed in every
        // case.
        if (tripActivity.pnrResponseReceived) {
            if (null != tripActivity.tripPnrRef) {
                tripActivity.openTripDetail(true);
            } else {
                if (null != tripActivity.tripFragment) {
                    tripActivity.tripFragment.presenter.view.getTrip
                            (tripActivity.pnrError);
                }
            }
        }
        if (null != getDialog()) {
            getDialog().dismiss();
            tripActivity.setRenameActive(false);
        }
    }
}
