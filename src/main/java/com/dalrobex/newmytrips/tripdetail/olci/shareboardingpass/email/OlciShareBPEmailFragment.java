/*
 * Screen that collects an email address and asks OlciShareBPEmailViewModel to send a boarding pass
 * to it. newInstance packs the booking reference, last name, flight number and navigation origin
 * into arguments. onViewCreated reads them back, wires the views and then subscribes to view-model
 * state (progress and field error) and one-off events (success or failure). The save button stays
 * enabled only while the field is non-empty, the network is up and no field error is shown. On
 * success or after an error dialog, the screen closes itself through the activity's back handling.
 */
package com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.AfterTextChangedTextWatcher;
import com.dalrobex.base.utils.Util;
import com.dalrobex.base.view.CustomDialog;
import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.userinterface.common.ClearableEditText;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;
import com.dalrobex.userinterface.common.UiUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

@AndroidEntryPoint
public class OlciShareBPEmailFragment extends Hilt_OlciShareBPEmailFragment {
    /**
     * Argument keys; the navigation-origin flag uses a literal key that must match the one read in
     * initDataFromBundle.
     */
    public static final String PNR_EXTRA = "pnr";
    public static final String LASTNAME_EXTRA = "lastName";
    public static final String EXTRA_FLIGHT_NO = "flightNo";
    public static final String EMAIL_TYPE_EMAIL_BOARDINGPASS = "BP";
    /**
     * BP is used when arriving from the intermediate screen and MBPE otherwise; see
     * getBoardingPassType.
     */
    public static final String EMAIL_TYPE_MOBILE_BOARDINGPASS = "MBPE";
    private static final String BOXEVER_NAME_SHARE_EMAIL_BOARDINGPASS = "Send via email";

    @Inject TranslationProvider translationProvider;
    @Inject UiUtils uiUtils;
    private String pnr;
    private String lastName;
    private String flightNo;
    private View progress;

    private TextInputLayoutNoPadding emailLayout;
    private ClearableEditText emailinput;
    private Button saveButton;
    private Toolbar mToolbar;
    private OlciShareBPEmailViewModel viewModel;
    private CustomDialog customDialog;
    private TextView message;
    private View messageSeparator;
    private boolean isNavigationFromEbpIntermediateScreen;

    public OlciShareBPEmailFragment() {}

