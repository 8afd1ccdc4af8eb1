/*
 * Backs a list picker with a map from list position to code, where each section starts with a null
 * header slot. The constructor keeps only codes that have a non-empty display name for picker
 * types 1 to 3. indexingTask then sorts the codes on a background thread, builds the map, the
 * section letters and the header positions through createIndexedList, and posts them to the main
 * thread before reporting the selected code's position to the callback. SearchByNameFilter matches
 * against the sorted mOriginalList and rebuilds the same structures through
 * createIndexedListOnSearch. Display names come from getLocalizedCountryName, which picks a lookup
 * source and cache by mPickerType.
 */
package com.quamevik.emirates.presentation.picker;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;
import com.quamevik.emirates.presentation.UIUtil.PrefixPhoneNumberSelector;
import com.quamevik.emirates.presentation.UIUtil.TridionManagerHolder;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.PinnedSectionListView;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class PickerListAdapter extends BaseAdapter implements Filterable,
		SectionIndexer, PinnedSectionListView.PinnedSectionListAdapter {

	/**
	 * Positions run contiguously from 0, and a null value is a header slot, so getCount is simply
	 * the map size.
	 */
	private SortedMap<Integer, String> mCurrentFilteredList;
	/**
	 * Maps a section letter to the position of its header slot; the TreeMap keeps the letters in
	 * alphabetical order, and mSections is built from its keys.
	 */
	private SortedMap<String, Integer> mSectionsToItemPositions;
	private String[] mSections;
	public static final int TAG_CONTENT = 0;
	public static final int TAG_HEADER = 1;
	public static final int TAG_NUMBER_VIEW_TYPE = 2;
	public static final int MIN_POSITION = 0;
	private boolean misNotShowSubHeader;
	private Context mContext;
	private String mCodeSelected;
	private SearchByNameFilter mFilter;
	private int mPickerType = 1;
	/**
	 * Header positions in the ascending order createIndexedList appends them;
	 * getSectionForPosition depends on that order.
	 */
	private List<Integer> mSortedSectionIndexes;
	/**
	 * Position of mCodeSelected in the indexed list; it stays 0 when the code is not found.
	 */
	private int mCurrentPosition = MIN_POSITION;
	public PrefixPhoneNumberSelector mPrefixPhoneNumberSelector;

	/**
	 * Lazy caches mapping a code to its display name, one per lookup source.
	 */
	private Map<String, String> mCacheLocalizedNationalityNames;
	private Map<String, String> mCacheCurrencyCountriesNames;
	private Map<String, String> mCacheMobileCountriesNames;

	private Handler mHandler;
	private onItemIndexingCompleted mOnItemIndexingCompleted;
	/**
	 * Full sorted list set by the indexing thread; the filter always searches this list, not the
	 * current filtered subset.
	 */
	private List<String> mOriginalList;
	/**
	 * Put in front of a Locale-built name when the nationality data has no entry for a code.
	 */
	public static final String TRIDION_MISSING = "#";

	@Inject
	TridionManager mTridionManager;
    @Inject TridionTripsUtils mTridionTripsUtils;

	public PickerListAdapter(Context context, List<String> itemList,
			String codeSelected, int pickerType,onItemIndexingCompleted onItemIndexingCompleted) {
        // Injection must come first, because the name lookups below use mTridionTripsUtils and
        // mTridionManager.
        EmiratesModule.getInstance().inject(this);
		mContext = context;
		mCodeSelected = codeSelected;
		mFilter = new SearchByNameFilter();
		mPickerType = pickerType;
		mCurrentFilteredList = new TreeMap<>();
		mSectionsToItemPositions = new TreeMap<>();
		mSortedSectionIndexes = new ArrayList<>();

		if (pickerType == 2) {
			mPrefixPhoneNumberSelector = EkUtility.getPrefixPhoneNumberSelector(context);
		}
        List<String> newItemList = new ArrayList<>();

        // For these types, a code whose display name is empty at construction is dropped, so
        // createIndexedList can take the name's first letter.
        if (mPickerType == 2 || mPickerType == 3  || mPickerType == 1 ) {
            for (String code : itemList) {
				if (StringUtils.isNotEmpty(getLocalizedCountryName(code))){
                    newItemList.add(code);
                }
            }
        } else {
            // Other types keep the caller's own list, which indexingTask then sorts in place.
            newItemList = itemList;
        }


        mOnItemIndexingCompleted = onItemIndexingCompleted;
		// The no-argument Handler binds to the constructing thread's Looper, so the indexing
		// results are posted back to that thread.
		mHandler = new Handler();
		// An empty list is never indexed, so the adapter stays empty.
		if(!itemList.isEmpty()){
            indexingTask(newItemList);
        }
	}

	@Override
	public int getCount() {
		return mCurrentFilteredList.size();
	}

	@Override
	public Object getItem(int position) {
		// An out-of-range position yields an empty string, but a header position inside the range
		// still yields null.
		return mCurrentFilteredList.size() > position ? mCurrentFilteredList.get(position) : "";
	}

	@Override
	public boolean isEnabled(int position) {
		// Header slots hold null, so they are not enabled.
		return mCurrentFilteredList.get(position) != null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
    public SortedMap<Integer, String> getmCurrentFilteredList(){
        return mCurrentFilteredList;
    }
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {		
		if (convertView == null) {
			// Header and content rows share this one view class, so every recycled view can be
			// cast back to PickerCellView.
			convertView = new PickerCellView(mContext);
		}
		((PickerCellView) convertView).fillData(this, position, mPickerType,
				mCodeSelected);
		return convertView;
	}

	public String get(int position){
		return mCurrentFilteredList.get(position);
	}
	/**
	 * Only redraws the list; positions and mCurrentPosition are not recomputed.
	 */
	public void setSelectedCountry(String code) {
		mCodeSelected = code;
		notifyDataSetChanged();
	}

	@Override
	public Filter getFilter() {
		return mFilter;
	}

	public interface onItemIndexingCompleted {
		public void onCurrentSelectedItemUpdate(int position);
	}

	@Override
	public int getPositionForSection(int section) {
		int position = 0;
		try {
			position = mSectionsToItemPositions.get(mSections[section]);
		} catch (Exception ex) {
		}
		return position;
	}

	@Override
	public int getSectionForPosition(int position) {
		// Finds i with headers[i] <= position < headers[i+1]. With headers at 0, 3, 7, position 5
		// gives 1, and position 8 gives 2 because the last section has no upper bound.
		for (int i = 0; i < mSortedSectionIndexes.size(); ++i) {
			if (mSortedSectionIndexes.get(i) <= position
					&& (i + 1 == mSortedSectionIndexes.size() || position < mSortedSectionIndexes.get(i + 1))) {
				return i;
			}
		}
		// Reached only when there are no headers, or when position is negative.
		return 0;
	}

	@Override
	public Object[] getSections() {
		return mSections;
	}

	/**
	 * Sort a list of country codes by their localized names
	 * 
	 * @param codes
	 *            The country codes to list order
	 * @return List of country codes sorted by localized name
	 */
	private List<String> sortCountry(List<String> codes) {
		// sort by country name
		Collections.sort(codes, new Comparator<String>() {

			@Override
			public int compare(String lhs, String rhs) {
				String country1 = getLocalizedCountryName(lhs);
				String country2 = getLocalizedCountryName(rhs);

				// A missing name is treated as an empty string, so that code sorts first.
				if (country1 == null) {
					country1 = "";
				}
				if (country2 == null) {
					country2 = "";
				}
				return country1.compareToIgnoreCase(country2);
			}
		});
		return codes;
	}

	/**
	 * Used for type 4: sorts the codes themselves, in place, ignoring case.
	 */
	private List<String> sort(List<String> codes) {
		Collections.sort(codes, new Comparator<String>() {
			@Override
			public int compare(String lhs, String rhs) {
				return lhs.compareToIgnoreCase(rhs);
			}
		});
		return codes;
	}

	/**
	 * Create the sorted indexed map with a header slot before each section
	 * 
	 * @param codes
	 */
	private void createIndexedList(List<String> codes,
			TreeMap<Integer, String> currentData,
			TreeMap<String, Integer> sectionMap, ArrayList<Integer> sections) {
		// offset counts the headers inserted so far, so the code at index lands at index + offset.
		// For the names Angola, Austria and Benin this gives 0 null, 1 Angola, 2 Austria, 3 null,
		// 4 Benin; sectionMap holds A→0 and B→3, and sections holds [0, 3].
		int offset = 0;

		String prevKey = "";

		for (int index = 0; index < codes.size(); index++) {
			// Before any new header is added, index + sectionMap.size() is the code's position if
			// it joins the current section; the header branch below moves it one further when the
			// code opens a new section.
			if (mPickerType == 3
					&& mCodeSelected != null) {
				if (mCodeSelected.equalsIgnoreCase(codes.get(index))) {
					mCurrentPosition = index + sectionMap.size();
				}
			} else if (mCodeSelected != null
					&& mCodeSelected.equalsIgnoreCase(codes.get(index))) {
				mCurrentPosition = index + sectionMap.size();
			}

			int currentListPosition = index + offset;
			// For type 4 the key is the code's own first character, so an empty code would make
			// substring throw.
			String newKey = codes.get(index).substring(0, 1).toUpperCase();
			if (mPickerType == 4) {
				/* Do nothing */
			} else if(mPickerType == 2 
					|| mPickerType == 3 
					|| mPickerType == 1){
				// Types 1 to 3 key on the display name's first letter instead; the constructor
				// kept only codes with a non-empty name.
				newKey = getLocalizedCountryName(codes.get(index)).substring(0,1).toUpperCase();
			}
			// Both keys are upper-cased, so any change of letter from the previous code starts a
			// new section.
			if (!newKey.equalsIgnoreCase(prevKey)) {

				// empty slot to store the subheader
				currentData.put(currentListPosition, null);
				currentData.put(currentListPosition + 1, codes.get(index));
				if (mCodeSelected != null && mCodeSelected.equalsIgnoreCase(codes.get(index))) {
					mCurrentPosition = currentListPosition + 1;
				}
				// The header position is recorded both by letter, for getPositionForSection, and
				// in order, for getSectionForPosition.
				sectionMap.put(newKey, currentListPosition);
				sections.add(currentListPosition);

				// Pushes every later code down one slot to make room for this header.
				offset++;
				prevKey = newKey;
			} else {
				// add to the items for this section
				currentData.put(currentListPosition, codes.get(index));
			}
		}
	}
	
	/**
	 * Return a localized nationality name from a country code
	 * as defined for Argentina
	 *
	 * @param countryCode
	 *            The country code
	 * @return Localised nationality name
	 */
    public String getLocalizedNationalityName(final String countryCode) {
        // Loaded on first use from the Tridion fly master data.
        if (mCacheLocalizedNationalityNames == null) {
            mCacheLocalizedNationalityNames = TridionManagerHolder.getTridionManager().getFlyMetaData().flyMasterData.argentinaNationalityCntryList;
        }

        // A code missing from the map gets TRIDION_MISSING plus the display name of a Locale that
        // has only this region, and that value is stored so later calls reuse it.
        if (!mCacheLocalizedNationalityNames.containsKey(countryCode)) {
            Locale l = new Locale("",countryCode);
            mCacheLocalizedNationalityNames.put(countryCode, TRIDION_MISSING + l.getDisplayName());
        }
        return mCacheLocalizedNationalityNames.get(countryCode);
    }

	/**
	 * Return a localized countryname from a country code
	 * 
	 * @param countryCode
	 *            The country code
	 * @return Localised country name
	 */
	public String getLocalizedCountryName(String countryCode) {
        // picker type 2 is the phone country code picker
        if (mPickerType == 2) {
            return getMobileCountryName(countryCode);
        } else if (mPickerType == 3) {
            return getCountryNameFromCurrencyCode(countryCode);
        } else {
            // All other types ask TridionTripsUtils directly, with no cache in this class.
            return mTridionTripsUtils.getCountryNameFromCountryCode(countryCode);
        }
    }

    public String getCountryNameFromCurrencyCode(String countryCode)
    {
        // On any miss the whole cache is rebuilt from TridionManager, so each lookup of an unknown
        // code reloads the list. A null list leaves an empty map.
        if (mCacheCurrencyCountriesNames == null || !mCacheCurrencyCountriesNames.containsKey(countryCode))
        {
            mCacheCurrencyCountriesNames = new HashMap<String, String>();
            ItemListDTO.ItemListDetails dataList = mTridionManager.getCurrencyCountriesListFromItemList();

            if (null != dataList)
            {
                for (ItemListDTO.ItemListDetails.Item item : dataList.item)
                {
                    mCacheCurrencyCountriesNames.put(item.id, item.content);
                }
            }
        }
        // defaultString turns a missing entry into an empty string.
        return StringUtils.defaultString(mCacheCurrencyCountriesNames.get(countryCode));
    }

    public String getMobileCountryName(String countryCode) {
        if (mCacheMobileCountriesNames == null || !mCacheMobileCountriesNames.containsKey(countryCode)) {
            // Each miss replaces the cache with the map from TridionTripsUtils; a code still
            // absent then yields an empty string.
            mCacheMobileCountriesNames = mTridionTripsUtils.getMobileCountryList();
        }
        return  StringUtils.defaultString(mCacheMobileCountriesNames.get(countryCode));
    }

	/**
	 * Two view types: content rows and section headers
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * If the position has no value in the list then it is a header item
	 */
	@Override
	public int getItemViewType(int position) {
		return mCurrentFilteredList.get(position) == null ? TAG_HEADER
				: TAG_CONTENT;
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
		// Marks the TAG_HEADER type as the pinned row type for PinnedSectionListView.
		return viewType == 1;
	}

	/**
	 * Builds fresh structures the same way indexingTask does, but on the thread that
	 * publishResults runs on, and swaps them in at once. notifyDataSetInvalidated tells the list
	 * that the old positions no longer apply.
	 */
	private void createIndexedListOnSearch(List<String> codes) {
		TreeMap<Integer, String> currentData = new TreeMap<>();
		TreeMap<String, Integer> sectionMap = new TreeMap<>();
		ArrayList<Integer> sections = new ArrayList<>();
		createIndexedList(codes, currentData, sectionMap, sections);
		mCurrentFilteredList = currentData;
		mSectionsToItemPositions = sectionMap;
		mSortedSectionIndexes = sections;
		mSections = sectionMap.keySet().toArray(new String[] {});
		notifyDataSetInvalidated();
	}

	/**
	 * Filter for searching in the country list
	 * 
	 */
	private class SearchByNameFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence searchText) {
			FilterResults results = new FilterResults();
			// If filtering runs before indexing has set mOriginalList, an empty list stands in and
			// the result is empty.
			if (mOriginalList == null) {
				mOriginalList = new ArrayList<>();
			}
			List<String> filteredList = FluentIterable.from(mOriginalList).filter(
					new Predicate<String>() {
						@Override
						public boolean apply(String item) {
							// Type 3 matches a prefix of either the display name or the code,
							// ignoring case.
							if (mPickerType == 3) {
								if ( getLocalizedCountryName(item).toLowerCase()
										.startsWith(
												searchText.toString()
														.toLowerCase())
										|| item
												.toLowerCase()
												.startsWith(
														searchText
																.toString()
																.toLowerCase())) {
									return true;
								} else {
									return false;
								}
							}
							// Types 1 and 2 match the search anywhere in the code but only at the
							// start of the name. For example, "an" matches the name Andorra, but
							// matches Japan only if Japan's code contains "an".
							if (mPickerType == 2 
									|| mPickerType == 1) {
								if (item.toLowerCase().contains(
										searchText.toString().toLowerCase())
										|| getLocalizedCountryName(item)
												.toLowerCase()
												.startsWith(
														searchText
																.toString()
																.toLowerCase())) {
									return true;
								} else {
									return false;
								}
							} else {
                                // If item is not null and nor empty, then trim the whitespaces
                                if (null != item && !item.isEmpty()) {
                                    item = item.trim();
                                }
								// Other types match the search anywhere in the trimmed item,
								// ignoring case.
								return item.toLowerCase().contains(
										searchText.toString().toLowerCase());
							}

						}
					}).toList();

			// The filter keeps the sorted order of mOriginalList, so the result can be indexed
			// without sorting again.
			results.values = filteredList;
			return results;
		}

		@Override
		protected void publishResults(CharSequence contraint,
				FilterResults results) {
			@SuppressWarnings("unchecked")
			List<String> mCodes = (List<String>) results.values;
			// Filter runs publishResults on the main thread, so the adapter state changes on the
			// same thread that getView uses.
			createIndexedListOnSearch(mCodes);
		}
	}

	public void setIsNotShowSubHeader(boolean notShowSubHeader) {
		// Only stored here; the adapter's own indexing does not read it.
		misNotShowSubHeader = notShowSubHeader;
	}

	public boolean isNotShowSubHeader() {
		return misNotShowSubHeader;
	}

	private void indexingTask(final List<String> list) {
		// Sorting and indexing fill local maps on a worker thread; only the posted runnable
		// assigns them to the fields, so the list is never given half-built maps.
		new Thread(new Runnable() {

			@Override
			public void run() {
				final TreeMap<Integer, String> currentData = new TreeMap<>();
				final TreeMap<String, Integer> sectionMap = new TreeMap<>();
				final ArrayList<Integer> sections = new ArrayList<>();
				// Both sorts work in place on the given list, which then becomes mOriginalList.
				if (mPickerType != 4) {
					mOriginalList = sortCountry(list);
				} else {
					mOriginalList = sort(list);
				}
				createIndexedList(mOriginalList, currentData, sectionMap,
						sections);
				mHandler.post(new Runnable() {

					@Override
					public void run() {
						// Section letters come from the TreeMap keys in alphabetical order,
						// matching the index that getPositionForSection uses.
						mSections = sectionMap.keySet().toArray(new String[] {});
						mCurrentFilteredList = currentData;
						mSectionsToItemPositions = sectionMap;
						mSortedSectionIndexes = sections;
						notifyDataSetChanged();
						// The callback receives the position computed during indexing, or 0 when
						// mCodeSelected was not found.
						if (mOnItemIndexingCompleted != null) {
							mOnItemIndexingCompleted
									.onCurrentSelectedItemUpdate(mCurrentPosition);
						}
					}
				});

			}
		}).start();
	}
}
