/*
 * Shows a list of a booking's passengers inside TripDetailActivity and opens the boarding pass
 * pager for a chosen one. The host must implement FragmentNavigatorActivity, or onAttach fails.
 * onViewCreated injects the presenter, with this fragment as its view, then fills the RecyclerView
 * adapter and restores the reference and last name from the arguments or the saved state. Finally
 * it shows progress and asks the presenter to load, or it shows an error dialog when no presenter
 * was injected. The presenter calls back showPassengers, and showPassengerPager turns the slide-up
 * toolbar icon and puts the pager in the fragment container.
 */
package com.dalrobex.mytrips.boardingpass.ui.multipax;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.base.BaseModule;
import com.dalrobex.base.networkstate.NetworkStateModule;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.boardingpass.ui.NewBoardingPassPagerFragment;
import com.dalrobex.mytrips.tripdetail.TripDetailActivity;
import com.dalrobex.mytrips.tripdetail.floatingboardingpass.FloatingBoardingPassToolbarIcon;
import com.quamevik.emirates.injection.modules.ActivityContextModule;

import javax.inject.Inject;

import o.AlertDialogHelper;
import o.AppComponent;
import o.BaseActivityContract;
import o.BaseFragment;
import o.BoardingPassIntermediateContract;
import o.ColorResolver;
import o.ComponentHolder;
import o.FloatingBoardingPassBinding;
import o.FloatingDismissListener;
import o.FragmentAnimation;
import o.FragmentNavigatorActivity;
import o.PassengerAdapter;
import o.PassengerEntry;
import o.ProgressHost;
import o.SessionHandler;
import o.TridionManager;

public class FloatingBoardingPassIntermediateFragment extends BaseFragment implements BoardingPassIntermediateContract.View {

    private PassengerAdapter adapter;

    private View progressView;

    private String lastName;

    private String pnr;

    @Inject
    public BoardingPassIntermediateContract.Presenter presenter;

    @Inject
    public TridionManager tridionManager;

    @Inject
    public SessionHandler sessionHandler;

    private FragmentNavigatorActivity navigator;

    private FloatingBoardingPassBinding binding;

    public AlertDialogHelper errorDialog;

