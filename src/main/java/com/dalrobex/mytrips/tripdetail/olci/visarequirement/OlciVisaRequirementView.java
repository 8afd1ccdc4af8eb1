/*
 * Collects visa or PRC details for each passenger selected for check-in, one passenger per page of
 * a pager that cannot be swiped. The host inflates the layout and then calls initialize,
 * initializeExpiryDateHelper, setVisaRequirementViewListener, setConnectionState and
 * updateViewPager. The pager adapter reports field edits through enableVisaContinueButton and asks
 * for the calendar through showCalendar. Those calls re-run validation, which enables the Next
 * button, or the Check-in button on the last page. On Next or Check-in, the current page's values
 * are copied into the shared passenger list, and Check-in hands control back to the listener.
 */
package com.dalrobex.mytrips.tripdetail.olci.visarequirement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.common.OlciDatePickerDialog;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.commoncomponent.ViewPagerWithNoSwipe;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.DatePickerLimits;
import com.dalrobex.mytrips.tripdetail.olci.passportInfo.helper.OlciExpiryDateHelper;
import com.dalrobex.mytrips.tripdetail.olci.passportInfo.helper.OlciExpiryDateHelperImpl;
import com.dalrobex.newmytrips.checkin.CheckInResponse;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.newmytrips.validator.ValidatorMessage;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.translation.TranslationContentProviderImpl;
import com.dalrobex.userinterface.common.UiUtils;
import com.dalrobex.userinterface.common.pickers.country.PickerData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * The view is passed to the adapter as both of its callbacks, so edits inside a page come back
 * here to drive button state and the expiry-date picker.
 */
public class OlciVisaRequirementView extends RelativeLayout implements View.OnClickListener, OlciVisaRequirementPagerAdapter.EnableVisaContinueButton, OlciVisaRequirementPagerAdapter.VisaExpiryDateListener {

    /**
     * Swiping is turned off in initialize, so pages change only through the Next button and
     * handleBackClick, both of which run validation afterwards.
     */
    private ViewPagerWithNoSwipe visaViewPager;

    //Action Bar
    private Toolbar toolbar;

    private BaggageAllowanceUtility baggageAllowanceUtility;

    private UiUtils uiUtils;

    //Bottom Button
    private Button nextVisaBtn;

    private Button checkinBtn;

    private TranslationProvider translationProvider;

    private ITripsMetaDataHelper tripsMetaDataHelper;

    private OlciVisaRequirementPagerAdapter visaPagerAdapter;

    private TridionTripsUtils tridionTripsUtils;

    /**
     * The same list is handed to the adapter. Page index i is passenger i, and saveCurrentData
     * writes into these elements in place.
     */
    private ArrayList<OlciTripPassenger> currentPassengerList;

    private VisaRequirementViewListener listener;

    /**
     * This stays false until setConnectionState is called. Both validators require it, so the
     * buttons stay disabled while offline or before the state is set.
     */
    private boolean isConnected;

    private BaseAsianDateFormatter asianDateFormatter;

    private OlciExpiryDateHelper mOlciExpiryDateHelper;

    /**
     * Set by initializeExpiryDateHelper and used to build the helper and the calendar's earliest
     * selectable date.
     */
    Calendar mTripArrivalDate;
    /**
     * Held once for the whole view rather than per page, so the calendar opens on the date last
     * picked on any page, or today if none.
     */
    Date mSelectedExpiryDate;
    /**
     * Text form of mSelectedExpiryDate from DateUtils, updated together with it in
     * setDateToSpinner.
     */
    String mSelectedExpiryDateStr = "";

    public OlciVisaRequirementView(Context context) {
        super(context);
    }

