/*
 * Screen where the user types a phone number and sends the boarding pass by SMS. Once the view
 * exists, the fragment injects its dependencies and builds an OlciShareBPSMSPresenter from them.
 * It then hands the presenter the ShareBoardingPassParams from saved state or arguments, and wires
 * the phone field, the picker and the share button to it. The presenter calls back through the
 * View methods. The share button is enabled only while the network flag is set, the number field
 * is valid and the presenter reports both country code and number present. The host activity is
 * told of outcomes when it is a DeliveryOptionsHost or a MessageHost.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.sms;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalrobex.common.PhoneNumberView;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.boardingpass.ShareBoardingPassParams;
import com.dalrobex.mytrips.tripdetail.TripDetailActivity;
import com.dalrobex.pickers.country.PickerData;
import com.quamevik.emirates.gtm.IGTMUtilities;

import javax.inject.Inject;
import javax.inject.Named;

import o.ShareWithSmsUseCase;
import o.FeatureFlags;
import o.PickerIntentFactory;
import o.TridionManager;
import o.TextFormatter;
import o.ComponentHolder;
import o.AppComponent;
import o.aQp;
import o.BaseFragment;
import o.TypefaceHelper;
import o.AnalyticsWrapper;
import o.DeliveryOptionsHost;
import o.HostActivity2;
import o.ViewUtils;
import o.AlertDialogHelper;
import o.MessageHost;

/**
 * @brief This fragment class is used to display SMS share boardingpass Screen
 */
public class OlciShareBPSMSFragment extends BaseFragment implements OlciShareBPSMSContract.View {
    @Inject TridionManager tridionManager;
    @Inject ShareWithSmsUseCase shareWithSmsUseCase;
    /**
     * Both schedulers go to the presenter, which subscribes on ioScheduler and delivers results on
     * mainThreadScheduler.
     */
    @Inject @Named("ioScheduler") aQp ioScheduler;
    @Inject @Named("mainThreadScheduler") aQp mainThreadScheduler;
    /**
     * Set in onAttach only when the activity is a DeliveryOptionsHost, and cleared in onDetach.
     * The close button checks it for non-null before notifying the host.
     */
    private DeliveryOptionsHost activityResult;
    private View view;
    private View progress;
    private Button shareButton;
    private PhoneNumberView phoneNumberView;
    private AlertDialogHelper customDialog;
    /**
     * Starts false and is assigned only in onNetworkConnected and onNetworkDisconnected, so the
     * share button stays disabled until a connected callback arrives.
     */
    private boolean isConnected;
    private OlciShareBPSMSContract.Presenter olciShareBPPresenter;

