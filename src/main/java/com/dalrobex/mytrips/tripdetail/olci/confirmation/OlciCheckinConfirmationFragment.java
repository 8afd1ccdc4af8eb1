/*
 * Shows the result screen after online check-in. It has a central success, error or thumbs-up
 * image, status texts, cards for seat selection, mobile boarding pass and printed boarding pass,
 * an optional disclaimer and an important-information banner. onViewCreated reads the arguments,
 * builds an OlciCheckinConfirmationController from the injected use cases and schedulers, and
 * calls loadData. The controller then calls back through the view-contract methods to fill texts,
 * set card state and toggle progress. The OlciData it reads belongs to the host activity, and its
 * launch mode decides whether the cards animate in or appear at once, and which result code the
 * activity returns.
 */
package com.dalrobex.mytrips.tripdetail.olci.confirmation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.base.additionalInfo.InformationActivityLauncher;
import com.dalrobex.base.common.AppConstant;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.navigation.FragmentNavigatorActivity;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.StringUtility;
import com.dalrobex.base.utils.Util;
import com.dalrobex.common.UIUtils;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewActivity;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.services.mytrips.servermodel.ImportantInfo;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListActivity;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassActivity;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.newmytrips.importantinfo.viewmodel.ImportantInformationViewModel;
import com.dalrobex.newmytrips.utils.TripUtils;
import com.dalrobex.userinterface.common.UiUtils;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

/**
 * Implements both the controller's view contract and ProgressDisplayer, which is why this fragment
 * is passed twice to the controller constructor. onClick serves only the two boarding-pass cards;
 * the seat card has its own click lambda.
 */
public class OlciCheckinConfirmationFragment extends Hilt_OlciCheckinConfirmationFragment implements OlciCheckInConfirmationContract.OlciCheckInConfirmationViewContract, ProgressDisplayer, View.OnClickListener {
    /**
     * Page name reported through getBoxeverPageName.
     */
    private static final String BOXEVER_NAME_CHECK_IN_STATUS_PAGE =  "Confirmation";
    /**
     * Keys of the per-flight data map built in trackSwrveEvent; each event carries all five of
     * them.
     */
    private static final String ORIGIN = "origin";
    private static final String DESTINATION = "destination";
    private static final String TRIP_DATE = "trip_date";
    private static final String TRIP_DURATION = "trip_duration";
    private static final String CLASS = "class";
    /**
     * Removed from the disclaimer title text before it is shown.
     */
    private static final String COLUMN = ":";

    @Inject
    OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1;

    @Inject
    UmrahFlightCheckInUseCase umrahFlightCheckInUseCase;

    @Inject
    CheckInUseCaseV2 checkInUseCaseV2;

    @Inject
    UiUtils uiUtils;
    @Inject
    InformationActivityLauncher informationActivityLauncher;
    /**
     * Set in onAttach from the attached context. Used as the Context for drawables, colours and
     * the print-boarding-pass intent.
     */
    FragmentNavigatorActivity fragmentNavigatorActivity;

    FrameLayout mainView;
    /**
     * Shared with the host activity and read in onCreateView. Its launch mode selects the toolbar
     * style, the animated or static layout and the activity result code, and onDestroyView writes
     * it back.
     */
    OlciData olciData;
    private TextView checkinCompletedText, checkinEnjoyText,mbpTitle,mbpDesc;
    private Toolbar toolbar;
    private MenuItem closeViewMenuItem;

    /**
     * Makes startAnimation a no-op after its first call, so repeated status callbacks cannot
     * rebuild or restart the sequence.
     */
    private boolean isAlreadyAnimated;
    private ImageView checkinCircleBg, checkinTickIcn,mbpIcn;
    private LinearLayout checkinTextLayout, disclaimerContainer;
    private ViewGroup checkinCheckWithTextLayout;
    /**
     * Stays false until setData runs; together with boardingType it decides whether the result
     * intent carries the MBP-enabled extra.
     */
    private boolean isMbpEnabled;

    private OlciCheckInConfirmationContract.OlciCheckInConfirmationControllerContract olciCheckinConfirmationController;
    private boolean isStaffCheckin;
    /**
     * Passed to the controller's loadData and written back in onSaveInstanceState.
     */
    private String checkinStatusMessageCode;
    /**
     * Created anew in doOnGlobalLayoutChanged before the helper methods add their steps to it, so
     * those helpers must only run after it is assigned.
     */
    private AnimatorSet fullAnim;
    private ScrollView scrollViewContainer;
    @Inject
    ConfigurationsRepository configurationsRepository;
    @Inject
    GetCheckInFlightListUseCase getCheckInFlightListUseCase;
    @Inject
    RetrieveBoardingPassUseCase retrieveBoardingPassUseCase;

    @Inject
    @Named("mainThreadScheduler")
    Scheduler mainThread;

    @Inject
    @Named("ioScheduler")
    Scheduler ioScheduler;

    @Inject
    TranslationProvider translationProvider;

