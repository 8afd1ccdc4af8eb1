/*
 * Shows one fare family as a column of panels: a class header, then refund, change, miles earned
 * and upgrade panels, each with up to three text lines. After inflation the view finds its child
 * panels and tries to replace its default labels with looked-up text. setCabinClassAndBrandCode
 * picks the header background, the header title and an accent colour from the cabin and brand
 * codes. The panel setters later apply that accent colour, so it has to be called first.
 * FareFamiliesModalBuilder inflates a row and routes fare data by Cat16Type to the matching panel
 * setter.
 */
package com.quamevik.emirates.presentation.bookflight.farefamiliesmodal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;

/**
 * Fare families row panel
 */
public class FareFamiliesModalRowView extends LinearLayout {
    /**
     * Stays UNDERTEMINED until setCabinClassAndBrandCode resolves a cabin, and it is the only
     * state read by isEconomy, isBusiness and isFirstClass.
     */
    private CabinClass mCabinClass = CabinClass.UNDERTEMINED;
    private LinearLayout mClassLayout;
    private LinearLayout mRefundsLayout;
    private LinearLayout mChangesLayout;
    private LinearLayout mMilesEarnedLayout;
    private LinearLayout mUpgradesLayout;
    private TextView mTxtClass;

    /**
     * Colour resource id for the accent text, set only by the setBackgroundFor methods. As an int
     * field it starts at zero, and first class with a SPECIAL or SAVER brand leaves its previous
     * value in place.
     */
    private int mIdColor;

    /**
     * The panel setters compare with equals against this sentinel, and an argument equal to it
     * counts as an absent line.
     */
    private static String EMPTY = "";


    /**
     * These default labels are static and not final, so a resolved lookup in getTridionKeyValues
     * overwrites them for every instance, not just the inflating row.
     */
    private static String MILES = "Miles";
    private static String FREE = "free";
    private static String FLEX = "Flex";
    private static String FLEX_PLUS = "Flex Plus";
    private static String SPECIAL = "Special";
    private static String SAVER = "Saver";

    /**
     * Single-letter cabin codes that CabinClass.parseByCode matches exactly.
     */
    private static String FIRST_CLASS_CHAR = "F";
    private static String BUSINESS_CHAR = "J";
    private static String ECONOMY_CHAR = "Y";

    private static String USD = "USD";


    /**
     * Resolves a cabin from either a single-letter code or a constant name, and UNDERTEMINED
     * stands for anything unmatched.
     */
    private enum CabinClass {
        ECONOMY(ECONOMY_CHAR), BUSINESS(BUSINESS_CHAR), FIRST_CLASS(FIRST_CLASS_CHAR), UNDERTEMINED("");

        String code;

        CabinClass(String code)
        {
            this.code = code;
        }

        /**
         * Matches by constant name after upper-casing, so "business" gives BUSINESS. Any other
         * text throws IllegalArgumentException, and null throws NullPointerException.
         */
        public static CabinClass parse(String val) {
            return Enum.valueOf(CabinClass.class, val.toUpperCase());
        }

        /**
         * Compares the code exactly with no case folding, so "J" gives BUSINESS but "j" gives
         * UNDERTEMINED. A null code throws NullPointerException.
         */
        public static CabinClass parseByCode(String val) {

            return (val.equals(ECONOMY_CHAR))
                    ? ECONOMY : val.equals(BUSINESS_CHAR) ? BUSINESS : val.equals(FIRST_CLASS_CHAR)
                    ? FIRST_CLASS : UNDERTEMINED ;
        }

        public final String getCode()
        {
            return code;
        }
    }

    /**
     * Fare brand. parse upper-cases its input and accepts only these four names, throwing
     * IllegalArgumentException for anything else.
     */
    private enum FareClass {
        SPECIAL, SAVER, FLEX, FLEXPLUS;

        public static FareClass parse(String val) {
            return Enum.valueOf(FareClass.class, val.toUpperCase());
        }
    }


