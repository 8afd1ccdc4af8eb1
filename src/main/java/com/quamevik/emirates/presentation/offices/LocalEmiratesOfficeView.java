/*
 * Layout for the local offices screen, holding a country button, a city button and an office list.
 * Every constructor inflates the same layout into this view and caches the three children. The
 * button texts double as the current selection, which getSelectedCountry and getSelectedCity read
 * back.
 */
package com.quamevik.emirates.presentation.offices;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalrobex.ek.android.R;

import common.ActionBarListener;
import common.LocalEmiratesOfficeAdapter;
import common.ViewUtils;

public class LocalEmiratesOfficeView extends LinearLayout {

    public Button cityButton, countryButton;
    private ListView listView;
    /**
     * Not set in this class. The fragment writes it to the city button after a country is picked.
     */
    public String defaultCityName;

    public LocalEmiratesOfficeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews();
    }

    public LocalEmiratesOfficeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public LocalEmiratesOfficeView(Context context) {
        super(context);

        initViews();
    }

    private void initViews() {
        inflate(getContext(), 2131492997, this);

        countryButton = (Button) findViewById(R.id.localemiratesOffice_button_country);
        cityButton = (Button) findViewById(R.id.localemiratesOffice_button_city);
        listView = (ListView) findViewById(R.id.localOffice_ListView);
    }

    public void setCountryName(String name) {
        countryButton.setText(name);
    }
    public void setCityName(String name) {cityButton.setText(name); }
    public void setListAdapter(LocalEmiratesOfficeAdapter adapter) {this.listView.setAdapter(adapter);}

    public void setCountryClickListener(ActionBarListener actionBarListener) {
        ViewUtils.setListener(countryButton, actionBarListener);
    }

    /**
     * Package-private and returned untrimmed, unlike getSelectedCountry, which trims so
     * surrounding spaces do not change the offices lookup key.
     */
    String getSelectedCity() {
        return cityButton.getText().toString();
    }

    public String getSelectedCountry() {
        return countryButton.getText().toString().trim();
    }
}
