/*
 * Shows a booking's passengers in a screen with its own toolbar and opens the boarding pass pager
 * for a chosen passenger through the host navigator. Dependencies are injected in onCreate, with
 * this fragment as the presenter's view, so they are ready before onViewCreated. onViewCreated
 * then sets up the list, restores the reference and last name, and starts the load or shows a
 * self-dismissing error dialog. It also builds the toolbar title and close button. The presenter
 * reports back through showPassengers, and showPassengerPager hands the chosen entry's e-ticket
 * number to the pager.
 */
package com.dalrobex.mytrips.boardingpass.ui.multipax;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.base.BaseModule;
import com.dalrobex.base.networkstate.NetworkStateModule;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.boardingpass.ui.NewBoardingPassPagerFragment;
import com.quamevik.emirates.injection.modules.ActivityContextModule;

import javax.inject.Inject;

import o.AlertDialogHelper;
import o.AppComponent;
import o.BaseActivityContract;
import o.BaseFragment;
import o.BoardingPassIntermediateContract;
import o.ComponentHolder;
import o.FragmentAnimation;
import o.FragmentNavigatorActivity;
import o.OlciBoardingPassBinding;
import o.PassengerAdapter;
import o.PassengerEntry;
import o.ProgressHost;
import o.SessionHandler;
import o.TridionManager;
import o.ToolbarNavigationListener;
import o.TypefaceHelper;

public class OlciBoardingPassIntermediateFragment extends BaseFragment implements BoardingPassIntermediateContract.View {

    private PassengerAdapter adapter;

    private View progressView;

    private String lastName;

    private String pnr;

    @Inject
    public BoardingPassIntermediateContract.Presenter presenter;

    @Inject
    public SessionHandler sessionHandler;

    private FragmentNavigatorActivity navigator;


    /**
     * Set in onCreateView and read in onViewCreated for the passenger list and the toolbar lookup.
     */
    public OlciBoardingPassBinding binding;
    private Toolbar toolbar;

    @Inject
    public TridionManager tridionManager;

    /**
     * Kept in a field so the dialog's click listener can reach the shown dialog and dismiss it.
     */
    AlertDialogHelper errorDialog;


    /**
     * The arguments are stored under the same keys that onViewCreated and onSaveInstanceState use.
     * Note that the last name comes before the reference.
     */
    public static OlciBoardingPassIntermediateFragment newInstance(String lastName, String pnr){
        OlciBoardingPassIntermediateFragment fragment = new OlciBoardingPassIntermediateFragment();
        Bundle args = new Bundle();
        args.putString("PNR", pnr);
        args.putString("PNR_LAST_NAME", lastName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate, so getActivity() is already available for the BaseModule
        // cast. That cast throws if the host is not a BaseActivityContract.View.
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        appComponent.activityComponent(new ActivityContextModule(this), new NetworkStateModule(), new BaseModule((BaseActivityContract.View) getActivity()))
                .boardingPassIntermediateComponent(new BoardingPassIntermediateModule(this)).inject(this);
    }

    /**
     * Hides the host's indicator when the host is a ProgressHost, and otherwise the layout's own
     * view. It relies on progressView having been set in onViewCreated.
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
        // The navigator is required by showPassengerPager, so any other host is rejected at attach
        // time.
        if (context instanceof FragmentNavigatorActivity) {
            navigator = (FragmentNavigatorActivity) context;
        } else {
            throw new IllegalStateException(context.getClass().getSimpleName() + " must implement FragmentNavigatorActivity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OlciBoardingPassBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A layout without the progress view would leave progressView null and break the progress
        // calls, so it fails here instead.
        View progress = view.findViewById(R.id.progress);
        if (progress == null) {
            throw new NullPointerException(String.valueOf("This layout must contain progress bar from progress.xml"));
        }
        progressView = progress;

        RecyclerView passengers = binding.passengers;
        // Removing the item animator makes changes to the list appear without change animations.
        passengers.setItemAnimator(null);

        adapter = new PassengerAdapter(this);
        passengers.setAdapter(adapter);
        passengers.setLayoutManager(new LinearLayoutManager(passengers.getContext()));

        // Saved state takes precedence on recreation. Otherwise the values come from the
        // newInstance arguments.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            lastName = args.getString("PNR_LAST_NAME");
            pnr = args.getString("PNR");
        } else {
            lastName = savedInstanceState.getString("PNR_LAST_NAME");
            pnr = savedInstanceState.getString("PNR");
        }


        // The presenter is injected in onCreate, so it is null here only if injection left it
        // unset. In that case the error dialog below is shown.
        if (presenter != null) {
            if (getActivity() instanceof ProgressHost) {
                ((ProgressHost) getActivity()).showProgress();
            } else {
                progressView.setVisibility(View.VISIBLE);
            }


            // A logged-in session forces a refresh, and a guest session loads without one.
            presenter.loadBoardingPasses(pnr, lastName, sessionHandler.isLoggedIn());



        } else {
            String description = tridionManager.getContent("001.detail");
            String ok = tridionManager.getContent("Ok_Button");

            dismissProgress();

            errorDialog = new AlertDialogHelper(getContext());
            // The OK button only dismisses the dialog. The fragment stays on screen with an empty
            // list.
            errorDialog.show("", description, "", ok, null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int arg1) {
                    errorDialog.dialog.dismiss();
                }
            }, 0);




        }

        // The toolbar must exist in the inflated layout, or the setTitle call below throws a
        // NullPointerException.
        toolbar = (Toolbar)binding.getRoot().findViewById(R.id.olci_toolbar_id);

        // The font span runs from 0 to title.length(), so a 12-character title is styled from 0 to
        // 12. A null title would throw at length().
        String title = tridionManager.getContent("olciRewrite.boardingpass.choose_passenger");
        toolbar.setTitle(
                new SpannableString(TypefaceHelper.createFontSpan(getContext(),
                        title,
                        "EMIRATES_MEDIUM_FONT", 0,
                        title.length(), 34
                )));
        toolbar.setNavigationContentDescription(R.string.content_desc_cancel);
        toolbar.setNavigationIcon(R.drawable.icn_close_toolbar_red);
        // The close button's listener is given this fragment, so its click handling acts on this
        // screen.
        toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(OlciBoardingPassIntermediateFragment.this));
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("PNR_LAST_NAME", lastName);
        outState.putString("PNR", pnr);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void showPassengerPager(final PassengerEntry entry) {

        // Unlike the floating variant, no container id is passed, and the pager receives 0 instead
        // of 1. The final argument here is false.
        navigator.addOrReplaceFragment(
                NewBoardingPassPagerFragment.newInstance(pnr, lastName, entry.eTicketNumber.get(), 0, false),
                FragmentAnimation.Direction.VERTICAL, true, false);
    }

    @Override
    public final void showPassengers(PassengerEntry[] passengers) {
        // The adapter is filled first, and then the progress indicator shown in onViewCreated is
        // hidden.
        adapter.setPassengers(passengers);
        dismissProgress();
    }

    @Override
    public final void hideProgress() {
        // This hides only the fragment's own progress view, even when a ProgressHost is showing
        // progress.
        progressView.setVisibility(View.GONE);
    }

}
