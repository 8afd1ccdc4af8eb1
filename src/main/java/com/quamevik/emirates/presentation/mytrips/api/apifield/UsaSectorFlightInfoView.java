/*
 * Builds the form for a US-bound flight sector that asks whether the passenger is a US permanent
 * resident and, if not, collects a country of residence and a first US address. The switch toggles
 * between the resident-card field and the address block. Each address field revalidates on every
 * text change, and each failed check sets a localized error and reports it to the analytics
 * helper. Callers fill the form through setFieldValue or the setters and read it back with
 * getValue or getTagAndValue, which build comma-separated tag=value strings from the view tags set
 * in initViews. Strings, hints and field-name mappings come from injected managers, so the
 * component injector must exist before any constructor runs.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import common.ApiFieldMap;
import common.ComponentHolder;
import common.ComponentInjector;
import common.FontHelper;
import common.GtmHelper;
import common.ItemAdapter;
import common.SpinnerClickListener;
import common.TridionManager;

/**
 * Acts as the listener for its own switch and four address text fields, so every reaction to user
 * input passes through onCheckedChanged and onTextChanged.
 */
public class UsaSectorFlightInfoView extends LinearLayout implements CompoundButton.OnCheckedChangeListener, EditText.OnTextChangedListener {

    /**
     * Maps raw view tags to output field names (fieldNames) and to error-message keys (labelKeys);
     * every lookup here falls back to the raw tag when the map has no entry.
     */
    @Inject
    public ApiFieldMap mApiFieldHashMap;
    @Inject
    public TridionManager mTridionManager;
    @Inject
    public TridionTripsUtils mTridionTripsUtils;

    public Switch residenceSwitch;
    public LinearLayout prcLayout;
    public EditText prcField;
    public LinearLayout firstAddressLayout;
    /**
     * Set to true only at the end of initViews; getValue and getTagAndValue walk the
     * firstAddressLayout children only when it is true.
     */
    public boolean initialized;
    public SpinnerWithErrorText usStateSpinner;
    private EditText addressLine1;
    private EditText addressLine2;
    private EditText addressCity;
    private EditText postalCode;
    private LinearLayout addressLayout;
    /**
     * Regular expressions keyed by view tag, filled by initValidationPatterns before any view
     * lookup.
     */
    private HashMap<String, String> validationPatterns;
    private List<View> fieldViews;
    private SpinnerWithErrorText countrySpinner;
    /**
     * Set only by setCountryOfResidenceValue and by setFieldValue for the cor tag, and never
     * cleared here; while non-null its ISO country code is returned instead of the spinner's text.
     */
    private Locale countryLocale;

