/*
 * Renders one row of the generic picker list from a PickerListAdapter entry. A null entry becomes
 * a section header showing the first letter of the next item. Any other entry becomes a content
 * row whose text, height, separator, accessibility description and checkmark depend on the picker
 * type. init inflates the layout and caches its children, and fillData then updates them for each
 * bound position.
 */
package com.dalrobex.presentation.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import com.dalrobex.common.ContentDescriptionHelper;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.common.EkUtility;

import java.util.Locale;

public class PickerCellView extends LinearLayout {

    /**
     * Splits at every boundary between a digit and a non-digit, so an item such as "AE971" yields
     * "AE" and "971".
     */
    private final String REGEX_SPLIT_NUMBER_AND_DIGITS = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
    /**
     * Row heights in dp. The shorter one is used for a row directly followed by a section header.
     */
    private final int CELL_NORMAL_HEIGHT = 48;
    private final int CELL_BEFORE_SUBHEADER_HEIGHT = 40;

    private static String SLASH = " / "; // SET SLASH(forward slash) for divider
    private static final String CONTENT_DESC_COUNTRY_CODE = "COUNTRY_CODE_";
    private static final String CONTENT_DESC_COUNTRY_ISD_CODE = "COUNTRY_ISD_CODE_";
    private static final String CONTENT_DESC_CURRENCY_CODE = "CURRENCY_CODE_";
    /**
     * Added before the int cast so that the dp-to-pixel product rounds to the nearest pixel: 48 dp
     * at density 1.33 gives 63.84 + 0.5 = 64.34, which is cast to 64.
     */
    private static final float PIXEL_MULTIPLIER = 0.5f;

    private View mSubTitleView;
    private TextView mSubTitleText;
    private View mMainContainer;
    private TextView mMainContentTextView;

    public PickerCellView(Context context) {
        super(context);
        init();
    }

    public PickerCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PickerCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflates the row layout into this view and caches the header and content children that
     * fillData and showHideSections update.
     */
    public void init() {
        final View view = inflate(getContext(), R.layout.cell_generic_picker, this);

        mSubTitleView = view.findViewById(R.id.cell_genericPicker_subheaderView);
        mSubTitleText = mSubTitleView.findViewById(R.id.cell_subheader_session_title);

        mMainContainer = view.findViewById(R.id.cell_genericPicker_linearLayout_content);
        mMainContentTextView = view.findViewById(R.id.cell_genericPicker_textView_codeText);
    }

