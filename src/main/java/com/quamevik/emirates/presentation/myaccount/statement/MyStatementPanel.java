/*
 * Shows one statement entry as a card. Every constructor calls init, which inflates the card
 * layout into this LinearLayout, applies fonts and caches the value text views that the setters
 * fill. Mile values pass through EkUtility.convertIntegerIntoCommaFormat before they are
 * displayed. The two mile labels are not cached; setStatementTridionData looks them up by id on
 * each call.
 */
package com.quamevik.emirates.presentation.myaccount.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.common.EkUtility;

public class MyStatementPanel extends LinearLayout {

    private TextView mDate;
    private TextView mTransactionDetails;
    private TextView mSkywardsMiles;
    private TextView mTierMiles;
    private TextView mCompany;

    public MyStatementPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MyStatementPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyStatementPanel(Context context) {
        super(context);
        init();
    }

    /**
     * inflate attaches the card layout to this view, which is why findViewById can then find its
     * children. Date, company and both mile values get the medium font, and the transaction
     * details get the light font.
     */
    protected void init() {
        inflate(getContext(), R.layout.mystatement_card_layout, this);
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM,
                    (TextView) findViewById(R.id.statement_textView_date),
                    (TextView) findViewById(R.id.statement_textView_company));
        mDate = (TextView) findViewById(R.id.statement_textView_date);
        mCompany = ((TextView) findViewById(R.id.statement_textView_company));
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT,
                ((TextView) findViewById(R.id.statement_textView_transactionDetails)));
        mTransactionDetails = ((TextView) findViewById(R.id.statement_textView_transactionDetails));
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM,
                ((TextView) findViewById(R.id.statement_textView_skywardsMiles)),
                ((TextView) findViewById(R.id.statement_textView_tierMiles)));
        mSkywardsMiles = ((TextView) findViewById(R.id.statement_textView_skywardsMiles));
        mTierMiles = ((TextView) findViewById(R.id.statement_textView_tierMiles));

    }

    /**
     * The label views are found and restyled on each call. A null label sets null text on the
     * view.
     */
    public void setStatementTridionData(String labelSkywardsMiles, String labelTierMiles){
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT,
                ((TextView) findViewById(R.id.statement_textView_labelSkywardsMiles)));
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT,
                ((TextView) findViewById(R.id.statement_textView_labelTierMiles)));

        ((TextView) findViewById(R.id.statement_textView_labelSkywardsMiles)).setText(labelSkywardsMiles);
        ((TextView) findViewById(R.id.statement_textView_labelTierMiles)).setText(labelTierMiles);
    }

    /**
     * Returns whatever text setDate last placed on the view, in the same form it was shown.
     */
    public String getDate() {
        return mDate.getText().toString();
    }

    public void setDate(String date) {
        mDate.setText(date);
    }

    public void setTransactionDetails(String transactionDetails) {
        mTransactionDetails.setText(transactionDetails);
    }

    public void setSkywardsMiles(String skywardsMiles) {
        // Callers pass the number as a String (MyStatementView uses String.valueOf), and the
        // display text comes from the formatter's result.
        mSkywardsMiles.setText(EkUtility.convertIntegerIntoCommaFormat(skywardsMiles));
    }

    public void setTierMiles(String tierMiles) {
        mTierMiles.setText(EkUtility.convertIntegerIntoCommaFormat(tierMiles));
    }

    public void setCompany(String company){
        mCompany.setText(company);
    }
}