    public OlciVisaRequirementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OlciVisaRequirementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run after the layout's children exist, because the pager, toolbar and buttons are
     * looked up by id here. Both buttons start disabled and with translated labels, until a
     * validator enables them.
     */
    public void initialize(TranslationProvider translationProvider, TridionTripsUtils tridionTripsUtils, BaggageAllowanceUtility baggageAllowanceUtility, UiUtils uiUtils, ITripsMetaDataHelper tripsMetaDataHelper, BaseAsianDateFormatter asianDateFormatter) {
        this.translationProvider = translationProvider;
        this.tripsMetaDataHelper = tripsMetaDataHelper;
        this.asianDateFormatter = asianDateFormatter;
        this.tridionTripsUtils = tridionTripsUtils;
        this.baggageAllowanceUtility = baggageAllowanceUtility;
        this.uiUtils = uiUtils;
        ViewPagerWithNoSwipe pager = findViewById(R.id.visa_requirement_viewpager);
        visaViewPager = pager;

        visaViewPager.addOnPageChangeListener(mPageChangeListener);

        toolbar = findViewById(R.id.visa_requirement_toolbar);

        nextVisaBtn = (Button) findViewById(R.id.visa_requirement_next_page);
        checkinBtn = (Button) findViewById(R.id.visa_requirement_checkin);
        nextVisaBtn.setText(translationProvider.getValueForTridionKey("olciRewrite.paxlist_continue.button"));
        checkinBtn.setText(translationProvider.getValueForTridionKey("olciRewrite.pre_departure.title"));
        nextVisaBtn.setEnabled(false);
        checkinBtn.setEnabled(false);

        nextVisaBtn.setOnClickListener(this);
        checkinBtn.setOnClickListener(this);
        visaViewPager.setSwipingEnabled(false);
        // Keeps up to 20 pages on each side attached, so entered values survive paging. The
        // last-page checks in the validators compare against getChildCount, which matches the page
        // count only while every page stays attached.
        visaViewPager.setOffscreenPageLimit(20);

        setUpToolbar();
    }

    /**
     * The toolbar's navigation icon is wired to handleBackClick, so it steps back through pages
     * before it leaves the screen.
     */
    public void setUpToolbar() {

        toolbar.setTitle(uiUtils.setTypeFaceToolbarTitle(getContext(), translationProvider.getValueForTridionKey("olciRewrite.common.visa_require_title")));

        toolbar.setContentDescription(getContext().getString(com.dalrobex.base.R.string.action_close));
        toolbar.setNavigationOnClickListener(v -> handleBackClick());
    }

    /**
     * On the first page the listener decides what happens. Otherwise the pager moves back one page
     * without saving, and the visa form of the page now shown is re-validated.
     */
    public void handleBackClick() {
        if (visaViewPager.getCurrentItem() == 0) {
            listener.onBackClick();
        } else {
            visaViewPager.setCurrentItem(visaViewPager.getCurrentItem() - 1);
            validateVisaFields();
        }
    }

    /**
     * Updates the view pager with updated data and pax count
     */
    public void updateViewPager(ArrayList<OlciTripPassenger> selectedPassengerCheckinList) {
        // The list reference is kept, not copied, so later saves write into the caller's passenger
        // objects.
        this.currentPassengerList = selectedPassengerCheckinList;
        // A new adapter is built on the first call, or when the existing one has no pages.
        // Otherwise the existing adapter gets the new list through updateData.
        if (visaPagerAdapter == null || visaPagerAdapter.getCount() == 0) {
            visaPagerAdapter = new OlciVisaRequirementPagerAdapter(getContext(), tridionTripsUtils, translationProvider, baggageAllowanceUtility, currentPassengerList, this, this);
            visaViewPager.setAdapter(visaPagerAdapter);
        } else {
            visaPagerAdapter.updateData(currentPassengerList);
        }

        // The subtitle starts at page 1. With a single passenger the Check-in button shows at
        // once, because that page is also the last.
        updatePageCountSubTitle(1, currentPassengerList.size());
        showHideButtons(currentPassengerList.size() == 1);
    }

