/*
 * Android form view that collects a traveller's residence details for a US sector: country of
 * residence and hometown city, plus either a permanent resident card number and expiry or a US
 * address. The US-residence switch decides which of those two panels is visible. That choice,
 * together with the visibility of layoutAddressPrc, decides which fields getTagAndValue writes out
 * as comma-separated tag=value pairs. setFieldValue fills fields by tag and records in onFileFlags
 * which ones show the "on file" placeholder. onTextChanged strips that placeholder as the user
 * types and runs the matching validator, and validators show localized errors and report them
 * through GtmManager.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import common.ApiFieldHashMap;
import common.AppComponent;
import common.CalendarUtils;
import common.FontUtils;
import common.GtmManager;
import common.Injector;
import common.SpinnerClickListener;
import common.SpinnerItemAdapter;
import common.StringDiffUtils;
import common.TridionManager;

/**
 * Listens to its own switch and text fields, so every switch toggle and every registered field
 * edit comes back through onCheckedChanged or onTextChanged.
 */
public class UsaSectorFlightInforMybView extends LinearLayout implements CompoundButton.OnCheckedChangeListener, EditText.OnTextChangedListener {

    /**
     * Supplies localized labels, hints, error texts and the "on file" placeholder, looked up by
     * key; it is used from initViews onward, so injection must finish before the layout is set up.
     */
    @Inject
    public TridionManager mTridionManager;
    /**
     * Its tridionKeys map turns a field tag such as "dad" into a localized error key; when a tag
     * has no entry, the tag itself is used as the key.
     */
    @Inject
    public ApiFieldHashMap mApiFieldHashMap;
    @Inject
    public TridionTripsUtils mTridionTripsUtils;
    public EditText etResCardNo;
    public SpinnerWithErrorText spinnerResidenceCountry;
    public EditText etResCity;
    public Switch switchUsResidence;
    public SpinnerWithErrorText spinnerUsaState;
    public LinearLayout layoutAddressPrc;
    public SpinnerWithErrorText spinnerPrcExpiry;
    /**
     * Per field, whether it currently shows the "on file" placeholder rather than real input; a
     * missing entry counts as false in onTextChanged.
     */
    public Map<View, Boolean> onFileFlags;
    /**
     * Views searched by tag in setFieldValue; etAddressLine2 is not in it, so a "dad2" value
     * passed there matches nothing.
     */
    private List<View> fieldViews;
    private LinearLayout layoutPrc;
    private LinearLayout layoutAddress;
    private LinearLayout layoutFirstAddress;
    private EditText etAddressLine1;
    private EditText etAddressLine2;
    private EditText etCity;
    private EditText etPostalCode;
    /**
     * Country chosen for residence, built from an ISO country code; while it is null,
     * getRawValueCountryResidence falls back to the spinner's display text.
     */
    private Locale locale;
    private HashMap<String, String> validationPatterns;

    /**
     * Each constructor throws NullPointerException when Injector.component is still null, so the
     * app must set the component before this view is inflated or created in code.
     */
    public UsaSectorFlightInforMybView(Context context) {
        super(context);
        AppComponent component = Injector.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
        initViews();
    }