    /**
     * Read from the arguments and written back in onSaveInstanceState under the same key.
     */
    private boolean isThroughCheckinFlow;
    private View progress, mbpCard, ebpCard, seatCard, seatCardBackground;
    private TextView seatTitle,seatDesc,ebpTitle,ebpDesc;
    private ImageView seatActionIcn,ebpIcn;
    private ViewGroup checkInAllContent;

    /**
     * Whether the print-boarding-pass card is enabled; it also caps that card's animated alpha at
     * 0.5 when false.
     */
    private boolean isEBPAllowed;
    /**
     * Null until setData runs. FAILURE disables all cards, centres the content and changes the
     * animation order.
     */
    private BOARDING boardingType;
    private ImportantInformationViewModel importantInformationViewModel;
    /**
     * Colour resource id, resolved to a colour through getColor when a card or description is
     * disabled.
     */
    private static final int disabledColor = R.color.disable_color;
    private static final String SCREEN_NAME_ID = "olci-checkin-confirmation";

    /**
     * Shortcut that always passes true for isThroughCheckinFlow.
     */
    public static OlciCheckinConfirmationFragment newInstance(boolean isStaffCheckin, String checkinStatusMessageCode) {
        return newInstance(isStaffCheckin, checkinStatusMessageCode, true);
    }

