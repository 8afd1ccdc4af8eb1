/*
 * Shows the user's stored payment cards in a LinearLayout and hands the continue action to a
 * listener. Every constructor pulls its dependencies from the static ComponentHolder, so that
 * component must be set before this view is inflated. After inflation, onFinishInflate finds the
 * child views and fills their texts by key. Each card row is wrapped in a CardViewHolder kept in
 * viewHolders, which the static enable and disable helpers and getCustomHeight work on. A click on
 * the save button calls the StoredCardsListener and then hides the keyboard.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.flightsearch.servermodel.RetrieveDeliveryDetails;
import com.dalrobex.presentation.custom.component.EditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import common.AppComponent;
import common.ComponentHolder;
import common.KeyboardUtils;
import common.ReviewItineraryListener;
import common.TridionManager;
import common.ViewUtils;

public class PaymentStoredCardsView extends LinearLayout implements View.OnClickListener {

    public String securityCode;
    public Button saveButton;
    View parentView;
    public StoredCardsListener paymentStoredCardsListener;
    TextView expiredCardWarning;
    TextView deleteCardWarning;
    LinearLayout storedCardsContainer;
    TextView numberOfCardsText;
    public ReviewItineraryListener reviewItineraryListener;
    /**
     * Starts empty and nothing in this class adds to it, so getCustomHeight counts no card
     * messages until holders are added from outside.
     */
    public List<CardViewHolder> viewHolders = new ArrayList<>();
    /**
     * Stays null until a caller assigns it.
     */
    public List<RetrieveDeliveryDetails.Response.FlyDomainObject.DeliveryOptions.CrdResponse.CardDetails> cardDetails;
    @Inject public TridionManager tridionManager;

    /**
     * All three constructors inject the same way; if the component is missing, the throw happens
     * during layout inflation, so the inflating fragment fails too.
     */
    public PaymentStoredCardsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(PaymentStoredCardsView.this);
    }

    public PaymentStoredCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(PaymentStoredCardsView.this);
    }

    public PaymentStoredCardsView(Context context) {
        super(context);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(PaymentStoredCardsView.this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The secure-store label is only given its text here, so it is kept as a local rather than
        // a field.
        final TextView secureStoreText = findViewById(R.id.payment_textView_secure_store);
        numberOfCardsText = findViewById(R.id.payment_textView_number_of_cards);
        expiredCardWarning = findViewById(R.id.payment_textField_expired_card_warning);
        deleteCardWarning = findViewById(R.id.payment_textField_delete_card_warning);
        saveButton = findViewById(R.id.payment_stored_btn_save);
        storedCardsContainer = findViewById(R.id.payment_layout_stored_cards_container);

        // The save button is the only view wired to this class's onClick, so every onClick call
        // here is a save click.
        ViewUtils.setClickListener(this.saveButton, this);
        // These lookups rely on tridionManager already being injected, which holds because the
        // constructor runs before onFinishInflate.
        this.saveButton.setText(tridionManager.getText("FL_Paypal_ContinueBtn"));
        secureStoreText.setText(tridionManager.getText("FL_Stored.SecurelyStoredcards.Text"));
        expiredCardWarning.setText(tridionManager.getText("FL_StoredCard.Update_Card.Disclaimer"));
        deleteCardWarning.setText(tridionManager.getText("FL_StoredCard.Update_Card.Disclaimer"));
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    /**
     * Static so that callers holding only a CardViewHolder can use it; it shows the message and
     * disables every field of the row.
     */
    public static void disableCardWithMessage(final CardViewHolder viewHolder, String message) {
        viewHolder.enabledText.setText(message);
        viewHolder.enabledText.setVisibility(View.VISIBLE);
        viewHolder.cardTypeTitle.setEnabled(false);
        viewHolder.cardType.setEnabled(false);
        viewHolder.cardNumber.setEnabled(false);
        viewHolder.storedCardCheckBox.setEnabled(false);
        viewHolder.expiredDate.setEnabled(false);
        viewHolder.expiredLabel.setEnabled(false);
        viewHolder.securityCodeField.setEnabled(false);
        viewHolder.expiredText.setEnabled(false);
        // Unchecking the box and clearing and hiding the security code means a disabled card
        // cannot stay selected with a code still entered.
        viewHolder.storedCardCheckBox.setChecked(false);
        viewHolder.securityCodeField.setText("");
        viewHolder.securityCodeField.setVisibility(View.GONE);

    }

    /**
     * Undoes only the enabled state and the message; the security code field stays hidden and the
     * checkbox stays unchecked until the caller restores them.
     */
    public static void enableCard(final CardViewHolder viewHolder) {
        viewHolder.enabledText.setText("");
        viewHolder.enabledText.setVisibility(View.GONE);
        viewHolder.cardTypeTitle.setEnabled(true);
        viewHolder.cardType.setEnabled(true);
        viewHolder.cardNumber.setEnabled(true);
        viewHolder.storedCardCheckBox.setEnabled(true);
        viewHolder.expiredDate.setEnabled(true);
        viewHolder.expiredLabel.setEnabled(true);
        viewHolder.securityCodeField.setEnabled(true);
        viewHolder.expiredText.setEnabled(true);
    }

    /**
     * Returns null until the public securityCode field is assigned; this class never sets it.
     */
    public String getSecurityCode() {
        return securityCode;
    }

    /**
     * Caches the child views of one card row; the row layout must contain these ids, or the
     * matching fields are null because findViewById returns null.
     */
    public final class CardViewHolder {
        TextView cardTypeTitle;
        TextView cardType;
        TextView cardNumber;
        public CheckBox storedCardCheckBox;
        TextView expiredDate;
        TextView expiredLabel;
        public EditText securityCodeField;
        View topSeparator;
        View bottomSeparator;
        public TextView enabledText;
        TextView expiredText;
        public TextView surchargeValue;
        public View surchargeMessageLayout;

        public CardViewHolder(View cardView) {
            this.cardTypeTitle = (TextView) cardView.findViewById(R.id.payment_stored_textField_card_type_title);
            this.cardType = (TextView) cardView.findViewById(R.id.payment_stored_textField_card_type);
            this.cardNumber = (TextView) cardView.findViewById(R.id.payment_stored_textField_card_number);
            this.storedCardCheckBox = (CheckBox) cardView.findViewById(R.id.payment_stored_checkbox_stored_card);
            this.expiredDate = (TextView) cardView.findViewById(R.id.payment_stored_textField_card_expired_date);
            this.expiredLabel = (TextView) cardView.findViewById(R.id.payment_stored_textField_expired);
            this.securityCodeField = (EditText) cardView.findViewById(R.id.payment_edittext_security_code);
            this.topSeparator = cardView.findViewById(R.id.payment_stored_separator_top);
            this.bottomSeparator = cardView.findViewById(R.id.payment_stored_separator_bottom);
            this.enabledText = (TextView) cardView.findViewById(R.id.payment_stored_textField_enabled);
            this.expiredText = (TextView) cardView.findViewById(R.id.payment_stored_textField_card_expired_text);
            this.surchargeValue = (TextView) cardView.findViewById(R.id.surcharge_textField_value);
            this.surchargeMessageLayout = cardView.findViewById(R.id.cc_surcharge_msg_layout);
        }
    }

    /**
     * Measures the whole view with no size limit, then adds the measured heights of the visible
     * warnings, of every visible per-card message, and of the first visible surcharge layout. For
     * example, a base of 400 with a visible expired warning of 40, a hidden delete warning, two
     * visible card messages of 30 each and surcharge layouts of 50 on two cards gives 400 + 40 + 0
     * + 60 + 50 = 550.
     */
    public int getCustomHeight() {
        this.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int expiredCardWarningHeight = 0;
        int deleteCardWarningHeight = 0;
        int cardHeight = 0;
        int surchargeHeight = 0;
        if (expiredCardWarning.getVisibility() == View.VISIBLE) {
            expiredCardWarning.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            expiredCardWarningHeight = expiredCardWarning.getMeasuredHeight();
        }
        if (deleteCardWarning.getVisibility() == View.VISIBLE) {
            deleteCardWarning.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            deleteCardWarningHeight = deleteCardWarning.getMeasuredHeight();
        }
        for (CardViewHolder viewHolderTmp : viewHolders) {
            if (viewHolderTmp.enabledText.getVisibility() == View.VISIBLE) {
                viewHolderTmp.enabledText.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                cardHeight += viewHolderTmp.enabledText.getMeasuredHeight();
            }
        }
        // Only the first visible surcharge message adds to the height
        for (CardViewHolder viewHolderTmp : viewHolders) {
            if (viewHolderTmp.surchargeMessageLayout.getVisibility() == View.VISIBLE) {
                viewHolderTmp.surchargeMessageLayout.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                surchargeHeight += viewHolderTmp.surchargeMessageLayout.getMeasuredHeight();
                break;
            }
        }
        return this.getMeasuredHeight() + expiredCardWarningHeight + deleteCardWarningHeight + cardHeight + surchargeHeight;
    }

    /**
     * The listener must be set before the first click; the context is cast to Activity, so this
     * view must be created with an Activity context.
     */
    @Override
    public void onClick(View view) {
            paymentStoredCardsListener.onStoredCardsAction();
            // The keyboard is hidden only after the listener has handled the action, using
            // whichever view currently has focus.
            KeyboardUtils.hideKeyboard(((Activity) this.getContext()).getCurrentFocus());
    }

    public List<CardViewHolder> getViewHolderList() {
        return this.viewHolders;
    }

    public void setPaymentStoredCardsListener(StoredCardsListener paymentStoredCardsListener) {
        this.paymentStoredCardsListener = paymentStoredCardsListener;
    }

    public void setReviewItineraryListener(ReviewItineraryListener reviewItineraryListener) {
        this.reviewItineraryListener = reviewItineraryListener;
    }

    /**
     * onStoredCardsAction is fired by the save button; onCardItemClick is not called anywhere in
     * this class.
     */
    public interface StoredCardsListener {
        void onStoredCardsAction();
        void onCardItemClick(View view, int position);
    }
}
