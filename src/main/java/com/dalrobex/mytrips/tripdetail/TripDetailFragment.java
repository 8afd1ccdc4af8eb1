/*
 * Shows one trip's detail screen: a collapsing header with the trip image and title, a three-tab
 * pager of child fragments, a toolbar menu, and a floating boarding-pass bottom sheet. The
 * fragment is the view side of TripDetailContract. onViewCreated injects dependencies, builds the
 * views and then creates a TripDetailPresenterImpl from the serialized TripDetailRequest argument;
 * the presenter calls back into the view methods further down. A DelayedRunner holds deferred
 * ParentTripUpdateAction tasks; they are posted when boarding-pass screens open and flushed when
 * the sheet expands or the presenter asks. Broadcasts registered in onResume trigger trip
 * refreshes, and the presenter is released in onSaveInstanceState and onDetach.
 */
package com.dalrobex.mytrips.tripdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrobex.common.SlidingTabLayout;
import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.mytrips.boardingpass.ui.NewBoardingPassPagerFragment;
import com.dalrobex.mytrips.boardingpass.ui.multipax.FloatingBoardingPassIntermediateFragment;
import com.dalrobex.mytrips.tripdetail.addons.TripAddOnsFragment;
import com.dalrobex.mytrips.tripdetail.floatingboardingpass.FloatingBoardingPassToolbarIcon;
import com.dalrobex.mytrips.tripdetail.itinerary.TripItineraryFragment;
import com.dalrobex.mytrips.tripdetail.overview.TripOverviewController;
import com.dalrobex.mytrips.tripdetail.overview.TripOverviewFragment;
import com.dalrobex.mytrips.tripdetail.passenger.TripPassengerFragment;
import com.dalrobex.mytrips.viewmodel.TripItinerary;
import com.dalrobex.network.mytrips.models.RetrievePnrResponse;
import com.quamevik.emirates.injection.modules.ActivityContextModule;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import o.AppConfig2;
import o.AppComponent;
import o.BaseFragment;
import o.BitmapLoadRequest;
import o.BitmapRounder;
import o.BorderedBitmapDrawable;
import o.CancelListener;
import o.ColorProvider;
import o.ComponentHolder;
import o.ConfirmListener;
import o.ConnectivityUtil;
import o.ConsumerFactory;
import o.DelayedRunner;
import o.ErrorOkListener;
import o.ETicketActivity;
import o.FeatureFlags;
import o.FragmentHost;
import o.FragmentNavigator;
import o.FragmentTransactionHelper;
import o.FragmentTransitions;
import o.GlideLoadRequest;
import o.ImageTarget;
import o.ImageTransition;
import o.LocaleUtils;
import o.Logger2;
import o.NavigationClickListener2;
import o.ParentTripUpdateAction;
import o.RenameMenuListener;
import o.ResetRunnable;
import o.aQp;
import o.SlideUpClickListener;
import o.bbV;
import o.TabDividerColorizer;
import o.TabIndicatorColorizer;
import o.TitleClickListener;
import o.TridionManager;
import o.TripDetailContract;
import o.TripDetailPagerAdapter;
import o.TripDetailPresenterImpl;
import o.TripDetailRequest;
import o.TripRepository;
import o.ViewETicketMenuListener;
import o.ViewUtils;
import o.AlertDialogHelper;
import o.ColorResolver2;
import o.TripOverviewService;

/**
 * Must be created through newInstance, because onViewCreated throws when the arguments bundle is
 * missing and reads every presenter input from it.
 */
