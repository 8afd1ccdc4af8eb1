/*
 * List adapter over an array of passport records. It builds one PassportPanel per entry, showing
 * the nationality as a country name, a primary label for the preferred passport, the number and
 * the expiry date. The entry whose sequence number matches the one given at construction gets a
 * tick icon. Injection in the constructor supplies the localized text lookup.
 */
package com.quamevik.emirates.presentation.mytrips.api.mypassports;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;
import com.quamevik.emirates.presentation.custom.component.PassportPanel;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.Locale;

import javax.inject.Inject;

public class MyPassportListAdapter extends BaseAdapter {

    @Inject
    protected ITridionManager mTridionManager;
    private Context mContext;
    private SkywardsProfileDTO.PassportDetails.PassportDetail[] mPassports;
    /**
     * Compared against each passport's sequenceNumber, not its position, so the tick follows the
     * record whatever the array order.
     */
    private int mPreviouslySelectedPassportSequenceNumber;

    public MyPassportListAdapter(Context context, SkywardsProfileDTO.PassportDetails.PassportDetail[] passports, int passportSequenceNumber) {
        EmiratesModule.getInstance().inject(this);
        mContext = context;
        mPassports = passports;
        mPreviouslySelectedPassportSequenceNumber = passportSequenceNumber;
    }

    @Override
    public int getCount() {
        // The array must be non-null; an empty array gives an empty list.
        return mPassports.length;
    }

    @Override
    public Object getItem(int position) {
        return mPassports[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are only stable while the array order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertionView, ViewGroup parent) {
        SkywardsProfileDTO.PassportDetails.PassportDetail passport = mPassports[position];
        // A fresh panel is built on every call.
        PassportPanel passportPanel = new PassportPanel(mContext);
        String isPrimary = "";
        // "Y" is matched without regard to case. A null or any other value leaves the primary
        // label empty.
        if (passport.preferred != null && passport.preferred.equalsIgnoreCase("Y")) {
            isPrimary = mTridionManager.getValueForTridionKey("common.passport.primary");
        }

        // expiryDate must be non-null, because its value field is read directly.
        passportPanel.setPassportDetails(getFullCountryNameFor(passport.nationality), isPrimary, passport.passportNumber, passport.expiryDate.value, null);
        if (mPreviouslySelectedPassportSequenceNumber == passport.sequenceNumber) {
            passportPanel.setImagePassportOptionImage(R.drawable.icn_agree_actionbar);
        } else {
            passportPanel.hideImagePassportOption();
        }
        return passportPanel;
    }

    private String getFullCountryNameFor(String countryCode) {
        // An empty language code with a country code gives that country's name in the default
        // locale, for example "FR" gives "France" under an English locale. Where no localized name
        // exists, the lookup falls back to the English name and finally to the code itself.
        Locale locale = new Locale("", countryCode);
        return locale.getDisplayCountry();
    }
}
