/*
 * Builds the payment step of itinerary review: an accordion of credit/debit, offline, bank and
 * PayPal panels plus farelock checkboxes, all wired up in initView. showPanel either collapses the
 * open panel or, through animatePanel, first collapses another open panel and records
 * pendingAnimationState, which onAnimationEnd turns into the follow-up expand. Card, offline and
 * PayPal choices pass through a discard dialog when a fare is locked under a different ticket
 * type, then go to paymentViewListener.selectPaymentType and
 * reviewItineraryListener.onPaymentChanged. The shared ReviewItineraryDetails object holds the
 * selection state that these paths and the discard callbacks change.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.mytrips.upgradeflights.UpgradeMilesPaymentInfoView;

import javax.inject.Inject;
import javax.inject.Named;

import o.AndroidPayHelper;
import o.AnalyticsWrapper;
import o.AppComponent;
import o.BookingHelper;
import o.CancelListener;
import o.ComponentHolder;
import o.ConfirmListener;
import o.CreditDebitTitleListener;
import o.ExpandAnimation;
import o.FarelockCheckListener;
import o.FarelockFreeCheckListener;
import o.FarelockFreeSaveListener;
import o.FlyServicesRepository;
import o.ufb87;
import o.FragmentTransactionHelper;
import o.AndroidPayTitleListener;
import o.BankTitleListener;
import o.OfflineTitleListener;
import o.PayPalTitleListener;
import o.PaymentRequest;
import o.PaymentViewPresenter;
import o.ReviewItineraryDetails;
import o.ReviewItineraryListener;
import o.aQp;
import o.TridionManager;
import o.ViewUtils;

/**
 * Acts as tab, offline-select, animation and PayPal listener for its own child panels, so their
 * callbacks and every panel animation end land in this one object.
 */