    /**
     * OnPageChangeListener for VisaViewPager
     */
    private final ViewPager.SimpleOnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        // For example, with 3 passengers and position 2, the subtitle gets 3 and 3, and 2 == 3 - 1
        // shows Check-in instead of Next.
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // update count span
            updatePageCountSubTitle(position + 1, currentPassengerList.size());
            // show checkin button in last page
            showHideButtons(position == currentPassengerList.size() - 1);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

    };


    /**
     * Shows next visa button or checkin button according to the view pager selected page
     */
    private void showHideButtons(boolean willShowCheckIn) {
        // Exactly one of the two buttons is visible at a time. Their enabled state is set
        // separately by the validators.
        if (willShowCheckIn) {
            nextVisaBtn.setVisibility(View.GONE);
            checkinBtn.setVisibility(View.VISIBLE);
        } else {
            nextVisaBtn.setVisibility(View.VISIBLE);
            checkinBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Update pax count in sub title of the toolbar
     */
    private void updatePageCountSubTitle(int selectedPax, int totalPax) {
        // The page count appears only for groups. For example, page 2 of 4 puts "2" and "4" into
        // the translated pattern's bracket placeholders, while a single passenger clears the
        // subtitle with null.
        if (totalPax > 1) {
            toolbar.setSubtitle(
                    uiUtils.setTypeFaceToolbarTitle(getContext(),
                            MyTripsTranslationProvider.replaceValueInBrackets(
                                    translationProvider.getValueForTridionKey("olciRewrite.common.visa_require_sub_title"),
                                    String.valueOf(selectedPax),
                                    String.valueOf(totalPax)
                            )
                    )
            );
        } else {
            toolbar.setSubtitle(null);
        }
    }


    @Override
    public void onClick(View v) {
        // Next saves before moving, because saveCurrentData reads the pager's current index. It
        // then runs both validators for the new page, and each one returns early when the page is
        // not its kind.
        int i = v.getId();
        if (i == R.id.visa_requirement_next_page) {
            saveCurrentData();
            visaViewPager.setCurrentItem(visaViewPager.getCurrentItem() + 1);
            validateVisaFields();
            validatePrcFields();
        } else if (i == R.id.visa_requirement_checkin) {
            // The last page's values are saved before the listener runs, so the passenger list is
            // complete when check-in proceeds.
            saveCurrentData();
            listener.onCheckinClick();
        }

    }

    /**
     * @param selectedItem visa type selected for the current pager index
     */
    public void setSelectedVisaType(PickerData selectedItem) {
        // The choice is stored on the page currently shown, and that page's visa form is
        // re-validated so the button reflects the new value.
        visaPagerAdapter.setSelectedVisaType(visaViewPager.getCurrentItem(), selectedItem);
        validateVisaFields();
    }

    /**
     * @param selectedItem country selected for the current pager index
     */
    public void setSelectedCountry(PickerData selectedItem) {
        visaPagerAdapter.setSelectedCountry(visaViewPager.getCurrentItem(), selectedItem);
        validateVisaFields();
    }

    /**
     * Save current page visa or PRC details to model object
     */
    public void saveCurrentData() {
        // Copies type, number, country and PRC number from the adapter into the passenger at the
        // same index. The list must be non-empty and aligned with the pager's pages.
        int currentPageIndex = visaViewPager.getCurrentItem();
        currentPassengerList.get(currentPageIndex).setVisaType(visaPagerAdapter.getVisaType(currentPageIndex));
        currentPassengerList.get(currentPageIndex).setVisaNumber(visaPagerAdapter.getVisaNumber(currentPageIndex));
        currentPassengerList.get(currentPageIndex).setVisaCountry(visaPagerAdapter.getVisaCountry(currentPageIndex));
        currentPassengerList.get(currentPageIndex).setPrcNumber(visaPagerAdapter.getPrcNumber(currentPageIndex));
    }

    /**
     * The adapter's flag picks the validator. Each validator also checks the page kind itself and
     * does nothing for the other kind.
     */
    @Override
    public void enableVisaContinueButton(boolean isPrc) {
        // called from visa adapter; determine is it visa or prc and try validation
        // call respective method
        if (isPrc)
            validatePrcFields();
        else
            validateVisaFields();
    }

    /**
     * Validates visa field based on the visa form type
     */
    public void validateVisaFields() {

        // Validation can be triggered before initialize or updateViewPager has run, so it returns
        // quietly until both the pager and the adapter exist.
        if (visaViewPager == null || visaPagerAdapter == null) {
            return;
        }

        // do not continue for prc view
        if (visaPagerAdapter.isPrcView(visaViewPager.getCurrentItem())) {
            return;
        }

        // get current page index
        int currentPageIndex = visaViewPager.getCurrentItem();

        // type of visa form
        CheckInResponse.Status visaFormType = visaPagerAdapter.getVisaFormType(currentPageIndex);
        // A page with no form type is validated like VisaNumber: country, number and number
        // pattern are required, and type is not.
        if (visaFormType == null) {
            validateVisaForm(currentPageIndex, false, false);
            return;
        }

        // VisaNumber requires country and a valid number. VisaNumberAndType also requires a type.
        // VisaType requires only a type. Any other status logs a warning and leaves both buttons
        // as they are.
        switch (visaFormType) {
            case VisaNumber:
                validateVisaForm(currentPageIndex, false, false);
                break;
            case VisaNumberAndType:
                validateVisaForm(currentPageIndex, true, false);
                break;
            case VisaType:
                validateVisaForm(currentPageIndex, true, true);
                break;
            default:
                Timber.w("unsupported visa type");
        }
    }


    /**
     * Validates visa form against the input.
     * Enables the next visa or checkin button if validation is successful and disables it otherwise.
     *
     * @param currentPageIndex current index of pager item
     * @param validateVisaType flag to identify should visa type also be validated
     * @param noNumber         flag to identify that visa number and country are not required
     */
    private void validateVisaForm(int currentPageIndex, boolean validateVisaType, boolean noNumber) {
        String visaType = visaPagerAdapter.getVisaType(currentPageIndex);
        String visaCountry = visaPagerAdapter.getVisaCountry(currentPageIndex);
        String visaNumber = visaPagerAdapter.getVisaNumber(currentPageIndex);

        // With noNumber set, the three number-related checks pass outright. For example, a
        // VisaNumberAndType page with type and country filled but an empty number gives valNumber
        // false, so the button stays disabled.
        boolean valCountry = (noNumber || StringUtils.isNotEmpty(visaCountry));
        boolean valNumber = (noNumber || StringUtils.isNotEmpty(visaNumber));
        // The number must also pass Utility.validateOnDataChanges without an error, on top of
        // being non-empty.
        boolean valNumberPattern = (noNumber || !Utility.validateOnDataChanges(visaNumber).isError());
        boolean valType = (!validateVisaType || StringUtils.isNotEmpty(visaType));
        // The last page is found by comparing the index with the attached child count. For
        // example, with 3 attached pages, index 2 is the final one.
        boolean isFinalValidation = visaViewPager.getChildCount() - 1 == currentPageIndex;
        boolean isEnabled = valCountry && valNumber && valType && valNumberPattern && isConnected;

        // Only the button that belongs to this page's position is changed. The other one is hidden
        // by showHideButtons anyway.
        if (isFinalValidation) {
            checkinBtn.setEnabled(isEnabled);
        } else {
            nextVisaBtn.setEnabled(isEnabled);
        }
    }


    /**
     * validates prc fields
     */
    public void validatePrcFields() {
        // Runs only when the current page is a PRC page. Otherwise neither button is touched.
        if (visaViewPager != null && visaPagerAdapter != null && visaPagerAdapter.isPrcView(visaViewPager.getCurrentItem())) {
            int currentPageIndex = visaViewPager.getCurrentItem();
            // An empty PRC number disables the button. A non-empty one must pass
            // Utility.validateOnPrcChanges, and the device must be connected, to enable it.
            if (StringUtils.isNotEmpty(visaPagerAdapter.getPrcNumber(currentPageIndex))) {
                ValidatorMessage validatorMessage = Utility.validateOnPrcChanges(visaPagerAdapter.getPrcNumber(currentPageIndex));

                boolean isValidationFailed = validatorMessage.isError() || !isConnected;
                if (currentPageIndex == visaViewPager.getChildCount() - 1) {
                    checkinBtn.setEnabled(!isValidationFailed);
                } else {
                    nextVisaBtn.setEnabled(!isValidationFailed);
                }

            } else {
                if (currentPageIndex == visaViewPager.getChildCount() - 1) {
                    checkinBtn.setEnabled(false);
                } else {
                    nextVisaBtn.setEnabled(false);
                }
            }
        }
    }

    /**
     * Show Olci calendar
     */
    @Override
    public void showCalendar() {
        // A confirmed date goes to setDateToSpinner. Cancelling changes nothing.
        OlciDatePickerDialog dialog  = new OlciDatePickerDialog(getContext(), new OlciDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int dayOfMonth, int monthOfYear, int year) {
                setDateToSpinner(dayOfMonth, monthOfYear, year);
            }

            @Override
            public void onDatePickerCancelled() {

            }


        });
        dialog.setTitle(translationProvider.getValueForTridionKey("placeholder.olciRewrite.common.visa_expiry_hint"));
        dialog.setPositiveButtonText(translationProvider.getValueForTridionKey("Ok_Button"));
        dialog.setNegativeButtonText(translationProvider.getValueForTridionKey("Cancel_Button"));
        DatePickerLimits limits = new DatePickerLimits();
        // initializeExpiryDateHelper must have run first, because the helper derives the earliest
        // allowed expiry date from the trip arrival date.
        limits.setStartDate(mOlciExpiryDateHelper.createExpiryMinimumDate(mTripArrivalDate));
        // The first time the calendar opens it starts at today's date. After that it opens at the
        // last picked date.
        if (mSelectedExpiryDate == null) {
            mSelectedExpiryDate = Calendar.getInstance().getTime();
        }
        dialog.updateDate(mSelectedExpiryDate);
        Calendar minDate = limits.getStartDate();
        // The minimum date is applied only when the helper returns one, so otherwise any date can
        // be picked.
        if (minDate != null) {
            dialog.setMinimumDate(minDate.getTime());
        }
        dialog.show();
    }

    /**
     * Initialize OlciExpiry Helper
     */
    public void initializeExpiryDateHelper(Calendar tripArrivalDate) {
        mTripArrivalDate = tripArrivalDate;
        // In layout preview mode the arrival date is stored but no helper is built, so
        // showCalendar and setDateToSpinner need a real runtime.
        if (isInEditMode()) {
            return;
        }
        mOlciExpiryDateHelper = new OlciExpiryDateHelperImpl(tridionTripsUtils,mTripArrivalDate, new TranslationContentProviderImpl(translationProvider, tripsMetaDataHelper), null);
    }

    private void setDateToSpinner(int dayOfMonth, int monthOfYear, int year) {
        // The helper turns the picker's day, month and year into a Calendar. The page then shows
        // the date formatted by locale from the "dd MMM yyyy" pattern, and the visa form is
        // re-validated.
        Calendar selectedCalendar = mOlciExpiryDateHelper.getDate(dayOfMonth, monthOfYear, year);
        mSelectedExpiryDate = selectedCalendar.getTime();
        mSelectedExpiryDateStr = DateUtils.getDateStringFromDateObject(mSelectedExpiryDate);
        String formattedDate = asianDateFormatter.getDayMonthYearFormattedDateByLocale(mSelectedExpiryDate, "dd MMM yyyy");
        visaPagerAdapter.setExpiryDate(visaViewPager.getCurrentItem(), formattedDate);

        validateVisaFields();
    }

    /**
     * The new state takes effect only at the next validation call. Already enabled buttons are not
     * re-checked here.
     */
    public void setConnectionState(boolean connectionState) {
        this.isConnected = connectionState;
    }

    public void setVisaRequirementViewListener(VisaRequirementViewListener visaRequirementViewListener) {
        listener = visaRequirementViewListener;
    }

    /**
     * Implemented by the host: onBackClick when back is pressed on the first page, and
     * onCheckinClick after the last page has been saved.
     */
    public interface VisaRequirementViewListener {
        void onCheckinClick();

        void onBackClick();
    }
}