    public UsaSectorFlightInforMybView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = Injector.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
        initViews();
    }

    public UsaSectorFlightInforMybView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppComponent component = Injector.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
        initViews();
    }

    /**
     * Checked means US permanent resident: the PRC panel replaces the address panel and the
     * country becomes US, so the spinner then shows that locale's display name.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            layoutAddress.setVisibility(View.GONE);
            layoutPrc.setVisibility(View.VISIBLE);
            locale = new Locale("", "US");
        } else {
            layoutAddress.setVisibility(View.VISIBLE);
            layoutPrc.setVisibility(View.GONE);
            // Unchecking after a US country clears the country selection and returns early,
            // leaving the user to pick a new non-US country rather than keeping US.
            if ("US".equals(locale.getCountry())) {
                spinnerResidenceCountry.resetSelection();
                return;
            }
        }
        spinnerResidenceCountry.setSelectedText(locale.getDisplayName());
    }

    @Override
    public final void onTextChanged(View v, String text) {
        // Only fields flagged as showing the placeholder get stripped; unflagged fields go
        // straight to validation.
        if (onFileFlags.get(v) != null && onFileFlags.get(v)) {
            mTridionManager.getValue("myTrips.OLCIPassengerDetails.onfile");
            String mContentOnFile = ((EditText) v).getmHistorySelectedData();

            // Drop the "on file" placeholder and keep only what the user typed
            if (mContentOnFile.length() > text.length()) {
                onFileFlags.put(v, false);
                ((EditText) v).setText("");
            } else if (mContentOnFile.compareToIgnoreCase(text) != 0) {
                // The kept part is text.length() minus placeholder length characters starting at
                // start: with a 7-character placeholder, text of length 9 and start 7,
                // substring(7, 9) keeps the 2 typed characters.
                int start = StringDiffUtils.findInsertionIndex(mContentOnFile, text);
                onFileFlags.put(v, false);
                ((EditText) v).setText(text.substring(start, (start + text.length()) - mContentOnFile.length()));
            }
            ((EditText) v).setSelection(((EditText) v).getText().length());
        }
        // Only the address lines, city and postal code are checked live; edits to the card number
        // and hometown city fall through to default with no validation.
        switch (v.getId()) {
            case R.id.et_api_address_line_1:
                validateAddress();
                break;
            case R.id.et_api_address_line_2:
                validateAddress();
                break;
            case R.id.et_api_address_city:
                validateCity();
                break;
            case R.id.et_api_address_postal_code:
                validatePostalCode();
                break;
            default:
                break;
        }

    }

    public void setResidenceCountryAdapter(SpinnerItemAdapter adapter) {
        this.spinnerResidenceCountry.setAdapter(adapter);
    }

    public void setUsaStatesAdapter(SpinnerItemAdapter adapter) {
        this.spinnerUsaState.setAdapter(adapter);
    }

    public void setPrcExpiryAdapter(SpinnerItemAdapter adapter) {
        this.spinnerPrcExpiry.setAdapter(adapter);
    }

    /**
     * Returns an ISO code such as "US" once a locale is set, otherwise the trimmed visible spinner
     * text.
     */
    public String getRawValueCountryResidence() {
        if (locale == null) {
            return spinnerResidenceCountry.getSelectedText().trim();
        } else
            return locale.getCountry();
    }

    /**
     * Converts the selected state name to its code through mTridionTripsUtils.
     */
    public String getRawValueUsaState() {
        return this.mTridionTripsUtils.getUsaStateCodeByName(spinnerUsaState.getSelectedText());
    }

    /**
     * Display name comes from the JDK locale data for the code; setChecked fires onCheckedChanged
     * only when the switch state actually changes, and that callback can swap panels and rewrite
     * the spinner text.
     */
    public void setCountryOfResidenceValue(String text) {
        locale = new Locale("", text);
        spinnerResidenceCountry.setSelectedText(locale.getDisplayName());
        if (text.equalsIgnoreCase("US")) {
            switchUsResidence.setChecked(true);
        } else {
            switchUsResidence.setChecked(false);
        }
    }

    public void setUsaStateValue(String text) {
        spinnerUsaState.setSelectedText(text);
    }

    /**
     * One listener serves all three spinners, so it must tell them apart by the view it receives.
     */
    public void setOnClickListener(SpinnerClickListener onClickListener) {
        spinnerResidenceCountry.setSpinnerOnClickListener(onClickListener);
        spinnerUsaState.setSpinnerOnClickListener(onClickListener);
        spinnerPrcExpiry.setSpinnerOnClickListener(onClickListener);
    }

    public String getValue() {
        return "";
    }

    /**
     * When layoutAddressPrc is not VISIBLE, getTagAndValue writes only cor and hct.
     */
    public void setLayoutAddressPrcVisibility(int visibility) {
        layoutAddressPrc.setVisibility(visibility);
    }

    /**
     * Output always starts with cor and hct, for example "cor=US,hct=Boston", and then adds the
     * PRC pair or the address pairs, each prefixed by a comma.
     */
    public String getTagAndValue() {
        String tempStr = "";
        String strRawCOR = String.format("%s=%s", "cor", getRawValueCountryResidence());
        String strHometownCity = String.format("%s=%s", "hct", etResCity.getText().trim());
        tempStr += strRawCOR + "," + strHometownCity;
        if (layoutAddressPrc.getVisibility() == View.VISIBLE) {
            // 1. If US permanent resident, get PRC details
            if (switchUsResidence.isChecked()) {
                String prcTag = etResCardNo.getTag().toString();
                String prcValue = etResCardNo.getText().trim();
                String strPRT = String.format("%s=%s", prcTag, prcValue);
                tempStr += "," + strPRT;
                String preTag = spinnerPrcExpiry.getTag().toString();
                String preValue = "";
                try {
                    Calendar calendar;
                    // Converts a picked expiry such as "05/01/2027" from dd/MM/yyyy to ddMMMyy
                    // with US month names, giving "05Jan27"; any parse failure sends the raw
                    // spinner text instead.
                    calendar = CalendarUtils.parseCalendar(spinnerPrcExpiry.getSelectedText(), "dd/MM/yyyy");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMMyy", Locale.US);
                    preValue = simpleDateFormat.format(calendar.getTime());
                } catch (Exception e) {
                    preValue = spinnerPrcExpiry.getSelectedText();
                }
                String strPreResult = String.format("%s=%s", preTag, preValue);
                tempStr += "," + strPreResult;
            } else {
                // 2. Get Address details
                String aptNumber = etAddressLine2.getText().trim();
                String value = "";
                for (int i = 0; i < layoutFirstAddress.getChildCount(); i++) {
                    View childLayout = layoutFirstAddress.getChildAt(i);
                    if (childLayout.getTag() != null && childLayout.getTag().toString().length() != 0) {
                        String tag = childLayout.getTag().toString();
                        if (tag.equalsIgnoreCase("dad")) {
                            value = ((EditText) childLayout).getText().trim() + aptNumber;
                        } else if (childLayout instanceof EditText) {
                            value = ((EditText) childLayout).getText().trim();
                        } else if (childLayout instanceof SpinnerWithErrorText) {
                            // State spinners are written as state codes, not the names shown on
                            // screen.
                            value = mTridionTripsUtils.getUsaStateCodeByName(((SpinnerWithErrorText) childLayout).getSelectedText().trim());
                        }
                        String str = String.format("%s=%s", tag, value);
                        tempStr += "," + str;
                    }
                }
            }
        }
        return tempStr;
    }

    public final boolean validateAddress() {
        String regexPattern = validationPatterns.get("dad");
        if (regexPattern == null || regexPattern.equalsIgnoreCase("")) {
            regexPattern = "[\\w\\W]{3,50}";
        }
        if (etAddressLine1.getText().trim().length() != 0 && etAddressLine1.getText().trim().matches(regexPattern)) {
            if (etAddressLine2.getText().trim().length() != 0 && !etAddressLine2.getText().trim().matches(regexPattern)) {
                String line2Tag = etAddressLine2.getTag().toString();
                String line2Key = mApiFieldHashMap.tridionKeys.get(line2Tag);
                etAddressLine2.setErrorText(mTridionManager.getValue(line2Key == null ? line2Tag : line2Key));
                if (etAddressLine1.getText().trim().length() != 0 && etAddressLine1.getText().trim().matches(regexPattern)) {
                    etAddressLine1.clearError();
                }
                // GtmManager is created lazily, but its gtmUtilities must already be set, or
                // reporting the error throws NullPointerException.
                if (GtmManager.instance == null) {
                    GtmManager.instance = new GtmManager();
                }
                GtmManager gtmManager = GtmManager.instance;
                if (gtmManager.gtmUtilities == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                IGTMUtilities utilities = gtmManager.gtmUtilities;
                utilities.onClientSiteError("My Trips", line2Key == null ? line2Tag : line2Key);
                return false;
            }
            // Both lines passed, so any earlier errors on either are removed.
            etAddressLine1.clearError();
            etAddressLine2.clearError();
            return true;
        }
        String line1Tag = etAddressLine1.getTag().toString();
        String line1Key = mApiFieldHashMap.tridionKeys.get(line1Tag);
        etAddressLine1.setErrorText(mTridionManager.getValue(line1Key == null ? line1Tag : line1Key));
        if (etAddressLine2.getText().trim().length() == 0 || etAddressLine2.getText().trim().matches(regexPattern)) {
            etAddressLine2.clearError();
        }
        if (GtmManager.instance == null) {
            GtmManager.instance = new GtmManager();
        }
        GtmManager gtmManager = GtmManager.instance;
        if (gtmManager.gtmUtilities == null) {
            throw new NullPointerException("You have to setDependencies before calling this method");
        }
        IGTMUtilities utilities = gtmManager.gtmUtilities;
        utilities.onClientSiteError("My Trips", line1Key == null ? line1Tag : line1Key);
        return false;
    }

    /**
     * City only needs to be non-empty after trimming; length and characters are not checked here.
     */
    public final boolean validateCity() {
        if (etCity.getText().trim().length() == 0) {
            String cityTag = etCity.getTag().toString();
            String cityKey = mApiFieldHashMap.tridionKeys.get(cityTag);
            etCity.setErrorText(mTridionManager.getValue(cityKey == null ? cityTag : cityKey));
            if (GtmManager.instance == null) {
                GtmManager.instance = new GtmManager();
            }
            GtmManager gtmManager = GtmManager.instance;
            if (gtmManager.gtmUtilities == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            IGTMUtilities utilities = gtmManager.gtmUtilities;
            utilities.onClientSiteError("My Trips", cityKey == null ? cityTag : cityKey);
            return false;
        } else {
            etCity.clearError();
            return true;
        }
    }

    /**
     * Empty input shows the field's tag-based error, while non-empty input that fails shows the
     * alphanumeric postal code message.
     */
    public final boolean validatePostalCode() {
        String regexPattern = validationPatterns.get("dzp");
        if (regexPattern == null || regexPattern.equalsIgnoreCase("")) {
            regexPattern = "[\\w\\W]{3,50}";
        }
        String postalCode = etPostalCode.getText().trim();
        String mContentOnFile = mTridionManager.getValue("myTrips.OLCIPassengerDetails.onfile");
        if (postalCode.length() == 0) {
            String postalCodeTag = etPostalCode.getTag().toString();
            String postalCodeKey = mApiFieldHashMap.tridionKeys.get(postalCodeTag);
            etPostalCode.setErrorText(mTridionManager.getValue(postalCodeKey == null ? postalCodeTag : postalCodeKey));
            if (GtmManager.instance == null) {
                GtmManager.instance = new GtmManager();
            }
            GtmManager gtmManager = GtmManager.instance;
            if (gtmManager.gtmUtilities == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            IGTMUtilities utilities = gtmManager.gtmUtilities;
            utilities.onClientSiteError("My Trips", postalCodeKey == null ? postalCodeTag : postalCodeKey);
            return false;
        } else if (!postalCode.equalsIgnoreCase("9999") && postalCode.matches(regexPattern) || postalCode.equalsIgnoreCase(mContentOnFile)) {
            etPostalCode.clearError();

            return true;
        } else {
            etPostalCode.setErrorText(mTridionManager.getValue("FL_CreditCard.PostCode.Alphanumeric.Validation"));
            if (GtmManager.instance == null) {
                GtmManager.instance = new GtmManager();
            }
            GtmManager gtmManager = GtmManager.instance;
            if (gtmManager.gtmUtilities == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            gtmManager.gtmUtilities.onClientSiteError("My Trips", "FL_CreditCard.PostCode.Alphanumeric.Validation");

            return false;
        }

    }

    /**
     * Tags "prc", "pre", "cor" and "dst" are handled by name; any other tag is matched ignoring
     * case against fieldViews, and a tag with no match is ignored.
     */
    public void setFieldValue(boolean isOnFile, String tag, String value) {
        String mContentOnFile = mTridionManager.getValue("myTrips.OLCIPassengerDetails.onfile");
        // The real value is kept because value is overwritten with the placeholder when isOnFile;
        // the US switch must still follow the actual country code.
        String originValue = value;
        if ("prc".equalsIgnoreCase(tag)) {
            if (isOnFile) {
                etResCardNo.setText(mContentOnFile);
                onFileFlags.put(etResCardNo, true);
            } else {
                etResCardNo.setText(value);
                onFileFlags.put(etResCardNo, false);
            }
        } else if ("pre".equalsIgnoreCase(tag)) {
            if (isOnFile) {
                spinnerPrcExpiry.setSelectedText(mContentOnFile);
            } else {
                spinnerPrcExpiry.setSelectedText(value);
            }
        } else {
            if (isOnFile) {
                value = mContentOnFile;
            }
            // For an on-file country, locale is built from the placeholder text and the spinner
            // shows that text unchanged, while originValue still decides the switch.
            if ("cor".equalsIgnoreCase(tag)) {
                locale = new Locale("", value);
                if (isOnFile) {
                    spinnerResidenceCountry.setSelectedText(value);
                } else {
                    spinnerResidenceCountry.setSelectedText(locale.getDisplayName());
                }
                if (originValue.equalsIgnoreCase("US")) {
                    switchUsResidence.setChecked(true);
                } else {
                    switchUsResidence.setChecked(false);
                }
            } else if ("dst".equalsIgnoreCase(tag)) {
                // Incoming state values are codes and are shown as names; getRawValueUsaState
                // converts them back.
                spinnerUsaState.setSelectedText(mTridionTripsUtils.getUsaStateNameByCode(value));
            } else {
                // Only EditText matches get the value and a flag; spinners in fieldViews are
                // matched by tag but skipped.
                for (View fieldView : fieldViews) {
                    if (fieldView.getTag().toString().equalsIgnoreCase(tag)) {
                        if (fieldView instanceof EditText) {
                            ((EditText) fieldView).setText(value);
                            if (isOnFile) {
                                onFileFlags.put(fieldView, true);
                            } else {
                                onFileFlags.put(fieldView, false);
                            }
                        }
                    }
                }
            }
        }
    }

    public EditText getEtAddressLine2() {
        return this.etAddressLine2;
    }

    private void initViews() {
        // Injects again, so initViews also fails fast with NullPointerException when
        // Injector.component is null.
        AppComponent component = Injector.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
        // Layout resource of this view
        inflate(getContext(), 2131493080, this);
        // Patterns and onFileFlags are created before any listener is attached, so validators and
        // onTextChanged never see them null.
        initValidationPatterns();
        onFileFlags = new HashMap<>();
        switchUsResidence = (Switch) findViewById(R.id.switch_api_is_us_residence);
        switchUsResidence.setText(mTridionManager.getValue("myTrips.OLCIPassengerDetails.Are_permanent_Resident"));
        layoutAddress = (LinearLayout) findViewById(R.id.layout_api_address);
        etResCardNo = (EditText) findViewById(R.id.et_api_res_card_no);
        etResCardNo.setHint(mTridionManager.getValue("myTrips.OLCIPassengerDetails.prc"));
        etAddressLine1 = (EditText) findViewById(R.id.et_api_address_line_1);
        etAddressLine1.setHint(mTridionManager.getValue("title_address_line1"));
        etAddressLine2 = (EditText) findViewById(R.id.et_api_address_line_2);
        etAddressLine2.setHint(mTridionManager.getValue("title_address_line2"));
        etCity = (EditText) findViewById(R.id.et_api_address_city);
        etCity.setHint(mTridionManager.getValue("myTrips.OLCIPassengerDetails.town_US"));
        etPostalCode = (EditText) findViewById(R.id.et_api_address_postal_code);
        etPostalCode.setHint(mTridionManager.getValue("myTrips.OLCIPassengerDetails.ZIP_Code"));
        spinnerUsaState = (SpinnerWithErrorText) findViewById(R.id.spinner_api_address_state);
        spinnerUsaState.setAsMandatoryField();
        spinnerResidenceCountry = (SpinnerWithErrorText) findViewById(R.id.et_api_res_country);
        spinnerResidenceCountry.setAsMandatoryField();
        etResCity = (EditText) findViewById(R.id.et_api_res_city);

        layoutFirstAddress = (LinearLayout) findViewById(R.id.layout_api_first_address);
        layoutAddressPrc = (LinearLayout) findViewById(R.id.layout_api_address_prc);
        layoutPrc = (LinearLayout) findViewById(R.id.layout_api_prc);
        spinnerPrcExpiry = (SpinnerWithErrorText) findViewById(R.id.spinner_api_prc_expiry);
        // These tags are the keys shared by getTagAndValue output, setFieldValue input,
        // validationPatterns and tridionKeys lookups, so changing one breaks all of those paths.
        etResCardNo.setTag("prc");
        etAddressLine1.setTag("dad");
        etAddressLine2.setTag("dad2");
        etCity.setTag("dct");
        spinnerUsaState.setTag("dst");
        etPostalCode.setTag("dzp");
        spinnerResidenceCountry.setTag("cor");
        etResCity.setTag("hct");
        spinnerPrcExpiry.setTag("pre");
        etResCardNo.setOnTextChangedListener(this);
        etAddressLine1.setOnTextChangedListener(this);
        etAddressLine2.setOnTextChangedListener(this);
        etCity.setOnTextChangedListener(this);
        etPostalCode.setOnTextChangedListener(this);
        etResCity.setOnTextChangedListener(this);

        // Holds the views setFieldValue matches by tag; etAddressLine2 is left out.
        fieldViews = new ArrayList<>();
        fieldViews.add(etResCardNo);
        fieldViews.add(etAddressLine1);
        fieldViews.add(etCity);
        fieldViews.add(spinnerUsaState);
        fieldViews.add(etPostalCode);
        fieldViews.add(spinnerResidenceCountry);
        fieldViews.add(etResCity);
        fieldViews.add(spinnerPrcExpiry);

        ((TextView) findViewById(R.id.tv_api_us_sector_sub_header)).setText(mTridionManager.getValue("myTrips.OLCIPassengerDetails.firstAddress"));
        ((TextView) findViewById(R.id.tv_api_us_sector_sub_header_2)).setText(mTridionManager.getValue("myTrips.OLCIPassengerDetails.firstAddressDesc"));

        FontUtils.applyFont(getContext(), FontUtils.FontType.ROBOTO_LIGHT, switchUsResidence, ((TextView) findViewById(R.id.tv_api_us_sector_sub_header_2)));
        FontUtils.applyFont(getContext(), FontUtils.FontType.ROBOTO_MEDIUM, ((TextView) findViewById(R.id.tv_api_us_sector_sub_header)));
        etResCardNo.setMaxLength(15);
        // Attached last, after every view has been found, so onCheckedChanged never runs against
        // fields that have not been set yet.
        switchUsResidence.setOnCheckedChangeListener(this);
    }

    /**
     * Every pattern accepts 3 to 50 characters of any kind except "dzp", which accepts 3 to 15
     * letters or digits; this class reads only "dad" and "dzp".
     */
    private void initValidationPatterns() {
        validationPatterns = new HashMap<>();
        validationPatterns.put("dad", "[\\w\\W]{3,50}");
        validationPatterns.put("dad1", "[\\w\\W]{3,50}");
        validationPatterns.put("dad2", "[\\w\\W]{3,50}");
        validationPatterns.put("dct", "[\\w\\W]{3,50}");
        validationPatterns.put("dzp", "[a-zA-Z0-9]{3,15}");
        validationPatterns.put("hct", "[\\w\\W]{3,50}");
    }
}
