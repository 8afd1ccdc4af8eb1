/*
 * Connects a PickerView to a PickerListAdapter and reports outcomes to its Listener. The
 * constructor builds the adapter from the item list, binds it to the view and registers itself for
 * clicks, search text and close events. Search text goes to the adapter's filter, and a tapped
 * row's item is returned through onReturnSelectedCode. The adapter's selection callback scrolls
 * the view to the selected entry.
 */
package com.dalrobex.presentation.picker;

import android.view.View;
import android.widget.AdapterView;

import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.google.common.base.Preconditions;

import java.util.ArrayList;

public class PickerController implements PickerView.Listener, AdapterView.OnItemClickListener, PickerListAdapter.onItemIndexingCompleted {

    private final Listener mListener;
    private final PickerView mView;
    private final PickerListAdapter mCountryListAdapter;

    PickerController(TridionTripsUtils tridionTripsUtils, ItemsListTranslationProvider itemsListTranslationProvider, final PickerView aView, final Listener aListener, ArrayList<String> allCountries, String selectedCountry, String title, String hint, int pickerType, boolean aIsNotShowSubHeader) {
        mView = Preconditions.checkNotNull(aView, "PickerView cannot be null");
        mListener = Preconditions.checkNotNull(aListener, "Listener cannot be null");

        // Credit-card mode hides the scroll bar and is then replaced before the adapter is built,
        // so the adapter never receives PICKER_CREDITCARD.
        if(pickerType == PickerConstant.PICKER_CREDITCARD) {
            mView.hideScrollBar();
            pickerType = PickerConstant.PICKER_GENERAL; // credit cards are listed like a general picker
        }
        // init list
        mCountryListAdapter = new PickerListAdapter(itemsListTranslationProvider, tridionTripsUtils, aView.getContext(), allCountries, selectedCountry, pickerType, this);
        mView.setListViewAdapter(mCountryListAdapter);
        // The flag is set after the adapter is attached, and notifyDataSetChanged then rebinds the
        // rows so that PickerCellView reads the new value.
        mCountryListAdapter.setIsNotShowSubHeader(aIsNotShowSubHeader);
        mCountryListAdapter.notifyDataSetChanged();

        mView.setOnItemClickListener(this);
        mView.setViewListener(this);
        mView.setTitleAndHint(title, hint);
    }

    @Override
    public void onCloseButtonTouched() {
        mListener.onExit();
    }

    @Override
    public void onSearchTextChanged(String aSearchText) {
        if (aSearchText.length() > 0) {
            mCountryListAdapter.getFilter().filter(aSearchText);
        } else {
            mCountryListAdapter.getFilter().filter("");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's item is converted with toString and passed on unchanged; PickerFragment stores
        // it under PICKER_CODE_SELECTED in the activity result.
        String selectedCode = mCountryListAdapter.getItem(position).toString();
        mListener.onReturnSelectedCode(selectedCode);
    }

    public void dispose() {
        mView.dispose();
    }

    @Override
    public void onCurrentSelectedItemUpdate(int selectedIndex) {
        mView.moveToSelectedPosition(selectedIndex);
    }

    /**
     * Implemented by PickerFragment: onExit runs when the close button is touched, and
     * onReturnSelectedCode runs when a row is tapped.
     */
    public interface Listener {
        void onExit();

        void onReturnSelectedCode(String selectedCountry);
    }
}
