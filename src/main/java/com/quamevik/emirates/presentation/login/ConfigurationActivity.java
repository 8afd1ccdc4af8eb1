/*
 * Lets the user set the host and Skywards base URLs and then reload the configuration before going
 * back to the startup screen. onCreate injects the presenter and binds four buttons to one shared
 * click listener. It then fills both fields from the presenter's configuration manager through its
 * view's setHostUrl and setSkywardsUrl callbacks. The two set buttons and the reset button write
 * straight to the configuration manager. The save button clears and reloads the configuration
 * repository and hands the outcome to a ResultConsumer and an ErrorConsumer built on the
 * presenter. showConfigurationChanged and the close menu item both store a configured flag in
 * shared preferences and restart at StartupActivity.
 */
package com.quamevik.emirates.presentation.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.quamevik.emirates.injection.ConfigurationModule;
import com.quamevik.emirates.presentation.startup.StartupActivity;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

import common.AppLogger;
import common.ConfigurationHolder;
import common.ConfigurationPresenter;
import common.ErrorConsumer;
import common.ResultConsumer;
import common.SpinnerClickListener;
import com.quamevik.emirates.util.StringUtils;
import common.UiUtils;
import common.ViewClickBinder;
import o.aJR;
import o.aJU;
import o.aKK;
import o.aKe;
import o.aKq;
import o.aPA;
import o.aPB;
import o.aQH;

public class ConfigurationActivity extends BaseActivity implements ConfigurationHolder {

    @Inject
    public ConfigurationPresenter configurationPresenter;

    private EditText hostUrlField;
    private EditText skywardsUrlField;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to run before anything reads configurationPresenter, which the end of onCreate
    // dereferences. The module is handed this activity.
    getBaseComponent().plus(new ConfigurationModule(this)).inject(this);
      setContentView(R.layout.activity_configuration);

      /*
        Toolbar
       */
      Toolbar toolbar = (Toolbar) findViewById(R.id.configuration_toolbar);
      toolbar.setTitle(R.string.titleAccounts);
      setSupportActionBar(toolbar);

      /*
        Views
       */
      hostUrlField = findViewById(R.id.login_textField_host_url);
      // All four buttons share clickListener, which picks its branch by view id.
      ViewClickBinder.bindClick((Button) findViewById(R.id.login_button_set), clickListener);
      skywardsUrlField = findViewById(R.id.login_textField_host_skywards);
      // Prefills the Skywards field with the default base URL; this is replaced below only if the
      // manager already holds a Skywards URL.
      skywardsUrlField.setText("https://mobileapp.example/");
      ViewClickBinder.bindClick((Button) findViewById(R.id.login_button_skywards_set), clickListener);
      ViewClickBinder.bindClick((Button) findViewById(R.id.login_button_skywards_reset), clickListener);
      ViewClickBinder.bindClick((Button) findViewById(R.id.btn_save_config), clickListener);