public class PaymentView extends LinearLayout implements PaymentCreditDebitTabPanel.PaymentTabListener,
        PaymentOfflinePanel.OfflineSelectListener, Animation.AnimationListener, PaymentPayPalFragment.PayPalListener {
    // follow-up action to run once the current panel animation ends, -1 for none
    private int pendingAnimationState = -1;
    public View paymentMethodContainer;
    public TextView farelockTxtContent;
    public CheckBox farelockCheckbox;
    public boolean fareLockFlag;
    /**
     * Pixel height used as the PayPal expand and collapse target; it starts at 0 and
     * setContentHeight is what fills it in this class.
     */
    public int paypalPanelHeight;
    public RelativeLayout paypalTitleLayout;
    public RelativeLayout androidPayTitleLayout;
    private View surchargeMessageLayout;
    /**
     * Reaches paymentViewListener only when setGtmTag runs; setting it alone forwards nothing.
     */
    public boolean upgradeWithMiles = false;
    public int paymentTypeTag = 0;
    public String moduleName;
    /**
     * The two schedulers and flyServicesRepository are injected in initView and handed to the
     * PaymentViewPresenter built there, so injection has to happen before that constructor call.
     */
    @Inject
    @Named(value = "ioScheduler")
    public aQp ioScheduler;
    @Inject
    @Named(value = "mainThreadScheduler")
    public aQp mainThreadScheduler;
    @Inject
    public FlyServicesRepository flyServicesRepository;
    public Activity activity;
    @Inject
    public FragmentTransactionHelper fragmentTransactionManager;
    @Inject
    public AndroidPayHelper androidPayHelper;
    public ufb87 fragmentManager;
    private Drawable arrowOpenDrawable;
    private Drawable arrowCloseDrawable;
    /**
     * One animation object shared by every panel, created lazily in showPanel and reconfigured
     * before each use; its mode is read back in onAnimationEnd, so it always reflects the last
     * configure call.
     */
    private ExpandAnimation expandAnimation;
    /**
     * Starts as the details object BookingHelper holds at construction time and can be swapped
     * with setReviewItineraryDetails; the discard callback classes write to it directly.
     */
    public ReviewItineraryDetails reviewItineraryDetails;
    public PaymentPayPalFragment paypalFragment;
    /**
     * Not looked up in initView like the other panels; it has to be assigned on this public field
     * before showPanel, onTabChangeComplete or refreshSurcharge run.
     */
    public PaymentCreditDebitTabPanel creditDebitPanel;
    public PaymentViewListener paymentViewListener;
    public RelativeLayout creditDebitTitleLayout;
    public PaymentOfflinePanel offlinePanel;
    public View offlineTitleLayout;
    public RelativeLayout offlineBankPaymentTitleLayout;
    public PaymentOfflinePanel bankPanel;
    private View bankSeparatorBottom;
    /**
     * Pixel heights of the offline and bank panels, public and not set in this class; every expand
     * and collapse of those panels is sized from them.
     */
    public int offlinePanelHeight;
    public int bankPanelHeight;
    private ImageView creditDebitArrow;
    private View creditDebitSeparatorBottom;
    private ImageView offlineArrow;
    private View offlineSeparatorBottom;
    private ImageView bankArrow;
    public View paypalPanel;
    private View paypalSeparatorBottom;
    private ImageView paypalArrow;
    public CheckBox farelockFreeCheckbox;
    public TextView farelockFreeTxtContent;
    public View farelockFreeButtonContainer;
    public ReviewItineraryListener reviewItineraryListener;
    private UpgradeMilesPaymentInfoView.UpgradeListener upgradeMilesListener;
    public boolean surchargeVisible;
    /**
     * Snapshot of which headers and panels were showing, written by hidePaymentPanels and consumed
     * and cleared by showPaymentPanels.
     */
    private boolean offlineTitleWasVisible;
    private boolean offlinePanelWasVisible;
    private boolean bankTitleWasVisible;
    private boolean bankPanelWasVisible;
    private boolean paypalTitleWasVisible;
    private boolean paypalPanelWasVisible;
    private boolean androidPayWasVisible;
    @Inject
    public TridionManager tridionManager;
    public PaymentViewPresenter paymentViewPresenter;

    public void setModule(String moduleName){
        this.moduleName = moduleName;
    }

    /**
     * All three constructors end in initView, so injection and inflation happen whichever one the
     * layout inflater picks.
     */
    public PaymentView(Context context) {
        super(context);
        initView();
    }

    public PaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PaymentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Order matters here: ComponentHolder.appComponent must exist before any PaymentView is built,
     * injection must precede the tridionManager lookups and the presenter, and the layout must be
     * inflated before any findViewById.
     */
    private void initView() {
        AppComponent appComponent = ComponentHolder.appComponent;
        // Fails fast with a NullPointerException rather than leaving the injected fields null.
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        appComponent.viewComponent().inject(this);
        inflate(getContext(), R.layout.activity_booking_review_itinerary_payment_view, this);

        // Captures whatever details object is current at construction; a later
        // setReviewItineraryDetails replaces it for every method below.
        this.reviewItineraryDetails = BookingHelper.getReviewItineraryDetails();
        paymentMethodContainer = findViewById(R.id.payment_method_global_container);
        surchargeMessageLayout = findViewById(R.id.cc_surcharge_global_msg_layout);

        // The open arrow marks a collapsed panel and the close arrow an expanded one, which is how
        // animatePanel and showPanel assign them.
        this.arrowOpenDrawable = getContext().getResources().getDrawable(R.drawable.icn_open_brown);
        this.arrowCloseDrawable = getContext().getResources().getDrawable(R.drawable.icn_close_red);

        creditDebitTitleLayout = (RelativeLayout) findViewById(R.id.payment_panel_credit_debit_title_layout);
        TextView creditDebitTextViewDetails = (TextView) findViewById(R.id.payment_panel_credit_debit_textview_details);
        TextView creditDebitTextViewElementDone = (TextView) findViewById(R.id.payment_panel_credit_debit_textview_element_done);
        creditDebitArrow = (ImageView) findViewById(R.id.payment_panel_credit_debit_image_arrow);
        creditDebitSeparatorBottom = findViewById(R.id.payment_panel_credit_debit_separator_bottom);
        offlineTitleLayout = findViewById(R.id.payment_panel_offline_title_layout);
        TextView offlineTextViewDetails = (TextView) findViewById(R.id.payment_panel_offline_textview_details);
        TextView offlineTextViewElementDone = (TextView) findViewById(R.id.payment_panel_offline_textview_element_done);
        offlineArrow = (ImageView) findViewById(R.id.payment_panel_offline_image_arrow);
        offlinePanel = (PaymentOfflinePanel) findViewById(R.id.payment_panel_offline);
        offlineSeparatorBottom = findViewById(R.id.payment_panel_offline_separator_bottom);
        offlineBankPaymentTitleLayout = (RelativeLayout) findViewById(R.id.payment_panel_offline_bank_payment_title_layout);
        TextView bankPaymentTextViewDetails = (TextView) findViewById(R.id.payment_panel_offline_bank_payment_textview_details);
        TextView bankPaymentTextViewElementDone = (TextView) findViewById(R.id.payment_panel_offline_bank_payment_textview_element_done);
        bankArrow = (ImageView) findViewById(R.id.payment_panel_offline_bank_payment_image_arrow);
        bankPanel = (PaymentOfflinePanel) findViewById(R.id.payment_panel_offline_bank_payment);
        bankSeparatorBottom = findViewById(R.id.payment_panel_offline_bank_payment_separator_bottom);
        TextView surchargeValue = (TextView) findViewById(R.id.surcharge_global_textField_value);
        // The surcharge label is set once here from tridionManager; it is not refreshed if
        // cardSurchargeEnabled changes later.
        surchargeValue.setText(tridionManager.getText(getTridionKeyGlobalSurcharge()));

        bankPaymentTextViewElementDone.setText(tridionManager.getText("done_label"));
        offlineTextViewElementDone.setText(tridionManager.getText("done_label"));
        creditDebitTextViewElementDone.setText(tridionManager.getText("done_label"));
        creditDebitTextViewDetails.setText(tridionManager.getText("FL_ReviewItinerary.CreditCard.Title"));
        creditDebitArrow.setImageDrawable(arrowOpenDrawable);
        offlineTextViewDetails.setText(tridionManager.getText("FL_addPaymentMethod.townOfficeCollection"));
        offlineArrow.setImageDrawable(arrowOpenDrawable);
        bankPaymentTextViewDetails.setText(tridionManager.getText("FL_addPaymentMethod.BankPayment"));
        bankArrow.setImageDrawable(arrowOpenDrawable);

        farelockCheckbox = (CheckBox) findViewById(R.id.farelock_checkbox);
        farelockTxtContent = (TextView) findViewById(R.id.farelock_txt_content);
        // Each checkbox and header gets its own listener object holding this view, bound through
        // ViewUtils.
        ViewUtils.bindListener(farelockCheckbox, new FarelockCheckListener(this));

        farelockFreeCheckbox = (CheckBox) findViewById(R.id.farelock_free_checkbox);
        farelockFreeTxtContent = (TextView) findViewById(R.id.farelock_free_txt_content);
        farelockFreeButtonContainer = findViewById(R.id.farelock_free_button_container);
        Button button = (Button) findViewById(R.id.farelock_free_btn_save);
        ViewUtils.bindListener(farelockFreeCheckbox, new FarelockFreeCheckListener(this));
        ViewUtils.bindListener(button, new FarelockFreeSaveListener(this));
        button.setText(tridionManager.getText("Continue_Txt"));

        androidPayTitleLayout = (RelativeLayout) findViewById(R.id.payment_panel_androidpay_title_layout);
        TextView androidPayTextViewDetails = (TextView) findViewById(R.id.payment_panel_androidpay_textview_details);
        androidPayTextViewDetails.setText(tridionManager.getText("FL_AndroidPay.deliveryOp"));
        // Android Pay starts hidden; hidePaymentPanels and showPaymentPanels only toggle it once
        // something has made it visible.
        androidPayTitleLayout.setVisibility(GONE);
        ViewUtils.bindListener(androidPayTitleLayout, new AndroidPayTitleListener(this));

        paypalTitleLayout = (RelativeLayout) findViewById(R.id.payment_panel_paypal_title_layout);
        paypalPanel = findViewById(R.id.payment_panel_paypal);
        TextView paypalTextViewDetails = (TextView) findViewById(R.id.payment_panel_paypal_textview_details);
        paypalSeparatorBottom = findViewById(R.id.payment_panel_paypal_separator_bottom);
        paypalArrow = (ImageView) findViewById(R.id.payment_panel_paypal_image_arrow);
        ViewUtils.bindListener(paypalTitleLayout, new PayPalTitleListener(this));

        paypalTextViewDetails.setText(tridionManager.getText("FL_paymentMethod_Paypal"));
        paypalArrow.setImageDrawable(arrowOpenDrawable);

        ViewUtils.bindListener(creditDebitTitleLayout, new CreditDebitTitleListener(this));

        ViewUtils.bindListener(offlineTitleLayout, new OfflineTitleListener(this));

        ViewUtils.bindListener(offlineBankPaymentTitleLayout, new BankTitleListener(this));

        // Built only after injection because it needs both schedulers and the repository; it also
        // becomes paymentViewListener, which setPaymentViewListener can later replace.
        paymentViewPresenter = new PaymentViewPresenter(this, ioScheduler, mainThreadScheduler, flyServicesRepository);
        setPaymentViewListener(paymentViewPresenter);
        // The offline and bank panels share this view as their select listener.
        offlinePanel.setPaymentOfflineSelectClickListener(this);
        bankPanel.setPaymentOfflineSelectClickListener(this);

        // Every payment header starts GONE, so no panel can be chosen until something makes its
        // header visible.
        creditDebitTitleLayout.setVisibility(GONE);
        offlineTitleLayout.setVisibility(GONE);
        offlineBankPaymentTitleLayout.setVisibility(GONE);
        paypalTitleLayout.setVisibility(GONE);

        // Null-checked before use; when present, the small farelock-free spacer is hidden and the
        // large one shown.
        View top_space = findViewById(R.id.farelock_free_top_space_small);
        if (top_space != null) {
            top_space.setVisibility(GONE);
        }

        top_space = findViewById(R.id.farelock_free_top_space_large);
        if (top_space != null) {
            top_space.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the global card surcharge banner only when a card surcharge exists, neither farelock
     * box is ticked and the credit/debit panel is VISIBLE, and hides it otherwise. Example: with
     * cardSurcharge set and hasSurcharge true, ticking farelockCheckbox alone is enough to hide
     * it.
     */
    public final void refreshSurcharge() {

        if (reviewItineraryDetails.cardSurcharge != null
                && BookingHelper.hasSurcharge(reviewItineraryDetails)
                && !farelockCheckbox.isChecked()
                && !farelockFreeCheckbox.isChecked()
                && creditDebitPanel != null
                && creditDebitPanel.getVisibility() == VISIBLE) {

            surchargeMessageLayout.setVisibility(VISIBLE);
            // Thread.run, not start, executes the lambda on the calling thread, so the tagging
            // finishes before the method continues and a NullPointerException from unset
            // gtmUtilities reaches the caller.
            new Thread(() -> {
                // Creates the AnalyticsWrapper singleton on first use; its gtmUtilities still has
                // to be supplied beforehand, as the error text says.
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
                if (analyticsWrapper.gtmUtilities == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analyticsWrapper.gtmUtilities.tagPaymentMethodSurchargeAvailable("Credit Card");
            }).run();

        } else {
            surchargeMessageLayout.setVisibility(GONE);
        }

        // Runs on both branches, once the banner's visibility has been settled.
        creditDebitPanel.updateHeight();
    }

    /**
     * Reduces the choice to the farelock text and payment method list: visible offline, bank,
     * PayPal and Android Pay headers are hidden, together with their panels, and each one hidden
     * is recorded for showPaymentPanels. The credit/debit header is left as it is, and
     * farelock-free is unticked with its text and button hidden.
     */
    public final void hidePaymentPanels(){
        reviewItineraryDetails.panelOpen =true;
        paymentMethodContainer.setVisibility(VISIBLE);
        farelockTxtContent.setVisibility(VISIBLE);

        // A panel is recorded only when its header was visible too; flags are set but never
        // cleared here, so a second call still keeps what the first one recorded.
        if(offlineTitleLayout.getVisibility()==VISIBLE){
            offlineTitleWasVisible =true;
            offlineTitleLayout.setVisibility(GONE);
            if(offlinePanel.getVisibility()==VISIBLE){
                offlinePanelWasVisible =true;
                offlinePanel.setVisibility(GONE);
            }
        }
        if(offlineBankPaymentTitleLayout.getVisibility()==VISIBLE){
            bankTitleWasVisible =true;
            offlineBankPaymentTitleLayout.setVisibility(GONE);
            if(bankPanel.getVisibility()==VISIBLE){
                bankPanelWasVisible =true;
                bankPanel.setVisibility(GONE);
            }
        }
        if(paypalTitleLayout.getVisibility()==VISIBLE){
            paypalTitleWasVisible =true;
            paypalTitleLayout.setVisibility(GONE);
            if(paypalPanel.getVisibility()==VISIBLE){
                paypalPanelWasVisible =true;
                paypalPanel.setVisibility(GONE);
            }
        }
        if(androidPayTitleLayout.getVisibility()==VISIBLE){
            androidPayWasVisible =true;
            androidPayTitleLayout.setVisibility(GONE);
        }
        farelockFreeCheckbox.setChecked(false);
        farelockFreeButtonContainer.setVisibility(GONE);
        farelockFreeTxtContent.setVisibility(GONE);

    }

    /**
     * Undoes hidePaymentPanels by restoring exactly the recorded headers and panels and clearing
     * each flag as it goes, so a second call restores nothing. It hides the farelock text and
     * clears panelOpen but leaves the farelock-free views alone.
     */
    public final void showPaymentPanels(){
        reviewItineraryDetails.panelOpen=false;
        farelockTxtContent.setVisibility(GONE);
        if(offlineTitleWasVisible){
            offlineTitleLayout.setVisibility(VISIBLE);
            if(offlinePanelWasVisible){
                offlinePanel.setVisibility(VISIBLE);
                offlinePanelWasVisible =false;
            }
            offlineTitleWasVisible =false;
        }
        if(bankTitleWasVisible){
            offlineBankPaymentTitleLayout.setVisibility(VISIBLE);
            if(bankPanelWasVisible){
                bankPanel.setVisibility(VISIBLE);
                bankPanelWasVisible =false;
            }
            bankTitleWasVisible =false;
        }
        if(paypalTitleWasVisible){
            paypalTitleLayout.setVisibility(VISIBLE);
            if(paypalPanelWasVisible){
                paypalPanel.setVisibility(VISIBLE);
                paypalPanelWasVisible =false;
            }
            paypalTitleWasVisible =false;
        }
        if(androidPayWasVisible){
            androidPayTitleLayout.setVisibility(VISIBLE);
            androidPayWasVisible =false;
        }
    }

    /**
     * Clears every payment and farelock flag, marks stateReset true, sends payment type 6 to
     * paymentViewListener and then notifies reviewItineraryListener with true; neither listener is
     * null-checked, so both must be set.
     */
    public final void resetPaymentState(){
        reviewItineraryDetails.paymentSelected =false;
        reviewItineraryDetails.farelockFreeSelected=false;
        reviewItineraryDetails.farelockSelected=false;
        reviewItineraryDetails.paymentRequest=null;
        reviewItineraryDetails.fareLocked=false;
        reviewItineraryDetails.panelOpen=false;
        reviewItineraryDetails.stateReset = true;
        this.paymentViewListener.selectPaymentType(6);
        this.reviewItineraryListener.onPaymentChanged(true);
    }

    /**
     * Both branches return the same key, so the surcharge label does not depend on
     * cardSurchargeEnabled.
     */
    private String getTridionKeyGlobalSurcharge() {
        if (!reviewItineraryDetails.cardSurchargeEnabled) {
            return "FL_globalmessage.CC.surcharge";
        }
        return "FL_globalmessage.CC.surcharge";
    }

    /**
     * Pushes the current upgradeWithMiles value to the listener, so call it after
     * setUpgradeWithMiles; it is skipped while no listener is set.
     */
    public void setGtmTag() {
        if (paymentViewListener != null)
            paymentViewListener.setUpgradeFlag(upgradeWithMiles);
    }

    public void setUpgradeWithMiles(boolean upgradeWithMiles) {
        this.upgradeWithMiles = upgradeWithMiles;
    }

    public void setFragmentManager(ufb87 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setReviewItineraryDetails(ReviewItineraryDetails details) {
        this.reviewItineraryDetails = details;
    }

    public void setPaymentViewListener(PaymentViewListener paymentViewListener) {
        this.paymentViewListener = paymentViewListener;
    }

    /**
     * The height update is skipped while the card panel has no tab host, but
     * BookingHelper.refreshPanel runs either way.
     */
    @Override
    public final void onTabChangeComplete() {
        if (creditDebitPanel.getPaymentCreditCardTabTabHost() != null)
            creditDebitPanel.updateHeight();
        BookingHelper.refreshPanel(creditDebitPanel);
    }

    /**
     * Forwards the card type straight to selectPaymentType. When a fare is locked and ticketType
     * is neither ETKT nor FLTKT, compared case-insensitively with a null ticketType counting as
     * neither, the user must first confirm the discard and cancelling drops the choice. Example:
     * fareLocked true with "ltkt" shows the dialog, while "etkt" selects directly.
     */
    @Override
    public final void onCardSelected(int cardType, String addCardId) {

        if(reviewItineraryDetails.fareLocked && !"ETKT".equalsIgnoreCase(reviewItineraryDetails.ticketType) &&
                !"FLTKT".equalsIgnoreCase(reviewItineraryDetails.ticketType)){
            showDiscardDialog(new DiscardListener() {
                @Override public void onConfirm() {
                    paymentViewListener.selectPaymentType(cardType);
                    reviewItineraryListener.onPaymentChanged(true);
                }
                @Override public void onCancel() {
                    // Do nothing
                }
            });
        } else {
            paymentViewListener.selectPaymentType(cardType);
            this.reviewItineraryListener.onPaymentChanged(true);
        }
    }

    /**
     * Maps "LTKT" in any case to payment type 2 and every other value, null included, to type 3,
     * setting paymentSelected before notifying. Example: locked with "PTKT" and choosing "LTKT"
     * asks first, while choosing any other type goes straight through.
     */
    @Override
    public final void onTypeSelected(final String paymentType) {
        if ("LTKT".equalsIgnoreCase(paymentType)) {
            if(this.reviewItineraryDetails.fareLocked && !"LTKT".equalsIgnoreCase(this.reviewItineraryDetails.ticketType)){
                showDiscardDialog(new DiscardListener() {
                    @Override public void onConfirm() {
                        paymentViewListener.selectPaymentType(2);
                        reviewItineraryDetails.paymentSelected = true;
                        reviewItineraryListener.onPaymentChanged(true);
                    }
                    @Override public void onCancel() {
                        // Do nothing
                    }
                });
            } else{
                paymentViewListener.selectPaymentType(2);
                this.reviewItineraryDetails.paymentSelected = true;
                this.reviewItineraryListener.onPaymentChanged(true);
            }
        } else {
            // For every non-LTKT type, the locked ticket type is compared with "PTKT".
            if(this.reviewItineraryDetails.fareLocked && !"PTKT".equalsIgnoreCase(this.reviewItineraryDetails.ticketType)){
                showDiscardDialog(new DiscardListener() {
                    @Override public void onConfirm() {
                        paymentViewListener.selectPaymentType(3);
                        reviewItineraryDetails.paymentSelected = true;
                        reviewItineraryListener.onPaymentChanged(true);
                    }
                    @Override public void onCancel() {
                        // Do nothing
                    }
                });
            } else{
                paymentViewListener.selectPaymentType(3);
                this.reviewItineraryDetails.paymentSelected = true;
                this.reviewItineraryListener.onPaymentChanged(true);
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Completes two-step switches. animatePanel collapses the open panel and stores which panel to
     * expand next (0 credit/debit, 1 offline, 2 bank, 4 PayPal), and this method expands it. Any
     * other value, -1 or the 3 set by a plain collapse, falls to the final branch.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if (pendingAnimationState == 0) {
            //another panel was closed, now open creditDebitPanel
            expandAnimation.configure(creditDebitPanel, 0, creditDebitPanel.getCustomHeight());
            // Reset before startAnimation so the end event of this expand falls to the final
            // branch instead of running the expand again.
            pendingAnimationState =-1;
            this.creditDebitTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_closed_red_gradient));
            this.creditDebitSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.white_gradient_split_line));
            this.creditDebitPanel.startAnimation(expandAnimation);
            // Same tail as the direct open in animatePanel: the surcharge banner is re-evaluated
            // once the card panel starts expanding.
            refreshSurcharge();
        } else if(pendingAnimationState == 4){
            // PayPal expands to paypalPanelHeight alone, without the header heights that the
            // offline and bank cases add.
            expandAnimation.configure(paypalPanel, 0, paypalPanelHeight);
            pendingAnimationState =-1;
            this.paypalTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_closed_red_gradient));
            this.paypalSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.white_gradient_split_line));
            this.paypalPanel.startAnimation(expandAnimation);
            // PayPal's surcharge is tagged as both available and shown, on the calling thread as
            // in refreshSurcharge.
            if(BookingHelper.isSurchargeAvailable(reviewItineraryDetails)){
                new Thread(() -> {
                    if (AnalyticsWrapper.instance == null) {
                        AnalyticsWrapper.instance = new AnalyticsWrapper();
                    }
                    AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
                    if (analyticsWrapper.gtmUtilities == null) {
                        throw new NullPointerException("You have to setDependencies before calling this method");
                    }
                    IGTMUtilities gtmUtilities = analyticsWrapper.gtmUtilities;
                    gtmUtilities.tagPaymentMethodSurchargeAvailable("PayPal");
                    gtmUtilities.tagPaymentMethodSurchargeShown("PayPal");
                }).run();
            }

        } else if (pendingAnimationState == 1) {
            //another panel was closed, now open offlinePanel
            int offlineHeight = offlinePanelHeight + (creditDebitTitleLayout.getVisibility() == VISIBLE ? creditDebitTitleLayout.getHeight() : 0) + (paypalTitleLayout.getVisibility() == VISIBLE ? paypalTitleLayout.getHeight() : 0);
            // The target adds the visible credit/debit and PayPal header heights to
            // offlinePanelHeight; for example 300 + 48 + 48 = 396 px with both headers showing, or
            // 348 with PayPal's header GONE.
            expandAnimation.configure(offlinePanel, 0, offlineHeight);
            pendingAnimationState =-1;
            this.offlineTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_closed_red_gradient));
            this.offlineSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.white_gradient_split_line));
            this.offlinePanel.startAnimation(expandAnimation);
        } else if (pendingAnimationState == 2){
            // Bank also counts the offline header: with bankPanelHeight 300 and three visible 48
            // px headers, 300 + 48 + 48 + 48 = 444 px.
            int bankHeight = bankPanelHeight + (creditDebitTitleLayout.getVisibility() == VISIBLE ? creditDebitTitleLayout.getHeight() : 0) + (paypalTitleLayout.getVisibility() == VISIBLE ? paypalTitleLayout.getHeight() : 0) +
                    (offlineTitleLayout.getVisibility() == VISIBLE ? offlineTitleLayout.getHeight() : 0);

            expandAnimation.configure(bankPanel, 0, bankHeight);
            pendingAnimationState =-1;
            this.offlineBankPaymentTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_closed_red_gradient));
            this.bankSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.white_gradient_split_line));
            this.bankPanel.startAnimation(expandAnimation);

        }else {
            // Reached for -1 and 3 alike; mode == 0 tells the upgrade listener whether the
            // animation that just ended was an expand.
            if (this.upgradeMilesListener != null) {
                upgradeMilesListener.onOnlineTermsClick(this, (expandAnimation.mode == 0));
            }
        }

    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    /**
     * Panel codes are 0 credit/debit, 1 offline, 2 bank and 3 PayPal; other values only create the
     * animation. A GONE panel opens through animatePanel, a visible one collapses here with mode
     * 1, and the card panel is always toggled by animatePanel.
     */
    public final void showPanel(int paymentType, boolean animate) {

        // Created once with this view as its listener, so every panel animation reports to
        // onAnimationEnd; animatePanel depends on it having been set here first.
        if (expandAnimation == null) {
            expandAnimation = new ExpandAnimation();
            expandAnimation.setAnimationListener(this);
        }

        if (paymentType == 1) {
            //show offlinePanel

            if(offlinePanel.getVisibility() == GONE){
                //offlinePanel is not visible so is must be open
                animatePanel(paymentType,animate);
            } else {
                // The collapse uses the bare panel height, while opening adds the visible header
                // heights.
                int height = offlinePanelHeight;

                expandAnimation.configure(offlinePanel, 1, height);
                // animate chooses 3 over -1, yet onAnimationEnd handles both in its final branch.
                if(animate) pendingAnimationState =3;
                else pendingAnimationState =-1;

                // Grey header gradient, grey separator and open arrow give the collapsed look; the
                // red and white variants mark an expanded panel.
                this.offlineTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                this.offlineSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                this.offlineArrow.setImageDrawable(arrowOpenDrawable);
                this.offlinePanel.startAnimation(expandAnimation);
            }

        } else if (paymentType == 0) {
            //toggle creditDebitPanel
            animatePanel(paymentType,animate);


        } else if (paymentType == 2) {
            if(bankPanel.getVisibility() == GONE){
                //bankPanel is not visible so it must be open
                animatePanel(paymentType,animate);
            } else {
                // The bank collapse likewise targets bankPanelHeight without the header heights
                // used when it opened.
                int height = bankPanelHeight;
                expandAnimation.configure(bankPanel, 1, height);
                if(animate) pendingAnimationState =3;
                else pendingAnimationState =-1;
                this.offlineBankPaymentTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                this.bankSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                this.bankArrow.setImageDrawable(arrowOpenDrawable);
                this.bankPanel.startAnimation(expandAnimation);
            }

        }  else if (paymentType == 3) {
            //show paypal panel
            if(paypalPanel.getVisibility() == GONE){
                animatePanel(paymentType,animate);
                // Panel selection is tracked only when PayPal is opening; opening offline or bank
                // here is not tracked.
                paymentViewPresenter.trackPanelSelection(paymentType);
            } else  {
                // The collapse target comes from setContentHeight, so it is 0 if that has not run.
                int height = paypalPanelHeight;
                expandAnimation.configure(paypalPanel, 1, height);
                if(animate) pendingAnimationState =3;
                else pendingAnimationState =-1;
                this.paypalTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                this.paypalSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                this.paypalArrow.setImageDrawable(arrowOpenDrawable);
                this.paypalPanel.startAnimation(expandAnimation);
            }
        }

    }


    public interface PayPalListener {
        void onPaymentTypeSelected(String paymentType);
    }

    /**
     * Outcome callback for showDiscardDialog, given to ConfirmListener or CancelListener depending
     * on the button.
     */
    public interface DiscardListener {
        void onConfirm();
        void onCancel();
    }

    /**
     * Receives numeric payment-type codes: this class sends card types from the card tab plus 2,
     * 3, 4 and 6, and PaymentView$3 sends 5.
     */
    public interface PaymentViewListener {
        void selectPaymentType(int paymentType);

        void setUpgradeFlag(boolean upgradeFlag);

        void resetPaymentType(int paymentType);
    }

    /**
     * Builds a confirmation dialog from tridionManager texts with a custom body view, wraps the
     * listener in ConfirmListener and CancelListener for the two buttons and returns at once,
     * leaving the outcome to those callbacks.
     */
    public final void showDiscardDialog(final DiscardListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        builder.setTitle(tridionManager.getText("FL_discardSelection_Confirmation"));
        Context context = getContext();
        String content = tridionManager.getText("FL_discardSelection_ConfirmationBody");
        View view = LayoutInflater.from(context).inflate(R.layout.discard_dialog_layout, null);
        TextView txtView = (TextView) view.findViewById(R.id.dialog_message);
        txtView.setText(content);
        builder.setView(view);
        builder.setPositiveButton(tridionManager.getText("Ok_Button"), new ConfirmListener(listener));
        builder.setNegativeButton(tridionManager.getText("myAccount.travelmatemvc.dont_allow"),
                new CancelListener(listener));
        // Back key and outside touches cannot close it, so one of the two buttons has to be
        // pressed.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * A null listener is tolerated; the dialog is dismissed only after onConfirm returns, so an
     * exception thrown from onConfirm leaves it open.
     */
    public static final void onDiscardConfirmed(final DiscardListener listener, final DialogInterface dialog){
       if(listener!=null){
           listener.onConfirm();
       }
        dialog.dismiss();
    }

    /**
     * Uses cancel rather than dismiss, which also fires any cancel listener registered on the
     * dialog.
     */
    public static final void onDiscardCancelled(final DiscardListener listener, final DialogInterface dialog){
        if(listener!=null){
            listener.onCancel();
        }
        dialog.cancel();
    }


    /**
     * Opens the requested panel, closing at most one other first: the first visible panel in the
     * order credit/debit, offline, bank, PayPal, skipping the target, is collapsed with
     * pendingAnimationState set so onAnimationEnd opens the target. With nothing else open the
     * target expands at once, and code 0 toggles rather than only opens.
     */
    private void animatePanel(int paymentType,boolean animate){

        if (paymentType == 1) {
            // With two other panels open, only the first one found is collapsed.
            if (creditDebitPanel.getVisibility() == GONE
                    && bankPanel.getVisibility() == GONE
                    && paypalPanel.getVisibility() == GONE){
                //offlinePanel must be visible so make it visible
                int height = offlinePanelHeight +
                        (creditDebitTitleLayout.getVisibility() == VISIBLE ? creditDebitTitleLayout.getHeight() : 0) + (paypalTitleLayout.getVisibility() == VISIBLE ? paypalTitleLayout.getHeight() : 0);
                // Same formula as the deferred open in onAnimationEnd, for example 300 + 48 + 48 =
                // 396 px with both other headers visible.
                expandAnimation.configure(offlinePanel, 0, height);
                pendingAnimationState =-1;
                this.offlineTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_closed_red_gradient));
                this.offlineSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.white_gradient_split_line));
                this.offlinePanel.startAnimation(expandAnimation);

            }else if (creditDebitPanel.getVisibility() == VISIBLE) {
                //close the creditDebitPanel before open the offlinePanel
                expandAnimation.configure(creditDebitPanel, 1, creditDebitPanel.getCustomHeight());
                pendingAnimationState = 1; //open offlinePanel after
                this.creditDebitTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                this.creditDebitSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                this.creditDebitPanel.startAnimation(expandAnimation);
                this.creditDebitArrow.setImageDrawable(arrowOpenDrawable);
                // The surcharge banner belongs to the card panel, so it is hidden as soon as that
                // panel starts closing.
                if (this.surchargeMessageLayout.getVisibility() == VISIBLE) {
                    this.surchargeMessageLayout.setVisibility(GONE);
                }
            } else if(bankPanel.getVisibility()==VISIBLE){
                //close the bankPanel before open the offlinePanel
                expandAnimation.configure(bankPanel, 1, bankPanelHeight);
                pendingAnimationState = 1; //open offlinePanel after
                this.offlineBankPaymentTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                this.bankSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                this.bankPanel.startAnimation(expandAnimation);
                this.bankArrow.setImageDrawable(arrowOpenDrawable);
            } else if(paypalPanel.getVisibility()==VISIBLE){
                //close the paypalPanel before open the offlinePanel
                expandAnimation.configure(paypalPanel, 1, paypalPanelHeight);
                pendingAnimationState = 1; //open offlinePanel after
                this.paypalTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                this.paypalSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                this.paypalPanel.startAnimation(expandAnimation);
                this.paypalArrow.setImageDrawable(arrowOpenDrawable);
            }

            // The target's arrow switches to the close icon right away, even when its expand is
            // still deferred.
            this.offlineArrow.setImageDrawable(arrowCloseDrawable);

        } else if (paymentType == 0) {
            //toggle creditDebitPanel
            if (creditDebitPanel.getVisibility() == GONE){
                this.creditDebitArrow.setImageDrawable(arrowCloseDrawable);
                // Only the opening of the card panel is tracked; closing it is not.
                paymentViewPresenter.trackPanelSelection(paymentType);
                if(offlinePanel.getVisibility() == GONE && bankPanel.getVisibility() == GONE && paypalPanel.getVisibility() == GONE){
                    //no other panel is open, open creditDebitPanel
                    expandAnimation.configure(creditDebitPanel, 0, creditDebitPanel.getCustomHeight());
                    pendingAnimationState =-1;
                    this.creditDebitTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_closed_red_gradient));
                    this.creditDebitSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.white_gradient_split_line));
                    this.creditDebitPanel.startAnimation(expandAnimation);
                    // The banner is re-evaluated here only on a direct open; a deferred open does
                    // it in onAnimationEnd.
                    refreshSurcharge();
                }
                else if(offlinePanel.getVisibility() == VISIBLE){
                    //offlinePanel must be open so close
                    expandAnimation.configure(offlinePanel, 1, offlinePanelHeight);
                    pendingAnimationState = 0; //open creditDebitPanel after
                    this.offlineTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                    this.offlineSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                    this.offlinePanel.startAnimation(expandAnimation);
                    this.offlineArrow.setImageDrawable(arrowOpenDrawable);


                }else if(bankPanel.getVisibility() == VISIBLE){
                    //bankPanel must be open so close
                    expandAnimation.configure(bankPanel, 1, bankPanelHeight);
                    pendingAnimationState = 0; //open creditDebitPanel after
                    this.offlineBankPaymentTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                    this.bankSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                    this.bankPanel.startAnimation(expandAnimation);
                    this.bankArrow.setImageDrawable(arrowOpenDrawable);
                }else if(paypalPanel.getVisibility() == VISIBLE){
                    //paypalPanel must be open so close
                    expandAnimation.configure(paypalPanel, 1, paypalPanelHeight);
                    pendingAnimationState = 0; //open creditDebitPanel after
                    this.paypalTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                    this.paypalSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                    this.paypalPanel.startAnimation(expandAnimation);
                    this.paypalArrow.setImageDrawable(arrowOpenDrawable);
                }

            } else {
                // A second call on an open card panel collapses it; as in showPanel, animate only
                // chooses between 3 and -1.
                expandAnimation.configure(creditDebitPanel, 1, creditDebitPanel.getCustomHeight());
                if(animate) pendingAnimationState =3;
                else pendingAnimationState =-1;
                this.creditDebitTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                this.creditDebitSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                this.creditDebitPanel.startAnimation(expandAnimation);
                this.creditDebitArrow.setImageDrawable(arrowOpenDrawable);
                if (this.surchargeMessageLayout.getVisibility() == VISIBLE) {
                    this.surchargeMessageLayout.setVisibility(GONE);
                }
            }

        } else if (paymentType == 2){
            // The bank target also counts the offline header, for example 300 + 48 + 48 + 48 = 444
            // px when all three headers show.
            if(offlinePanel.getVisibility() == GONE && creditDebitPanel.getVisibility() == GONE && paypalPanel.getVisibility() == GONE){
                //bankPanel must be visible so make it visible
                int bankHeight = bankPanelHeight + (creditDebitTitleLayout.getVisibility() == VISIBLE ? creditDebitTitleLayout.getHeight() : 0)+
                        (paypalTitleLayout.getVisibility() == VISIBLE ? paypalTitleLayout.getHeight() : 0) +
                        (offlineTitleLayout.getVisibility() == VISIBLE ? offlineTitleLayout.getHeight() : 0);
                expandAnimation.configure(bankPanel, 0, bankHeight);
                pendingAnimationState =-1;

                this.offlineBankPaymentTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_closed_red_gradient));
                this.bankSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.white_gradient_split_line));
                this.bankPanel.startAnimation(expandAnimation);
            } else if(creditDebitPanel.getVisibility() == VISIBLE){
                //close the creditDebitPanel before open the bankPanel
                expandAnimation.configure(creditDebitPanel, 1, creditDebitPanel.getCustomHeight());
                pendingAnimationState = 2; //open bankPanel after

                this.creditDebitTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                this.creditDebitSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                this.creditDebitPanel.startAnimation(expandAnimation);
                this.creditDebitArrow.setImageDrawable(arrowOpenDrawable);
                if (this.surchargeMessageLayout.getVisibility() == VISIBLE) {
                    this.surchargeMessageLayout.setVisibility(GONE);
                }



            }else if(offlinePanel.getVisibility()==VISIBLE){
                //close the offlinePanel before open the bankPanel
                expandAnimation.configure(offlinePanel, 1, offlinePanelHeight);
                pendingAnimationState = 2; //open bankPanel after

                this.offlineTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                this.offlineSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                this.offlinePanel.startAnimation(expandAnimation);
                this.offlineArrow.setImageDrawable(arrowOpenDrawable);
            }else if(paypalPanel.getVisibility()==VISIBLE){
                //close the paypalPanel before open the bankPanel
                expandAnimation.configure(paypalPanel, 1, paypalPanelHeight);
                pendingAnimationState = 2; //open bankPanel after

                this.paypalTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                this.paypalSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                this.paypalPanel.startAnimation(expandAnimation);
                this.paypalArrow.setImageDrawable(arrowOpenDrawable);
            }

            this.bankArrow.setImageDrawable(arrowCloseDrawable);

        } else if (paymentType == 3) {
            if(offlinePanel.getVisibility() == GONE && creditDebitPanel.getVisibility() == GONE && bankPanel.getVisibility() == GONE){
                //paypalPanel must be visible so make it visible
                expandAnimation.configure(paypalPanel, 0, paypalPanelHeight);
                pendingAnimationState =-1;
                this.paypalTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_closed_red_gradient));
                this.paypalSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.white_gradient_split_line));
                this.paypalPanel.startAnimation(expandAnimation);
                // PayPal's opening is tagged for analytics only when BookingHelper reports a
                // surcharge for these details.
                if(BookingHelper.isSurchargeAvailable(reviewItineraryDetails)){
                    new Thread(() -> {
                        if (AnalyticsWrapper.instance == null) {
                            AnalyticsWrapper.instance = new AnalyticsWrapper();
                        }
                        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
                        if (analyticsWrapper.gtmUtilities == null) {
                            throw new NullPointerException("You have to setDependencies before calling this method");
                        }
                        IGTMUtilities gtmUtilities = analyticsWrapper.gtmUtilities;
                        gtmUtilities.tagPaymentMethodSurchargeAvailable("PayPal");
                        gtmUtilities.tagPaymentMethodSurchargeShown("PayPal");
                    }).run();

                }

            } else if(creditDebitPanel.getVisibility() == VISIBLE){
                //close the creditDebitPanel before open the paypalPanel
                expandAnimation.configure(creditDebitPanel, 1, creditDebitPanel.getCustomHeight());
                // The follow-up code is 4, not PayPal's panel code 3, since onAnimationEnd treats
                // 3 as a plain collapse.
                pendingAnimationState = 4; //open paypalPanel after

                this.creditDebitTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                this.creditDebitSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                this.creditDebitPanel.startAnimation(expandAnimation);
                this.creditDebitArrow.setImageDrawable(arrowOpenDrawable);
                if (this.surchargeMessageLayout.getVisibility() == VISIBLE) {
                    this.surchargeMessageLayout.setVisibility(GONE);
                }

            }else if(offlinePanel.getVisibility()==VISIBLE){
                //close the offlinePanel before open the paypalPanel
                expandAnimation.configure(offlinePanel, 1, offlinePanelHeight);
                pendingAnimationState = 4; //open paypalPanel after

                this.offlineTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                this.offlineSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                this.offlinePanel.startAnimation(expandAnimation);
                this.offlineArrow.setImageDrawable(arrowOpenDrawable);
            }else if(bankPanel.getVisibility()==VISIBLE){
                //close the bankPanel before open the paypalPanel
                expandAnimation.configure(bankPanel, 1, bankPanelHeight);
                pendingAnimationState = 4; //open paypalPanel after

                this.offlineBankPaymentTitleLayout.setBackground(getResources().getDrawable(R.drawable.payment_panel_title_open_grey_gradient));
                this.bankSeparatorBottom.setBackground(getResources().getDrawable(R.drawable.grey_gradient_split_line));
                this.bankPanel.startAnimation(expandAnimation);
                this.bankArrow.setImageDrawable(arrowOpenDrawable);
            }
            this.paypalArrow.setImageDrawable(arrowCloseDrawable);

        }
        // Runs whichever branch was taken, right after any animation starts rather than after it
        // ends.
        BookingHelper.refreshPanel(this);
    }

    /**
     * Several selection paths call this listener without a null check, so it must be set before
     * the user can pick a payment.
     */
    public void setReviewItineraryListener(ReviewItineraryListener reviewItineraryListener) {
        this.reviewItineraryListener = reviewItineraryListener;
    }

    /**
     * Read only in the final branch of onAnimationEnd.
     */
    public void setListener(UpgradeMilesPaymentInfoView.UpgradeListener listener) {
        this.upgradeMilesListener = listener;
    }

    /**
     * Stores the PayPal billing request on the shared details and selects payment type 4, after a
     * discard confirmation if a fare is locked under a ticket type other than "PTYPES_PP". The
     * request is stored only once the selection goes through, so cancelling leaves the previous
     * paymentRequest in place.
     */
    @Override
    public final void submitBillingDetails(final PaymentRequest paymentRequest) {
        if(reviewItineraryDetails.fareLocked && !"PTYPES_PP".equalsIgnoreCase(reviewItineraryDetails.ticketType)){
            showDiscardDialog(new DiscardListener() {
                @Override public void onConfirm() {
                    reviewItineraryDetails.paymentRequest = paymentRequest;
                    paymentViewListener.selectPaymentType(4);
                    reviewItineraryListener.onPaymentChanged(true);
                }
                @Override public void onCancel() {
                    // Do nothing
                }
            });
        } else{
            reviewItineraryDetails.paymentRequest = paymentRequest;
            paymentViewListener.selectPaymentType(4);
            this.reviewItineraryListener.onPaymentChanged(true);
        }
    }

    @Override
    public final void showNotification(GSRNotification.NotificationType notificationType, String message) {
        // Dropped silently when no itinerary listener is set; the third argument from here is
        // always null.
        if (this.reviewItineraryListener != null) this.reviewItineraryListener.showNotification(notificationType, message, null);
    }

    /**
     * Converts the given dp height to pixels with the display metrics, fixes the PayPal panel to
     * it and keeps it as paypalPanelHeight for later expand and collapse targets. Example: 250 dp
     * at density 2.0 gives 500 px, with any fraction truncated. The call is ignored when the
     * panel's layout params are not LinearLayout.LayoutParams.
     */
    @Override
    public final void setContentHeight(int height) {
        if (paypalPanel.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) paypalPanel.getLayoutParams();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) height, getContext().getResources().getDisplayMetrics());
            paypalPanel.setLayoutParams(layoutParams);
            paypalPanelHeight = layoutParams.height;
        }
    }
}
