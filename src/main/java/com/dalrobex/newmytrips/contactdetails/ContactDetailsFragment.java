/*
 * Shows an email-entry form and forwards each edit and submit to EmailViewViewModel for validation
 * and saving. It renders the view model's state (loading, hiding validation errors, done-button
 * enablement) and reacts to its one-off events (validation error, success, failure). On success it
 * sets a config flag and may open a redirect deep link inside this app's package; the host
 * activity finishes either way. Network changes re-run button-state resolution, so the done button
 * also depends on connectivity. The injected fields must be set before onViewCreated, which uses
 * all three.
 */
package com.dalrobex.newmytrips.contactdetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.Util;
import com.dalrobex.base.view.CustomDialog;
import com.dalrobex.mytrips.R;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.newmytrips.contactdetails.email.EmailView;
import com.dalrobex.newmytrips.contactdetails.email.NavigationIcon;
import com.dalrobex.userinterface.common.UiUtils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@AndroidEntryPoint
public class ContactDetailsFragment extends Hilt_ContactDetailsFragment implements EmailViewViewModel.View {

    /**
     * This is the page name returned by getBoxeverPageName for analytics.
     */
    private static final String BOXEVER_NAME_CONTACT_DETAILS_PAGE = "Contact Details";

    @Inject
    TranslationProvider translationProvider;
    @Inject
    GlobalAppConfig config;
    @Inject
    UiUtils uiUtils;

    private EmailViewViewModel emailViewViewModel;
    private EmailView emailView;
    private Button doneButton;
    private View progress;

