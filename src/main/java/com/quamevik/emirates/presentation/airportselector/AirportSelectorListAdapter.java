package com.quamevik.emirates.presentation.airportselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.Airport;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.dalrobex.presentation.custom.component.PinnedSectionListView;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Adapter for the airport picker. Each list position holds either an Airport or null, and null
 * marks a section header row. The list can be filtered by text and indexed by first letter.
 */
public class AirportSelectorListAdapter extends BaseAdapter implements Filterable,

        SectionIndexer, PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Number of cached fly-to codes found in the airport list. Zero means no Fly To block is
     * shown.
     */
    private int mNumOfFlyToList = 0;
    private String mFlyToText = "Fly To";
    private static final String EMPTY_STRING = "";
    private static final String STRING_SPACE = " ";

    private static final int CONSTANT_ZERO_NUMBER = 0;
    private static final int CONSTANT_ONE_NUMBER = 1;
    private static final int CONSTANT_TWO_NUMBER = 2;
    private final String TAG = this.getClass().getName();
    /**
     * Maps list position to its row. A null value is a header, so getCount includes the headers.
     */
    private SortedMap<Integer, Airport> mCurrentFilteredCountries;
    /**
     * Maps each upper-cased first letter to its header's position. If a letter starts a section
     * twice, the later position wins.
     */
    private SortedMap<String, Integer> mSectionsToItemPositions;
    /**
     * Header positions in the order they appear in the list.
     */
    private List<Integer> mSortedSectionIndexes;
    private String[] mSections;

    /**
     * Flag to enable multiple selection on listview, the default value is false (single
     * selection)
     */
    private boolean mMultiSelection = false;
    private View.OnClickListener mMultipleSelectionListener = null;
    /**
     * HashMap containing the airport selected, this structure only is used in case of multiple
     * selection
     */
    private HashMap<String, Airport> mAirportSelected = new HashMap<String, Airport>();
    /**
     * Value of the selected airport, this field only is used in case of single selection
     */
    private Airport mSelectedAirport = null;
    private String mAirportSelectorText;

    /*
     * List to store the only FlyTo list
     */
    private ArrayList<String> mListFlyTo;

    private String mHomeAirport;
    private List<Airport> mOriginalCountriesList;
    private LayoutInflater mInflater;
    private CountryByNameFilter mFilter;

    /**
     * Must stay non-private. The generated injector in this package assigns it directly.
     */
    @Inject
    protected TridionTripsUtils mTridionTripsUtils;
    private String mHomeAirportText;
    private boolean mIsNearestAirport;

    /**
     * Constructor.
     * 
     * @param context
     * @param countries
     *        Must not be null.
     */
    public AirportSelectorListAdapter(Context context, List<Airport> countries) {
        super();
        mInflater = LayoutInflater.from(context);
        // injecting TridionTripsUtils
        EmiratesModule.getInstance().inject(this);
        // Must be read before the preference lookups, which act only when this is exactly
        // "Departure" or "Destination".
        mAirportSelectorText = EmiratesCache.instance().contains("AirportSelector") ? EmiratesCache
                .instance().getAirportSelectorFromCache() : null;
        getPreferenceHomeAirport(countries);
        getPreferenceFlyTo(countries);
        mIsNearestAirport = EmiratesCache.instance().isNearestAirport();
        // The injection above must run first, because the comparator fills missing names through
        // mTridionTripsUtils. The caller's list is reordered in place.
        mOriginalCountriesList = sort(countries);
        // Runs after the home-airport, fly-to and nearest-airport values are set, because they
        // decide how many leading rows are reserved.
        createIndexedList(mOriginalCountriesList);
        mFilter = new CountryByNameFilter();
        mHomeAirportText = TridionHelper.getTridionString("myaccounts.home_airport");
    }

    /**
     * Sets mHomeAirport only when the selector is Departure and the cached default code matches an
     * airport in the list.
     */
    private void getPreferenceHomeAirport(List<Airport> countries) {
        /*
         * Get home airport from EmiratesCache
         */
        String mDefaultAirport = EmiratesCache.instance().getSearchFlightDefaultHomeAirport();
        if (mDefaultAirport != null && "Departure".equals(mAirportSelectorText)) {
            for (int i = 0; i < countries.size(); i++) {
                String homeAirportCode = countries.get(i).getAirportCode();
                if (homeAirportCode != null && mDefaultAirport.equals(homeAirportCode)) {
                    mHomeAirport = mDefaultAirport;
                    return;
                }
                mHomeAirport = null;
            }
        }
    }

    /**
     * Keeps only cached fly-to codes that exist in the list, in cached order. A code is added once
     * per matching airport.
     */
    private void getPreferenceFlyTo(List<Airport> countries) {
        /*
         * Get fly to value
         */
        mListFlyTo = new ArrayList<String>();
        ArrayList<String> flyToList = EmiratesCache.instance().getSearchFlightFlyToAirport();
        if (flyToList != null && "Destination".equals(mAirportSelectorText)) {
            for (int i = 0; i < flyToList.size(); i++) {
                String flyToListStr = flyToList.get(i);
                for (int j = 0; j < countries.size(); j++) {
                    String airportCode = countries.get(j).getAirportCode();
                    if (airportCode != null && flyToListStr.equals(airportCode)) {
                        mListFlyTo.add(flyToListStr);
                    }
                }
            }
            if (mListFlyTo.size() > 0) {
                mNumOfFlyToList = mListFlyTo.size();
            }
        }
    }

    /**
     * Linear scan of the fly-to codes, using an exact, case-sensitive match.
     */
    private boolean compareAirportCode(String airportCode) {
        boolean isCodeSame = false;
        for (int i = 0; i < mListFlyTo.size(); i++) {
            if (airportCode.equals(mListFlyTo.get(i))) {
                isCodeSame = true;
                break;
            }
        }
        return isCodeSame;
    }

    /**
     * this method defines the airport that will be selected
     */
    public void setSelectedAirport(Airport selectedAirport) {
        // In single selection, the tick is shown on rows whose code equals this airport's code,
        // ignoring case.
        mSelectedAirport = selectedAirport;
        notifyDataSetChanged();
    }

    /**
     * This method defines the listener to multiple selection
     * @param clickListener
     *        listener
     */
    public void setOnclickListenerForMultipleSelection(View.OnClickListener clickListener) {
        mMultipleSelectionListener = clickListener;
    }

    /**
     * This method defines if will permitted single selection or multiple selection on lis view
     * @param enable
     *        if true -> multiSelection, if false -> single selection
     */
    public void enableMultipleSelection(boolean enable) {
        mMultiSelection = enable;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCurrentFilteredCountries.size();
    }

    @Override
    public Object getItem(int position) {
        if (mCurrentFilteredCountries.size() > position) {
            return mCurrentFilteredCountries.get(position);
        }
        return null;
    }

    @Override
    public boolean isEnabled(int position) {
        if (mCurrentFilteredCountries.get(position) != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * This method verify if is saved the airport passed by parameter
     * @param airportCode
     *        Is the airport code that will be verified
     * @return true if the airportcode is selected
     */
    public boolean isAirportSelected(String airportCode) {
        return mAirportSelected.containsKey(airportCode);
    }

    /**
     * This method remove the saved airport
     * @param airportCode
     *        is the airport that will be removed
     */
    public void removeSelectedAirport(String airportCode) {
        mAirportSelected.remove(airportCode);
    }

    /**
     * This method add a new selected airport
     * @param airportCode is the airport code of the airport that will be added
     * @param airport is the airport object that will be added
     */
    public void addSelectedAirport(String airportCode, Airport airport) {
        // getView looks up trimmed codes, so pass the trimmed code here or the checkbox stays
        // unchecked.
        mAirportSelected.put(airportCode, airport);
    }

    /**
     * This method returns the number of airport selected only is used when multiple selection is
     * enable
     * @return the number of airport selected
     */
    public int getSelectedAirportSize() {
        return mAirportSelected.size();
    }

    /**
     * This method returns a copy of the list of airport selected only is used when multiple
     * selection is enable
     * @return the list of airport selected
     */
    public ArrayList<Airport> getSelectedAirportList() {
        ArrayList<Airport> airports = new ArrayList<Airport>();
        airports.addAll(this.mAirportSelected.values());
        return airports;
    }

    /**
     * This method is used to set the a list of Airport automatically selected on list
     * @param list is the list of selected airport
     */
    public void setSelectedAirportList(ArrayList<Airport> list) {
        // Adds to the current selections without clearing them, keyed by trimmed code. A null list
        // only refreshes the view.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Airport airport = list.get(i);
                mAirportSelected.put(airport.getAirportCode().trim(), airport);
            }
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Airport itemData = mCurrentFilteredCountries.get(position);
        String nameSection = EMPTY_STRING;
        if (itemData == null /* section header */) {
            // A header whose next row is also null, or a header at the last position, gets empty
            // text.
            if (mCurrentFilteredCountries.size() > (position + 1) && mCurrentFilteredCountries.get(position + 1) != null) {
                if ("Departure".equals(mAirportSelectorText)) {
                    // The header at position 0 reads as the home-airport title only when row 1 is
                    // the home airport.
                    if (mHomeAirport != null && position == 0 && mCurrentFilteredCountries.get(1).getAirportCode().equals(mHomeAirport)) {
                        nameSection = mHomeAirportText;
                    } else {
                        nameSection = mCurrentFilteredCountries.get(position + 1).getCityNameAndCounty().substring(0, 1);
                    }
                } else if ("Destination".equals(mAirportSelectorText)) {
                    // The header at position 0 reads "Fly To" only when row 1 is one of the fly-to
                    // codes.
                    if (mNumOfFlyToList > 0 && position == 0 && compareAirportCode(mCurrentFilteredCountries.get(1).getAirportCode())) {
                      nameSection = mFlyToText;
                    } else {
                      nameSection = mCurrentFilteredCountries.get(position + 1).getCityNameAndCounty().substring(0, 1);
                    }
                } else {
                    nameSection = mCurrentFilteredCountries.get(position + 1).getCityNameAndCounty().substring(0, 1);
                }
            }
            // Headers are inflated every time and never reuse convertView. They carry no tag,
            // which the airport branch relies on.
            convertView = mInflater.inflate(R.layout.cell_subheader, null);
            ((TextView) convertView.findViewById(R.id.cell_subheader_session_title))
                    .setText(nameSection.toUpperCase());
        } else /* airport cell */{
            ViewHolder viewHolder;
            /** Check to see if there is a View already instantiated */
            if (convertView == null || (convertView != null && convertView.getTag() == null)) {
                convertView = mInflater.inflate(R.layout.cell_list_airport_selector, null);
                viewHolder = new ViewHolder();
                viewHolder.countryName = (TextView) convertView
                        .findViewById(R.id.cell_list_airport_selection_airport_name);
                viewHolder.countryCode = (TextView) convertView
                        .findViewById(R.id.cell_list_airport_selection_airport_code);
                viewHolder.ticImage = (ImageView) convertView
                        .findViewById(R.id.cell_list_airport_selection_image);
                viewHolder.multiSelectionCheck = (CheckBox) convertView
                        .findViewById(R.id.cell_list_airport_selection_checkbox);
                // Checkbox visibility and listener are applied only when the cell is inflated.
                viewHolder.multiSelectionCheck.setVisibility(mMultiSelection ? View.VISIBLE
                        : View.GONE);
                if (mMultiSelection) {
                    viewHolder.multiSelectionCheck.setOnClickListener(mMultipleSelectionListener);
                }
                convertView.setTag(viewHolder);
            } else {
                /** View is already instantiate so we don't need to inflate anymore*/
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (mMultiSelection) {
                viewHolder.multiSelectionCheck.setChecked(isAirportSelected(itemData
                        .getAirportCode().trim()));
                // Lets the shared multi-selection listener read the clicked airport from the
                // checkbox.
                viewHolder.multiSelectionCheck.setTag(itemData);
            } else {
                viewHolder.ticImage.setImageResource(R.drawable.icn_agree_actionbar);
                viewHolder.ticImage
                        .setVisibility(mSelectedAirport != null
                                && mSelectedAirport.getAirportCode().equalsIgnoreCase(
                                        itemData.getAirportCode()) ? View.VISIBLE : View.GONE);
            }
            viewHolder.countryName.setText(itemData.getCityNameAndCounty());
            viewHolder.countryCode.setText(itemData.getAirportNameWithCode());
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private class CountryByNameFilter extends Filter {
        @Override
        protected FilterResults performFiltering(final CharSequence constraint) {
            FilterResults results = new FilterResults();

            results.values = FluentIterable.from(mOriginalCountriesList)
                    .filter(new Predicate<Airport>() {
                        public boolean apply(Airport airport) {
                            return airport.getCityNameAndCounty().toLowerCase()
                                    .contains(constraint.toString().toLowerCase())
                                    || airport.getAirportNameWithCode().toLowerCase()
                                            .contains(constraint.toString().toLowerCase());
                        }
                    }).toList();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Rebuilds all position and section maps from the filtered list, replacing the
            // previous ones.
            createIndexedList((List<Airport>) results.values);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getPositionForSection(int section) {
        int position = 0;
        // if there are no sections or the section is out of range, return 0
        if (mSections != null && mSectionsToItemPositions != null) {
            if (section < mSections.length) {
                // Keys of this map are exactly mSections, so the lookup is always present.
                position = mSectionsToItemPositions.get(mSections[section]);
            }
        }

        return position;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Finds i where header i <= position < header i+1; the last section has no upper bound.
        // Positions before the first header return 0.
        for (int i = 0; i < mSortedSectionIndexes.size(); i++) {
            if (mSortedSectionIndexes.get(i) <= position
                    && (i == mSortedSectionIndexes.size() - 1 || position < mSortedSectionIndexes.get(i + 1))) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        return mSections;
    }

    private List<Airport> sort(List<Airport> countries) {
        Preconditions.checkNotNull(countries, TAG,
                new Object[] {"Countries should not be null"});
        // Sorts by city/country text, ignoring case.
        Collections.sort(countries, new Comparator<Airport>() {
            @Override
            public int compare(Airport firstObject, Airport secondObject) {
                // An airport without names gets them filled when it is first compared. For
                // example, name "Heathrow" and code "LHR" give "Heathrow LHR".
                if (firstObject.getCityNameAndCounty() == null) {
                    firstObject.setCityNameAndCounty(mTridionTripsUtils
                            .getCityNameCountryName(firstObject.getAirportCode()));
                    firstObject.setAirportNameWithCode(mTridionTripsUtils.getAirportName(
                            firstObject.getAirportCode()) + STRING_SPACE + firstObject.getAirportCode());
                }
                if (secondObject.getCityNameAndCounty() == null) {
                    secondObject.setCityNameAndCounty(mTridionTripsUtils
                            .getCityNameCountryName(secondObject.getAirportCode()));
                    secondObject.setAirportNameWithCode(mTridionTripsUtils.getAirportName(
                            secondObject.getAirportCode()) + STRING_SPACE + secondObject.getAirportCode());
                }
                return firstObject.getCityNameAndCounty().compareToIgnoreCase(
                        secondObject.getCityNameAndCounty());
            }
        });
        return countries;
    }

    private void createIndexedList(List<Airport> countries) {
        assert countries != null;
        /*
         * Search flight airport filter flag from EmiratesCache
		 */
        boolean isAirportBased = EmiratesCache.instance().isSearchFlightAirportFilter();
        String lastSection = EMPTY_STRING;
        String nextSection = EMPTY_STRING;

        mCurrentFilteredCountries = new TreeMap<Integer, Airport>();
        mSectionsToItemPositions = new TreeMap<String, Integer>();
        mSortedSectionIndexes = new ArrayList<Integer>();
        int numberOfGhostItems = CONSTANT_ZERO_NUMBER;
        int checkItem = CONSTANT_ZERO_NUMBER;
        List<String> presentCodes = new ArrayList<String>();
        for (Airport airport : countries) {
            if (airport.getName() != null && airport.getName().length() > CONSTANT_ZERO_NUMBER) {
                presentCodes.add(airport.getAirportCode());
            }
        }
        List<String> flyToCodes = new ArrayList<String>(mListFlyTo);
        flyToCodes.retainAll(presentCodes);
        if ("Departure".equals(mAirportSelectorText)) {
            checkItem = mHomeAirport != null && presentCodes.contains(mHomeAirport) ? CONSTANT_TWO_NUMBER : CONSTANT_ZERO_NUMBER;
        } else if ("Destination".equals(mAirportSelectorText)) {
            checkItem = flyToCodes.size() > 0 ? flyToCodes.size() + 1 : CONSTANT_ZERO_NUMBER;
        }
        // Leading rows reserved for pinned entries. Departure with the home airport in the list
        // reserves 2 (header and airport). Destination with N fly-to codes in the list reserves
        // N+1. The reserve is 0 when filtering by airport or showing the nearest airport.
        numberOfGhostItems = isAirportBased || mIsNearestAirport ? CONSTANT_ZERO_NUMBER : checkItem;
        for (int i = 0; i < countries.size(); i++) {
            int currentPosition = i + numberOfGhostItems;
            String name = countries.get(i).getName();
            // Airports without a name are skipped and take no position.
            if (name == null || name.length() == CONSTANT_ZERO_NUMBER) {
                numberOfGhostItems--;
                continue;
            }

            /*
             * In case of Departure, this block add home airport header
             */
            String airportCode = countries.get(i).getAirportCode();
            if ("Departure".equals(mAirportSelectorText)) {
              if (airportCode != null) {
                  if (airportCode.equals(mHomeAirport)) {
                      // The home airport is copied into row 1 under a header at 0. It also stays
                      // in its alphabetical section.
                      mCurrentFilteredCountries.put(CONSTANT_ZERO_NUMBER, null);/* add ghost item */
                      if (mCurrentFilteredCountries.get(CONSTANT_ONE_NUMBER) == null) {
                          mCurrentFilteredCountries.put(CONSTANT_ONE_NUMBER, countries.get(i));
                      }
                  }
              }
            /*
             * Otherwise, this block add fly to airport header
             */
            } else {
              // Fly-to airports fill rows 1 to N in cached order under a header at 0. For example,
              // [DXB, LHR] gives header 0, DXB 1, LHR 2.
              for (int j = 0; j < flyToCodes.size(); j++) {
                  if (airportCode != null && airportCode.equals(flyToCodes.get(j))) {
                      if (j == 0) {
                          mCurrentFilteredCountries.put(j, null);/* add ghost item */
                      }
                      if (mCurrentFilteredCountries.get(j + 1) == null) {
                          mCurrentFilteredCountries.put((j + 1), countries.get(i));
                      }
                  }
              }
            }

            // Sections use the first letter of getName, while header text in getView uses the
            // city/country text.
            nextSection = name.substring(0, 1).toUpperCase();
            if (!nextSection.equalsIgnoreCase(lastSection)) {
                // A new letter inserts a header and pushes every later row down by one. For
                // example, Abu, Accra, Bangkok give A 0, Abu 1, Accra 2, B 3, Bangkok 4.
                mCurrentFilteredCountries.put(currentPosition, null);/* add ghost item */
                mCurrentFilteredCountries.put(currentPosition + 1, /* current item */countries.get(i));
                mSectionsToItemPositions.put(nextSection, currentPosition);/* all sections */
                mSortedSectionIndexes.add(currentPosition);/* sections appeared in the list */
                numberOfGhostItems++;
            } else {

				mCurrentFilteredCountries.put(currentPosition, countries.get(i));

			}
			lastSection = nextSection;
        }
        // Sorted alphabetically by the TreeMap, not in order of appearance.
        mSections = mSectionsToItemPositions.keySet().toArray(new String[] {});
    }

    public class ViewHolder {
        TextView countryName;
        TextView countryCode;
        ImageView ticImage;
        CheckBox multiSelectionCheck;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values returned by getItemViewType.
        return CONSTANT_TWO_NUMBER;
    }

    @Override
    public int getItemViewType(final int position) {
        // Type 1 is a header (null row) and type 0 is an airport.
        return mCurrentFilteredCountries.get(position) == null ? CONSTANT_ONE_NUMBER : CONSTANT_ZERO_NUMBER;
    }

    @Override
    public boolean isItemViewTypePinned(final int viewType) {
        // Only headers stay pinned while scrolling.
        return viewType == CONSTANT_ONE_NUMBER;
    }
}
