/*
 * Shows an office's place name and its phone numbers in normalized form. Tapping the number row
 * opens a list dialog with one call entry per number plus an add-to-contacts entry. tridionManager
 * is a public field and the dialog listener comes from a setter, so both are set from outside, and
 * tridionManager must be set before the row is tapped.
 */
package com.quamevik.emirates.presentation.contactus;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.ActionBarListener;
import common.ForcedUpgradeDialogBuilder;
import common.TridionManager;
import common.ViewUtils;

public class ContactEmiratesView extends RelativeLayout implements View.OnClickListener {
    public String[] dialogOptions;
    public Button countryButton;
    public Button liveChatButton;
    public TridionManager tridionManager;
    private TextView placeNameView;
    private TextView contactNumberView;
    private DialogInterface.OnClickListener dialogClickListener;

    public ContactEmiratesView(Context context) {
        super(context);
        initViews();
    }

    public ContactEmiratesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ContactEmiratesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflation runs in every constructor so that the view lookups below always find their
        // children.
        inflate(getContext(), 2131492996, this);
        placeNameView = (TextView) findViewById(R.id.contactus_textView_placeName);
        contactNumberView = (TextView) findViewById(R.id.contactus_textView_contactNumber);
        countryButton = (Button) findViewById(R.id.contactus_textView_country);
        liveChatButton = (Button) findViewById(R.id.live_chat_button);

        // Only the contact-number row is wired to this view's onClick. The country and live-chat
        // buttons get their listener through setListener.
        ViewUtils.bindListener(findViewById(R.id.contactus_Layout_contactNumber), this);
    }

    public final void setContactDetails(String placeName, String number) {
        placeNameView.setText(placeName);

        StringBuilder phoneNumbers = new StringBuilder();

        // Matches runs of digits, hyphens, parentheses and spaces, and only runs longer than five
        // characters are kept. For example, "04-2144444/800-777" yields "04-2144444" and
        // "800-777". With punctuation removed and the parts joined, the text becomes "+042144444/
        // +800777".
        Pattern p = Pattern.compile("([0-9-( )]+)");
        Matcher m = p.matcher(number);
        while (m.find()) {
            String number1 = m.group();
            if (number1 != null && number1.length() > 5) {

                // A separator goes in only after the builder holds more than five characters, so
                // the first kept number never gets one.
                if (phoneNumbers.length() > 5) {
                    phoneNumbers.append("/");
                    phoneNumbers.append(" ");
                    phoneNumbers.append("+");
                }
                phoneNumbers.append(number1.replaceAll("\\p{P}", ""));
            }
        }
        // The leading "+" is always added, so if no run matches the text is just "+".
        contactNumberView.setText("+" + phoneNumbers.toString());
    }

    public void setDialogClickListener(DialogInterface.OnClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public void setListener(ActionBarListener listener) {
        ViewUtils.bindListener(countryButton, listener);
        ViewUtils.bindListener(liveChatButton, listener);
    }

    public int getTotalItemsOnOptions() {
        int totalItems = 0;
        if (this.dialogOptions != null) {
            // The last option is the add-to-contacts entry, so it is not counted. With no dialog
            // built yet the count is 0.
            totalItems = this.dialogOptions.length - 1;
        }
        return totalItems;
    }

    public String getSelectedCountry() {
        // Returns the displayed place name, which the fragment uses as a key into its country-code
        // map.
        return placeNameView.getText().toString();
    }

    public String getPhoneNumber() {
        return contactNumberView.getText().toString();
    }

    @Override
    public void onClick(View view) {
        String contactNo = contactNumberView.getText().toString();
        // A "/" comes only from the separator that setContactDetails puts in, so it means there is
        // more than one number. "+042144444/ +800777" gives two call entries plus add-to-contacts,
        // three options in total.
        if (contactNo.contains("/")) {
            String[] contactArray = contactNo.split("/");
            dialogOptions = new String[contactArray.length + 1];
            int i;
            for (i = 0; i < contactArray.length; i++) {
                String title = MessageFormat.format("{0} {1}", tridionManager.getText("myAccount.ekTierSliderVC.Call_Text"), contactArray[i].trim());
                dialogOptions[i] = title;
            }
            // After the loop, i equals the number of phone entries, which is the last slot and
            // holds the add-to-contacts text.
            dialogOptions[i] = tridionManager.getText("myaccount.myskywards.io_priority_service_add_to_contacts");
        } else {
            dialogOptions = new String[2];
            dialogOptions[0] = MessageFormat.format("{0} {1}", tridionManager.getText("myAccount.ekTierSliderVC.Call_Text"), contactNo.trim());
            dialogOptions[1] = tridionManager.getText("myaccount.myskywards.io_priority_service_add_to_contacts");
        }
        AlertDialog.Builder builder = new ForcedUpgradeDialogBuilder(getContext());
        // Item taps go to whatever listener was set through setDialogClickListener; the array
        // index tells which option was chosen.
        builder.setItems(dialogOptions, dialogClickListener);
        // Passing a null listener means the cancel button only closes the dialog.
        builder.setNegativeButton(tridionManager.getText("myAccount.ekTierSliderVC.Cancel_Text"), null);
        builder.show();
    }
}
