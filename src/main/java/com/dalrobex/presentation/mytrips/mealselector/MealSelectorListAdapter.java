/*
 * Backs a pinned-section list of meal choices grouped by category: one header row per category,
 * then that category's meals sorted by name. setItems sorts each category's preferences in place
 * and flattens them into mCurrentFilteredItems, where a null entry marks a header row. It also
 * records where each header sits, for the section index. getView, getItemViewType, isEnabled and
 * the SectionIndexer methods all read that shared flat list and its maps, and setSelectedItem
 * marks one meal with a check by its code. Each meal row's info icon opens a
 * MealSelectorPopoverDialog placed beside the icon, below it or above it depending on the room
 * left on screen.
 */
package com.dalrobex.presentation.mytrips.mealselector;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalrobex.base.utils.ViewUtils;
import com.dalrobex.common.ContentDescriptionHelper;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.PinnedSectionListView;
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreferenceCategory;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import timber.log.Timber;

public class MealSelectorListAdapter extends BaseAdapter implements SectionIndexer, PinnedSectionListView.PinnedSectionListAdapter {

    private static final String TAG = MealSelectorListAdapter.class.getName();
    private static final String CELL_LIST_MEAL_ITEM = "cell_list_meals_selection_item_name_";
    private static final String CELL_LIST_MEAL_CHECKBOX = "cell_list_meals_selection_checkbox_";

    /**
     * Meal rows use type 0 and header rows use type 1, so this count must stay above the largest
     * type getItemViewType returns.
     */
    private static final int NUMBER_OF_VIEW_TYPES = 2;

    private static final int NON_PINNED_VIEW_TYPE_INDEX = 0;
    private static final int PINNED_VIEW_TYPE_INDEX = 1;

    private static final int WIDTH_INDEX = 0;
    private static final int HEIGHT_INDEX = 1;
    private static final int NUMBER_OF_POSITIONS = 2;

    /**
     * Category names in display order, as returned by getSections; entry i matches the header
     * position at mSortedSectionIndexes.get(i).
     */
    private String[] mSections;
    /**
     * Maps a category name to its header row position; if two categories share a name, the later
     * position overwrites the earlier one.
     */
    private Map<String, Integer> mSectionsToItemPositions;
    /**
     * Header row positions in ascending order, because createIndexedList adds them while walking
     * the list from top to bottom.
     */
    private List<Integer> mSortedSectionIndexes;
    /**
     * Code of the checked meal, compared ignoring case; null means no row shows a check.
     */
    private String mSelectedItemCode;

    private LayoutInflater mInflater;
    /**
     * Flat row list where null is a header and non-null is a meal; it stays null until setItems
     * runs, and getCount is the only method that allows for that.
     */
    private List<MealPreference> mCurrentFilteredItems; // Filtered Items
    /**
     * Header row position to its category, read by getView for the header title.
     */
    private Map<Integer, MealPreferenceCategory> sectionPositionToCategory;

    MealSelectorListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    //region Public

    public void setItems(List<? extends MealPreferenceCategory> mealCategories) {
        List<? extends MealPreferenceCategory> indexedList = sort(mealCategories);
        createIndexedList(indexedList);
        notifyDataSetChanged();
    }

    /**
     * Set the previously selected meal using mealCode
     */
    public void setSelectedItem(String mealCode) {
        mSelectedItemCode = mealCode;
        notifyDataSetChanged();
    }
    //endregion

    //region ListAdapter

    @Override
    public int getCount() {
        return mCurrentFilteredItems == null ? 0 : mCurrentFilteredItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null both for header rows and for positions past the end, so callers must check
        // before casting to MealPreference.
        return mCurrentFilteredItems.size() > position ? mCurrentFilteredItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so ids change whenever setItems reshapes the list.
        return position;
    }

    /**
     * IMPORTANT
     * Override the method results for the item to be able to click on it
     */
    @Override
    public boolean isEnabled(int position) {
        // Header rows hold null and so are reported as disabled, which keeps taps on them from
        // registering as item clicks.
        return mCurrentFilteredItems.get(position) != null;
    }

    @Override
    public int getViewTypeCount() {
        return NUMBER_OF_VIEW_TYPES;
    }

    @Override
    public int getItemViewType(int position) {

        // Header rows get the pinned type and meal rows the other one; isItemViewTypePinned tests
        // against the same constant.
        return mCurrentFilteredItems.get(position) == null ? PINNED_VIEW_TYPE_INDEX : NON_PINNED_VIEW_TYPE_INDEX;
    }

