/*
 * Serves the day pages of a flight search result to a pager, with one SearchResultListFragment for
 * each of yesterday, today and tomorrow whose flight day title is not empty. The constructor
 * builds three parallel lists: titles come from the caller, and subtitles and fragments come from
 * the search result. getItem, getPageTitle and getPageSubTitle read these lists by the same
 * position, and getCount takes its size from the titles. All state is fixed at construction, and
 * FlightStatusDaysFragment builds a new adapter whenever it gets new data.
 */
package com.dalrobex.flightstatus.searchresults;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DateTabbedFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<SearchResultListFragment> fragments = new ArrayList<>();
    private final List<String> titles;
    private final List<String> subTitles;

    DateTabbedFragmentAdapter(FragmentManager fm, List<String> titles, FlightStatusSearchResult searchResult) {
        super(fm);

        // Titles, subtitles and pages are all kept only for days with a title, so they share
        // positions.
        this.titles = new ArrayList<>(titles);
        // The copy above keeps the caller's list untouched by this removal. For example, ["",
        // "Today", "Tomorrow"] becomes ["Today", "Tomorrow"], which gives a count of two.
        this.titles.removeIf(String::isEmpty);
        subTitles = getSubTitles(searchResult);

        // getItem indexes this list. All three days must be non-null here.
        if (!searchResult.getYesterday().getFlightDayTitle().isEmpty()) {
            fragments.add(SearchResultListFragment.newInstance(searchResult.getYesterday()));
        }
        if (!searchResult.getToday().getFlightDayTitle().isEmpty()) {
            // Only today's page is created with the extra true argument; yesterday and tomorrow
            // use the one-argument factory.
            fragments.add(SearchResultListFragment.newInstance(searchResult.getToday(), true));
        }
        if (!searchResult.getTomorrow().getFlightDayTitle().isEmpty()) {
            fragments.add(SearchResultListFragment.newInstance(searchResult.getTomorrow()));
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes the filtered list, so when yesterday's page is left out, position 0
        // is today.
        return fragments.get(position);
    }

    public CharSequence getPageSubTitle(int position) {
        return subTitles.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    private List<String> getSubTitles(FlightStatusSearchResult searchResult) {
        // The order is fixed: yesterday, today, tomorrow. Only days with a non-empty title are
        // included, matching the pages.
        List<String> result = new ArrayList<>();
        if (!searchResult.getYesterday().getFlightDayTitle().isEmpty()) {
            // The text shown is the day's date subtitle, but inclusion is decided by its day
            // title, the same test the constructor applies to the fragments.
            result.add(searchResult.getYesterday().getFlightDateTextSubTitle());
        }
        if (!searchResult.getToday().getFlightDayTitle().isEmpty()) {
            result.add(searchResult.getToday().getFlightDateTextSubTitle());
        }
        if (!searchResult.getTomorrow().getFlightDayTitle().isEmpty()) {
            result.add(searchResult.getTomorrow().getFlightDateTextSubTitle());
        }
        return result;
    }
}
