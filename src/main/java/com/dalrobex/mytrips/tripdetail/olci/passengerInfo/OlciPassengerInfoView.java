/*
 * Custom RelativeLayout that combines a passenger card, a vertical list and a check-in button for
 * the single-passenger check-in flow, and forwards button taps to one listener. initialise must
 * run after the child views with the expected ids are inflated, and before any other setter.
 * setData quietly does nothing before that, but the button and card methods dereference fields
 * that are still null and throw. The RecyclerView gets only a LinearLayoutManager here, and its
 * adapter is attached by whoever calls getRecyclerView.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerCardView;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;

/**
 * The view is itself the button's click listener, so onClick only ever receives taps on the
 * check-in button.
 */
public class OlciPassengerInfoView extends RelativeLayout implements View.OnClickListener {

    private OlciPassengerCardView mOlciPassengerCardView;
    private RecyclerView mRecyclerView;
    private Button mCheckInButton;
    private OlciSinglePassengerListener mOlciSinglePassengerListener;

    public OlciPassengerInfoView(Context context) {
        super(context);
    }

    public OlciPassengerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OlciPassengerInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Looks up children by id, so it must run once the layout holding those ids is inside this
     * view. Calling it again repeats the lookups and re-sets the button's listener without harm.
     */
    public void initialise(BaggageAllowanceUtility baggageAllowanceUtility, TranslationProvider translationProvider){
        mOlciPassengerCardView = findViewById(R.id.olci_singlepax_passenger_info_view);
        mOlciPassengerCardView.initialize(baggageAllowanceUtility, translationProvider);
        mOlciPassengerCardView.disableViewsNotUsedForMultipax();
        mOlciPassengerCardView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.olci_passenger_card_background_color_code));
        mRecyclerView = (RecyclerView) findViewById(R.id.olci_singlepassenger_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mCheckInButton = (Button) findViewById(R.id.olci_singlepassenger_checkin_button);
        mCheckInButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps that arrive before a listener is set, or after it was set to null, are ignored.
        if( mOlciSinglePassengerListener != null ) {
            mOlciSinglePassengerListener.onCheckInButtonClick();
        }
    }
    /**
     * Sets the multi-passenger flag before the data, and repeats disableViewsNotUsedForMultipax
     * after setPassengerData as well as in initialise. Keeping that call last makes it apply to
     * the card as it stands once the data is set.
     */
    public void setData(final OlciTripPassenger paxObj){
        if( mOlciPassengerCardView != null ){
            mOlciPassengerCardView.setMulipaxwindowFlag(true);
            mOlciPassengerCardView.setPassengerData(paxObj, false);
            mOlciPassengerCardView.disableViewsNotUsedForMultipax();
        }
    }
    public void enableContinueBtn(boolean enabled){
        mCheckInButton.setEnabled(enabled);
    }
    public void hideCheckInButton(){
        mCheckInButton.setVisibility(GONE);
    }
    /**
     * This view never sets a click listener on the card, so this only clears one set elsewhere. It
     * throws if initialise has not run.
     */
    public void disableClickListenerOnPassengerView(){
        mOlciPassengerCardView.setOnClickListener(null);
    }
    /**
     * The text is shown exactly as passed; no translation lookup happens here.
     */
    public void setCheckInButtonTitle(String tridionString){
        mCheckInButton.setText(tridionString);
    }

    public RecyclerView getRecyclerView(){
        return mRecyclerView;
    }
    /**
     * Holds a single listener: a new one replaces the previous, and null stops forwarding.
     */
    public void setOnCheckInButtonClickListener(OlciSinglePassengerListener clickListener){
        mOlciSinglePassengerListener = clickListener;
    }

    public interface OlciSinglePassengerListener{
        void onCheckInButtonClick();
    }
}