    public static OlciShareBPEmailFragment newInstance(String pnr, String lastName, String flightNo, boolean fromEbpIntermediateScreen) {
        OlciShareBPEmailFragment fragment = new OlciShareBPEmailFragment();
        Bundle bundle = new Bundle();
        // These fields are set directly as well, but onViewCreated overwrites them from the
        // bundle, so after recreation only the bundle values survive.
        fragment.pnr = pnr;
        fragment.lastName = lastName;
        bundle.putString(PNR_EXTRA, pnr);
        bundle.putString(LASTNAME_EXTRA, lastName);
        bundle.putString(EXTRA_FLIGHT_NO, flightNo);
        bundle.putBoolean("IS_NAVIGATION_FROM_EBP_INTERMEDIATE_SCREEN", fromEbpIntermediateScreen);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.olci_share_bp_email_view, container, false);
    }

    public void showProgressBar() {
        progress.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up first because the state collector below shows and hides it on every emission.
        progress = Util.nonNull(view.findViewById(R.id.progress), "This layout must contain progress bar from progress.xml");

        Bundle args = getArguments();
        if (null != args) {
            // The view model must exist before initView, whose listeners call it.
            // initDataFromBundle must run before setUpToolbar, which reads the navigation flag.
            // initView must run before setUpToolbar, which may touch the message views assigned
            // there.
            viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(OlciShareBPEmailViewModel.class);
            initDataFromBundle(args);
            initView(view);
            setUpToolbar(view);

            // For each state emitted once the view has started, progress visibility and the email
            // field error are both refreshed.
            LifecycleOwnerExtensionsKt.collectStateOnStart(this, viewModel.getState(), (state, completion) -> {
                if (state.getEnableProgress()) {
                    showProgressBar();
                } else {
                    hideProgressBar();
                }
                setEmailError(state.getSetEmailError());

                return Unit.INSTANCE;
            });

            LifecycleOwnerExtensionsKt.handleEvents(this, viewModel.getEvents(), events -> {
                if (events instanceof OlciShareBPEmailViewModel.Events.SetShareOnSuccessResult) {
                    setShareOnSuccess();
                }
                if (events instanceof OlciShareBPEmailViewModel.Events.ShowShareOnError) {
                    // requireNonNull throws if an error event arrives without a message key.
                    setShareOnError(Objects.requireNonNull(((OlciShareBPEmailViewModel.Events.ShowShareOnError) events).getErrorMsg()));
                }
                return Unit.INSTANCE;
            });

        } else {
            // Missing arguments mean the fragment was not built through newInstance, so creation
            // fails fast.
            throw new IllegalArgumentException("Use newInstance methods to create this Fragment.");
        }

    }

    @SuppressWarnings("squid:S2095")
    public void setUpToolbar(View view) {
        mToolbar = view.findViewById(com.dalrobex.userinterface.R.id.olci_toolbar_id);
        // The same translated title text is used as the toolbar's accessibility description.
        mToolbar.setTitle(uiUtils.setTypeFaceToolbarTitle(getContext(), translationProvider.getValueForTridionKey("olciRewrite.boardingpass.share_via_email")));
        mToolbar.setContentDescription(translationProvider.getValueForTridionKey("olciRewrite.boardingpass.share_via_email"));
        mToolbar.setNavigationContentDescription(com.dalrobex.base.R.string.action_close);
        mToolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red);
        // Close icon is the default. Only the BP type coming from the intermediate screen switches
        // it to a back arrow.
        if (getBoardingPassType().equalsIgnoreCase(EMAIL_TYPE_EMAIL_BOARDINGPASS)) {
            if (isNavigationFromEbpIntermediateScreen) {
                mToolbar.setNavigationContentDescription(com.dalrobex.base.R.string.action_back);
                mToolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.ic_back_red);
            } else {
                message.setText(translationProvider.getValueForTridionKey("olciRewrite.ebp_description"));
                message.setTextColor(ContextCompat.getColor(getContext(), com.dalrobex.userinterface.R.color.tag_text_color));
                message.setVisibility(View.VISIBLE);
                messageSeparator.setVisibility(View.VISIBLE);
                mToolbar.setNavigationContentDescription(com.dalrobex.base.R.string.action_close);
                mToolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red);
            }
        }
        // Navigation dismisses the keyboard and progress, then hands off to the activity's back
        // handling; with no attached activity it does nothing further.
        mToolbar.setNavigationOnClickListener(view1 -> {
            hideKeyboard();
            hideProgressBar();
            if (getActivity() != null)
                getActivity().onBackPressed();
        });
    }

    @Override
    protected String getBoxeverPageCategory() {
        return "OLCI";
    }

    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_SHARE_EMAIL_BOARDINGPASS;
    }

    public void hideKeyboard() {
        Utility.showHideKeyboard(getContext(), false, emailinput);
    }

    /**
     * Returns the raw text, untrimmed; empty when nothing has been typed.
     */
    public String getEmailAddress() {
        return emailinput.getText().toString();
    }

    private void initView(View view) {
        saveButton = view.findViewById(R.id.olci_share_bp_save_button);
        saveButton.setText(translationProvider.getValueForTridionKey("olciRewrite.checkin.complete_sendboardingpass.send"));
        saveButton.setOnClickListener(view12 -> {
            hideKeyboard();
            // The navigation flag is passed so the view model can choose the request type for this
            // entry point.
            viewModel.onShareButtonClicked(isNavigationFromEbpIntermediateScreen, getEmailAddress());
        });

        emailLayout = view.findViewById(R.id.olci_share_boarding_pass_email_input);
        emailinput = view.findViewById(R.id.olci_share_boarding_pass_email_edit_text);
        // Caps typed length at the email_max_length integer resource.
        emailinput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(com.dalrobex.base.R.integer.email_max_length))});

        emailLayout.setHint(translationProvider.getValueForTridionKey("olciRewrite.checkin.complete_sendboardingpass.email"));

        emailinput.addTextChangedListener(new AfterTextChangedTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is validated first, then the button state is recomputed; the button
                // reads the layout's error flag, which setEmailError sets from view-model state.
                viewModel.validateEmailAddress(s.toString());
                shouldEnableSaveButton();
            }
        });

        customDialog = new CustomDialog(getContext());

        message = view.findViewById(R.id.olci_share_ebp_message);
        messageSeparator = view.findViewById(R.id.olci_share_bp_toolbar_seperator);
        // Show keyboard when opening this fragment
        view.postDelayed(
                () -> {
                    emailinput.requestFocus();
                    Utility.showHideKeyboard(getContext(), true, emailinput);
                }, getResources().getInteger(android.R.integer.config_shortAnimTime));
    }

    /**
     * Network availability is one of the save-button conditions, so both connectivity callbacks
     * re-evaluate it.
     */
    @Override
    public void onNetworkConnected() {
        shouldEnableSaveButton();
    }

    @Override
    public void onNetworkDisconnected() {
        shouldEnableSaveButton();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initDataFromBundle(Bundle args) {
        pnr = args.getString(PNR_EXTRA);
        lastName = args.getString(LASTNAME_EXTRA);
        flightNo = args.getString(EXTRA_FLIGHT_NO);
        isNavigationFromEbpIntermediateScreen = args.getBoolean("IS_NAVIGATION_FROM_EBP_INTERMEDIATE_SCREEN", false);
    }

    /**
     * A non-null key is turned into translated error text and shown on the layout; null clears it,
     * which also lifts that block on the save button.
     */
    private void setEmailError(String errorKey) {
        if (null != errorKey) {
            emailLayout.setErrorEnabled(true);
            emailLayout.setError(MyTripsTranslationProvider.getTridionErrorMessage(errorKey));
        } else {
            emailLayout.setErrorEnabled(false);
            emailLayout.setError(null);
        }
    }

    private void setShareOnError(String errorKey) {
        showErrorDialog(MyTripsTranslationProvider.getTridionErrorMessage(errorKey));
    }

    /**
     * Coming from the intermediate screen, one back-stack entry is popped before the back press,
     * so both screens close. In every case RESULT_OK is set on the activity first.
     */
    private void setShareOnSuccess() {
        FragmentActivity activity = getActivity();
        if (null != activity) {
            if (isNavigationFromEbpIntermediateScreen) {
                activity.getSupportFragmentManager().popBackStack();
            }
            activity.setResult(Activity.RESULT_OK);
            activity.onBackPressed();
        }
    }

    @MainThread
    protected void showErrorDialog(String message) {
        // customDialog is created in initView, so an error before then shows no dialog.
        if (null != customDialog) {
            // Dismissing the dialog also triggers a back press, closing the screen after any share
            // error.
            customDialog.showDialogWithDismissButton(message, translationProvider.getValueForTridionKey("mytripsRewrite.triplist.delete_trip_alert_cancelbutton"), (dialogInterface, i) -> {
                Activity activity = getActivity();
                if (null != activity) {
                    activity.onBackPressed();
                }
            });
        }
    }

    private void shouldEnableSaveButton() {
        // Example: text "a@b", network up and no error gives enabled; clearing the text or losing
        // the network disables it.
        saveButton.setEnabled(StringUtils.isNotEmpty(emailinput.getText().toString()) && connectivityUtil.isNetworkAvailable() && !emailLayout.isErrorEnabled());
    }

    private String getBoardingPassType() {
        return isNavigationFromEbpIntermediateScreen ? EMAIL_TYPE_EMAIL_BOARDINGPASS : EMAIL_TYPE_MOBILE_BOARDINGPASS;
    }

}