    /**
     * The parameter order is last name and then reference. Both values go under the keys that
     * onViewCreated reads and onSaveInstanceState writes back.
     */
    public static FloatingBoardingPassIntermediateFragment newInstance(String lastName, String pnr) {
        FloatingBoardingPassIntermediateFragment fragment = new FloatingBoardingPassIntermediateFragment();
        Bundle args = new Bundle();
        args.putString("PNR", pnr);
        args.putString("PNR_LAST_NAME", lastName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When the host is a ProgressHost, the host's progress indicator is hidden. Otherwise the
     * layout's own progress view is hidden, which must already have been set in onViewCreated.
     */
    private void dismissProgress() {
        if (getActivity() instanceof ProgressHost) {
            ((ProgressHost)getActivity()).hideProgress();
        } else {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checking at attach time fails fast. Without it, navigator would be null only later, when
        // showPassengerPager runs.
        if (context instanceof FragmentNavigatorActivity) {
            navigator = (FragmentNavigatorActivity) context;
        } else {
            throw new IllegalStateException(context.getClass().getSimpleName() + " must implement FragmentNavigatorActivity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FloatingBoardingPassBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection happens here rather than in onCreate, so presenter, tridionManager and
        // sessionHandler stay null until this point. ComponentHolder must already be initialised,
        // or this throws.
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        // BoardingPassIntermediateModule(this) makes this fragment the presenter's view. The cast
        // in BaseModule throws a ClassCastException if the host is not a
        // BaseActivityContract.View.
        appComponent.activityComponent(new ActivityContextModule(this), new NetworkStateModule(), new BaseModule((BaseActivityContract.View) getActivity()))
                .boardingPassIntermediateComponent(new BoardingPassIntermediateModule(this)).inject(this);

        // The layout must include the progress view, because both dismissProgress and hideProgress
        // use progressView without checking it.
        View progress = view.findViewById(R.id.progress);
        if (progress == null) {
            throw new NullPointerException(String.valueOf("This layout must contain progress bar from progress.xml"));
        }
        progressView = progress;

        RecyclerView passengers = binding.passengers;
        // With no item animator, changes to the list appear immediately, with no change
        // animations.
        passengers.setItemAnimator(null);
        adapter = new PassengerAdapter(this);
        passengers.setAdapter(adapter);
        passengers.setLayoutManager(new LinearLayoutManager(passengers.getContext()));

        // On a first start the values come from the arguments set by newInstance. On recreation
        // they come from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            lastName = args.getString("PNR_LAST_NAME");
            pnr = args.getString("PNR");
        } else {
            lastName = savedInstanceState.getString("PNR_LAST_NAME");
            pnr = savedInstanceState.getString("PNR");
        }

        if (presenter != null) {

            if (getActivity() instanceof ProgressHost) {
                ((ProgressHost) getActivity()).showProgress();
            } else {
                progressView.setVisibility(View.VISIBLE);
            }
            // The login state is passed as the refresh flag, so a logged-in user always forces a
            // refresh and a guest does not.
            presenter.loadBoardingPasses(pnr, lastName, sessionHandler.isLoggedIn());

        } else {
            // When no presenter was injected, nothing is loaded. Progress is dismissed, and a
            // dialog with the "001.detail" text and an OK button is shown, which
            // FloatingDismissListener handles for this fragment.
            String description = tridionManager.getContent("001.detail");
            String ok = tridionManager.getContent("Ok_Button");

            dismissProgress();

            errorDialog = new AlertDialogHelper(getContext());
            errorDialog.show("", description, "", ok, null, new FloatingDismissListener(this), 0);
        }

        // The title comes from content text. The cast requires the host to be a
        // TripDetailActivity, and any other host throws a ClassCastException.
        CharSequence getbtext = (CharSequence) tridionManager.getContent("olciRewrite.boardingpass.choose_passenger");
        SpannableString finalString = new SpannableString(getbtext);
        ((TripDetailActivity) getActivity()).setToolbarTitle(finalString);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("PNR_LAST_NAME", lastName);
        outState.putString("PNR", pnr);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void showPassengerPager(final PassengerEntry entry) {
        // getView() is null once the view has been destroyed. In that case the icon step is
        // skipped, but the navigation below still runs.
        if (getView() != null) {
            View rootView = getView().getRootView();
            View viewWithTag = rootView.findViewById(R.id.slideUpButton);
            if (viewWithTag!=null && viewWithTag instanceof FloatingBoardingPassToolbarIcon) {
                FloatingBoardingPassToolbarIcon icon = (FloatingBoardingPassToolbarIcon) viewWithTag;
                icon.setAnimating(true);
                icon.setRotation(ColorResolver.resolve(270));
            }
        }
        // The pager is placed in R.id.fragmentContainer, with the entry's e-ticket number and the
        // literal arguments 1 and false. The Olci variant passes 0 and names no container.
        navigator.addOrReplaceFragment(
                R.id.fragmentContainer,
                NewBoardingPassPagerFragment.newInstance(pnr, lastName, entry.eTicketNumber.get(), 1, false),
                FragmentAnimation.Direction.VERTICAL, true, true);
    }

    @Override
    public final void showPassengers(PassengerEntry[] passengers) {
        // The adapter receives the array as it is, and dismissProgress then hides whichever
        // progress indicator onViewCreated showed.
        adapter.setPassengers(passengers);
        dismissProgress();
    }

    @Override
    public final void hideProgress() {
        // Unlike dismissProgress, this acts only on the fragment's own progress view and never on
        // a ProgressHost.
        progressView.setVisibility(View.GONE);
    }
}
