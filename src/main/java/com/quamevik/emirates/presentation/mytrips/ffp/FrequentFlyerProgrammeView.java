/*
 * Custom form for one membership: a programme spinner, a number field and save, done and delete
 * buttons. Button clicks, spinner clicks and text changes are forwarded to the
 * FrequentFlyerListener passed to setListener, which must be set before the user interacts. The
 * caller sets programmeAirlineCode. That code decides how the number is shown and which rule
 * enables the buttons. When the caller also supplies the original code and number, save and done
 * stay disabled until the entry differs from them.
 */
package com.quamevik.emirates.presentation.mytrips.ffp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;

import o.ActionBarListener;
import com.quamevik.emirates.util.StringUtils;
import o.ViewUtils;

public class FrequentFlyerProgrammeView extends LinearLayout implements EditText.OnTextChangedListener{
    public Button saveButton;
    public SpinnerWithErrorText programmeSpinner;

    private FrequentFlyerListener     listener;
    public EditText ffpNumberField;
    public Button doneButton;
    public Button deleteButton;

    /**
     * Null until setUserOriginalFFPInfo is called. While either is empty, isEntryValid treats any
     * non-empty entry as new.
     */
    private String   originalProgrammeCode;
    private String   originalFFPNumber;
    /**
     * Shown by the delete button, so it must be assigned before that button can be pressed.
     */
    public AlertDialog deleteDialog;


    public FrequentFlyerProgrammeView(Context context) {
        super(context);
    }

    public FrequentFlyerProgrammeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrequentFlyerProgrammeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * A single listener serves all three buttons and dispatches on the clicked view's id.
     * Unmatched ids only reset clicked.
     */
    public ActionBarListener buttonClickListener = new ActionBarListener() {
        @Override
        public final void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ffp_button_save:
                    listener.onSave();
                    break;
                case R.id.ffp_button_done:
                    listener.onDone();
                    break;
                case R.id.ffp_button_DeleteProgramme:
                    // Deletion waits for confirmation. onDelete is reached only through
                    // deleteConfirmListener.
                    deleteDialog.show();
                    break;
            }
            clicked = false;
        }
    };

    /**
     * Airline code for programme.
     */
    String programmeAirlineCode = "";

    public interface FrequentFlyerListener {
        public void onSave();
        public void onDone();
        public void onDelete();

        public void onTextChanged(View view);

        public void onProgrammeClick();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Every child view is bound here, so the fields stay null until inflation finishes.
        programmeSpinner = (SpinnerWithErrorText) findViewById(R.id.ffp_textField_frequentFlyerProgramme);
        programmeSpinner.setSpinnerOnClickListener(spinnerClickListener);

        ffpNumberField = (EditText) findViewById(R.id.ffp_textField_frequentFlyerNumber);

        saveButton = (Button) findViewById(R.id.ffp_button_save);
        doneButton = (Button) findViewById(R.id.ffp_button_done);
        deleteButton = (Button) findViewById(R.id.ffp_button_DeleteProgramme);
        // Each edit reaches the listener through this class's onTextChanged.
        ffpNumberField.setOnTextChangedListener(this);

        ViewUtils.setOnClickListener(saveButton , buttonClickListener);
        ViewUtils.setOnClickListener(doneButton , buttonClickListener);
        ViewUtils.setOnClickListener(deleteButton , buttonClickListener);



    }

    public String getFFPNumber() {
        // Returns the text without the airline prefix, because setFFPNumber strips it and shows it
        // separately.
        return ffpNumberField.getText();
    }

    /**
     * Example: with code "XY", input "XY12345" shows "XY" as a drawable and "12345" as text, while
     * input "12345" is kept whole. A null number gives an empty field. A null code skips the
     * prefix and also empties the field.
     */
    public void setFFPNumber(String ffpNumber) {
        String number = "";
        if (programmeAirlineCode != null) {
            ffpNumberField.setTextAsLeftDrawableWithSpace(programmeAirlineCode);
            if (ffpNumber != null) {
                if (ffpNumber.startsWith(programmeAirlineCode)) {
                    // Strip airline code
                    number = ffpNumber.substring(programmeAirlineCode.length());
                } else {
                    number = ffpNumber;
                }
            }
        }
        ffpNumberField.setText(number);
    }

    public DialogInterface.OnClickListener deleteConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Calls onDelete whatever the value of which.
            listener.onDelete();
        }
    };


    @Override
    public final void onTextChanged(View view, String string) {
        // Passes on only the view; the new text is dropped.
        listener.onTextChanged(view);
    }

    public void setListener(FrequentFlyerListener listener) {
        this.listener = listener;
    }

    /**
     * The cast requires the custom EditText type.
     */
    public static void clearText(View fieldToClear) {
        ((EditText) fieldToClear).clear();
    }

    private ActionBarListener spinnerClickListener = new ActionBarListener() {
        @Override
        public final void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ffp_textField_frequentFlyerProgramme:
                    listener.onProgrammeClick();
                    break;
            }
            clicked = false;
        }
    };

    public final void updateSaveButton() {
        // For "EK" with a selected item, the rule is exactly 9 characters and isValid is not
        // consulted. For example, "123456789" passes and "12345678" fails. Otherwise the field
        // must be valid and an item selected. Both paths also require isEntryValid.
        if(programmeAirlineCode.equalsIgnoreCase("EK") && programmeSpinner.getItemHasBeenSelected()){
            saveButton.setEnabled((ffpNumberField.getText().length()==9) && isEntryValid(programmeAirlineCode, ffpNumberField.getText()));
        } else {
            saveButton.setEnabled(ffpNumberField.isValid() && programmeSpinner.getItemHasBeenSelected()
                    && isEntryValid(programmeAirlineCode, ffpNumberField.getText()));
        }
    }

    public final void updateDoneButton() {

        // Applies the same rules as updateSaveButton to the done button.
        if(programmeAirlineCode.equalsIgnoreCase("EK") && programmeSpinner.getItemHasBeenSelected()){
            doneButton.setEnabled((ffpNumberField.getText().length()==9) && isEntryValid(programmeAirlineCode, ffpNumberField.getText()));
        } else {
            doneButton.setEnabled(ffpNumberField.isValid() && programmeSpinner.getItemHasBeenSelected()
                    && isEntryValid(programmeAirlineCode, ffpNumberField.getText()));
        }

    }

    /**
     * Set the original user's airline code and membership number
     *
     * @param originalCode ffp airline code
     * @param originalFFPNumber ffp number
     */
    public void setUserOriginalFFPInfo(String originalCode, String originalFFPNumber) {
        // Feeds the change check in isEntryValid. Neither button is refreshed here.
        this.originalProgrammeCode = originalCode;
        this.originalFFPNumber = originalFFPNumber;
    }

    /**
     * Example: with original "XY"/"123", the new values "xy"/"123" give false because the
     * case-insensitive match means nothing changed. The new values "XY"/"124" give true.
     */
    private boolean isEntryValid(String newProgrammeCode, String newFFPNumber) {

        // If the new information is empty, return back early.
        if(StringUtils.isEmpty(newProgrammeCode) || StringUtils.isEmpty(newFFPNumber)) {
            return false;
        }

        // If the original information is empty which has come from fresh FFP entry. return true.
        if(StringUtils.isEmpty(originalProgrammeCode) || StringUtils.isEmpty(originalFFPNumber)) {
            return true;
        }

        // In edit ffp scenario, ensure the membership has been changed.
        if (!originalProgrammeCode.equalsIgnoreCase(newProgrammeCode)
                || !originalFFPNumber.equalsIgnoreCase(newFFPNumber)) {
            return true;
        }

        // In edit ffp scenario, ensure the membership has not been changed, return false.
        return false;
    }

    /**
     * Shows the done button when updating a membership, otherwise the save button.
     * @param isTrue - whether an existing membership is being updated
     */
    public void setupFrequentFlyerForUpdate(boolean isTrue) {
        // The delete button is hidden in both modes.
        if (isTrue) {
            doneButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);

        } else {
            doneButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            saveButton.setVisibility(View.VISIBLE);
        }
    }

    public String getFrequentFlyerProgrammeCode() {
        return programmeAirlineCode;
    }

    /**
     * Does not refresh the buttons; call updateSaveButton and updateDoneButton after changing the
     * code.
     */
    public void setFrequentFlyerProgrammeAirlineCode(String programmeAirlineCode) {
        this.programmeAirlineCode = programmeAirlineCode;
    }

    public String getFrequentFlyerProgramme() {
        return  programmeSpinner.getSelectedText();
    }

    /**
     * Changes only the spinner text, not programmeAirlineCode.
     */
    public void setFrequentFlyerProgramme(String programmeName) {
        programmeSpinner.setSelectedText(programmeName);
    }
}
