/*
 * Shows a list of passengers as a fragment. onViewCreated injects dependencies, reads last name,
 * PNR and the toolbar flag, and builds the presenter with this fragment as both contract and
 * progress displayer. It then sets up the optional toolbar and the RecyclerView, and calls
 * loadData. The presenter calls back into updatePassengerAdapter, notifyAdapterOnDataChange and
 * the progress methods. The three arguments are saved across recreation, and the presenter is torn
 * down in onDestroyView and onDestroy.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate.mbp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer;
import com.dalrobex.mytrips.viewmodel.OlciTripPassenger;
import com.quamevik.emirates.injection.modules.ActivityContextModule;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import o.AppComponent;
import o.BaseFragment;
import o.ComponentHolder;
import o.FeatureFlags;
import o.GetSkywardMemberUseCase;
import o.GetTravelMateListUseCase;
import o.OnlineCheckInWithApdUseCase;
import o.RetrieveResourceUseCase;
import o.ScreenUtils;
import o.Scheduler;
import o.SessionHandler;
import o.TridionManager;
import o.TripOverviewService;
import o.TypefaceHelper;
import o.UmrahFlightCheckInUseCase;
import o.VisaMandatoryUseCase;

public class OlciBoardingPassIntermediateFragment extends BaseFragment implements OlciBoardingPassIntermediateContract, ProgressDisplayer {
    private OlciBoardingPassIntermediatePresenter mPresenter;
    private RecyclerView mRecyclerView;
    private OlciBoardingPassIntermediateListAdapter mAdapter;

    /**
     * The progress bar view, found in onViewCreated; the two progress methods assume it is set.
     */
    private View progress;
    private boolean shouldShowToolbar;
    private String lastName;
    private String pnrReference;

    @Inject
    GetSkywardMemberUseCase getSkywardMemberUseCase;

    @Inject
    SessionHandler mSessionHandler;

    @Inject
    MyTripsRepository myTripsRepository;

    @Inject
    OnlineCheckInWithApdUseCase onlineCheckInWithApdUseCase;

    @Inject
    VisaMandatoryUseCase visaMandatoryUseCase;

    @Inject
    GetTravelMateListUseCase getTravelMateListUseCase;

    @Inject
    TridionManager tridionManager;

    @Inject
    TripOverviewService tripOverviewService;

    @Inject
    UmrahFlightCheckInUseCase umrahFlightCheckInUseCase;

    @Inject
    RetrieveResourceUseCase retrieveResourceUseCase;

    @Inject
    @Named("ioScheduler")
    Scheduler ioScheduler;

    @Inject
    @Named("mainThreadScheduler")
    Scheduler mainThread;

    private OlciBoardingPassIntermediateListViewHolder.PassengerClickListener passengerClickListener = new OlciBoardingPassIntermediateListViewHolder.PassengerClickListener() {
        @Override
        public void onPassengerClick(OlciTripPassenger passenger) {
        }
    };

    /**
     * Callers should create the fragment through this factory. onViewCreated reads these exact
     * keys from getArguments when there is no saved state, and a fragment without arguments would
     * fail there.
     */
    public static OlciBoardingPassIntermediateFragment newInstance(String lastName, String pnrReference, boolean shouldShowToolbar) {
        OlciBoardingPassIntermediateFragment fragment = new OlciBoardingPassIntermediateFragment();
        Bundle args = new Bundle();
        args.putString("KEY_PNR", pnrReference);
        args.putString("KEY_LAST_NAME", lastName);
        args.putBoolean("TOOLBAR", shouldShowToolbar);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131493134, null);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The component must be set on ComponentHolder before any instance reaches onViewCreated;
        // otherwise this throws with an explicit message.
        AppComponent appComponent = ComponentHolder.component;
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        new ActivityContextModule(this);
        // Injection happens here, not in onAttach, so every @Inject field is null until this line
        // runs. The presenter is built after it for that reason.
        appComponent.getFragmentComponent().inject(this);

        // The layout must include a view with id progress; showProgressBar and hideProgressBar
        // depend on it.
        View progressBarView = view.findViewById(R.id.progress);
        if (progressBarView == null) {
            throw new NullPointerException("This layout must contain progress bar from progress.xml");
        }
        this.progress = progressBarView;

        // Saved state wins over arguments, because onSaveInstanceState writes the same three keys
        // after recreation.
        final Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;

        lastName = bundle.getString("KEY_LAST_NAME");
        pnrReference = bundle.getString("KEY_PNR");
        // Defaults to true only when the key is absent from the chosen bundle.
        shouldShowToolbar = bundle.getBoolean("TOOLBAR", true);

        // This fragment is passed twice, as the contract that receives passenger lists and as the
        // progress displayer.
        mPresenter = new OlciBoardingPassIntermediatePresenter(
                getActivity(), tridionManager, getSkywardMemberUseCase, mSessionHandler,
                tripOverviewService, lastName, pnrReference,this, this,
                myTripsRepository, onlineCheckInWithApdUseCase, visaMandatoryUseCase, getTravelMateListUseCase,
                umrahFlightCheckInUseCase, retrieveResourceUseCase, ioScheduler, mainThread);


        if (shouldShowToolbar)
            setUpToolbar(view);

        mRecyclerView = view.findViewById(R.id.olci_boardingpass_intermediate_screen_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only on tablets, a padding equal to 30% of the screen width is split across the two
        // sides. For example, a 1000 px wide screen gives (int)(300.00000000000006 / 2) = 150 px
        // left and right, leaving the middle 700 px for the list.
        if (ScreenUtils.isTablet(getContext())) {
            final int recyclerViewPadding =(int) ((ScreenUtils.getScreenWidth(getContext()) * 0.30000000000000004)/2);
            mRecyclerView.setPadding(recyclerViewPadding, 0, recyclerViewPadding, 0);
        }

        // Called last, after the RecyclerView and its layout manager exist, because the
        // presenter's callback attaches an adapter to mRecyclerView.
        mPresenter.loadData();
    }

    /**
     * Writes the same three keys newInstance uses, so onViewCreated reads either bundle the same
     * way.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("KEY_LAST_NAME", lastName);
        outState.putString("KEY_PNR", pnrReference);
        outState.putBoolean("TOOLBAR", shouldShowToolbar);
        super.onSaveInstanceState(outState);
    }

    private void setUpToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.olci_toolbar_id);
        String boardingPassPassengerTitle = tridionManager.getText("olciRewrite.boardingpass.choose_passenger");
        toolbar.setTitle(new SpannableString(
                TypefaceHelper.createFontSpan(getContext(), boardingPassPassengerTitle , "EMIRATES_MEDIUM_FONT", 0,
                        boardingPassPassengerTitle.length(), 34)));
        toolbar.setNavigationContentDescription(2131755051);
        toolbar.setNavigationIcon(R.drawable.icn_close_toolbar_red);
        // The activity check covers a click that arrives after the fragment is detached, when
        // getActivity returns null.
        toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                FeatureFlags.setFlag(getContext(), false, view);
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void updatePassengerAdapter(List<OlciTripPassenger> passengers) {
        // The first call builds the adapter from the given list and attaches it.
        if (mAdapter == null) {
            mAdapter = new OlciBoardingPassIntermediateListAdapter(passengers, passengerClickListener);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            // Later calls keep the existing adapter and the list it was built from. swapAdapter
            // with true removes and recycles the holders on screen so they are bound again.
            mRecyclerView.swapAdapter(mAdapter, true);
        }
    }

    @Override
    public void notifyAdapterOnDataChange() {
        // Does nothing before the first updatePassengerAdapter, so an image update that arrives
        // early is dropped.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onViewCreated, which creates the presenter, may never have run for this
        // instance.
        if (mPresenter != null) {
            mPresenter.closeAllTask();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyView runs before onDestroy, so dispose is called before closeAllTask.
        mPresenter.dispose();
    }

    @Override
    public void showProgressBar() {
        // progress is only assigned in onViewCreated, so these two methods must not be called
        // before that point.
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progress.setVisibility(View.GONE);
    }
}
