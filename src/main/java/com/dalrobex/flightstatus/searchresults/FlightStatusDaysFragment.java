/*
 * Shows a flight search result as day tabs over a pager. onCreateView reads the search result from
 * the fragment arguments and hands it to a new FlightStatusDaysViewModel. onViewCreated then
 * collects that view model's state. Each emission that carries flight data builds a fresh
 * DateTabbedFragmentAdapter and wires the pager and tab strip to it, and every emission then moves
 * to the state's target page. Android runs onCreateView before onViewCreated, so the view model
 * exists when collection starts.
 */
package com.dalrobex.flightstatus.searchresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.databinding.FragmentFlightStatusResultsTabbedBinding;
import com.dalrobex.userinterface.R;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

public class FlightStatusDaysFragment extends Hilt_FlightStatusDaysFragment {
    public static final String TAG = "FlightStatusDaysFragment";
    /**
     * This is the argument key under which the FlightStatusSearchResult parcelable is expected.
     * FlightStatusSearchResultsParentFragment passes its own arguments on, so both fragments read
     * the same value.
     */
    public static final String EXTRA_SEARCH_RESULTS = "EXTRA_SEARCH_RESULTS";
    @Inject
    TranslationProvider translationProvider;
    private FragmentFlightStatusResultsTabbedBinding binding;
    private DateTabbedFragmentAdapter tabAdapter;
    private FlightStatusDaysViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFlightStatusResultsTabbedBinding.inflate(inflater, container, false);
        // A new view model is made each time the view is created and is fed the result from the
        // arguments.
        viewModel = new FlightStatusDaysViewModel();
        viewModel.onSearchResult(getSearchResult());
        Timber.i("onCreateView");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs for each state the view model emits. The second lambda parameter is the coroutine
        // continuation, and returning Unit ends each call.
        LifecycleOwnerExtensionsKt.collectStateOnCreate(this, viewModel.getState(), (state, continuation) -> {
            if (state.getFlightData() != null) {
                // Replaces the adapter whenever flight data is present, rebuilding all day pages
                // from this state's titles and result.
                setData(state.getFlightData().getTitles(), state.getFlightData().getSearchResult());
            }

            // This runs after setData, so the state's target page overrides the start page set
            // there.
            navigateToPage(state.getNavigateTo());
            return Unit.INSTANCE;
        });
    }

    private FlightStatusSearchResult getSearchResult() {
        // Arguments must be set before the view is created; with none, getArguments returns null
        // and this call throws a NullPointerException.
        return getArguments().getParcelable(EXTRA_SEARCH_RESULTS);
    }

    private void setData(List<String> titles, FlightStatusSearchResult searchResult) {
        tabAdapter = new DateTabbedFragmentAdapter(
                getChildFragmentManager(),
                titles,
                searchResult);
        binding.viewPager.setAdapter(tabAdapter);
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);
        // Position 1 is the second page of the filtered list, so it is today's page only when
        // yesterday's page exists.
        binding.viewPager.setCurrentItem(1); // start on today's screen
        binding.viewPager.setPageTransformer(false, new FadingPageTransformer());
        binding.slidingTab.setDistributeEvenly(true);
        // Every tab gets the same colour, whatever its position.
        binding.slidingTab.setCustomTabColorizer(position -> ContextCompat.getColor(requireContext(), R.color.red_btn_hover));
        binding.slidingTab.setCustomTabView(com.dalrobex.ek.android.R.layout.vertical_tabs_layout,
                com.dalrobex.ek.android.R.id.title, com.dalrobex.ek.android.R.id.date);
        // This is called last, after the pager has its adapter and the custom tab layout is set.
        binding.slidingTab.setViewPager(binding.viewPager);
    }

    private void navigateToPage(int page) {
        binding.viewPager.setCurrentItem(page);
    }
}