    @Override
    public View getView(final int position, View cell, ViewGroup parent) {

        final MealPreference mealPreference = mCurrentFilteredItems.get(position);

        // Header cells are inflated fresh on every call and the recycled cell is ignored, so only
        // meal cells are reused.
        if (mealPreference == null) {
            //  Section header
            final MealPreferenceCategory category = sectionPositionToCategory.get(position);
            View subheaderCell = mInflater.inflate(R.layout.cell_subheader2, parent, false);
            TextView sessionTitleText = subheaderCell.findViewById(R.id.cell_subheader_session_title);
            sessionTitleText.setText(category.getName());
            subheaderCell.setVisibility(View.VISIBLE);
            return subheaderCell;
        }
        ViewHolder viewHolder;

        // A recycled meal cell carries its ViewHolder as the tag; a missing cell or a missing tag
        // means a new meal cell must be inflated.
        if (cell == null || cell.getTag() == null) {
            cell = mInflater.inflate(R.layout.cell_list_meals_selector, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.itemName = cell.findViewById(R.id.cell_list_meals_selection_item_name);
            viewHolder.popoverInformationImage = cell.findViewById(R.id.cell_list_meals_selection_item_info);
            setUpPopOverInformationListener(viewHolder.popoverInformationImage, position);
            viewHolder.multiSelectionCheck = (ImageView) cell.findViewById(R.id.cell_list_meals_selection_checkbox);
            viewHolder.multiSelectionCheck.setVisibility(View.GONE);
            cell.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) cell.getTag();
            // The listener is rebound on every bind so a recycled cell's icon points at its
            // current position; the meal is looked up only when the icon is clicked.
            setUpPopOverInformationListener(viewHolder.popoverInformationImage, position);
        }

        ContentDescriptionHelper.setContentDescription(cell, CELL_LIST_MEAL_ITEM + (position));
        // The check shows only when the stored code matches this meal's code ignoring case, e.g.
        // "abc" matches "ABC".
        viewHolder.multiSelectionCheck.setVisibility(mSelectedItemCode != null && mSelectedItemCode.equalsIgnoreCase(mealPreference.getCode()) ? View.VISIBLE : View.GONE);
        ContentDescriptionHelper.setContentDescription(viewHolder.multiSelectionCheck, CELL_LIST_MEAL_CHECKBOX + (position));

        //hide the separator when the next item is a section header
        View separatorView = cell.findViewById(R.id.separator_below_meal_item);
        // With rows [null, a1, a2, null, b1], a2 at 2 is followed by a header at 3, so its
        // separator is hidden; b1 is last, so its separator stays visible.
        int nextPosition = position + 1;
        if (nextPosition <= mCurrentFilteredItems.size() - 1) {
            MealPreference nextItem = mCurrentFilteredItems.get(nextPosition);
            if (nextItem == null) {
                separatorView.setVisibility(View.GONE);
            } else {
                separatorView.setVisibility(View.VISIBLE);
            }
        } else {
            separatorView.setVisibility(View.VISIBLE);
        }
        viewHolder.itemName.setText(mealPreference.getName());

        return cell;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {

        return viewType == PINNED_VIEW_TYPE_INDEX;
    }

    //endregion

    //region SectionIndexer

    @Override
    public Object[] getSections() {
        return mSections;
    }

    @Override
    public int getPositionForSection(int section) {
        Timber.i("Section: %s", section);
        // The section index must lie within mSections; the name is then looked up in the position
        // map.
        Integer integer = mSectionsToItemPositions.get(mSections[section]);
        return integer;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Finds the header range holding the position by linear scan: with headers [0, 3],
        // position 2 gives section 0 and position 4 gives section 1.
        for (int i = 0; i < mSortedSectionIndexes.size(); i++) {
            if (mSortedSectionIndexes.get(i) <= position && (i == mSortedSectionIndexes.size() - 1 || position < mSortedSectionIndexes.get(i + 1))) {
                return i;
            }
        }
        // Reached when no range matches, such as when there are no sections.
        return 0;
    }

    //endregion

    //region Private
    private void setUpPopOverInformationListener(final @Nonnull ImageView popoverInformationImage, final int mealIndex) {
        popoverInformationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@Nonnull View v) {
                // The popover text is the info of whatever meal sits at mealIndex when the icon is
                // clicked.
                MealSelectorPopoverDialog mealSelectorPopoverDialog = new MealSelectorPopoverDialog(v.getContext(), ((MealPreference) getItem(mealIndex)).getInfo());
                mealSelectorPopoverDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = mealSelectorPopoverDialog.getWindow().getAttributes();
                // Top-start gravity makes params.x and params.y offsets from the window's top-left
                // corner.
                params.gravity = Gravity.START | Gravity.TOP;
                int[] location = new int[2];
                v.getLocationInWindow(location);
                float popoverHeight = ViewUtils.getDimensionInPixels(v.getContext(), R.dimen.my_account_meal_selector_popover_height);
                // Starts at the icon's right edge, adds the text-field margin, and takes off the
                // chevron's width and an 8dp padding, so the popover starts just to the right of
                // the icon.
                params.x = (int) (location[0]
                        + popoverInformationImage.getWidth()
                        + ViewUtils.getDimensionInPixels(v.getContext(), com.dalrobex.userinterface.R.dimen.margin_text_field)
                        - ViewUtils.getDrawableBy(v.getContext(), R.drawable.shevron_white_left).getIntrinsicWidth()
                        - ViewUtils.getDimensionInPixels(v.getContext(), com.dalrobex.userinterface.R.dimen.layout_padding_8dp)
                );
                // When there is room below, the popover is set just below the icon's top: half a
                // minimum cell height, the image margin and one separator height are taken off.
                if (shouldShowUpArrow(v, popoverHeight)) {
                    params.y = (int) (location[1]
                            - ViewUtils.getDimensionInPixels(v.getContext(), R.dimen.list_cell_height_min) / 2f
                            - ViewUtils.getDimensionInPixels(v.getContext(), R.dimen.my_account_meal_selector_popover_image_margin)
                            - ViewUtils.getDimensionInPixels(v.getContext(), R.dimen.separator_height)
                    );
                } else {
                    // Otherwise the popover's bottom is placed at the icon's top: the whole
                    // popover height is taken off, then 4dp and one separator height are added
                    // back.
                    params.y = (int) (location[1]
                            - popoverHeight
                            + ViewUtils.getDimensionInPixels(v.getContext(), com.dalrobex.userinterface.R.dimen.layout_padding_4dp)
                            + ViewUtils.getDimensionInPixels(v.getContext(), R.dimen.separator_height));
                }
                // The arrow views are looked up in the dialog's onCreate, which runs during its
                // first show, so the arrow can only be chosen after this call.
                mealSelectorPopoverDialog.show();
                if (shouldShowUpArrow(v, popoverHeight)) {
                    mealSelectorPopoverDialog.showUpArrow();
                } else {
                    mealSelectorPopoverDialog.showDownArrow();
                }
            }

            // True when the distance from the icon's top to the screen bottom is more than the
            // popover height. With a 2000px screen, the icon at 1800 and a 300px popover, 200 is
            // not more than 300, so the popover goes above with a down arrow.
            private boolean shouldShowUpArrow(@Nonnull View v, float popoverHeight) {
                int windowHeight = ViewUtils.getScreenHeightInPx(v.getContext());
                int[] location = new int[2];
                v.getLocationInWindow(location);
                return windowHeight - location[1] > popoverHeight;
            }
        });

    }

    private List<? extends MealPreferenceCategory> sort(List<? extends MealPreferenceCategory> categories) {
        // A null list throws NullPointerException here.
        Preconditions.checkNotNull(categories, TAG, "Items should not be null");

        for (MealPreferenceCategory category : categories) {
            if (category.getPreferences() != null) {
                // Sorts each category's own preference list in place, case-insensitively (so
                // "apple" comes before "Banana"); categories keep their order and the caller's
                // lists are changed.
                Collections.sort(category.getPreferences(), (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
            }
        }

        return categories;
    }

    /**
     * Replaces every index structure with new empty ones, so no state from an earlier setItems
     * survives. For categories A with two meals and B with one, rows become [null, a1, a2, null,
     * b1], headers [0, 3], A maps to 0 and B to 3.
     */
    private void createIndexedList(List<? extends MealPreferenceCategory> items) {
        mCurrentFilteredItems = Lists.newArrayList();
        mSectionsToItemPositions = Maps.newTreeMap();
        mSortedSectionIndexes = Lists.newArrayList();
        sectionPositionToCategory = Maps.newHashMap();
        List<String> sectionList = new ArrayList<>();
        int position = 0;

        for (MealPreferenceCategory mealPreferenceCategory : items) {
            String section = mealPreferenceCategory.getName();

            // adding null will be used in getView to place the section header view
            mCurrentFilteredItems.add(null);
            mSectionsToItemPositions.put(section, position);
            sectionList.add(section);
            mSortedSectionIndexes.add(position);
            sectionPositionToCategory.put(position, mealPreferenceCategory);
            // position always equals the number of rows added so far, which is the index of the
            // next row.
            ++position;

            // we just need the items of the current subcategory
            for (int j = 0; mealPreferenceCategory.getPreferences() != null && j < mealPreferenceCategory.getPreferences().size(); ++j) {
                mCurrentFilteredItems.add(mealPreferenceCategory.getPreferences().get(j));
                ++position;
            }
        }

        mSections = new String[sectionList.size()];
        sectionList.toArray(mSections);
    }
    //endregion

    public class ViewHolder {
        TextView itemName;
        ImageView multiSelectionCheck;
        ImageView popoverInformationImage;
    }

}
