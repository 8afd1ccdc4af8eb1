/*
 * Hosts the app's main screen: a navigation drawer, a bottom tab bar and one content container
 * whose fragment changes with the selected tab. Intents and saved state are reduced to a
 * NavigationArgs module and handed to GlobalNavigationViewModel. The view model answers with
 * events, and handleViewModelEvents sends each one to a method here that either swaps the tab
 * fragment through StatefulFragmentNavigator or starts another activity. Drawer and bottom-menu
 * clicks flow the other way, from this activity into the view models. The login, logout, secure
 * web view and regional settings sources each feed their own event stream into a handler
 * registered in onCreate. A start intent with force_upgrade set skips back handling, initial
 * navigation and drawer setup, and onStart and onResume then skip their own work.
 */
package com.dalrobex.base.globalnavigation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dalrobex.base.analytics.AnalyticsScreenBuilder;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.dynamic.features.DynamicFeatureLauncher;
import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.base.globalnavigation.bottomnavigation.BottomNavigationSelectHelper;
import com.dalrobex.base.globalnavigation.module.NavigationArgs;
import com.dalrobex.base.model.User;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.secure.webview.SecureWebViewViewModel;
import com.dalrobex.base.translation.TranslationBindingAdapter;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.LanguageUtil;
import com.dalrobex.base.utils.Util;
import com.dalrobex.base.utils.ViewUtils;
import com.dalrobex.base.view.BottomNavigationShadow;
import com.dalrobex.base.view.InsetsReceiver;
import com.dalrobex.base.view.ToolbarInitializeListener;
import com.dalrobex.book.DeepLinkInformation;
import com.dalrobex.book.DeepLinkInformationWithMiles;
import com.dalrobex.book.DeepLinkInformationWithOriginDestinationAndDatesWithCabinClass;
import com.dalrobex.book.FlightSearchFragment;
import com.dalrobex.common.UIUtils;
import com.dalrobex.countryselector.RegionalSettingsFragment;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentFragment;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentType;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.GlobalNavigationActivityBinding;
import com.dalrobex.ek.android.databinding.NavHeaderMainBinding;
import com.dalrobex.ek.android.mmp_module.DeferredDeeplinkHandler;
import com.dalrobex.flightstatus.main.NewFlightStatusActivity;
import com.dalrobex.home.RefreshedHomeFragment;
import com.dalrobex.ice.ui.activity.IceNativeActivity;
import com.dalrobex.login.contract.LoginContract;
import com.dalrobex.login.contract.LogoutContract;
import com.dalrobex.login.presenter.LoginViewModel;
import com.dalrobex.login.presenter.LogoutViewModel;
import com.dalrobex.more.legal.LegalActivity;
import com.dalrobex.more.settings.CountryAndLanguageActivity;
import com.dalrobex.more.wayfinderairportselection.WayFinderAirportSelectionActivity;
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.newmytrips.tripslist.ui.NewTripListFragment;
import com.dalrobex.presentation.UIUtil.DialogUtil;
import com.dalrobex.presentation.common.EkUtility;
import com.dalrobex.presentation.globalnavigation.BadgeDrawerArrowDrawable;
import com.dalrobex.presentation.login.LoginActivity;
import com.dalrobex.settings.DebugActivity;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingFragment;
import com.dalrobex.skywards.ui.skywardslogin.LoginFragment;
import com.dalrobex.startup.StartupActivity;
import com.dalrobex.translation.formatter.AppVersionTextProvider;
import com.dalrobex.userinterface.common.TypefaceHelper;
import com.dalrobex.userinterface.compose.ext.StringExtKt;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

