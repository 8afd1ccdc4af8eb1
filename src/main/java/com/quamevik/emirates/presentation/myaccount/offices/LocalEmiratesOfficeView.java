/*
 * Country button, city button and office list inflated from one layout, with package-private
 * setters and getters the controller uses to read and change them. The button texts act as the
 * screen's state: the selected country and city are read back from what the buttons display.
 * renderWithTridion must run before setCityClickListener, because the latter restores the city
 * label to the text the former stores.
 */
package com.quamevik.emirates.presentation.myaccount.offices;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.tridion.ITridionManager;

public class LocalEmiratesOfficeView extends LinearLayout {

    private String mCountryCode;

    public static final String TRIDION_CHOOSE_CITY = "choose_city";

    private ListView mOfficeListView;

    private Button mCountryButton;

    private Button mCityButton;

    private static final String TRIDION_CHOOSE_COUNTRY = "choose_country";

    private String mChooseCityLabel;

    /**
     * Every constructor calls init, so the children exist whether the view is built in code or
     * inflated from XML.
     */
    public LocalEmiratesOfficeView(Context context) {
        super(context);
        init();
    }

    public LocalEmiratesOfficeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LocalEmiratesOfficeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Inflates the layout into this view itself, so the findViewById calls below search its
        // own children.
        inflate(getContext(), R.layout.frag_account_localoffice, this);
        mCountryButton = (Button) findViewById(R.id.localemiratesOffice_button_country);
        mCityButton = (Button) findViewById(R.id.localemiratesOffice_button_city);
        mOfficeListView = (ListView) findViewById(R.id.localOffice_ListView);
    }

    void renderWithTridion(ITridionManager tridionManager) {
        mCountryButton.setText(tridionManager.getValueForTridionKey(TRIDION_CHOOSE_COUNTRY));
        // Kept so setCityClickListener can put the choose-city text back later.
        mChooseCityLabel = tridionManager.getValueForTridionKey(TRIDION_CHOOSE_CITY);
        mCityButton.setText(mChooseCityLabel);
    }

    void setCountryName(String country) {
        mCountryButton.setText(country);
    }

    void setCityName(String city) {
        mCityButton.setText(city);
    }

    String getSelectedCity() {
        return mCityButton.getText().toString();
    }

    String getSelectedCountry() {
        // Trimmed because the controller uses this text as a country key in its map; the city
        // getter is not trimmed.
        return mCountryButton.getText().toString().trim();
    }

    void setListAdapter(OfficeAdapter adapter) {
        mOfficeListView.setAdapter(adapter);
    }

    void setCountryClickListener(com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener onClickListener) {
        mCountryButton.setOnClickListener(onClickListener);
    }

    /**
     * Resets the city label; the city button is clickable only when enabled is true.
     *
     * @param onClickListener
     * @param enabled
     */
    void setCityClickListener(com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener onClickListener, boolean enabled) {
        // A null listener removes the click handler, so with enabled false taps on the city button
        // do nothing.
        mCityButton.setOnClickListener(!enabled ? null : onClickListener);
        mCityButton.setText(mChooseCityLabel);
    }
}
