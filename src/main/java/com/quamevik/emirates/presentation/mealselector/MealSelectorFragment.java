/*
 * Holds the meal selector's options, which the activity sets through the setters before the
 * fragment is added, and saves and restores them across recreation. onCreateView inflates the
 * MealSelectorView and builds the controller from the categories and limit. onStart pushes the
 * mode, preselection and title into the view. As the controller's listener, the fragment finishes
 * the activity with a result intent carrying the chosen meals under SELECTED_ITEM, or finishes
 * without a result on exit. Each exit uses the same slide-down animation.
 */
package com.quamevik.emirates.presentation.mealselector;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;
import com.quamevik.emirates.domain.MealPreferenceCategory;
import com.quamevik.emirates.presentation.common.BaseFragment;

import java.util.ArrayList;

/**
 * This file MealSelectorFragment extends BaseFragment.
 */
public class MealSelectorFragment extends BaseFragment implements MealSelectorController.Listener {

    /* Fields */
    private MealSelectorController mMealSelectorController;
    private MealSelectorView mMealSelectorView;
    /**
     * Preselection for single mode; mSelectedItemList plays that role in multi mode. Either one
     * may be null.
     */
    private MealPreference mSelectedItem;
    private ArrayList<MealPreference> mSelectedItemList;
    private int mSelectionLimit;
    private ArrayList<MealPreferenceCategory> mSelectableItems;
    private String mSearchTitle;
    private boolean mMultiSelection;

    /**
     * Bundle keys used only by onSaveInstanceState and onCreateView.
     */
    private static final String STATE_SELECTED_ITEM = "state_selected_item";
    private static final String STATE_SELECTED_ITEM_LIST = "state_selected_item_list";
    private static final String STATE_SELECTION_LIMIT = "state_selection_limit";
    private static final String STATE_SELECTABLE_ITEMS = "state_selectable_items";
    private static final String STATE_SEARCH_TITLE = "state_search_title";
    private static final String STATE_MULTI_SELECTION = "state_multi_selection";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_SELECTED_ITEM, mSelectedItem);
        // Both lists are stored as Parcelable array lists, so their element types must be
        // Parcelable.
        outState.putParcelableArrayList(STATE_SELECTED_ITEM_LIST, mSelectedItemList);
        outState.putInt(STATE_SELECTION_LIMIT, mSelectionLimit);
        outState.putParcelableArrayList(STATE_SELECTABLE_ITEMS, mSelectableItems);
        outState.putString(STATE_SEARCH_TITLE, mSearchTitle);
        outState.putBoolean(STATE_MULTI_SELECTION, mMultiSelection);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The selection-limit key marks a bundle written by onSaveInstanceState. Without it, the
        // fields keep the values given through the setters.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_SELECTION_LIMIT)) {
            mSelectedItem = savedInstanceState.getParcelable(STATE_SELECTED_ITEM);
            mSelectedItemList = savedInstanceState.getParcelableArrayList(STATE_SELECTED_ITEM_LIST);
            mSelectionLimit = savedInstanceState.getInt(STATE_SELECTION_LIMIT);
            mSelectableItems = savedInstanceState.getParcelableArrayList(STATE_SELECTABLE_ITEMS);
            mSearchTitle = savedInstanceState.getString(STATE_SEARCH_TITLE);
            mMultiSelection = savedInstanceState.getBoolean(STATE_MULTI_SELECTION);
        }
        EmiratesModule.getInstance().inject(this);
        mMealSelectorView = (MealSelectorView) inflater.inflate(R.layout.meal_selection_view, container, false);
        // The controller receives the items and limit only here, so setter calls made after the
        // view exists do not reach it.
        mMealSelectorController = new MealSelectorController(mMealSelectorView, this, mSelectableItems, mSelectionLimit);
        return mMealSelectorView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the view's mode, selection and title are reapplied from these
        // fields each time.
        mMealSelectorView.enableMultiSelection(mMultiSelection);
        mMealSelectorView.setSelectedItem(mSelectedItem);
        // Both overloads are called. In practice one argument is null, depending on the mode.
        mMealSelectorView.setSelectedItem(mSelectedItemList);
        mMealSelectorView.setSearchTitle(mSearchTitle);
    }

    public void enableMultiSelection(boolean multiSelection) {
        mMultiSelection = multiSelection;
    }

    public void setSelectedItem(MealPreference selectedItem) {
        mSelectedItem = selectedItem;
    }

    public void setSelectedItem(ArrayList<MealPreference> selectedItem) {
        mSelectedItemList = selectedItem;
    }

    @Override
    public void onReturnSelectedItemCode(MealPreference selectedItem) {
        // The single choice is wrapped in a one-element list, so the caller always reads a list.
        // Only the result code differs: 2 here, 232 for multi-selection.
        Intent intent = new Intent();
        ArrayList<MealPreference> selectedItemList = new ArrayList<>();
        selectedItemList.add(selectedItem);
        intent.putExtra(MealSelectorActivity.SELECTED_ITEM, selectedItemList);
        getActivity().setResult(MealSelectorActivity.MEAL_SELECTED_RESPONSE_CODE, intent);
        getActivity().finish();
        // No enter animation (0); the closing activity slides down.
        getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    @Override
    public void onExit() {
        // No result is set, so the caller receives the default canceled result.
        getActivity().finish();
        getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    @Override
    public void onItemsSelected(ArrayList<MealPreference> selectedItems) {
        Intent intent = new Intent();
        intent.putExtra(MealSelectorActivity.SELECTED_ITEM, selectedItems);
        getActivity().setResult(MealSelectorActivity.MULTIPLE_MEALS_SELECTED, intent);
        getActivity().finish();
        getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    public void setSelectionLimit(int selectionLimit) {
        // 0 means unlimited; it must be set before onCreateView to reach the controller.
        mSelectionLimit = selectionLimit;

    }

    public void setSelectableItems(ArrayList<MealPreferenceCategory> selectableItems) {
        mSelectableItems = selectableItems;
    }

    public void setSearchTitle(String searchTitle) {
        mSearchTitle = searchTitle;
    }
}
