/*
 * Owns the item selector screen inside its activity. It inflates the view, wires a controller to
 * it, and, as the controller's listener, turns each outcome into an activity result before closing
 * the activity with a slide-down animation. The activity must call the setters before the
 * fragment's view is created. The selectable items and the limit go to the controller in
 * onCreateView, while the remaining settings are pushed into the view in onStart.
 */
package com.quamevik.emirates.presentation.itemsselector;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.Selectable;
import com.quamevik.emirates.presentation.common.BaseFragment;

import java.util.ArrayList;

public class ItemSelectorFragment extends BaseFragment implements
        ItemSelectorController.Listener {

    private ItemSelectorView mItemSelectorView;

    private ItemSelectorController mItemSelectorController;

    private boolean mMultiSelection;

    private Selectable mSelectedItem;

    private ArrayList<Selectable> mSelectedItemList;

    private boolean mDisableLocator;

    private String mSearchTitle;

    private boolean mEnableSearchView;

    private String mSearchHint;

    private int mSelectionLimit;

    private ArrayList<Selectable> mSelectableItems;

    @Override public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first, before the view and controller are built.
        EmiratesModule.getInstance().inject(this);

        mItemSelectorView =
                (ItemSelectorView) inflater.inflate(
                        R.layout.item_selection_view, container, false);

        // The items and the limit are read only here, so setting them afterwards does not reach
        // the controller.
        mItemSelectorController =
                new ItemSelectorController(mItemSelectorView, this, mSelectableItems, mSelectionLimit);

        return mItemSelectorView;
    }

    /**
     * Reapplies the display settings each time the fragment starts, which is after onCreateView
     * has created the view.
     */
    @Override public void onStart() {
        super.onStart();
        mItemSelectorView.enableMultiSelection(mMultiSelection);
        mItemSelectorView.setSelectedItem(mSelectedItem);
        mItemSelectorView.setSelectedItem(mSelectedItemList);
        mItemSelectorView.setSearchTitle(mSearchTitle);
        mItemSelectorView.setSearchHint(mSearchHint);
        mItemSelectorView.setDisableLocator(mDisableLocator);
        mItemSelectorView.setEnableSearchView(mEnableSearchView);
    }

    public void enableMultiSelection(boolean isEnable) {
        mMultiSelection = isEnable;
    }

    public void setSelectedItem(Selectable selectedItem) {
        mSelectedItem = selectedItem;
    }

    public void setSelectedItem(ArrayList<Selectable> selectedItemList) {
        mSelectedItemList = selectedItemList;
    }

    /**
     * Wraps the single choice in a one-element list. The caller therefore reads ITEM_CODE as a
     * list in both modes and tells them apart by the result code.
     */
    @Override public void onReturnSelectedItemCode(Selectable item) {
        Intent intent = new Intent();
        ArrayList<Selectable> items = new ArrayList<Selectable>();
        items.add(item);
        intent.putExtra(ItemSelectorActivity.ITEM_CODE, items);
        getActivity().setResult(ItemSelectorActivity.ITEM_SELECTED_RESPONSE_CODE, intent);
        getActivity().finish();
        // Called after finish to replace the closing animation: there is no enter animation, and
        // the closing screen slides down.
        getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    /**
     * No result is set here, so the caller receives the default cancelled result.
     */
    @Override public void onExit() {
        getActivity().finish();
        getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    @Override
    public void onItemsSelected(ArrayList<Selectable> selectedItemCodeList) {
        Intent intent = new Intent();
        intent.putExtra(ItemSelectorActivity.ITEM_CODE, selectedItemCodeList);
        // The list comes from the adapter's name-keyed selection map, so its order follows that
        // map rather than the order shown on screen.
        getActivity().setResult(ItemSelectorActivity.MULTIPLE_ITEMS_SELECTED, intent);
        getActivity().finish();
        getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    public void setDisableLocator(boolean disableLocator) {
        this.mDisableLocator = disableLocator;
    }

    public void setSelectionLimit(int selectionLimit) {
        this.mSelectionLimit = selectionLimit;
    }

    public void setSearchHint(String searchHint) {
        this.mSearchHint = searchHint;
    }

    public void setSearchTitle(String searchTitle) {
        this.mSearchTitle = searchTitle;
    }

    public void setSelectableItems(ArrayList<Selectable> items) {
        this.mSelectableItems = items;
    }

    public void setEnableSearchView(boolean enableSearch) {
        this.mEnableSearchView = enableSearch;
    }

}
