/*
 * Hosts the itinerary change review screen as a dialog fragment. onCreate injects dependencies
 * from the shared component, and onViewCreated finds the review view and passes it, with the
 * fragment arguments and the fragment itself, to a new ItineraryChangeReviewPresenter. The
 * presenter then drives navigation through the Navigator methods here: close the host activity
 * with a result code, open the contact screen, or supply a snackbar anchor.
 */
package com.dalrobex.mytrips.tripdetail.itinerarychangereview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.basecomponent.BaseDialogFragment;
import com.quamevik.emirates.injection.modules.ActivityContextModule;
import com.quamevik.emirates.presentation.contactus.ContactEmiratesActivity;

import common.AppComponent;
import common.ComponentHolder;
import common.FeatureFlags;
import common.ItineraryChangeReviewPresenter;

/**
 * Dialog fragment that displays the itinerary change review screen.
 */

public class ItineraryChangeReviewFragment extends BaseDialogFragment implements ItineraryChangeReviewPresenter.Navigator {

    private ItineraryChangeReviewView itineraryView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            // Injection needs ComponentHolder.component to be set beforehand; without it the
            // fragment fails here instead of running with null injected fields later.
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        new ActivityContextModule(getActivity());
        component.fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493080, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the layout's rootView is an ItineraryChangeReviewView, and the
        // reference is kept so getSnackBarAnchorView can return it.
        itineraryView = (ItineraryChangeReviewView) view.findViewById(R.id.rootView);
        // The presenter is not stored in a field; the fragment passes itself as the Navigator, so
        // the presenter's navigation calls land in the methods below.
        new ItineraryChangeReviewPresenter(this, getArguments(), itineraryView);
    }

    @Override
    public final void closeWithoutChanges() {
        // RESULT_CANCELED tells the calling activity nothing was changed, and finish closes the
        // whole host activity, not just this dialog.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @Override
    public final void showMessageAndFinish(String title, String message) {
        // The message is handed to FeatureFlags.show before the activity is finished with
        // RESULT_OK.
        FeatureFlags.show(getContext(), title, message);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public final void openContactUs() {
        startActivity(new Intent(getContext(), ContactEmiratesActivity.class));
    }

    @Override
    public final void onNetworkOnline() {
        // Do nothing
    }

    @Override
    public final void onNetworkOffline() {
        // Do nothing
    }

    @Override
    public final View getSnackBarAnchorView() {
        // This is null until onViewCreated has run.
        return itineraryView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses finish the host activity directly, without calling setResult here, unlike
        // closeWithoutChanges.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public final void onBackPressed() {
                getActivity().finish();
            }
        };
    }
}
