/*
 * Backs the selector list. It sorts items by name, ignoring case, and lays them out in a
 * position-keyed map where a null entry marks an alphabetical section header placed ahead of that
 * section's first item. This map drives row counts, view types, pinned headers and the fast-scroll
 * section index, and the name filter rebuilds it from the matching subset of the full sorted list.
 * Multi-selection state is a name-keyed map that the controller reads and changes through the
 * public selection methods, while single selection marks only the row whose code matches the set
 * item.
 */
package com.quamevik.emirates.presentation.itemsselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Maps;
import com.quamevik.emirates.domain.Selectable;
import com.dalrobex.presentation.custom.component.PinnedSectionListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class ItemSelectorListAdapter extends BaseAdapter implements Filterable,
        SectionIndexer, PinnedSectionListView.PinnedSectionListAdapter {

    private static final String TAG =
            ItemSelectorListAdapter.class.getName();

    /**
     * The three view types are a regular item, a section header, and an item directly before a
     * header; see getItemViewType.
     */
    private static final int NUMBER_OF_VIEW_TYPES = 3;

    private LayoutInflater mInflater;

    private List<Selectable> mOriginalItemsList;

    /**
     * Maps list position to item, with null at header positions; createIndexedList rebuilds it on
     * every filter pass.
     */
    private SortedMap<Integer, Selectable> mCurrentFilteredItems;

    private ItemByNameFilter mFilter;

    private String[] mSections;

    /**
     * Maps each first letter to its header position, sorted by letter.
     */
    private SortedMap<String, Integer> mSectionsToItemPositions;

    /**
     * Header positions in ascending order, used to map a position back to its section.
     */
    private List<Integer> mSortedSectionIndexes;

    /**
     * Keyed by name, so two items that share a name count as a single selection.
     */
    private Map<String, Selectable> mItemSelected = Maps.newHashMap();

    private boolean mMultiSelection;

    private View.OnClickListener mMultipleSelectionListener;

    private Selectable mSelectedItem;

    public ItemSelectorListAdapter(Context context, List<Selectable> items) {
        mInflater = LayoutInflater.from(context);
        // Sorting has to come before indexing, because a new section starts wherever the first
        // letter changes; unsorted input would produce the same letter as several headers.
        mOriginalItemsList = sort(items);
        createIndexedList(mOriginalItemsList);
        mFilter = new ItemByNameFilter();
    }

    public void setSelectedItem(Selectable selectedItem) {
        mSelectedItem = selectedItem;
        notifyDataSetChanged();
    }

    public void setOnclickListenerForMultipleSelection(
            View.OnClickListener listener) {
        mMultipleSelectionListener = listener;

    }

    public void enableMultipleSelection(boolean isMultiSelection) {
        mMultiSelection = isMultiSelection;
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return mCurrentFilteredItems.size();
    }

    /**
     * Returns null for header positions and for positions past the end.
     */
    @Override public Object getItem(int position) {
        return mCurrentFilteredItems.size() > position ? mCurrentFilteredItems
                .get(position) : null;
    }

    /**
     * Header rows cannot be clicked.
     */
    @Override public boolean isEnabled(int position) {
        return mCurrentFilteredItems.get(position) != null;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    public boolean isItemSelected(String name) {
        return mItemSelected.containsKey(name);
    }

    public void removeSelectedItem(String name) {
        mItemSelected.remove(name);
    }

    public void addSelectedItem(String name, Selectable item) {
        mItemSelected.put(name, item);
    }

    public int getSelectedItemSize() {
        return mItemSelected.size();
    }

    /**
     * The returned list follows the hash map's iteration order, not the displayed order.
     */
    public ArrayList<Selectable> getSelectedItemList() {
        ArrayList<Selectable> result = new ArrayList<Selectable>();
        result.addAll(mItemSelected.values());
        return result;
    }

    public void setSelectedItemList(ArrayList<Selectable> selectedItemList) {
        if (selectedItemList != null) {
            for (Selectable item : selectedItemList) {
                if (item != null) {
                    mItemSelected.put(item.getName(), item);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Selectable item = mCurrentFilteredItems.get(position);

        // The header label is the first letter of the next row's name. Header views are inflated
        // fresh on every call and never receive a tag.
        if (item == null) {
            String subheaderName = "";
            if (mCurrentFilteredItems.size() > position + 1
                    && mCurrentFilteredItems.get(position + 1) != null) {
                subheaderName =
                        mCurrentFilteredItems.get(position + 1).getName()
                                .substring(0, 1);
            }

            convertView =
                    mInflater.inflate(R.layout.cell_subheader, parent, false);
            ((TextView) convertView
                    .findViewById(R.id.cell_subheader_session_title))
                    .setText(subheaderName.toUpperCase());

        } else {
            ViewHolder holder = null;
            // Only untagged views are built here. Because headers are never tagged, a header view
            // is never mistaken for an item holder. The layout is fixed when the view is inflated,
            // and recycling by view type keeps the before-section layout on type 2 rows.
            if (convertView == null || convertView.getTag() == null) {
                if (position + 1 < mCurrentFilteredItems.size()
                        && mCurrentFilteredItems.get(position + 1) == null) {
                    convertView =
                            mInflater.inflate(
                                    R.layout.cell_list_item_selector_before_section,
                                    parent, false);

                } else {
                    convertView =
                            mInflater.inflate(R.layout.cell_list_item_selector,
                                    parent, false);
                }
                holder = new ViewHolder();
                holder.itemName = (TextView) convertView
                        .findViewById(R.id.cell_list_item_selection_item_name);
                holder.multiSelectionCheck = (CheckBox) convertView
                        .findViewById(R.id.cell_list_item_selection_checkbox);

                holder.multiSelectionCheck
                        .setVisibility(mMultiSelection ? View.VISIBLE
                                : View.GONE);
                // The click listener is attached only when the row is first built. The tag set
                // below tells the listener which item the box belongs to.
                if (mMultiSelection) {
                    holder.multiSelectionCheck
                            .setOnClickListener(mMultipleSelectionListener);
                }

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            if (mMultiSelection) {
                holder.multiSelectionCheck
                        .setChecked(isItemSelected(item.getName()));
                holder.multiSelectionCheck.setTag(item);
            } else {
                // In single mode the checkbox acts as a tick, shown only on the row whose code
                // matches the selected item's code, ignoring case.
                holder.multiSelectionCheck
                        .setButtonDrawable(R.drawable.icn_agree_actionbar);
                holder.multiSelectionCheck
                        .setVisibility(mSelectedItem == null
                                || !mSelectedItem.getCode()
                                        .equalsIgnoreCase(item.getCode()) ? View.GONE
                                : View.VISIBLE);
            }
            holder.itemName.setText(item.getName());
        }

        return convertView;
    }

    @Override public Filter getFilter() {
        return mFilter;
    }

    @Override public int getPositionForSection(int section) {
        return mSectionsToItemPositions.get(mSections[section]);
    }

    /**
     * Finds the last header at or before the position. With headers at [0, 3], position 2 gives
     * section 0 and position 4 gives section 1; an empty list returns 0.
     */
    @Override public int getSectionForPosition(int position) {
        for (int i = 0; i < mSortedSectionIndexes.size(); i++) {
            if (mSortedSectionIndexes.get(i) <= position
                    && (i == mSortedSectionIndexes.size() - 1 || position < mSortedSectionIndexes.get(i + 1))) {
                return i;
            }
        }
        return 0;
    }

    @Override public Object[] getSections() {
        return mSections;
    }

    private List<Selectable> sort(List<Selectable> items) {
        Preconditions.checkNotNull(items, TAG, "Items should not be null");
        // Sorts the passed list in place and returns the same instance, so the caller's list is
        // reordered as well.
        Collections.sort(items, new Comparator<Selectable>() {

            @Override public int compare(Selectable a, Selectable b) {
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        return items;
    }

    private void createIndexedList(List<Selectable> allItems) {
        assert allItems != null;

        mCurrentFilteredItems = new TreeMap<Integer, Selectable>();

        mSectionsToItemPositions = new TreeMap<String, Integer>();

        mSortedSectionIndexes = new ArrayList<Integer>();

        int numberOfSections = 0;

        String previousSection = "";

        for (int i = 0; i < allItems.size(); ++i) {
            // Each earlier header pushes items down by one, so the i-th item sits at i plus the
            // number of headers so far. For Abu Dhabi, Amman, Berlin this gives 0 header, 1 Abu
            // Dhabi, 2 Amman, 3 header, 4 Berlin, with section A at 0 and B at 3.
            int sectionsIndex = i + numberOfSections;

            Selectable item = allItems.get(i);

            String section = item.getName().substring(0, 1).toUpperCase();

            if (!section.equalsIgnoreCase(previousSection)) {
                mCurrentFilteredItems.put(sectionsIndex, null);
                mCurrentFilteredItems.put(sectionsIndex + 1, allItems.get(i));
                mSectionsToItemPositions.put(section, sectionsIndex);
                mSortedSectionIndexes.add(sectionsIndex);
                numberOfSections++;
            } else {
                mCurrentFilteredItems.put(sectionsIndex, allItems.get(i));
            }
            previousSection = section;

        }

        // Section labels come out in the TreeMap's key order, which is sorted by letter.
        mSections = mSectionsToItemPositions.keySet().toArray(new String[0]);

    }

    @Override public int getViewTypeCount() {
        return NUMBER_OF_VIEW_TYPES;
    }

    /**
     * Returns 0 for items, 1 for headers, and 2 for an item followed by a header, which uses the
     * before-section layout.
     */
    @Override public int getItemViewType(int position) {
        int result = 0;
        if (mCurrentFilteredItems.get(position) == null) {
            result = 1;
        } else if (position + 1 < mCurrentFilteredItems.size()
                && mCurrentFilteredItems.get(position + 1) == null) {
            result = 2;
        }
        return result;
    }

    /**
     * Only header rows stay pinned at the top while scrolling.
     */
    @Override public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }

    private class ItemByNameFilter extends Filter {

        /**
         * Only reads the original list. An item matches when its name or its code contains the
         * constraint, ignoring case, so an empty constraint matches everything. Every query starts
         * from the full list, so successive queries do not narrow one another.
         */
        protected FilterResults performFiltering(final CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            filterResults.values = FluentIterable.from(mOriginalItemsList)
                    .filter(new Predicate<Selectable>() {

                        @Override public boolean apply(Selectable item) {
                            return item.getName().toLowerCase()
                                    .contains(constraint.toString().toLowerCase())
                                    || item.getCode().toLowerCase()
                                            .contains(constraint.toString()
                                                    .toLowerCase());
                        }
                    }).toList();

            return filterResults;
        }

        protected void publishResults(CharSequence constraint,
                FilterResults filterResults) {
            // The result keeps the original sorted order, so re-indexing it still yields one
            // header per letter.
            createIndexedList((List<Selectable>) filterResults.values);
            notifyDataSetChanged();
        }
    }

    public class ViewHolder {

        TextView itemName;
        CheckBox multiSelectionCheck;
    }

}
