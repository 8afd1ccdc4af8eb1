/*
 * Shows a country name and its contact numbers, and offers call options when the number row is
 * tapped. setCountryAndPhoneNumber pulls the number runs out of a free-form phone string and shows
 * them as one "+"-prefixed text, with several numbers joined by "/ +". A tap reads that text back,
 * splits it on the slash and opens a dialog with one call entry per number plus an add-to-contacts
 * entry. The dialog's labels come from the content manager given to renderWithTridion. The dialog
 * entries are kept so the click listener can map a tapped index back to a label.
 */
package com.quamevik.emirates.presentation.myaccount.contactus;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.custom.GenericDialogBuilder;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactEmiratesView extends RelativeLayout implements View.OnClickListener {

    public static final String EMPTY_STRING = "";

    private static final String EMPTY_SPACE = " ";

    /**
     * A matched run must be longer than this (six or more characters) to count as a number. The
     * same limit decides whether the built text already holds a number and needs a separator.
     */
    private static final int MIN_LENGTH = 5;

    private static final String PHONE_FORMAT = "{0} {1}";

    private static final String PLUS_SYMBOL = "+";

    private static final String SLASH = "/";

    private static final String TRIDION_ADD_TO_CONTACT = "myaccount.myskywards.io_priority_service_add_to_contacts";

    public static final String TRIDION_CALL_PREFIX = "myAccount.ekTierSliderVC.Call_Text";

    private static final String TRIDION_CANCEL = "myAccount.ekTierSliderVC.Cancel_Text";

    private static final String TRIDION_CHANGE_LOC = "Change_location";

    private final String PUNCTUATION = "\\p{P}";

    /**
     * Matches runs of digits, hyphens, parentheses and spaces. Any other character, such as a
     * slash or a letter, ends one number.
     */
    private final String NUMBER_PATTERN = "([0-9-( )]+)";

    private final int ONE = 1;

    private final int ZERO = 0;

    private Button mLocationTextView;

    private TextView mCountryNameTextView;

    private TextView mContactNumberTextView;

    private DialogInterface.OnClickListener mDialogClickListener;

    /**
     * Entries of the most recently shown dialog: one call entry per number, then the
     * add-to-contacts text. It is null until the first tap.
     */
    private String[] mPhoneNumbers;

    private ITridionManager mTridionManager;

    public ContactEmiratesView(Context context) {
        super(context);
        init();
    }

    public ContactEmiratesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContactEmiratesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Must be called before the number row is tapped, because showMoreOptionDialog reads every
     * dialog label through mTridionManager.
     */
    void renderWithTridion(ITridionManager tridionManager) {
        this.mTridionManager = tridionManager;
        mLocationTextView.setText(mTridionManager.getValueForTridionKey(TRIDION_CHANGE_LOC));
    }

    /**
     * Initialize the controls.
     */
    private void init() {
        inflate(getContext(), R.layout.frag_account_contactus, this);

        mCountryNameTextView = (TextView) findViewById(R.id.contactus_textView_placeName);
        mContactNumberTextView = (TextView) findViewById(R.id.contactus_textView_contactNumber);
        mLocationTextView = (Button) findViewById(R.id.contactus_textView_country);

        // Clicks anywhere on the number row, not only on its text, open the call options.
        findViewById(R.id.contactus_Layout_contactNumber).setOnClickListener(this);

        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM, mCountryNameTextView,
            mContactNumberTextView);
    }

    /**
     * Set the country name and their contact phone number.
     */
    void setCountryAndPhoneNumber(String countryName, String phone) {
        this.mCountryNameTextView.setText(countryName);
        StringBuilder sb = new StringBuilder();

        // Prepare digits.
        Pattern pattern = Pattern.compile(NUMBER_PATTERN);
        Matcher matcher = pattern.matcher(phone);

        // Example: for "04-2144444/800-777" the matches are "04-2144444" (10 chars) and "800-777"
        // (7 chars). The first becomes "042144444". The second gets "/ +" before it because the
        // builder already holds 9 chars, which gives "+042144444/ +800777".
        while (matcher.find()) {
            String contactNumber = matcher.group();
            if (contactNumber != null && contactNumber.length() > MIN_LENGTH) {
                // The separator depends on the builder's length, not on a count of numbers. A
                // first number that shrinks to five characters or fewer after stripping is
                // followed directly by the next one.
                if (sb.length() > MIN_LENGTH) {
                    sb.append(SLASH);
                    sb.append(EMPTY_SPACE);
                    sb.append(PLUS_SYMBOL);
                }
                // \p{P} removes hyphens and parentheses but keeps spaces, which are not
                // punctuation.
                sb.append(contactNumber.replaceAll(PUNCTUATION, EMPTY_STRING));
            }
        }
        // The leading plus serves only the first number; later ones got theirs from the separator.
        // With no qualifying match the text is just "+".
        mContactNumberTextView.setText(PLUS_SYMBOL + sb.toString());
    }

    void setDialogClickListener(DialogInterface.OnClickListener dialogClickListener) {
        this.mDialogClickListener = dialogClickListener;
    }

    /**
     * This will listen to the change of location actions.
     */
    public void setListener(com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener onClickListener) {
        mLocationTextView.setOnClickListener(onClickListener);
    }

    /**
     * Show more options dialog for the calling.
     */
    private void showMoreOptionDialog(String phoneNumber) {
        // One "call" entry per number, followed by the "add to contacts" entry
        if (phoneNumber.contains(SLASH)) {
            // Splitting on the slash written by setCountryAndPhoneNumber gives back each number.
            // trim drops the space that follows each slash.
            String[] phones = phoneNumber.split(SLASH);
            mPhoneNumbers = new String[phones.length + ONE];
            for (int i = 0; i < phones.length; i++) {
                String phoneInfo = MessageFormat.format(PHONE_FORMAT,
                    mTridionManager.getValueForTridionKey(TRIDION_CALL_PREFIX), phones[i].trim());
                mPhoneNumbers[i] = phoneInfo;
            }
            // In both branches the last slot holds the add-to-contacts entry. Indices 0 to n-1 are
            // therefore call entries, and n is add-to-contacts.
            mPhoneNumbers[phones.length] = mTridionManager.getValueForTridionKey(TRIDION_ADD_TO_CONTACT);
        } else {
            mPhoneNumbers = new String[] {
                MessageFormat.format(PHONE_FORMAT,
                    mTridionManager.getValueForTridionKey(TRIDION_CALL_PREFIX), phoneNumber.trim()),
                mTridionManager.getValueForTridionKey(TRIDION_ADD_TO_CONTACT) };
        }

        GenericDialogBuilder builder = new GenericDialogBuilder(getContext());
        // mDialogClickListener receives the tapped index, which getPhoneNumberFromDialog turns
        // back into the entry text.
        builder.setItems(mPhoneNumbers, mDialogClickListener);
        builder.setNegativeButton(mTridionManager.getValueForTridionKey(TRIDION_CANCEL), null);
        builder.show();
    }

    public int getTotalItemsOnOptions() {
        // Counts only the call entries by leaving out the trailing add-to-contacts item. It
        // returns 0 before any dialog has been shown.
        return mPhoneNumbers != null ? mPhoneNumbers.length - 1 : ZERO;
    }

    public String getPhoneNumberFromDialog(int index) {
        // Returns the whole entry label, call prefix included, not the bare number. It returns
        // null when no dialog has been shown or the index is past the end.
        return mPhoneNumbers != null && mPhoneNumbers.length > index ? mPhoneNumbers[index] : null;
    }

    public String getSelectedCountry() {
        return mCountryNameTextView.getText().toString();
    }

    public String getPhoneNumber() {
        return mContactNumberTextView.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // The dialog is built from the displayed, already formatted text, so it reflects the last
        // setCountryAndPhoneNumber call.
        showMoreOptionDialog(mContactNumberTextView.getText().toString());
    }
}
