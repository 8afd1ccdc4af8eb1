/*
 * Screen that collects an email address and sends a boarding pass to it. onViewCreated injects the
 * presenter and tridionManager, restores the share params and navigation flag from arguments or
 * saved state, then builds the input field and toolbar. Each text change is validated by the
 * presenter and re-runs the check that enables the send button, which network callbacks also drive
 * through isConnected. The send tap goes to the presenter, which calls back setShareOnSuccess or
 * setShareOnError; both report to a DeliveryOptionsHost activity when there is one, then success
 * leaves the screen and failure shows an error dialog.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.email;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalrobex.common.ClearableEditText;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.boardingpass.ShareBoardingPassParams;
import com.dalrobex.mytrips.commoncomponent.TextInputLayoutNoPadding;
import com.dalrobex.mytrips.tripdetail.TripDetailActivity;

import javax.inject.Inject;

import o.AlertDialogHelper;
import o.AppComponent;
import o.BaseFragment;
import o.ColorResolver2;
import o.ComponentHolder;
import o.DeliveryOptionsHost;
import o.FeatureFlags;
import o.HostActivity2;
import o.MessageHost;
import o.TextFormatter;
import o.TextWatcherAdapter;
import o.TridionManager;
import o.TypefaceHelper;
import o.ViewUtils;

public class OlciShareBPEmailFragment extends BaseFragment implements OlciShareBPEmailContract.View {

  /**
   * Set only while attached to a DeliveryOptionsHost activity; onDetach nulls it again.
   */
  private DeliveryOptionsHost activityResult;

  /**
   * Defaults to false, so the send button stays disabled until onNetworkConnected has run.
   */
  private boolean isConnected;
  private View progress;
  private ClearableEditText emailinput;
  private TextInputLayoutNoPadding emailLayout;
  private Button saveButton;
  /**
   * Selects back-arrow navigation and an extra back-stack pop on success; restored from arguments
   * or saved state.
   */
  private boolean isNavigationFromEbpIntermediateScreen;

  @Inject TridionManager tridionManager;
  @Inject OlciShareBPEmailContract.Presenter olciShareBPPresenter;
  private TextView message;
  private View messageSeparator;
  private AlertDialogHelper customDialog;
  private Toolbar mToolbar;

  /**
   * Uses the same keys that initDataFromBundle reads and onSaveInstanceState writes, so a fresh
   * start and a recreated fragment load the same values.
   */
  public static OlciShareBPEmailFragment newInstance(ShareBoardingPassParams boardingPassParams, boolean isNavigationFromEbp) {
    OlciShareBPEmailFragment olciShareBPEmailFragment = new OlciShareBPEmailFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("SHARE_BOARDING_PASS_PARAMS_EXTRA", boardingPassParams);
    bundle.putBoolean("IS_NAVIGATION_FROM_EBP_INTERMEDIATE_SCREEN", isNavigationFromEbp);
    olciShareBPEmailFragment.setArguments(bundle);
    return olciShareBPEmailFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.olci_share_boarding_pass_email, container, false);
  }

  @Override
  public void showProgressBar() {
    progress.setVisibility(View.VISIBLE);
  }

  public void hideProgressBar() {
    progress.setVisibility(View.GONE);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Injection must come first, because initDataFromBundle and setUpToolbar both use the injected
    // presenter and tridionManager.
    AppComponent component = ComponentHolder.component;
    if (component == null) {
      throw new NullPointerException("You have to initialize this with init method before using");
    }
    component.plus(new OlciShareEmailModule(this)).inject(this);

    View progress1 = view.findViewById(R.id.progress);
    if (progress1 == null) {
      throw new NullPointerException("This layout must contain progress bar from progress.xml");
    }
    progress = progress1;

    Bundle bundle;

    // After recreation the saved state wins over the arguments, since onSaveInstanceState wrote
    // the presenter's current params there.
    if (savedInstanceState == null) {
      bundle = getArguments();
    } else {
      bundle = savedInstanceState;
    }

    initDataFromBundle(bundle);
    // Order matters: setUpToolbar reads the params set by initDataFromBundle and writes to message
    // and messageSeparator, which initView looks up.
    initView(view);
    setUpToolbar(view);
    doNotRotateOnBack();
  }

  /**
   * Resets the activity's backPressHandled flag, only when hosted by TripDetailActivity.
   */
  private void doNotRotateOnBack() {
    if (getActivity() instanceof TripDetailActivity) {
      ((TripDetailActivity)getActivity()).backPressHandled = false;
    }
  }

  /**
   * Starts with the close icon; only for a "BP" type, in any letter case, does it switch to the
   * back arrow when opened from the intermediate screen, or else show the description text above a
   * separator.
   */
  public void setUpToolbar(View view) {
    mToolbar = (Toolbar) view.findViewById(R.id.olci_toolbar_id);
    Context context = getContext();
    String title = tridionManager.getText("olciRewrite.boardingpass.share_via_email");
    mToolbar.setTitle(new SpannableString(TypefaceHelper.applyFont(context, title, "EMIRATES_MEDIUM_FONT", 0, title.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)));
    mToolbar.setContentDescription(title);
    mToolbar.setNavigationContentDescription(R.string.mytrips_add_trip_close_buton_title);
    mToolbar.setNavigationIcon(R.drawable.icn_close_toolbar_red);
    if (olciShareBPPresenter.getBoardingPassParams().getBoardingPassType().equalsIgnoreCase("BP")) {
      if (isNavigationFromEbpIntermediateScreen) {
        mToolbar.setNavigationContentDescription(R.string.mytrips_add_trip_back_button_title);
        mToolbar.setNavigationIcon(R.drawable.arrow_back_black);
      } else {
        message.setText(tridionManager.getText("olciRewrite.ebp_description"));
        message.setTextColor(ColorResolver2.getColor(getContext(), 2131099959));
        message.setVisibility(View.VISIBLE);
        messageSeparator.setVisibility(View.VISIBLE);
        mToolbar.setNavigationContentDescription(R.string.mytrips_add_trip_close_buton_title);
        mToolbar.setNavigationIcon(R.drawable.icn_close_toolbar_red);
      }
    }
    // Tells any DeliveryOptionsHost that nothing was sent and hides the keyboard, then waits 200
    // ms before hiding progress and pressing back, skipping the back press if the fragment is
    // detached by then.
    mToolbar.setNavigationOnClickListener(v -> {
      if (activityResult != null) {
        ((DeliveryOptionsHost)getActivity()).updateDeliveryOptionsInfo(false, "");
      }
      FeatureFlags.setKeyboardVisible(getContext(), false, view);
      new Handler() {
        @Override
        public void handleMessage(Message message) {
          hideProgressBar();
          if (getActivity() != null) {
            getActivity().onBackPressed();
          }
        }
      }.sendEmptyMessageDelayed(1, 200);
    });
  }

  @Override
  public void hideKeyboard() {
    FeatureFlags.setKeyboardVisible(getContext(), false, emailinput);
  }

  @Override
  public String getEmailAddress() {
    return emailinput.getText().toString();
  }

  private void initView(View view) {
    saveButton = (Button) view.findViewById(R.id.olci_share_bp_save_button);
    saveButton.setText(tridionManager.getText("olciRewrite.checkin.complete_sendboardingpass.send"));
    // The presenter reads the typed address back through getEmailAddress.
    ViewUtils.setClickListener(saveButton, v -> olciShareBPPresenter.onShareButtonClicked());
    emailLayout = (TextInputLayoutNoPadding) view.findViewById(R.id.olci_share_boarding_pass_email_input);
    emailinput = (ClearableEditText) view.findViewById(R.id.olci_share_boarding_pass_email_edit_text);
    // Caps the address at 50 characters; longer typed or pasted text is cut off.
    emailinput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(50)});
    emailLayout.setHint(tridionManager.getText("olciRewrite.checkin.complete_sendboardingpass.email"));
    emailinput.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable editable) {
        // Validation runs first so setEmailError has updated the layout's error state before
        // shouldEnableSaveButton reads hasError.
        olciShareBPPresenter.validateEmailAddress(editable.toString());
        shouldEnableSaveButton();
      }
    });
    customDialog = new AlertDialogHelper(getContext());
    message = view.findViewById(R.id.olci_share_ebp_message);
    messageSeparator = view.findViewById(R.id.olci_share_bp_toolbar_seperator);
    // Focuses the field and opens the keyboard after the platform's short animation time.
    view.postDelayed(() -> {
      emailinput.requestFocus();
      FeatureFlags.setKeyboardVisible(getContext(), true, emailinput);
    }, getResources().getInteger(android.R.integer.config_shortAnimTime));

  }


  @Override
  public void onSaveInstanceState(final Bundle outState) {
    // Writes the presenter's params rather than the original arguments, so onViewCreated restores
    // the values in use.
    Bundle bundle = outState == null ? new Bundle() : outState;
    bundle.putParcelable("SHARE_BOARDING_PASS_PARAMS_EXTRA", olciShareBPPresenter.getBoardingPassParams());
    bundle.putBoolean("IS_NAVIGATION_FROM_EBP_INTERMEDIATE_SCREEN", isNavigationFromEbpIntermediateScreen);
    super.onSaveInstanceState(bundle);
  }


  @Override
  public void onNetworkConnected() {
    isConnected = true;
    shouldEnableSaveButton();
  }

  @Override
  public void onNetworkDisconnected() {
    isConnected = false;
    shouldEnableSaveButton();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Lets the presenter clear its share subscriptions when this view goes away.
    olciShareBPPresenter.dispose();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    final HostActivity2 activity = getActivity();
    if (activity instanceof DeliveryOptionsHost) {
      activityResult = (DeliveryOptionsHost) activity;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    activityResult = null;
  }

  private void initDataFromBundle(final Bundle bundle) {
    if (bundle != null) {
      ShareBoardingPassParams boardingPassParams = bundle.getParcelable("SHARE_BOARDING_PASS_PARAMS_EXTRA");
      olciShareBPPresenter.setBoardingPassParams(boardingPassParams);
      isNavigationFromEbpIntermediateScreen = bundle.getBoolean("IS_NAVIGATION_FROM_EBP_INTERMEDIATE_SCREEN", false);
    }
  }

  @Override
  public void setEmailError(String message, String emailId) {
    if (message != null) {
      emailLayout.setErrorEnabled(true);
      emailLayout.setError(TextFormatter.format(message));
    } else {
      emailLayout.setErrorEnabled(false);
      emailLayout.setError(null);

    }
  }

  @Override
  public void setShareOnError(String message) {
    // Reports the failure to a DeliveryOptionsHost, hides progress and shows the error dialog; the
    // screen stays open for another try.
    final HostActivity2 activityResult = getActivity();
    if (activityResult instanceof DeliveryOptionsHost) {
      ((DeliveryOptionsHost)activityResult).updateDeliveryOptionsInfo(false, "");
    }
    hideProgressBar();
    showErrorDialog(TextFormatter.format(message));
  }

  @Override
  public void setShareOnSuccess() {
    // Does nothing if detached. Otherwise shows the sent text to a MessageHost and passes success
    // with that text to a DeliveryOptionsHost, then through a Handler pops one extra back-stack
    // entry when opened from the intermediate screen, hides progress and presses back.
    final HostActivity2 activity = getActivity();
    if (activity != null) {
      if (activity instanceof MessageHost) {
        ((MessageHost) activity).showMessage(tridionManager.getText("olciRewrite.checkin.complete_sendboardingpass.sent"));
      }
      if (activity instanceof DeliveryOptionsHost) {
        ((DeliveryOptionsHost)getActivity()).updateDeliveryOptionsInfo(true, tridionManager.getText("olciRewrite.checkin.complete_sendboardingpass.sent"));
      }
      new Handler() {
        @Override
        public void handleMessage(Message message) {
          if (isNavigationFromEbpIntermediateScreen) {
            getActivity().getSupportFragmentManager().popBackStack();
          }
          hideProgressBar();
          getActivity().onBackPressed();
        }
      }.sendEmptyMessage(1);
    }
  }

  /**
   * Skipped while customDialog is null, i.e. before initView; the listener handed to the dialog
   * asks a DeliveryOptionsHost to handle navigation.
   */
  protected void showErrorDialog(String message) {
    if (customDialog != null) {
      customDialog.show("", message, "", tridionManager.getText("mytripsRewrite.triplist.delete_trip_alert_cancelbutton"), null,
          (dialog, which) -> {
            final HostActivity2 activity = this.getActivity();
            if (activity != null) {
            if (activity instanceof DeliveryOptionsHost) {
                ((DeliveryOptionsHost) activity).handleNavigationFromFragment();
              }
            }
          }, 0);
    }
  }

  /**
   * Enabled only when the presenter finds the address non-blank, isConnected is true and the field
   * shows no error; a valid address while offline keeps it disabled.
   */
  private void shouldEnableSaveButton() {
      saveButton.setEnabled(olciShareBPPresenter.isComplete(emailinput.getText().toString()) && isConnected && !emailLayout.hasError);
  }
}
