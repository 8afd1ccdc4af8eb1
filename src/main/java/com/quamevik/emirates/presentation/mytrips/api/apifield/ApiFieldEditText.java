/*
 * Text input field backed by a custom EditText, checked against a regex chosen by its tag and able
 * to stand in an "on file" text for a stored value. setValue either shows the given text or, for a
 * value on file, shows the text fetched by key and raises isValueOnFile; the text-change listener
 * then turns the first edit into either an empty field or just the newly typed characters. Each
 * text change runs validate, which shows errors on the view and reports them through
 * mGTMUtilities, while validateSilently applies the same rules without those side effects.
 * getValue turns the trimmed text into a post parameter pair.
 */
package com.quamevik.emirates.presentation.mytrips.api.apifield;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.PopupInfoWindow;
import com.dalrobex.presentation.custom.component.EditText;
import com.quamevik.emirates.presentation.mytrips.api.Constants;

import java.util.HashMap;

import javax.inject.Inject;

public class ApiFieldEditText extends ApiField {
    public static final String TAG = "ApiFieldEditText";

    /**
     * Key for the on-file text; validation accepts that text whatever the tag's regex says.
     */
    private static final String TRIDION_KEY_MYTRIPS_OLCI_ON_FILE = "myTrips.OLCIPassengerDetails.onfile";
    private EditText mView;
    @Inject
    protected IGTMUtilities mGTMUtilities;

    /**
     * Passport: 3 to 15 letters or digits, so "AB12345" passes and "AB-123" fails on the hyphen.
     */
    public static final String REGEX_PASSPORT_NUMBER    = "[a-zA-Z0-9]{3,15}"; //DZP, PPT
    /**
     * Fallback for tags with no entry in mValidationMap; [\w\W] matches any character, so only the
     * length of 3 to 50 counts.
     */
    public static final String REGEX_ADDRESS            = "[\\w\\W]{3,50}"; //default
    public static final String REGEX_LAST_NAME          = "[a-zA-Z ]{2,32}";
    /**
     * Empty or 3 to 6 letters or digits; the empty case does not matter in validate, because an
     * empty value skips the regex check.
     */
    public static final String REGEX_VISA_NUMBER        = "^$|[a-zA-Z0-9]{3,6}"; //VIS
    /**
     * 4 to 15 letters or digits, but the lookahead rejects values made only of letters: "ABCD"
     * fails, while "AB12" and "1234" pass.
     */
    public static final String REGEX_REDRESS_NUMBER     = "((?![a-zA-Z]+$)[a-zA-Z0-9]{4,15}$)"; //RED
    /**
     * Maps a tag to its regex; filled once per instance by initRegexValidationMap before the
     * listener that calls validate is registered.
     */
    private HashMap<String, String> mValidationMap;

    /******** Flag to check if the rawValue is from History********/
    private boolean isValueOnFile;