    public UsaSectorFlightInfoView(Context context) {
        super(context);
        // Injection must run before initViews, which reads mTridionManager for hints and labels;
        // without a registered injector construction fails at once.
        ComponentInjector injector = ComponentHolder.injector;
        if (injector == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        injector.inject(this);
        initViews();
    }

    public UsaSectorFlightInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ComponentInjector injector = ComponentHolder.injector;
        if (injector == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        injector.inject(this);
        initViews();
    }

    public UsaSectorFlightInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ComponentInjector injector = ComponentHolder.injector;
        if (injector == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        injector.inject(this);
        initViews();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked switch means the passenger is a US permanent resident, so only the card number
        // is asked; unchecked shows the address block instead. Calling setChecked with the current
        // state does not invoke this.
        if (isChecked) {
            addressLayout.setVisibility(View.GONE);
            prcField.setVisibility(View.VISIBLE);
        } else {
            addressLayout.setVisibility(View.VISIBLE);
            prcField.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onTextChanged(final View v, String text) {
        switch (v.getId()) {
            case R.id.et_api_address_line_1:
                validateAddressLines();
                break;
            case R.id.et_api_address_line_2:
                validateAddressLines();
                break;
            case R.id.et_api_address_city:
                validateCity();
                break;
            case R.id.et_api_address_postal_code:
                validatePostalCode();
                break;
        }
    }

    public void setResidenceCountryAdapter(ItemAdapter itemAdapter) {
        countrySpinner.setAdapter(itemAdapter);
    }

    public void setUsaStatesAdapter(ItemAdapter itemAdapter) {
        usStateSpinner.setAdapter(itemAdapter);
    }

    /**
     * getValue returns an empty string unless this layout is VISIBLE, so this visibility also
     * decides whether the form produces output.
     */
    public void setLayoutAddressPrcVisibility(int status) {
        prcLayout.setVisibility(status);
    }

    @SuppressWarnings("unused")
    public String getRawValueCountryResidence() {
        // Example: after setCountryOfResidenceValue("DE") this returns "DE"; with no locale it
        // returns the trimmed spinner text, which may be a display name or any text set earlier,
        // such as the on-file placeholder.
        if (countryLocale == null) {
            return countrySpinner.getSelectedText().trim();
        }

        return countryLocale.getCountry();
    }

    @SuppressWarnings("unused")
    public String getRawValueUsaState() {
        // Converts the shown state name back to its code through the trips utilities.
        return mTridionTripsUtils.getUsaStateCodeByName(usStateSpinner.getSelectedText());
    }

    public void setCountryOfResidenceValue(String countryCode) {
        // A locale with an empty language and only a country gives the country's display name in
        // the device's default language, e.g. "DE" shows as "Germany" under an English locale.
        countryLocale = new Locale("", countryCode);
        countrySpinner.setSelectedText(countryLocale.getDisplayName());
    }

    public void setUsaStateValue(String usaState) {
        usStateSpinner.setSelectedText(usaState);
    }


    public void setOnFileValueCountryResidence() {
        // Fills every field, both spinners included, with the same on-file placeholder;
        // validatePostalCode accepts this placeholder even when it fails the postal pattern.
        String onFileValue = mTridionManager.getString("myTrips.OLCIPassengerDetails.onfile");
        countrySpinner.setSelectedText(onFileValue);
        prcField.setText(onFileValue);
        postalCode.setText(onFileValue);
        usStateSpinner.setSelectedText(onFileValue);
        addressLine1.setText(onFileValue);
        addressLine2.setText(onFileValue);
        addressCity.setText(onFileValue);
    }

    /**
     * Overloads rather than overrides View.setOnClickListener, since the parameter type differs;
     * only the two spinners receive the listener.
     */
    public void setOnClickListener(SpinnerClickListener mSpinnerClickListener) {
        countrySpinner.setSpinnerOnClickListener(mSpinnerClickListener);
        usStateSpinner.setSpinnerOnClickListener(mSpinnerClickListener);
    }

    /**
     * Each key is looked up in fieldNames and falls back to the raw tag. Example with an empty
     * map, the switch checked and card text " A123 ": the result is "cor=US,prc=A123".
     */
    public String getValue() {
        String tagValue = "", tag = "", value = "";
        if (prcLayout.getVisibility() == VISIBLE) {
            if (residenceSwitch.isChecked()) {
                String commaLiteral = ",";
                String key = mApiFieldHashMap.fieldNames.get("cor");
                key = key == null ? "cor" : key;
                tagValue += String.format("%s=%s", key, "US") + commaLiteral;
                tag = mApiFieldHashMap.fieldNames.get(prcField.getTag().toString());
                tag = tag == null ? prcField.getTag().toString() : tag;
                value = prcField.getText().trim();
                tagValue += String.format("%s=%s", tag, value);
            } else {
                String tagPrefix = mApiFieldHashMap.fieldNames.get(countrySpinner.getTag().toString());
                tagPrefix = tagPrefix == null ? countrySpinner.getTag().toString() : tagPrefix;
                value = getRawValueCountryResidence();
                tagValue += String.format("%s=%s", tagPrefix, value) + ",";
                tag = "";
                if (initialized) {
                    for (int i = 0; i < firstAddressLayout.getChildCount(); i++) {
                        View view = firstAddressLayout.getChildAt(i);
                        // Untagged children such as labels are skipped; the dad child is cast to
                        // EditText, so that tag must sit on an EditText.
                        if (view.getTag() != null && view.getTag().toString().length() != 0) {
                            tag = view.getTag().toString();
                            if (tag.equalsIgnoreCase("dad")) {
                                // Both address lines are joined with no separator, so they travel
                                // as a single dad value.
                                value = ((EditText) view).getText().trim() + addressLine2.getText().trim();
                            } else if (view instanceof EditText) {
                                value = ((EditText) view).getText().trim();
                            } else if (view instanceof SpinnerWithErrorText) {
                                // The state spinner shows a name, while the output carries the
                                // code from getUsaStateCodeByName.
                                String selectedText = ((SpinnerWithErrorText) view).getSelectedText().trim();
                                value = mTridionTripsUtils.getUsaStateCodeByName(selectedText);
                            }
                            tagPrefix = mApiFieldHashMap.fieldNames.get(tag);
                            tagPrefix = tagPrefix == null ? tag : tagPrefix;
                            tagValue += String.format("%s=%s", tagPrefix, value) + ",";
                        }
                    }
                }
                tagPrefix = mApiFieldHashMap.fieldNames.get("prc");
                tagPrefix = tagPrefix == null ? "prc" : tagPrefix;
                tagValue += String.format("%s=%s", tagPrefix, "NO") + ",";
                tagPrefix = mApiFieldHashMap.fieldNames.get("dco");
                tagPrefix = tagPrefix == null ? "dco" : tagPrefix;
                tagValue += String.format("%s=%s", tagPrefix, "US");
            }
        }
        return tagValue;
    }

    @SuppressWarnings("unused")
    public String getTagAndValue() {
        // Same shape as getValue, but it uses raw tags without the fieldNames mapping, ignores
        // prcLayout visibility and omits the prc=NO and dco=US entries.
        String tag = "", value = "", tagAndValue = "";
        if (residenceSwitch.isChecked()) {
            tag = "cor";
            value = "US";
            tagAndValue += String.format("%s=%s", tag, value) + ",";
            tag = prcField.getTag().toString();
            value = prcField.getText().trim();
            tagAndValue += String.format("%s=%s", tag, value);
            // This branch returns early, so the comma removal below applies only to the
            // non-resident branch, whose string always ends with a comma.
            return tagAndValue;
        } else {
            tag = countrySpinner.getTag().toString();
            value = getRawValueCountryResidence();
            tagAndValue += String.format("%s=%s", tag, value) + ",";
            tag = "";
            if (initialized) {
                for (int i = 0; i < firstAddressLayout.getChildCount(); i++) {
                    View view = firstAddressLayout.getChildAt(i);
                    if (view.getTag() != null && view.getTag().toString().length() != 0) {
                        tag = view.getTag().toString();
                        if (tag.equalsIgnoreCase("dad")) {
                            value = ((EditText) view).getText().trim() + addressLine2.getText().trim();
                        } else if (view instanceof EditText) {
                            value = ((EditText) view).getText().trim();
                        } else if (view instanceof SpinnerWithErrorText) {
                            String selectedText = ((SpinnerWithErrorText) view).getSelectedText().trim();
                            value = mTridionTripsUtils.getUsaStateCodeByName(selectedText);
                        }
                        tagAndValue += String.format("%s=%s", tag, value) + ",";
                    }
                }
            }
        }
        // drop the trailing comma
        return tagAndValue.substring(0, tagAndValue.length() - 1);
    }

    public final boolean validateCountry() {
        // An empty value from getRawValueCountryResidence counts as missing; the error text comes
        // from labelKeys for the cor tag, or else the tag itself is used as the string key.
        if (getRawValueCountryResidence().length() == 0) {
            String key = mApiFieldHashMap.labelKeys.get(countrySpinner.getTag().toString());
            key = key == null ? countrySpinner.getTag().toString() : key;
            countrySpinner.setErrorText(mTridionManager.getString(key));
            // The analytics helper is created lazily, but its gtmUtilities must already be set;
            // otherwise validation throws instead of returning false. Every validator below
            // repeats this pattern.
            if (GtmHelper.instance == null) {
                GtmHelper.instance = new GtmHelper();
            }
            GtmHelper gtmHelper = GtmHelper.instance;
            if (gtmHelper.gtmUtilities == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            IGTMUtilities gtmUtilities = gtmHelper.gtmUtilities;
            gtmUtilities.onClientSiteError("My Trips", key);
            return false;
        } else {
            countrySpinner.clearError();
            return true;
        }
    }

    public final boolean validateAddressLines() {
        String pattern = validationPatterns.get("dad");
        // A missing or empty pattern falls back to 3 to 50 arbitrary characters, since [\w\W]
        // matches any character including newlines.
        pattern = pattern == null || pattern.equalsIgnoreCase("") ? "[\\w\\W]{3,50}" : pattern;

        if (addressLine1.getText().trim().length() != 0 && addressLine1.getText().trim().matches(pattern)) {
            if (addressLine2.getText().trim().length() != 0 && !addressLine2.getText().trim().matches(pattern)) {
                String key = mApiFieldHashMap.labelKeys.get(addressLine2.getTag().toString());
                key = key == null ? addressLine2.getTag().toString() : key;
                addressLine2.setErrorText(mTridionManager.getString(key));
                if (addressLine1.getText().trim().length() != 0 && addressLine1.getText().trim().matches(pattern)) {
                    addressLine1.clearError();
                }
                if (GtmHelper.instance == null) {
                    GtmHelper.instance = new GtmHelper();
                }
                GtmHelper gtmHelper = GtmHelper.instance;
                if (gtmHelper.gtmUtilities == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                IGTMUtilities gtmUtilities = gtmHelper.gtmUtilities;
                gtmUtilities.onClientSiteError("My Trips", key);
                return false;
            }
            addressLine1.clearError();
            addressLine2.clearError();
            return true;
        } else {
            String key = mApiFieldHashMap.labelKeys.get(addressLine1.getTag().toString());
            key = key == null ? addressLine1.getTag().toString() : key;
            addressLine1.setErrorText(mTridionManager.getString(key));
            if (addressLine2.getText().trim().length() == 0 || addressLine2.getText().trim().matches(pattern)) {
                addressLine2.clearError();
            }
            if (GtmHelper.instance == null) {
                GtmHelper.instance = new GtmHelper();
            }
            GtmHelper gtmHelper = GtmHelper.instance;
            if (gtmHelper.gtmUtilities == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            IGTMUtilities gtmUtilities = gtmHelper.gtmUtilities;
            gtmUtilities.onClientSiteError("My Trips", key);
            return false;
        }
    }

    public final boolean validateCity() {
        // The city only has to be non-blank after trimming; its dct pattern is not applied here.
        if (addressCity.getText().trim().length() == 0) {
            String key = mApiFieldHashMap.labelKeys.get(addressCity.getTag().toString());
            key = key == null ? addressCity.getTag().toString() : key;
            addressCity.setErrorText(mTridionManager.getString(key));
            if (GtmHelper.instance == null) {
                GtmHelper.instance = new GtmHelper();
            }
            GtmHelper gtmHelper = GtmHelper.instance;
            if (gtmHelper.gtmUtilities == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            IGTMUtilities gtmUtilities = gtmHelper.gtmUtilities;
            gtmUtilities.onClientSiteError("My Trips", key);
            return false;
        } else {
            addressCity.clearError();
            return true;
        }
    }

    public final boolean validatePostalCode() {
        String pattern = validationPatterns.get("dzp");
        // The dzp entry from initValidationPatterns allows only 3 to 15 letters or digits; the
        // any-character fallback applies only if that entry is missing or empty. Example: "10001"
        // passes, while "10001-1234" fails on the hyphen.
        pattern = pattern == null || pattern.equalsIgnoreCase("") ? "[\\w\\W]{3,50}" : pattern;

        String postCode = postalCode.getText().trim();
        String onFileValue = mTridionManager.getString("myTrips.OLCIPassengerDetails.onfile");

        if (postCode.length() == 0) {
            String key = mApiFieldHashMap.labelKeys.get(postalCode.getTag().toString());
            key = key == null ? postalCode.getTag().toString() : key;
            postalCode.setErrorText(mTridionManager.getString(key));
            if (GtmHelper.instance == null) {
                GtmHelper.instance = new GtmHelper();
            }
            GtmHelper gtmHelper = GtmHelper.instance;
            if (gtmHelper.gtmUtilities == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            IGTMUtilities gtmUtilities = gtmHelper.gtmUtilities;
            gtmUtilities.onClientSiteError("My Trips", key);
            return false;
        } else if (!postCode.equalsIgnoreCase("9999") && postCode.matches(pattern) || postCode.equalsIgnoreCase(onFileValue)) {
            // "9999" is rejected even though it matches the pattern
            postalCode.clearError();
            return true;
        } else {
            // Format errors use a fixed message key rather than the field's label key, and that
            // same key is sent to analytics.
            String error = mTridionManager.getString("FL_CreditCard.PostCode.Alphanumeric.Validation");
            postalCode.setErrorText(error);
            if (GtmHelper.instance == null) {
                GtmHelper.instance = new GtmHelper();
            }
            GtmHelper gtmHelper = GtmHelper.instance;
            if (gtmHelper.gtmUtilities == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            gtmHelper.gtmUtilities.onClientSiteError("My Trips", "FL_CreditCard.PostCode.Alphanumeric.Validation");
            return false;
        }
    }

    /**
     * Applies one tag=value pair from stored data. For prc, "NO" in any case turns the switch off
     * and any other value turns it on, which through onCheckedChanged shows the card field;
     * isOnfile replaces the card text with the on-file placeholder.
     */
    public void setFieldValue(boolean isOnfile, String tag, String value) {
        String onfileText = mTridionManager.getString("myTrips.OLCIPassengerDetails.onfile");
        if (tag.equalsIgnoreCase("prc")) {
            if (value.equalsIgnoreCase("NO")) {
                residenceSwitch.setChecked(false);
            } else {
                residenceSwitch.setChecked(true);
                if (isOnfile) {
                    prcField.setText(onfileText);
                } else {
                    prcField.setText(value);
                }
            }
        } else {
            // For every other tag, isOnfile swaps the value before dispatch, so cor then builds
            // its locale from the placeholder text.
            value = isOnfile ? onfileText : value;
            if (tag.equalsIgnoreCase("cor")) {
                countryLocale = new Locale("", value);
                countrySpinner.setSelectedText(countryLocale.getDisplayName());
            } else if (tag.equalsIgnoreCase("dst")) {
                // State values arrive as codes and are shown as names, the reverse of
                // getRawValueUsaState.
                usStateSpinner.setSelectedText(mTridionTripsUtils.getUsaStateNameByCode(value));
            } else {
                // Matches by tag ignoring case; a matching view that is not an EditText, such as a
                // spinner, is left unchanged, which is why cor and dst are handled above.
                for (View editText : fieldViews) {
                    if (editText.getTag().toString().equalsIgnoreCase(tag)) {
                        if (editText instanceof EditText) {
                            ((EditText) editText).setText(value);
                        }
                    }
                }
            }
        }
    }

    public EditText getEtAddressLine2() {
        return addressLine2;
    }

    private void initViews() {
        // The layout must be inflated before any findViewById below, and validationPatterns must
        // exist before the first text change can reach a validator.
        inflate(getContext(), 2131493079, this);
        initValidationPatterns();
        prcLayout = (LinearLayout) findViewById(R.id.layout_api_prc);
        residenceSwitch = (Switch) findViewById(R.id.switch_api_is_us_residence);
        addressLayout = (LinearLayout) findViewById(R.id.layout_api_address);
        prcField = (EditText) findViewById(R.id.et_api_res_card_no);
        prcField.setHint(mTridionManager.getString("myTrips.OLCIPassengerDetails.prc"));
        addressLine1 = (EditText) findViewById(R.id.et_api_address_line_1);
        addressLine1.setHint(mTridionManager.getString("myTrips.OLCIPassengerDetails.Address_Line_1"));
        addressLine2 = (EditText) findViewById(R.id.et_api_address_line_2);
        addressLine2.setHint(mTridionManager.getString("myTrips.OLCIPassengerDetails.Address_Line_2"));
        addressCity = (EditText) findViewById(R.id.et_api_address_city);
        addressCity.setHint(mTridionManager.getString("myTrips.OLCIPassengerDetails.town_US"));
        postalCode = (EditText) findViewById(R.id.et_api_address_postal_code);
        postalCode.setHint(mTridionManager.getString("myTrips.OLCIPassengerDetails.ZIP_Code"));
        usStateSpinner = (SpinnerWithErrorText) findViewById(R.id.spinner_api_address_state);
        usStateSpinner.setAsMandatoryField();
        countrySpinner = (SpinnerWithErrorText) findViewById(R.id.et_api_res_country);
        countrySpinner.setAsMandatoryField();
        firstAddressLayout = (LinearLayout) findViewById(R.id.layout_api_first_address);
        ((TextView) findViewById(R.id.tv_api_us_sector_sub_header)).setText(mTridionManager.getString("myTrips.OLCIPassengerDetails.firstAddress"));
        ((TextView) findViewById(R.id.tv_api_us_sector_sub_header_2)).setText(mTridionManager.getString("myTrips.OLCIPassengerDetails.firstAddressDesc"));
        // These tags are the shared keys for validation patterns, labelKeys and fieldNames
        // lookups, the getValue output and setFieldValue matching, so changing one tag changes all
        // of them.
        prcField.setTag("prc");
        addressLine1.setTag("dad");
        addressLine2.setTag("dad2");
        addressCity.setTag("dct");
        usStateSpinner.setTag("dst");
        postalCode.setTag("dzp");
        countrySpinner.setTag("cor");

        addressLine1.setOnTextChangedListener(this);
        addressLine2.setOnTextChangedListener(this);
        addressCity.setOnTextChangedListener(this);
        postalCode.setOnTextChangedListener(this);
        // fieldViews holds the tagged views that setFieldValue scans for tags it does not handle
        // directly.
        fieldViews = new ArrayList<>();
        fieldViews.add(prcField);
        fieldViews.add(addressLine1);
        fieldViews.add(addressCity);
        fieldViews.add(usStateSpinner);
        fieldViews.add(postalCode);
        fieldViews.add(countrySpinner);
        FontHelper.setFont(
                getContext(), FontHelper.FontType.ROBOTO_LIGHT,
                residenceSwitch,
                (TextView) findViewById(R.id.tv_api_us_sector_sub_header_2));
        FontHelper.setFont(
                getContext(), FontHelper.FontType.ROBOTO_MEDIUM,
                (TextView) findViewById(R.id.tv_api_us_sector_sub_header));
        // Caps the resident card number at 15 characters.
        prcField.setMaxLength(15);
        // setFieldValue relies on this listener to swap the visible block when it toggles the
        // switch.
        residenceSwitch.setOnCheckedChangeListener(this);
        residenceSwitch.setText(mTridionManager.getString("myTrips.OLCIPassengerDetails.Are_permanent_Resident"));

        initialized = true;
    }

    private void initValidationPatterns() {
        validationPatterns = new HashMap<>();
        // Keys mirror the view tags; validateAddressLines reads dad for both address lines and
        // validatePostalCode reads dzp.
        validationPatterns.put("dad", "[\\w\\W]{3,50}");
        validationPatterns.put("dad1", "[\\w\\W]{3,50}");
        validationPatterns.put("dad2", "[\\w\\W]{3,50}");
        validationPatterns.put("dct", "[\\w\\W]{3,50}");
        validationPatterns.put("dzp", "[a-zA-Z0-9]{3,15}");
    }
}
