/*
 * Mediates between the selector view and its owner. It builds the list adapter from the given
 * items, receives touch events from the view, keeps a multi-selection within the limit, and
 * forwards exits and choices to the Listener.
 */
package com.quamevik.emirates.presentation.itemsselector;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.Toast;

import com.quamevik.emirates.domain.Selectable;

import java.util.ArrayList;

public class ItemSelectorController implements ItemSelectorView.Listener {

    private final ItemSelectorView mView;

    private final Listener mListener;
    private ArrayList<Selectable> mSelectableItems;
    private int mSelectionLimit;

    public ItemSelectorController(ItemSelectorView view, Listener listener,
                                  ArrayList<Selectable>  items,
                                 int selectionLimit) {
        mView = view;
        mListener = listener;
        mSelectableItems = items;
        mSelectionLimit = selectionLimit;

        mView.setViewListener(this);
        mView.updateItemSelectorListAdapter(createListAdapter(view.getContext()));

    }

    private ItemSelectorListAdapter createListAdapter(Context context) {
        return new ItemSelectorListAdapter(context, mSelectableItems);
    }

    @Override public void onCloseButtonTouched() {
        mListener.onExit();
    }

    @Override public void onSelectButtonTouched() {
        mListener.onItemsSelected(mView.getSelectedItemList());
    }

    /**
     * Toggles an item in the view's selection, which is keyed by name. Removing is always possible
     * because that branch is tested first. Adding is allowed when the limit is 0 or the current
     * count is below it; with a limit of 3 and three items chosen, a fourth touch leaves its box
     * unchecked and shows the toast.
     */
    @Override public void onMultipleSelectionItemTouched(Selectable item,
                                                         CheckBox checkBox) {
        if (item != null && mView.isItemSelected(item.getName())) {
            mView.removeSelectedItem(item.getName());
            checkBox.setChecked(false);
        } else if (item != null && (mSelectionLimit == 0
                || mView.getSelectedItemSize() < mSelectionLimit)) {
            mView.addSelectedItem(item.getName(), item);
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
            Toast.makeText(
                    checkBox.getContext(),
                    "You can only select maximum of "
                            + Integer.toString(mSelectionLimit) + " items",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Single mode has no confirm step, so the first touch returns the item at once.
     */
    @Override public void onSingleSelectionItemTouched(Selectable item) {
        mListener.onReturnSelectedItemCode(item);
    }

    /**
     * Implemented by the owner, which turns these outcomes into an activity result.
     */
    public interface Listener {

        void onExit();

        void onItemsSelected(ArrayList<Selectable> selectedItemCodeList);

        void onReturnSelectedItemCode(Selectable item);

    }

}
