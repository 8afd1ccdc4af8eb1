/*
 * RelativeLayout for the delivery-options screen. Once inflated, it injects its Tridion services,
 * sets up a close-only action bar and adds four option rows to its container: view boarding pass,
 * send via email, send via SMS and email to print. Every row starts hidden and becomes visible
 * only through its show method. Row taps and the close button are forwarded to the Listener given
 * to setViewListener; the email row and the print row both call onSendViaEmail, differing only in
 * the boolean passed.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.custom.component.ClickableLabelAndRightJustifiedValueView;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**
 * View implementation for DeliveryOptions.
 */
public class DeliveryOptionsView extends RelativeLayout {

    @Inject protected TridionTripsUtils mTridionTripsUtils;
    /**
     * Supplies every label and the title; it is set in onFinishInflate before setUpActionBar and
     * addPanels read it.
     */
    @Inject protected ITridionManager mTridionManager;

    /**
     * Listener used to process presentation events.
     */
    public interface Listener {

        /**
         * Fired from the action bar's close button, and only while a listener is set.
         */
        void onCloseButtonTouched();

        void onSendViaSMS();

        /**
         * Receives true from the email row and false from the email-to-print row.
         */
        void onSendViaEmail(boolean mbpEmail);

        void onViewBoardingPass();

    }

    /**
     * Container found by the id container; addPanels appends the separator and the four rows to
     * it.
     */
    private LinearLayout mDeliveryOtionsViewLayout;

    /**
     * ActionBar with Accept and Close buttons
     */
    private ActionBarAcceptClose mActionBarAcceptClose;

    /**
     * The close action skips the call while this is null, but the row click handlers call it
     * directly, so it must be set before any row is shown.
     */
    private Listener mViewListener;

    private LinearLayout mViewBoardingPassLayout;

    private LinearLayout mSendViaSMSOptionLayout;

    private LinearLayout mSendViaEmailOptionLayout;

    /**
     * The email row passes this value and the print row passes its negation, which
     * DeliveryOptionsFragment turns into "MBPE" and "BP".
     */
    private static final boolean mSendViaEmail = true;

    private LinearLayout mSendViaEmailToPrintLaterLayout;

