/*
 * A vertical popup container built from XML. Once inflation finishes, it binds the action bar,
 * hides accept, shows close, and aligns the title to the start while close is visible. Tapping
 * close calls the listener's onAccept. setTitle and setCustomChildView fill in the title and body.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.stetho.R;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;

public class ReviewItineraryPopupView extends LinearLayout {

    private ActionBarAcceptClose actionBar;
    private ItineraryPopupListener listener;

    public ReviewItineraryPopupView(Context context) {
        super(context);
    }

    public ReviewItineraryPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewItineraryPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs only when the view is inflated from XML, so setTitle works only after
        // inflation has set actionBar.
        actionBar = (ActionBarAcceptClose) findViewById(R.id.action_bar);
        actionBar.setAcceptButtonVisibility(false);
        actionBar.setCloseButtonVisibility(true);
        // The title gravity follows the visibility the close button reports after the setter
        // above.
        if (actionBar.getCloseButton().getVisibility() == VISIBLE) {
            actionBar.getTitleView().setGravity(Gravity.START);
        } else {
            actionBar.getTitleView().setGravity(Gravity.CENTER);
        }
        actionBar.setListener(actionBarListener);
    }

    private ActionBarAcceptClose.Listener actionBarListener = new ActionBarAcceptClose.Listener() {

        @Override
        public void onCloseButtonTouched() {

            // Taps made before setViewListener is called are ignored.
            if (listener != null) {
                listener.onAccept();
            }
        }

        @Override
        public void onAcceptButtonTouched() {

        }

    };

    public void setViewListener(ItineraryPopupListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        actionBar.setTitle(title);
    }

    public void setCustomChildView(View view) {

        // The body is appended after any children already in itinerary_popup_main_layout, so
        // calling this twice adds both views.
        LinearLayout container = (LinearLayout) findViewById(com.dalrobex.ek.android.R.id.itinerary_popup_main_layout);
        container.addView(view);

    }


    public interface ItineraryPopupListener {

        void onAccept();
    }
}