      // Show the currently configured URLs
      ConfigurationPresenter presenter = configurationPresenter;
      // Each URL is shown only when the manager returns a non-null value, so an unset host leaves
      // the host field as inflated.
      if (presenter.configurationManager.getHostUrl() != null) {
          presenter.view.setHostUrl(presenter.configurationManager.getHostUrl().toString());
      }
      if (presenter.configurationManager.getSkywardsUrl() != null) {
          presenter.view.setSkywardsUrl(presenter.configurationManager.getSkywardsUrl().toString());
      }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.login, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the cross item is handled; returning false for any other item leaves it unconsumed.
    switch (item.getItemId()) {
      case R.id.action_cross:
        goToStartUp();
        return true;
      default:
        return false;
    }
  }

  @Override
  public void onDestroy() {
      configurationPresenter.disposables.ॱ();
      super.onDestroy();
  }


  private void goToStartUp() {

    // The flag goes into private preferences, and commit writes synchronously, so it is stored
    // before StartupActivity is launched.
    SharedPreferences sharedPreferences =
        getSharedPreferences("TEST_SHARED_PREFERENCES", Context.MODE_PRIVATE);
    sharedPreferences.edit().putBoolean("KEY_CONFIGURED", true).commit();

    Intent intent = new Intent(ConfigurationActivity.this, StartupActivity.class);
    // Finishing here removes this screen, so going back from the startup screen does not return to
    // it.
    finish();
    startActivity(intent);
  }

    /**
     * One listener serves every button, and each handled branch sets clickInProgress back to
     * false; an id with no case leaves the flag untouched.
     */
    private SpinnerClickListener clickListener = new SpinnerClickListener() {
        @Override
        public final void onClick(View v) {
            switch (v.getId()) {
                case R.id.login_button_set: {
                    String hostUrl = hostUrlField.getText().toString();
                    // Empty input is ignored and every space is removed before parsing. A URL
                    // whose path is exactly "/" goes to setHostUrl; any other path, including the
                    // empty path of a URL with no trailing slash, goes to setHostUrlWithPath.
                    if (!StringUtils.isEmpty((CharSequence) hostUrl)) {
                        String strippedUrl = hostUrl.replace(" ", "");
                        try {
                            if ("/".equals(new URL(strippedUrl).getPath())) {
                                configurationPresenter.configurationManager.setHostUrl(strippedUrl);
                            } else {
                                configurationPresenter.configurationManager.setHostUrlWithPath(strippedUrl);
                            }
                        } catch (MalformedURLException e) {
                            // A malformed URL is only logged, so nothing is stored and the user
                            // gets no message.
                            AppLogger.e("Url is malformed %s", e.getMessage());
                        }
                    }
                    clickInProgress = false;
                    break;
                }
                case R.id.login_button_skywards_set:
                    UiUtils.hideKeyboard(ConfigurationActivity.this, false, findViewById(R.id.login_button_skywards_set));
                    // Unlike the host branch, this value is only trimmed and is stored even when
                    // empty; the trimmed text is written back so the field shows what was saved.
                    String trimmedUrl = skywardsUrlField.getText().toString().trim();
                    configurationPresenter.configurationManager.setSkywardsUrl(trimmedUrl);
                    skywardsUrlField.setText(trimmedUrl);
                    Toast.makeText(ConfigurationActivity.this, String.format("Skywards Base URL set to `%s`", trimmedUrl),
                            Toast.LENGTH_SHORT).show();
                    clickInProgress = false;
                    break;
                case R.id.login_button_skywards_reset:
                    UiUtils.hideKeyboard(ConfigurationActivity.this, false, findViewById(R.id.login_button_skywards_reset));
                    // Restores the same default the field was prefilled with in onCreate.
                    String resetUrl = "https://mobileapp.example/".trim();
                    configurationPresenter.configurationManager.setSkywardsUrl(resetUrl);
                    skywardsUrlField.setText(resetUrl);
                    Toast.makeText(ConfigurationActivity.this, String.format("Skywards Base URL set to `%s`", resetUrl),
                            Toast.LENGTH_SHORT).show();
                    clickInProgress = false;
                    break;
                case R.id.btn_save_config: {
                    // Reload the configuration in the background and report the result on the UI scheduler
                    ConfigurationPresenter presenter = configurationPresenter;
                    // clear runs before reload. Each scheduler is null-checked with the message
                    // "scheduler is null" before use. The reload source is wrapped first with the
                    // io scheduler and then with the ui scheduler. Each wrapper goes through the
                    // hook in aQH.ͺ when that hook is set.
                    presenter.configurationRepository.clear();
                    aKe disposables = presenter.disposables;
                    aJU configuration = presenter.configurationRepository.reload();
                    aJR ioScheduler = presenter.ioScheduler;
                    aKK.ˎ(ioScheduler, "scheduler is null");
                    aPB subscribedOn = new aPB<>(configuration, ioScheduler);
                    aKq subscribeHook = aQH.ͺ;
                    aJU hookedSubscribedOn = subscribeHook != null ? (aJU) aQH.ˊ(subscribeHook, subscribedOn) : subscribedOn;
                    aJR uiScheduler = presenter.uiScheduler;
                    aKK.ˎ(uiScheduler, "scheduler is null");
                    aJU observedOn = new aPA<>(hookedSubscribedOn, uiScheduler);
                    aKq observeHook = aQH.ͺ;
                    // The final source's ˊ receives a ResultConsumer and an ErrorConsumer built on
                    // the presenter, and what it returns is handed to the presenter's disposables.
                    disposables.ˎ((observeHook != null ? (aJU) aQH.ˊ(observeHook, observedOn) : observedOn)
                            .ˊ(new ResultConsumer(presenter), new ErrorConsumer(presenter)));
                    // The flag is reset as soon as the chain is set up, not when the reload
                    // finishes.
                    clickInProgress = false;
                    break;
                }
            }
        }
    };

    @Override
    public void setHostUrl(String hostUrl) {
        hostUrlField.setText(hostUrl);
    }

    @Override
    public void setSkywardsUrl(String skywardUrl) {
        skywardsUrlField.setText(skywardUrl);
    }

    @Override
    public void showConfigurationChanged(boolean result) {
        // true shows "Is" and false shows "Is Not". Either way the app is then marked configured
        // and restarted at StartupActivity, the same exit the close menu item takes.
        Toast.makeText(this, String.format("Configuration `%s` Changed.", result ? "Is" : "Is Not"), Toast.LENGTH_SHORT).show();

        SharedPreferences sharedPreferences =
                getSharedPreferences("TEST_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("KEY_CONFIGURED", true).commit();

        Intent intent = new Intent(ConfigurationActivity.this, StartupActivity.class);
        finish();
        startActivity(intent);
    }
}
