/*
 * Lays out a search-result screen with a header bar, a flight summary panel, an HTML information
 * message and two action buttons, and forwards every tap to one host listener. onFinishInflate
 * binds the child views by id, sets the header title and the currency button text from
 * TridionHelper strings, and wires the click handlers, so the layout must contain those ids. The
 * public setters pass search details straight through to the summary panel and work only after
 * inflation. setViewListener must be called before the first tap, because every handler calls the
 * listener without a null check.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.insufficientmile;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.custom.component.ActionBarMenuClose;
import com.quamevik.emirates.presentation.custom.module.FlightDrawerInsufficientMilePanel;
import com.quamevik.emirates.tridion.ITridionManager;

public class InsufficientMileView extends LinearLayout
{
    private TextView mInsufficientMileInformationMessage;
    private Button mShowCurrencyResult;
    private Button mPurchaseAdditionalMile;
    private FlightDrawerInsufficientMilePanel mFlightDrawerPanel;
    private ActionBarMenuClose mActionBarMenuClose;
    private InsufficientMileViewInterface mListener;
    private ITridionManager mTridionManager;

    public InsufficientMileView(Context context)
    {
        super(context);
    }

    public InsufficientMileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InsufficientMileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The header is looked up inside this view, so the layout must include it; its listener
        // forwards both header taps to mListener.
        mActionBarMenuClose = (ActionBarMenuClose) this.findViewById(R.id.search_result_insufficient_mile_action_header);
        mActionBarMenuClose.setTitle(TridionHelper.getTridionString("FL_SearchResult.title"));
        mActionBarMenuClose.setListener(new ActionBarMenuClose.Listener() {

            @Override
            public void onMenuButtonTouched(ActionBarMenuClose view) {
                mListener.onMenuButtonTouched();

            }

            @Override
            public void onCloseButtonTouched(ActionBarMenuClose view) {

                mListener.onCloseButtonTouched();
            }
        });

        // These lookups fill the fields that setPassengerDetails and the other setters rely on;
        // calling a setter before inflation finishes dereferences null.
        mFlightDrawerPanel = (FlightDrawerInsufficientMilePanel) this.findViewById(R.id.search_result_insufficient_mile_flight_drawer);
        mInsufficientMileInformationMessage = (TextView) this.findViewById(R.id.search_result_text_view_information_message);

        mShowCurrencyResult = (Button)this.findViewById(R.id.search_result_btn_show_currency_results);
        mShowCurrencyResult.setText(TridionHelper.getTridionString("FL_InsufficientMiles.ShowCurrencyResultBtnText"));

        // Unlike the currency button, this button's text is not set here, so it keeps whatever the
        // layout gives it.
        mPurchaseAdditionalMile = (Button)this.findViewById(R.id.search_result_btn_purchase_additional_mile);

        mShowCurrencyResult.setOnClickListener(mOnShowCurrencyResultClickListener);
        mPurchaseAdditionalMile.setOnClickListener(mOnPurchaseAdditionalMileClickListener);

        // Hides the header's menu button, leaving only the close button visible; this lookup
        // searches this view's whole subtree, which includes the header.
        findViewById(R.id.actionbar_menu_close_menu_button).setVisibility(View.GONE);
    }

    /**
     * Handlers use the app's own click-listener type, which exposes onViewClick plus enableView
     * and disableView; after forwarding the tap, each handler calls enableView on itself, the same
     * call enableButtons makes.
     */
    com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnShowCurrencyResultClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

        @Override
        public void onViewClick(View view) {
            mListener.onShowCurrencyResultTouch();
            mOnShowCurrencyResultClickListener.enableView();
        }
    };

    com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnPurchaseAdditionalMileClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

        @Override
        public void onViewClick(View view) {
            mListener.onPurchaseAdditionalMileTouch();
            mOnPurchaseAdditionalMileClickListener.enableView();
        }
    };

    /**
     * Goes through the two listener objects, not the Button widgets, so it pairs with
     * enableButtons and with the enableView call each handler makes after a tap.
     */
    public void disableButtons()
    {
        mOnShowCurrencyResultClickListener.disableView();
        mOnPurchaseAdditionalMileClickListener.disableView();
    }

    public void enableButtons()
    {
        mOnShowCurrencyResultClickListener.enableView();
        mOnPurchaseAdditionalMileClickListener.enableView();
    }

    /**
     * Re-enables only the purchase button, leaving the currency button as it is.
     */
    public void enablePurchaseAdditionalButton()
    {
        if(mOnPurchaseAdditionalMileClickListener != null) {
            mOnPurchaseAdditionalMileClickListener.enableView();
        }
    }

    /**
     * The message is parsed as HTML, so tags in it are rendered as styling rather than shown as
     * text.
     */
    public void setInsufficientMileInformationMessage(String message){
        mInsufficientMileInformationMessage.setText(Html.fromHtml(message));
    }

    public void setPassengerDetails(int adultCount, int childcount, int infantCount, int juniorCount){
        mFlightDrawerPanel.setPassengerDetails(adultCount, childcount, infantCount, juniorCount);
    }

    public void setSearchedClass(String searchedClassString) {
        mFlightDrawerPanel.setSearchedClass(searchedClassString);
    }

    public void setOneWayAirPortCode(String departureAirport, String arrivalAirport){
        mFlightDrawerPanel.setOneWayAirPortCode(departureAirport, arrivalAirport);
    }

    public void setReturnAirPortCode(String departureDate, String returnDate, String arrivalAirport){
        mFlightDrawerPanel.setReturnAirPortCode(departureDate, returnDate, arrivalAirport);
    }

    public void setAdvertMile(String price){
        mFlightDrawerPanel.setAdvertMile(price);
    }

    public void setAdvertMileTaxes(String currency, double pay){
        mFlightDrawerPanel.setAdvertMileTaxes(currency, pay);
    }

    public void setViewListener(InsufficientMileViewInterface listener){
        mListener = listener;
    }

    public void setTridionManager(ITridionManager tridionManager){
        mTridionManager = tridionManager;
    }

    /**
     * Implemented by the host screen and registered with setViewListener; each method maps to one
     * tap: header menu, header close, and the two buttons.
     */
    public interface InsufficientMileViewInterface{
        public void onMenuButtonTouched();
        public void onCloseButtonTouched();
        public void onShowCurrencyResultTouch();
        public void onPurchaseAdditionalMileTouch();
    }
}