public class TripDetailFragment extends BaseFragment implements TripDetailContract.TripDetailViewCallback {
    @Inject
    public TripRepository mTripsRepository;
    @Inject
    public AppConfig2 appConfig;
    @Inject
    @Named("ioScheduler")
    public aQp ioScheduler;
    @Inject
    @Named("mainThreadScheduler")
    public aQp mainThread;
    @Inject
    public ConsumerFactory baseConsumerFactory;
    @Inject
    public MyTripsRepository myTripsRepository;
    @Inject
    public ConnectivityUtil connectivityUtil;
    @Inject
    public FragmentTransactionHelper fragmentTransactionManager;
    @Inject
    public TripOverviewService tripOverviewService;
    @Inject
    public ColorProvider colorProvider;
    @Inject
    public TridionManager tridionManager;
    @Inject
    public TridionTripsUtils tridionTripsUtils;
    /**
     * Created in onViewCreated, so lifecycle callbacks that use it (onResume, onPause, onDetach,
     * onSaveInstanceState) assume the view was built first.
     */
    public TripDetailContract.TripDetailPresenter presenter;
    /**
     * Also read by resetOverviewCards and updateItinerary, which do nothing while it is still
     * null.
     */
    public TripDetailPagerAdapter pagerAdapter;
    public SlidingTabLayout tabLayout;
    public View progressView;
    /**
     * Deserialized from the "ARGUMENT_TRIP_DETAIL" argument; its PNR, last name, title, image
     * code, places and dates feed the presenter and pager.
     */
    public TripDetailRequest tripDetail;
    TextView floatingBoardingPassSubtitle;
    /**
     * Controls floatingBoardingPassLayout; its current state decides what toggleSheet, handleBack
     * and onResume do.
     */
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Last state recorded by the sheet callback for the expanded and collapsed states; the
     * expanded branch compares against it so its side effects run only on a change of state.
     */
    int sheetState;
    ViewPager viewPager;
    public ViewGroup floatingBoardingPassLayout;
    FloatingBoardingPassToolbarIcon slideUpButton;
    /**
     * Queue of deferred tasks; ParentTripUpdateAction entries are posted to it, and it is flushed
     * (cancelled, cleared, then ResetRunnable run) when the sheet expands.
     */
    public DelayedRunner deferredRunner;
    /**
     * Page index last passed to onPageSelected, replayed on later resumes so the selection logic
     * runs again.
     */
    int currentPosition;
    private ImageView tripImage;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private AlertDialogHelper dialogManager;
    private ViewGroup rootView;
    private FragmentNavigator navigator;
    private MenuItem viewEticketItem;
    /**
     * Created anew on every onResume and unregistered in onPause, so registration and
     * unregistration stay paired.
     */
    private TripDetailFragment.ActionReceiver actionReceiver;
    /**
     * False until the first onResume, which is skipped for page replay because onViewCreated
     * already ran the initial selection.
     */
    private boolean resumed;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private TextView remainingTimeText;
    /**
     * Set by the presenter through setTabActivated; onPageSelected uses it to decide whether
     * opening the itinerary tab counts as viewing it.
     */
    public boolean itineraryTabActivated = false;
    /**
     * Only set when the host is a TripDetailActivity and cleared in onDetach, so each use is
     * null-checked.
     */
    public TripDetailActivity activity;
    /**
     * Lets presenter.markItineraryViewed fire at most once per fragment instance.
     */
    boolean firstItineraryVisit = true;

    /**
     * The sheet state starts at 4, the value of BottomSheetBehavior.STATE_COLLAPSED, which matches
     * the collapsed state onViewCreated puts the sheet in.
     */
    public TripDetailFragment() {
        this.sheetState = 4;
        this.deferredRunner = new DelayedRunner();
    }

    /**
     * Stores the request as a Serializable under "ARGUMENT_TRIP_DETAIL", the key that
     * onViewCreated later reads both for the rename-menu check and for building the presenter.
     */
    public static TripDetailFragment newInstance(TripDetailRequest tripDetail) {
        Logger2.debug("Trip detail: %s", tripDetail);
        Bundle b = new Bundle();
        b.putSerializable("ARGUMENT_TRIP_DETAIL", tripDetail);
        TripDetailFragment fragment = new TripDetailFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Registers the broadcast receiver and applies any pending upgrade refresh. On every resume
     * after the first, it replays the page selection so the child page's tags and the presenter's
     * current tab are sent again.
     */
    @Override
    public void onResume() {
        actionReceiver = new ActionReceiver();

        IntentFilter intentFilter = new IntentFilter("android.intent.action.ITINERARY_START_EXPAND");
        intentFilter.addAction("android.intent.action.TRIP_DETAIL_NETWORK_FAILED");
        intentFilter.addAction("androind.intent.action.UPDATE_PNR_ONHOLD");
        this.getActivity()
                .registerReceiver(actionReceiver, intentFilter);
        // The "UPGRADED_SUCCESSFULLY" flag is cleared right after the refresh, so a successful
        // upgrade causes one refresh and not one on every resume.
        if(appConfig.getBoolean("UPGRADED_SUCCESSFULLY")) {

            this.presenter.refreshTrip();
            appConfig.putBoolean("UPGRADED_SUCCESSFULLY", false);
        }
        if (this.resumed) {
            this.pageChangeListener.onPageSelected(currentPosition);
        } else {
            this.resumed = true;
        }

        // If the sheet is still expanded but R.id.fragmentContainer is empty, the presenter is
        // asked to provide the boarding-pass content again.
        if (bottomSheetBehavior.mState == BottomSheetBehavior.STATE_EXPANDED) {
            FragmentHost manager = getActivity().getSupportFragmentManager();
            Fragment fragment = manager.findFragmentById(R.id.fragmentContainer);
            if (fragment == null) {
                presenter.onBoardingPassExpanded();
            }

        }

        super.onResume();
    }

    @Override
    public void onPause() {
        // Matches the registration in onResume; each pause unregisters the receiver created by the
        // preceding resume.
        getActivity().unregisterReceiver(actionReceiver);
        presenter.pause();
        super.onPause();
    }

    /**
     * While the slide-up icon reports it is animating, the subtitle is hidden and back is handed
     * to the activity; otherwise back toggles the sheet.
     */
    public final void handleBack() {
        if (slideUpButton.animating) {
            floatingBoardingPassSubtitle.setVisibility(View.GONE);
            getActivity().onBackPressed();
        } else {
            toggleSheet();
        }
    }

    /**
     * Toggles the sheet first, then pops the host activity's back stack. The loop bound is re-read
     * from getBackStackEntryCount on each pass, and nothing happens when the host isn't a
     * TripDetailActivity.
     */
    public final void clearBackStack() {
        toggleSheet();
        if (activity != null) {
            FragmentHost supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager.getBackStackEntryCount() > 0) {
                int i = 0;
                while (i < supportFragmentManager.getBackStackEntryCount()) {
                    supportFragmentManager.popBackStack();
                    ++i;
                }
            }
        }
    }

