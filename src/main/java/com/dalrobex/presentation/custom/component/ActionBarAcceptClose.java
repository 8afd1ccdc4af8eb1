/*
 * Looks up its title, left text, close and accept views by id after the layout is inflated, and
 * wires taps on them to one Listener. It keeps the title's alignment in step with the close
 * button's visibility. Child views are fetched with findViewById on every call rather than held in
 * fields, so each getter depends on the inflated layout containing that id.
 */
package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;

/**
 * Action bar with a title, a close button and an accept button, each with a separator. Taps on
 * visible buttons are forwarded to the Listener; the left "done" text closes too.
 */
public class ActionBarAcceptClose extends RelativeLayout {

    public interface Listener {
        void onAcceptButtonTouched();

        void onCloseButtonTouched();
    }

    private Listener listener;

    public ActionBarAcceptClose(Context context) {
        super(context);
    }

    public ActionBarAcceptClose(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionBarAcceptClose(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Shared by the close button and the left text; a tap does nothing while no listener is
        // set or the view is not VISIBLE.
        OnClickListener close = view -> {
            if (view.getVisibility() == View.VISIBLE && listener != null) {
                listener.onCloseButtonTouched();
            }
        };
        // Null checks let layouts that omit a view still inflate. Clicks are wired here because
        // the children exist only once inflation has finished.
        if (getCloseButton() != null) {
            getCloseButton().setOnClickListener(close);
        }
        if (getLeftTextView() != null) {
            getLeftTextView().setOnClickListener(close);
        }
        if (getAcceptButton() != null) {
            getAcceptButton().setOnClickListener(view -> {
                if (view.getVisibility() == View.VISIBLE && listener != null) {
                    listener.onAcceptButtonTouched();
                }
            });
        }
    }

    /**
     * Sets the translated texts the bar shows on its own.
     */
    public void initialize(TranslationProvider translationProvider) {
        if (getLeftTextView() != null) {
            // Only the left text is translated here; the title comes from setTitle.
            getLeftTextView().setText(translationProvider.getValueForTridionKey("done_label"));
        }
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        // Like the visibility setters, this expects the view to exist in the inflated layout.
        getTitleView().setText(title);
    }

    public TextView getTitleView() {
        return findViewById(R.id.actionbar_acceptclose_title);
    }

    public TextView getLeftTextView() {
        return findViewById(R.id.actionbar_left_text);
    }

    public ImageButton getCloseButton() {
        return findViewById(R.id.actionbar_acceptclose_closebutton);
    }

    public ImageButton getAcceptButton() {
        return findViewById(R.id.actionbar_acceptclose_acceptbutton);
    }

    public void setAcceptButtonDrawable(int drawableRes) {
        getAcceptButton().setImageResource(drawableRes);
    }

    /**
     * Hidden buttons stay INVISIBLE, so their space is kept.
     */
    public void setAcceptButtonVisibility(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        // The button and its separator always share the same visibility.
        getAcceptButton().setVisibility(visibility);
        findViewById(R.id.actionbar_acceptclose_acceptseparator).setVisibility(visibility);
        // Re-aligned after every change, since the title's gravity depends on the close button.
        alignTitle();
    }

    public void setCloseButtonVisibility(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        getCloseButton().setVisibility(visibility);
        findViewById(R.id.actionbar_acceptclose_closeseparator).setVisibility(visibility);
        alignTitle();
    }

    /**
     * Shows only the close button.
     */
    public void makeCloseActionbar() {
        // Ends with alignTitle seeing a visible close button, so the title is start-aligned.
        setAcceptButtonVisibility(false);
        setCloseButtonVisibility(true);
    }

    /**
     * The title starts beside a visible close button and is centred otherwise.
     */
    private void alignTitle() {
        // Example: after setCloseButtonVisibility(false) the close button is INVISIBLE, so the
        // title gets CENTER; with it VISIBLE the title gets START | CENTER_VERTICAL.
        getTitleView().setGravity(getCloseButton().getVisibility() == View.VISIBLE ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
    }
}
