/*
 * Hosts the single-sign-on login screen: it lays out one fragment container, obtains a
 * LoginViewModel, asks it for the login URL and reacts to the events it emits. A LaunchSSO event
 * adds an SSOFragment for the given URL to the container, and a ShowErrorMessage event shows a
 * non-cancellable dialog whose button closes the activity. Back presses go to a handler that
 * finishes the activity, and onResume reuses that path when the customTabsOpened flag is set.
 */
package com.dalrobex.presentation.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.sso.SSOFragment;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.ek.android.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity {

  private static final String CHROME_PACKAGE = "com.android.chrome";

  private LoginViewModel loginViewModel;

  private AlertDialog errorDialog;

  /**
   * Set after a Custom Tab launch and cleared in onResume, so the back-press exit there happens
   * once per launch.
   */
  private boolean customTabsOpened;

  /**
   * Package-private rather than private so LoginActivity_MembersInjector.injectUrlValidator can
   * assign it directly.
   */
  @Inject
  UrlValidator urlValidator;

  @Override
  public void onResume() {
    super.onResume();
    // The flag is cleared before dispatching so a later resume does not exit again; the back press
    // goes through the same dispatcher as a user's, reaching the handler registered in initView.
    if (customTabsOpened) {
      customTabsOpened = false;
      getOnBackPressedDispatcher().onBackPressed();
    }
  }

  private static final String SSO_URL = "sso_url";

  /**
   * Puts the URL under the sso_url extra; buildIntent(Context) and createIntent build the same
   * intent without it.
   */
  public static Intent buildIntent(Context context, String ssoUrl) {
    Intent intent = new Intent(context, LoginActivity.class);
    intent.putExtra(SSO_URL, ssoUrl);
    return intent;
  }

  public static Intent buildIntent(Context context) {
    return new Intent(context, LoginActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The no-title feature and hidden soft-input state are set before super.onCreate, because
    // window features must be requested before content is attached.
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    super.onCreate(savedInstanceState);
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, LoginActivity.class);
  }

  @Override
  public void proceedOnCreate() {
    DataBindingUtil.setContentView(this, R.layout.single_fragment_container);
    // ViewModelProvider scopes the view model to this activity, so the same instance is returned
    // when the activity is recreated.
    loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    initView();
    // Each event is tested against both types independently, and any other event type is ignored;
    // Unit is returned because the handler is a Kotlin function.
    LifecycleOwnerExtensionsKt.handleEvents(this, loginViewModel.getEvents(), events -> {
      if (events instanceof LoginViewModel.Events.LaunchSSO) {
        launchSSO(((LoginViewModel.Events.LaunchSSO) events).getUrl());
      }
      if (events instanceof LoginViewModel.Events.ShowErrorMessage) {
        LoginViewModel.Events.ShowErrorMessage event = (LoginViewModel.Events.ShowErrorMessage) events;
        showErrorMessage(event.getTitle(), event.getMessage());
      }
      return Unit.INSTANCE;
    });
  }

  private void initView() {
    ComponentActivityExtKt.handleBackPressed(this, this, () -> {
      finish();
      return Unit.INSTANCE;
    });

    // Any return value is ignored; launchSSO runs only from the LaunchSSO event.
    loginViewModel.getLoginUrl();
  }


  private void launchSSO(String url) {
    // Uses add, not replace, and no back stack entry, so each LaunchSSO event puts another
    // SSOFragment, tagged with its class name, into the container.
    SSOFragment fragment = SSOFragment.newInstance(url);
    getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.container, fragment, fragment.getClass().getName())
        .commit();
  }

  private void launchSSOSecureWebView(String url) {
    CustomTabsServiceConnection connection = new CustomTabsServiceConnection() {
      @Override
      public void onCustomTabsServiceConnected(
          @NonNull ComponentName componentName,
          @NonNull CustomTabsClient customTabsClient
      ) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.intent.setPackage(CHROME_PACKAGE);
        customTabsClient.warmup(0L);
        customTabsIntent.launchUrl(LoginActivity.this, Uri.parse(urlValidator.validate(url)));
        customTabsOpened = true;
      }
      @Override
      public void onServiceDisconnected(ComponentName componentName) {
      }
    };
    CustomTabsClient.bindCustomTabsService(this, CHROME_PACKAGE, connection);
  }

  private void showErrorMessage(String title, String message) {
    // dialogMaker is a base-activity field set by LoginActivity_MembersInjector; the dialog cannot
    // be cancelled, so back and outside taps leave it open and its one button dismisses it and
    // finishes the activity.
    errorDialog = dialogMaker.prepare()
        .tridionTitle(title)
        .tridionMessage(message)
        .tridionYes("mytrips.tripsoverview.tryagain")
        .yesCallback((di, i) -> {
          dismissDialog();
          finish();
        })
        .cancellable(false)
        .create();
    errorDialog.show();
  }

  private void dismissDialog() {
    // Does nothing when no dialog is held; nulling the field makes a second call a no-op.
    if (errorDialog != null) {
      errorDialog.dismiss();
      errorDialog = null;
    }
  }

}
