/*
 * Builds and runs a passenger-information form screen inside a given parent view. The screen has a
 * header for one passenger or a selectable strip of passengers, and below it one PassengerInfoView
 * per passenger, shown one at a time. mListPassengerInfoViews and mCurrentPassengerIndex are
 * shared by every handler: the index picks the visible form, picker results are written to that
 * form, and the continue flow moves it forward. Taps, pickers, dialogs and header buttons are
 * passed to the host's Listener. The host creates the view, calls setListener, builds a header
 * panel, then adds a form with buildPassengerInfoViews for each passenger.
 */
package com.quamevik.emirates.presentation.mytrips.apimyb;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.redressInformationDocumentList;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails.Type;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.custom.module.MultiplePassengerPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerPersonPanel;
import com.quamevik.emirates.presentation.mytrips.api.PassengerInfoView;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiField;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldUsaSectorMybInfo;
import com.quamevik.emirates.presentation.mytrips.api.apifield.NextOfKinView;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

import javax.inject.Inject;

public class ApiMybView implements MultiplePassengerPanel.Listener, PassengerInfoView.Listener {
    private static final String TRIDION_KEY_OLCI_TITLE = "myTrips.OLCIPassengerDetails.Passenger_information";
    private static final String TRIDION_KEY_MYTRIPS_OLCI_CONTINUE = "myTrips.paxtripbottompanelvc.buttontitle2";
    private static final String TRIDION_KEY_MYTRIPS_NO_FFP = "mytrips.triplist.skywardsNumberText";
    private static final String WHITE_SPACE = " ";
    /**
     * Maps each country's display name in the default locale at class load to its two-letter ISO
     * code, for example "France" to "FR" under an English locale. If two codes share a display
     * name, the later code replaces the earlier one.
     */
    private static final Map<String, String> COUNTRIES_NAME_TO_ISO = new HashMap<>();

    static {
        String[] isoCodes = Locale.getISOCountries();
        Locale locale;

        for (String isoCode : isoCodes) {
            // The empty language makes the Locale carry only a country, so getDisplayCountry gives
            // just the country name.
            locale = new Locale("", isoCode);
            COUNTRIES_NAME_TO_ISO.put(locale.getDisplayCountry(), isoCode);
        }
    }

    @Inject
    protected ITridionManager mTridionManager;
    /**
     * Holds one form per passenger, in the order they were added. Index i is read together with
     * the i-th person panel of mMultiplePassengerPanel, so the two lists must stay in the same
     * order and have the same size.
     */
    public List<PassengerInfoView> mListPassengerInfoViews;
    /**
     * Calls are made on this without a null check, so setListener must run before any button,
     * picker or dialog callback can fire.
     */
    private Listener mListener;
    private boolean mScanPassportSupport;
    private LinearLayout mApiFormContainer;
    private ScrollView mScrollViewApi;
    private View mViewTopFocus;
    private Button mBtnContinue;
    private MultiplePassengerPanel mMultiplePassengerPanel;
    private PassengerPanel mSinglePassengerPanel;
    private ActionBarAcceptClose mActionBarAcceptClose;
    /**
     * Handles only the continue button id. The host is told first, and enableView runs after that.
     */
    private OnClickListener mOnClickListener = new OnClickListener() {

        @Override
        public void onViewClick(View v) {
            switch (v.getId()) {
            case R.id.btn_api_continue:
                mListener.onBtnContinueClicked();
                enableView();
                break;
            }
        }
    };
    /**
     * Points to the passenger form that is visible and being edited. Picker results, next-of-kin
     * copying and the continue flow all read it. It starts at 0.
     */
    private int mCurrentPassengerIndex;

