/*
 * Backs an alphabetically sectioned, searchable picker list whose rows are item codes and whose
 * section headers can stay pinned. For picker types 1 to 3, the constructor keeps only codes that
 * resolve to a localized name. It sorts them by localized name, or by the code text itself for
 * type 4, and builds a row map in which a null value marks a header row. That build runs inside
 * the constructor, but the swap into the shared fields, notifyDataSetChanged and the completion
 * callback are posted to a Handler, so they happen after the constructor returns. Searches go
 * through SearchByNameFilter, which narrows the sorted mOriginalList and rebuilds the row map,
 * section map and header list through createIndexedListOnSearch.
 */
package com.dalrobex.presentation.picker;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;

import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.common.ContentDescriptionHelper;
import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.presentation.custom.component.PinnedSectionListView;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;

public class PickerListAdapter extends BaseAdapter implements Filterable, SectionIndexer, PinnedSectionListView.PinnedSectionListAdapter
{
    /**
     * Fallback returned by the SectionIndexer methods when no section can be matched.
     */
    private static final int                      MIN_POSITION = 0;
    private        final ItemsListTranslationProvider itemsListTranslationProvider;
    //All the content should be aligned with tag name to avoid same view used for different tag
    private static final int TAG_CONTENT          = 0;
    private static final int TAG_HEADER           = 1;
    /**
     * This is the number of view types (content and header), not a tag value; getViewTypeCount
     * returns it.
     */
    private static final int TAG_NUMBER_VIEW_TYPE = 2;

    private       Context                  mContext;
    private       SearchByNameFilter     mFilter;
    private       boolean                  mIsNotShowSubHeader;
    /**
     * Selects the name source and the matching rules. Type 2 reads the mobile list, type 3 the
     * currency list, and any other value the country-code lookup. Types 1 to 3 also drop unnamed
     * codes and take section letters from the localized name, while type 4 sorts by the code text
     * itself.
     */
    private       int                      mPickerType           = 1;
    /**
     * Maps row position to row content: an item code, or null for a section header row. Keys run
     * from 0 to count-1 without gaps, which getCount and get(position) rely on.
     */
    private       SortedMap<Integer, String> mCurrentFilteredList;
    /**
     * Maps each section letter to the row of its header. Being a TreeMap, its keys come out in
     * ascending order when copied into mSections.
     */
    private       SortedMap<String, Integer> mSectionsToItemPositions;
    private       Map<String, String>      mCacheMobileCountriesNames;
    private       Map<String, String>      mCacheCurrencyCountriesNames;
    private       String[]                 mSections;
    /**
     * Header rows in ascending order, as added during the build. getSectionForPosition scans this
     * list to find the section a row falls in.
     */
    private       List<Integer>            mSortedSectionIndexes;
    private       String                   mCodeSelected;
    /**
     * Sorted full list that searches filter from. It stays null until indexing runs, and indexing
     * does not run for an empty initial list.
     */
    private       List<String>             mOriginalList;
    /**
     * Row of the selected code in the most recent build. The initial build and each search rebuild
     * overwrite it, and it keeps its old value if the code is absent.
     */
    private       int                      mCurrentPosition      = 0;    //initial position will be 0 and will be updated later

    private final TridionTripsUtils mTridionTripsUtils;
    private       Handler           mHandler;
    private       onItemIndexingCompleted mOnItemIndexingCompleted;


