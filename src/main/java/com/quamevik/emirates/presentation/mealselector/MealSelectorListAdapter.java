/*
 * Flattens meal preference categories into one list for a pinned-section list view, where a null
 * entry stands for each visible category's header row and is followed by that category's
 * preferences, sorted by name ignoring case. The constructor sorts the preferences, then builds
 * the flat list and the section tables that getView, the SectionIndexer methods and the view-type
 * methods all read. Rows show in single-selection mode, marking the item given to setSelectedItem,
 * or in multi-selection mode, with checkboxes driven by a map of chosen items. Each row's info
 * icon opens a MealSelectorPopoverDialog beside the icon, placed above or below it depending on
 * the room left on screen.
 */
package com.quamevik.emirates.presentation.mealselector;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;
import com.quamevik.emirates.domain.MealPreferenceCategory;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.UIUtil.ViewUtils;
import com.dalrobex.presentation.custom.component.PinnedSectionListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MealSelectorListAdapter extends BaseAdapter implements SectionIndexer,
        PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Section name given to categories that are not visible; such a category gets a section entry
     * but no header row.
     */
    public static final String EMPTY_STRING = "";

    private static final String TAG = MealSelectorListAdapter.class.getName();

    /**
     * Two row kinds, preference rows and null header rows; getItemViewType returns an index below
     * this count.
     */
    private static final int NUMBER_OF_VIEW_TYPES = 2;
    private static final int NON_PINNED_VIEW_TYPE_INDEX = 0;
    private static final int PINNED_VIEW_TYPE_INDEX = 1;

    private static final int NUMBER_OF_POSITIONS = 2;
    private static final int WIDTH_INDEX = 0;
    private static final int HEIGHT_INDEX = 1;

    private LayoutInflater mInflater;

    /**
     * Flat row list built by createIndexedList; a null entry marks a header row, and every
     * accessor below treats null that way.
     */
    private List<MealPreference> mCurrentFilteredItems;
    /**
     * Section names in category order, one per category whether visible or not; an index into this
     * array is a section index.
     */
    private String[] mSections;

    /**
     * Maps a section name to the row where its section starts; categories that share a name,
     * including every hidden one under EMPTY_STRING, share one entry holding the last start
     * stored.
     */
    private Map<String, Integer> mSectionsToItemPositions;
    /**
     * Start row of each section in ascending order, parallel to mSections.
     */
    private List<Integer> mSortedSectionIndexes;
    /**
     * Header row position to its category, filled only for visible categories; getView reads it
     * for null rows.
     */
    private Map<Integer, MealPreferenceCategory> sectionPositionToCategory;

    /**
     * Item marked in single-selection mode, matched against rows by code ignoring case.
     */
    private MealPreference mSelectedItem;
    /**
     * Items chosen in multi-selection mode; getView checks membership by the item's name.
     */
    private HashMap<String, MealPreference> mItemSelected = Maps.newHashMap();
    /**
     * Set on each checkbox in multi-selection mode; the checkbox tag carries that row's
     * MealPreference.
     */
    private View.OnClickListener mMultipleSelectionListener;
    private boolean mMultiSelection;

    public MealSelectorListAdapter(Context context, List<MealPreferenceCategory> items) {
        this.mInflater = LayoutInflater.from(context);

        // Sorting runs first so each category's preferences enter the flat list in name order; it
        // sorts the category lists in place.
        createIndexedList(sort(items));

    }

    public void setSelectedItem(MealPreference item) {
        this.mSelectedItem = item;
        // Refresh so each row re-evaluates which checkbox mark is visible.
        this.notifyDataSetChanged();
    }

    public void setOnclickListenerForMultipleSelection(View.OnClickListener listener) {
        this.mMultipleSelectionListener = listener;
    }

    public void enableMultipleSelection(boolean enable) {
        this.mMultiSelection = enable;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCurrentFilteredItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null past the end of the list, and also for header rows, whose entry is null.
        return mCurrentFilteredItems.size() > position ?
                mCurrentFilteredItems.get(position) : null;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows are not enabled, so they cannot be clicked or selected.
        return mCurrentFilteredItems.get(position) != null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean isItemSelected(String productCode) {
        return mItemSelected.containsKey(productCode);
    }

    public void removeSelectedItem(String productCode) {
        mItemSelected.remove(productCode);
    }

    public void addSelectedItem(String productCode, MealPreference item) {
        mItemSelected.put(productCode, item);
    }

    public int getSelectedItemSize() {
        return mItemSelected.size();
    }

    /**
     * Returns a new list, so changing it does not alter the selection map; order follows the map's
     * iteration.
     */
    public ArrayList<MealPreference> getSelectedItemList() {
        ArrayList<MealPreference> list = new ArrayList<MealPreference>();
        list.addAll(mItemSelected.values());
        return list;
    }

    public void setSelectedItemList(ArrayList<MealPreference> selectedItem) {
        if (selectedItem != null) {
            for (MealPreference item : selectedItem) {
                // Keys by the item's name, the same key getView uses to tick checkboxes.
                mItemSelected.put(item.getName(), item);
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final MealPreference item = mCurrentFilteredItems.get(position);
        View view;
        // Null entry, so build a header row; header views are inflated fresh each time and carry
        // no ViewHolder tag, so they are never reused as item views below.
        if (item == null) {
            MealPreferenceCategory section = sectionPositionToCategory.get(position);
            view = mInflater.inflate(R.layout.cell_subheader, parent, false);
            TextView tv = (TextView)view.findViewById(R.id.cell_subheader_session_title);
            TypefaceHelper.applyFont(parent.getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_BOLD, tv);
            tv.setText(section.getName());
            view.setVisibility(View.VISIBLE);
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                }
            });
        } else {
            ViewHolder holder;
            // Only a recycled view tagged with a ViewHolder is an item row that can be reused.
            if (convertView != null && convertView.getTag() != null) {
                view = convertView;
                holder = (ViewHolder)convertView.getTag();
                // The info listener captures the row index, so a recycled view must be rebound to
                // the new position.
                setUpPopOverInformationListener(holder.popoverInformationImage, position);
            } else {
                view = mInflater.inflate(R.layout.cell_list_meals_selector, parent, false);
                view.setBackground(ViewUtils.getDrawableBy(R.drawable.my_account_meal_selector_item_background,
                        parent.getContext()));

                holder = new ViewHolder();
                holder.itemName = (TextView) view.findViewById(R.id.cell_list_meals_selection_item_name);
                holder.popoverInformationImage = (ImageView)view.findViewById(R.id.cell_list_meals_selection_item_info);
                setUpPopOverInformationListener(holder.popoverInformationImage, position);
                holder.multiSelectionCheck = (CheckBox) view.findViewById(R.id.cell_list_meals_selection_checkbox);

                view.setTag(holder);
            }

            if (mMultiSelection) {
                holder.multiSelectionCheck.setVisibility(View.VISIBLE);
                holder.multiSelectionCheck.setOnClickListener(mMultipleSelectionListener);
                holder.multiSelectionCheck.setChecked(isItemSelected(item.getName()));
                // The checkbox tag lets the shared listener know which item was toggled.
                holder.multiSelectionCheck.setTag(item);
            } else {
                // Single-selection mode: the checkbox shows a tick icon and is visible only on the
                // row whose code equals the selected item's code, ignoring case.
                holder.multiSelectionCheck.setButtonDrawable(R.drawable.icn_agree_actionbar);
                holder.multiSelectionCheck.setVisibility(mSelectedItem != null
                        && mSelectedItem.getCode().equalsIgnoreCase(item.getCode()) ?
                        View.VISIBLE : View.GONE);
            }

            View v = view.findViewById(R.id.separator_below_meal_item);
            // Hide the separator when the next row is a header; for rows [null, a1, a2, null, c1],
            // a2 loses its separator while a1 and the last row c1 keep theirs.
            if (position + 1 <= mCurrentFilteredItems.size() - 1) {
                MealPreference itemBellow = mCurrentFilteredItems.get(position + 1);
                if (itemBellow == null) {
                    v.setVisibility(View.GONE);
                } else {
                    v.setVisibility(View.VISIBLE);
                }
            } else {
                v.setVisibility(View.VISIBLE);
            }

            TypefaceHelper.applyFont(parent.getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT, holder.itemName);
            holder.itemName.setText(item.getName());

        }
        return view;

    }

    private void setUpPopOverInformationListener(final ImageView popoverInformationImage, final int mealIndex) {
        popoverInformationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mealIndex is the row index bound in getView; getItem returns a MealPreference
                // there since only item rows get this listener.
                MealSelectorPopoverDialog messageDialog = new MealSelectorPopoverDialog(view.getContext(),
                        ((MealPreference) getItem(mealIndex)).getInfo());
                messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                WindowManager.LayoutParams p = messageDialog.getWindow().getAttributes();
                // With start-top gravity, x and y below are offsets from the window's top-left
                // corner.
                p.gravity = Gravity.START | Gravity.TOP;

                int[] locations = new int[2];
                view.getLocationInWindow(locations);

                float dialogHeight = ViewUtils.getDimensionInPixels(R.dimen.my_account_meal_selector_popover_height,
                        view.getContext());

                // Puts the dialog's left edge at the icon's left plus its width and a text-field
                // margin, pulled back by the width of the left chevron drawable and an 8dp
                // padding.
                p.x = (int) (locations[0] + popoverInformationImage.getWidth()
                        + ViewUtils.getDimensionInPixels(R.dimen.margin_text_field, view.getContext())
                        - ViewUtils.getDrawableBy(R.drawable.shevron_white_left, view.getContext()).getIntrinsicWidth()
                        - ViewUtils.getDimensionInPixels(R.dimen.layout_padding_8dp, view.getContext()));

                // With room below, y starts from the icon's top, moved up by half the minimum cell
                // height, the popover image margin and the separator height; otherwise y is the
                // icon's top minus the dialog height, plus 4dp and a separator height.
                if (shouldShowUpArrow(view, dialogHeight)) {
                    p.y = (int) (locations[1]
                           - ViewUtils.getDimensionInPixels(R.dimen.list_cell_height_min, view.getContext()) / 2f
                           - ViewUtils.getDimensionInPixels(R.dimen.my_account_meal_selector_popover_image_margin,
                                                            view.getContext())
                           - ViewUtils.getDimensionInPixels(R.dimen.separator_height, view.getContext()));
                } else {
                    p.y = (int) (locations[1] - dialogHeight
                            + ViewUtils.getDimensionInPixels(R.dimen.layout_padding_4dp, view.getContext())
                            + ViewUtils.getDimensionInPixels(R.dimen.separator_height, view.getContext()));
                }

                // show() runs the dialog's onCreate, which looks up the arrow views, so the arrow
                // calls must come after it.
                messageDialog.show();

                if (shouldShowUpArrow(view, dialogHeight)) {
                    messageDialog.showUpArrow();
                } else {
                    messageDialog.showDownArrow();
                }
            }

            private boolean shouldShowUpArrow(View view, float dialogHeight) {
                int screenHeight = ViewUtils.getScreenHeightInPx(view.getContext());
                int[] locations = new int[2];
                view.getLocationInWindow(locations);

                // True when the space from the icon's top to the screen bottom exceeds the dialog
                // height; e.g. screen 1920px, icon top 1500px, dialog 500px gives 420, not more
                // than 500, so the down arrow is shown.
                return (screenHeight - locations[1]) > dialogHeight;
            }
        });
    }


    @Override
    public int getPositionForSection(int section)
    {
        // Looks up the section's start row by name, so a name shared by several sections yields
        // the last start stored for it.
        return mSectionsToItemPositions.get(mSections[section]);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Linear scan for the section whose start is at or before position and whose next start,
        // if any, is after it; with starts [0,3,4], row 3 gives section 1 and row 5 gives section
        // 2.
        for (int idx = 0; idx < mSortedSectionIndexes.size(); idx++) {
            if (mSortedSectionIndexes.get(idx) <= position && (idx == mSortedSectionIndexes.size() - 1 || position < mSortedSectionIndexes.get(idx + 1))) {
                return idx;
            }
        }

        return 0;
    }

    @Override
    public Object[] getSections() {
        return mSections;
    }


    private List<MealPreferenceCategory> sort(List<MealPreferenceCategory> items) {
        // A null list throws NullPointerException here.
        Preconditions.checkNotNull(items, TAG, "Items should not be null");

        for (MealPreferenceCategory s: items) {
            if (s.getPreferences() != null) {
                // Sorts each category's own list in place by name ignoring case; categories with a
                // null list are skipped, and the categories keep their order.
                Collections.sort(s.getPreferences(), new Comparator<MealPreference>() {
                    @Override
                    public int compare(MealPreference lhs, MealPreference rhs) {
                        return lhs.getName().compareToIgnoreCase(rhs.getName());
                    }
                });
            }
        }
        return items;
    }

    private void createIndexedList(List<MealPreferenceCategory> items) {
        assert items != null;

        mCurrentFilteredItems = new ArrayList<MealPreference>();
        mSectionsToItemPositions = Maps.newHashMap();
        mSortedSectionIndexes = new ArrayList<Integer>();
        sectionPositionToCategory = Maps.newHashMap();

        List<String> sectionNames = new ArrayList<String>();

        int position = 0;
        for (MealPreferenceCategory s : items) {
            String category = s.getName();
            // A visible category gets a null header row, counted in position, and a
            // header-position entry for getView.
            if (s.isVisible()) {
                mCurrentFilteredItems.add(null);
                mSectionsToItemPositions.put(category, position);
                sectionNames.add(category);
                mSortedSectionIndexes.add(position);
                sectionPositionToCategory.put(position, s);
                position++;
            } else {
                // A hidden category still gets a section, named EMPTY_STRING, starting at its
                // first preference row, but no header row; A visible with 2 items, B hidden with 1
                // and C visible with 1 give rows [null, a1, a2, b1, null, c1] and starts [0, 3,
                // 4].
                mSectionsToItemPositions.put(EMPTY_STRING, position);
                sectionNames.add(EMPTY_STRING);
                mSortedSectionIndexes.add(position);
            }

            // A null preference list adds no rows.
            for (int index = 0; s.getPreferences() != null && index < s.getPreferences().size(); index++) {
                mCurrentFilteredItems.add(s.getPreferences().get(index));
                position++;
            }

        }

        mSections = sectionNames.toArray(new String[0]);

    }

    @Override
    public int getViewTypeCount() {
        return NUMBER_OF_VIEW_TYPES;
    }

    @Override
    public int getItemViewType(int position) {
        // Null header rows take the pinned type, which isItemViewTypePinned reports to the
        // pinned-section list.
        return mCurrentFilteredItems.get(position) != null ? NON_PINNED_VIEW_TYPE_INDEX : PINNED_VIEW_TYPE_INDEX;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == PINNED_VIEW_TYPE_INDEX;
    }

    /**
     * Caches the row's views on the item view's tag so recycled rows skip the lookups.
     */
    public class ViewHolder {
        TextView itemName;
        ImageView popoverInformationImage;
        CheckBox multiSelectionCheck;
    }

}
