/*
 * Feeds a list view with meal rows and category header rows from one positional list, where a null
 * entry marks a header whose category is looked up by position in a separate map. getView inflates
 * a fresh view for each header and recycles meal rows through a holder kept in the view's tag. A
 * meal row shows a check mark when its code matches the selected code, and it shows a separator
 * unless the next entry is a header. Its info button opens a popover dialog placed beside the
 * button, below or above it depending on the room left on screen. The section-index methods read
 * the section-name array, the section start map and the start-position list, which callers must
 * fill so they agree with each other.
 */
package com.google.internal;

import androidx.core.content.ContextCompat;
import com.dalrobex.ek.android.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalrobex.presentation.custom.component.PinnedSectionListView;
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreferenceCategory;

import java.util.List;
import java.util.Map;

public final class EntityImagesCompanion extends BaseAdapter implements SectionIndexer, PinnedSectionListView.Aircraft {
    /**
     * Class name of the adapter
     */
    public static final String KeyTypeEntryOrBuilder = "com.dalrobex.presentation.mytrips.mealselector.MealSelectorListAdapter";

    // meals by list position; a null entry marks a category header
    public List<MealPreference> getKeyOrBuilder;

    // category headers by list position
    public Map<Integer, MealPreferenceCategory> addAllKey;

    // code of the currently selected meal
    public String getKeyList;

    // section names
    public String[] Keyset;

    // first list position of each section
    public Map<String, Integer> getKeyCount;

    // start positions of the sections
    public List<Integer> getKeyOrBuilderList;

    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;

    /**
     * Caches a meal row's child views so a recycled row skips findViewById; it is stored as the
     * row view's tag.
     */
    public final class deserialize {
        TextView nameView;

        ImageView checkbox;

        ImageView infoButton;
    }

    /**
     * Only the inflater is set here. The public data fields must be assigned before the list asks
     * for rows: getCount treats a null list as empty, but getItem, isEnabled, getItemViewType and
     * getView read the list directly.
     */
    public EntityImagesCompanion(final Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return getKeyOrBuilder == null ? 0 : getKeyOrBuilder.size();
    }

    /**
     * Answers PinnedSectionListView's per-type query with true only for type 1, the type that
     * getItemViewType gives to header rows.
     */
    @Override
    public boolean onImageReceived(final int viewType) {
        return viewType == 1;
    }

    @Override
    public int getViewTypeCount() {
        // Meal rows are type 0 and headers are type 1, so the list keeps a separate recycling pool
        // for each type.
        return 2;
    }

    @Override
    public Object getItem(final int position) {
        // Only the upper bound is checked: a position past the end gives null instead of throwing.
        // A header position also gives null, because its entry is null.
        return getKeyOrBuilder.size() > position ? getKeyOrBuilder.get(position) : null;
    }