    /**
     * @param itemsListTranslation : String text values
     * @param tridionTripsUtils    : Descriptions
     * @param context              : Activity context
     * @param list                 : Initial list required
     * @param countryCode          : previously selected code
     * @param pickerType           : Type of Picker to be used
     * @param indexingCompleted     : callback for indexing task completion
     */
    PickerListAdapter(ItemsListTranslationProvider itemsListTranslation,
                      TridionTripsUtils tridionTripsUtils,
                      Context context,
                      List<String> list,
                      String countryCode,
                      int pickerType,

                      @Nonnull onItemIndexingCompleted indexingCompleted)
    {
        itemsListTranslationProvider= itemsListTranslation;
        mTridionTripsUtils = tridionTripsUtils;
        mContext = context;
        mCodeSelected = countryCode;
        mFilter = new SearchByNameFilter();
        mPickerType = pickerType;

        mCurrentFilteredList = new TreeMap<>();

        mSectionsToItemPositions = new TreeMap<>();
        mSortedSectionIndexes = new ArrayList<>();

        // For types 1 to 3, list1 is a new list, so the caller's list is left untouched. For other
        // types, list1 is the caller's list itself and gets sorted in place by indexingTask.
        List<String> list1 = new ArrayList<>();
        // country based pickers drop entries without a localized name
        if (mPickerType == 1
                || mPickerType == 2
                || mPickerType == 3)
        {
            for (String countryId : list)
            {
                if (getLocalizedCountryName(countryId) != null)
                {
                    list1.add(countryId);
                }
            }
        }
        else
        {
            list1 = list;
        }

        mOnItemIndexingCompleted= indexingCompleted;

        // The Handler binds to the looper of the thread running the constructor. The posted state
        // swap and callback therefore run from that thread's queue, after this constructor has
        // returned.
        mHandler = new Handler();
        // The size check uses the unfiltered input. With no entries no indexing runs, the
        // list stays empty and the completion callback never fires.
        if (!list.isEmpty())
        {
            indexingTask(list1);
        }

    }