    public void fillData(PickerListAdapter pickerListAdapter, int position, int pickerType, final String aSelectedItem){

        String dataItem = pickerListAdapter.get(position);
        // Null entries in the adapter are placeholders for section headers, not selectable items.
        boolean isShowSectionHeader = dataItem == null;

        // set subtitle for section header
        if ( isShowSectionHeader) {
            // The header letter comes from the next entry, so a header is relabelled only when a
            // non-null item follows it; otherwise the title keeps its previous text.
            if ( pickerListAdapter.getCount() > position+1 && pickerListAdapter.get(position+1) != null ) {
                // Country, currency and phone-code pickers take the letter from the localized
                // name, which is what their rows display; other types use the raw string.
                String codeViewText = (pickerType == PickerConstant.PICKER_COUNTRY || pickerType == PickerConstant.PICKER_CURRENCY || pickerType == PickerConstant.PICKER_PHONE_CODE) ?
                        pickerListAdapter.getLocalizedCountryName(pickerListAdapter.get(position+1)).substring(0, 1)
                        : pickerListAdapter.get(position+1).substring(0, 1);
                mSubTitleText.setText(codeViewText.toUpperCase());
            }
        } else { // set main content for other cells

            LinearLayout linearContent = findViewById(R.id.cell_genericPicker_linearLayout_content);
            View lineSeparator = findViewById(R.id.cell_generic_picker_separator);

            // A row followed by a null entry in the filtered list gets the shorter height and no
            // separator, so a section ends without a divider before the next header.
            if (position + 1 < pickerListAdapter.getmCurrentFilteredList().size() && pickerListAdapter.getmCurrentFilteredList().get(position + 1) == null) {
                int cellHeightBeforeHeader = (int) (CELL_BEFORE_SUBHEADER_HEIGHT * (this.getContext().getResources().getDisplayMetrics().density) + PIXEL_MULTIPLIER);
                linearContent.setMinimumHeight(cellHeightBeforeHeader);
                lineSeparator.setVisibility(View.GONE);
            } else {
                int cellHeight = (int) (CELL_NORMAL_HEIGHT * (this.getContext().getResources().getDisplayMetrics().density) + PIXEL_MULTIPLIER);
                linearContent.setMinimumHeight(cellHeight);
                lineSeparator.setVisibility(View.VISIBLE);
            }

            if (pickerType == PickerConstant.PICKER_PHONE_CODE) {
                // Only the part before the first digit boundary goes to the ISD lookup, while the
                // whole item is used for the localized name; the label reads "name / code".
                String[] phoneDetailsArray = dataItem.split(REGEX_SPLIT_NUMBER_AND_DIGITS);
                String code = EkUtility.getCountryISDCode(phoneDetailsArray[0]);
                String countryName = pickerListAdapter.getLocalizedCountryName(dataItem);
                // The code is bidi-wrapped so that, next to a right-to-left country name, its
                // digits and the slash are not reordered.
                mMainContentTextView.setText(countryName + SLASH + BidiFormatter.getInstance(Locale.getDefault()).unicodeWrap(code, TextDirectionHeuristicsCompat.ANYRTL_LTR));
                setSelectedItem(aSelectedItem, dataItem);
                ContentDescriptionHelper.setContentDescription(linearContent, CONTENT_DESC_COUNTRY_ISD_CODE+ code);
                ContentDescriptionHelper.setContentDescription(mMainContentTextView, CONTENT_DESC_COUNTRY_ISD_CODE + code);
            } else if (pickerType == PickerConstant.PICKER_CURRENCY) {
                String fullCurrencyName = pickerListAdapter.getLocalizedCountryName(dataItem);
                setFormatTextForCurrency(fullCurrencyName, dataItem, aSelectedItem);
                ContentDescriptionHelper.setContentDescription(linearContent, CONTENT_DESC_CURRENCY_CODE+ dataItem);

            } else if (pickerType == PickerConstant.PICKER_COUNTRY || pickerType == PickerConstant.PICKER_NATIONALITY) {
                mMainContentTextView.setText(pickerListAdapter.getLocalizedCountryName(dataItem));
                setSelectedItem(aSelectedItem, dataItem);
                ContentDescriptionHelper.setContentDescription(mMainContentTextView, dataItem);
                ContentDescriptionHelper.setContentDescription(linearContent, CONTENT_DESC_COUNTRY_CODE+ dataItem);
            } else {
                // General rows show the trimmed item and compare its trimmed form with the
                // selection, but the container's description keeps the untrimmed item.
                mMainContentTextView.setText(dataItem.trim());
                ContentDescriptionHelper.setContentDescription(mMainContentTextView, dataItem.trim());
                ContentDescriptionHelper.setContentDescription(linearContent, dataItem);
                setSelectedItem(aSelectedItem, dataItem.trim());
            }
        }

        showHideSections(isShowSectionHeader, pickerListAdapter.isNotShowSubHeader());
    }

    private void setFormatTextForCurrency(final String aCountry, final String aCode, final String aSelectedItem) {
        mMainContentTextView.setText(aCountry + SLASH + aCode);
        ContentDescriptionHelper.setContentDescription(mMainContentTextView, aCode);
        setSelectedItem(aSelectedItem, aCode);
    }

    private void setSelectedItem(final String aSelectedItem, final String aCode) {
        // Matching ignores case and a null selection marks nothing. The checkmark goes in the end
        // slot, which follows layout direction, and passing 0 clears any earlier mark on this
        // view.
        boolean isItemSelected = aSelectedItem != null && aSelectedItem.equalsIgnoreCase(aCode);
        mMainContentTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isItemSelected ? com.dalrobex.userinterface.R.drawable.icn_agree_actionbar : 0, 0);
    }

    private void showHideSections(boolean isSubHeader, boolean isNotShowSubHeader) {
        // A header row always hides the content container and shows its title only when
        // sub-headers are not disabled, so with them disabled the row shows neither part.
        mSubTitleView.setVisibility(isSubHeader && !isNotShowSubHeader ? VISIBLE : GONE);
        mMainContainer.setVisibility(isSubHeader ? GONE : VISIBLE);
    }

}
