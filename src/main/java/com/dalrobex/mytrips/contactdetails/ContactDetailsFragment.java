/*
 * Drives a screen where the user enters an email to add as contact details for a trip.
 * onViewCreated injects dependencies, fills the view's texts and builds the presenter from the
 * booking reference and surname in the fragment arguments. The view then calls back through the
 * Listener methods: validateEmail checks input as it is typed, and onEmailSubmitted reloads the
 * trip and saves the email off the main thread. On success the email is returned to the calling
 * activity, which is then finished.
 */
package com.dalrobex.mytrips.contactdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;

import javax.inject.Inject;
import javax.inject.Named;

import core.ActivityTransitions;
import core.AddContactDetailsFunction;
import core.AddContactDetailsUseCase;
import core.AlertDialogHelper;
import core.AppComponent;
import core.AppConfig2;
import core.BaseFragment;
import core.ColorResolver2;
import core.CompletableOperation;
import core.ComponentHolder;
import core.ContactDetailsContract;
import core.ContactDetailsErrorConsumer;
import core.ContactDetailsPresenter;
import core.ContactDetailsSavedAction;
import core.ContactDetailsView;
import core.DisposableBag;
import core.ErrorDialogListener;
import core.NavigationButton;
import core.NullChecks;
import core.ObserveOnCompletable;
import core.RxAssemblyHook;
import core.RxHooks;
import core.Scheduler;
import core.SubscribeOnCompletable;
import core.TridionManager;
import core.ValidationUtils;

public class ContactDetailsFragment extends BaseFragment implements ContactDetailsContract.Listener {

    @Inject
    public TridionManager tridionManager;
    @Inject
    public AppConfig2 config;
    @Inject
    public MyTripsRepository myTripsRepository;
    @Inject
    public AddContactDetailsUseCase addContactDetailsUseCase;
    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThread;
    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;
    /**
     * Set in onViewCreated; showProgress and hideProgress assume it is non-null.
     */
    private View progressView;
    /**
     * Created at the end of onViewCreated; every listener method and onDestroyView dereference it,
     * so none may run before the view is created.
     */
    private ContactDetailsPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mytrips_contact_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shared component must be set up before this screen is shown; otherwise creation
        // fails with this message rather than later with a bare null.
        AppComponent appComponent = ComponentHolder.component;
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        // Injection has to come before the next lines, because the injected string lookup is used
        // to build the view and the injected use case and schedulers to build the presenter.
        appComponent.myTripsComponent().inject(this);
        // This local shadows the field until it has passed the null check.
        View progressView = view.findViewById(R.id.progress);
        if (progressView == null) {
            throw new NullPointerException(String.valueOf("This layout must contain progress bar from progress.xml"));
        }
        this.progressView = progressView;
        // The email-required entry is passed as a key, while the title and done-button texts are
        // resolved to strings first.
        ContactDetailsView bodyAdapter = new ContactDetailsView(tridionManager, view, this, NavigationButton.CLOSE,
                tridionManager.getString("mytripsRewrite.tripDetails.contactDetails.title"),
                "mytripsRewrite.tripDetails.contactDetails.email_required",
                tridionManager.getString("mytripsRewrite.tripDetails.contactDetails.email_done_button"));

        // The email-required title, its description and its indicator are all made visible, and
        // the title and description get the same color.
        String emailRequired = tridionManager.getString("mytripsRewrite.tripDetails.contactDetails.email_required");
        Context context = bodyAdapter.rootView.getContext();
        bodyAdapter.emailRequiredTitle.setText(emailRequired);
        bodyAdapter.emailRequiredTitle.setTextColor(ColorResolver2.getColor(context, 2131099959));
        bodyAdapter.emailRequiredTitle.setVisibility(View.VISIBLE);

