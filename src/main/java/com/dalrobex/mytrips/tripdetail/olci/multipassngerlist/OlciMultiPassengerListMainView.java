/*
 * Layout container for the multi-passenger check-in list. initialize finds a RecyclerView and a
 * continue button among this view's children, gives the list item spacing and a vertical
 * LinearLayoutManager, and labels the button from a translation key. Button clicks are passed on
 * to the listener registered through setOnContinueButtonClickListener. initialize must run before
 * enableContinueBtn or getRecyclerView is used, because those fields stay null until it does.
 */
package com.dalrobex.mytrips.tripdetail.olci.multipassngerlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.common.ItemSpacerDecoration;
import com.dalrobex.userinterface.R;

public class OlciMultiPassengerListMainView extends RelativeLayout implements View.OnClickListener {


    private RecyclerView mRecyclerView;
    private Button mContinueButton;
    private OlciPassengerListener mOlciPassengerListener;

    public OlciMultiPassengerListMainView(Context context) {
        super(context);
    }

    public OlciMultiPassengerListMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OlciMultiPassengerListMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Looks the ids up only within this view's own children, so it has to be called after the
     * layout is inflated. A missing id leaves the field null, and the next line then throws.
     */
    public void initialize(TranslationProvider trans) {
        mRecyclerView = (RecyclerView)findViewById(com.dalrobex.ek.android.R.id.olci_multipassenger_recyclerview);
        mRecyclerView.addItemDecoration(new ItemSpacerDecoration(R.dimen.item_spacing));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mContinueButton = (Button)findViewById(com.dalrobex.ek.android.R.id.olci_multipassenger_continue_button);
        mContinueButton.setText(trans.getValueForTridionKey("olciRewrite.pre_departure.title"));
        mContinueButton.setOnClickListener(this);
    }

    public void enableContinueBtn(boolean enable){
        mContinueButton.setEnabled(enable);
    }

    @Override
    public void onClick(View v) {
        // Forwards to the one listener most recently set. The listener is not null-checked, so it
        // has to be registered before the button can be tapped.
        mOlciPassengerListener.onCheckInButtonClick();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }


    public interface OlciPassengerListener {
        void onCheckInButtonClick();
    }

    public void setOnContinueButtonClickListener(OlciPassengerListener clickListener){
        this.mOlciPassengerListener = clickListener;
    }

}
