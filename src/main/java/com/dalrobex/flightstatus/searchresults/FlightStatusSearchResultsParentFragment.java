/*
 * Hosts a flight search result screen made of a SearchResultsParentView header and a
 * FlightStatusDaysFragment child. The header shows the airport codes and offers a back action, and
 * the child shows the days. onCreateView inflates the view and adds the child with this fragment's
 * own arguments, so both read the same search result under the EXTRA_SEARCH_RESULTS key.
 * onViewCreated then registers this fragment as the view's listener and fills in the codes.
 */
package com.dalrobex.flightstatus.searchresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.ek.android.R;

import javax.inject.Inject;

public class FlightStatusSearchResultsParentFragment extends Hilt_FlightStatusSearchResultsParentFragment implements SearchResultsParentView.SearchResultParentListener {

    @Inject
    FragmentTransactionManager fragmentTransactionManager;
    @Inject
    TranslationProvider translationProvider;

    private SearchResultsParentView mSearchResultsParentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout's root must be a SearchResultsParentView, or this cast throws a
        // ClassCastException. initialize runs before the view is returned.
        mSearchResultsParentView = (SearchResultsParentView)
                inflater.inflate(R.layout.flight_status_results_container, container, false);
        mSearchResultsParentView.initialize(translationProvider);

        FlightStatusDaysFragment fragmentContainer = new FlightStatusDaysFragment();
        // The child reads its search result from these same arguments, so passing them on is what
        // gives it data.
        fragmentContainer.setArguments(getArguments());

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Tagging the child with FlightStatusDaysFragment.TAG lets findFragmentByTag on the child
        // fragment manager find it later; the commit goes through the injected manager.
        fragmentTransaction.add(R.id.status_search_results_container, fragmentContainer, FlightStatusDaysFragment.TAG);
        fragmentTransactionManager.safeFragmentCommit(fragmentManager, fragmentTransaction, true, FlightStatusDaysFragment.TAG);

        return mSearchResultsParentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment so the view's back action reaches onBackClick.
        mSearchResultsParentView.setListener(this);

        // Read again from the arguments; when the result is missing, the codes are left unset.
        FlightStatusSearchResult flightStatusSearchResult = getArguments().getParcelable(
                FlightStatusDaysFragment.EXTRA_SEARCH_RESULTS);

        // set airport codes
        if (flightStatusSearchResult != null) {
            mSearchResultsParentView.setArrAirportCode(flightStatusSearchResult.getArrivalAirportCode());
            mSearchResultsParentView.setDepAirportCode(flightStatusSearchResult.getDepartureAirportCode());
        }
    }

    @Override
    public void onBackClick() {
        // getActivity returns null when the fragment is not attached, and the click is then
        // ignored.
        if (getActivity() != null) {
            // Routes the click through the activity's back dispatcher, so any registered back
            // callbacks run just as they do for the system back button.
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