    /**
     * Constructor for inflation
     */
    public FareFamiliesModalRowView(Context context) {
        super(context);
    }

    /**
     * Constructor for inflation
     */
    public FareFamiliesModalRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor for inflation
     */
    public FareFamiliesModalRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The children exist only after inflation, so they are looked up here. Every setter below
     * relies on these fields, which means rows have to come from inflating the row layout, as the
     * builder does.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mClassLayout = (LinearLayout) findViewById(R.id.class_layout);
        // The class title is searched for inside the class panel, not across the whole row.
        mTxtClass = (TextView) mClassLayout.findViewById(R.id.txtClass);

        mRefundsLayout = (LinearLayout) findViewById(R.id.refunds_layout);
        mChangesLayout = (LinearLayout) findViewById(R.id.changes_layout);
        mMilesEarnedLayout = (LinearLayout) findViewById(R.id.miles_earned_layout);
        mUpgradesLayout = (LinearLayout) findViewById(R.id.upgrades_layout);
        getTridionKeyValues();
    }

    /**
     * For each key, a returned string that still contains the key itself leaves the default in
     * place. Any other result replaces the static default.
     */
    private void getTridionKeyValues() {
        String tridionKey = TridionHelper.getTridionString("FL_Miles.Text");
        if (!(tridionKey.contains("FL_Miles.Text"))) {
            MILES = tridionKey;
        }
        tridionKey = TridionHelper.getTridionString("FL_notAvailable.saver.soldOut");
        if (!tridionKey.contains("FL_notAvailable.saver.soldOut")) {
            FREE = tridionKey;
        }
        tridionKey = TridionHelper.getTridionString("FL_Brand.Flex");
        if (!tridionKey.contains("FL_Brand.Flex")) {
            FLEX = tridionKey;
        }
        tridionKey = TridionHelper.getTridionString("FL_Brand.FlexPlus");
        if (!tridionKey.contains("FL_Brand.FlexPlus")) {
            FLEX_PLUS = tridionKey;
        }
        tridionKey = TridionHelper.getTridionString("FL_Brand.Saver");
        if (!tridionKey.contains("FL_Brand.Saver")) {
            SAVER = tridionKey;
        }
        tridionKey = TridionHelper.getTridionString("FL_Brand.Special");
        if (!tridionKey.contains("FL_Brand.Special")) {
            SPECIAL = tridionKey;
        }
    }

    /**
     * Row REFUNDS Layout Setter
     */
    public void setRefunds(boolean other, String txtLine1, String txtLine2, String txtLine3){
        // With other set, only the middle view is shown, it carries txtLine3, and the first two
        // arguments are ignored. Otherwise the arguments are tested with equals, so none of them
        // may be null.
        TextView txtRefundsLine1 = (TextView)(mRefundsLayout.findViewById(R.id.txtRefundsLine1));
        TextView txtRefundsLine2 = (TextView)(mRefundsLayout.findViewById(R.id.txtRefundsLine2));
        TextView txtRefundsLine3 = (TextView)(mRefundsLayout.findViewById(R.id.txtRefundsLine3));
        if(other){
            txtRefundsLine1.setVisibility(View.GONE);
            txtRefundsLine3.setVisibility(View.GONE);
            txtRefundsLine2.setText(txtLine3);
            txtRefundsLine2.setVisibility(View.VISIBLE);
            return;
        }
        // Only a third line is present here, so both upper views are hidden. If txtLine1 is empty
        // but txtLine2 is not, or all three are empty, neither branch runs and the views keep
        // their earlier state.
        if(txtLine1.equals(EMPTY) && txtLine2.equals(EMPTY) && !txtLine3.equals(EMPTY)){
            txtRefundsLine2.setVisibility(View.GONE);
            txtRefundsLine1.setVisibility(View.GONE);
            txtRefundsLine3.setText(txtLine3);
            txtRefundsLine3.setVisibility(View.VISIBLE);
        }
        else if(!txtLine1.equals(EMPTY)) {
            if(txtLine2.equals(EMPTY)) {
                // With no secondary line, the top view is hidden and the main text takes the
                // accent colour, which is why mIdColor must already have been set by
                // setCabinClassAndBrandCode.
                txtRefundsLine1.setVisibility(View.GONE);
                txtRefundsLine2.setTextColor(getContext().
                        getResources().getColorStateList(mIdColor));
            }else{
                txtRefundsLine1.setVisibility(View.VISIBLE);
                txtRefundsLine1.setText(txtLine2);
            }
            txtRefundsLine2.setVisibility(View.VISIBLE);
            txtRefundsLine2.setText(txtLine1);

            if(txtLine3.equals(EMPTY)) {
                txtRefundsLine3.setVisibility(View.GONE);
            }
            else{
                txtRefundsLine3.setVisibility(View.VISIBLE);
                txtRefundsLine3.setText(txtLine3);
            }
        }
    }

    /**
     * Row CHANGES Layout Setter
     */
    public void setChanges(boolean other, String txtLine1, String txtLine2, String txtLine3) {
        // Follows the same rules as setRefunds, including the other branch and the swap of the
        // first two lines between the top and middle views.
        TextView txtChangesLine1 = (TextView)(mChangesLayout.findViewById(R.id.txtChangesLine1));
        TextView txtChangesLine2 = (TextView)(mChangesLayout.findViewById(R.id.txtChangesLine2));
        TextView txtChangesLine3 = (TextView)(mChangesLayout.findViewById(R.id.txtChangesLine3));
        if(other){
            txtChangesLine1.setVisibility(View.GONE);
            txtChangesLine3.setVisibility(View.GONE);
            txtChangesLine2.setText(txtLine3);
            txtChangesLine2.setVisibility(View.VISIBLE);
            return;
        }
        if(txtLine1.equals(EMPTY)  && txtLine2.equals(EMPTY) && !txtLine3.equals(EMPTY) ){
            txtChangesLine2.setVisibility(View.GONE);
            txtChangesLine1.setVisibility(View.GONE);
            txtChangesLine3.setText(txtLine3);
            txtChangesLine3.setVisibility(View.VISIBLE);
        }
        else if(!txtLine1.equals(EMPTY) ){

            if(txtLine2.equals(EMPTY)) {
                txtChangesLine1.setVisibility(View.GONE);
                txtChangesLine2.setTextColor(getContext().
                        getResources().getColorStateList(mIdColor));
            }else{
                txtChangesLine1.setText(txtLine2);
                txtChangesLine1.setVisibility(View.VISIBLE);
            }
            txtChangesLine2.setVisibility(View.VISIBLE);
            txtChangesLine2.setText(txtLine1);

            if(txtLine3.equals(EMPTY)) {
                txtChangesLine3.setVisibility(View.GONE);
            }
            else{
                txtChangesLine3.setVisibility(View.VISIBLE);
                txtChangesLine3.setText(txtLine3);
            }
        }
    }

    /**
     * Row MILES EARNED Layout Setter
     */
    public void setMilesEarned(String txtLine1, String txtLine2, String txtLine3) {
            // Unlike the refunds and changes panels, there is no other flag and no swap here:
            // txtLine1 goes to the top view and txtLine2 to the second.
            TextView txtMilesEarnedLine1 = (TextView)(mMilesEarnedLayout.findViewById(R.id.txtMilesEarnedLine1));
            TextView txtMilesEarnedLine2 = (TextView)(mMilesEarnedLayout.findViewById(R.id.txtMilesEarnedLine2));
            TextView txtMilesEarnedLine3 = (TextView)(mMilesEarnedLayout.findViewById(R.id.txtMilesEarnedLine3));

        if(txtLine1.equals(EMPTY)  && txtLine2.equals(EMPTY) && !txtLine3.equals(EMPTY) ){
            txtMilesEarnedLine1.setVisibility(View.GONE);
            txtMilesEarnedLine2.setVisibility(View.GONE);
            txtMilesEarnedLine3.setText(txtLine3);
            txtMilesEarnedLine3.setVisibility(View.VISIBLE);
        }
        else if(!txtLine1.equals(EMPTY) ){
            // With no second line, the second view is hidden and the top view takes the accent
            // colour. For example, ("1,000", "", "") shows only "1,000" in that colour.
            if(txtLine2.equals(EMPTY)) {
                txtMilesEarnedLine2.setVisibility(View.GONE);
                txtMilesEarnedLine1.setTextColor(getContext().
                        getResources().getColorStateList(mIdColor));
            }else{
                txtMilesEarnedLine2.setText(txtLine2);
                txtMilesEarnedLine2.setVisibility(View.VISIBLE);
            }
            txtMilesEarnedLine1.setVisibility(View.VISIBLE);
            txtMilesEarnedLine1.setText(txtLine1);

            if(txtLine3.equals(EMPTY)) {
                txtMilesEarnedLine3.setVisibility(View.GONE);
            }
            else{
                txtMilesEarnedLine3.setVisibility(View.VISIBLE);
                txtMilesEarnedLine3.setText(txtLine3);
            }
        }
    }

    /**
     * Row UPGRADES Layout Setter
     */
    public void setUpgrades(String txtLine1, String txtLine2, String txtLine3) {
        // Follows the same rules as setMilesEarned: txtLine1 goes in the top view, and the accent
        // colour is applied to it when txtLine2 is empty.
        TextView txtUpgradesLine1 = (TextView) (mUpgradesLayout.findViewById(R.id.txtUpgradesLine1));
        TextView txtUpgradesLine2 = (TextView) (mUpgradesLayout.findViewById(R.id.txtUpgradesLine2));
        TextView txtUpgradesLine3 = (TextView) (mUpgradesLayout.findViewById(R.id.txtUpgradesLine3));

        if (txtLine1.equals(EMPTY) && txtLine2.equals(EMPTY) && !txtLine3.equals(EMPTY)) {
            txtUpgradesLine1.setVisibility(View.GONE);
            txtUpgradesLine2.setVisibility(View.GONE);
            txtUpgradesLine3.setText(txtLine3);
            txtUpgradesLine3.setVisibility(View.VISIBLE);
        } else if (!txtLine1.equals(EMPTY)) {
            if (txtLine2.equals(EMPTY)) {
                txtUpgradesLine2.setVisibility(View.GONE);
                txtUpgradesLine1.setTextColor(getContext().
                        getResources().getColorStateList(mIdColor));
            } else {
                txtUpgradesLine2.setText(txtLine2);
                txtUpgradesLine2.setVisibility(View.VISIBLE);
            }
            txtUpgradesLine1.setVisibility(View.VISIBLE);
            txtUpgradesLine1.setText(txtLine1);

            if (txtLine3.equals(EMPTY)) {
                txtUpgradesLine3.setVisibility(View.GONE);
            } else {
                txtUpgradesLine3.setVisibility(View.VISIBLE);
                txtUpgradesLine3.setText(txtLine3);
            }
        }
    }

    /**
     * This function will decide background color and selected flight name based
     * on given input.
     */
    public void setCabinClassAndBrandCode(String cabinClass, String brandCode) {
        // Tries the single-letter code first, then the constant name. For example, "Y" and
        // "economy" both give ECONOMY, while "Z" fails both and ends as UNDERTEMINED.
        CabinClass cc = CabinClass.parseByCode(cabinClass);
        if (cc == CabinClass.UNDERTEMINED) {
            try {
                cc = CabinClass.parse(cabinClass);
            } catch (IllegalArgumentException e) {
                cc = CabinClass.UNDERTEMINED;
            }
        }
        mCabinClass = cc;
        // The brand parse is not guarded, so an unknown brand throws IllegalArgumentException out
        // of this method after mCabinClass has already been updated.
        FareClass fc = FareClass.parse(brandCode);
        switch (cc) {
        case ECONOMY:
            setBackgroundForEconomy(fc);
            break;
        case BUSINESS:
            setBackgroundForBusiness(fc);
            break;
        case FIRST_CLASS:
            setBackgroundForFirstClass(fc);
            break;
        // An unresolved cabin is styled as economy, but mCabinClass stays UNDERTEMINED, so
        // isEconomy still returns false.
        default:
            setBackgroundForEconomy(fc);
            break;
        }
    }

    /**
     * These reflect the cabin stored by the last setCabinClassAndBrandCode call, and all three are
     * false before that call or when the cabin was not recognised.
     */
    public boolean isEconomy() {
        return mCabinClass == CabinClass.ECONOMY;
    }

    public boolean isBusiness() {
        return mCabinClass == CabinClass.BUSINESS;
    }

    public boolean isFirstClass() {
        return mCabinClass == CabinClass.FIRST_CLASS;
    }

    /**
     * Each brand sets the header drawable, sets the accent colour later read by the panel setters,
     * and sets the header title looked up from that brand's key.
     */
    private void setBackgroundForEconomy(FareClass fc) {
        switch (fc) {
        case SPECIAL:
            mClassLayout.setBackground(getResources().getDrawable(R.drawable.cabin_class_economy_special));
            mIdColor = R.color.economy_special_start_color;
            mTxtClass.setText(TridionHelper.getTridionString("FL_Brand.Special"));
            break;
        case SAVER:
            mClassLayout.setBackground(getResources().getDrawable(R.drawable.cabin_class_economy_saver));
            mIdColor = R.color.economy_saver_start_color;
            mTxtClass.setText(TridionHelper.getTridionString("FL_Brand.Saver"));
            break;
        case FLEX:
            mClassLayout.setBackground(getResources().getDrawable(R.drawable.cabin_class_economy_flex));
            mIdColor = R.color.economy_flex_start_color;
            mTxtClass.setText(TridionHelper.getTridionString("FL_Brand.Flex"));
            break;
        case FLEXPLUS:
            mClassLayout.setBackground(getResources().getDrawable(R.drawable.cabin_class_economy_flex_plus));
            mIdColor = R.color.economy_flex_plus_start_color;
            mTxtClass.setText(TridionHelper.getTridionString("FL_Brand.FlexPlus"));

            break;
        }
    }

    /**
     * Uses the same pattern as economy, with the business drawables and colours.
     */
    private void setBackgroundForBusiness(FareClass fc) {
        switch (fc) {
        case SPECIAL:
            mClassLayout.setBackground(getResources().getDrawable(R.drawable.cabin_class_business_special));
            mIdColor = R.color.business_special_start_color;
            mTxtClass.setText(TridionHelper.getTridionString("FL_Brand.Special"));
            break;
        case SAVER:
            mClassLayout.setBackground(getResources().getDrawable(R.drawable.cabin_class_business_saver));
            mIdColor = R.color.business_saver_start_color;
            mTxtClass.setText(TridionHelper.getTridionString("FL_Brand.Saver"));
            break;
        case FLEX:
            mClassLayout.setBackground(getResources().getDrawable(R.drawable.cabin_class_business_flex));
            mIdColor = R.color.business_flex_start_color;
            mTxtClass.setText(TridionHelper.getTridionString("FL_Brand.Flex"));
            break;
        case FLEXPLUS:
            mClassLayout.setBackground(getResources().getDrawable(R.drawable.cabin_class_business_flex_plus));
            mTxtClass.setText(TridionHelper.getTridionString("FL_Brand.FlexPlus"));
            mIdColor = R.color.business_flex_plus_start_color;
            break;
        }
    }

    /**
     * Only FLEX and FLEXPLUS have first-class styling. SPECIAL and SAVER change nothing, leaving
     * the previous background, title and accent colour in place.
     */
    private void setBackgroundForFirstClass(FareClass fc) {
        switch (fc) {
        case FLEX:
            mClassLayout.setBackground(getResources().getDrawable(R.drawable.cabin_class_first_flex));
            mTxtClass.setText(TridionHelper.getTridionString("FL_Brand.Flex"));
            mIdColor = R.color.first_flex_start_color;
            break;
        case FLEXPLUS:
            mClassLayout.setBackground(getResources().getDrawable(R.drawable.cabin_class_first_flex_plus));
            mTxtClass.setText(TridionHelper.getTridionString("FL_Brand.FlexPlus"));
            mIdColor = R.color.first_flex_plus_start_color;
            break;
        }
    }

    /**
     * This class builds a populated fare families row. A builder pattern is
     * used to wrap view creation/population logic during creation.
     */
    public static class FareFamiliesModalBuilder {
        /**
         * The single row this builder fills. build returns this same instance every time, so one
         * builder makes one row.
         */
        private FareFamiliesModalRowView fareFamiliesModalRowView = null;
        private String cabinClass;
        private String brandCode;

        public FareFamiliesModalBuilder(final Context context, final ViewGroup root) {
            // The row is inflated against root only for layout parameters and is not attached, so
            // it has to be added to a parent separately.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            fareFamiliesModalRowView = (FareFamiliesModalRowView) inflater.inflate(R.layout.fare_families_modal_row_view, root, false);
        }

        public FareFamiliesModalRowView build() {
            return fareFamiliesModalRowView;
        }

        /**
         * Styles the row at once and keeps the raw codes for the getters. It should come before
         * setFare so that the accent colour is already set.
         */
        public FareFamiliesModalBuilder setCabinClassAndBrandCode(String cabinClass, String brandCode) {
            this.brandCode = brandCode;
            this.cabinClass = cabinClass;
            fareFamiliesModalRowView.setCabinClassAndBrandCode(cabinClass, brandCode);
            return this;
        }

        public String getCabinClass() {
            return this.cabinClass;
        }

        public String getBrandCode() {
            return this.brandCode;
        }

        /**
         * Passes primary, secondary and other to the category's panel as its three lines. Refunds
         * and changes get the other flag as false, so their normal three-line rules apply.
         */
        public void setFare(Cat16Type cat16Type, String primary, String secondary, String other) {
            switch (cat16Type) {
                case REFUNDS:
                    fareFamiliesModalRowView.setRefunds(false, primary, secondary, other);
                    break;
                case CHANGES:
                    fareFamiliesModalRowView.setChanges(false, primary, secondary, other);
                    break;
                case MILES_EARNED:
                    fareFamiliesModalRowView.setMilesEarned(primary, secondary, other);
                    break;
                case UPGRADES:
                    fareFamiliesModalRowView.setUpgrades(primary, secondary, other);
                    break;
            }
        }

        /**
         * Makes str the only line of the panel. For refunds and changes with other set to true, it
         * shows in the middle view. With other false, or for miles and upgrades, which ignore the
         * flag, the empty first lines send it to the third view. An empty str then leaves the
         * panel unchanged.
         */
        public void setOtherCondition(Cat16Type cat16Type, boolean other, String str) {
            switch (cat16Type) {
                case REFUNDS:
                    fareFamiliesModalRowView.setRefunds(other, EMPTY, EMPTY, str);
                    break;
                case CHANGES:
                    fareFamiliesModalRowView.setChanges(other, EMPTY, EMPTY, str);
                    break;
                case MILES_EARNED:
                    fareFamiliesModalRowView.setMilesEarned(EMPTY, EMPTY, str);
                    break;
                case UPGRADES:
                    fareFamiliesModalRowView.setUpgrades(EMPTY, EMPTY, str);
                    break;
            }
        }
    }
}
