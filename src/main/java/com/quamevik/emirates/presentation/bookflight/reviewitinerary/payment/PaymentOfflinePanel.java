/*
 * A panel for one offline payment type, LTKT or PTKT, with a header, a body message and a select
 * button. Construction injects tridionManager, inflates the layout and records the body's
 * unconstrained height. refreshText fills all three texts for the stored paymentType, so
 * setPaymentOfflineType must be called before it. Pressing the button passes the stored type to
 * the registered OfflineSelectListener, and measureHeight estimates the panel's height for a given
 * body width.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import javax.inject.Inject;

import o.TridionManager;
import o.ComponentHolder;
import o.AppComponent;
import o.BookingHelper;
import o.ReviewItineraryDetails;
import o.ViewUtils;

public class PaymentOfflinePanel extends LinearLayout implements View.OnClickListener {

    private TextView headerText;

    private TextView bodyText;

    private Button selectButton;

    private String paymentType;

    /**
     * Height of the body text as measured during construction, before refreshText sets any
     * message; measureHeight subtracts it in the LTKT case.
     */
    private int bodyHeight = 0;

    private OfflineSelectListener selectListener;

    @Inject
    public TridionManager tridionManager;

    public PaymentOfflinePanel(Context context) {
        super(context);
        initViews();
    }

    public PaymentOfflinePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PaymentOfflinePanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
        // Injection runs before inflation, so tridionManager is ready for refreshText; the body is
        // then measured unconstrained to record bodyHeight.
        inflate(getContext(), 2131493183, this);
        headerText = (TextView) findViewById(R.id.payment_textView_offline_header);
        bodyText = (TextView) findViewById(R.id.payment_textView_offline_body);
        selectButton = (Button) findViewById(R.id.payment_offline_btn_select);

        bodyText.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        bodyHeight = bodyText.getMeasuredHeight();

    }

    public final void refreshText() {
        ReviewItineraryDetails reviewItineraryDetails = BookingHelper.getReviewItineraryDetails();
        // Types other than LTKT and PTKT, including null, leave all three texts unchanged.
        if ("LTKT".equalsIgnoreCase(paymentType)) {
            headerText.setText(tridionManager.getText("FL_addPaymentMethod.townOfficeCollection"));
            String message = tridionManager.getText("FL_Town_Office_Booking_Message");
            // Both markers become "b", so markers written inside tags turn into bold tags, e.g.
            // "<boldstart>Note</boldend>" becomes "<b>Note</b>", which Html.fromHtml renders in
            // bold.
            message = message.replace("boldstart", "b").replace("boldend", "b");
            bodyText.setText(Html.fromHtml(message));
            selectButton.setText(tridionManager.getText("FL_Town_Office_Collection_Button.Title"));

        } else if ("PTKT".equalsIgnoreCase(paymentType)) {
            headerText.setText(tridionManager.getText("FL_addPaymentMethod.BankPayment"));
            selectButton.setText(tridionManager.getText("FL_addPaymentMethod.BankPayment"));
            // The itinerary details are only read in this branch; the Ghana flag is checked before
            // the Nigeria flag, and the generic hold warning is shown when neither is set.
            if (reviewItineraryDetails.isGhanaBooking) {
                String message = tridionManager.getText("FL_Hold_Booking.Ghana.Message");
                bodyText.setText(message);
            } else if (reviewItineraryDetails.isNigeriaBooking) {
                String message1 = tridionManager.getText("FL_Hold_Booking.Nigeria.Message1");
                String message2 = tridionManager.getText("FL_Hold_Booking.Nigeria.Message2");
                // The two Nigeria messages are shown together, separated by " / ".
                String message = message1 + " / " + message2;
                bodyText.setText(message);
            } else {
                String message = tridionManager.getText("fly.flightdetail.holdbooking_warning");
                bodyText.setText(message);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The click listener is attached only when the panel finishes inflating from XML; a panel
        // created in code gets no listener here.
        ViewUtils.setClickListener(selectButton, this);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.payment_offline_btn_select:
                // Clicks are ignored while no listener is registered.
                if (selectListener != null) selectListener.onTypeSelected(paymentType);
                break;

            default:
                break;
        }

    }

    public interface OfflineSelectListener {
        public void onTypeSelected(String paymentType);
    }

    public void setPaymentOfflineSelectClickListener(OfflineSelectListener listener) {
        this.selectListener = listener;
    }

    public void setPaymentOfflineType(String paymentType) {
        this.paymentType = paymentType;
    }

    public final int measureHeight(int bodyWidthSpec) {
        // The whole panel is measured unconstrained first, then the body is measured again wrapped
        // to at most the given width with unbounded height.
        this.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int tempHeight = this.getMeasuredHeight();
        int widthSpec = MeasureSpec
                .makeMeasureSpec(bodyWidthSpec, MeasureSpec.AT_MOST);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        bodyText.measure(widthSpec, heightSpec);

        // The check uses the itinerary's payment types, not this panel's own paymentType. Example:
        // tempHeight 300, wrapped body 120 and bodyHeight 40 give 380 when any type is LTKT, and
        // 420 otherwise.
        for (String paymentType : BookingHelper.getReviewItineraryDetails().paymentTypes) {
            if ("LTKT".equalsIgnoreCase(paymentType)) {
                return (tempHeight + bodyText.getMeasuredHeight() - bodyHeight);
            }
        }

        return (tempHeight + bodyText.getMeasuredHeight());
    }

}