    /**
     * The view is built first, then the regex map, then the listener, so the first text change
     * already finds mValidationMap ready.
     */
    public ApiFieldEditText(Context context) {
        super(context, ApiFieldType.EDIT_TEXT);
        EmiratesModule.getInstance().inject(this);
        mView = new EditText(mContext);
        mView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        isValueOnFile = false;
        initRegexValidationMap();
        mView.setOnTextChangedListener(new EditText.OnTextChangedListener() {
            @Override
            public void OnTextChanged(View v, String text) {
                // Only the first edit after setValue(true, ...) is rewritten, and the cursor then
                // moves to the end. Each branch that changes the text clears isValueOnFile before
                // setText, so if setText fires this listener again the nested call goes straight
                // to validate.
                if(isValueOnFile) {
                    String onFileText = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_ON_FILE);
                    String historyText = ((EditText)v).getmHistorySelectedData();
                    // Fewer characters than the history text means a deletion, so the whole
                    // on-file text is cleared rather than left partly edited.
                    if(historyText.length() > text.length()) {
                        isValueOnFile = false;
                        ((EditText)v).setText(Constants.EMPTY_STRING);
                    }
                    else {
                        if (historyText.compareToIgnoreCase(text) != 0) {
                            // Keeps only the characters typed beyond the history text. With
                            // history "abc" and new text "abXc", the common prefix is 2 and the
                            // length grows by 1, so substring(2, 3) leaves "X"; a text equal to
                            // the history ignoring case is left alone and the flag stays up.
                            int index = StringUtils.getCommonPrefixLength(historyText, text);
                            isValueOnFile = false;
                            ((EditText) v).setText(text.substring(index, index + (text.length() - historyText.length())));
                        }
                    }
                    ((EditText) v).setSelection(((EditText) v).getText().length());
                }
                // Runs on each change, so errors appear and clear while the user types.
                validate();
            }
        });
    }

    /**
     * Constructor to show the popUpInfo on click of the AttachedRightIcon.
     * @param context
     * @param isPopUpInfoCallBack
     */
    public ApiFieldEditText(final Context context, boolean isPopUpInfoCallBack) {
        super(context, ApiFieldType.EDIT_TEXT);
        EmiratesModule.getInstance().inject(this);
        mView = new EditText(mContext);
        mView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        isValueOnFile = false;
        initRegexValidationMap();
        // Without the flag, this constructor sets up the field the same way as the one-argument
        // constructor.
        if(isPopUpInfoCallBack) {
            mView.showRightJustifiedDrawable();

            mView.getEditText().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent motionEvent) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable (left, top,
                    // right, bottom).
                    final int DRAWABLE_RIGHT = 2;
                    if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // A release counts as an icon tap when its raw X lies within the
                        // drawable's width of the EditText's right edge.
                        if(motionEvent.getRawX() >= (mView.getEditText().getRight() - mView.getEditText().getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                            if (popupMsg != null && popupMsg.length() > 0)
                                PopupInfoWindow.showPopoverInfo(context, mView.getEditText(), getPopupMsg());
                            // Consumes the tap even when popupMsg is null or empty, so the
                            // EditText does not get that release.
                            return true;
                        }
                    }
                    // Other touches fall through so the EditText keeps its normal focus and cursor
                    // handling.
                    return false;
                }
            });
        }
        // Same on-file rewrite and validation as in the one-argument constructor.
        mView.setOnTextChangedListener(new EditText.OnTextChangedListener() {
            @Override
            public void OnTextChanged(View v, String text) {
                if(isValueOnFile) {
                    String onFileText = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_ON_FILE);
                    String historyText = ((EditText)v).getmHistorySelectedData();
                    if(historyText.length() > text.length()) {
                        isValueOnFile = false;
                        ((EditText)v).setText(Constants.EMPTY_STRING);
                    }
                    else {
                        if (historyText.compareToIgnoreCase(text) != 0) {
                            int index = StringUtils.getCommonPrefixLength(historyText, text);
                            isValueOnFile = false;
                            ((EditText) v).setText(text.substring(index, index + (text.length() - historyText.length())));
                        }
                    }
                    ((EditText) v).setSelection(((EditText) v).getText().length());
                }
                validate();
            }
        });
    }

    public View getView() {
        return mView;
    }

    public String getValue() {
        // Posts under the parameter name mapped from the tag, not the tag itself. If the tag maps
        // to p, an empty optional field posts "p=NO" and an empty required one posts "p=".
        String tag = mApiFieldHashMap.getPostParameter(getTag().toString());
        String value = mView.getText().trim();
        if(!mIsRequired && value.length() == 0)
            value = Constants.NO;

        return String.format(TAG_VALUE_FORMAT, tag, value);
    }

    /**
     * isValueOnFile is raised only after setText, so if showing the on-file text fires the
     * listener, that change is not treated as a user edit.
     */
    public void setValue(boolean valueOnFile, String value) {
        if(valueOnFile == false)
            mView.setText(value);
        else {
            String onFileText = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_ON_FILE);
            mView.setText(onFileText);
            isValueOnFile = true;
        }
    }

    public String getRawValue() {
        return mView.getText().trim();
    }

    public void setText(String text) {mView.setText(text);}

    /**
     * Unlike getValue, uses the raw tag and never substitutes NO.
     */
    public String getTagAndValue() {
        return String.format(TAG_VALUE_FORMAT, getTag(), getRawValue());
    }

    public void setErrorText(String error) {
        mView.setErrorText(error);
    }

    public void hideError() {
        mView.hideError();
    }

    /**
     * Keeps the base flag that validate reads in step with the view's own required marker.
     */
    public void setIsRequired(boolean isRequired){
        super.setIsRequired(isRequired);
        mView.setIsRequired(isRequired);
    }

    public void setHint(String text){
        mView.setHint(text);
    }


    /**
     * A required empty field fails with the required error; otherwise a non-empty value must match
     * the tag's regex or equal the on-file text ignoring case. Example: tag VIS with "AB" fails
     * the {3,6} bound, while an empty optional field passes. Both failures show the text looked up
     * from mRequiredErrorCode and report it through mGTMUtilities.
     */
    public boolean validate() {
        boolean isValid = true;
        String rawValue = getRawValue();

        if (mIsRequired && (rawValue.length() == 0)) {
            mView.setErrorText(mTridionManager.getValueForTridionKey(mRequiredErrorCode));
            // The asterisk is shown only for the required-but-empty case.
            mView.showAsteriskSymbol();
            mGTMUtilities.onClientSiteError("My Trips", mRequiredErrorCode);
            isValid = false;
        } else {
            String regex = mValidationMap.get(mTag);
            if(regex == null || regex.equalsIgnoreCase(""))
                regex = REGEX_ADDRESS;
            String fromHistoryText = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_ON_FILE);

            if (( rawValue.length() > 0 && !rawValue.matches(regex) ) && (!rawValue.equalsIgnoreCase(fromHistoryText))) {
                    mView.setErrorText(mTridionManager.getValueForTridionKey(mRequiredErrorCode));
                    mGTMUtilities.onClientSiteError("My Trips", mRequiredErrorCode);
                    isValid = false;
            } else {
                // Clears any earlier error once the value passes.
                mView.hideError();
            }
        }

        return isValid;
    }

    /**
     * Same checks as validate but with no error text, asterisk or reporting, so a field can be
     * tested without changing what the user sees.
     */
    public boolean validateSilently() {
        boolean isValid = true;
        String rawValue = mView.getText().trim();

        if (mIsRequired && (rawValue.length() == 0)) {
            isValid = false;
        } else {
            String regex = mValidationMap.get(mTag);
            if(regex == null || regex.equalsIgnoreCase(""))
                regex = REGEX_ADDRESS;
            String fromHistoryText = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_ON_FILE);

            if ((rawValue.length() > 0 && !rawValue.matches(regex)) && (!rawValue.equalsIgnoreCase(fromHistoryText))) {
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Caps input length on the view; a cap of 15 on a passport field, for instance, matches
     * REGEX_PASSPORT_NUMBER's upper bound.
     */
    public void setMaxLength(int maxLength){
        mView.setMaxLengthFilter(maxLength);
    }

    /**
     * Only these four tags get a specific pattern; validate gives every other tag REGEX_ADDRESS.
     */
    private void initRegexValidationMap(){
        mValidationMap =  new HashMap<String, String>();
        mValidationMap.put(Constants.DZP, REGEX_PASSPORT_NUMBER);
        mValidationMap.put(Constants.PPT, REGEX_PASSPORT_NUMBER);
        mValidationMap.put(Constants.VIS, REGEX_VISA_NUMBER);
        mValidationMap.put(Constants.RED, REGEX_REDRESS_NUMBER);
    }
}