    /**
     * Only flips between expanded and collapsed; in any other state, such as dragging or settling,
     * the sheet state is left as it is. setKeyboardVisible is called with false in every case.
     */
    protected final void toggleSheet() {
        if (bottomSheetBehavior.mState == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (bottomSheetBehavior.mState == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        FeatureFlags.setKeyboardVisible(getContext(), false, rootView);
    }

    /**
     * Rejects any host that doesn't implement FragmentNavigator with an IllegalStateException,
     * because the boarding-pass screens are opened through navigator. Keeping the
     * TripDetailActivity reference is optional.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof FragmentNavigator) {
            navigator = (FragmentNavigator) activity;
        } else {
            throw new IllegalStateException(activity.getClass().getSimpleName() + " must implement FragmentNavigatorActivity");
        }
        if(activity instanceof TripDetailActivity){
            this.activity = (TripDetailActivity) activity;
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(2131493092, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws when ComponentHolder has no component yet, because every injected field below
        // would otherwise stay null.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.plus(new ActivityContextModule(this)).inject(this);

        // The layout must include a view with id progress; without it the method throws before
        // anything else is set up.
        View progress = view.findViewById(R.id.progress);
        if (progress == null) {
            throw new NullPointerException(String.valueOf("This layout must contain progress bar from progress.xml"));
        } else {
            progressView = (View) progress;
            viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
            viewPager.setOffscreenPageLimit(3);
            tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.sliding_tab);
            tabLayout.setCustomTabView(2131492949, R.id.customText, R.id.customIcon);
            tabLayout.setCustomTabView(2131492949, R.id.customText, R.id.customIcon);
            tabLayout.setDistributeEvenly(false);
            tabLayout.setCustomTabColorizer(new TabIndicatorColorizer(this));
            tabLayout.setDistributeEvenly(false);
            tabLayout.setCustomTabColorizer(new TabDividerColorizer(this));
            dialogManager = new AlertDialogHelper(getContext());

            toolbar = (Toolbar) rootView.findViewById(R.id.tripDetails_toolbar_view);
            remainingTimeText = (TextView) rootView.findViewById(R.id.trip_remaining_time_to_go);
            tripImage = (ImageView) rootView.findViewById(R.id.overview_trip_image);

            collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar);
            appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);

            floatingBoardingPassLayout = (ViewGroup) rootView.findViewById(R.id.floating_boarding_pass_main_layout);
            View titleLayout = rootView.findViewById(R.id.floating_bp_title_layout);
            TextView line1 = (TextView) rootView.findViewById(R.id.floatingBpTitleLine1);
            line1.setText(tridionManager.getString("olciRewrite.checkin_complete_mobile_boarding_pass"));
            floatingBoardingPassSubtitle = (TextView) rootView.findViewById(R.id.floatingBpTitleLine2);
            slideUpButton = (FloatingBoardingPassToolbarIcon) rootView.findViewById(R.id.slideUpButton);
            ViewUtils.setClickListener(slideUpButton, new SlideUpClickListener(this));
            ViewUtils.setClickListener(titleLayout, new TitleClickListener(this));

            // Turns the floating boarding-pass layout into a bottom sheet; its callback below
            // drives the presenter's expand and collapse handling.
            bottomSheetBehavior = BottomSheetBehavior.from(floatingBoardingPassLayout);
            bottomSheetBehavior.mCallback = new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public final void onStateChanged(View sheet, int state) {
                    // Only the dragging, expanded and collapsed states are handled; the settling
                    // and hidden states fall through with no effect.
                    switch (state) {
                        case BottomSheetBehavior.STATE_DRAGGING:
                            FeatureFlags.setKeyboardVisible(getContext(), false, sheet);
                            break;
                        case BottomSheetBehavior.STATE_EXPANDED:
                            // Because of the sheetState guard, a repeated expanded report does
                            // nothing. A change into expanded first flushes deferred tasks, then
                            // turns the icon 180 degrees, then notifies the presenter.
                            if (sheetState != state) {
                                runDeferredActions();
                                slideUpButton.setRotation(180f);
                                presenter.onBoardingPassExpanded();
                            }
                            sheetState = state;
                            break;
                        // Unlike the expanded branch, this branch runs on every collapsed report:
                        // it notifies the presenter, resets the icon and subtitle, and records the
                        // state.
                        case BottomSheetBehavior.STATE_COLLAPSED:
                            presenter.onBoardingPassCollapsed();
                            floatingBoardingPassSubtitle.setVisibility(View.GONE);
                            slideUpButton.rotateBy(0);
                            sheetState = state;
                            presenter.updateBoardingPassState();
                            // When the sheet collapses, the page under it is visible again, so the
                            // current pager page (page 0 if viewPager is null) sends its analytics
                            // tags again.
                            if(pagerAdapter != null){
                                Fragment currentFragment = pagerAdapter.getItem(viewPager!=null?viewPager.getCurrentItem():0);

                                if(currentFragment instanceof BaseFragment) {
                                    ((BaseFragment) currentFragment).tagGtmCommon();
                                    ((BaseFragment) currentFragment).sendBoxeverViewEvent();

                                }

                            }
                            break;
                    }
                }

                @Override
                public final void ˎ() {
                    Logger2.debug("onSlide");
                }
            };
            // Starts the sheet collapsed, matching the initial sheetState value set in the
            // constructor.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            if (LocaleUtils.isRtl()) {
                collapsingToolbar.setExpandedTitleTextAppearance(2131821174);
                collapsingToolbar.setCollapsedTitleTextAppearance(2131821174);
            }

            // A single space is set as the title until the presenter supplies the real title
            // through setTitle.
            collapsingToolbar.setTitle(" ");
            toolbar.getMenuInflater().inflate(2131558407, toolbar.getMenu());
            toolbar.setNavigationIcon(2131231013);
            // The navigation icon's drawable is mutated before tinting, so the color filter
            // applies to this toolbar's copy.
            final Drawable upArrow = toolbar.getNavigationIcon();
            if (upArrow != null) {
                upArrow.mutate().setColorFilter(colorProvider.getColor(2131100013), PorterDuff.Mode.SRC_IN);
            }
            toolbar.setNavigationOnClickListener(new NavigationClickListener2(this));
            Menu menu = toolbar.getMenu();
            MenuItem rename = menu.findItem(R.id.rename_trip);
            rename.setTitle(tridionManager.getString("mytripsRewrite.tripDetails.contextual_menu.rename_trip"));
            rename.setOnMenuItemClickListener(new RenameMenuListener(this));

            // The rename item is shown only when the request carries a tripName and the
            // "APP_CONFIG_UI_TRIPNAME_ENABLED" preference is true; a missing preference counts as
            // true.
            final SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(getContext());
            Bundle detailArgs = getArguments();
            TripDetailRequest detail = detailArgs != null ? (TripDetailRequest) detailArgs.getSerializable("ARGUMENT_TRIP_DETAIL") : null;
            boolean shouldShow =(detail != null && detail.tripName != null && sp2.getBoolean("APP_CONFIG_UI_TRIPNAME_ENABLED", true));
            rename.setVisible(shouldShow);
            viewEticketItem = menu.findItem(R.id.view_eticket);
            // Starts disabled and stays that way until the presenter calls
            // setETicketEnabled(true).
            viewEticketItem.setEnabled(false);
            viewEticketItem.setTitle(tridionManager.getString("mytrips.tripCM.viewEticket"));
            viewEticketItem.setOnMenuItemClickListener(new ViewETicketMenuListener(this));

            if (this.activity != null) {
                this.activity.setViewForSnackBar(rootView);
            }
            Bundle args = getArguments();
            // getArguments() is null only when the fragment was not created through newInstance.
            if(args == null){
                throw new NullPointerException(String.valueOf("use newInstance method to construct fragment"));
            }
            Logger2.debug("Has trip detail argument: %s", getArguments().containsKey("ARGUMENT_TRIP_DETAIL"));
            tripDetail = (TripDetailRequest) args.getSerializable("ARGUMENT_TRIP_DETAIL");
            Logger2.debug("Arguments: %s, trip detail: %s", getArguments(), tripDetail);
            // Every trip field passed here is read from tripDetail without a null check, so the
            // argument must hold a TripDetailRequest.
            presenter = new TripDetailPresenterImpl(this,
                                        this.tridionManager,
                                        this.mTripsRepository,
                                        this.myTripsRepository,
                                        this.baseConsumerFactory,
                                        this.ioScheduler,
                                        this.mainThread,
                                        tripDetail.lastName,
                                        tripDetail.pnr,
                                        tripDetail.tripTitle,
                                        tripDetail.imageCode,
                                        tripDetail.departure,
                                        tripDetail.arrival,
                                        tripDetail.startDate,
                                        tripDetail.endDate,
                                        this.tripOverviewService,
                                        this.connectivityUtil);

            // This bundle holds only "TRIP_PNR_REF" and "TRIP_LAST_NAME"; the pager adapter passes
            // it on to the tab fragments.
            android.os.Bundle b = new android.os.Bundle();
            b.putString("TRIP_PNR_REF", tripDetail.pnr);
            b.putString("TRIP_LAST_NAME", tripDetail.lastName);

            FragmentHost childFragmentManager = getChildFragmentManager();
            String[] titles = new String[]{tridionManager.getString("mytripsRewrite.tripDetails.overview_tab_title"),
                                            tridionManager.getString("mytripsRewrite.tripDetails.itinerary_tab_title"),
                                            tridionManager.getString("mytripsRewrite.tripDetails.passenger_tab_title")};
            // The bundle has no "FLIGHT_ITENARY" entry, so this returns the default and the pager
            // starts on page 0.
            int initialPage = b.getInt("FLIGHT_ITENARY", 0);
            pagerAdapter = new TripDetailPagerAdapter(childFragmentManager, titles, b);
            viewPager.setAdapter(pagerAdapter);
            // This listener also runs by hand from onViewCreated and onResume; each call records
            // the position, tags the page, and maps the page's fragment type to the presenter's
            // tab index.
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public final void onPageScrollStateChanged(int state) {
                }

                @Override
                public final void onPageSelected(int position) {
                    currentPosition = position;
                    Fragment fragment  = pagerAdapter.getItem(position);
                    if (fragment != null) {
                        if(fragment instanceof BaseFragment) {
                            ((BaseFragment) fragment).tagGtmCommon();
                            ((BaseFragment) fragment).sendBoxeverViewEvent();
                        }
                        // Example: with itineraryTabActivated true, the first visit clears
                        // firstItineraryVisit and marks the itinerary viewed. A later visit takes
                        // the else branch and clears the activated flag on tab strip child 1.
                        if(fragment instanceof TripItineraryFragment){
                            if(itineraryTabActivated && firstItineraryVisit) {
                                firstItineraryVisit = false;
                                presenter.markItineraryViewed();
                            }else{
                                SlidingTabLayout t = tabLayout;
                                View childTabView;

                                if (t.tabStrip != null && (childTabView = t.tabStrip.getChildAt(1)) != null) {
                                    childTabView.setActivated(false);

                                }

                            }
                            // The presenter's tab numbers follow fragment type, not pager
                            // position: itinerary is 0, overview is 1, and passenger or add-ons is
                            // 2.
                            presenter.setCurrentTab(0);
                        }
                        if(fragment instanceof TripOverviewFragment){
                            presenter.setCurrentTab(1);
                        }
                        if(fragment instanceof TripPassengerFragment || fragment instanceof TripAddOnsFragment){
                            presenter.setCurrentTab(2);
                        }

                    }
                }

                @Override
                public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }
            };
            // The listener is stored in a field so onResume can call it again with
            // currentPosition.
            viewPager.addOnPageChangeListener(pageChangeListener);

            // Adding a listener does not report the page that is already showing, so the initial
            // selection is run by hand before the tabs are linked.
            pageChangeListener.onPageSelected(initialPage);
            tabLayout.setViewPager(viewPager);

            viewPager.setCurrentItem(initialPage);
            // The header image is loaded only when tripDetail is present and the bbV.ˊ check on
            // its image code is false; the code becomes a URL through BitmapRounder.toImageUrl.
            if (tripDetail != null && !bbV.ˊ((CharSequence) tripDetail.imageCode)) {

                loadTripImage(BitmapRounder.toImageUrl(tripDetail.imageCode));
            }
        }
    }


    /**
     * Clears the "UPGRADED_SUCCESSFULLY" preference, so a pending refresh flag does not carry over
     * to the next fragment instance.
     */
    @Override
    public void onDestroy() {
        FeatureFlags.clearPreference(getActivity(),  "UPGRADED_SUCCESSFULLY");
        super.onDestroy();
    }

    /**
     * Releases the presenter and drops the activity reference, which is why flagActivityRefresh
     * and clearBackStack check for null.
     */
    @Override
    public void onDetach() {
        presenter.release();
        activity = null;
        super.onDetach();
    }

    /**
     * This fragment does not send these events itself; the selected child page sends them from
     * onPageSelected and from the sheet's collapsed callback.
     */
    @Override
    public boolean isBoxeverViewEnabled() {
        return false;
    }

    @Override
    public boolean isGtmCommonTagEnabled() {
        return false;
    }

    /**
     * Handles three broadcast actions. Only the "UPDATE_PNR_ONHOLD" action changes anything here:
     * it makes the presenter refresh the trip. Actions are compared case-insensitively.
     */
    public final class ActionReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {

            if ("android.intent.action.ITINERARY_START_EXPAND".equalsIgnoreCase(intent.getAction())) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) TripDetailFragment.this.appBarLayout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.mBehavior;
                if (behavior != null && TripDetailFragment.this.rootView instanceof CoordinatorLayout) {
                    ViewGroup group = TripDetailFragment.this.rootView;
                    AppBarLayout layout = TripDetailFragment.this.appBarLayout;
                }
            } else if (!"android.intent.action.TRIP_DETAIL_NETWORK_FAILED".equalsIgnoreCase(intent.getAction())) {
                // The action string here must match the one added to the IntentFilter in onResume
                // character for character, apart from letter case.
                if ("androind.intent.action.UPDATE_PNR_ONHOLD".equalsIgnoreCase(intent.getAction())) {
                    TripDetailFragment.this.presenter.refreshTrip();

                }
            }
        }
    }

    /**
     * Wraps a bitmap in a BorderedBitmapDrawable with a border size taken from a dimension
     * resource, then adds a color overlay and a gradient drawn over it. The placeholder and the
     * loaded image both use this, so they look the same.
     */
    public final BorderedBitmapDrawable buildHeaderImage(Bitmap bitmap) {
        BorderedBitmapDrawable result = new BorderedBitmapDrawable(bitmap, FeatureFlags.getDimension(getContext(), 2131165394));
        Context context = getContext();
        result.overlay = new ColorDrawable(ColorResolver2.getColor(context, 2131099682));
        // Math.round(127.5f) is 128 of 255, so the overlay is drawn at about half opacity.
        result.overlay.setAlpha(Math.round(127.5f));
        // Math.round(51.0f) is 51 of 255, so the gradient is drawn at 20 percent opacity.
        result.gradient = ColorResolver2.getDrawable(getContext(), 2131231606);
        result.gradient.setAlpha(Math.round(51.0f));
        return result;
    }

    /**
     * The title is also set as the content description, so screen readers announce the trip title.
     */
    @Override
    public final void setTitle(String title) {
        collapsingToolbar.setTitle(title);
        collapsingToolbar.setContentDescription(title);
    }

    /**
     * Stores the flag for onPageSelected and sets the activated state on tab strip child 1; it
     * does nothing to the tab while the strip or that child is missing.
     */
    @Override
    public final void setTabActivated(boolean enabled) {
        itineraryTabActivated = enabled;

        SlidingTabLayout tabStrip = this.tabLayout;
        View tabChild;
        if (tabStrip.tabStrip != null && (tabChild = tabStrip.tabStrip.getChildAt(1)) != null) {

            tabChild.setActivated(enabled);

        }

    }

    /**
     * Applies to every toolbar menu item, including rename and the e-ticket item.
     */
    @Override
    public final void setMenuEnabled(boolean enabled) {
        if (toolbar != null) {
            Menu menu = toolbar.getMenu();
            if (menu != null) {

                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    item.setEnabled(enabled);
                }
            }
        }
    }

    /**
     * A null message shows nothing. Otherwise the dialog shows an empty string as the cancel text
     * and has no listeners, so pressing its button only closes it.
     */
    @Override
    public final void showErrorDialog(String error) {
        AlertDialogHelper manager = dialogManager;
        String title = tridionManager.getString("mytripsRewrite.triplist.mytrips_errorbox_title");
        String buttonTitle = tridionManager.getString("mytripsRewrite.triplist.delete_trip_alert_cancelbutton");


        if (error != null) {
            manager.showDialog(title, error, "", buttonTitle, null, null, 0);
        }
    }

    /**
     * Pressing OK runs ErrorOkListener with this fragment, unlike showErrorDialog, which attaches
     * no listener.
     */
    @Override
    public final void showOkDialog(String errorMessage) {
        dialogManager.showDialog(tridionManager.getString("mytripsRewrite.triplist.mytrips_errorbox_title"), errorMessage, "",
                tridionManager.getString("mytripsRewrite.triplist.delete_trip_alert_okbutton"), null, new ErrorOkListener(this), 0);
    }

    @Override
    public final void setRemainingTime(String time) {
        remainingTimeText.setText(time);
    }

    /**
     * Cancels the runner, removes every message from its handler, then runs ResetRunnable right
     * away. toggleDelayedTasks(true) and runDeferredActions do the same.
     */
    @Override
    public final void flushDelayedRunner() {
        DelayedRunner runner = this.deferredRunner;
        Runnable runnable = new ResetRunnable(this);
        runner.cancelled = true;
        runner.handler.removeCallbacksAndMessages(null);
        runnable.run();
    }

    /**
     * Queues a ParentTripUpdateAction, which waits on the runner until a flush or a post runs it.
     */
    @Override
    public final void postPendingTask() {
        this.deferredRunner.post(new ParentTripUpdateAction(this));
    }

    /**
     * Passes the PNR under "pnr" and the ticket numbers under "eticketno" to ETicketActivity.
     */
    @Override
    public final void openETicket(String pnr, ArrayList<String> eTicketNumbers) {
        Intent intent = new Intent(getActivity(), ETicketActivity.class);
        intent.putExtra("pnr", pnr);
        intent.putExtra("eticketno", eTicketNumbers);
        intent.setFlags(131072);
        startActivity(intent);
    }

    @Override
    public final void setETicketEnabled(boolean enable) {
        this.viewEticketItem.setEnabled(enable);
    }


    /**
     * Sets the overview cards to their unavailable or disabled state. It does nothing unless the
     * pager adapter, its overview fragment and that fragment's controller all exist.
     */
    @Override
    public final void resetOverviewCards() {
       if (pagerAdapter != null) {
           TripOverviewFragment overviewFragment = pagerAdapter.overviewFragment;
            if (overviewFragment != null) {
                TripOverviewController overviewController = overviewFragment.controller;
                if (overviewController != null) {
                    overviewController.view.setCheckInVisibility(false);
                    overviewController.view.setChauffuerCardEnabled(false);
                    overviewController.view.setChauffuerSubtitle(overviewController.tridionUtils.getString(overviewController.tridionUtils.getString("mytripsRewrite.tripDetails.chauffeur.Unavailable")));
                    overviewController.view.setSelectSeatEnabled(false);
                    overviewController.view.setSeatCardSubtitle(overviewController.tridionUtils.getString(overviewController.tridionUtils.getString("mytripsRewrite.tripDetails.overview.seat.default_unavailable")));
                    overviewController.view.setFlightUpgradeEnabled(false);
                    overviewController.view.setFlightUpgradeSubtitle(overviewController.tridionUtils.getString(overviewController.tridionUtils.getString("mytripsRewrite.tripDetails.skywardUpgrade.Unavailable")));
                    overviewController.view.setSkywardCardUnavailable();
                    overviewController.view.setIceCardEnable(false);
                    overviewController.view.setInflightDiningEnable(false);
                    overviewController.view.setWineCardVisible(false);
                }
            }
        }
    }

    /**
     * Both buttons get listeners: ConfirmListener gets the shouldCloseTripDetail flag, and
     * CancelListener handles the other button.
     */
    @Override
    public final void showConfirmDialog(final String title, final String message, final String cancelButtonTitle, final String mainButtonTitle, boolean shouldCloseTripDetail) {
        this.dialogManager.showDialog(title, message, cancelButtonTitle, mainButtonTitle, new ConfirmListener(this, shouldCloseTripDetail), new CancelListener(this), ColorResolver2.getColor(getContext(), 2131099881));
    }

    /**
     * Marks the host TripDetailActivity so it knows the trip name changed; it does nothing when
     * the host is a different activity.
     */
    @Override
    public final void flagActivityRefresh() {

        if (activity != null) {
            activity.tripNameChanged = true;
        }
    }

    /**
     * The data is forwarded to the pager adapter and dropped if the pager has not been built yet.
     */
    @Override
    public final void updateItinerary(RetrievePnrResponse tripItineraryPnrResponse, String firstName, ArrayList<TripItinerary> segments) {
        if (pagerAdapter != null) {
            this.pagerAdapter.updateItinerary(tripItineraryPnrResponse, firstName, segments);
        }
    }

    /**
     * Does nothing when the fragment is detached. The placeholder is built first so it is ready
     * both when the URL is skipped and when Glide clears the load.
     */
    @Override
    public final void loadTripImage(String imageUrl) {
        if (getActivity() == null){
            return;
        }
        final BorderedBitmapDrawable placeholder = buildHeaderImage(BitmapFactory.decodeResource(getResources(), 2131230928));
        // When the bbV.ॱ check on the URL holds, no network load starts and the styled placeholder
        // is shown directly.
        if (bbV.ॱ((CharSequence) imageUrl)) {

            tripImage.setImageDrawable(placeholder);
        } else {
            // The Glide request is wrapped in a BitmapLoadRequest so the target receives a Bitmap,
            // which onResourceReady casts and styles the same way as the placeholder.
            GlideLoadRequest request = (GlideLoadRequest) Glide.with(getActivity()).from(String.class).load(imageUrl);
            new BitmapLoadRequest<>(request, request.modelLoader, request.descriptorLoader, request.optionsApplier)
                    .placeholder(2131230928)
                    .into(new ImageTarget((byte) 0) {
                        @Override
                        public final void onResourceReady(Object resource, ImageTransition glideAnimation) {
                            Bitmap loadedImage = (Bitmap) resource;
                            BorderedBitmapDrawable drawable = buildHeaderImage(loadedImage);
                            tripImage.setImageDrawable(drawable);
                        }

                        // When Glide clears the load, the view goes back to the styled
                        // placeholder.
                        @Override
                        public final void onLoadCleared(Drawable drawable) {
                            tripImage.setImageDrawable(placeholder);
                        }
                    });
        }
    }

    /**
     * Queues a ParentTripUpdateAction, then shows the intermediate boarding-pass fragment in
     * R.id.fragmentContainer. onResume and removeTopFragment check that same container.
     */
    @Override
    public final void showFloatingBoardingPass(String pnr, String surName) {
        this.deferredRunner.post(new ParentTripUpdateAction(this));
        FloatingBoardingPassIntermediateFragment fragment = FloatingBoardingPassIntermediateFragment.newInstance(pnr, surName);
        navigator.addOrReplaceFragment(R.id.fragmentContainer, fragment, FragmentTransitions.FragmentTransitionType.FADE_IN_OUT, false, true);
    }

    /**
     * Removes whatever fragment sits in R.id.fragmentContainer, using its class name as the
     * back-stack name; it does nothing if the container is empty.
     */
    @Override
    public final void removeTopFragment() {
        FragmentHost fmanager = getActivity().getSupportFragmentManager();
        Fragment top = fmanager.findFragmentById(R.id.fragmentContainer);
        if (top != null){
            String backStateName = top.getClass().getName();
            FragmentTransactionHelper.commit(fmanager, fmanager.beginTransaction().remove(top), false, backStateName);
        }
    }

    @Override
    public final void showBoardingPassPager(String pnr, String surName, String initialPnr) {
        this.deferredRunner.post(new ParentTripUpdateAction(this));
        // newInstance takes the surname first and the PNR second, the reverse of this method's
        // parameter order.
        Fragment fragment = NewBoardingPassPagerFragment.newInstance(surName, pnr, initialPnr, 1, true);
        navigator.addOrReplaceFragment(R.id.fragmentContainer, fragment, FragmentTransitions.FragmentTransitionType.FADE_IN_OUT, false, true);
    }

    /**
     * true flushes the runner the same way as flushDelayedRunner; false queues another
     * ParentTripUpdateAction.
     */
    @Override
    public final void toggleDelayedTasks(boolean shouldFlush) {
        if (shouldFlush) {
            DelayedRunner runner = deferredRunner;
            Runnable runnable = new ResetRunnable(this);
            runner.cancelled = true;
            runner.handler.removeCallbacksAndMessages(null);
            runnable.run();
        } else {
            deferredRunner.post(new ParentTripUpdateAction(this));
        }
    }




    /**
     * Called when the sheet moves into the expanded state, so deferred tasks are flushed just as
     * the boarding pass opens.
     */
    public final void runDeferredActions() {
        DelayedRunner runner = this.deferredRunner;
        Runnable runnable = new ResetRunnable(this);
        runner.cancelled = true;
        runner.handler.removeCallbacksAndMessages(null);
        runnable.run();
    }

    /**
     * Clears the runner's pending handler messages so no deferred task runs after the view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.deferredRunner.handler.removeCallbacksAndMessages(null);
    }

    /**
     * The presenter is released here as well as in onDetach, so both a state save and a detach
     * release it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        presenter.release();
        super.onSaveInstanceState(outState);

    }
}
