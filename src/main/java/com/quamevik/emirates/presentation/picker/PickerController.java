/*
 * Connects a PickerView to a filterable PickerListAdapter and reports results through Listener.
 * Search text and nearest-airport results both drive the adapter's filter. A list tap returns that
 * item's text as the selected code, and the adapter's indexing callback scrolls the view to the
 * selection. The constructor registers this instance as the view's item-click and view listener.
 */
package com.quamevik.emirates.presentation.picker;

import android.view.View;
import android.widget.AdapterView;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveNearestAirportsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.presentation.UIUtil.CommonUtils;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class PickerController implements AdapterView.OnItemClickListener, PickerListAdapter.onItemIndexingCompleted, PickerView.Listener {

    /**
     * Callbacks to the owner: the chosen code after a tap, or exit when the close button is
     * touched.
     */
    public interface Listener {
        void onReturnSelectedCode(String code);

        void onExit();
    }

    private final PickerView mView;
    private final Listener mListener;

    /**
     * Stored after the credit-card remap, so it never holds PICKER_CREDITCARD.
     */
    private int pickerType;
    private final PickerListAdapter mCountryListAdapter;

    @Inject
    protected TridionTripsUtils mTridionTripsUtils;

    public PickerController(PickerView view, final Listener listener, final ArrayList<String> list, String selectedCode, String title, String hint, int pickerType,
                            boolean isNotShowSubHeader) {
        mView = Preconditions.checkNotNull(view, "PickerView cannot be null");
        mListener = Preconditions.checkNotNull(listener, "Listener cannot be null");
        /* Inject EmiratesModule to PickerController */
        EmiratesModule.getInstance().inject(this);

        // Credit-card pickers behave as general lists with the scroll bar hidden. The remap
        // happens before the adapter is built, so the adapter gets PICKER_GENERAL.
        if (pickerType == PickerConstant.PICKER_CREDITCARD) {
            mView.hideScrollBar(true);
            pickerType = PickerConstant.PICKER_GENERAL;
        }

        this.pickerType = pickerType;
        mCountryListAdapter = new PickerListAdapter(view.getContext(), list, selectedCode, this.pickerType, this);
        mView.setListViewAdapter(mCountryListAdapter);
        mCountryListAdapter.setIsNotShowSubHeader(isNotShowSubHeader);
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
    public void onSearchTextChanged(String s) {
        // An empty query still calls the filter, passing an empty string rather than skipping the
        // call.
        if (s.length() > 0) {
            mCountryListAdapter.getFilter().filter(s);
        } else {
            mCountryListAdapter.getFilter().filter("");
        }
    }

    @Override
    public void onPickerViewGetNearestAirport(RetrieveNearestAirportsDTO nearestAirportsDTO) {
        RetrieveNearestAirportsDTO.Response.FlyDomainObject.NearestAirportVOs[] nearestAirportVOs = nearestAirportsDTO.response.flyDomainObject.nearestAirportVOs;
        // Only the first nearest airport is used; an empty array changes nothing.
        if (nearestAirportVOs.length > 0) {
            if (pickerType == PickerConstant.PICKER_CURRENCY) {
                // The airport's IATA code is looked up in the location data, and only a
                // case-insensitive match with the returned airportCode is kept. For example, "DXB"
                // matching "dxb" filters by the currency of that location's countryCode.
                LocationsDTO.LocationDetails mlocationDTO = mTridionTripsUtils.getLocation(nearestAirportVOs[PickerConstant.LIST_FIRST_ELEMENT].iATACode);
                if (!nearestAirportVOs[PickerConstant.LIST_FIRST_ELEMENT].iATACode.equalsIgnoreCase(mlocationDTO.airportCode)) {
                    mlocationDTO = null;
                }
                if (mlocationDTO != null) {
                    mCountryListAdapter.getFilter().filter(EkUtility.getCurrencyCodeByCountryCode(mlocationDTO.countryCode));
                }
            } else if (pickerType == PickerConstant.PICKER_GENERAL_LOC) {
                // Location pickers filter by the airport's city name.
                mCountryListAdapter.getFilter().filter(nearestAirportVOs[PickerConstant.LIST_FIRST_ELEMENT].city);
            } else {
                // Other types filter by the airport's country, converted from name to a two-letter
                // ISO code and then to a localized country name.
                mCountryListAdapter.getFilter().filter(EkUtility.getLocalizedCountryName(CommonUtils.getCountryIso2FromCountryName(nearestAirportVOs[PickerConstant.LIST_FIRST_ELEMENT].country)));
            }
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The position goes straight to the adapter, so the returned code is that adapter item's
        // toString.
        final String selectedCode = mCountryListAdapter.getItem(position).toString();
        mListener.onReturnSelectedCode(selectedCode);
    }

    @Override
    public void onCurrentSelectedItemUpdate(int index) {
        // Called by the adapter when indexing completes, to scroll the list to the selected item's
        // index.
        mView.moveToSelectedPosition(index);
    }

}