    /**
     * The argument keys here must match the ones read in onViewCreated and saved in
     * onSaveInstanceState.
     */
    public static OlciCheckinConfirmationFragment newInstance(boolean isStaffCheckin, String checkinStatusMessageCode, boolean isThroughCheckinFlow) {
        Bundle args = new Bundle();
        OlciCheckinConfirmationFragment fragment = new OlciCheckinConfirmationFragment();
        args.putBoolean("IS_STAFF_CHECKIN", isStaffCheckin);
        args.putString("CHECKED_IN_STATUS_MESSAGE_CODE", checkinStatusMessageCode);
        args.putBoolean("IS_THROUGH_CHECKIN_FLOW", isThroughCheckinFlow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Starts with the non-error image; onDataLoadFinished may switch it to the error icons
        // later. This relies on intiViews having bound the image views in onViewCreated.
        refreshCentralImage(false);
        super.onActivityCreated(bundle);
    }

    /**
     * Staff subload or waitlist tickets hide the circle and show a thumbs-up whatever the status.
     * Other tickets get a red circle with an exclamation mark on error, or the normal circle with
     * a tick. Returns without changes when the fragment has no context.
     */
    private void refreshCentralImage(boolean isErrorStatus) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (olciData.isStaffSubloadTicket() || olciData.isStaffWaitList()) {
            checkinCircleBg.setVisibility(View.GONE);
            checkinTickIcn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icn_thumbs_up));
        } else {
            checkinCircleBg.setVisibility(View.VISIBLE);
            if (isErrorStatus) {
                checkinCircleBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.circle_red));
                checkinTickIcn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icn_exclamation_white));
            } else {
                checkinCircleBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.circle));
                checkinTickIcn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icn_tick_success));
            }
        }
    }

    void initDisclaimer() {
        // Nothing happens without a URL. A URL that fails URLUtil.isValidUrl is passed on as null,
        // so setupDisclaimer binds nothing and disclaimerContainer stays null, which also leaves
        // the disclaimer out of the animation.
        String ruleNoticeUrl = olciData.extractRuleNoticeUrl();
        if (ruleNoticeUrl != null) {
            setupDisclaimer(URLUtil.isValidUrl(ruleNoticeUrl) ? ruleNoticeUrl : null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentNavigatorActivity; any other host fails here with an
        // IllegalStateException naming its class.
        if (context instanceof FragmentNavigatorActivity) {
            fragmentNavigatorActivity = (FragmentNavigatorActivity) context;
        } else {
            throw new IllegalStateException(context.getClass().getSimpleName() + " must implement FragmentNavigatorActivity");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than the fragment, so every requester in the same activity
        // gets the same ImportantInformationViewModel instance.
        ViewModelProvider provider = new ViewModelProvider(
                requireActivity(),
                getDefaultViewModelProviderFactory()
        );
        importantInformationViewModel = provider.get(
                ImportantInformationViewModel.class);
    }

    /**
     * Sends one push-related event per trip flight that matched a checked-in flight, with origin,
     * destination, reformatted start date, duration and cabin class. Sends nothing when olciData
     * is null.
     */
    private void trackSwrveEvent() {
        if (null == olciData) {
            return;
        }
        for (FlightDetail flightDetail : getEligibleCheckInFlights(olciData.getTripFlightList(),olciData.getEligibleCheckInFlights())) {
            Map<String, String> data = new HashMap<>();
            data.put(ORIGIN, flightDetail.deptDestination);
            data.put(DESTINATION, flightDetail.arrivalDestination);
            data.put(TRIP_DATE, TripUtils.changeDateFormat(flightDetail.tripStartDate));
            data.put(TRIP_DURATION, flightDetail.duration);
            data.put(CLASS,flightDetail.cabinClass);
            analyticFacade.trackPushRelatedEvent("my-trips-check-in-successful", data);
        }
    }

    /**
     * Keeps trip flights in trip order whose formatted flight number equals a checked-in fnr,
     * ignoring case. The break stops the inner loop after the first match, so each trip flight is
     * added at most once. Null lists give an empty result, and null entries on either side are
     * skipped. Example: trips [A, B, C] with checked-in fnrs [B, B, X] gives [B].
     */
    public List<FlightDetail> getEligibleCheckInFlights(final FlightDetail[] allTripFlights, final List<PaxResponse.Rec.Flt> checkInFlights) {
        if (checkInFlights == null || allTripFlights == null) {
            return new ArrayList<>();
        } else {
            List<FlightDetail> eligibleCheckInFlights = new ArrayList<>();
            for (FlightDetail flightDetail : allTripFlights) {
                if (flightDetail != null) {
                    for (PaxResponse.Rec.Flt checkedInFlight : checkInFlights) {
                        if (checkedInFlight == null || !TripUtils.getFormattedFlightNo(flightDetail.flightNo).equalsIgnoreCase(TripUtils.getFormattedFlightNo(checkedInFlight.fnr))) {
                            continue;
                        }
                        eligibleCheckInFlights.add(flightDetail);
                        break;
                    }
                }
            }
            return eligibleCheckInFlights;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host is cast to OlciPassengerOverViewActivity. olciData must be read here, before
        // trackSwrveEvent and isAllPassengersCheckInFlow use it.
        olciData = ((OlciPassengerOverViewActivity) getActivity()).getOlciData();
        trackSwrveEvent();
        mainView = (FrameLayout) inflater.inflate(R.layout.olci_checkin_conformation_fragment_view, container, false);
        scrollViewContainer=  mainView.findViewById(R.id.check_confirmation_separator_scrollView);
        // In the all-passengers confirmation mode the scroll content starts hidden;
        // boardingPassStatusResponse makes it visible again.
        if(isAllPassengersCheckInFlow())
            scrollViewContainer.setVisibility(View.GONE);
        setScreenNameId(SCREEN_NAME_ID);
        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the progress view toggled by showProgressBar and hideProgressBar.
        progress = Util.nonNull(view.findViewById(R.id.progress), "This layout must contain progress bar from progress.xml");
        Bundle bundle = getArguments();
        // The important-info banner starts hidden and is shown only when the view model emits
        // non-null info in showImportantInfoView.
        mainView.findViewById(R.id.important_info).setVisibility(View.GONE);
        isStaffCheckin = bundle.getBoolean("IS_STAFF_CHECKIN");
        checkinStatusMessageCode = bundle.getString("CHECKED_IN_STATUS_MESSAGE_CODE");
        isThroughCheckinFlow = bundle.getBoolean("IS_THROUGH_CHECKIN_FLOW");
        // Built here and not in onCreate because it needs olciData, which is only read in
        // onCreateView.
        olciCheckinConfirmationController = new OlciCheckinConfirmationController(getActivity(), translationProvider, this,this, olciData, isStaffCheckin, onlineCheckInWithApdUseCaseV1,
                umrahFlightCheckInUseCase,retrieveBoardingPassUseCase,getCheckInFlightListUseCase, ioScheduler, mainThread,
                configurationsRepository, analyticFacade, analyticsHelper,checkInUseCaseV2);

        // Views are bound before loadData, because the controller's callbacks write straight into
        // them.
        intiViews();

        olciCheckinConfirmationController.loadData(checkinStatusMessageCode);

        // The two confirmation launch modes return 9000. Otherwise 8889 is returned, with the MBP
        // extra only when MBP is enabled and boarding is OK. boardingPassStatusResponse sets the
        // 8889 result again once the real status arrives.
        if (getActivity() != null) {
            if (isAllPassengersCheckInFlow() || isPartialPassengersCheckInFlow()) {
                getActivity().setResult(9000);
            } else {
                Intent intent = null;
                if (isMbpEnabled && BOARDING.OK.equals(boardingType)) {
                    intent = new Intent().putExtra("IS_CHECKIN_SUCCESS_AND_MBP_ENABLED",true);
                }
                getActivity().setResult(8889,intent);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same keys the arguments use.
        outState.putBoolean("IS_STAFF_CHECKIN", isStaffCheckin);
        outState.putString("CHECKED_IN_STATUS_MESSAGE_CODE", checkinStatusMessageCode);
        outState.putBoolean("IS_THROUGH_CHECKIN_FLOW", isThroughCheckinFlow);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroyView() {
        // Puts the shared OlciData back into CHECK_IN mode, so later readers of the activity's
        // data no longer see a confirmation mode.
        olciData.setLaunchMode(AppConstant.TripOverviewOperation.CHECK_IN);
        // Clearing these makes setupDisclaimer return early and makes boardingPassStatusResponse
        // ignore callbacks that arrive after the view is gone.
        mainView = null;
        scrollViewContainer = null;
        // Releases the controller's work before the view is torn down.
        olciCheckinConfirmationController.dispose();

        super.onDestroyView();
    }

    /**
     * Binds the header views, then sets up the toolbar and the three cards, all of which start
     * GONE. It then starts collecting important-info state.
     */
    private void intiViews() {
        checkInAllContent = mainView.findViewById(R.id.checkin_confirmation_allcontent);
        checkinCircleBg = mainView.findViewById(R.id.checkin_confirmation_circle_bg);
        checkinTickIcn = mainView.findViewById(R.id.checkin_confirmation_tick_icn);
        checkinTextLayout = mainView.findViewById(R.id.checkin_confirmation_text_layout);
        checkinCompletedText = mainView.findViewById(R.id.checkin_confirmation_completed_text);
        checkinEnjoyText = mainView.findViewById(R.id.checkin_confirmation_enjoy_text);
        checkinCheckWithTextLayout = mainView.findViewById(R.id.checkin_confirmation_check_with_text_layout);
        setupToolbar();
        setupSeatCard();
        setupMbpCard();
        setupEbpCard();
        showImportantInfoView();
    }

    private void setupSeatCard() {
        seatCard = mainView.findViewById(R.id.checkin_confirmation_choose_seat);
        seatCardBackground = seatCard.findViewById(R.id.cardView_inner_layout);
        seatActionIcn = seatCard.findViewById(R.id.tripOverview_action_image);
        seatTitle = seatCard.findViewById(R.id.tripOverview_action_desc);
        seatDesc = seatCard.findViewById(R.id.tripOverview_action_desc_sub);

        seatActionIcn.setImageResource(R.drawable.icn_choose_seats);
        // Rotates the seat icon around its Y axis by the angle held in the image_flip_angle
        // integer resource.
        seatActionIcn.setRotationY(getResources().getInteger(com.dalrobex.userinterface.R.integer.image_flip_angle));
        seatTitle.setText(uiUtils.setTypeFaceToolbarTitle(getContext(), getTridionContent("mytripsRewrite.tripDetails.tripOverview.change_seat_card_title")));

        seatDesc.setVisibility(View.GONE);
        seatCard.setVisibility(View.GONE);
        // Opens the seat overview deeplink. Whether the card can be clicked is set later by
        // updateSeatCardAccessibility and updateCard.
        seatCard.setOnClickListener(view -> startSeatMap());
    }

    private void setupEbpCard() {
        ebpCard = mainView.findViewById(R.id.checkin_confirmation_ebp);
        ebpIcn = ebpCard.findViewById(R.id.tripOverview_action_image);
        ebpTitle = ebpCard.findViewById(R.id.tripOverview_action_desc);
        ebpDesc = ebpCard.findViewById(R.id.tripOverview_action_desc_sub);
        ebpIcn.setImageResource(com.dalrobex.userinterface.R.drawable.icn_print_boarding_pass);
        ebpTitle.setText(uiUtils.setTypeFaceToolbarTitle(getContext(), getTridionContent("olciRewrite.checkin_complete_print_boarding_pass")));
        // Clicks go through onClick, which dispatches on the card's view id.
        ebpCard.setOnClickListener(this);
        ebpCard.setEnabled(true);
        ebpCard.setVisibility(View.GONE);
        ebpDesc.setVisibility(View.GONE);
    }

    private void onEbpCardClicked() {
        // Started from the activity, so the result for request code 7003 is delivered to the
        // activity rather than to this fragment.
        Intent intent = ChooseFlightListActivity.Companion.getStartIntent((Context) fragmentNavigatorActivity, olciData.getPnr(), olciData.getLastName());
        getActivity().startActivityForResult(intent, 7003);
    }

    private void setupMbpCard() {
        mbpCard = mainView.findViewById(R.id.checkin_confirmation_mbp);
        mbpIcn = mbpCard.findViewById(R.id.tripOverview_action_image);
        mbpTitle = mbpCard.findViewById(R.id.tripOverview_action_desc);
        mbpDesc = mbpCard.findViewById(R.id.tripOverview_action_desc_sub);
        mbpIcn.setImageResource(R.drawable.icn_mobile_boarding_pass);
        mbpTitle.setText(uiUtils.setTypeFaceToolbarTitle(getContext(), getTridionContent("olciRewrite.checkin_complete_mobile_boarding_pass")));
        mbpCard.setOnClickListener(this);
        mbpDesc.setVisibility(View.GONE);
        mbpCard.setVisibility(View.GONE);
    }

    /**
     * Binds only the texts and the link. Visibility is left to enableCardsAndDisclaimer and the
     * animation. Assigning disclaimerContainer here is what makes the disclaimer take part in
     * those later steps.
     */
    private void setupDisclaimer(final String disclaimerUrl) {
        if (mainView == null) {
            return;
        }
        if (disclaimerUrl != null) {
            disclaimerContainer = mainView.findViewById(R.id.check_in_confirmation_disclaimer_container);
            TextView disclaimerTxvTitle = mainView.findViewById(R.id.check_in_confirmation_disclaimer_title);
            TextView disclaimerTxvLink = mainView.findViewById(R.id.check_in_confirmation_disclaimer_link);
            TextView disclaimerTxvMessage = mainView.findViewById(R.id.check_in_confirmation_disclaimer_message);

            // The title loses any colon characters, and the description has its mustache
            // placeholders removed by StringUtility.
            disclaimerTxvTitle.setText(getTridionContent("myTrips.OLCI_disclaimer_title").replace(COLUMN, ""));
            disclaimerTxvLink.setText(getTridionContent("myTrips.OLCI_disclaimer_link_text"));
            disclaimerTxvMessage.setText(StringUtility.removeValueInMustache(getTridionContent("myTrips.OLCI_disclaimer_description")));
            disclaimerTxvLink.setOnClickListener(view -> {
                openDisclaimerUrl(disclaimerUrl);
            });
        }
    }

    private String getTridionContent(String key) {
        return this.translationProvider.getValueForTridionKey(key);
    }

    private void openDisclaimerUrl(String disclaimerUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(disclaimerUrl));
        startActivity(intent);
    }

    private void startSeatMap() {
        openNewSeatOverview(getSeatOverviewDeeplink());
    }

    /**
     * Joins the scheme string, "://", the my-trips host string and the seat overview path string,
     * then appends lastName and pnr as query parameters.
     */
    private Uri getSeatOverviewDeeplink() {
        return Uri.parse(getString(com.dalrobex.base.R.string.scheme)
                + "://"
                + getString(com.dalrobex.base.R.string.host_my_trips)
                + getString(R.string.seat_overview))
                .buildUpon()
                .appendQueryParameter("lastName", olciData.getLastName())
                .appendQueryParameter("pnr", olciData.getPnr())
                .build();
    }
    private void openNewSeatOverview(Uri uri) {
        Intent intentSeatOverview = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_CLEAR_TOP makes an existing target activity in the task come to the front
        // with those above it cleared, instead of stacking another copy.
        intentSeatOverview.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentSeatOverview.setData(uri);
        startActivity(intentSeatOverview);
    }
    private void setupToolbar() {
        toolbar = mainView.findViewById(R.id.olci_toolbar_id);
        // CHECK_IN mode gets a tick menu action and no navigation icon. Every other mode gets a
        // red close navigation icon. Both routes end in onBackClick.
        if (olciData.getLaunchMode()== AppConstant.TripOverviewOperation.CHECK_IN) {
            toolbar.inflateMenu(R.menu.menu_checkin_done);
            Drawable tickIcnDraw = ContextCompat.getDrawable(fragmentNavigatorActivity, R.drawable.icn_tick_nav);
            // The first menu item gets the tick icon. The field is then reassigned to the
            // action_checkin_done item, which showTickMark later makes visible.
            closeViewMenuItem = toolbar.getMenu().getItem(0).setIcon(tickIcnDraw);
            closeViewMenuItem.setVisible(true);
            closeViewMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            toolbar.setNavigationIcon(null);
            closeViewMenuItem = toolbar.getMenu().findItem(R.id.action_checkin_done);
            toolbar.setTitle(uiUtils.setTypeFaceToolbarTitle(getContext(),getTridionContent("olciRewrite.checkin_status_screen_title")));
            toolbar.setOnMenuItemClickListener(menuItem -> {
                if (menuItem.getItemId() == R.id.action_checkin_done) {
                    onBackClick();
                }
                return false;
            });
            // The menu item's view exists only after a layout pass, so this listener keeps
            // checking on each layout change. Once the view is found, it installs a long-click
            // listener that returns false and removes itself.
            getActivity().getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                View closeMenuItemView = v.getRootView().findViewById(R.id.action_checkin_done);
                    if (closeMenuItemView != null) {
                        closeMenuItemView.setOnLongClickListener(v1->false);
                        v.removeOnLayoutChangeListener(this);
                    }
                }
            });
        } else {
            Drawable closeIcon = UIUtils.getRTLSupportForDrawable(getContext(), com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red);
            toolbar.setTitle(uiUtils.setTypeFaceToolbarTitle(getContext(),getTridionContent("olciRewrite.checkin_status_screen_title")));
            toolbar.setNavigationIcon(closeIcon);
            toolbar.setNavigationContentDescription(com.dalrobex.base.R.string.action_close);
            toolbar.setNavigationOnClickListener(view -> {
                if (getActivity() != null) {
                    onBackClick();
                }
            });
        }
    }

    /**
     * The boarding flags are stored for the animation and the result code. isNOK is the boarding
     * outcome. When EBP is not allowed, disabledText is shown under the print card on the disabled
     * colour.
     */
    public void setData(String mainText, String secondaryText, boolean isMbpEnabled ,boolean isEbpEnabled, BOARDING isNOK , String disabledText) {
        this.isMbpEnabled = isMbpEnabled;
        this.isEBPAllowed = isEbpEnabled;
        this.boardingType = isNOK;
        checkinCompletedText.setText(uiUtils.setTypeFaceToolbarTitle(getContext(), secondaryText));
        checkinEnjoyText.setText(mainText);
        if (!isEbpEnabled) {
            ebpDesc.setText(disabledText);
            ebpDesc.setBackgroundColor(getColor(disabledColor));
            ebpDesc.setVisibility(View.VISIBLE);
        }
    }

    private int getColor(int colorId) {
        return ContextCompat.getColor(fragmentNavigatorActivity, colorId);
    }

    /**
     * The initial hidden state is applied at once so nothing flashes. The animators themselves are
     * built after the next global layout, when container heights are measured for the translation.
     */
    private void startAnimation() {
        if (isAlreadyAnimated) {
            return;
        }
        isAlreadyAnimated = true;
        setInitialStateForAnimation();
        final View view = getView();
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                doOnGlobalLayoutChanged(this);
            }
        });
    }

    /**
     * Chains the disclaimer fade-in after the given animator. Returns null, adding nothing, when
     * no disclaimer was set up.
     */
    private ObjectAnimator setupDisclaimerAnimationInSequence(ObjectAnimator animationBeforeTranslation) {
        if (disclaimerContainer == null){
            return null;
        }
        disclaimerContainer.setVisibility(View.VISIBLE);
        disclaimerContainer.setAlpha(0.0f);
        ObjectAnimator disclaimerFadeIn = ObjectAnimator.ofFloat(disclaimerContainer, "alpha", 0.0f, 1.0f);
        disclaimerFadeIn.setDuration(300L);
        fullAnim.play(animationBeforeTranslation).before(disclaimerFadeIn);
        return disclaimerFadeIn;
    }

    /**
     * The listener removes itself on its first call, so the cards are revealed and the sequence is
     * built only once.
     */
    private void doOnGlobalLayoutChanged(ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        final View view = getView();
        if (view == null) {
            return;
        }

        ebpCard.setVisibility(View.VISIBLE);
        mbpCard.setVisibility(View.VISIBLE);
        seatCard.setVisibility(View.VISIBLE);

        view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        ObjectAnimator scaleCircleAnimationX = ObjectAnimator.ofFloat(checkinCircleBg, "scaleX", 0, 1.0f);
        ObjectAnimator scaleCircleAnimationY = ObjectAnimator.ofFloat(checkinCircleBg, "scaleY", 0, 1.0f);
        ObjectAnimator alphaCircleAnimation = ObjectAnimator.ofFloat(checkinCircleBg, "alpha", 0.0f, 1.0f);
        scaleCircleAnimationX.setDuration(300L);
        scaleCircleAnimationY.setDuration(300L);
        alphaCircleAnimation.setDuration(300L);
        ObjectAnimator alphaTickAnimation = ObjectAnimator.ofFloat(checkinTickIcn, "alpha", 0.0f, 1.0f);
        alphaTickAnimation.setDuration(300L);
        ObjectAnimator alphaFadeInText = ObjectAnimator.ofFloat(checkinTextLayout, "alpha", 0.0f, 1.0f);
        alphaFadeInText.setDuration(500L);
        // On FAILURE every card fades only to half opacity.
        float cardAlpha = BOARDING.FAILURE.equals(boardingType) ? 0.5f : 1.0f;
        ObjectAnimator seatAnimation =ObjectAnimator.ofFloat(seatCard,"alpha",0.0f,cardAlpha);
        seatAnimation.setDuration(300L);
        ObjectAnimator mbpCardAnimation = ObjectAnimator.ofFloat(mbpCard,"alpha",0.0f,cardAlpha);
        mbpCardAnimation.setDuration(300L);
        // The print card never rises above 0.5 when EBP is not allowed, even on success.
        ObjectAnimator ebpCardAnimation = ObjectAnimator.ofFloat(ebpCard,"alpha",0.0f,isEBPAllowed ? cardAlpha : 0.5f);
        mbpCardAnimation.setDuration(300L);
        fullAnim = new AnimatorSet();
        // The circle scales and fades in together, then the tick appears, then the text fades in.
        fullAnim.play(scaleCircleAnimationX)
                .with(scaleCircleAnimationY)
                .with(alphaCircleAnimation)
                .before(alphaTickAnimation);
        fullAnim.play(alphaTickAnimation).before(alphaFadeInText);
        // On failure all cards are disabled and the content is centred. After the text the cards
        // fade in together to half opacity, then the disclaimer, and the translation step exists
        // only when there is a disclaimer to chain it to.
        if (BOARDING.FAILURE.equals(boardingType)) {
            enableCardsAndDisclaimer(false,false,false);
            setLayoutToCenter();
            fullAnim.play(alphaFadeInText).before(seatAnimation);
            fullAnim.play(seatAnimation).with(mbpCardAnimation).with(ebpCardAnimation);
            ObjectAnimator disclaimerAnimation = setupDisclaimerAnimationInSequence(seatAnimation);
            if (disclaimerAnimation != null) {
                setUpMainTextTranslation(alphaFadeInText, disclaimerAnimation);
            }
        } else {
            // On success the cards fade in one after another: seat, mobile pass, print pass, then
            // the disclaimer. With the translation added below, the order is circle, tick, text,
            // slide up, the cards, then the disclaimer.
            fullAnim.play(seatAnimation).before(mbpCardAnimation);
            fullAnim.play(mbpCardAnimation).before(ebpCardAnimation);
            setupDisclaimerAnimationInSequence(ebpCardAnimation);
            enableCardsAndDisclaimer(true,isEBPAllowed,true);
            setUpMainTextTranslation(alphaFadeInText, seatAnimation);
        }
        // enableCardsAndDisclaimer has just set the card alphas to 1 or 0.5. Resetting them to 0
        // here keeps the cards invisible until their animators start.
        setInitialStateForAnimation();
        fullAnim.start();
    }

    private void setUpMainTextTranslation(ObjectAnimator alphaFadeInText, ObjectAnimator disclaimerAnimation) {
        // Offsets the check-and-text group by half the spare height, which centres it, then slides
        // it back to 0. Example: content 1000 px and group 400 px give a start offset of 300 px.
        float translateY = (checkInAllContent.getHeight() - checkinCheckWithTextLayout.getHeight()) / 2f;
        ObjectAnimator translateAnimation = ObjectAnimator.ofFloat(checkinCheckWithTextLayout, "translationY", translateY, 0.0f);
        translateAnimation.setDuration(500);
        // The slide starts after the text fades in, and the given animator waits for the slide to
        // finish.
        fullAnim.play(alphaFadeInText).before(translateAnimation);
        fullAnim.play(translateAnimation).before(disclaimerAnimation);
    }

    private void setLayoutToCenter() {
        FrameLayout.LayoutParams centerLayoutParams = (FrameLayout.LayoutParams)
                checkInAllContent.getLayoutParams();
        // Sets the gravity on the content container's existing layout params to CENTER.
        centerLayoutParams.gravity = Gravity.CENTER;
    }

    private void setInitialStateForAnimation() {
        checkinCircleBg.setScaleX(0);
        checkinCircleBg.setScaleY(0);
        checkinTickIcn.setAlpha(0.0f);
        float translateY;
        // Applies the start offset only where a translation animator will be built: on success, or
        // on failure with a disclaimer. This keeps the group from being left displaced.
        if(disclaimerContainer != null || !BOARDING.FAILURE.equals(boardingType)) {
            translateY = (checkInAllContent.getHeight() - checkinCheckWithTextLayout.getHeight()) / 2f;
            checkinCheckWithTextLayout.setTranslationY(translateY);
        }
        checkinTextLayout.setAlpha(0.0f);
        seatCard.setAlpha(0.0f);
        mbpCard.setAlpha(0.0f);
        ebpCard.setAlpha(0.0f);
    }

    /**
     * Both toolbar routes go through the back dispatcher, so the activity's own back handling
     * runs.
     */
    public void onBackClick() {
        if (getActivity() != null) {
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onDataLoadFinished(boolean isErrorStatus) {
        initDisclaimer();
        refreshCentralImage(isErrorStatus);
    }

    private void showImportantInfoView(){
        // Collects view-model state while the fragment is started. Each emission first hides the
        // banner, then shows it with the title and an info-activity click handler if the info is
        // non-null. The lambda returns Unit to satisfy the Kotlin callback signature.
        LifecycleOwnerExtensionsKt.collectStateOnStart(this,
                importantInformationViewModel.getStateFlow(),(info, continuation) -> {
                    mainView.findViewById(R.id.important_info).setVisibility(View.GONE);
                    if(info!=null){
                        mainView.findViewById(R.id.important_info).setVisibility(View.VISIBLE);
                        TextView importantInfoTxv = mainView.findViewById(R.id.important_info_text);
                        importantInfoTxv.setText(info.getTitle());
                        mainView.findViewById(R.id.important_info).setOnClickListener(view->{
                            launchImportantInformationActivity(info);
                        });
                    }

                    return Unit.INSTANCE;
                });

    }

    @Override
    public void boardingPassStatusResponse(String mainText, String secondaryText, boolean isMbpEnabled ,boolean isEbpEnabled, BOARDING boardingType , String disabledText) {
        // A null scroll view means onDestroyView has run, so late callbacks are ignored.
        if(scrollViewContainer == null){
            return;
        }
        scrollViewContainer.setVisibility(View.VISIBLE);
        setData(mainText, secondaryText,isMbpEnabled ,isEbpEnabled,boardingType, disabledText);
        // Confirmation launch modes show the final state at once; other modes animate it in.
        if (isAllPassengersCheckInFlow() || isPartialPassengersCheckInFlow()) {
            loadViewWithoutAnimation();
        } else {
            startAnimation();
        }
        // Outside the confirmation modes this replaces the result set in onViewCreated, now using
        // the status just received.
        if (!isAllPassengersCheckInFlow() && !isPartialPassengersCheckInFlow()) {
            if (isMbpEnabled && BOARDING.OK.equals(boardingType)) {
                getActivity().setResult(8889,new Intent().putExtra("IS_CHECKIN_SUCCESS_AND_MBP_ENABLED",true));
            } else {
                getActivity().setResult(8889);
            }
        }
    }

    @Override
    public void showTickMark() {
        if (closeViewMenuItem != null) {
            closeViewMenuItem.setVisible(true);
        }
    }

    @Override
    public void updateSeatCardAccessibility(boolean isSeatMapAccessible) {
        // An inaccessible seat map paints the card and its inner layout in the disabled colour and
        // shows the too-late text. The enabled state always follows the flag.
        if (!isSeatMapAccessible) {
            int disableColor = getColor(disabledColor);
            seatCardBackground.setBackgroundColor(disableColor);
            seatCard.setBackgroundColor(disableColor);
            seatDesc.setVisibility(View.VISIBLE);
            seatDesc.setText(getTridionContent("mytripsRewrite.tripDetails.overview.seatflight.too_late_to_choose_seat"));
        }
        seatCard.setEnabled(isSeatMapAccessible);

    }

    /**
     * True when the host opened this screen in CHECK_IN_CONFIRMATION mode.
     */
    private boolean isAllPassengersCheckInFlow() {
        return AppConstant.TripOverviewOperation.CHECK_IN_CONFIRMATION == olciData.getLaunchMode();
    }

    /**
     * True when the host opened this screen in PARTIAL_CHECK_IN_CONFIRMATION mode.
     */
    private boolean isPartialPassengersCheckInFlow() {
        return AppConstant.TripOverviewOperation.PARTIAL_CHECK_IN_CONFIRMATION == olciData.getLaunchMode();
    }

    /**
     * Reaches the same end state as the animated path without motion: FAILURE disables every card
     * and centres the content, and success enables all cards except a print card that EBP does not
     * allow.
     */
    private void loadViewWithoutAnimation() {
        ebpCard.setVisibility(View.VISIBLE);
        mbpCard.setVisibility(View.VISIBLE);
        seatCard.setVisibility(View.VISIBLE);
        if (BOARDING.FAILURE.equals(boardingType)) {
            enableCardsAndDisclaimer(false,false,false);
            setLayoutToCenter();
        } else {
            enableCardsAndDisclaimer(true,isEBPAllowed,true);
        }
    }

    /**
     * The parameter order is MBP, EBP, seat, so the calls (true, isEBPAllowed, true) enable the
     * mobile pass and seat cards. A disclaimer that was set up is made visible.
     */
    private void enableCardsAndDisclaimer(boolean isMbpEnabled, boolean isEbpEnabled, boolean isSeatAccessible) {
        updateCard(seatCard, isSeatAccessible);
        updateCard(mbpCard, isMbpEnabled);
        updateCard(ebpCard, isEbpEnabled);
        if (disclaimerContainer != null) {
            disclaimerContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A disabled card gets alpha 0.5, and so do its image and texts. Child alpha multiplies with
     * the card's, so the disabled icon and texts end up at 0.25.
     */
    private void updateCard(View card, boolean isEnabled) {
        float alpha = isEnabled? 1.0f:0.5f;
        card.setEnabled(isEnabled);
        card.setAlpha(alpha);
        card.findViewById(R.id.tripOverview_action_image).setAlpha(alpha);
        card.findViewById(R.id.tripOverview_action_desc).setAlpha(alpha);
        card.findViewById(R.id.tripOverview_action_desc_sub).setAlpha(alpha);
    }

    private void onMbpCardClicked() {
        if (null == olciData)
            return;

        // Opens the boarding pass screen for the trip's PNR and last name, with null for the last
        // argument.
        getActivity().startActivity(BoardingPassActivity.BoardingPass.createIntent(getActivity(), olciData.getPnr(), olciData.getLastName(), null));
    }

    @Override
    public void showBoardingPassResponseStatusMessage(boolean show, String message) {
        // show false puts the message under the mobile-pass card; show true hides it.
        if (!show) {
            mbpDesc.setText(message);
            mbpDesc.setVisibility(View.VISIBLE);
        } else {
            mbpDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgressBar() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These ids are the card views bound in setupMbpCard and setupEbpCard, the only views that
        // register this listener.
        if (id == R.id.checkin_confirmation_mbp) {
            onMbpCardClicked();
        } else if (id == R.id.checkin_confirmation_ebp) {
            onEbpCardClicked();
        }
    }

    @Override
    public void hideProgressBar() {
        progress.setVisibility(View.GONE);
    }
    private void launchImportantInformationActivity(ImportantInfo info) {
        informationActivityLauncher.start(requireActivity(),info.getTitle(), info.getMessage(), null);
    }

    @Override
    protected String getBoxeverPageCategory() {
        // Page category reported alongside BOXEVER_NAME_CHECK_IN_STATUS_PAGE.
        return "OLCI";
    }

    @Override
    protected String getBoxeverPageName() {
        return BOXEVER_NAME_CHECK_IN_STATUS_PAGE;
    }

    /**
     * Boarding outcome passed in from the controller; FAILURE disables all cards and centres the
     * content.
     */
    public enum BOARDING {
        OK,
        FAILURE
    }
}