    /**
     * The parent must hold the form container, scroll view, top focus view, continue button and
     * action header. Each one is looked up once here and kept.
     */
    public ApiMybView(ViewGroup parent, boolean isScanPassportSupported) {
        mRootView = parent;
        mScanPassportSupport = isScanPassportSupported;
        mListPassengerInfoViews = new ArrayList<>();
        EmiratesModule.getInstance().inject(this);

        mApiFormContainer = (LinearLayout) mRootView.findViewById(R.id.mytrips_api_form_container);
        mScrollViewApi = (ScrollView) mRootView.findViewById(R.id.scroll_view_api);
        mViewTopFocus = mRootView.findViewById(R.id.view_api_top_focus);
        mBtnContinue = (Button) mRootView.findViewById(R.id.btn_api_continue);
        mBtnContinue.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_CONTINUE));
        // Throws NullPointerException during construction if the header is missing, rather than
        // failing later inside setUpAcceptChangesButtonBehaviour.
        mActionBarAcceptClose = Preconditions.checkNotNull((ActionBarAcceptClose) parent.findViewById(R.id.mytrips_api_action_header));
        setUpAcceptChangesButtonBehaviour();
        mBtnContinue.setOnClickListener(mOnClickListener);

        mCurrentPassengerIndex = 0;
        // Raises the action header above its siblings in drawing order, so the scroll content does
        // not cover it.
        mActionBarAcceptClose.bringToFront();

    }

    private final ViewGroup mRootView;

    @Override
    public void onOverViewCalled() {

    }

    @Override
    public void onPassengerClicked(View view, Passenger passenger) {
        // Clears every panel first, so only the tapped panel stays highlighted.
        clearPassengerPanelSelection();
        ((PassengerPersonPanel) view).setPersonSelected(true);

        mListPassengerInfoViews.get(mCurrentPassengerIndex).setVisibility(View.GONE);
        mCurrentPassengerIndex = mMultiplePassengerPanel.getListPassengerPersonPanel().indexOf(view);
        mListPassengerInfoViews.get(mCurrentPassengerIndex).setVisibility(View.VISIBLE);
    }

    @Override
    public void getProfileImage(String skywardsNumber, String name, String lastName) {
        mListener.getProfileImage(skywardsNumber, name, lastName);
    }

    @Override
    public void showCountryPickerDialog(String title, String selectedValue) {
        mListener.showCountryPickerDialog(title, selectedValue);
    }

    @Override
    public void showUsaStatesPickerDialog(String title, String selectedValue) {
        mListener.showUsaStatesPickerDialog(title, selectedValue);
    }

    @Override
    public void showPhoneCountryCodePicker(String title, String selectedValue) {
        mListener.showPhoneCountryCodePicker(title, selectedValue);
    }

    @Override
    public void onSwitchSameNextOfKinChanged(boolean isSame) {
        ApiField ctcField = mListPassengerInfoViews.get(mCurrentPassengerIndex).getFieldByTag("ctc");
        if (isSame) {
            NextOfKinView nextOfKinReference = (NextOfKinView) mListPassengerInfoViews.get(0).getFieldByTag("ctc")
                    .getView();
            if (nextOfKinReference.isElect()) {
                ((NextOfKinView) ctcField.getView()).setValue(nextOfKinReference.getFirstName(),
                        nextOfKinReference.getLastName(), nextOfKinReference.getPhoneCode(),
                        nextOfKinReference.getPhoneNumber());
            } else {
                ((NextOfKinView) ctcField.getView()).setSwitchElect(false);
                ((NextOfKinView) ctcField.getView()).setSwitchSame(false);
            }

        } else {
            ((NextOfKinView) ctcField.getView()).clearForm();
        }

    }

    @Override
    public void showScanActivity() {

    }

    @Override
    public void showMyPassports() {
        mListener.showMyPassports();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * A status of 1 hides the continue button and leaves the header unchanged. Any other value
     * turns the header into its close style and shows the button.
     */
    public void setUpTitleBar(int status) {
        if (status == 1) {

            mBtnContinue.setVisibility(View.GONE);
        } else {
            mActionBarAcceptClose.makeCloseActionbar();

            mBtnContinue.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the name as first and last name joined by one space. When the Skywards number is null
     * or empty, the Tridion placeholder text is shown instead. The raw number, which may be null,
     * is still passed to the profile photo request.
     */
    public void buildSinglePassengerPanel(Passenger passenger) {
        mSinglePassengerPanel = new PassengerPanel(getContext());
        mSinglePassengerPanel.setPassengerName(passenger.firstName + WHITE_SPACE + passenger.lastname);
        mSinglePassengerPanel.setPassengerImage(TripUtils.getPassengerBitmap(passenger, getContext()));
        String skywardsNumber = TripUtils.getSkywardNummber(passenger);
        if (skywardsNumber == null || skywardsNumber.equalsIgnoreCase("")) {
            mSinglePassengerPanel.setPassengerSkywardsNumber(mTridionManager
                    .getValueForTridionKey(TRIDION_KEY_MYTRIPS_NO_FFP));
        } else {
            mSinglePassengerPanel.setPassengerSkywardsNumber(skywardsNumber);
        }
        mSinglePassengerPanel.setListener(mSinglePassengerPanelListener);
        mSinglePassengerPanel.setProfilePhoto(skywardsNumber, passenger.firstName, passenger.lastname);
        mSinglePassengerPanel.showSeparatorBottom();
        // This header acts only as a display, so its click callbacks below do nothing.
        mSinglePassengerPanel.disableClickState();
        mApiFormContainer.addView(mSinglePassengerPanel);

    }

    /**
     * Selects the first person so the highlight matches mCurrentPassengerIndex at 0. Every panel
     * shows a not-passed APIS status until validateAllPassengerSilently updates it.
     */
    public void buildMultiplePassengersPanel(Passenger[] listPassenger) {
        mMultiplePassengerPanel = new MultiplePassengerPanel(getContext());
        mMultiplePassengerPanel.addOrUpdatePassengers(listPassenger);
        mMultiplePassengerPanel.showSeparatorBottom();
        mMultiplePassengerPanel.hideOverviewButton();
        mMultiplePassengerPanel.setListener(this);
        mMultiplePassengerPanel.setProfilePhoto();

        ((PassengerPersonPanel) mMultiplePassengerPanel.getListPassengerPersonPanel().get(0)).setPersonSelected(true);
        List<PassengerPersonPanel> listPassengerPanels = mMultiplePassengerPanel.getListPassengerPersonPanel();
        for (PassengerPersonPanel panel : listPassengerPanels) {

            panel.setApisStatusVisibility(true);
            panel.setApisStatus(false);

        }

        mApiFormContainer.addView(mMultiplePassengerPanel);

    }

    public void buildPassengerInfoViews(boolean isNextOfKinInfoRequired, boolean isCountyFieldEditable,
            String pnrNumber, Passenger[] listPassenger,
            redressInformationDocumentList[] listRedressInformationDocumentList) {

        // Each call builds one form from the first array element only and appends it to the list.
        Passenger passenger = listPassenger[0];
        PassengerInfoView passengerView = new PassengerInfoView(getContext(), mScanPassportSupport);

        String passengerTitle;

        // The infant check runs before the child check. A passenger flagged "Y" for both gets an
        // empty title and type INFANT, and only a child flag of "Y" gives CHILDREN.
        if (passenger.infant != null && passenger.infant.equalsIgnoreCase("Y")) {
            passengerTitle = "";
        } else {
            passengerTitle = passenger.title;
        }

        Type passengerType;
        if (passenger.infant != null && passenger.infant.equalsIgnoreCase("Y")) {
            passengerType = Type.INFANT;
        } else if (passenger.childStatus != null && passenger.childStatus.equalsIgnoreCase("Y")) {
            passengerType = Type.CHILDREN;
        } else {
            passengerType = Type.ADULT;
        }

        passengerView.setIsApiMyb(true);
        redressInformationDocumentList redressObj = null;
        // A null array leaves redressObj null. Otherwise the first item matches when its first
        // name equals the passenger's first name joined to the title with no space, and its last
        // name is equal too. Both checks ignore case, so firstName "JOHN" with title "MR" matches
        // "johnmr".
        if (listRedressInformationDocumentList != null) {
            for (redressInformationDocumentList item : listRedressInformationDocumentList) {

                new StringBuilder("item.name.firstName:::").append(item.name.firstName).append("passenger.firstName + passenger.title:::")
                        .append(passenger.firstName).append(passenger.title);
                new StringBuilder("::::item.name.lastName:::").append(item.name.lastName).append(":::::passenger.lastname:::")
                        .append(passenger.lastname);
                new StringBuilder().append(item.name.firstName.equalsIgnoreCase(passenger.firstName + passenger.title)).append("::::")
                        .append(item.name.lastName.equalsIgnoreCase(passenger.lastname));
                if (item.name.firstName.equalsIgnoreCase(passenger.firstName + passenger.title)
                        && item.name.lastName.equalsIgnoreCase(passenger.lastname)) {
                    redressObj = item;
                    new StringBuilder("redressObj:::").append(redressObj.redress.docNo);
                    break;
                }
            }
        }
        passengerView.init(isNextOfKinInfoRequired, isCountyFieldEditable, passengerTitle, passengerType, pnrNumber,
                this, redressObj);
        mListPassengerInfoViews.add(passengerView);
        // Adding at the child count appends the form after the header panel and any earlier forms.
        mApiFormContainer.addView(passengerView, mApiFormContainer.getChildCount());
        // "ctc" is the next-of-kin field. Its "same as" switch is hidden on newly built forms, and
        // the field may be absent.
        ApiField ctcField = passengerView.getFieldByTag("ctc");
        if (ctcField != null) {
            ((NextOfKinView) ctcField.getView()).hideSwitchSame();
        }
        // Runs on every call and keeps the first form visible whatever init left it as.
        mListPassengerInfoViews.get(0).setVisibility(View.VISIBLE);
    }

    /**
     * Can be called from any thread. runOnUiThread runs the text change at once on the UI thread
     * and queues it from other threads. The context must be an Activity or the cast throws.
     */
    public void updateBtnContinueText(final String text) {
        ((Activity) getContext()).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                mBtnContinue.setText(text);
            }
        });
    }

    /**
     * Like updateBtnContinueText, the enabled state is applied on the UI thread.
     */
    public void enableBtnContinue(final boolean isEnable) {

        ((Activity) getContext()).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                mBtnContinue.setEnabled(isEnable);

            }
        });
    }

    /**
     * Does nothing when the form at index has no field with that tag.
     */
    public void setViewVisibility(int index, String tag, int visibility) {

        ApiField apiField = mListPassengerInfoViews.get(index).getFieldByTag(tag);
        if (apiField != null) {
            apiField.setVisibility(visibility);
        }
    }

    /**
     * Yes reports true and No reports false to savePassportForFutureUse, and both dismiss the
     * dialog. Every label is looked up by Tridion key.
     */
    public void showDialogToSaveThisPassport() {

        DialogUtil.getAlertDialog(
                getContext(),
                mTridionManager.getValueForTridionKey("Save passport"),
                mTridionManager.getValueForTridionKey("myTrips.passport.saveForFuture"),
                mTridionManager.getValueForTridionKey("common.passport.DeleteYes"),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.savePassportForFutureUse(true);
                        dialog.dismiss();
                    }
                }, mTridionManager.getValueForTridionKey("common.passport.DeleteNo"),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.savePassportForFutureUse(false);
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Focuses and scrolls up to the current form, validates it, then moves to the next passenger
     * and wraps around. With three passengers, index 2 goes to 0: form 2 is hidden, form 0 is
     * shown, and the strip scrolls back to the start.
     */
    public void onButtonContinueClicked() {

        mListPassengerInfoViews.get(mCurrentPassengerIndex).requestFocus();
        mScrollViewApi.smoothScrollTo(0, 0);
        mListPassengerInfoViews.get(mCurrentPassengerIndex).validateAllFields();

        if (mCurrentPassengerIndex + 1 < mMultiplePassengerPanel.getListPassengerPersonPanel().size()) {
            mCurrentPassengerIndex++;

        } else {
            mCurrentPassengerIndex = 0;
        }
        final PassengerPersonPanel panel = (PassengerPersonPanel) mMultiplePassengerPanel
                .getListPassengerPersonPanel().get(mCurrentPassengerIndex);
        // Captured as a final value before posting, because the Runnable runs later and needs the
        // outcome of this move.
        final boolean isWrapped = mCurrentPassengerIndex == 0;
        // Posted so the scroll and the new selection run later on the UI thread's queue. It
        // scrolls the strip by one panel width, or back to the start after a wrap to 0.
        mMultiplePassengerPanel.getHorizontalScrollMultiPassenger().post(new Runnable() {

            @Override
            public void run() {
                if (isWrapped) {
                    mMultiplePassengerPanel.getHorizontalScrollMultiPassenger().smoothScrollTo(0, 0);
                } else {
                    mMultiplePassengerPanel.getHorizontalScrollMultiPassenger().smoothScrollBy(panel.getWidth(), 0);
                }
                clearPassengerPanelSelection();
                panel.setPersonSelected(true);

            }
        });

        // The previously visible form is the one before the new index. After a wrap to 0 it is the
        // last one, at size minus one.
        if (mCurrentPassengerIndex == 0) {
            mListPassengerInfoViews.get(mMultiplePassengerPanel.getListPassengerPersonPanel().size() - 1).setVisibility(
                    View.GONE);
        } else {
            mListPassengerInfoViews.get(mCurrentPassengerIndex - 1).setVisibility(View.GONE);

        }
        mListPassengerInfoViews.get(mCurrentPassengerIndex).setVisibility(View.VISIBLE);

    }

    /**
     * Checks every form without stopping at the first failure, so each person panel gets its own
     * status. The result is true only if all forms pass. Status updates are posted to the UI
     * thread, with the panel and result captured for each loop pass. In single-passenger mode no
     * status is shown.
     */
    public boolean validateAllPassengerSilently() {

        boolean result = true;
        for (int i = 0; i < mListPassengerInfoViews.size(); i++) {
            final boolean tempValidationResult = mListPassengerInfoViews.get(i).validateAllFieldsSilently();
            if (!tempValidationResult) {
                result = false;
            }
            if (mMultiplePassengerPanel != null) {
                final PassengerPersonPanel panel = (PassengerPersonPanel) mMultiplePassengerPanel
                        .getListPassengerPersonPanel().get(i);
                ((Activity) getContext()).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        panel.setApisStatus(tempValidationResult);

                    }
                });
            }

        }

        return result;
    }

    /**
     * Returns the tag and value text of the form at position, with no range check of its own.
     */
    public String getFormDataTagAndValue(int position) {

        return mListPassengerInfoViews.get(position).getTagAndValue();
    }

    /**
     * Passes every map entry to the form at position. It then reads the key "NAT", since the map
     * lookup is case-sensitive. A value of "US" or "USA" hides the address layout of the "cor"
     * field, or of "prc" if "cor" is absent. Other values leave the layout as it is.
     */
    public void updatePassengerInfoViewValue(boolean isScannedPassport, Map<String, String> mapField, int position) {
        PassengerInfoView view = mListPassengerInfoViews.get(position);
        for (Entry<String, String> itemMap : mapField.entrySet()) {
            view.updateApiMybValues(isScannedPassport, itemMap.getKey(), itemMap.getValue());
        }
        String countryName = mapField.get("nat".toUpperCase());
        if (countryName != null
                && (countryName.equalsIgnoreCase("US") || countryName.equalsIgnoreCase("USA"))) {
            ApiField fieldToUpdate = view.getFieldByTag("cor");
            if (fieldToUpdate == null) {
                fieldToUpdate = view.getFieldByTag("prc");
            }

            if (fieldToUpdate != null) {
                ((ApiFieldUsaSectorMybInfo) fieldToUpdate).setLayoutAddressPrcVisibility(View.GONE);
            }
        }
    }

    /**
     * Passes the call to the form at index.
     */
    public void changeVisibilityOfSelectPassportBtn(boolean isVisible, int index) {
        mListPassengerInfoViews.get(index).changeVisibilityOfSelectPassportBtn(isVisible);

    }

    public Context getContext() {
        return mRootView.getContext();
    }

    /**
     * Writes the picked value into the current form. Only the "nat" tag changes the address
     * layout, and only an exact "US", ignoring case, hides it. Any other value, "USA" included,
     * shows it again.
     */
    public void updateCountryPickerValue(String tag, String value) {

        mListPassengerInfoViews.get(mCurrentPassengerIndex).updateFieldValue(false, tag, value);
        if (tag.equalsIgnoreCase("nat")) {
            ApiFieldUsaSectorMybInfo fieldToUpdateUsaState = (ApiFieldUsaSectorMybInfo) mListPassengerInfoViews
                    .get(mCurrentPassengerIndex).getFieldByTag("cor");
            if (fieldToUpdateUsaState == null) {
                fieldToUpdateUsaState = (ApiFieldUsaSectorMybInfo) mListPassengerInfoViews.get(mCurrentPassengerIndex).
                        getFieldByTag("prc");
            }
            if (fieldToUpdateUsaState != null) {
                if (value.equalsIgnoreCase("US")) {
                    fieldToUpdateUsaState.setLayoutAddressPrcVisibility(View.GONE);
                } else {
                    fieldToUpdateUsaState.setLayoutAddressPrcVisibility(View.VISIBLE);
                }
            }

        }

    }

    /**
     * The state picker always writes to the current passenger's form.
     */
    public void updateUsaStatePickerValue(String tag, String value) {
        mListPassengerInfoViews.get(mCurrentPassengerIndex).updateUsaStateFieldValue(tag, value);

    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void setPassengerPhoto(Bitmap bitmap, String passengerSkywardsNumber) {

        if (mMultiplePassengerPanel == null) {
            mSinglePassengerPanel.setPassengerImage(bitmap);
        } else {
            PassengerPersonPanel<PassengerPersonPanel> passengerPersonPanel = (PassengerPersonPanel) mMultiplePassengerPanel
                    .findViewWithTag(passengerSkywardsNumber);
            passengerPersonPanel.setPassengerPhoto(bitmap);
        }
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void setPassengerPhoto(Bitmap bitmap, String firstName, String lastName) {

        if (mMultiplePassengerPanel == null) {

            mSinglePassengerPanel.setPassengerImage(bitmap);

        } else {
            for (int i = 0; i < mMultiplePassengerPanel.getListPassengerPersonPanel().size(); i++) {

                PassengerPersonPanel<PassengerPersonPanel> panel = (PassengerPersonPanel) mMultiplePassengerPanel
                        .getListPassengerPersonPanel().get(i);

                if (panel.getPassenger() != null) {
                    if (panel.getPassenger().firstName.equalsIgnoreCase(firstName)
                            && panel.getPassenger().lastname.equalsIgnoreCase(lastName)) {
                        panel.setPassengerPhoto(bitmap);

                    }
                } else {

                    Pax pax = (Pax) panel.getTag(R.id.multiple_passenger_panel_passenger);
                    Boolean isInfant = (Boolean) panel.getTag(R.id.multiple_passenger_panel_is_infant);

                    // The infant tag picks the infant's apd names. Otherwise the adult's apd first
                    // name and nam are used.
                    if (isInfant) {
                        if (firstName.equalsIgnoreCase(pax.inf.apd.pfn) && lastName.equalsIgnoreCase(pax.inf.apd.fam)) {
                            panel.setPassengerPhoto(bitmap);

                        }
                    } else {
                        if (firstName.equalsIgnoreCase(pax.apd.pfn) && lastName.equalsIgnoreCase(pax.nam)) {
                            panel.setPassengerPhoto(bitmap);

                        }
                    }
                }
            }

        }
    }

    /**
     * Only profile image requests reach the host. The other callbacks are left empty because
     * buildSinglePassengerPanel disables clicking.
     */
    private PassengerPanel.Listener mSinglePassengerPanelListener = new PassengerPanel.Listener() {

        @Override
        public void onPassengerPanelUnchecked() {

        }

        @Override
        public void onPassengerPanelClicked(Passenger passenger) {

        }

        @Override
        public void onPassengerPanelChecked() {

        }

        @Override
        public void onPassengerAddImageClicked(ImageView addImageView) {

        }

        @Override
        public void getProfileImage(String skywardsNumber, String name, String lastName) {
            mListener.getProfileImage(skywardsNumber, name, lastName);

        }
    };

    /**
     * Sets the header title from Tridion and connects its buttons to the host.
     */
    private void setUpAcceptChangesButtonBehaviour() {
        mActionBarAcceptClose.setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_OLCI_TITLE));
        mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {

            @Override
            public void onCloseButtonTouched(ActionBarAcceptClose actionBar) {
                // Hides the keyboard before the host is told, so it is closed whatever the host
                // does next.
                hideKeyboard();
                mListener.onActionBarCloseButtonClicked();
            }

            @Override
            public void onAcceptButtonTouched(ActionBarAcceptClose actionBar) {

                mListener.onActionBarAcceptButtonClicked();

            }
        });
    }

    /**
     * Uses the focused view's window token to hide the soft keyboard. When nothing has focus it
     * does nothing.
     */
    private void hideKeyboard() {
        View view = ((Activity) getContext()).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Deselects every person panel. Callers then select exactly one.
     */
    private void clearPassengerPanelSelection() {
        List<PassengerPersonPanel> passengerPersonPanelsList = mMultiplePassengerPanel.getListPassengerPersonPanel();
        for (int i = 0; i < passengerPersonPanelsList.size(); i++) {
            passengerPersonPanelsList.get(i).setPersonSelected(false);
        }

    }

    /**
     * Callbacks from this view to its host.
     */
    public interface Listener {

        /**
         * Receives the user's choice from showDialogToSaveThisPassport.
         */
        public void savePassportForFutureUse(boolean save);

        /**
         * Called from the continue button click before the listener's enableView runs.
         */
        public void onBtnContinueClicked();

        public void showMyPassports();

        public void showCountryPickerDialog(String title, String selectedValue);

        public void showUsaStatesPickerDialog(String title, String selectedValue);

        public void showPhoneCountryCodePicker(String title, String selectedValue);

        public void onActionBarCloseButtonClicked();

        public void onActionBarAcceptButtonClicked();

        /**
         * Sent from either header panel with the passenger's Skywards number, which may be null,
         * and names.
         */
        public void getProfileImage(String skywardsNumber, String name, String lastName);

    }

}