    public DeliveryOptionsView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

    }

    public DeliveryOptionsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DeliveryOptionsView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection comes before setUpActionBar and addPanels, which both read mTridionManager,
        // and the container lookup must come before addPanels adds to it.
        EmiratesModule.getInstance().inject(this);
        mDeliveryOtionsViewLayout = (LinearLayout) findViewById(R.id.container);

        setUpActionBar();
        addPanels();

        // Raises the action bar above its sibling views in this RelativeLayout, so the container
        // is drawn underneath it.
        mActionBarAcceptClose.bringToFront();
    }

    private void addPanels() {

        // Each row is a vertical LinearLayout holding a clickable label with a chevron icon and a
        // separator, and it starts as GONE.
        mViewBoardingPassLayout = new LinearLayout(getContext());
        mViewBoardingPassLayout.setOrientation(LinearLayout.VERTICAL);

        ClickableLabelAndRightJustifiedValueView mViewBoardingPassView = new ClickableLabelAndRightJustifiedValueView(getContext());
        mViewBoardingPassView.setRightIcon(R.drawable.icn_shevron);
        mViewBoardingPassView.setRightIconVisibility(VISIBLE);
        mViewBoardingPassView.setLabelText(mTridionManager.getValueForTridionKey("myTrips.passengerDetail.viewBoardingPass"));
        mViewBoardingPassLayout.addView(mViewBoardingPassView);
        
        mViewBoardingPassLayout.addView(buildSeparator());
        mViewBoardingPassLayout.setVisibility(RelativeLayout.GONE);

        mSendViaEmailOptionLayout = new LinearLayout(getContext());
        mSendViaEmailOptionLayout.setOrientation(LinearLayout.VERTICAL);

        ClickableLabelAndRightJustifiedValueView mSendViaEmailView = new ClickableLabelAndRightJustifiedValueView(getContext());
        mSendViaEmailView.setRightIcon(R.drawable.icn_shevron);
        mSendViaEmailView.setRightIconVisibility(VISIBLE);
        mSendViaEmailView.setLabelText(mTridionManager.getValueForTridionKey("myTrips.DelOpCM.send_via_email"));
        mSendViaEmailOptionLayout.addView(mSendViaEmailView);
        mSendViaEmailOptionLayout.addView(buildSeparator());
        mSendViaEmailOptionLayout.setVisibility(RelativeLayout.GONE);
        
        mSendViaEmailToPrintLaterLayout = new LinearLayout(getContext());
        mSendViaEmailToPrintLaterLayout.setOrientation(LinearLayout.VERTICAL);

        ClickableLabelAndRightJustifiedValueView mSendViaEmailToPrintView = new ClickableLabelAndRightJustifiedValueView(getContext());
        mSendViaEmailToPrintView.setRightIcon(R.drawable.icn_shevron);
        mSendViaEmailToPrintView.setRightIconVisibility(VISIBLE);
        mSendViaEmailToPrintView.setLabelText(mTridionManager.getValueForTridionKey("myTrips.DelOpCM.email_to_print"));
        mSendViaEmailToPrintLaterLayout.addView(mSendViaEmailToPrintView);
        mSendViaEmailToPrintLaterLayout.addView(buildSeparator());
        mSendViaEmailToPrintLaterLayout.setVisibility(RelativeLayout.GONE);

        // The SMS label is built before its wrapper layout, but the row ends up with the same
        // structure as the others.
        ClickableLabelAndRightJustifiedValueView mSendViaSMSView = new ClickableLabelAndRightJustifiedValueView(getContext());
        mSendViaSMSView.setRightIcon(R.drawable.icn_shevron);
        mSendViaSMSView.setRightIconVisibility(VISIBLE);
        mSendViaSMSView.setLabelText(mTridionManager.getValueForTridionKey("myTrips.DelOpCM.send_via_sms"));

        mSendViaSMSOptionLayout = new LinearLayout(getContext());
        mSendViaSMSOptionLayout.setOrientation(LinearLayout.VERTICAL);
        mSendViaSMSOptionLayout.addView(mSendViaSMSView);
        mSendViaSMSOptionLayout.addView(buildSeparator());
        mSendViaSMSOptionLayout.setVisibility(RelativeLayout.GONE);

        // The addView order fixes the on-screen order: a leading separator, then boarding pass,
        // email, SMS and finally email-to-print, even though the print row is built third.
        mDeliveryOtionsViewLayout.addView(buildSeparator());
        mDeliveryOtionsViewLayout.addView(mViewBoardingPassLayout);
        mDeliveryOtionsViewLayout.addView(mSendViaEmailOptionLayout);
        mDeliveryOtionsViewLayout.addView(mSendViaSMSOptionLayout);
        mDeliveryOtionsViewLayout.addView(mSendViaEmailToPrintLaterLayout);
        
        // Listeners sit on the label views, not on the wrapper layouts, so a tap on a separator
        // does nothing.
        mViewBoardingPassView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mViewListener.onViewBoardingPass();
            }
        });

        mSendViaSMSView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mViewListener.onSendViaSMS();
            }
        });

        mSendViaEmailView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mViewListener.onSendViaEmail(mSendViaEmail);
            }
        });

        mSendViaEmailToPrintView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mViewListener.onSendViaEmail(!mSendViaEmail);
            }
        });
    }
    
    /**
     * The show methods only ever set VISIBLE; no method here hides a row again. Each needs
     * onFinishInflate to have run, because the rows are created there.
     */
    public void showSendViaEmailOption(){
    	mSendViaEmailOptionLayout.setVisibility(RelativeLayout.VISIBLE);
    }
    
    public void showBoardingPassOption(){
    	 mViewBoardingPassLayout.setVisibility(RelativeLayout.VISIBLE);
    }
    
    public void showSendViaSMSOption(){
    	mSendViaSMSOptionLayout.setVisibility(RelativeLayout.VISIBLE);
    }
    
    public void showSendViaEmailPrintOption(){
    	mSendViaEmailToPrintLaterLayout.setVisibility(RelativeLayout.VISIBLE);
    }

    /**
     * A new View is built on every call because a view can have only one parent; it fills the
     * parent's width and is 1 pixel tall.
     */
    private View buildSeparator() {
        View view = new View(getContext());
        view.setBackgroundColor(getResources().getColor(R.color.gray_separator_color));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    public void setUpActionBar() {

        // The action bar comes from the inflated layout rather than being created in code.
        mActionBarAcceptClose = (ActionBarAcceptClose) findViewById(R.id.deliveryoptions_view_actionBar);
        mActionBarAcceptClose.setTitle(mTridionManager.getValueForTridionKey("myTrips.DelOpCM.captionHeading"));
        mActionBarAcceptClose.makeCloseActionbar();
        // The accept button is hidden, which is why onAcceptButtonTouched below does nothing.
        mActionBarAcceptClose.setAcceptButtonVisibility(false);
        mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {

            @Override
            public void onCloseButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {
                if (mViewListener != null) {
                    mViewListener.onCloseButtonTouched();
                }
            }

            @Override
            public void onAcceptButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {
            }
        });

    }

    /**
     * Sets the view listener.
     * 
     * @param viewListener The listener.
     */
    public void setViewListener(Listener viewListener) {
        // Guava's checkNotNull throws a NullPointerException with this message when the argument
        // is null.
        Preconditions.checkNotNull(viewListener, "View listener cannot be null");
        mViewListener = viewListener;
    }

}
