/*
 * Shows a passenger list whose rows report check changes, and a continue button that hands the
 * selected passenger references to OlciPassengerOverViewActivity. onViewCreated injects
 * dependencies, builds the presenter and adapter, then asks the presenter to prepare data. The
 * presenter answers through updatePassengerAdapter, which stores the reference set that onChecked,
 * onUnchecked, the continue handler and the presenter's button check all share. Each check or
 * uncheck edits that set and then asks the presenter whether the continue button should be
 * enabled. The host must be OlciPassengerOverViewActivity, because getActivity() is cast to that
 * type both for passenger data and for navigation.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate.ebp;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.mytrips.tripdetail.olci.OlciFlightPassengerData;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewActivity;
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer;
import com.dalrobex.mytrips.tripdetail.olci.intermediate.ebp.viewholder.OlciEBoardingPassViewHolder;
import com.dalrobex.mytrips.viewmodel.OlciTripPassenger;
import com.quamevik.emirates.injection.modules.ActivityContextModule;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import common.AppComponent;
import common.BaseFragment;
import common.BitmapRounder;
import common.ComponentHolder;
import common.ColorResolver2;
import common.GetSkywardMemberUseCase;
import common.GetTravelMateListUseCase;
import common.OnlineCheckInWithApdUseCase;
import common.RetrieveResourceUseCase;
import common.ScreenUtils;
import common.SessionHandler;
import common.TridionManager;
import common.TypefaceHelper;
import common.TripOverviewService;
import common.UmrahFlightCheckInUseCase;
import common.VisaMandatoryUseCase;
import common.ViewUtils;
import o.aQp;

public class OlciEBoardingPassFragment extends BaseFragment implements OlciEBoardingPassContract.OlciEBoardingPassViewContract,
        OlciEBoardingPassViewHolder.CheckChangedListener, ProgressDisplayer {

    @Inject
    TridionManager tridionManager;
    @Inject
    TripOverviewService tripOverviewService;
    @Inject
    GetSkywardMemberUseCase getSkywardMemberUseCase;
    @Inject
    UmrahFlightCheckInUseCase umrahFlightCheckInUseCase;
    @Inject
    RetrieveResourceUseCase retrieveResourceUseCase;
    @Inject
    SessionHandler mSessionHandle;
    @Inject
    MyTripsRepository myTripsRepository;
    @Inject
    OnlineCheckInWithApdUseCase onlineCheckInWithApdUseCase;
    @Inject
    VisaMandatoryUseCase visaMandatoryUseCase;
    @Inject
    GetTravelMateListUseCase getTravelMateListUseCase;
    @Inject
    @Named("ioScheduler")
    aQp ioScheduler;
    @Inject
    @Named("mainThreadScheduler")
    aQp mainThread;
    private Toolbar mToolbar;
    private Button mContinueButton;
    private View progress;
    private OlciEBoardingPassListAdapter mOlciPaxAdapter;
    private OlciEBoardingPassPresenter mOlciEBoardingPassPresenter;
    private Drawable mButtonArrow;
    /**
     * This is the same set object the presenter passed to updatePassengerAdapter, not a copy, and
     * onChecked and onUnchecked mutate it in place. It stays null until the first non-empty
     * update.
     */
    private Set<String> checkedInPaxReferences;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_olci_ebp, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null static component means injection cannot run, so the code fails fast here rather
        // than leaving every @Inject field null.
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        new ActivityContextModule(this);
        // This fills the @Inject fields, so it must come before any use of tridionManager and the
        // other services below.
        appComponent.olciEBoardingPassComponent().inject(this);
        View progressView = view.findViewById(R.id.progress);
        // The progress view backs showProgressBar and hideProgressBar, which this fragment exposes
        // as the ProgressDisplayer passed to the presenter, so a layout without it is rejected
        // here.
        if (progressView == null) {
            throw new NullPointerException("This layout must contain progress bar from progress.xml");
        }
        progress = progressView;
        RecyclerView recyclerView = view.findViewById(R.id.olci_ebp_passenger_view_recyclerview);
        mContinueButton = view.findViewById(R.id.olci_ebp_passenger_view_continue_button);
        mContinueButton.setText(tridionManager.getString("olciRewrite.paxlist_continue.button"));
        mButtonArrow = BitmapRounder.getDrawable(getContext(), R.drawable.icn_chevron_white);
        ViewUtils.setClickListener(mContinueButton, v -> onContinueButtonClicked());
        // On tablets about 30% of the screen width is split as equal side padding. For example, a
        // 1200 px screen gives a width of 360 and padding of 180 px on each side, which leaves the
        // list 840 px.
        if (ScreenUtils.isTablet(getContext())) {
            double width = ScreenUtils.getScreenWidth(getContext()) * 0.30000000000000004;
            int padding = (int) (width / 2);
            recyclerView.setPadding(padding, 0, padding, 0);

        }
        setUpToolbar(view);
        // The presenter receives this fragment twice, once as its view contract and once as its
        // ProgressDisplayer, together with the OlciData taken from the host activity.
        mOlciEBoardingPassPresenter = new OlciEBoardingPassPresenter(getActivity(), tridionManager,
                getSkywardMemberUseCase, mSessionHandle, this, this, tripOverviewService, ((OlciPassengerOverViewActivity) getActivity()).getOlciData(), myTripsRepository, onlineCheckInWithApdUseCase, visaMandatoryUseCase, getTravelMateListUseCase, umrahFlightCheckInUseCase, retrieveResourceUseCase, ioScheduler, mainThread);
        // The adapter exists before prepareDataForView runs, because updatePassengerAdapter uses
        // mOlciPaxAdapter without a null check.
        mOlciPaxAdapter = new OlciEBoardingPassListAdapter(tridionManager, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mOlciPaxAdapter);
        mOlciEBoardingPassPresenter.prepareDataForView();
    }


    public void onContinueButtonClicked() {
        // The array is sized to the set so that toArray fills it in place. Entries come in the
        // set's iteration order, and that order is unspecified for the HashSet the presenter
        // supplies.
        final String[] paxReferenceArray = new String[checkedInPaxReferences.size()];
        ((OlciPassengerOverViewActivity) getActivity()).launchShareEbpFragment(Boolean.TRUE, checkedInPaxReferences.toArray(paxReferenceArray));
    }

    public void setUpToolbar(View view) {
        mToolbar = view.findViewById(R.id.olci_toolbar_id);
        String title = tridionManager.getString("olciRewrite.ebp.choose_passengers_title");
        // The span covers the whole title, from index 0 to its length.
        mToolbar.setTitle(new SpannableString(TypefaceHelper.applySpan(getContext(), title, "EMIRATES_MEDIUM_FONT", 0, title.length(), 34)));
        mToolbar.setTitleTextColor(ColorResolver2.getColor(getContext(), R.color.red));
        mToolbar.setNavigationContentDescription(R.string.abc_action_bar_up_description);
        mToolbar.setNavigationIcon(R.drawable.icn_close_toolbar_red);
        // Closing the screen follows the same path as the system back press on the host activity.
        mToolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }


    @Override
    public void onNetworkConnected() {
        // The presenter is null before onViewCreated and after onDestroyView, so network callbacks
        // arriving in those windows do nothing.
        if (mOlciEBoardingPassPresenter != null)
            mOlciEBoardingPassPresenter.maybeEnableContinueBtn(true);
    }

    @Override
    public void onNetworkDisconnected() {
        if (mOlciEBoardingPassPresenter != null)
            mOlciEBoardingPassPresenter.maybeEnableContinueBtn(false);
    }

    @Override
    public void onDestroyView() {
        mToolbar = null;
        // dispose is called while the presenter reference is still held; once the field is null,
        // the network callbacks skip it.
        mOlciEBoardingPassPresenter.dispose();
        mOlciEBoardingPassPresenter = null;
        super.onDestroyView();
    }

    @Override
    public void enableContinueBtn(boolean enable) {
        // When enabled, the button shows mButtonArrow as its end drawable; when disabled, all its
        // compound drawables are cleared.
        if (enable) {
            mContinueButton.setEnabled(true);
            mContinueButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mButtonArrow, null);
        } else {
            mContinueButton.setEnabled(false);
            mContinueButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public void updatePassengerAdapter(List<OlciFlightPassengerData> flightPassengerDatas,Set<String> checkedInPassengerReferences) {
        // A null or empty list is ignored, so checkedInPaxReferences keeps its previous value,
        // which is null if no update has arrived yet.
        if (flightPassengerDatas != null && !flightPassengerDatas.isEmpty()) {
            this.checkedInPaxReferences = checkedInPassengerReferences;
            mOlciPaxAdapter.setItems(flightPassengerDatas);
            mOlciPaxAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyAdapterDataChange() {
        // This redraws every row, not a single one.
        if (null != mOlciPaxAdapter) {
            mOlciPaxAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Set<String> getCheckedInPassengerReferences() {
        // maybeEnableContinueBtn in the presenter reads this to decide the button state.
        return checkedInPaxReferences;
    }

    @Override
    public void onChecked(OlciTripPassenger olciTripPassenger) {
        // Because this is a Set, checking an already present reference changes nothing. The
        // presenter is passed true for the network, so the result depends only on whether the set
        // is non-empty.
        checkedInPaxReferences.add(extractPaxReference(olciTripPassenger));
        mOlciEBoardingPassPresenter.maybeEnableContinueBtn(true);
    }

    private String extractPaxReference(OlciTripPassenger olciTripPassenger) {
        // Infants get an "_INF" suffix so that an infant and an adult sharing a check-in reference
        // stay distinct, for example "A1" and "A1_INF". This must match the presenter's rule, or
        // add and remove calls would miss the set's entries.
        String paxReference = olciTripPassenger.getCheckinPaxRef();
        if (olciTripPassenger.isInfant())
            paxReference = paxReference.concat("_INF");
        return paxReference;
    }

    @Override
    public void onUnchecked(OlciTripPassenger olciTripPassenger) {
        // Unchecking the last selected passenger empties the set, and the presenter then disables
        // the continue button.
        checkedInPaxReferences.remove(extractPaxReference(olciTripPassenger));
        mOlciEBoardingPassPresenter.maybeEnableContinueBtn(true);
    }

    @Override
    public void showProgressBar() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // GONE also frees the progress view's layout space, unlike INVISIBLE.
        progress.setVisibility(View.GONE);
    }
}
