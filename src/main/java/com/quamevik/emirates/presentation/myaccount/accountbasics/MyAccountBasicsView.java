/*
 * Shows a member's account basics (date of birth, nationality, passport panels and frequent flyer
 * cards) and forwards every user action to a Listener instead of acting on it. onFinishInflate
 * injects the ITridionManager and wires the child views, renderScreenWithTridion fills the
 * localized labels, and setAccountBasicsDetails loads the data, raising one passport-expiry dialog
 * and drawing passports and frequent flyer rows. The prefixed card numbers on screen are tracked
 * in mFFPUniqueIds, which is handed to the listener on add and row clicks. setListener must be
 * called before any click, and setFFPUpdateFlag before modifiedFrequentFlyerProgramme.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO.AliasCards.AliasCard;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO.PassportDetails.PassportDetail;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;
import com.dalrobex.presentation.custom.component.EditText;
import com.quamevik.emirates.presentation.custom.component.PassportPanel;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;
import com.quamevik.emirates.presentation.myaccount.constant.MyAccountTridionUtility;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Locale;

import javax.inject.Inject;

public class MyAccountBasicsView extends LinearLayout {

    /**
     * These constants are lookup keys passed to getValueForTridionKey to fetch localized text.
     */
    private static final String TRIDION_KEY_PROFILE_DOB = "profile_dob";

    private static final String TRIDION_KEY_MYACCOUNT_PERSONALDETAILS_PASSPORT_TITLE = "myAccount.personalDetails.Passport.title";

    private static final String TRIDION_KEY_TITLE_FREQUENT_FLYER = "title_frequent_flyer";

    private static final String TRIDION_KEY_LBL_FREQUENT_FLYER_INSTRUCTIONS = "lbl_frequent_flyer_instructions";

    private static final String TRIDION_KEY_TITLE_ADD_FREQUENT_FLYER = "title_add_frequent_flyer";

    private static final String TRIDION_KEY_PROFILE_NATIONALITY = "profile_nationality";

    private static final String TRIDION_KEY_SAVE = "myAccount.addNewTM.save";

    /**
     * Compared case-insensitively with mFFPUpdateFlag in modifiedFrequentFlyerProgramme to hide a
     * row instead of rewriting it.
     */
    private static final String REMOVE_TAG = "remove";

    private LinearLayout mFFPContainer;
    private TextView         mAddPassportBtn;

    private TextView mTvAddFFFP;

    private TextView mTvDob;

    /**
     * Appended after the date-of-birth label text.
     */
    final private String COLUMN = ": ";

    private LinearLayout mLayoutPassports;

    private SpinnerWithErrorText mNationalitySpinnerWithErrorText;

    private LinearLayout mLayoutAddPassportBtn;

    /**
     * MessageFormat pattern that joins a prefix and a number, for example "EK" and "123" give
     * "EK123".
     */
    public static final String FORMAT_FFP_PREFIX_NUMBER = "{0}{1}";

    private static final String EMPTY_STRING = "";

    private Listener mListener;

    private String                              mNationalityCode;
    /**
     * Prefixed card numbers currently shown. The same set instance is passed to the listener, so
     * anything it changes is seen here.
     */
    private HashSet<String>                     mFFPUniqueIds = new HashSet<String>();
    /**
     * Must be non-null before modifiedFrequentFlyerProgramme runs, since it is dereferenced there
     * without a check.
     */
    private String                              mFFPUpdateFlag;
    private Button                              mSaveButton;
    /**
     * Display name captured in setAccountBasicsDetails; isUserHasUpdatedInfo compares against it,
     * and it stays null if no nationality was loaded.
     */
    private String mInitialNationality;
    /**
     * Shared by the add-programme text and every frequent flyer row; enableClickForView re-enables
     * it.
     */
    public com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

        public void onViewClick(View view) {

            switch (view.getId()) {
                case R.id.myAccBasics_textView_addFrequentFlyerProgramme:
                    mListener.onAddFlyerClicked(mFFPUniqueIds);
                    break;
                // Any other view is treated as an inflated cell_two_text row; the sub text's tag
                // holds the card number without the airline prefix, as the add methods set it.
                default:
                    TextView mainText = (TextView) view.findViewById(R.id.cel_two_text_main);
                    TextView subText = (TextView) view.findViewById(R.id.cel_two_text_sub);
                    mListener.onFlyerViewClicked(view, mainText.getText().toString(), subText.getTag().toString(), mFFPUniqueIds);

            }
        }
    };

    /**
     * Reacts only to the nationality spinner and passes the code currently stored, which may be
     * null before any nationality is set.
     */
    private com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnSpinnerClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

        public void onViewClick(View view) {

            switch (view.getId()) {
                case R.id.myAccBasics_spinner_nationality:
                    mListener.onNationalityClick(getNationalityCode());
                    break;
            }
        }
    };

    /**
     * Set by the inject adapter when onFinishInflate calls inject; it is null before that.
     */
    @Inject
    protected ITridionManager mTridionManager;

    public MyAccountBasicsView(Context context) {
        super(context);
    }

    public MyAccountBasicsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAccountBasicsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Injection must come before the lookups below, because the add-passport label reads
        // mTridionManager.
        EmiratesModule.getInstance().inject(this);

        mFFPContainer = (LinearLayout) findViewById(R.id.myAccBasics_layout_ffpList);
        mTvAddFFFP = (TextView) findViewById(R.id.myAccBasics_textView_addFrequentFlyerProgramme);
        mTvAddFFFP.setOnClickListener(mOnClickListener);
        mTvDob = (TextView) findViewById(R.id.myAccBasics_textview_DateOfBirth);
        mLayoutPassports = (LinearLayout) findViewById(R.id.layout_passports);
        mNationalitySpinnerWithErrorText = (SpinnerWithErrorText) findViewById(R.id.myAccBasics_spinner_nationality);

        mLayoutAddPassportBtn = (LinearLayout) findViewById(R.id.layout_add_passport_btn);
        mAddPassportBtn = (TextView) findViewById(R.id.view_add_new_passport);
        mAddPassportBtn.setText(mTridionManager.getValueForTridionKey("common.passport.paddAnotherPass"));
        // Opens an empty passport form; the seven empty strings and false mean there is no
        // existing passport to replace.
        mAddPassportBtn.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                // The last argument is the 1-based position the new passport would take. If
                // drawPassportPanel has not run yet, noofPassports is -1 and this passes 1.
                mListener.addNewPassport(EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, false, EMPTY_STRING, EMPTY_STRING,Math.max(noofPassports, 0)+1);
            }
        });

        mSaveButton = (Button) findViewById(R.id.myAccount_button_save);
        // Save only notifies the listener; no validation happens in this view.
        mSaveButton.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                mListener.onSaveButtonClick();
            }
        });
    }

    /**
     * Must run after onFinishInflate, since it uses mTvAddFFFP and mSaveButton, which are found
     * there. It uses the manager passed in rather than the injected field.
     */
    void renderScreenWithTridion(final ITridionManager iTridionManager) {

        ((TextView) findViewById(R.id.myAccBasics_textview_label_dateOfBirth)).setText(iTridionManager.getValueForTridionKey(TRIDION_KEY_PROFILE_DOB) + COLUMN);
        ((TextView) findViewById(R.id.myAccBasics_textview_titlePassport)).setText(iTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_PERSONALDETAILS_PASSPORT_TITLE));
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM, (TextView)findViewById(R.id.myAccBasics_textview_titlePassport));

        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM, (TextView)findViewById(R.id.myAccBasics_textview_titleFrequentFlyerProg));


        ((TextView) findViewById(R.id.myAccBasics_textview_titleFrequentFlyerProg)).setText(iTridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_FREQUENT_FLYER));
        ((TextView) findViewById(R.id.myAccBasics_textview_descriptionFrequentFlyerProg)).setText(iTridionManager.getValueForTridionKey(TRIDION_KEY_LBL_FREQUENT_FLYER_INSTRUCTIONS));

        mTvAddFFFP.setText(iTridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_ADD_FREQUENT_FLYER));

        mNationalitySpinnerWithErrorText.setSpinnerOnClickListener(mOnSpinnerClickListener);

        // The adapter carries only the hint text; the chosen nationality is shown through
        // setSelectedText rather than adapter items.
        CustomSpinnerAdapter<String> spinnerAdapter = new CustomSpinnerAdapter<String>(getContext(), false);
        spinnerAdapter.setHintText(iTridionManager.getValueForTridionKey(TRIDION_KEY_PROFILE_NATIONALITY));
        mNationalitySpinnerWithErrorText.setAdapter(spinnerAdapter);

        mSaveButton.setText(iTridionManager.getValueForTridionKey(TRIDION_KEY_SAVE));
    }

    /**
     * Stays -1 until drawPassportPanel receives a non-null array; the add-passport click reads it
     * to compute the next position.
     */
    private int noofPassports = -1;
    public void drawPassportPanel(PassportDetail[] passsportDetails) {

        // Clearing first stops repeated calls from stacking panels. On a null array the panels are
        // still cleared, but the count and button visibility keep their previous values.
        mLayoutPassports.removeAllViews();
        if (passsportDetails != null) {
            for (int index = 0; index < passsportDetails.length; index++) {
                // Positions are 1-based, so element 0 becomes position 1.
                addOrUpdatePassportDetails(passsportDetails[index], index + 1);
            }
            noofPassports = passsportDetails.length;
            // The add button is hidden once more than one passport exists: 2 gives GONE, while 0
            // or 1 gives VISIBLE.
            if(noofPassports > 1)
                mLayoutAddPassportBtn.setVisibility(View.GONE);
            else
                mLayoutAddPassportBtn.setVisibility(View.VISIBLE);
        }

    }



    /**
     * Yes asks the listener to delete and then dismisses; No only dismisses. The view itself
     * removes no panel.
     */
    private void showRemovePassportConfirmationDialog( final PassportDetail passportDetail, final int index) {

        DialogUtil.getAlertDialog(getContext(), mTridionManager.getValueForTridionKey("myAccount.passportExpiry.alertHeading"),
                mTridionManager.getValueForTridionKey("common.passport.pAlertDelete"), mTridionManager.getValueForTridionKey("common.passport.DeleteYes"),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        mListener.deletePassport(passportDetail, index);
                        dialog.dismiss();
                    }
                }, mTridionManager.getValueForTridionKey("common.passport.DeleteNo"), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Always appends a new panel tagged with the passport number; it never looks for an existing
     * panel. expiryDate must be non-null.
     */
    public void addOrUpdatePassportDetails(final PassportDetail passportDetail, final int index) {


        String primaryLabel =  "";

        // A preferred flag of "Y" in any case shows the primary label; otherwise the label stays
        // empty.
        if (passportDetail.preferred != null && passportDetail.preferred.equalsIgnoreCase("Y")) {
            primaryLabel = mTridionManager.getValueForTridionKey("common.passport.primary");

        }

        final PassportPanel panel = new PassportPanel(getContext());
        // The nationality code is turned into a display country name before being shown.
        panel.setPassportDetails(getFullCountryNameFor(passportDetail.nationality), primaryLabel, passportDetail.passportNumber, passportDetail.expiryDate.value,
                new PassportPanel.Listener() {


                    public void onPassportItemSelected() {

                        // A fresh popup is built on each selection, anchored at the panel's image
                        // view, with localized item titles.
                        PopupMenu menu = new PopupMenu(getContext(), panel.getImageView());
                        MenuInflater inflater = menu.getMenuInflater();
                        inflater.inflate(R.menu.menu_passport, menu.getMenu());
                        MenuItem item= menu.getMenu().findItem(R.id.menu_use_passport_for_check_in);
                        item.setTitle(mTridionManager.getValueForTridionKey("common.passport.UseForCheckin"));
                        // The check-in option is disabled for the passport that is already
                        // preferred.
                        if("Y".equalsIgnoreCase(passportDetail.preferred))
                        {
                            item.setEnabled(false);
                        }
                        menu.getMenu().findItem(R.id.menu_edit_passport).setTitle(mTridionManager.getValueForTridionKey("common.passport.edit"));
                        menu.getMenu().findItem(R.id.menu_delete_passport).setTitle(mTridionManager.getValueForTridionKey("common.passport.delete"));
                        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                            public boolean onMenuItemClick(MenuItem item) {

                                switch (item.getItemId()) {
                                    case R.id.menu_use_passport_for_check_in:
                                        mListener.changePrimaryPassport(passportDetail, index);
                                        break;

                                    case R.id.menu_edit_passport:
                                        // Editing reuses addNewPassport with deleteExisting true
                                        // and the current number as oldPassportNumber, keeping
                                        // this panel's position.
                                        mListener.addNewPassport(passportDetail.placeOfIssue, passportDetail.passportNumber, passportDetail.expiryDate.value,
                                                passportDetail.preferred, true, passportDetail.passportNumber, passportDetail.nationality, index);
                                        break;

                                    case R.id.menu_delete_passport:

                                        showRemovePassportConfirmationDialog(passportDetail, index);
                                        break;

                                }
                                // Returning true for every item marks the click as handled.
                                return true;
                            }
                        });
                        menu.show();

                    }
                });
        panel.setTag(passportDetail.passportNumber);
        mLayoutPassports.addView(panel);
    }

    /**
     * Callbacks for all user actions; mListener is used without a null check.
     */
    public interface Listener {

        void onAddFlyerClicked(HashSet<String> ffpUniqueIds);

        void onFlyerViewClicked(View v, String programName, String cardNumber, HashSet<String> ffpUniqueIds);

        void onNationalityClick(String nationalityCode);

        void changePrimaryPassport(PassportDetail passportDetail, int pos);

        void deletePassport(PassportDetail passportDetail, int pos);

        /**
         * The last argument is the passport's 1-based position.
         */
        void addNewPassport(String countryOfIssue, String passportNumber, String expiryDate, String preferred, boolean deleteExisting, String oldPassportNumber, String nationality,int i);

        void onSaveButtonClick();
    }




    public void deletePassportPanel() {

    }

    /**
     * Rewrites or hides an existing row after an edit. For example, if the program maps to "EK"
     * and originalCardNumber is "456", the row shows "EK456", its tag keeps "456", and "EK456"
     * replaces the old entry in mFFPUniqueIds.
     */
    public void modifiedFrequentFlyerProgramme(View v, String programName, String originalCardNumber) {

        TextView mainText = (TextView) v.findViewById(R.id.cel_two_text_main);
        TextView subText = (TextView) v.findViewById(R.id.cel_two_text_sub);

        // Removes the number currently displayed, which is the prefixed form that was added to the
        // set.
        mFFPUniqueIds.remove(subText.getText().toString());

        if (mFFPUpdateFlag.equalsIgnoreCase(REMOVE_TAG)) {
            // A removed row stays in the container and is only hidden.
            v.setVisibility(GONE);
        } else {

            String finalCardNumber = MessageFormat.format(FORMAT_FFP_PREFIX_NUMBER,
                    MyAccountTridionUtility.getFFPValueMap().get(programName),
                    originalCardNumber);
            mFFPUniqueIds.add(finalCardNumber);
            mainText.setText(programName);
            subText.setText(finalCardNumber);
            subText.setTag(originalCardNumber);
        }
    }

    /**
     * The prefix comes from getFFPValueMap by program name, and the prefixed number is recorded in
     * mFFPUniqueIds.
     */
    public void addFrequentFlyerProgramme(String programName, String cardNumber) {

        View view = View.inflate(getContext(), R.layout.cell_two_text, null);
        TextView mainText = (TextView) view.findViewById(R.id.cel_two_text_main);
        TextView subText = (TextView) view.findViewById(R.id.cel_two_text_sub);
        final String finalCardNumber = MessageFormat.format(FORMAT_FFP_PREFIX_NUMBER,
                MyAccountTridionUtility.getFFPValueMap().get(programName),
                cardNumber);
        mFFPUniqueIds.add(finalCardNumber);
        mainText.setText(programName);
        subText.setText(finalCardNumber);
        subText.setTag(cardNumber);
        mFFPContainer.addView(view);
        view.setOnClickListener(mOnClickListener);
    }

    /**
     * Shows cardNumber as given and does not touch mFFPUniqueIds; setAccountBasicsDetails adds the
     * number itself after calling this.
     */
    public void addFrequentFlyerProgramme(String programName, String cardNumber, String originalCardNumber, String sequence) {

        View view = View.inflate(getContext(), R.layout.cell_two_text, null);
        TextView mainText = (TextView) view.findViewById(R.id.cel_two_text_main);
        TextView subText = (TextView) view.findViewById(R.id.cel_two_text_sub);
        final TextView sequenceTextView = (TextView) view.findViewById(R.id.ffp_sequence_pk);
        mainText.setText(programName);
        subText.setText(cardNumber);
        subText.setTag(originalCardNumber);
        sequenceTextView.setText(sequence);
        mFFPContainer.addView(view);
        view.setOnClickListener(mOnClickListener);
    }

    public void setListener(Listener listener) {

        this.mListener = listener;
    }

    public void setAccountBasicsDetails(MyAccountPersonalDetails accountBasicsDetails) {

        // The date of birth is formatted for the device's default locale.
        Spannable spannableDob = DateUtils.getPresentationFormattedDate(accountBasicsDetails.getBirthDate(), Locale.getDefault(), false);
        mTvDob.setText(spannableDob);

        // The nationality is applied only when non-empty, and only then is mInitialNationality
        // captured.
        if (accountBasicsDetails.getNationality() != null && accountBasicsDetails.getNationality().length() > 0) {
            mNationalitySpinnerWithErrorText.setSelectedText(getFullCountryNameFor(accountBasicsDetails.getNationality()));
            mInitialNationality = getFullCountryNameFor(accountBasicsDetails.getNationality());
            setNationalityCode(accountBasicsDetails.getNationality());

        }

        if (accountBasicsDetails.getPassportDetail() != null) {
            PassportDetail [] passportDetails = accountBasicsDetails.getPassportDetail();
            boolean isPassportExpired = false;
            boolean isPassportAboutToExpire = false;
            // Because of the else-if, a passport checked while the expired flag is still false is
            // never also tested for near expiry. For example, [expired, expiring soon] sets both
            // flags, while [expired] alone sets only the first.
            for (PassportDetail passportDetail : passportDetails) {
                if(!isPassportExpired && DateUtils.isPassportExpired(passportDetail.expiryDate.value)) {
                    isPassportExpired = true;
                }
                else if(!isPassportAboutToExpire && DateUtils.isPassportAboutToExpired(passportDetail.expiryDate.value)) {
                    isPassportAboutToExpire = true;
                }
            }
            // At most one dialog appears, and the mixed message wins when both flags are set.
            if(isPassportExpired && isPassportAboutToExpire) {
                DialogUtil.showPassportExpiryDialog(getContext(), mTridionManager.getValueForTridionKey("common.passport.AlertAExpMix"));
            }
            else if(isPassportExpired) {
                DialogUtil.showPassportExpiryDialog(getContext(), mTridionManager.getValueForTridionKey("common.passport.AlertExp"));
            }
            else if(isPassportAboutToExpire) {
                DialogUtil.showPassportExpiryDialog(getContext(), mTridionManager.getValueForTridionKey("common.passport.AlertAboutExp"));
            }
            drawPassportPanel(accountBasicsDetails.getPassportDetail());
        }
        if (accountBasicsDetails.getAliasCard() != null) {
            AliasCard[] aliasCards = accountBasicsDetails.getAliasCard();

            // Each alias card becomes a row whose program name comes from getFFPCodeMap by airline
            // code.
            for (int index = 0; index < aliasCards.length; index++) {
                String finalCardNumber = aliasCards[index].aliasCardNo;
                //prepending the airline code to original card number if already not there
                if (!finalCardNumber.startsWith(aliasCards[index].airlineCode)){
                    finalCardNumber = MessageFormat.format(FORMAT_FFP_PREFIX_NUMBER, aliasCards[index].airlineCode, aliasCards[index].aliasCardNo);
                }

                addFrequentFlyerProgramme((String) MyAccountTridionUtility.getFFPCodeMap().get(aliasCards[index].airlineCode),
                        finalCardNumber, aliasCards[index].aliasCardNo, aliasCards[index].sequencePk + EMPTY_STRING);
                mFFPUniqueIds.add(finalCardNumber);
            }
        }
    }


    /**
     * A null nationality is ignored, leaving the previous code and selection in place.
     */
    public void updateNationalitySelection(String nationality){

        if(null != nationality){
            setNationalityCode(nationality);
            mNationalitySpinnerWithErrorText.setSelectedText(getFullCountryNameFor(nationality));
        }
    }

    /**
     * Builds a Locale with no language and the code as country, then returns the country name in
     * the default locale, for example "AE" as "United Arab Emirates" in English. An unknown code
     * comes back unchanged.
     */
    private String getFullCountryNameFor(String nationalityCode) {

        Locale locale = new Locale(EMPTY_STRING, nationalityCode);
        return locale.getDisplayCountry();
    }

    public String getNationalityCode() {

        return mNationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {

        mNationalityCode = nationalityCode;
    }

    /**
     * Only the passport number field has its error cleared; any other view is left alone.
     */
    public void hideViewError(View view) {

        {
            switch (view.getId()) {
                case R.id.myAccBasics_editText_PassportNumber:
                    ((EditText) view).hideError();
                    break;
            }
        }
    }

    /**
     * Returns the spinner's display text, not the code held in mNationalityCode.
     */
    public String getNationality() {

        return mNationalitySpinnerWithErrorText.getSelectedText();
    }

    public void setFFPUpdateFlag(String ffpUpdateFlag) {

        this.mFFPUpdateFlag = ffpUpdateFlag;
    }

    /**
     * Re-enables both custom click listeners.
     */
    public void enableClickForView() {

        mOnClickListener.enableView();
        mOnSpinnerClickListener.enableView();
    }

    public SpinnerWithErrorText getNationalitySpinner() {
        return mNationalitySpinnerWithErrorText;
    }

    /**
     * Compares the spinner's current text with the display name captured when the details were
     * loaded.
     */
    public boolean isUserHasUpdatedInfo() {

        return mNationalitySpinnerWithErrorText.isSpinnerDataChanged(mInitialNationality);
    }

    public boolean isNationalityUpdated() {

        return mNationalitySpinnerWithErrorText.isDataSelectionChanged();
    }
}
