/*
 * Holds the passenger list RecyclerView and a Continue button, and forwards a Continue click to
 * one registered listener. Callers must call initialize after the layout's children exist,
 * register the listener before the button can be clicked, and call setIsConnected before
 * enableContinueBtn. The button is enabled only when the caller asks for it and the view was last
 * told it is connected.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;

public class OlciPassengerOverviewMainView extends RelativeLayout  implements  View.OnClickListener{

    private RecyclerView mRecyclerView;
    private Button mContinueButton;
    private OlciPassengerListener mOlciPassengerListener;
    /**
     * Defaults to false, so until setIsConnected(true) is called, enableContinueBtn always
     * disables the button.
     */
    private boolean mIsConnected;

    public OlciPassengerOverviewMainView(Context context) {
        super(context);
    }

    public OlciPassengerOverviewMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OlciPassengerOverviewMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Looks up the child views by id, so it must run after inflation. The button label comes from
     * the translation key.
     */
    public void initialize(TranslationProvider translationProvider) {
        mRecyclerView = (RecyclerView) findViewById(R.id.mytrips_olci_recyclerview_passenger_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mContinueButton = findViewById(R.id.olci_passenger_continue_button);
        mContinueButton.setText(translationProvider.getValueForTridionKey("olciRewrite.paxlist_continue.button"));
        mContinueButton.setOnClickListener(this);
    }

    public void enableContinueBtn(boolean enabled) {

        // Example: enabled=true with mIsConnected=false gives a disabled button. Only true and
        // true enables it.
        if (enabled && mIsConnected) {
            mContinueButton.setEnabled(true);
        } else {
            mContinueButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        // Calls the listener with no null check, so a listener must be registered before the
        // button can be tapped.
        mOlciPassengerListener.onContinueButtonClick();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Only records the flag. The button keeps its state until enableContinueBtn is called again.
     */
    public void setIsConnected(boolean isConnected) {
        mIsConnected = isConnected;
    }

    public void setOnContinueButtonClickListener(OlciPassengerListener listener) {
        mOlciPassengerListener = listener;
    }

    public interface  OlciPassengerListener {
        void onContinueButtonClick();
    }
}