@AndroidEntryPoint
public class GlobalNavigationActivity extends Hilt_GlobalNavigationActivity
    implements NavigationView.OnNavigationItemSelectedListener,
    ToolbarInitializeListener,
    BottomNavigationShadow,
    GlobalHomeBottomMenuClickListener,
    GlobalNavigationContract {

  /**
   * Fragment tag given to StatefulFragmentNavigator for the trips tab. Each tab passes its own tag
   * to replaceWithState.
   */
  private static final String TAG_MANAGE = "UpcomingTripListFragment";
  private static final String TAG_HOME = "HomeFragment";

  private static final String MORE_PAGE_NAME = "More";
  private static final String TAG_SKYWARDS = "Skywards";

  /**
   * Bundle key for currentTabId. onSaveInstanceState writes it and getModuleToNavigate reads it
   * back.
   */
  private static final String CURRENT_TAB = "CURRENT_TAB";
  /**
   * Only the presence of this extra is tested in onNewIntent, so the boolean stored by
   * getLogoutIntent is never read.
   */
  private static final String INTENT_LOGOUT_INVALID_TOKEN = "INTENT_LOGOUT_INVALID_TOKEN";
  /**
   * Extra holding a Parcelable DeepLinkInformation, read both by handleIntent and by onNewIntent.
   */
  private static final String INTENT_DEEP_LINK_INFORMATION = "INTENT_DEEP_LINK_INFORMATION";
  /**
   * Index of the drawer header used to bind navHeaderMainBinding. Other header lookups in this
   * class pass a literal 0 for the same header.
   */
  private static final int NAVIGATION_HEADER_INDEX = 0;

  /**
   * Translation keys for the holidays card in the drawer. showEmiratesHolidays reads the image and
   * four text keys, and onNavigationItemSelected reads the URL key.
   */
  private static final String TRIDION_EMIRATES_HOLIDAYS_BACKGROUND_IMAGE_URL = "emiratesholidays.image";
  private static final String TRIDION_EMIRATES_HOLIDAYS_SLOGAN = "emiratesholidays.title1";
  private static final String TRIDION_EMIRATES_HOLIDAYS_SLOGAN_SMALL = "emiratesholidays.title2";
  private static final String TRIDION_EMIRATES_HOLIDAYS_TITLE = "emiratesholidays.title3";
  private static final String TRIDION_EMIRATES_HOLIDAYS_SUBTITLE = "emiratesholidays.title4";
  private static final String TRIDION_EMIRATES_HOLIDAYS_URL = "emiratesholidays.url";

  /**
   * Query parameter of the incoming intent's data URI; when present, its value goes to
   * loginViewModel.onAuthCodeReceived instead of module navigation.
   */
  private static final String QUERY_PARAM_CODE = "code";

  /**
   * Keys looked up in the extraData map by showBookFlight. A missing key simply yields null for
   * that field.
   */
  private static final String QUERY_PARAM_ORIGIN = "origin";
  private static final String QUERY_PARAM_DESTINATION = "destination";
  private static final String QUERY_PARAM_USE_MILES = "useMiles";
  private static final String PARAMETER_DEPARTURE_DATE = "departureDate";
  private static final String PARAMETER_ARRIVAL_DATE = "arrivalDate";
  private static final String PARAMETER_CABIN_CLASS = "cabinClass";
  private static final String PARAMETER_PROMOTIONAL_CODE = "promotionalCode";
  private static final String PARAMETER_TAB = "tab";
  /**
   * Accepted values of the "tab" entry, compared with case-sensitive equals. Any other value
   * leaves the target tab null.
   */
  private static final String TAB_ONEWAY = "oneway";
  private static final String TAB_RETURN = "return";
  private static final String TAB_MULTICITY = "multicity";

  /**
   * Screen id tagged for analytics each time the drawer opens.
   */
  private static final String SCREEN_NAME_ID = "more";

  /**
   * Set by DataBindingUtil.setContentView in onCreate. Every view access in this class goes
   * through it, so none of those methods may run before onCreate.
   */
  private GlobalNavigationActivityBinding binding;
  private NavHeaderMainBinding navHeaderMainBinding;

  /**
   * Screen id re-sent to analytics when the drawer closes without a menu choice. Only
   * setCurrentTabScreenId changes it, and only with a non-empty id.
   */
  private String currentTabScreenId = "home";

  /**
   * Recreated on every handleToolbar call. detachDrawer removes the previous instance from the
   * drawer first.
   */
  private ActionBarDrawerToggle navigationDrawToggle;

  private BottomNavigationSelectHelper bottomNavigationSelectHelper;
  private StatefulFragmentNavigator statefulFragmentNavigator;

  /**
   * Set true in onNavigationItemSelected and reset in onDrawerClosed. While it is true, closing
   * the drawer does not re-tag the tab screen, because the selected item leads elsewhere.
   */
  private boolean isNavigationItemSelected;
  private GlobalNavigationViewModel globalNavigationViewModel;
  private LogoutViewModel logoutViewModel;
  private LoginViewModel loginViewModel;
  private SecureWebViewViewModel secureWebViewViewModel;

  @Inject
  TypefaceHelper typefaceHelper;

  @Inject
  TranslationProvider translationProvider;

  @Inject
  ConfigurationsRepository configurationsRepository;

  @Inject
  SkywardsDeepLinkManager skywardsDeepLinkManager;

  @Inject
  ISessionHandler sessionHandler;

  @Inject
  RegionalSettingsManager regionalSettingsManager;

  @Inject
  DynamicFeatureLauncher dynamicFeatureLauncher;

  @Inject
  AppVersionTextProvider appVersionTextProvider;

  @Inject
  DeepLinkHandler deepLinkHandler;

  @Inject
  GlobalAppConfig config;

  @Inject
  ConsentManager consentManager;

  @Inject
  OTPublishersHeadlessSDK otPublishersHeadlessSDK;

  @Inject
  DeferredDeeplinkHandler deferredDeeplinkHandler;

  @Inject
  DevFeatureToggleManager devFeatureToggleManager;

  /**
   * Identifier of the tab currently shown. Each show method for a tab sets it, and
   * onSaveInstanceState stores it so a recreated activity reopens the same tab.
   */
  private String currentTabId = NavigationArgs.Home.INSTANCE.getIdentifier();
  /**
   * Created on first use by showProgressDialog and then reused for every later show and hide.
   */
  private Dialog progressDialog;
  /**
   * Download snackbar; showDynamicFeatureDownloadIndicator reuses it and
   * showDynamicFeatureDownloadResult replaces it with a new one.
   */
  private Snackbar onDemandFeatureDownloadIndicator;

  /**
   * Registered as a field initializer because activity result launchers must be registered before
   * the activity is started. Used for the settings and debug screens; a RESULT_OK return rebuilds
   * this activity with recreate, and any other result code leaves it as it is.
   */
  private final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(),
      result -> {
        if (result.getResultCode() == Activity.RESULT_OK)
          recreate();

      }
  );

  /**
   * Puts the module under the literal key "moduleToOpen". This class never reads that key itself;
   * it passes the whole intent to deepLinkHandler.getModule.
   */
  public static Intent getStartIntent(Context context, NavigationArgs moduleToOpen) {
    Intent startIntent = new Intent(context, GlobalNavigationActivity.class);
    startIntent.putExtra("moduleToOpen", moduleToOpen);
    return startIntent;
  }

  /**
   * The flag is acted on only in onNewIntent, which then reports the invalid token and logs out.
   * onCreate does not check it. showUnAuthorizedDialog starts this intent.
   */
  public static Intent getLogoutIntent(Context context) {
    Intent logingIntent = new Intent(context, GlobalNavigationActivity.class);
    logingIntent.putExtra(INTENT_LOGOUT_INVALID_TOKEN, true);
    return logingIntent;
  }

  /**
   * The boolean is read back by isForceUpgrade, which switches onCreate, onStart and onResume into
   * the force-update path.
   */
  public static Intent getStartIntent(Context context, boolean isForceUpgrade) {
    return new Intent(context, GlobalNavigationActivity.class)
        .putExtra("force_upgrade", isForceUpgrade);
  }

  public static Intent getStartIntent(Context context) {
    return new Intent(context, GlobalNavigationActivity.class);
  }

  /**
   * Sets things up in a fixed order: view models, content view and header binding, navigator and
   * bottom helper, then either the force-update path or the normal setup. State collectors and
   * event handlers are attached last in both cases.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    globalNavigationViewModel =
        new ViewModelProvider(this).get(GlobalNavigationViewModel.class);
    loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    logoutViewModel = new ViewModelProvider(this).get(LogoutViewModel.class);
    secureWebViewViewModel =
        new ViewModelProvider(this).get(SecureWebViewViewModel.class);

    // setContentView must come first, because the header binding, the navigator's container and
    // the bottom helper all need the inflated layout.
    binding =
        DataBindingUtil.setContentView(this, R.layout.activity_global_navigation);
    navHeaderMainBinding = NavHeaderMainBinding.bind(
        binding.navViewWithFooter.getNavigationView().getHeaderView(NAVIGATION_HEADER_INDEX));

    // Fragments for every tab are placed in content_container through the support fragment
    // manager.
    statefulFragmentNavigator = new StatefulFragmentNavigator(getSupportFragmentManager(),
        R.id.content_container,
        getFragmentTransactionManager());
    bottomNavigationSelectHelper = new BottomNavigationSelectHelper(binding);

    // Lets the bottom menu layout call back into onModuleClicked on this activity.
    binding.setGlobalHomeBottomMenuClickListener(this);

    // In force-upgrade mode only the view model's force-update flow starts. No back handler,
    // initial navigation or drawer content is set up.
    if(isForceUpgrade()) {
      globalNavigationViewModel.showForceUpdate();
    } else {
      // Back closes an open start drawer first. Only a back press with the drawer already closed
      // finishes the activity.
      ComponentActivityExtKt.handleBackPressed(this, this, () -> {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
          binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
          finish();
        }
        return Unit.INSTANCE;
      });

      // A non-empty saved tab wins over the intent, so after recreation the user stays on the last
      // tab instead of re-running the launch deep link.
      NavigationArgs module = getModuleToNavigate(getIntent(), savedInstanceState);

      globalNavigationViewModel.handleNavigationAndDeepLink(module);
      showBrsrDialogIfNeeded();
      registerDevice();
      showAppVersion();
      showEmiratesHolidays();
      // The debug item is always hidden here. onDebugMenuClicked can therefore be reached only
      // through a view model event.
      binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.debug_menu).setVisible(false);
      globalNavigationViewModel.initializeThreatMetrix();
      // The miles view model comes from this activity's scope and is not kept in a field. Calling
      // observeForRefreshRequest is its only use here.
      ViewModelProvider viewModelProvider = new ViewModelProvider(this);
      SkywardMilesViewModel skywardMilesViewModel = viewModelProvider.get(SkywardMilesViewModel.class);
      skywardMilesViewModel.observeForRefreshRequest();
    }

    // The progress dialog follows the login state's visibility flag from the time the activity is
    // created, in both normal and force-upgrade mode.
    LifecycleOwnerExtensionsKt.collectStateOnCreate(
      GlobalNavigationActivity.this,
      loginViewModel.getState(),
      (state, cont) -> {
        if(state.getProgressDialogVisible()) {
          showProgressDialog();
        } else {
          hideProgressDialog();
        }
        return Unit.INSTANCE;
      }
    );
    // All five event handlers are registered in both branches, so force-update dialogs and store
    // launches still get through.
    handleLoginViewModelEvents();
    handleLogoutViewModelEvents();
    handleWebviewEvents();
    handleSettingsEvents();
    handleViewModelEvents();

    // This collector only shows or updates the download snackbar. Hiding it is left to the
    // HideDynamicFeatureResult event.
    LifecycleOwnerExtensionsKt.collectStateOnStart(
      GlobalNavigationActivity.this,
      globalNavigationViewModel.getState(),
      (state, cont) -> {
        if(state.getShowProgress()) {
          showDynamicFeatureDownloadIndicator(state.getMessage());
        }
        return Unit.INSTANCE;
      }
    );
  }

  /**
   * Reads getIntent on every call. onNewIntent never calls setIntent, so the answer always
   * reflects the intent that created the activity.
   */
  private boolean isForceUpgrade() {
    return getIntent().getBooleanExtra("force_upgrade", false);
  }

  /**
   * Every regional settings event, whatever its content, shows a new RegionalSettingsFragment.
   */
  private void handleSettingsEvents() {
    LifecycleOwnerExtensionsKt.handleEvents(this, regionalSettingsManager.getEvents(), event -> {
      new RegionalSettingsFragment().show(getSupportFragmentManager(), "RegionalSettingsFragment");
      return Unit.INSTANCE;
    });
  }

  /**
   * Only three event types are handled: a plain intent launch, a Custom Tabs launch of the given
   * URI, and the offline panel. Any other event is ignored.
   */
  private void handleWebviewEvents() {
    LifecycleOwnerExtensionsKt.handleEvents(this, secureWebViewViewModel.getEvents(), event -> {
      if (event instanceof SecureWebViewViewModel.Events.LaunchIntent) {
        startActivity(((SecureWebViewViewModel.Events.LaunchIntent) event).getIntent());
      } else if (event instanceof SecureWebViewViewModel.Events.LaunchIntentInCustomTabs) {
        SecureWebViewViewModel.Events.LaunchIntentInCustomTabs customTabs =
                (SecureWebViewViewModel.Events.LaunchIntentInCustomTabs) event;
        // The event carries a prepared Custom Tabs intent, and its string URI is parsed only at
        // launch time.
        customTabs.getIntent().launchUrl(this,
                        Uri.parse(customTabs.getUri()));
      } else if (event instanceof SecureWebViewViewModel.Events.Offline) {
        showOfflineInfoPanelOrShake();
      }
      return Unit.INSTANCE;
    });
  }

  /**
   * Maps logout contract events to UI actions in this activity. The dialog, progress, cookie
   * clearing and guest re-login steps are all driven by the logout view model.
   */
  private void handleLogoutViewModelEvents() {
    LifecycleOwnerExtensionsKt.handleEvents(this, logoutViewModel.getEvents(), event -> {
      if (event instanceof LogoutContract.Event.ShowLogoutDialog) {
        showLogoutDialog();
      } else if (event instanceof LogoutContract.Event.ShowOfflineInfoPanelOrShake) {
        showOfflineInfoPanelOrShake();
      } else if (event instanceof LogoutContract.Event.ShowProgressDialog) {
        showProgressDialog();
      } else if (event instanceof LogoutContract.Event.HideProgressDialog) {
        hideProgressDialog();
      } else if (event instanceof LogoutContract.Event.ClearNotificationCookies) {
        clearNotificationCookies();
      } else if (event instanceof LogoutContract.Event.LoginAsGuest) {
        loginAsGuest();
      }
      return Unit.INSTANCE;
    });
  }

  /**
   * Maps login contract events to screens. A ShowMessageDialog event carries a translation key,
   * not display text.
   */
  private void handleLoginViewModelEvents() {
    LifecycleOwnerExtensionsKt.handleEvents(this, loginViewModel.getEvents(), event -> {
      if (event instanceof LoginContract.Event.ShowStartupScreen) {
        showStartupScreen();
      } else if (event instanceof LoginContract.Event.ShowLoginScreen) {
        showLoginScreen();
      } else if (event instanceof LoginContract.Event.ShowLandingScreenAfterGuestLogin) {
        showLandingScreenAfterGuestLogin();
      } else if (event instanceof LoginContract.Event.ShowBrsrDialogIfNeeded) {
        showBrsrDialogIfNeeded();
      } else if (event instanceof LoginContract.Event.ShowMessageDialog) {
        showMessageDialog(((LoginContract.Event.ShowMessageDialog) event).getTridionKey());
      }
      return Unit.INSTANCE;
    });
  }



  /**
   * Central dispatcher for GlobalNavigationViewModel events. Tab events carry forceReplace so the
   * view model can request a rebuilt fragment, and the remaining events open dialogs, activities
   * or drawer updates.
   */
  private void handleViewModelEvents() {
    LifecycleOwnerExtensionsKt.handleEvents(this, globalNavigationViewModel.getEvents(), event -> {
      if (event instanceof GlobalNavigationViewModel.Events.ShowBookFlight) {
        GlobalNavigationViewModel.Events.ShowBookFlight showBookFlight = (GlobalNavigationViewModel.Events.ShowBookFlight) event;
        showBookFlight(showBookFlight.getExtraData(), showBookFlight.getForceReplace());
      } else if (event instanceof GlobalNavigationViewModel.Events.ShowMyTrips) {
        showMyTrips(((GlobalNavigationViewModel.Events.ShowMyTrips) event).getForceReplace());
      } else if (event instanceof GlobalNavigationViewModel.Events.ShowSkywards) {
        showSkywards(((GlobalNavigationViewModel.Events.ShowSkywards) event).getForceReplace());
      } else if (event instanceof GlobalNavigationViewModel.Events.ShowHome) {
        showHome(((GlobalNavigationViewModel.Events.ShowHome) event).getForceReplace());
      } else if (event instanceof GlobalNavigationViewModel.Events.SetDrawerBackgroundFromUserTier) {
        setDrawerBackgroundFromUserTier(((GlobalNavigationViewModel.Events.SetDrawerBackgroundFromUserTier) event).getBackgroundImageId());
      } else if (event instanceof GlobalNavigationViewModel.Events.ShowLoggedInUserInfoOnDrawer) {
        showLoggedInUserInfoOnDrawer(((GlobalNavigationViewModel.Events.ShowLoggedInUserInfoOnDrawer) event).getUser());
      } else if (event instanceof GlobalNavigationViewModel.Events.ShowGuestInfoOnDrawer) {
        showGuestInfoOnDrawer();
      } else if (event instanceof GlobalNavigationViewModel.Events.LogoutUser) {
        logoutUser();
      } else if (event instanceof GlobalNavigationViewModel.Events.RecreateView) {
        recreateView();
      } else if (event instanceof GlobalNavigationViewModel.Events.GoToUpdateAppScreen) {
        goToUpdateAppScreen();
      } else if (event instanceof GlobalNavigationViewModel.Events.ShowMarketingConsent) {
        showMarketingConsent();
      } else if (event instanceof GlobalNavigationViewModel.Events.ShowNotificationConsent) {
        showNotificationConsent();
      } else if (event instanceof GlobalNavigationViewModel.Events.ShowModuleUpdateDialog) {
        showModuleUpdateDialog(((GlobalNavigationViewModel.Events.ShowModuleUpdateDialog) event).getDialogMessage());
      } else if (event instanceof GlobalNavigationViewModel.Events.OpenWebViewActivity) {
        openWebViewActivity(((GlobalNavigationViewModel.Events.OpenWebViewActivity) event).getWebViewOptionsKey());
      } else if (event instanceof GlobalNavigationViewModel.Events.OnFlightStatusClicked) {
        onFlightStatusClicked();
      } else if (event instanceof GlobalNavigationViewModel.Events.OnLegalClicked) {
        onLegalClicked();
      } else if (event instanceof GlobalNavigationViewModel.Events.OnSettingsClicked) {
        onSettingsClicked();
      } else if (event instanceof GlobalNavigationViewModel.Events.OnDebugMenuClicked) {
        onDebugMenuClicked();
      } else if (event instanceof GlobalNavigationViewModel.Events.ShowWayFinderAirportSelection) {
        showWayFinderAirportSelection();
      } else if (event instanceof GlobalNavigationViewModel.Events.OpenIceNative) {
        GlobalNavigationViewModel.Events.OpenIceNative openIceNative = (GlobalNavigationViewModel.Events.OpenIceNative) event;
        openIceNative(openIceNative.getDeepLinkUri());
      } else if (event instanceof GlobalNavigationViewModel.Events.UpdateProfilePhoto) {
        updateProfilePhoto(((GlobalNavigationViewModel.Events.UpdateProfilePhoto) event).getPhotoData());
      } else if (event instanceof GlobalNavigationViewModel.Events.ShowDefaultProfilePhoto) {
        showDefaultProfilePhoto();
      } else if (event instanceof GlobalNavigationViewModel.Events.ShowUpgradeDialog) {
        showUpgradeDialog(((GlobalNavigationViewModel.Events.ShowUpgradeDialog) event).getErrorMsg());
      } else if (event instanceof GlobalNavigationViewModel.Events.OpenLMD) {
        openLMD();
      } else if (event instanceof GlobalNavigationViewModel.Events.ShowOneTrustConsent) {
        // The consent manager decides whether a banner is needed and shows it against this
        // activity.
        consentManager.showBannerIfApplicable(this);
      } else if (event instanceof GlobalNavigationViewModel.Events.HideDynamicFeatureResult) {
        // Dismisses the download snackbar created by the progress collector or by an earlier
        // result.
        onDemandFeatureDownloadIndicator.dismiss();
      } else if (event instanceof GlobalNavigationViewModel.Events.DynamicFeatureResult) {
        showDynamicFeatureDownloadResult((GlobalNavigationViewModel.Events.DynamicFeatureResult) event);
      } else if (event instanceof GlobalNavigationViewModel.Events.LaunchDynamicFeature) {
        // Launches the biometric registration module through the dynamic feature launcher, not
        // through an intent from this class.
        dynamicFeatureLauncher.launch(DynamicFeatureLauncher.Module.BIOMETRIC_NEW_REGISTRATION);
      } else if (event instanceof GlobalNavigationViewModel.Events.LaunchGooglePlay) {
        startGooglePlay();
      } else if (event instanceof GlobalNavigationViewModel.Events.LaunchHuaweiGallery) {
        startHuaweiAppGallery();
      } else if (event instanceof GlobalNavigationViewModel.Events.LaunchDeferredDeeplink) {
        // Lets the deferred deep link handler replay a saved link against this activity.
        deferredDeeplinkHandler.processSavedDeferredDeeplink(this);
      }
      return Unit.INSTANCE;
    });
  }

  private void openLMD() {
    String lmdUrl = getResources().getString(com.dalrobex.base.R.string.scheme)
        + "://"
        + getResources().getString(com.dalrobex.base.R.string.host_my_trips)
        + getResources().getString(com.dalrobex.mytrips.R.string.path_lmd);

    Intent lmdActivityIntent = new Intent(Intent.ACTION_VIEW);
    lmdActivityIntent.setData(Uri.parse(lmdUrl));
    lmdActivityIntent.setPackage(getPackageName());
    startActivity(lmdActivityIntent);
  }

  /**
   * Stores only the tab identifier. Fragment state is left to the fragment manager's own saving.
   */
  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(CURRENT_TAB, currentTabId);
  }

  private void showBrsrDialogIfNeeded() {
    UIUtils.showBrsrDialogIfNeeded(this);
  }

  /**
   * dialogMaker comes from the superclass; the key is turned into text by that dialog helper.
   */
  private void showMessageDialog(String tridionKey) {
    dialogMaker.showSimpleDialog(tridionKey);
  }

  /**
   * The injected provider is passed through Util.nonNull with an injection hint, then its version
   * text is written into the drawer footer's app_version view.
   */
  private void showAppVersion() {
    AppVersionTextProvider formatter = Util.nonNull(appVersionTextProvider,
        "Tridion formatter not initialized. Check your dependency injection management.");
    TextView version = binding.navViewWithFooter.getFooterView().findViewById(R.id.app_version);
    version.setText(formatter.getApplicationVersionText());
  }

  /**
   * The holidays item uses a custom action view. Its background image and four text views are
   * filled from translation keys when onCreate runs.
   */
  private void showEmiratesHolidays() {
    View actionView = binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_emirates_holidays).getActionView();
    TranslationBindingAdapter.setTridionImageUrl((ImageView) actionView.findViewById(R.id.background_image), translationProvider.getValueForTridionKey(TRIDION_EMIRATES_HOLIDAYS_BACKGROUND_IMAGE_URL));
    ((TextView) actionView.findViewById(R.id.slogan)).setText(translationProvider.getValueForTridionKey(TRIDION_EMIRATES_HOLIDAYS_SLOGAN));
    ((TextView) actionView.findViewById(R.id.slogan_small)).setText(translationProvider.getValueForTridionKey(TRIDION_EMIRATES_HOLIDAYS_SLOGAN_SMALL));
    ((TextView) actionView.findViewById(R.id.title)).setText(translationProvider.getValueForTridionKey(TRIDION_EMIRATES_HOLIDAYS_TITLE));
    ((TextView) actionView.findViewById(R.id.subtitle)).setText(translationProvider.getValueForTridionKey(TRIDION_EMIRATES_HOLIDAYS_SUBTITLE));
  }

  /**
   * A deep link extra takes precedence over errorExtra, so at most one of the two is forwarded to
   * the view model per intent.
   */
  void handleIntent(Intent intent) {
    if (intent.getParcelableExtra(INTENT_DEEP_LINK_INFORMATION) != null) {
      DeepLinkInformation deepLinkInformation = intent.getParcelableExtra(INTENT_DEEP_LINK_INFORMATION);
      globalNavigationViewModel.onDeepLinkInformationAvailable(deepLinkInformation);
    } else if(intent.getParcelableExtra("errorExtra") != null) {
      com.dalrobex.base.webview.Error error = intent.getParcelableExtra("errorExtra");
      globalNavigationViewModel.onErrorInfoAvailable(error);
    }
  }

  /**
   * Handles intents delivered to the running activity, in this order: forward deep link or error
   * info, stop if finishing, then deep link, logout, auth code or module navigation.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleIntent(intent);
    if (isFinishing())
      return;

    // A deep link switches to the book-flight tab without extra data or a forced rebuild, passes
    // the link info on, and returns early so the logout and auth-code checks are skipped.
    if (intent.hasExtra(INTENT_DEEP_LINK_INFORMATION)) {
      showBookFlight(null, false);
      DeepLinkInformation deepLinkInformation = intent.getParcelableExtra(INTENT_DEEP_LINK_INFORMATION);
      if (deepLinkInformation != null) {
        globalNavigationViewModel.onDeepLinkInformationAvailable(deepLinkInformation);
      }
      return;
    }
    // Invalid-token logout does not return, so a module or auth code in the same intent is still
    // processed afterwards.
    if (intent.hasExtra(INTENT_LOGOUT_INVALID_TOKEN)) {
      globalNavigationViewModel.onInvalidToken();
      logoutViewModel.onLogout();
    }

    // An auth code in the data URI goes to login. Otherwise the intent resolves to a module, and
    // an Unknown result leaves the current tab unchanged; device registration and the dialog check
    // run only on this second path.
    if (intent.getData() != null && intent.getData().getQueryParameter(QUERY_PARAM_CODE) != null) {
      loginViewModel.onAuthCodeReceived(intent.getData().getQueryParameter(QUERY_PARAM_CODE));
    } else {
      NavigationArgs module = getModuleToNavigate(intent, null);
      if (module != NavigationArgs.Unknown.INSTANCE) {
        globalNavigationViewModel.onModuleClicked(module);
      }
      registerDevice();
      showBrsrDialogIfNeeded();
    }
  }

  private void registerDevice() {
    globalNavigationViewModel.registerDevice();
  }

  /**
   * Shows the notification consent sheet as a dialog fragment tagged "ConsentFragment".
   */
  private void showNotificationConsent(){
    ConsentFragment consentFragmentDialog = ConsentFragment.Companion.newInstance(ConsentType.NOTIFICATION);
    consentFragmentDialog.show(getSupportFragmentManager(), "ConsentFragment");
  }

  private void recreateView() {
    recreate();
  }

  /**
   * The promotions consent sheet gets a link intent to the web view screen opened with the
   * "privacy" options key.
   */
  private void showMarketingConsent() {
    Intent intent = WebViewActivity.getStartIntent(this, "privacy", MORE_PAGE_NAME);
    ConsentFragment consentFragmentDialog =
            ConsentFragment.Companion.newInstance(ConsentType.PROMOTIONS).setLinkIntent(intent);
    consentFragmentDialog.show(getSupportFragmentManager(), "ConsentFragment");
  }

  /**
   * Snackbars from the base class and the download indicator attach to this dedicated view.
   */
  @Override
  protected View getViewForSnackBar() {
    return binding.viewForSnackbar;
  }

  // A restored tab takes precedence over the module requested by the intent.
  private NavigationArgs getModuleToNavigate(Intent intent, @Nullable Bundle savedInstanceState) {
    // A null bundle, as passed from onNewIntent and guest login, always goes straight to
    // deepLinkHandler.
    if (savedInstanceState != null && !savedInstanceState.getString(CURRENT_TAB).isEmpty()) {
      return NavigationArgs.Companion.fromIdentifier(savedInstanceState.getString(CURRENT_TAB));
    }
    return deepLinkHandler.getModule(intent);
  }

  /**
   * Called for each toolbar a hosted fragment registers. The old toggle is detached first so only
   * the newest toolbar's toggle listens to the drawer.
   */
  private void handleToolbar(Toolbar toolbar, @ColorInt int toolBarIconsColor) {
    detachDrawer();
    navigationDrawToggle =
        new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar,
            R.string.global_navigation_button, R.string.global_navigation_button) {

          // On open: dismiss the keyboard, refresh the options menu, clear bottom-bar focus, log
          // the open event and tag the drawer's screen id.
          @Override
          public void onDrawerOpened(View drawerView) {
            super.onDrawerOpened(drawerView);
            hideKeyboardIfNeeded();
            invalidateOptionsMenu();
            binding.bottomLayout.getRoot().clearFocus();
            analyticFacade.trackPushRelatedEvent("global-nav-menu-open");
            setScreenName();
          }

          // The tab screen is re-tagged only when the drawer closes without a menu choice, and the
          // flag is reset for the next opening.
          @Override
          public void onDrawerClosed(View view) {
            if(!isNavigationItemSelected) {
              tagScreenView(currentTabScreenId);
            }
            isNavigationItemSelected = false;
            analyticFacade.trackPushRelatedEvent("global-nav-menu-close");
            super.onDrawerClosed(view);
            invalidateOptionsMenu();
          }
        };

    // Drawer icon drawn with the toolbar's icon colour, a second colour taken from the
    // userinterface resources, and the RTL flag from LanguageUtil.
    BadgeDrawerArrowDrawable emirateDrawable =
        new BadgeDrawerArrowDrawable(this,
            toolBarIconsColor,
            ContextCompat.getColor(this, com.dalrobex.userinterface.R.color.emirates_red_color),
            LanguageUtil.isRTL());

      navigationDrawToggle.setDrawerArrowDrawable(emirateDrawable);
    binding.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
    binding.drawerLayout.addDrawerListener(navigationDrawToggle);
    binding.navViewWithFooter.getNavigationView().setNavigationItemSelectedListener(this);
    // Aligns the toggle icon with the drawer's current open or closed state right after attaching.
    navigationDrawToggle.syncState();
    handleToolbarFont(toolbar);
  }

  /**
   * analyticsHelper may return no builder for an id, and in that case nothing is sent.
   */
  private void tagScreenView(String screenId) {
    AnalyticsScreenBuilder screenBuilder =
            analyticsHelper.screenId(screenId, null);
    if (screenBuilder != null) {
      screenBuilder.send();
    }
  }

  private void detachDrawer() {
    if (navigationDrawToggle != null)
      binding.drawerLayout.removeDrawerListener(navigationDrawToggle);
  }

  private void setScreenName() { tagScreenView(SCREEN_NAME_ID); }

  private void hideKeyboardIfNeeded() {
    ViewUtils.dismissKeyboard(binding.drawerLayout);
  }

  /**
   * Only direct TextView children of the toolbar get the font. Text views nested deeper are left
   * unchanged.
   */
  private void handleToolbarFont(Toolbar toolbar) {
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View view = toolbar.getChildAt(i);
      if (view instanceof TextView) {
        final TextView tv = (TextView) view;
        typefaceHelper.applyFont(tv, com.dalrobex.userinterface.R.style.text_style_emirates);
      }
    }
  }

  /**
   * Closes the drawer, then forwards the chosen item to the view model that handles it. Logout
   * goes to logoutViewModel, and the holidays item also asks the secure web view model for an
   * intent, which comes back through handleWebviewEvents. Returning true for every id keeps the
   * item shown as selected.
   */
  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
    int menuId = menuItem.getItemId();
    isNavigationItemSelected = true;

    binding.drawerLayout.closeDrawer(GravityCompat.START);

    if (menuId == R.id.nav_about) {
      globalNavigationViewModel.onAboutClicked();
    } else if(menuId == R.id.nav_flight_status) {
      globalNavigationViewModel.onFlightStatusClicked();
    } else if(menuId == R.id.nav_country_and_language) {
      globalNavigationViewModel.onSettingsClicked();
    } else if(menuId == R.id.debug_menu) {
      globalNavigationViewModel.onDebugMenuClicked();
    } else if(menuId == R.id.nav_baggage_tracker) {
      globalNavigationViewModel.onBaggageTrackerClicked();
    } else if(menuId == R.id.nav_travel_advice) {
      globalNavigationViewModel.onTravelAdviceClicked();
    } else if(menuId == R.id.nav_faq) {
      globalNavigationViewModel.onFaqClicked();
    } else if(menuId == R.id.nav_contact_us) {
      globalNavigationViewModel.onContactUsClicked();
    } else if(menuId == R.id.nav_send_feedback) {
      globalNavigationViewModel.onSendFeedbackClicked();
    } else if(menuId == R.id.nav_legal) {
      globalNavigationViewModel.onLegalClicked();
    } else if(menuId == R.id.nav_rules_and_notices) {
      globalNavigationViewModel.onRulesAndNoticesClicked();
    } else if(menuId == R.id.nav_logout) {
      logoutViewModel.onLogoutClicked();
    } else if(menuId == R.id.nav_way_finder) {
      globalNavigationViewModel.onWayFinderClicked();
    } else if (menuId == R.id.nav_emirates_holidays) {
      globalNavigationViewModel.onEmiratesHolidayClicked();
      secureWebViewViewModel.buildIntent(translationProvider.getValueForTridionKey(TRIDION_EMIRATES_HOLIDAYS_URL));
    }

    return true;
  }

  /**
   * Trips tab: bottom item index 1, rebuilt only when forceBuild is set or the navigator decides
   * to. It also records "my-trips" as the screen id and tags it.
   */
  private void showMyTrips(boolean forceBuild) {
    currentTabId = NavigationArgs.MyTrips.INSTANCE.getIdentifier();
    Fragment fragmentCommand = NewTripListFragment.InstanceCreator.newInstance();
    statefulFragmentNavigator.replaceWithState(createFragmentInstantiator(fragmentCommand, 1), TAG_MANAGE, forceBuild);
    setCurrentTabScreenId("my-trips");
  }

  /**
   * Home tab: bottom item index 4 with the shadow shown. It does not change currentTabScreenId.
   */
  private void showHome(boolean forceBuild) {
    currentTabId = NavigationArgs.Home.INSTANCE.getIdentifier();
    showBottomNavigationShadow(true);
    Fragment fragmentCommand = RefreshedHomeFragment.InstanceCreator.newInstance();
    statefulFragmentNavigator.replaceWithState(createFragmentInstantiator(fragmentCommand, 4), TAG_HOME, forceBuild);
  }

  /**
   * Book-flight tab: reads the optional extraData entries, builds the matching DeepLinkInformation
   * for the view model, then shows the search fragment at bottom index 0.
   */
  private void showBookFlight(Map<String, String> extraData, boolean forceBuild) {
    currentTabId = NavigationArgs.BookFlight.getIdentifier();
    showBottomNavigationShadow(false);

    String promotionalCode = null;
    String tab = null;
    String origin = null;
    String destination = null;
    String departureDate = null;
    String arrivalDate = null;
    String cabinClass = null;

    // With null extraData every field stays null, which leads to a plain DeepLinkInformation with
    // no tab.
    if(extraData != null) {
      promotionalCode = extraData.get(PARAMETER_PROMOTIONAL_CODE);
    }

    if(extraData != null) {
      tab = extraData.get(PARAMETER_TAB);
    }

    if(extraData != null) {
      origin = extraData.get(QUERY_PARAM_ORIGIN);
    }

    if(extraData != null) {
      destination = extraData.get(QUERY_PARAM_DESTINATION);
    }

    if(extraData != null) {
      departureDate = extraData.get(PARAMETER_DEPARTURE_DATE);
    }

    if(extraData != null) {
      arrivalDate = extraData.get(PARAMETER_ARRIVAL_DATE);
    }

    if(extraData != null) {
      cabinClass = extraData.get(PARAMETER_CABIN_CLASS);
    }
    // Example: tab "return" gives RETURN, while "Return" or "round" leave targetTab null.
    DeepLinkInformation.Tab targetTab = null;
    if (tab != null) {
      if (tab.equals(TAB_RETURN)) {
        targetTab = DeepLinkInformation.Tab.RETURN;
      } else if (tab.equals(TAB_ONEWAY)) {
        targetTab = DeepLinkInformation.Tab.ONE_WAY;
      } else if (tab.equals(TAB_MULTICITY)) {
        targetTab = DeepLinkInformation.Tab.MULTICITY;
      }
    }

    // useMiles is checked first, so {useMiles: "true", origin: "AAA"} gives a miles link and drops
    // the origin. Boolean.parseBoolean treats any text other than a case-insensitive "true" as
    // false. Without useMiles, either origin or destination selects the full form, which also
    // carries dates and cabin class.
    DeepLinkInformation deepLinkInformation;
    if (extraData != null && extraData.get(QUERY_PARAM_USE_MILES) != null) {
      boolean useMiles = Boolean.parseBoolean(extraData.get(QUERY_PARAM_USE_MILES));
      deepLinkInformation = new DeepLinkInformationWithMiles(targetTab, useMiles);
    }else if(origin != null || destination != null) {
      deepLinkInformation = new DeepLinkInformationWithOriginDestinationAndDatesWithCabinClass(targetTab, origin, destination,
          departureDate,
          arrivalDate,
          cabinClass);
    } else {
      deepLinkInformation = new DeepLinkInformation(targetTab);
    }

    // The link info reaches the view model before the fragment is replaced.
    globalNavigationViewModel.onDeepLinkInformationAvailable(deepLinkInformation);
    StatefulFragmentNavigator.FragmentInstantiator search =
            createFragmentInstantiator(FlightSearchFragment.newInstance(promotionalCode),
                0);
    // A non-empty promotional code forces a rebuild, so the new code reaches a fresh
    // FlightSearchFragment even when one is already shown. For example, forceBuild false with code
    // "X1" still rebuilds it.
    statefulFragmentNavigator.replaceWithState(search, "SearchFlightFragment", forceBuild || StringUtils.isNotEmpty(promotionalCode));
    analyticFacade.trackPushRelatedEvent("global-nav-book-a-flight-menu-accessed");
  }

  /**
   * A guest, or a user with no session, gets LoginFragment without the shadow; a signed-in user
   * gets the landing fragment with the shadow. Both use bottom index 3.
   */
  private void showSkywards(boolean forceBuild) {
    currentTabId = NavigationArgs.Skywards.getIdentifier();
    binding.drawerLayout.closeDrawer(GravityCompat.START);
    Fragment fragmentCommand;
    int menuIndex;

    if (sessionHandler.isGuestUser() || !sessionHandler.isSessionAvailable()) {
      menuIndex = 3;
      showBottomNavigationShadow(false);
      fragmentCommand = LoginFragment.newInstance();
    } else {
      menuIndex = 3;
      showBottomNavigationShadow(true);
      fragmentCommand = SkywardsLandingFragment.newInstance();
    }

    statefulFragmentNavigator.replaceWithState(createFragmentInstantiator(fragmentCommand, menuIndex), TAG_SKYWARDS, forceBuild);
  }

  @Override
  public void showBottomNavigationShadow(boolean showShadow) {
    binding.bottomLayout.bottomNavigationShadow.setVisibility(showShadow ? View.VISIBLE : View.GONE);
  }

  /**
   * Marks the bottom item as selected immediately, even if the navigator then keeps the existing
   * fragment. The fragment is created by the caller beforehand, so create returns that same
   * instance on every call, and replaceComplete does nothing.
   */
  private StatefulFragmentNavigator.FragmentInstantiator createFragmentInstantiator(Fragment fragmentToReplace, int itemToSelect) {
    bottomNavigationSelectHelper.markAsSelected(itemToSelect);
    return new StatefulFragmentNavigator.FragmentInstantiator() {
      @Override
      public Class<? extends Fragment> getCreatedClass() {
        return fragmentToReplace.getClass();
      }

      @Override
      public Fragment create() {
        return fragmentToReplace;
      }

      @Override
      public void replaceComplete() {
      }
    };
  }

  /**
   * The key selects the web view content, and MORE_PAGE_NAME is passed as the originating page.
   */
  private void openWebViewActivity(String webViewOptionsKey) {
    startActivity(WebViewActivity.getStartIntent(GlobalNavigationActivity.this, webViewOptionsKey, MORE_PAGE_NAME));
  }

  private void onLegalClicked() {
    startActivity(LegalActivity.Companion.createStartIntent(GlobalNavigationActivity.this));
  }

  private void onFlightStatusClicked() {
    analyticFacade.trackPushRelatedEvent("global-nav-flight-status-menu-accessed");
    startActivity(NewFlightStatusActivity.Companion.createStartIntent(GlobalNavigationActivity.this));
  }

  /**
   * Launched for a result; RESULT_OK recreates this activity through activityLauncher.
   */
  private void onSettingsClicked() {
    activityLauncher.launch(CountryAndLanguageActivity.createStartIntent(this));
  }

  private void onDebugMenuClicked() {
    activityLauncher.launch(DebugActivity.createStartIntent(this));
  }

  /**
   * The single button opens the store and finishes this activity. The back key cancels the dialog
   * and also finishes it, so the user cannot dismiss the dialog and keep using the app.
   */
  private void goToUpdateAppScreen() {
    AlertDialog dialog =
            DialogUtil.getAlertDialogWithOneButtonWithoutTitle(
                    this,
                    translationProvider.getValueForTridionKey("APP_VERSION_ERROR"),
                    translationProvider.getValueForTridionKey("common.forcedUpgrade.updateNow"),
                    (dialog1, which) -> openPlayStore(true));
    dialog.setOnKeyListener(
        (dialog12, keyCode, event) -> {
          if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.cancel();
            finish();
            return true;
          }
          return false;
        });
    dialog.show();
  }

  /**
   * Shows the logout item, the profile image and the formatted membership id, and sets the user's
   * name in the header.
   */
  private void showLoggedInUserInfoOnDrawer(User user) {
    binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_logout).setVisible(true);
    navHeaderMainBinding.profileImage.setVisibility(View.VISIBLE);
    navHeaderMainBinding.skywardIdTexview.setVisibility(View.VISIBLE);
    navHeaderMainBinding.skywardIdTexview.setText(StringExtKt.formatSkywardsNumber(user.getSkywardsId()));
    navHeaderMainBinding.usernameTexview.setText(user.getUserName());
  }

  /**
   * Hides logout and the id and shows the guest title. The image is reset to the default drawable
   * before being hidden, so a later sign-in does not show the previous photo.
   */
  private void showGuestInfoOnDrawer() {
    binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_logout).setVisible(false);
    navHeaderMainBinding.usernameTexview.setText(getTridionValue(
            "hamburger.menu.title.guest"));
    navHeaderMainBinding.skywardIdTexview.setVisibility(View.GONE);
    navHeaderMainBinding.profileImage.setImageDrawable(getDrawable(R.drawable.sw_camera_profile));
    navHeaderMainBinding.profileImage.setVisibility(View.GONE);
  }

  /**
   * "Update now" opens the store without finishing this activity. "Later" only dismisses the
   * dialog.
   */
  private void showModuleUpdateDialog(String dialogMessage) {
    AlertDialog dialog =
        DialogUtil.getAlertDialog(
            this,
            dialogMessage,
            getTridionValue("common.forcedUpgrade.updateNow"),
            (dialog1, which) -> {
              openPlayStore(false);
            },
            getTridionValue("common.forcedUpgrade.updateLater"),
            (dialog1, which) -> dialog1.dismiss());
    dialog.show();

  }

  private void showVersionMessage(String versionLabelCode) {
    Toast.makeText(this, versionLabelCode, Toast.LENGTH_SHORT).show();
  }

  /**
   * Sets the header layout's background to the resource id chosen by the view model from the
   * user's tier.
   */
  private void setDrawerBackgroundFromUserTier(int backgroundId) {
    binding.navViewWithFooter.getNavigationView().getHeaderView(0).findViewById(R.id.header_layout).setBackgroundResource(backgroundId);
  }

  private String getTridionValue(String value) {
    return translationProvider.getValueForTridionKey(value);
  }

  /**
   * Sets each drawer item's title from its translation key. The way finder item is also shown or
   * hidden from the configuration.
   */
  private void setNavigationDrawerFeaturesTitle() {
    binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_way_finder)
                .setTitle(getTridionValue("more.landing_page.link.airport_maps"));
    binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_way_finder).setVisible(configurationsRepository.isWayFinderEnabled());
    binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_baggage_tracker)
                .setTitle(getTridionValue("more.landing_page.link.baggage_tracker"));
    binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_travel_advice)
                .setTitle(getTridionValue("more.landing_page.link.travel_advice"));
    binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_faq)
                .setTitle(getTridionValue("more.landing_page.link.faq"));
    binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_contact_us)
                .setTitle(getTridionValue("more.landing_page.link.contactUs"));
    binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_send_feedback)
                .setTitle(getTridionValue("more.landing_page.link.send_feedback"));
    binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_legal)
                .setTitle(getTridionValue("more.landing_page.link.legal"));
    binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_rules_and_notices)
                .setTitle(getTridionValue("more.rulesandnotices.title"));
    binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_about)
                .setTitle(getTridionValue("more.landing_page.link.about"));
    binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_flight_status)
                .setTitle(getTridionValue("global_nav_panel2d_title"));
    binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_country_and_language)
                .setTitle(getTridionValue("countrylanguage.moremenu"));
    binding.navViewWithFooter.getNavigationView().getMenu().findItem(R.id.nav_logout)
                .setTitle(getTridionValue("cm_myskyward_logout"));
  }

  /**
   * executePendingBindings flushes bindings that are already pending, then invalidateAll schedules
   * a full rebind so the tab titles are read again from their sources.
   */
  private void updateBottomTabTitles() {
    binding.bottomLayout.executePendingBindings();
    binding.bottomLayout.invalidateAll();
  }

  private void setAppFeaturesTitle() {
    setNavigationDrawerFeaturesTitle();
    updateBottomTabTitles();
  }

  /**
   * Titles are refreshed on every resume so text changes, such as a language switch, show without
   * recreation. The login state is checked on every resume as well, except in force-upgrade mode.
   */
  @Override protected void onResume() {
    super.onResume();
    if(!isForceUpgrade()) {
      setAppFeaturesTitle();
      loginViewModel.checkLoginStateChange();
    }
  }

  /**
   * Null data falls back to the default image. Otherwise Glide decodes the bytes as a bitmap,
   * centre-crops it and shows it as a circular drawable in the header's profile_image.
   */
  public void updateProfilePhoto(byte[] photoData) {
    if (photoData == null) {
      showDefaultProfilePhoto();
      return;
    }

    ImageView imageView = binding.navViewWithFooter.getNavigationView().getHeaderView(0).findViewById(R.id.profile_image);
    Glide.with(GlobalNavigationActivity.this)
            .asBitmap()
            .load(photoData)
            .apply(RequestOptions.centerCropTransform())
            .into(new BitmapImageViewTarget(imageView) {
              @Override
              protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
              }
            });
  }

  private void showDefaultProfilePhoto() {
    ImageView imageView = binding.navViewWithFooter.getNavigationView().getHeaderView(0).findViewById(R.id.profile_image);
    imageView.setImageResource(R.drawable.sw_camera_profile);
  }

  /**
   * Asks the view model to re-emit the drawer user events: the logged-in or guest info, and
   * possibly tier and photo.
   */
  @Override
  public void refreshDrawer() {
    globalNavigationViewModel.updateDrawerUserInfo();
  }

  private void showWayFinderAirportSelection() {
    startActivity(WayFinderAirportSelectionActivity.Companion.getIntent(GlobalNavigationActivity.this));
  }

  private void logoutUser() {
    logoutViewModel.onLogout();
  }

  private void openIceNative(Uri deepLinkUri) {
    Intent intent = IceNativeActivity.Companion.intent(this, deepLinkUri);
    startActivity(intent);
  }

  /**
   * Null or empty ids are ignored. Any other id becomes the id re-tagged on drawer close and is
   * tagged immediately.
   */
  public void setCurrentTabScreenId(String screenId) {
    if(StringUtils.isNotEmpty(screenId)) {
      currentTabScreenId = screenId;
      tagScreenView(screenId);
    }
  }

  /**
   * Wires the drawer toggle to the given toolbar and registers it to receive window insets.
   */
  @Override
  public void initToolbar(Toolbar toolbar, int menuIconTint) {
    handleToolbar(toolbar, menuIconTint);
    getInsetsReceiver().registerToolbarInsetsObserver(toolbar, this);
  }

  /**
   * Tries the store URL resource followed by the package name, then falls back to the formatted
   * store link. The finally block finishes the activity when requested, even if the fallback
   * launch throws.
   */
  private void openPlayStore(final boolean isFinishActivity) {
    final String appPackageName = getPackageName();
    try {
      startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse(getString(R.string.wn_play_store_url) + appPackageName)));
    } catch (android.content.ActivityNotFoundException anfe) {
      startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse(getString(R.string.google_play_store_link, appPackageName))));
    }finally {
      if (isFinishActivity) finish();
    }
  }

  /**
   * Starts the startup screen and removes this activity from the stack.
   */
  private void showStartupScreen() {
    StartupActivity.start(this);
    finish();
  }

  /**
   * The connection is checked first; offline, a translated dialog is shown instead of the login
   * screen.
   */
  private void showLoginScreen() {
    if (connectivityUtil.isNetworkAvailable()) {
      startActivity(LoginActivity.createIntent(this));
    } else {
      dialogMaker.prepare()
              .tridionTitle("booking.offline_dialog.TITLE")
              .tridionMessage("booking.offline_dialog.DESCRIPTION")
              .tridionYes("booking.offline_dialog.OK")
              .create()
              .show();
    }
  }

  /**
   * Records guest login and resets the passenger-tab data flag in the global config, then
   * refreshes the drawer. Navigation goes to the module in the launch intent when the deep link
   * manager finds data in it, and to Home otherwise.
   */
  private void showLandingScreenAfterGuestLogin() {
    config.set("LOGGED_IN_AS_GUEST", true);
    config.set("IS_USER_DATA_LOADED_FOR_PASSENGER_TAB_IN_TRIP_DETAIL_PAGE", false);
    hideProgressDialog();
    globalNavigationViewModel.updateDrawerUserInfo();
    if (skywardsDeepLinkManager.intentHasData(getIntent())) {
      globalNavigationViewModel.onModuleClicked(getModuleToNavigate(getIntent(), null), true);
    } else {
      globalNavigationViewModel.onModuleClicked(NavigationArgs.Home.INSTANCE);
    }
  }

  /**
   * Push notifications are always cleared, while stored web cookies are cleared only when the web
   * view feature is enabled.
   */
  public void clearNotificationCookies() {
    EkUtility.clearOutAllPushNotification(getBaseContext());
    if (configurationsRepository.isWebViewEnabled()) {
      EkUtility.clearStoredWebCookies();
    }
  }

  public void loginAsGuest() {
    loginViewModel.loginAsGuest();
  }

  /**
   * The dialog is created lazily and reused, so repeated calls show the same instance.
   */
  public void showProgressDialog() {
    if (progressDialog == null) {
      progressDialog = DialogUtil.getTransparentProgressDialog(this);
    }
    progressDialog.show();
  }

  /**
   * Safe to call before any show; with no dialog created yet it does nothing.
   */
  public void hideProgressDialog() {
    if (progressDialog != null) {
        progressDialog.dismiss();
    }
  }

  /**
   * Both the title and the confirm button use the "log_out" key. Connectivity is rechecked when
   * the button is tapped, not when the dialog opens.
   */
  public void showLogoutDialog() {
    String logoutTridionText = getTridionValue("log_out");
    String areYOuSureTxt = getTridionValue("Are_you_sure");
    String logOutBtnTxt = getTridionValue("log_out");
    String cancelBtnTxt = getTridionValue("Cancel_Button");
    androidx.appcompat.app.AlertDialog dialog = DialogUtil.getLogoutAlertDialog(this,
        logoutTridionText,
        areYOuSureTxt,
        logOutBtnTxt, (dialog1, which) -> {
          if (connectivityUtil.isNetworkAvailable()) {
            logoutViewModel.onLogout();
          } else {
            showOfflineInfoPanelOrShake();
          }
        }, cancelBtnTxt);
    dialog.show();
  }

  /**
   * The regional settings check and the split install listener start only outside force-upgrade
   * mode.
   */
  @Override protected void onStart() {
    super.onStart();
    if(!isForceUpgrade()) {
      regionalSettingsManager.onViewStarted();
      globalNavigationViewModel.registerSplitInstallStateUpdatedListener();
    }
  }

  /**
   * Unregisters on every stop, including in force-upgrade mode, where onStart never registered the
   * listener.
   */
  @Override protected void onStop() {
    super.onStop();
    globalNavigationViewModel.unRegisterSplitInstallStateUpdatedListener();
  }

  private InsetsReceiver getInsetsReceiver() {
    return binding.insetsReceiver;
  }

  /**
   * errorMsg is a translation key. The dialog cannot be cancelled, so the only way out is the
   * update button, which reports the click to the view model.
   */
  private void showUpgradeDialog(String errorMsg) {
    dialogMaker.prepare()
            .message(translationProvider.getValueForTridionKey(errorMsg))
            .tridionYes(translationProvider.getValueForTridionKey("common.forcedUpgrade.update"))
            .yesCallback((dialog, which) ->
                             globalNavigationViewModel.onForceUpdateClicked())
            .cancellable(false)
            .create()
                        .show();
  }

  /**
   * Tries the market: scheme first and the web store page if no activity handles it. The finally
   * block finishes this activity whichever launch ran.
   */
  private void startGooglePlay() {
    final String appPackageName = getPackageName();
    try {
      startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("market://details?id=" + appPackageName)));
    } catch (android.content.ActivityNotFoundException anfe) {
      startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }finally {
      finish();
    }
  }

  /**
   * Tries the gallery page for this package, then a fixed fallback gallery page. The activity
   * finishes either way.
   */
  private void startHuaweiAppGallery() {
    final String appPackageName = getPackageName();
    try {
      startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("https://appgallery.cloud.huawei.com/appDetail?pkgName=" + appPackageName)));
    } catch (ActivityNotFoundException anfe) {
      startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("https://appgallery.huawei.com/#/app/C101772055")));
    }finally {
      finish();
    }
  }

  /**
   * Bottom-menu clicks go to the view model, which replies with the Show events handled above.
   */
  @Override
  public void onModuleClicked(NavigationArgs navigationArg) {
    globalNavigationViewModel.onModuleClicked(navigationArg);
  }

  /**
   * message is a translation key, and the yes callback is empty, so tapping only closes the
   * dialog.
   */
  public void showForceUpgradeDialog(String message) {
    dialogMaker.prepare()
        .tridionMessage(message)
        .tridionYes("Ok_Button")
        .yesCallback((dialog, which) -> {
        })
        .create()
        .show();
  }

  /**
   * Unlike the other dialogs, header, message and okText are shown as given, not looked up as
   * translation keys.
   */
  public void showEmailSentMessage(String header, String message, String okText) {
    dialogMaker.prepare()
        .title(header)
        .message(message)
        .yes(okText)
        .yesCallback((dialog, which) -> {
        })
        .create()
        .show();
  }

  /**
   * OK starts this activity with the logout intent, whose flag is handled in onNewIntent.
   */
  public void showUnAuthorizedDialog() {
    dialogMaker.prepare()
        .tridionTitle("session.expiry.title")
        .tridionMessage("session.expiry.details")
        .tridionYes("Ok_Button").yesCallback((dialog, which) -> startActivity(getLogoutIntent(this))).create().show();
  }

  /**
   * A single indefinite snackbar is reused and only its text changes between progress updates. It
   * stays until dismissed by HideDynamicFeatureResult or replaced by a result snackbar.
   */
  private void showDynamicFeatureDownloadIndicator(String message) {
    if(onDemandFeatureDownloadIndicator == null) {
      onDemandFeatureDownloadIndicator = Snackbar.make(getViewForSnackBar(), message, Snackbar.LENGTH_INDEFINITE);
    }
    onDemandFeatureDownloadIndicator.setText(message);
    onDemandFeatureDownloadIndicator.show();
  }

  /**
   * Replaces the stored snackbar with a new indefinite one. Its action button returns the event's
   * action to the view model, and the previous snackbar is not dismissed here.
   */
  private void showDynamicFeatureDownloadResult(GlobalNavigationViewModel.Events.DynamicFeatureResult event) {
    onDemandFeatureDownloadIndicator = Snackbar.make(getViewForSnackBar(), event.getMessage(), Snackbar.LENGTH_INDEFINITE)
            .setAction(event.getActionText(), view -> {
              globalNavigationViewModel.onActionClicked(event.getAction());
            });

    onDemandFeatureDownloadIndicator.show();
  }
}