    @Override
    public int getCount()
    {
        return mCurrentFilteredList.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Positions past the end yield an empty string rather than null. Header rows yield null,
        // since their stored value is null.
        return mCurrentFilteredList.size() > position ? mCurrentFilteredList.get(position) : "";
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getViewTypeCount()
    {
        return TAG_NUMBER_VIEW_TYPE;
    }

    @Override
    public int getItemViewType(int position)
    {
        // A null value marks a header, so a position with no entry also reads as a header.
        return mCurrentFilteredList.get(position) == null ? TAG_HEADER : TAG_CONTENT;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType)
    {
        return (viewType == TAG_HEADER);
    }

    @Override
    public boolean isEnabled(int position)
    {
        //section headers are not selectable
        if (mCurrentFilteredList.get(position) == null)
        {
            return false;
        }
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Recycled views are reused for both view types. fillData redraws the cell from the row at
        // position, whether that row is a header or an item.
        if (convertView == null)
        {
            convertView = new PickerCellView(mContext);
        }

        ((PickerCellView) convertView).fillData(this, position, mPickerType, mCodeSelected);
        ContentDescriptionHelper.setContentDescription(convertView, mCodeSelected);

        return convertView;
    }

    /**
     * Returns null for header rows and for positions outside the map.
     */
    public String get(int position)
    {
        return mCurrentFilteredList.get(position);
    }

    @Override
    public Filter getFilter()
    {
        return mFilter;
    }

    @Override
    public Object[] getSections()
    {
        return mSections;
    }

    @Override
    public int getPositionForSection(int sectionIndex)
    {
        try
        {
            // mSections holds the TreeMap keys in order, so index 0 is the alphabetically first
            // header. A null mSections, an out-of-range index or a missing key (through unboxing a
            // null Integer) all throw, and the catch falls back to row 0.
            return mSectionsToItemPositions.get(mSections[sectionIndex]);
        }
        catch (Exception e)
        {
            return MIN_POSITION;
        }
    }

    @Override
    public int getSectionForPosition(int position)
    {
        // Finds the last header row at or before position. With headers at rows [0, 3], position 2
        // passes the first test since 0 <= 2 < 3, giving section 0. Position 4 fails that test and
        // matches the last header, giving section 1.
        for (int i = 0; i < mSortedSectionIndexes.size(); i++)
        {
            if ((mSortedSectionIndexes.get(i) <= position)
                    && (i + 1 == mSortedSectionIndexes.size() || position < mSortedSectionIndexes.get(i + 1))
                    )
            {
                return i;
            }
        }
        return MIN_POSITION;
    }

    /**
     * Sorts the list based on the localized country name of each entry.
     * Entries whose name can't be resolved are sorted as empty names.
     *
     * @param countries List of codes to sort in place
     * @return Sorted list of codes based on the localized name
     */
    private       List<String> sortCountry(@Nonnull final List<String> countries)
    {
        Collections.sort(countries, (lhs, rhs) ->
        {
            // Codes with no name compare as empty strings, so they sort before all named codes.
            // The comparison ignores case.
            String leftCountryCode = PickerListAdapter.this.getLocalizedCountryName(lhs);
            String rightCountryCode = PickerListAdapter.this.getLocalizedCountryName(rhs);
            leftCountryCode = leftCountryCode == null ? "" : leftCountryCode;
            rightCountryCode = rightCountryCode == null ? "" : rightCountryCode;
            return leftCountryCode.compareToIgnoreCase(rightCountryCode);
        });
        return countries;
    }

    private       List<String> sort(@Nonnull final List<String> objects)
    {
        // Case-insensitive order of the code strings themselves; the list is sorted in place.
        Collections.sort(objects, (lhs, rhs) -> lhs.compareToIgnoreCase(rhs));
        return objects;
    }

    /**
     * Walks the sorted list once, inserting a null header row whenever the section letter changes.
     * sectionIndex counts the headers placed so far, so item i lands at row i + sectionIndex. For
     * type 4 with [Alpha, Avon, Beta], the rows are 0 null, 1 Alpha, 2 Avon, 3 null, 4 Beta. The
     * sections are A→0 and B→3, and the header rows are [0, 3]. The three containers passed in are
     * filled in place.
     */
    private void createIndexedList(@Nonnull final List<String> stringList,
                                   TreeMap<Integer, String> currentFilteredData,
                                   TreeMap<String, Integer> sectionsToItemPositions,
                                   ArrayList<Integer> sortedSectionIndexes)
    {
        String sectionHeader, previousHeader;
        previousHeader = "";
        int sectionIndex = 0;
        for (int i = 0; i < stringList.size(); i++)
        {
            // Provisional row for the selected code: its index plus the size of
            // sectionsToItemPositions, which holds one entry per header letter placed so far. With
            // Beta selected in the example above, this gives 2 + 1 = 3, and the header branch then
            // corrects it to 4.
            if(mPickerType== 3 && mCodeSelected !=null)
            {
                if(mCodeSelected.equalsIgnoreCase(stringList.get(i)))
                {
                    // This adds the headers placed so far; an item that opens a section is
                    // moved past its own header once that header is placed below.
                    mCurrentPosition= i + sectionsToItemPositions.size();
                }
            }
            else if(mCodeSelected !=null && mCodeSelected.equalsIgnoreCase(stringList.get(i)))
            {
                mCurrentPosition= i + sectionsToItemPositions.size();
            }
            // The default section letter is the first character of the code itself, upper-cased.
            // Types 1 to 3 replace it with the first character of the localized name.
            sectionHeader = stringList.get(i).substring(0, 1).toUpperCase();
            if (mPickerType != 4 && (
                    mPickerType == 1
                            || mPickerType == 2
                            || mPickerType == 3
            ))
            {

                //country pickers use the first letter of the localized name
                sectionHeader = getLocalizedCountryName(stringList.get(i)).substring(0, 1).toUpperCase();

            }

            // A header is inserted only when the letter differs from the previous entry's,
            // ignoring case, so each run of equal letters shares one header.
            if (!sectionHeader.equalsIgnoreCase(previousHeader))
            {
                //create section header
                currentFilteredData.put(i + sectionIndex, null);
                currentFilteredData.put(i + sectionIndex + 1, stringList.get(i));
                if (mCodeSelected != null && mCodeSelected.equalsIgnoreCase(stringList.get(i)))
                {
                    mCurrentPosition = i + sectionIndex + 1;
                }

                sectionsToItemPositions.put(sectionHeader, i + sectionIndex);
                sortedSectionIndexes.add(i + sectionIndex);
                previousHeader = sectionHeader;
                sectionIndex++;

            }
            else
            {
                currentFilteredData.put(i + sectionIndex, stringList.get(i));
            }
        }
    }

    String getLocalizedCountryName(final String countryCode)
    {
        // Type 2 reads the mobile list, type 3 the currency list, and every other type the
        // country-code lookup. The result may be null when a code has no name.
        return mPickerType == 2 ? getMobileCountryName(countryCode)
                : (mPickerType == 3 ? getCountryNameFromCurrencyCode(countryCode)
                : mTridionTripsUtils.getCountryNameFromCountryCode(countryCode));
    }

    private String getCountryNameFromCurrencyCode(String currencyCode)
    {
        // On a miss, the map is replaced by a fresh one built from the currency item list, mapping
        // item id to content. A code still absent afterwards yields null, because stripAccents
        // passes null through.
        if (mCacheCurrencyCountriesNames == null || !mCacheCurrencyCountriesNames.containsKey(currencyCode))
        {
            mCacheCurrencyCountriesNames = new HashMap<>();
            ItemListResponse.ItemListDetails currencyCountriesList = getCurrencyCountriesListFromItemList();
            if (currencyCountriesList != null)
            {
                for (ItemListResponse.ItemListDetails.Item item : currencyCountriesList.item)
                {
                    mCacheCurrencyCountriesNames.put(item.id, item.content);
                }
            }
        }

        return StringUtils.stripAccents(mCacheCurrencyCountriesNames.get(currencyCode));
    }

    @Nullable
    private ItemListResponse.ItemListDetails getCurrencyCountriesListFromItemList()
    {
        // Returns the first item list whose type equals Currency, ignoring case, or null when none
        // does.
        ItemListResponse.ItemListDetails[] itemListDetailsList = itemsListTranslationProvider.getItemList().itemListDetails;
        for (ItemListResponse.ItemListDetails itemListDetails : itemListDetailsList)
        {
            if ("Currency".equalsIgnoreCase(itemListDetails.type))
            {
                return itemListDetails;
            }
        }
        return null;
    }

    private String getMobileCountryName(final String mobileCountryID)
    {
        //reload the list only when the name is not cached yet
        if (mCacheMobileCountriesNames == null || !mCacheMobileCountriesNames.containsKey(mobileCountryID))
        {
            // On a miss, the whole map is replaced with the mobile list from mTridionTripsUtils.
            // Accents are stripped only from the returned name, not from the cached values.
            mCacheMobileCountriesNames = mTridionTripsUtils.getMobileCountryList();
        }

        return StringUtils.stripAccents(mCacheMobileCountriesNames.get(mobileCountryID));
    }

    /**
     * Builds into new containers and only then assigns them, so the adapter's fields switch over
     * in one place rather than being filled row by row. The build also updates mCurrentPosition
     * for the filtered rows. notifyDataSetInvalidated then asks the list to redraw from the new
     * data.
     */
    private void createIndexedListOnSearch(@Nonnull final List<String> listOfItems)
    {

        TreeMap<Integer, String> currentFilterData = new TreeMap<>();
        TreeMap<String, Integer> sectionsToItemPositions = new TreeMap<>();
        ArrayList<Integer> sortedSectionIndexes = new ArrayList<>();
        createIndexedList(listOfItems, currentFilterData,
                sectionsToItemPositions,
                sortedSectionIndexes);

        mCurrentFilteredList = currentFilterData;
        mSectionsToItemPositions = sectionsToItemPositions;
        mSortedSectionIndexes = sortedSectionIndexes;

        mSections = sectionsToItemPositions.keySet().toArray(new String[0]);
        notifyDataSetInvalidated();
    }


    /**
     * Sorting happens in place on the list passed in, which becomes mOriginalList. Only the later
     * field swap and callback are deferred.
     */
    private void indexingTask(final List<String> list)
    {
        final TreeMap<Integer, String> currentFilterData = new TreeMap<>();
        final TreeMap<String, Integer> sectionsToItemPositions = new TreeMap<>();
        final ArrayList<Integer> sortedSectionIndexes = new ArrayList<>();

        if(mPickerType!=4)
        {
            mOriginalList=sortCountry(list) ;

        }
        else
        {
            mOriginalList=sort(list) ;
        }

        createIndexedList(mOriginalList, currentFilterData,
                sectionsToItemPositions,
                sortedSectionIndexes);

        // The lambda captures the three freshly built containers, so the adapter's visible state
        // changes only when this message runs. Until then, getCount stays 0.
        mHandler.post(() -> {
            //Main thread updates list
            mSections = sectionsToItemPositions.keySet().toArray(new String[0]);
            mCurrentFilteredList = currentFilterData;
            mSectionsToItemPositions = sectionsToItemPositions;
            mSortedSectionIndexes = sortedSectionIndexes;
            notifyDataSetChanged();

            // Reports the selected code's row, or 0 when the code was not found.
            if (mOnItemIndexingCompleted != null)
            {
                mOnItemIndexingCompleted.onCurrentSelectedItemUpdate(mCurrentPosition);
            }
        });
    }

    public interface onItemIndexingCompleted
    {
        //Call this method when indexing task is completed
        void onCurrentSelectedItemUpdate(int currentItemIndex);
    }

    private class SearchByNameFilter extends Filter
    {
        @Override
        protected FilterResults performFiltering(final CharSequence constraint)
        {
            FilterResults filterResults = new FilterResults();

            // A null mOriginalList means nothing was indexed. It is replaced with an empty list,
            // so the search returns no rows.
            if (mOriginalList == null)
            {
                mOriginalList = new ArrayList<>();
            }
            List<String> list = FluentIterable.from(mOriginalList)
                                              .filter(new Predicate<String>()
                                              {
                                                  @Override
                                                  public boolean apply(String item)
                                                  {
                                                      // Type 3: the localized name or the code must start
                                                      // with the typed text, ignoring case.
                                                      if (mPickerType == 3)
                                                      {
                                                          return (getLocalizedCountryName(item).toLowerCase().startsWith(constraint.toString().toLowerCase()) ||
                                                                  item.toLowerCase().startsWith(constraint.toString().toLowerCase()));
                                                      }
                                                      else if ((mPickerType == 2
                                                              || mPickerType == 1))
                                                      {

                                                          // Types 1 and 2 drop plus signs and outer spaces
                                                          // from the query, so typing "+44" searches for "44".
                                                          // An item matches if its code contains that text, or
                                                          // if its localized name starts with it after both
                                                          // sides are NFC-normalized and lower-cased.
                                                          String query = ((String) constraint).replace("+", "").trim();
                                                          return item.toLowerCase().contains(query.toString().toLowerCase()) ||
                                                                  Normalizer.normalize(getLocalizedCountryName(item), Normalizer.Form.NFC).toLowerCase().startsWith(Normalizer.normalize(query, Normalizer.Form.NFC).toLowerCase());
                                                      }
                                                      // Any other type: the trimmed code must contain the
                                                      // typed text, ignoring case.
                                                      item = ((item != null) && !item.isEmpty()) ? item.trim() : item;
                                                      return (item.toLowerCase().contains(constraint.toString().toLowerCase()));
                                                  }
                                              }).toList();
            filterResults.values = list;

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            //Picker adapter will get filtered list and go through the list to update cell with indexing alphabets
            createIndexedListOnSearch((List<String>) results.values);
        }
    }

    /**
     * Returns the live map, not a copy. Each rebuild replaces the map rather than changing it, so
     * a held reference goes stale after a search.
     */
    SortedMap<Integer, String> getmCurrentFilteredList() {
        return mCurrentFilteredList;
    }

    boolean isNotShowSubHeader()
    {
        return mIsNotShowSubHeader;
    }

    void setIsNotShowSubHeader(boolean isNotShowSubHeader)
    {
        mIsNotShowSubHeader = isNotShowSubHeader;
    }
}