        String emailRequiredDescription = tridionManager.getString(
                "mytripsRewrite.tripDetails.contactDetails.email_required_description");
        Context descriptionContext = bodyAdapter.rootView.getContext();
        bodyAdapter.emailRequiredDescription.setText(emailRequiredDescription);
        bodyAdapter.emailRequiredDescription.setTextColor(ColorResolver2.getColor(descriptionContext, 2131099959));
        bodyAdapter.emailRequiredDescription.setVisibility(View.VISIBLE);
        bodyAdapter.emailRequiredIndicator.setVisibility(View.VISIBLE);
        // Arguments must be present, or getString fails on null; a missing key gives a null
        // surname or booking reference to the presenter.
        Bundle extras = getArguments();
        String surname = extras.getString("SURNAME");
        String bookingRef = extras.getString("BOOKING_REF");
        presenter = new ContactDetailsPresenter(addContactDetailsUseCase, myTripsRepository, bodyAdapter, ioScheduler,
                mainThread,
                bookingRef, surname);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bag also holds the save subscription added in onEmailSubmitted.
        presenter.disposables.clear();
    }

    @Override
    public final boolean validateEmail(final String email) {
        // Empty input clears any error but still counts as invalid, so the user is not warned
        // before typing anything.
        if (email.isEmpty()) {
            presenter.view.hideError();
            return false;
        }
        if (!ValidationUtils.isValidEmail(email)) {
            presenter.view.showError("myTrips.sendingbp.invalid_email");
            return false;
        }

        presenter.view.hideError();
        return true;
    }

    @Override
    public final void onEmailSubmitted(final String email) {
        // Stored before the save starts so that onContactDetailsSaved can put it in the result
        // intent.
        presenter.email = email;
        presenter.view.showSubmitting();
        DisposableBag disposables = presenter.disposables;
        // The trip is reloaded by booking reference and surname, then AddContactDetailsFunction
        // maps it to the completable that adds this email.
        CompletableOperation saveContactDetails = presenter.repository.loadTrip(presenter.bookingReference, false,
                presenter.surname, 256).flatMapCompletable(new AddContactDetailsFunction(presenter, email));
        // Subscribe on the IO scheduler and observe on the main thread, passing each step
        // through the completable assembly hook when one is set.
        Scheduler subscribeScheduler = presenter.ioScheduler;
        // A null scheduler fails here when the chain is built, not when it is subscribed.
        NullChecks.requireNonNull(subscribeScheduler, "scheduler is null");
        SubscribeOnCompletable subscribeOn = new SubscribeOnCompletable(saveContactDetails, subscribeScheduler);
        RxAssemblyHook subscribeHook = RxHooks.onCompletableAssembly;
        CompletableOperation onIo = subscribeHook != null
                ? (CompletableOperation) RxHooks.apply(subscribeHook, subscribeOn) : subscribeOn;
        Scheduler observeScheduler = presenter.mainThreadScheduler;
        NullChecks.requireNonNull(observeScheduler, "scheduler is null");
        CompletableOperation observeOn = new ObserveOnCompletable(onIo, observeScheduler);
        RxAssemblyHook observeHook = RxHooks.onCompletableAssembly;
        // Success goes to ContactDetailsSavedAction and failure to ContactDetailsErrorConsumer,
        // both holding the presenter; adding the result to the bag lets onDestroyView clear it.
        disposables.add((observeHook != null
                ? (CompletableOperation) RxHooks.apply(observeHook, observeOn) : observeOn)
                .subscribe(new ContactDetailsSavedAction(presenter), new ContactDetailsErrorConsumer(presenter)));
    }

    @Override
    public final void onCloseClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public final void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public final void onContactDetailsSaved() {
        // The flag is written before the activity finishes, so it is saved even though the screen
        // is closing.
        config.putBoolean("CONTACTS_DETAILS_UPDATED", true);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("extra_email", presenter.email);
        if (getActivity() != null) {
            // The calling activity receives the submitted email under the extra_email key.
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
        }
        // The slide-down animation is set as the closing transition just before finish.
        ActivityTransitions.overrideTransition(getActivity(), 0, R.anim.slide_down_entry);
        getActivity().finish();
    }

    @Override
    public final void showErrorDialog(final String errorMessage) {
        // Title and positive button are left empty, so only the message and a cancel button come
        // from the lookup; ErrorDialogListener is given this fragment.
        new AlertDialogHelper(getContext()).showDialog("", errorMessage, "",
                tridionManager.getString("mytripsRewrite.triplist.delete_trip_alert_cancelbutton"),
                null, new ErrorDialogListener(this), 0);
    }

    @Override
    public void onNetworkConnected() {
        // Network state changes are only passed on to the view, which decides what to enable.
        presenter.view.setNetworkAvailable(true);
    }

    @Override
    public void onNetworkDisconnected() {
        presenter.view.setNetworkAvailable(false);
    }

}
