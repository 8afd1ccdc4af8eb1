/*
 * Custom layout holding the programme selector, the membership number field and the save, done and
 * delete buttons of the frequent flyer form. After inflation, onFinishInflate looks up the child
 * views and wires their click and text listeners, and every user action is forwarded to the
 * Listener given through setListener. renderWithTridion fills in the texts and builds the delete
 * confirmation dialog, so it must run before the delete button is pressed. The selected
 * programme's mapped code is shown as a prefix drawable in the number field and decides which
 * length rule enables the save and done buttons. setupFrequentFlyerForUpdate switches between add
 * mode, with save only, and edit mode, with done and delete.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics.ffp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;
import com.quamevik.emirates.presentation.myaccount.constant.MyAccountTridionUtility;
import com.quamevik.emirates.tridion.ITridionManager;

public class FrequentFlyerProgrammeView extends LinearLayout implements EditText.OnTextChangedListener {

    private static final String EMPTY_STRING = "";
    private static final String TRIDION_KEY_TITLE_FREQUENT_FLYER = "title_frequent_flyer";
    private static final String TRIDION_KEY_ADD_FF_USE_AS_DEFAULT = "add_ff_use_as_default";
    private static final String TRIDION_KEY_ADD_FF_PLACE_HOLDER_ENTER_MEMBERSHIP_NUMBER = "add_ff_place_holder_enter_membership_number";
    private static final String TRIDION_KEY_ADD_BUTTON_TITLE = "add_button_title";

    //delete confirm dialog tridion strings
    private static final String TRIDION_KEY_MYACCOUNT_ADDPROGRAMME_ALERTDELETEBUTTONTEXT = "myaccount.addprogramme.alertdeleteButtonText";
    private static final String TRIDION_KEY_MYACCOUNT_ADDPROGRAMME_DELETEALERTTITLETEXT = "myaccount.addprogramme.deleteAlertTitleText";
    private static final String TRIDION_KEY_MYACCOUNT_ADDPROGRAMME_DELETEBUTTONTEXT = "myaccount.addprogramme.deleteButtonText";
    private static final String TRIDION_KEY_MYACCOUNT_ADDPROGRAMME_DELETEALERTINFOTEXT = "myaccount.addprogramme.deleteAlertinfoText";
    private static final String TRIDION_KEY_MYACCOUNT_ADDPROGRAMME_ALERTCANCELBUTTONTEXT = "myaccount.addprogramme.alertCancelButtonText";
    //FFP edit tridion keys
    private static final String TRIDION_KEY_MYACCOUNT_PERSONALDETAILS_EDITFF_EDITBTN = "myAccount.personalDetails.editFF.editBtn";


    private EditText mFFPNumber;
    private SpinnerWithErrorText mFrequentFlyerProgramme;
    private Button mSaveButton;

    private Button mDoneButton;
    private Button mDeleteProgrammeButton;

    private Listener mListener;

    /**
     * Receives the view's user actions; validateInputDataLength is called on every text change of
     * the number field, and onDeleteButtonTouched only after the confirmation dialog is accepted.
     */
    public interface Listener {
        void onSaveButtonTouched();
        void onDoneButtonTouched();
        void onDeleteButtonTouched();
        void onFFPSelectorTouched();

        void validateInputDataLength(View view);
    }

    public FrequentFlyerProgrammeView(Context context) {
        super(context);
    }

    public FrequentFlyerProgrammeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrequentFlyerProgrammeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The click listener fields are instance initializers, so they are already set when the
        // child views are wired here.
        mFrequentFlyerProgramme = (SpinnerWithErrorText) findViewById(R.id.ffp_textField_frequentFlyerProgramme);
        mFrequentFlyerProgramme.setSpinnerOnClickListener(mOnSpinnerClickListener);
        mFFPNumber = (EditText) findViewById(R.id.ffp_textField_frequentFlyerNumber);
        mSaveButton = (Button) findViewById(R.id.ffp_button_save);
        mDoneButton = (Button) findViewById(R.id.ffp_button_done);
        mDeleteProgrammeButton = (Button) findViewById(R.id.ffp_button_DeleteProgramme);
        mFFPNumber.setOnTextChangedListener(this);
        mSaveButton.setOnClickListener(mOnClickListener);
        mDoneButton.setOnClickListener(mOnClickListener);
        mDeleteProgrammeButton.setOnClickListener(mOnClickListener);
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM, (TextView)findViewById(R.id.ffp_textView_header));
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_REGULAR, (TextView) findViewById(R.id.ffp_button_DeleteProgramme));
    }

    /**
     * Fills every visible text from Tridion keys; the header title also serves as the selector's
     * hint text.
     */
    void renderWithTridion(ITridionManager tridionManager) {
        ((TextView) findViewById(R.id.ffp_textView_header)).setText(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_FREQUENT_FLYER));
        mFFPNumber.setHint(tridionManager.getValueForTridionKey(TRIDION_KEY_ADD_FF_PLACE_HOLDER_ENTER_MEMBERSHIP_NUMBER));
        mSaveButton.setText(tridionManager.getValueForTridionKey(TRIDION_KEY_ADD_BUTTON_TITLE));
        mDeleteProgrammeButton.setText(tridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_ADDPROGRAMME_DELETEBUTTONTEXT));
        mDoneButton.setText(tridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_PERSONALDETAILS_EDITFF_EDITBTN));
        
        // A new adapter is set on each call, replacing any earlier one together with its hint.
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter<String>(getContext(), false);
        adapter.setHintText(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_FREQUENT_FLYER));
        mFrequentFlyerProgramme.setAdapter(adapter);

        // The dialog is built only on the first call, so texts passed on later calls are ignored.
        createConfirmDeleteDialog(tridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_ADDPROGRAMME_DELETEALERTTITLETEXT),
                tridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_ADDPROGRAMME_DELETEALERTINFOTEXT),
                tridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_ADDPROGRAMME_ALERTDELETEBUTTONTEXT),
                tridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_ADDPROGRAMME_ALERTCANCELBUTTONTEXT));
    }

    public String getFFPNumber() {
        return mFFPNumber.getText();
    }

    /**
     * Example: with code "EK" and number "EK123456789", the field shows "EK" as a prefix drawable
     * and holds "123456789"; a number without that prefix, or a null code, is set unchanged.
     */
    public void setFFPNumber(String number) {
        if (mFrequentFlyerProgrammeCode != null) {
            mFFPNumber.setTextAsLeftDrawableWithSpace(mFrequentFlyerProgrammeCode);
            
            // The programme code is shown as a prefix drawable, so strip it from the number
            if (number != null && number.startsWith(mFrequentFlyerProgrammeCode)) {
                number = number.substring(mFrequentFlyerProgrammeCode.length());
            }
        }            
        mFFPNumber.setText(number);
    }

    /**
     * A null code, which comes from a failed mapping, clears the number text instead of showing a
     * prefix.
     */
    public void updateFFPCode() {
        if (mFrequentFlyerProgrammeCode!= null) {
            mFFPNumber.setTextAsLeftDrawableWithSpace(mFrequentFlyerProgrammeCode);
        } else {
            mFFPNumber.setText(EMPTY_STRING);            
        }
    }

    /**
     * setListener must have been called before the user types, or this call fails on a null
     * listener.
     */
    @Override
    public void OnTextChanged(View view, String text) {
        // length validation of the membership number is delegated to the listener
        mListener.validateInputDataLength(view);

    }

    private com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnSpinnerClickListener= new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
        @Override
        public void onViewClick(View v) {
            // Only the programme selector id is forwarded; clicks from any other view are ignored
            // here.
            switch (v.getId()) {
                case R.id.ffp_textField_frequentFlyerProgramme:
                    mListener.onFFPSelectorTouched();
                    break;
                default:
                    break;
            }
            enableView();
        }
    };


    public com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickListener =new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
        @Override
        public void onViewClick(View v) {
            switch (v.getId()){
                case R.id.ffp_button_save:
                    mListener.onSaveButtonTouched();
                    break;
                case R.id.ffp_button_done:
                    mListener.onDoneButtonTouched();
                    break;
                case R.id.ffp_button_DeleteProgramme:
                    // Delete does not notify the listener directly; it shows the confirmation
                    // dialog, whose positive button calls onDeleteButtonTouched.
                    showConfirmDeleteDialog();
                    break;
            }
            enableView();
        }

    };

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public void hideViewError(View view) {
        ((EditText)view).hideError();
    }

    public void changeSaveButtonState() {

        // For the code "EK" (any case) with a programme selected, only an exact length of nine
        // enables save, so "12345678" keeps it disabled; for any other code both the field's own
        // length check and a selection are required.
        if (mFrequentFlyerProgrammeCode != null && "EK".equalsIgnoreCase(mFrequentFlyerProgrammeCode) && mFrequentFlyerProgramme.getItemHasBeenSelected()) {
            mSaveButton.setEnabled(isEmiratesFFPNumberLengthValid(mFFPNumber.getText()));
        } else {
            mSaveButton.setEnabled(mFFPNumber.isLengthValid() && mFrequentFlyerProgramme.getItemHasBeenSelected());
        }
    }

    public void changeDoneButtonState() {

        // Same rule as the save button, applied to the done button used in edit mode.
        if (mFrequentFlyerProgrammeCode != null && "EK".equalsIgnoreCase(mFrequentFlyerProgrammeCode) && mFrequentFlyerProgramme.getItemHasBeenSelected()) {
            mDoneButton.setEnabled(isEmiratesFFPNumberLengthValid(mFFPNumber.getText()));
        } else {
            mDoneButton.setEnabled(mFFPNumber.isLengthValid() && mFrequentFlyerProgramme.getItemHasBeenSelected());
        }
    }

    /**
     * The text must not be null, because its length is read without a check.
     */
    public boolean isEmiratesFFPNumberLengthValid(String text) {
        String emiratesFFPwithTrailing = text;

        // an EK membership number must be exactly 9 characters long
        return emiratesFFPwithTrailing.length() == 9;
    }

    /**
     * True gives edit mode, with done and delete shown and save hidden; false gives add mode, with
     * save only.
     */
    public void setupFrequentFlyerForUpdate(boolean showDeleteButton) {
    if (showDeleteButton) {
        mDoneButton.setVisibility(View.VISIBLE);
        mDeleteProgrammeButton.setVisibility(View.VISIBLE);
        mSaveButton.setVisibility(View.GONE);
    } else {
        mDoneButton.setVisibility(View.GONE);
        mDeleteProgrammeButton.setVisibility(View.GONE);
        mSaveButton.setVisibility(View.VISIBLE);
    }
}

    //delete functionality
    private DialogInterface.OnClickListener mDeleteConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            mListener.onDeleteButtonTouched();
        }
    };
    private AlertDialog mAlertConfirmDelete;

    private void createConfirmDeleteDialog(String title, String message, String positiveBtnText, String negativeBtnText) {
        if (mAlertConfirmDelete == null) {
            // The negative button has no listener, so cancel only dismisses the dialog and deletes
            // nothing.
            mAlertConfirmDelete = DialogUtil.getAlertDialog(getContext(), title, message, positiveBtnText, mDeleteConfirmListener, negativeBtnText, null);
        }
    }

    private void showConfirmDeleteDialog() {
        // The dialog is null until renderWithTridion has run.
        mAlertConfirmDelete.show();
    }

    /**
     * Holds the code mapped from the selected programme rather than the name shown in the
     * selector; it becomes null when a lookup finds no entry, which is why the button checks test
     * for null.
     */
    private String mFrequentFlyerProgrammeCode = EMPTY_STRING;



    /**
     * Order matters: the code is mapped first, so that the prefix refresh and both button checks
     * use the new value; the selector itself shows the unmapped argument, and a null argument
     * changes nothing.
     */
    public void updateFrequentFlyerProgramme(String newFrequentFlyerProgrammeCode){
       if (newFrequentFlyerProgrammeCode != null) {
           setFrequentFlyerProgrammeCode(newFrequentFlyerProgrammeCode);
           updateFFPCode();
           mFrequentFlyerProgramme.setSelectedText(newFrequentFlyerProgrammeCode);
           changeDoneButtonState();
           changeSaveButtonState();
       }
    }

    public String getFrequentFlyerProgrammeCode() {
        return mFrequentFlyerProgrammeCode;

    }


    /**
     * The argument is used as a key into the programme value map, and the value found, not the
     * argument, is stored; a null argument keeps the previous code.
     */
    public void setFrequentFlyerProgrammeCode(String ffpCode) {
        if (ffpCode != null) {
            mFrequentFlyerProgrammeCode = (String) MyAccountTridionUtility.getFFPValueMap().get(ffpCode);
        }
    }

    public String getFrequentFlyerProgramme() {
        return mFrequentFlyerProgramme.getSelectedText();
    }

    public void setFrequentFlyerProgramme(String programme) {
        mFrequentFlyerProgramme.setSelectedText(programme);
    }

    public void showErrorOnFFPId(String errorMessage){
        mFFPNumber.setErrorText(errorMessage);
    }

    public boolean isFFpNumberEdited(){
       return mFFPNumber.isDataSelectedChanged();
    }

    public boolean isFFpNameEdited(){
       return mFrequentFlyerProgramme.isDataSelectionChanged();
    }

    public void showFFPValidationError(String errorMsg) {
        mFFPNumber.setErrorText(errorMsg);
    }

    public void ffpValidationSucceeded() {
        mFFPNumber.hideError();
    }


    /**
     * True when either the selected programme or the membership number has changed; the fragment
     * sends this back as FFP_ANY_DATA_UPDATED for the done button.
     */
    public boolean isUserHasUpdatedInfo() {
        return (mFrequentFlyerProgramme.isDataSelectionChanged()|| mFFPNumber.isDataSelectedChanged());
    }
}