    @Override
    public long getItemId(final int position) {
        // The position is used as the id, so ids follow positions rather than meals when the list
        // changes.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows, which are null entries, are disabled so they can't be clicked or selected.
        return getKeyOrBuilder.get(position) != null;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is a header (type 1) and any meal is type 0; this must match the branch
        // that getView takes.
        MealPreference item = getKeyOrBuilder.get(position);
        if (item == null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override public View getView(final int position,
                                  View convertView, final ViewGroup parent) {
        final MealPreference meal = getKeyOrBuilder.get(position);
        if (meal == null) {
            // The list position itself is the key into addAllKey, so the map needs a category at
            // every position whose entry is null.
            int categoryId = position;
            MealPreferenceCategory category = addAllKey.get(categoryId);
            // Header views are inflated fresh on every call, and convertView is not reused.
            View view = inflater.inflate(R.layout.cell_subheader2, parent, false);
            TextView subheaderTvView = (TextView) view.findViewById(R.id.cell_subheader_session_title);
            subheaderTvView.setText(category.getName());
            view.setVisibility(View.VISIBLE);
            return view;
        } else {
            deserialize holder;
            // A new row is inflated when there is nothing to recycle or the recycled view carries
            // no holder tag; otherwise the holder is read from the tag.
            if (convertView == null || convertView.getTag() == null) {
                convertView = inflater.inflate(R.layout.cell_list_meals_selector, parent, false);
                holder = new deserialize();
                holder.nameView = (TextView) convertView.findViewById(R.id.cell_list_meals_selection_item_name);
                holder.infoButton = (ImageView) convertView.findViewById(R.id.cell_list_meals_selection_item_info);
                // The listener captures this call's position, which is why the recycled branch
                // also sets a new listener on every bind.
                final ImageView infoButton = holder.infoButton;
                infoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popover shows the meal's info text, which the dialog parses as HTML.
                        EntityLangContentCompanion popupDialog = new EntityLangContentCompanion(v.getContext(),
                                ((MealPreference) getItem(position)).getInfo());
                        // A transparent window background keeps the dialog's default frame from
                        // showing around the popover layout.
                        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams wmlp = popupDialog.getWindow().getAttributes();
                        // Top-start gravity makes the x and y set below offsets from the window's
                        // top-left corner.
                        wmlp.gravity = Gravity.TOP | Gravity.START;
                        int[] infoButtonLocations = new int[2];
                        v.getLocationInWindow(infoButtonLocations);

                        float popoverHeight = v.getContext().getResources()
                                .getDimension(R.dimen.my_account_meal_selector_popover_height);

                        // x starts at the button's right edge, adds the margin_text_field
                        // dimension, and subtracts the left chevron's intrinsic width and the
                        // layout_padding_8dp dimension. For example, a button at x 300 that is 48
                        // wide, with margin 16, chevron 20 and padding 8, gives 300 + 48 + 16 - 20
                        // - 8 = 336.
                        float popOverPosX = infoButtonLocations[0] +
                                infoButton.getWidth() +
                                v.getContext().getResources().getDimension(R.dimen.margin_text_field) -
                                ContextCompat.getDrawable(v.getContext(), R.drawable.shevron_white_left).getIntrinsicWidth() -
                                v.getContext().getResources().getDimension(R.dimen.layout_padding_8dp);
                        wmlp.x = (int) popOverPosX;

                        //check if popover is displaying below the info button
                        if (hasRoomBelow(v, popoverHeight)) {
                            // Below the button, y is the button's top minus half the minimum cell
                            // height, the popover image margin and the separator height. For
                            // example, with top 500, cell 96, margin 10 and separator 2, y is 500
                            // - 48 - 10 - 2 = 440.
                            float point = infoButtonLocations[1] -
                                    v.getContext().getResources().getDimension(R.dimen.list_cell_height_min) / 2 -
                                    v.getContext().getResources().getDimension(R.dimen.my_account_meal_selector_popover_image_margin) -
                                    v.getContext().getResources().getDimension(R.dimen.separator_height);
                            wmlp.y = (int) point;
                        } else {
                            //popover is above the info button
                            float showAbove = infoButtonLocations[1] - popoverHeight +
                                    v.getContext().getResources().getDimension(R.dimen.layout_padding_4dp) +
                                    v.getContext().getResources().getDimension(R.dimen.separator_height);
                            wmlp.y = (int) showAbove;
                        }

                        // The dialog assigns its arrow views in onCreate, which runs on the first
                        // show(). The arrows are therefore touched only after this call, because
                        // before it they are still null.
                        popupDialog.show();

                        //check if popover is displaying below the info button
                        if (hasRoomBelow(v, popoverHeight)) {
                            popupDialog.upArrow.setVisibility(View.VISIBLE);
                            popupDialog.downArrow.setVisibility(View.GONE);
                        } else {
                            //popover is above the info button
                            popupDialog.upArrow.setVisibility(View.GONE);
                            popupDialog.downArrow.setVisibility(View.VISIBLE);
                        }
                    }
                });
                holder.checkbox = (ImageView) convertView.findViewById(R.id.cell_list_meals_selection_checkbox);
                holder.checkbox.setVisibility(View.GONE);
                convertView.setTag(holder);
            } else {
                holder = (deserialize) convertView.getTag();
                final ImageView infoButton = holder.infoButton;
                // This is the same popover listener as in the inflate branch, set again so that it
                // uses this bind's position.
                infoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EntityLangContentCompanion popupDialog = new EntityLangContentCompanion(v.getContext(),
                                ((MealPreference) getItem(position)).getInfo());
                        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams wmlp = popupDialog.getWindow().getAttributes();
                        wmlp.gravity = Gravity.TOP | Gravity.START;
                        int[] infoButtonLocations = new int[2];
                        v.getLocationInWindow(infoButtonLocations);

                        float popoverHeight = v.getContext().getResources()
                                .getDimension(R.dimen.my_account_meal_selector_popover_height);

                        float popOverPosX = infoButtonLocations[0] +
                                infoButton.getWidth() +
                                v.getContext().getResources().getDimension(R.dimen.margin_text_field) -
                                ContextCompat.getDrawable(v.getContext(), R.drawable.shevron_white_left).getIntrinsicWidth() -
                                v.getContext().getResources().getDimension(R.dimen.layout_padding_8dp);
                        wmlp.x = (int) popOverPosX;

                        //check if popover is displaying below the info button
                        if (hasRoomBelow(v, popoverHeight)) {
                            float point = infoButtonLocations[1] -
                                    v.getContext().getResources().getDimension(R.dimen.list_cell_height_min) / 2 -
                                    v.getContext().getResources().getDimension(R.dimen.my_account_meal_selector_popover_image_margin) -
                                    v.getContext().getResources().getDimension(R.dimen.separator_height);
                            wmlp.y = (int) point;
                        } else {
                            //popover is above the info button
                            float showAbove = infoButtonLocations[1] - popoverHeight +
                                    v.getContext().getResources().getDimension(R.dimen.layout_padding_4dp) +
                                    v.getContext().getResources().getDimension(R.dimen.separator_height);
                            wmlp.y = (int) showAbove;
                        }

                        popupDialog.show();

                        //check if popover is displaying below the info button
                        if (hasRoomBelow(v, popoverHeight)) {
                            popupDialog.upArrow.setVisibility(View.VISIBLE);
                            popupDialog.downArrow.setVisibility(View.GONE);
                        } else {
                            //popover is above the info button
                            popupDialog.upArrow.setVisibility(View.GONE);
                            popupDialog.downArrow.setVisibility(View.VISIBLE);

                        }
                    }
                });
            }
            // The position is appended to the content descriptions, so row 3 becomes
            // "cell_list_meals_selection_item_name_3".
            convertView.setContentDescription("cell_list_meals_selection_item_name_" + position);
            // The check mark shows only when a selected code exists and equals this meal's code
            // ignoring case; for example "ABC" matches "abc".
            holder.checkbox.setVisibility(getKeyList != null &&
                    getKeyList.equalsIgnoreCase(meal.getCode()) ?
                    View.VISIBLE : View.GONE);
            holder.checkbox.setContentDescription("cell_list_meals_selection_checkbox_" + position);

            View separator = convertView.findViewById(R.id.separator_below_meal_item);
            // The separator is hidden only when the next entry is a header. For example, with 5
            // entries, position 3 checks entry 4, while position 4 has no next entry and keeps its
            // separator.
            if ((position + 1) <= getKeyOrBuilder.size() - 1) {
                MealPreference nextItem = (MealPreference) getKeyOrBuilder.get(position + 1);
                if (nextItem == null) {
                    separator.setVisibility(View.GONE);
                } else {
                    separator.setVisibility(View.VISIBLE);
                }
            } else {
                separator.setVisibility(View.VISIBLE);
            }


            holder.nameView.setText(meal.getName());
            return convertView;
        }
    }

    // true if the screen below the view has more room than the popover needs
    private static boolean hasRoomBelow(View view, float popoverHeight) {
        Display display = ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return size.y - location[1] > popoverHeight;
    }

    @Override
    public int getPositionForSection(int section) {
        retrieveFoodBeverageFlights.i("Section: %s", section);
        // The section index selects a name from Keyset, and getKeyCount maps that name to a start
        // position. An index outside Keyset throws, and so does a name missing from the map, when
        // its null Integer is unboxed.
        return getKeyCount.get(Keyset[section]);
    }

    @Override
    public int getSectionForPosition(int position) {
        // A linear scan finds the section whose start is at or before the position and whose next
        // start lies past it; the last section has no upper bound. This expects ascending starts.
        // For example, with starts [0,4,9], position 6 gives 1 and position 12 gives 2. A position
        // before every start, or an empty list, gives 0.
        for (int i = 0; i < getKeyOrBuilderList.size(); i++) {
            if (getKeyOrBuilderList.get(i) <= position && (i == getKeyOrBuilderList.size() - 1 || position < getKeyOrBuilderList.get(i + 1))) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        // The Keyset array itself is returned, not a copy.
        return Keyset;
    }



}