    /**
     * Any of the four values may be null. finishView later reads "redirectDeeplink" and
     * "EXTRA_WEBVIEW_PAYLOAD" back from these arguments.
     */
    public static ContactDetailsFragment getStartInstance(String bookingRef, String surname, String redirectDeeplink, String webviewPayload) {
        ContactDetailsFragment fragment = new ContactDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BOOKING_REF", bookingRef);
        bundle.putString("SURNAME", surname);
        bundle.putString("redirectDeeplink", redirectDeeplink);
        bundle.putString("EXTRA_WEBVIEW_PAYLOAD", webviewPayload);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The bundle is stored unchanged, so its keys must match those written by the other
     * getStartInstance.
     */
    public static ContactDetailsFragment getStartInstance(Bundle bundle) {
        ContactDetailsFragment fragment = new ContactDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.email_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views are read later by showProgressBar, enableDoneButton and showFailed.
        progress = Util.nonNull(view.findViewById(R.id.progress), "This layout must contain progress bar from progress.xml");
        doneButton = view.findViewById(R.id.actionbar_acceptclose_acceptbutton);

        // This fragment is passed as the callback, so EmailView's submit and resolve calls arrive
        // in onSubmitEmailAddress and resolveButtonState. The required-email text is passed as a
        // key, while the other texts are already resolved.
        emailView = new EmailView(translationProvider,
                view,
                this,
                NavigationIcon.CLOSE,
                translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.contactDetails.title"),
                "mytripsRewrite.tripDetails.contactDetails.email_required",
                translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.contactDetails.email_done_button"),
                uiUtils);
        emailView.setContentMessageTitle(translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.contactDetails.email_required"));
        emailView.setContentMessage(translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.contactDetails.email_required_description"));

        // The view model is scoped to this fragment, so it is shared across calls within that
        // scope rather than created per view.
        emailViewViewModel = new ViewModelProvider(this,
                getDefaultViewModelProviderFactory()
        ).get(EmailViewViewModel.class);

        // The order matters: showProgressBar sets the button first and enableDoneButton then
        // overrides it. Example: loading=false enables the button, then doneButtonEnabled=false
        // disables it again.
        LifecycleOwnerExtensionsKt.collectStateOnStart(this,
                emailViewViewModel.getState(),
                (state, continuation) -> {
                    showProgressBar(state.getLoading());
                    if (state.getHideValidationError()) {
                        emailView.hideValidationError();
                    }
                    enableDoneButton(state.getDoneButtonEnabled());
                    return Unit.INSTANCE;
                }
        );

        // Events use the activity as lifecycle owner, unlike state collection, which uses the
        // fragment. Event types not matched here are ignored.
        LifecycleOwnerExtensionsKt.handleEvents(
                requireActivity(),
                emailViewViewModel.getEvents(),
                (event) -> {
                    if (event instanceof EmailViewViewModel.Events.DisplayValidationError) {
                        emailView.displayValidationError(((EmailViewViewModel.Events.DisplayValidationError) event).getErrorMessageKey());
                    } else if (event instanceof EmailViewViewModel.Events.Success) {
                        finishView();
                    } else if (event instanceof EmailViewViewModel.Events.ShowFailed) {
                        showFailed(((EmailViewViewModel.Events.ShowFailed) event).getError());
                    }
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dispose() is tied to the view's lifetime, not the fragment's.
        emailViewViewModel.dispose();
    }

    @Override
    public void onSubmitEmailAddress(final String emailAddress) {
        emailViewViewModel.submitEmail(emailAddress);
    }

    @Override
    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void resolveButtonState(final String emailAddress) {
        emailViewViewModel.validateEmailAddress(emailAddress);
    }

    /**
     * The done button is always set opposite to loading, so a request cannot be resubmitted while
     * one is in progress.
     */
    public void showProgressBar(final Boolean loading) {
        if (loading) {
            progress.setVisibility(View.VISIBLE);
            doneButton.setEnabled(false);
        } else {
            progress.setVisibility(View.GONE);
            doneButton.setEnabled(true);
        }
    }

    public void enableDoneButton(final Boolean isEnabled) {
        // The button is enabled only when the view model allows it and isNetworkConnected() is
        // also true.
        if (isEnabled && isNetworkConnected()) {
            doneButton.setEnabled(true);
        } else {
            doneButton.setEnabled(false);
        }
    }

    public void showFailed(final String errorMessage) {
        displayServiceError(errorMessage);
        // The button is re-enabled after the error dialog appears so the user can retry the
        // submission.
        doneButton.setEnabled(true);
    }

    public void finishView() {
        // The flag is set before any redirect, whether or not a deep link was supplied.
        config.set("CONTACTS_DETAILS_UPDATED", true);
        String redirectDeeplink = requireArguments().getString("redirectDeeplink");
        // Only redirect when a deeplink was passed in
        if (redirectDeeplink != null) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(redirectDeeplink));
            // Restricting the intent to this app's package means the link can only open one of its
            // own activities. If none resolves, nothing is started but the activity still
            // finishes.
            intent.setPackage(requireContext().getPackageName());
            intent.putExtra("EXTRA_WEBVIEW_PAYLOAD", requireArguments().getString("EXTRA_WEBVIEW_PAYLOAD"));
            if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivity(intent);
            }
        }
        // The host activity is finished in both branches.
        requireActivity().finish();
    }

    public void displayServiceError(final String message) {
        new CustomDialog(getContext())
                .showDialogWithDismissButton(
                        message,
                        translationProvider.getValueForTridionKey("mytripsRewrite.triplist.delete_trip_alert_cancelbutton"),
                        (dialog, which) -> ContactDetailsFragment.this.getActivity().onBackPressed());
    }

    @Override
    public void onNetworkConnected() {
        // Both connectivity callbacks route back through resolveButtonState, which reaches
        // enableDoneButton and its network check.
        emailView.resolveButtonState();
    }

    @Override
    public void onNetworkDisconnected() {
        emailView.resolveButtonState();
    }

    @Override
    protected String getBoxeverPageCategory() {
        // This is the category paired with the page name for analytics.
        return "MYB / My Trips";
    }

    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_CONTACT_DETAILS_PAGE;
    }

}
