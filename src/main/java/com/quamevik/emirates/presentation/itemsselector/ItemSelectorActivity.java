/*
 * Hosts an item picker in a single fragment container. It reads its whole configuration from the
 * launching intent and hands it to an ItemSelectorFragment: the selectable list, the preselected
 * items, the search title and hint, a selection limit, and flags for multi-selection, the search
 * view and the locator. The fragment later reports the chosen items back through the result codes
 * and the ITEM_CODE extra declared here, with ITEM_REQUEST_CODE available to callers as the
 * request code.
 */
package com.quamevik.emirates.presentation.itemsselector;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.domain.Selectable;
import com.quamevik.emirates.presentation.common.BaseActivity;

import java.util.ArrayList;

public class ItemSelectorActivity extends BaseActivity {

    /**
     * Result code set when one item is picked in single-selection mode.
     */
    public static final int ITEM_SELECTED_RESPONSE_CODE = 1;

    /**
     * Result code set when the select button confirms a multi-selection.
     */
    public static final int MULTIPLE_ITEMS_SELECTED = 231;

    public static final String ENABLE_MULTIPLE_SELECTION = "enable_multiple_selection";

    /**
     * Extra key used in both directions: as input it holds the preselected items and as output the
     * chosen items, in each case as a list.
     */
    public static final String ITEM_CODE = "item_code";

    public static final String DISABLE_LOCATOR = "disable_locator";

    public static final String SEARCH_TITLE = "search_title";

    public static final String SEARCH_HINT = "search_hint";

    public static final String SELECTION_LIMIT = "selection_limit";

    public static final String ENABLE_SEARCH_VIEW = "enable_search_view";

    public static final String SELECTABLE_ITEMS = "seletable_items";

    public static final int ITEM_REQUEST_CODE = 1005;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.single_fragment_container);

        boolean isMultiSelectionMode =
           getIntent().getBooleanExtra(ENABLE_MULTIPLE_SELECTION, false);

        boolean isEnableSearchView =
                getIntent().getBooleanExtra(ENABLE_SEARCH_VIEW, true);

        String searchTitle = "";

        if (getIntent().getStringExtra(SEARCH_TITLE) != null) {
            searchTitle = getIntent().getStringExtra(SEARCH_TITLE);
        }

        boolean disableLocator =
                getIntent().getBooleanExtra(DISABLE_LOCATOR, false);

        String searchHint = "";
        if (getIntent().getStringExtra(SEARCH_HINT) != null) {
            searchHint = getIntent().getStringExtra(SEARCH_HINT);
        }

        // Zero, the default, lets any number of items be chosen, because the controller only caps
        // additions when the limit is not zero.
        int selectionLimit = getIntent().getIntExtra(SELECTION_LIMIT, 0);

        ArrayList<Selectable> items = new ArrayList<Selectable>();
        if (getIntent().getSerializableExtra(SELECTABLE_ITEMS) != null) {
            items =
                   (ArrayList<Selectable>) getIntent()
                            .getSerializableExtra(SELECTABLE_ITEMS);
        }

        ArrayList<Selectable> selectedItemList = null;
        Selectable selectedItem = null;

        // Both modes read the same list extra. Single mode keeps only the list's first element as
        // the preselected item and clears the list, so the fragment receives exactly one of the
        // two forms.
        if (isMultiSelectionMode) {
            selectedItemList =
                    (ArrayList<Selectable>) getIntent()
                    .getSerializableExtra(ITEM_CODE);
        } else {
            selectedItemList =
                    (ArrayList<Selectable>) getIntent()
                    .getSerializableExtra(ITEM_CODE);
            selectedItem = selectedItemList.get(0);
            selectedItemList = null;

        }

        // On recreation the fragment manager restores the fragment it already holds, so adding one
        // here again would stack a second copy.
        if (null == savedInstanceState) {
            ItemSelectorFragment fragment = new ItemSelectorFragment();
            fragment.setSelectedItem(selectedItem);
            fragment.setSelectedItem(selectedItemList);
            fragment.setSelectableItems(items);
            fragment.setDisableLocator(disableLocator);
            fragment.setSelectionLimit(selectionLimit);
            fragment.setSearchTitle(searchTitle);
            fragment.setSearchHint(searchHint);
            fragment.setEnableSearchView(isEnableSearchView);
            fragment.enableMultiSelection(isMultiSelectionMode);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container,
                            fragment, fragment.getFragmentDefaultTag()).commit();
        }
    }

}
