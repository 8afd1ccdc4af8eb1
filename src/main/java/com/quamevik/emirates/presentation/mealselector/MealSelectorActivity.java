/*
 * Hosts a MealSelectorFragment in a single container, passing it options read from the launching
 * intent: the multi-selection flag, search title, selectable categories, selection limit and
 * preselected meal or meals. The fragment finishes this activity with MEAL_SELECTED_RESPONSE_CODE
 * or MULTIPLE_MEALS_SELECTED as the result code, with the chosen meals as a list under
 * SELECTED_ITEM.
 */
package com.quamevik.emirates.presentation.mealselector;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;
import com.quamevik.emirates.domain.MealPreferenceCategory;
import com.quamevik.emirates.presentation.common.BaseActivity;

import java.util.ArrayList;

/**
 * Main Activity for Meal Selection.
 */
public class MealSelectorActivity extends BaseActivity {
    /**
     * Result code for a multi-selection. SELECTED_ITEM is used both for the incoming preselection
     * and for the returned list.
     */
    public static final int MULTIPLE_MEALS_SELECTED = 232;
    public static final int MEAL_REQUEST_CODE = 1005;
    public static final int MEAL_SELECTED_RESPONSE_CODE = 2;
    public static final String SELECTED_ITEM = "selected_item";
    public static final String ENABLE_MULTIPLE_SELECTION = "enable_multiple_selection";
    public static final String SEARCH_TITLE = "search_title";
    public static final String SELECTION_LIMIT = "selection_limit";
    public static final String SELECTABLE_ITEMS = "seletable_items";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.single_fragment_container);
        boolean enableMultiSelection = getIntent().getBooleanExtra(ENABLE_MULTIPLE_SELECTION, false);
        // A missing title becomes an empty string.
        String searchTitle = getIntent().getStringExtra(SEARCH_TITLE) != null ? getIntent().getStringExtra(SEARCH_TITLE) : "";
        ArrayList<MealPreferenceCategory> selectableItems = new ArrayList<>();
        // A missing extra leaves an empty category list instead of null.
        if (getIntent().getSerializableExtra(SELECTABLE_ITEMS) != null) {
            selectableItems = (ArrayList<MealPreferenceCategory>) getIntent().getSerializableExtra(SELECTABLE_ITEMS);
        }
        MealPreference selectedItem = null;
        ArrayList<MealPreference> selectedItems = null;

        // In multi mode SELECTED_ITEM is read as a serializable list, otherwise as a single
        // Parcelable meal. The value for the other mode stays null.
        if (enableMultiSelection) {
            selectedItems = (ArrayList<MealPreference>) getIntent().getSerializableExtra(SELECTED_ITEM);
        } else {
            selectedItem = getIntent().getParcelableExtra(SELECTED_ITEM);
        }

        // The fragment is added only on first creation. After recreation, the FragmentManager
        // restores the existing fragment, which reloads its fields from saved state.
        if (savedInstanceState == null) {

            MealSelectorFragment fragment = new MealSelectorFragment();
            fragment.setSelectedItem(selectedItem);
            fragment.setSelectedItem(selectedItems);
            fragment.setSelectableItems(selectableItems);
            // Defaults to 0, which the controller treats as no limit.
            fragment.setSelectionLimit(getIntent().getIntExtra(SELECTION_LIMIT, 0));
            fragment.setSearchTitle(searchTitle);
            fragment.enableMultiSelection(enableMultiSelection);

            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment,
                            fragment.getFragmentDefaultTag()).commit();
        }
    }
}
