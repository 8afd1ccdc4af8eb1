/*
 * Drives a profile landing screen with two tabs, one for a miles balance and one for tier status,
 * under a collapsing header that shows the member photo and a last-update timestamp. Two view
 * models feed it. State from the landing model is rendered by collectStateOnStart, and events from
 * both models pass through handleEvents, where profile-image events are handed to the landing
 * model's mapEvent. The pager adapter and tab views are only built when a ShowTierHeader event
 * arrives, so tab-related calls depend on that having happened. Photo capture and gallery picking
 * go through activity-result launchers, and the chosen tab index is kept in the injected
 * tabIndexSelector so it is restored whenever the adapter is rebuilt.
 */
package com.dalrobex.skywards.ui.landingpage;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.globalnavigation.GlobalNavigationContract;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.ImageUtils;
import com.dalrobex.base.utils.PermissionHelper;
import com.dalrobex.base.utils.Util;
import com.dalrobex.base.view.CustomDialog;
import com.dalrobex.bridge.DrawerHolder;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwFragmentSkywardsBinding;
import com.dalrobex.ek.android.databinding.SwSkywardsLandingTabItemBinding;
import com.dalrobex.ek.android.databinding.SwSkywardsTierTabItemBinding;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb;
import com.dalrobex.network.skywards.EmiratesApi;
import com.dalrobex.network.skywards.models.SWGoogleWalletResponse;
import com.dalrobex.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.BorderedCircularImageView;
import com.dalrobex.skywards.data.tiers.ContentWrapper;
import com.dalrobex.skywards.data.tiers.TierTypeContent;
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper;
import com.dalrobex.skywards.ui.helpers.DialogViewHelper;
import com.dalrobex.skywards.ui.helpers.FixAppBarLayoutBehavior;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;
import com.dalrobex.skywards.ui.helpers.SkywardsTridionBindingAdapter;
import com.dalrobex.skywards.ui.profile.EditProfileActivity;
import com.dalrobex.skywards.ui.statements.StatementsActivity;
import com.dalrobex.userinterface.common.TypefaceHelper;
import com.dalrobex.utils.NewImageUtils;
import com.google.android.gms.pay.Pay;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Pair;
import kotlin.Unit;

import timber.log.Timber;