    public static OlciShareBPSMSFragment newInstance(ShareBoardingPassParams boardingPassParams) {
        OlciShareBPSMSFragment shareBPSMSFragment = new OlciShareBPSMSFragment();
        // The type is set to "MBPS" on the passed params object itself before it is stored, so the
        // caller's instance is changed too.
        boardingPassParams.setBoardingPassType("MBPS");
        Bundle bundle = new Bundle();
        bundle.putParcelable("SHARE_BOARDING_PASS_PARAMS_EXTRA", boardingPassParams);
        shareBPSMSFragment.setArguments(bundle);
        return shareBPSMSFragment;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.olci_sharebp_sms_fragment, container, false);
    }

    @Override
    public void showProgressBar() {
        progress.setVisibility(android.view.View.VISIBLE);
    }

    public void hideProgressBar() {
        progress.setVisibility(android.view.View.GONE);
    }

    public void initPresenter(Bundle savedInstanceState) {
        // The shared AnalyticsWrapper is created lazily, but its gtmUtilities must already have
        // been provided, otherwise this throws.
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
        if (analyticsWrapper.gtmUtilities == null) {
            throw new NullPointerException("You have to setDependencies before calling this method");
        }
        IGTMUtilities gtmUtilities = analyticsWrapper.gtmUtilities;
        olciShareBPPresenter = new OlciShareBPSMSPresenter(gtmUtilities,
                this, shareWithSmsUseCase, mainThreadScheduler, ioScheduler);
        // Must come after the presenter is assigned, because initDataFromBundle passes the params
        // straight to it.
        initDataFromBundle(savedInstanceState);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        // Injection has to happen before initPresenter, which reads the injected use case and
        // schedulers.
        appComponent.inject(this);
        android.view.View progressView = view.findViewById(R.id.progress);
        if (progressView == null) {
            throw new NullPointerException("This layout must contain progress bar from progress.xml");
        }
        progress = progressView;
        this.view = view;
        // Saved state takes priority over the arguments. After a recreation, the params saved in
        // onSaveInstanceState are used instead of the ones from newInstance.
        initPresenter(savedInstanceState != null ? savedInstanceState : getArguments());
        // init runs after initPresenter because the listeners it installs call
        // olciShareBPPresenter.
        init();
        setUpToolbar(view);
        doNotRotateOnBack();
    }

    /**
     * Clears TripDetailActivity.refreshOnResume only when hosted there. Any other activity is left
     * alone.
     */
    private void doNotRotateOnBack() {
        if (getActivity() instanceof TripDetailActivity) {
            ((TripDetailActivity)getActivity()).refreshOnResume = false;
        }
    }

    public void setUpToolbar(android.view.View view) {
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.olci_toolbar_id);
        Context context = getContext();
        String boardingPassTridion = tridionManager.getText("olciRewrite.boardingpass.share_via_sms");
        // The font span covers the whole title, from index 0 to the text's length.
        toolbar.setTitle(new SpannableString(TypefaceHelper.applyFont(context, boardingPassTridion , "EMIRATES_MEDIUM_FONT", 0, boardingPassTridion.length(), 34)));
        toolbar.setContentDescription(boardingPassTridion);
        toolbar.setNavigationContentDescription(R.string.spokenContext_refAccessibilityLabel_close);
        toolbar.setNavigationIcon(R.drawable.icn_close_toolbar_red);
        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                // Tells the host about a cancelled delivery (false with an empty message) only
                // while attached as a DeliveryOptionsHost. In every case it then hides the
                // keyboard and goes back if an activity is present.
                if (OlciShareBPSMSFragment.this.activityResult != null) {
                    ((DeliveryOptionsHost) OlciShareBPSMSFragment.this.getActivity()).updateDeliveryOptionsInfo(false, "");
                }
                FeatureFlags.setKeyboardVisible(OlciShareBPSMSFragment.this.getContext(), false, view);
                if (OlciShareBPSMSFragment.this.getActivity() != null) {
                    OlciShareBPSMSFragment.this.getActivity().onBackPressed();
                }
            }
        });
    }

    private void init() {
        phoneNumberView = (PhoneNumberView) view.findViewById(R.id.share_bp_PhoneNumberLayout);
        getResources();
        phoneNumberView.setMaxLengthForPhoneNumber(20);
        phoneNumberView.setPhoneNumberHint(tridionManager.getText("olciRewrite.common.lbl_number"));
        phoneNumberView.setOnPhoneNumberClick(new PhoneNumberView.OnPhoneNumberClick() {
            public void onUserClick(Intent data) {
                // A null intent passes a null country URL on to the presenter, which forwards it
                // to showPicker.
                String selectedCountryUrl = null;
                if (data != null) {
                    selectedCountryUrl = data.getStringExtra("Selected_item");
                }
                olciShareBPPresenter.showPicker(selectedCountryUrl);
            }
        });

        phoneNumberView.setOnOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            public void onFocusChange(android.view.View v, boolean hasFocus) {
            }
        });
        phoneNumberView.phoneNumberEditText.setTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            // Every edit is validated again: an empty number sets the minimum-count error key. The
            // button state is then recomputed.
            public void afterTextChanged(Editable editable) {
                olciShareBPPresenter.validatePhoneNumber(editable.toString());
                shouldEnableShareButton();
            }
        });
        shareButton = (Button) view.findViewById(R.id.olci_share_bp_sms_share_button);
        shareButton.setText(tridionManager.getText("olciRewrite.checkin.complete_sendboardingpass.send"));
        // Starts disabled. Only shouldEnableShareButton turns it on, whether it is reached from
        // text edits, picker results or network callbacks.
        shareButton.setEnabled(false);
        ViewUtils.setOnClick(shareButton, new View.OnClickListener() {
            public void onClick(android.view.View v) {
                // Sends the combined country-code-and-number string that PhoneNumberView builds,
                // not just the typed digits.
                olciShareBPPresenter.onShareButtonClicked(phoneNumberView.getPhoneNumberWithCountryCode());
            }
        });
        customDialog = new AlertDialogHelper(getContext());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Guards against a null bundle. The presenter's current params are saved under the same
        // key newInstance uses, so onViewCreated can restore them.
        if (outState == null) {
            outState = new Bundle();
        }
        outState.putParcelable("SHARE_BOARDING_PASS_PARAMS_EXTRA", olciShareBPPresenter.getBoardingPassParams());
        super.onSaveInstanceState(outState);
    }

    public void onNetworkConnected() {
        isConnected = true;
        // The null check covers callbacks that arrive before init has found the button. The flag
        // is still recorded and applies on the next recomputation.
        if (shareButton != null) {
            shouldEnableShareButton();
        }
    }

    public void onNetworkDisconnected() {
        isConnected = false;
        if (shareButton != null) {
            shouldEnableShareButton();
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        HostActivity2 activity = getActivity();
        if (activity instanceof DeliveryOptionsHost) {
            activityResult = (DeliveryOptionsHost) activity;
        }
    }

    public void onDetach() {
        super.onDetach();
        activityResult = null;
    }

    @Override
    public void onDestroyView() {
        // Cancels the presenter's pending share subscription, if any, before the view is torn
        // down.
        olciShareBPPresenter.dispose();
        super.onDestroyView();
    }


    private void initDataFromBundle(Bundle bundle) {
        if (bundle != null) {
            // A null bundle leaves the presenter with no params. Otherwise the value under the key
            // is cast to ShareBoardingPassParams as stored.
            ShareBoardingPassParams shareBoardingPassParams = (ShareBoardingPassParams) bundle.get("SHARE_BOARDING_PASS_PARAMS_EXTRA");
            olciShareBPPresenter.initializeData(shareBoardingPassParams);
        }
    }


    public void setPhoneError(String phoneError) {
        if (phoneError != null) {
            String errorString = "";
            // Only the minimum-count key gets text: [FIELD_NAME] becomes the number label and
            // [MIN_COUNT] becomes "1". Any other non-null key shows an empty error string, while
            // null clears the error.
            if ("olciRewrite.apd_min_number_count_error".equals(phoneError)) {
                errorString = tridionManager.getText(phoneError).replaceAll("\\[FIELD_NAME]", tridionManager.getText("olciRewrite.common.lbl_number")).replaceAll("\\[MIN_COUNT]", "1");
            }
            phoneNumberView.setPhoneNumberError(errorString);
            return;
        }
        phoneNumberView.setPhoneNumberError(null);
    }

    public void setShareOnError(String errorType) {
        hideProgressBar();
        // Hides progress and shows the formatted error type, such as CONNECT_ERROR from the
        // presenter, in the dialog. It then tells a DeliveryOptionsHost that delivery failed.
        showErrorDialog(TextFormatter.format(errorType));
        HostActivity2 activity = getActivity();
        if (activity != null && (activity instanceof DeliveryOptionsHost)) {
            ((DeliveryOptionsHost) getActivity()).updateDeliveryOptionsInfo(false, "");
        }
    }

    public void setShareOnSuccess() {
        HostActivity2 activity = getActivity();
        if (activity != null) {
            if (activity instanceof MessageHost) {
                ((MessageHost) activity).showMessage(tridionManager.getText("olciRewrite.checkin.complete_sendboardingpass.sent"));
            }
            if (activity instanceof DeliveryOptionsHost) {
                ((DeliveryOptionsHost) getActivity()).updateDeliveryOptionsInfo(true, tridionManager.getText("olciRewrite.checkin.complete_sendboardingpass.sent"));
            }
            // A Handler created with no arguments uses the current thread's looper. Hiding
            // progress and going back therefore run after the current callback returns, not
            // inline.
            new Handler() {

                public void handleMessage(Message msg) {
                    hideProgressBar();
                    getActivity().onBackPressed();
                }
            }.sendEmptyMessage(1);
        }
    }

    public void showPicker(String countryUrl, int pickerView) {
        // Skips the picker when detached or when the activity is finishing. The keyboard is hidden
        // before the picker starts for a result.
        if (getActivity() != null && !getActivity().isFinishing()) {
            FeatureFlags.setKeyboardVisible(getContext(), false, phoneNumberView);
            startActivityForResult(PickerIntentFactory.create(getActivity(), countryUrl, pickerView), 0);
        }
    }

    @Override
    public void hideKeyboard() {
        FeatureFlags.setKeyboardVisible(getContext(), false, phoneNumberView);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // -1 is Activity.RESULT_OK. Cancelled results and extras that are not PickerData are
            // ignored.
            if (resultCode == -1) {
                Parcelable item = data.getExtras().getParcelable("android.intent.extra.RETURN_RESULT");
                if (item instanceof PickerData) {
                    setSelectedCountry((PickerData) PickerData.class.cast(item));
                    // The country may have gone from empty to chosen, so the button state is
                    // recomputed.
                    shouldEnableShareButton();
                }
            }
        }
    }
    public void setSelectedCountry(PickerData pickerResult) {
        phoneNumberView.setCountryCode(pickerResult);
    }

    protected void showErrorDialog(String errorMessage) {
        // Does nothing before init has created customDialog. Pressing the dialog's cancel-labelled
        // button lets a DeliveryOptionsHost handle navigation away.
        if (customDialog != null) {
            customDialog.show("", errorMessage, "", tridionManager.getText("mytripsRewrite.triplist.delete_trip_alert_cancelbutton"), null, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    HostActivity2 parentActivity = getActivity();
                    if (parentActivity != null && (parentActivity instanceof DeliveryOptionsHost)) {
                        ((DeliveryOptionsHost) parentActivity).handleNavigationFromFragment();
                    }
                }
            }, 0);
        }
    }

    private void shouldEnableShareButton() {
        // All three conditions must hold. For example, a connected device with a valid number but
        // no country chosen leaves the button disabled, because isComplete sees an empty country
        // code.
        shareButton.setEnabled(isConnected && !phoneNumberView.numberWrapper.invalid
                && olciShareBPPresenter.isComplete(phoneNumberView.getCountryCode(), phoneNumberView.getPhoneNumber()));
    }
}
