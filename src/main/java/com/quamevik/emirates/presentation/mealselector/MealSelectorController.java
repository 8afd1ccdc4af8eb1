/*
 * Connects MealSelectorView events to the host's Listener. The constructor registers this
 * controller as the view's listener and installs a list adapter built from the categories. Close,
 * confirm and single-item taps are forwarded unchanged. For multi-selection, it keeps the view's
 * selected set within mSelectionLimit and sets each check box to match.
 */
package com.quamevik.emirates.presentation.mealselector;

import android.widget.CheckBox;
import android.widget.Toast;

import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;
import com.quamevik.emirates.domain.MealPreferenceCategory;

import java.util.ArrayList;

/**
 * Controller class for handling the Controller events of the Meal Selector page.
 */
public class MealSelectorController implements MealSelectorView.Listener {

    private final MealSelectorView mView;
    private final Listener mListener;
    private ArrayList<MealPreferenceCategory> mMealPrefferenceCategories;
    /**
     * 0 means no limit on how many meals may be selected.
     */
    private int mSelectionLimit;

    /**
     * Implemented by the host fragment, which ends the activity with a result.
     */
    public interface Listener {
        void onExit();

        void onReturnSelectedItemCode(MealPreference selectedItem);

        void onItemsSelected(ArrayList<MealPreference> selectedItems);
    }

    /**
     * Constructor.
     */
    public MealSelectorController(MealSelectorView view,
                                  Listener listener, ArrayList<MealPreferenceCategory> mealPrefferenceCategories, int selectionLimit) {
        mView = view;
        mListener = listener;
        mMealPrefferenceCategories = mealPrefferenceCategories;
        mSelectionLimit = selectionLimit;
        mView.setViewListener(this);

        MealSelectorListAdapter adapter = new MealSelectorListAdapter(mView.getContext(), mMealPrefferenceCategories);
        mView.updateMealSelectorListAdapter(adapter);
    }

    @Override
    public void onCloseButtonTouched() {
        mListener.onExit();
    }

    @Override
    public void onSelectButtonTouched() {
        // Returns whatever list the view currently holds as selected.
        mListener.onItemsSelected(mView.getSelectedItemList());
    }

    @Override
    public void onMultipleSelectionItemTouched(MealPreference selectedItem, CheckBox checkbox) {
        // Selection is keyed by meal name. Tapping an already selected meal removes it and
        // unchecks its box.
        if (selectedItem != null && mView.isItemSelected(selectedItem.getName())) {
            mView.removeSelectedItem(selectedItem.getName());
            checkbox.setChecked(false);

        } else if ((selectedItem != null) && (mSelectionLimit == 0 || (mView.getSelectedItemSize() < mSelectionLimit))) {
            // Added when the limit is 0 or not yet reached. For example, with a limit of 3 and 2
            // selected, a third meal is accepted.
            mView.addSelectedItem(selectedItem.getName(), selectedItem);
            checkbox.setChecked(true);
        } else {
            // Reached when the limit is full or the item is null. With a limit of 3 and 3
            // selected, the box is unchecked and the toast reads "maximum of 3 items".
            checkbox.setChecked(false);
            Toast.makeText(checkbox.getContext(), "You can only select maximum of " + Integer.toString(mSelectionLimit) + " items", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSingleSelectionItemTouched(MealPreference selectedItem) {
        mListener.onReturnSelectedItemCode(selectedItem);
    }
}