@AndroidEntryPoint
public class SkywardsLandingFragment extends Hilt_SkywardsLandingFragment implements TabLayout.OnTabSelectedListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Screen ids reported to the host by tagTabScreen: the tier id for tab index 1 and the home id
     * for tab index 0.
     */
    private static final String SKYWARD_TIER_SCREEN_NAME_ID = "skywards-tier";
    private static final String SKYWARD_MILES_SCREEN_NAME_ID = "skywards-home";
    private static final String CONTENT_DESC_TAB_SKYWARDS_MILES = "tab_skywards_miles";
    private static final String CONTENT_DESC_TAB_TIER = "tab_tier";
    private static final int DURATION_PROFILE_PHOTO_ANIMATION = 150;
    /**
     * Base pull distance for triggering a refresh, divided by screen density in
     * setRefreshListener; a density of 2.0 gives 800, and a density of 3.0 gives 533 after the int
     * cast.
     */
    private static final int DRAG_DISTANCE = 1600;

    @Inject
    NavigationHelper navigationHelper;
    @Inject
    TypefaceHelper typefaceHelper;
    @Inject
    TranslationProvider translationProvider;
    @Inject
    EmiratesApi emiratesApi;
    @Inject
    SkywardsTabIndexSelector tabIndexSelector;
    @Inject
    SWDatabase skywardsDb;
    @Inject
    NewImageUtils newImageUtils;
    /**
     * Configures the profile-photo popup menu; it is built in onCreate after permissionHelper
     * because it takes that helper.
     */
    private MenuConfigurator menuConfigurator;
    /**
     * Cached result of the asynchronous Pay API availability query; it stays false until the query
     * succeeds with an available status, and it is passed to retrieveForGoogleWallet when the
     * membership card item is chosen.
     */
    private Boolean googleWalletAvailabilityStatus = false;
    private SkywardsLandingViewModel viewModel;
    private ProfileImageViewModel profileViewModel;
    private LandingTabsViewPagerAdapter adapter;
    private TabLayout tabLayout;
    /**
     * Tab custom views inflated in onCreateView; tabItemLayoutBinding becomes tab 1 (tier) and
     * tabViewBinding becomes tab 0 (miles), which showSkywardsMiles writes into.
     */
    private SwSkywardsTierTabItemBinding tabItemLayoutBinding;
    private SwSkywardsLandingTabItemBinding tabViewBinding;
    private SwFragmentSkywardsBinding fragmentBinding;
    /**
     * Host callbacks set in onAttach only when the host implements them; otherwise they stay null.
     */
    private DrawerHolder drawerHolder;
    private GlobalNavigationContract navigation;
    private PermissionHelper permissionHelper;
    /**
     * Reads fragmentBinding each time an offset change fires, so it always uses the current view
     * binding; buildAdapter removes it before adding it, so repeated tier-header events do not
     * register it twice.
     */
    private final AppBarLayout.OnOffsetChangedListener offsetChangedListener = (appBarLayout, verticalOffset) -> AnimationViewHelper.performTranslationAnimation(appBarLayout, verticalOffset, fragmentBinding.swProfileHeader.llHeader, fragmentBinding.toolbarTitle);

    /**
     * Creates the fragment with an empty argument bundle; this class reads no arguments.
     */
    public static SkywardsLandingFragment newInstance() {
        Bundle args = new Bundle();
        SkywardsLandingFragment fragment = new SkywardsLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each host interface is captured separately, so a host can supply the drawer, the
        // navigation contract, both or neither.
        if (context instanceof DrawerHolder) {
            drawerHolder = (DrawerHolder) context;
        }
        if (context instanceof GlobalNavigationContract) {
            navigation = (GlobalNavigationContract) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are obtained before collectStateOnStart and handleEvents run, since
        // those subscribe to their state and event streams; permissionHelper must also exist
        // before menuConfigurator, which takes it.
        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory())
                .get(SkywardsLandingViewModel.class);
        profileViewModel = new ViewModelProvider(this).get(ProfileImageViewModel.class);
        permissionHelper = new PermissionHelper(profileViewModel);
        menuConfigurator = new MenuConfigurator(translationProvider, permissionHelper, this);
        collectStateOnStart();
        handleEvents();
        // Starts the asynchronous wallet availability check once per fragment creation; a
        // membership card tap before it completes passes false.
        getGoogleWalletAvailabilityStatus();
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.sw_fragment_skywards, container, false);
        // The two tab item layouts are inflated without a parent because setTabs later attaches
        // their roots as TabLayout custom views.
        tabItemLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.sw_skywards_tier_tab_item, null,
                false);
        tabViewBinding = DataBindingUtil.inflate(inflater, R.layout.sw_skywards_landing_tab_item, null,
                false);
        // setToolbar casts the host to AppCompatActivity, so this fragment must be hosted by one.
        setToolbar();
        return fragmentBinding.getRoot();
    }

    private void collectStateOnStart() {
        // The callback runs with each state value. The loader and tab visibility are applied every
        // time, while miles, profile and timestamp are applied only when non-null, so a state
        // without them keeps what is already shown.
        LifecycleOwnerExtensionsKt.collectStateOnStart(this, viewModel.getState(), (dataState, continuation) -> {
            // The pair is (show, pull-to-refresh); showLoader uses the second value to choose
            // between the swipe spinner and the progress bar.
            Pair<Boolean, Boolean> isLoading = dataState.getShowLoader();
            showLoader(isLoading.component1(), isLoading.component2());
            showTabs(dataState.getShowTabs());

            if (dataState.getShowSkywardsMiles() != null) {
                showSkywardsMiles(dataState.getShowSkywardsMiles());
            }

            if (dataState.getShowProfileData() != null) {
                showProfileData(dataState.getShowProfileData());
            }

            if (dataState.getShowProfileTimestamp() != null) {
                showProfileTimestamp(dataState.getShowProfileTimestamp());
            }
            return Unit.INSTANCE;
        });
    }

    private void handleEvents() {
        // Dispatches each landing event by type, and events of any other type are ignored. The
        // unauthorized and force-upgrade branches cast the host to GlobalNavigationActivity, so
        // they require that host type.
        LifecycleOwnerExtensionsKt.handleEvents(this, viewModel.getEvents(), event -> {
            if (event instanceof SkywardsLandingViewModel.Events.ShowUpdateDialog) {
                showUpdateDialog(((SkywardsLandingViewModel.Events.ShowUpdateDialog) event).getDialogMessage());
            } else if (event instanceof SkywardsLandingViewModel.Events.RefreshTabs) {
                refreshTabs();
            } else if (event instanceof SkywardsLandingViewModel.Events.NavigateToStatementsActivity) {
                navigateToStatementsActivity();
            } else if (event instanceof SkywardsLandingViewModel.Events.OnMembershipUrlReady) {
                onMembershipUrlReady(((SkywardsLandingViewModel.Events.OnMembershipUrlReady) event).getUrl());
            } else if (event instanceof SkywardsLandingViewModel.Events.DisplayMembershipUrlError) {
                displayMembershipUrlError();
            } else if (event instanceof SkywardsLandingViewModel.Events.ShowTierHeader) {
                showTierHeader(((SkywardsLandingViewModel.Events.ShowTierHeader) event).getTierTypeContent());
            } else if (event instanceof SkywardsLandingViewModel.Events.ShowOfflinePanel) {
                navigationHelper.showOfflineInfoPanelOrShake();
            } else if (event instanceof SkywardsLandingViewModel.Events.ShowUnAuthorizedDialog) {
                ((GlobalNavigationActivity) requireActivity()).showUnAuthorizedDialog();
            } else if (event instanceof SkywardsLandingViewModel.Events.ShowForceUpgradeDialog) {
                ((GlobalNavigationActivity) requireActivity()).showForceUpgradeDialog(((SkywardsLandingViewModel.Events.ShowForceUpgradeDialog) event).getMessage());
            } else if (event instanceof SkywardsLandingViewModel.Events.UpdatePhoto) {
                updateProfilePhoto(((SkywardsLandingViewModel.Events.UpdatePhoto) event).getPhotoData());
            } else if (event instanceof SkywardsLandingViewModel.Events.OpenCamera) {
                // startCamera returns the file the camera will write into, or null when no camera
                // app resolves, the device is offline or file creation fails; that value, possibly
                // null, is handed to the profile view model.
                profileViewModel.updateCameraFile(startCamera());
            } else if (event instanceof SkywardsLandingViewModel.Events.OpenGallery) {
                openGallery();
            } else if (event instanceof SkywardsLandingViewModel.Events.PhotoError) {
                showPictureServiceError();
            } else if (event instanceof SkywardsLandingViewModel.Events.OpenAppSettings) {
                navigateToSettings();
            } else if (event instanceof SkywardsLandingViewModel.Events.AddToGoogleWallet) {
                onAddSkywardsMemberShipToGooglePayWallet(((SkywardsLandingViewModel.Events.AddToGoogleWallet) event).getWalletResponse());
            } else if (event instanceof SkywardsLandingViewModel.Events.ShowAlert) {
                showAlert(((SkywardsLandingViewModel.Events.ShowAlert) event).getTitle(), ((SkywardsLandingViewModel.Events.ShowAlert) event).getMessage(), ((SkywardsLandingViewModel.Events.ShowAlert) event).getButtonText());
            }
            return Unit.INSTANCE;
        });
        // Profile-image events are not handled here but forwarded to the landing view model's
        // mapEvent.
        LifecycleOwnerExtensionsKt.handleEvents(this, profileViewModel.getProfileImageEvent(), event -> {
            viewModel.mapEvent(event);
            return Unit.INSTANCE;
        });
    }

    private void setRefreshListener() {
        fragmentBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // Density is read from the default display; the trigger distance is DRAG_DISTANCE divided
        // by it, as in the example on that constant.
        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        fragmentBinding.swipeRefreshLayout.setDistanceToTriggerSync((int) (DRAG_DISTANCE / metrics.density));
    }

    /**
     * Runs on each ShowTierHeader event, so it can run more than once. A new adapter replaces the
     * old one, and listeners are removed before being added so each is registered only once.
     */
    private void buildAdapter(TierTypeContent tierTypeContent) {
        adapter = new LandingTabsViewPagerAdapter(getChildFragmentManager());
        fragmentBinding.viewpager.setAdapter(adapter);
        // While a finger drags the pager, pull-to-refresh is disabled so a horizontal swipe does
        // not start a refresh. It is re-enabled on ACTION_UP or ACTION_CANCEL. Returning false leaves the touch
        // event to the pager itself.
        fragmentBinding.viewpager.setOnTouchListener((v, event) -> {
            fragmentBinding.swipeRefreshLayout.setEnabled(false);
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                fragmentBinding.swipeRefreshLayout.setEnabled(true);
            return false;
        });
        tabLayout = fragmentBinding.tabLayout;
        // setupWithViewPager populates the tabs from the adapter; setTabs then addresses tabs 0
        // and 1 directly and assumes both exist.
        tabLayout.setupWithViewPager(fragmentBinding.viewpager);
        fragmentBinding.swFragmentAppBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        fragmentBinding.swFragmentAppBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        tabLayout.removeOnTabSelectedListener(this);
        tabLayout.addOnTabSelectedListener(this);
        // setTabs runs before updateSelectedTab, so the tab views are styled first, and then the
        // stored index is applied and reported through tagTabScreen.
        setTabs(tierTypeContent);
        updateSelectedTab();
    }

    /**
     * Restores the stored tab index into the pager and reports the matching screen id; the null
     * checks make it a no-op when no view binding exists.
     */
    private void updateSelectedTab() {
        if (fragmentBinding != null && fragmentBinding.viewpager != null) {
            fragmentBinding.viewpager.setCurrentItem(tabIndexSelector.getTabIndex());
            tagTabScreen();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each tap builds a fresh popup from the photo menu resource and lets menuConfigurator
        // adjust its items before showing it.
        fragmentBinding.swProfileHeader.profileImage.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(requireContext(), v);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.sw_profile_photo_menu, popup.getMenu());
            menuConfigurator.config(popup);
            popup.show();
        });
        fragmentBinding.swProfileHeader.myStatementButton.setOnClickListener(view1 -> viewModel.onStatementsButtonClicked());
        setRefreshListener();
        // Replaces the app bar's coordinator behavior; the cast assumes the app bar's parent is a
        // CoordinatorLayout.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) fragmentBinding.swFragmentAppBarLayout.getLayoutParams();
        params.setBehavior(new FixAppBarLayoutBehavior());
        super.onViewCreated(view, savedInstanceState);
    }

    public void navigateToStatementsActivity() {
        navigationHelper.startActivityIfOnlineOrFromCache(StatementsActivity.class, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.disposePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Profile and timestamp are reloaded on every resume, including when the user comes back
        // from screens opened here such as edit profile or statements.
        viewModel.loadProfile();
        viewModel.updateProfileTimestamp();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears any earlier entries before inflating, so only the landing items appear.
        menu.clear();
        inflater.inflate(R.menu.sw_landing_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // getTranslation uses getString, which needs an attached fragment, so titles are set only
        // while the fragment is added.
        if (isAdded()) {
            final MenuItem itemEditProfile = menu.findItem(R.id.sw_action_edit_profile);
            final MenuItem itemMembershipCard = menu.findItem(R.id.sw_action_view_membership_card);

            // Fixed content descriptions stay the same whatever language the translated titles are
            // in.
            MenuItemCompat.setContentDescription(itemEditProfile, "EditProfileMenuItem");
            MenuItemCompat.setContentDescription(itemMembershipCard, "ViewMembershipCardMenuItem");

            itemEditProfile.setTitle(getTranslation(R.string.sw_menu_edit_profile));
            itemMembershipCard.setTitle(getTranslation(R.string.sw_profile_view_membership_card));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up button is handed to drawerHolder, which onAttach sets only when the host
        // implements DrawerHolder.
        if (id == android.R.id.home)
            return Util.nonNull(drawerHolder).onUpButtonClicked();
        else if (id == R.id.sw_action_edit_profile) {
            navigationHelper.startActivity(EditProfileActivity.getStartIntent(getContext()), true);
            return true;
        } else if (id == R.id.sw_action_view_membership_card) {
            // Passes the cached availability flag, whose value depends on whether the query in
            // getGoogleWalletAvailabilityStatus has completed.
            viewModel.retrieveForGoogleWallet(googleWalletAvailabilityStatus);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asynchronous; on failure the flag is set to false, so any error is treated as unavailable.
     */
    private void getGoogleWalletAvailabilityStatus() {
        // Request type 2 queries pass saving; status 0 means the Pay API is available
        Pay.getClient(requireContext()).getPayApiAvailabilityStatus(2).addOnSuccessListener(status -> googleWalletAvailabilityStatus = (status == 0)).addOnFailureListener(e -> googleWalletAvailabilityStatus = false);
    }

    /**
     * Opens the URL returned with the wallet response through a view intent started from the host
     * activity.
     */
    private void onAddSkywardsMemberShipToGooglePayWallet(SWGoogleWalletResponse response) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(response.getUrl()));
        requireActivity().startActivity(intent);
    }

    /**
     * Precondition: the TabLayout has tabs 0 and 1. For example, with the pager on item 0, tab 1
     * is passed to onTabUnselected and styled grey, then the indicator is moved to position 0 and
     * the pager is set again to that same item.
     */
    private void setTabs(TierTypeContent tierTypeContent) {
        tabLayout.getTabAt(0).setCustomView(tabViewBinding.getRoot());
        tabLayout.getTabAt(1).setCustomView(tabItemLayoutBinding.getRoot());

        tabLayout.getTabAt(0).setContentDescription(CONTENT_DESC_TAB_SKYWARDS_MILES);
        tabLayout.getTabAt(1).setContentDescription(CONTENT_DESC_TAB_TIER);

        handleTier(tabItemLayoutBinding, tierTypeContent);
        onTabUnselected(tabLayout.getTabAt(fragmentBinding.viewpager.getCurrentItem() == 0 ? 1 : 0));
        tabLayout.setScrollPosition(fragmentBinding.viewpager.getCurrentItem(), 0f, true);
        fragmentBinding.viewpager.setCurrentItem(fragmentBinding.viewpager.getCurrentItem());
    }

    /**
     * The title always comes from the current tier's string resource. For the subtitle, "io" and
     * "empty" each have their own label, and any other tier gets the miles-tier label.
     */
    private void handleTier(SwSkywardsTierTabItemBinding tierTabItemBinding, TierTypeContent tierTypeContent) {
        tierTabItemBinding.tabTitle.setText(getTranslation(tierTypeContent.getCurrentTierStringResource()));
        if (tierTypeContent.isTier("io")) {
            tierTabItemBinding.tabSubtitle.setText(getTranslation(R.string.mytrips_skyward_io_tier_label));
        } else if (tierTypeContent.isTier("empty")) {
            tierTabItemBinding.tabSubtitle.setText(getTranslation(R.string.sw_empty_state_label));
        } else
            tierTabItemBinding.tabSubtitle.setText(getTranslation(R.string.mytrips_skyward_miles_tier_label));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The view model is told first, then this tab's view is restyled; the stored index and
        // screen tag are only updated when the tab's view contains both text views.
        viewModel.onTabSelected(tab.getPosition());
        viewModel.updateProfileTimestamp();

        // Child 0 of a TabLayout is its tab strip, whose children are the tab views in position
        // order, so indexing by position reaches this tab's view.
        View parent = tabLayout.getChildAt(0);
        ViewGroup childAt = (ViewGroup) parent;
        LinearLayout layout = (LinearLayout) childAt.getChildAt(tab.getPosition());
        TextView txtTabTitle = layout.findViewById(R.id.tab_title);
        TextView txtTabSubTitle = layout.findViewById(R.id.tab_subtitle);
        if (txtTabTitle != null && txtTabSubTitle != null) {
            typefaceHelper.applyFont(txtTabTitle, com.dalrobex.userinterface.R.style.text_style_regular_font);
            txtTabTitle.setTextColor(ContextCompat.getColor(requireContext(), com.dalrobex.userinterface.R.color.text_color));
            txtTabSubTitle.setTextColor(ContextCompat.getColor(requireContext(), com.dalrobex.userinterface.R.color.text_color));
            tabIndexSelector.setTabIndex(tab.getPosition());
            tagTabScreen();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Mirror of onTabSelected with a light font and grey text; the stored index and screen tag
        // are left unchanged.
        View parent = tabLayout.getChildAt(0);
        ViewGroup childAt = (ViewGroup) parent;
        LinearLayout layout = (LinearLayout) childAt.getChildAt(tab.getPosition());
        TextView txtTabTitle = layout.findViewById(R.id.tab_title);
        TextView txtTabSubTitle = layout.findViewById(R.id.tab_subtitle);
        if (txtTabTitle != null && txtTabSubTitle != null) {
            typefaceHelper.applyFont(txtTabTitle, com.dalrobex.userinterface.R.style.text_style_light_font);
            txtTabTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_gray));
            txtTabSubTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_gray));
        }
    }

    /**
     * Reselecting the current tab does nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * URLs starting with the configured host string are pinned to this app's own package so one of
     * its activities handles them; other URLs go to any matching app. If nothing resolves, nothing
     * is opened and a debug message is logged.
     */
    private void onMembershipUrlReady(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        FragmentActivity context = requireActivity();
        if (url.startsWith(getString(com.dalrobex.base.R.string.emirates_host))) {
            intent.setPackage(context.getPackageName());
        }
        if (intent.resolveActivity(context.getPackageManager()) != null)
            startActivity(intent);
        else
            Timber.d("Cannot open url in browser");
    }

    private void displayMembershipUrlError() {
        DialogViewHelper.showEmiratesApiErrorDialog(requireContext(), translationProvider);
    }

    /**
     * Builds the pager and tabs before binding the tier to the layout; buildAdapter uses the tier
     * for the tier tab text.
     */
    private void showTierHeader(TierTypeContent tierTypeContent) {
        buildAdapter(tierTypeContent);
        fragmentBinding.setTier(tierTypeContent);
    }

    /**
     * With pulltoRefresh true, the swipe spinner follows show and the progress bar is always
     * hidden. With it false, only the progress bar follows show and the swipe spinner is left as
     * it was. For example, (true, false) shows the progress bar, and (false, true) stops the swipe
     * spinner and hides the bar.
     */
    public void showLoader(boolean show, boolean pulltoRefresh) {
        if (pulltoRefresh) {
            fragmentBinding.swipeRefreshLayout.setRefreshing(show);
            fragmentBinding.progressBar.setVisibility(View.GONE);
        } else
            fragmentBinding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Re-enables the options menu, binds the wrapped profile content, asks the navigation host to
     * refresh its drawer and hides the progress bar.
     */
    private void showProfileData(ContentWrapper<SkywardsProfileDb> contentWrapper) {
        setHasOptionsMenu(true);
        fragmentBinding.setProfile(contentWrapper.getProfileContentData());
        navigation.refreshDrawer();
        fragmentBinding.progressBar.setVisibility(View.GONE);
    }

    private void showProfileTimestamp(long lastMilesUpdate) {
        SkywardsTridionBindingAdapter.formatLastMilesUpdate(fragmentBinding.swProfileHeader.timestamp, lastMilesUpdate);
    }

    private void showSkywardsMiles(int skywardsMiles) {
        String miles;
        // Any value of -1 or below shows the empty-state label instead of a number; 0 and above
        // are formatted by convertIntegerIntoCommaFormat.
        if (skywardsMiles <= -1) {
            miles = getTranslation(R.string.sw_empty_state_label);
        } else {
            miles = EkUtility.convertIntegerIntoCommaFormat(skywardsMiles);
        }
        tabViewBinding.setSkywardsMiles(miles);
    }

    private void showTabs(boolean show) {
        fragmentBinding.rlTab.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Requires the pager adapter set by buildAdapter; the cast assumes it is a
     * LandingTabsViewPagerAdapter.
     */
    private void refreshTabs() {
        ((LandingTabsViewPagerAdapter) fragmentBinding.viewpager.getAdapter()).refreshFragments();
    }

    private void showUpdateDialog(String message) {
        DialogViewHelper.showUpdateAvailableDialog(requireContext(), translationProvider, navigationHelper, message);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The photo is loaded on every start, and onViewStop runs on every stop, so profile-image
        // work follows the fragment's visible lifetime.
        profileViewModel.loadPicture();
    }

    @Override
    public void onStop() {
        super.onStop();
        profileViewModel.onViewStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup for the whole fragment lifetime, beyond onDestroyView, which only disposes the
        // presenter.
        viewModel.disposePresenter();
        viewModel.unregisterUpdateListener();
        profileViewModel.disposeManager();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Leaves result checking entirely to permissionHelper, passing this fragment along.
        permissionHelper.checkRequestResults(requestCode, getContext(), permissions, this);
    }

    /**
     * With null data, the default camera drawable is converted to bytes, so the header and the
     * drawer always receive the same non-null image bytes.
     */
    private void updateProfilePhoto(byte[] photoData) {
        BorderedCircularImageView imageView = fragmentBinding.swProfileHeader.profileImage;

        byte[] photoToDisplay = photoData;
        if (photoToDisplay == null) {
            Drawable bitmapDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.sw_camera_profile);
            photoToDisplay = ImageUtils.convertBitmapToByteArray(ImageUtils.drawableToBitmap(bitmapDrawable));
        }

        // The default drawable also serves as the placeholder while loading; the image is
        // centre-cropped and cross-faded over DURATION_PROFILE_PHOTO_ANIMATION milliseconds.
        Glide.with(this)
                .load(photoToDisplay)
                .apply(RequestOptions.placeholderOf(R.drawable.sw_camera_profile).centerCrop())
                .transition(DrawableTransitionOptions.withCrossFade(DURATION_PROFILE_PHOTO_ANIMATION))
                .into(imageView);

        updateDrawerProfilePic(photoToDisplay);
    }

    /**
     * The drawer photo is updated only when the host is a GlobalNavigationActivity; otherwise
     * nothing happens.
     */
    private void updateDrawerProfilePic(byte[] profilePhoto) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof GlobalNavigationActivity) {
            final GlobalNavigationActivity globalNavigationActivity = (GlobalNavigationActivity) getActivity();
            globalNavigationActivity.updateProfilePhoto(profilePhoto);
        }
    }

    private void showPictureServiceError() {
        // A failure only produces a log entry; nothing is shown to the user.
        Timber.e("Something went wrong while fetching profile image");
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads both the photo and the profile.
        profileViewModel.refreshPicture();
        viewModel.refreshProfile();
    }

    private void setToolbar() {
        fragmentBinding.toolbar.setNavigationIcon(R.drawable.icn_burger_toolbar_white);
        // Requires an AppCompatActivity host. With the burger icon as navigation icon and up
        // enabled, taps on it reach onOptionsItemSelected as android.R.id.home.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(fragmentBinding.toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected String getModuleTitle() {
        return "TODO";
    }

    @Override
    protected int getHamburgerColor() {
        return android.R.color.white;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    /**
     * Resource strings hold keys rather than display text: the key is read from resources and then
     * looked up in translationProvider.
     */
    private String getTranslation(int tridionKey) {
        return translationProvider.getValueForTridionKey(getString(tridionKey));
    }

    private void tagTabScreen() {
        // Index 1 maps to the tier screen id, 0 to the home id, and any other index to an empty
        // string; the id is sent only when the host is a GlobalNavigationActivity.
        String screenName = (tabIndexSelector.getTabIndex() == 1) ? SKYWARD_TIER_SCREEN_NAME_ID
                : (tabIndexSelector.getTabIndex() == 0) ? SKYWARD_MILES_SCREEN_NAME_ID : "";
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof GlobalNavigationActivity) {
            final GlobalNavigationActivity globalNavigationActivity = (GlobalNavigationActivity) getActivity();
            globalNavigationActivity.setCurrentTabScreenId(screenName);
        }
    }

    /**
     * Returns null without launching when no camera app resolves, when offline (after showing the
     * offline panel) or when createExternalImageFile returns null; an IOException is logged and
     * also yields null. Otherwise the camera is launched with a FileProvider URI for the file as
     * its output, and the file is returned.
     */
    private File startCamera() {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = null;
        final ComponentName cameraApp = intent.resolveActivity(requireActivity().getPackageManager());

        if (cameraApp == null) {
            return null;
        }
        if (!navigationHelper.isOnline()) {
            navigationHelper.showOfflineInfoPanelOrShake();
            return null;
        }
        try {
            file = newImageUtils.createExternalImageFile(requireContext());
            if (file == null) return null;
            // The authority string must match a FileProvider configured for the app, or
            // getUriForFile throws.
            final Uri photoUri = FileProvider.getUriForFile(requireContext(), "com.dalrobex.ek.android.provider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            cameraActivityLauncher.launch(intent);
        } catch (final IOException e) {
            Timber.e(e, "Error creating file");
        }
        return file;
    }

    /**
     * The picker is limited to images and only launched when online; otherwise the offline panel
     * is shown.
     */
    private void openGallery() {
        if (navigationHelper.isOnline()) {
            galleryActivityLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        } else {
            navigationHelper.showOfflineInfoPanelOrShake();
        }
    }

    private void navigateToSettings() {
        permissionHelper.goToSettingsScreen(getContext(), translationProvider);
    }

    private void showAlert(String title, String message, String buttonText) {
        // Shows a titled dialog whose single button just dismisses it.
        new CustomDialog(requireContext()).showDialogWithDismissButtonWithTitle(title, message, buttonText, (dialog, which) -> dialog.dismiss());
    }

    /**
     * Launchers are registered in field initializers because registerForActivityResult must be
     * called before the fragment is created. Only RESULT_OK reaches the view model, so a cancelled
     * capture changes nothing.
     */
    private final ActivityResultLauncher<Intent> cameraActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    profileViewModel.onImageReceivedFromCamera();
                }
            });

    private final ActivityResultLauncher<PickVisualMediaRequest> galleryActivityLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
            uri -> {
                // A null URI means the picker was closed without a choice, so nothing is passed
                // on.
                if (uri != null) {
                    profileViewModel.onImageReceivedFromGallery(uri);
                }
            });
}
