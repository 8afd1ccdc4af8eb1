package com.dalrobex.mytrips.tripdetail.olci.flightload;

import android.animation.AnimatorSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.common.UIUtils;
import com.dalrobex.userinterface.R;

/**
 * Binding adapters for the flight load views
 *
 */
public class FlightLoadBindingAdapter {

    /**
     * Static and set only through init. bindTextContent needs init to have run first, otherwise
     * translationProvider is null.
     */
    private static TranslationProvider translationProvider;

    private FlightLoadBindingAdapter() {}

    /**
     * Helper method to bind flight load values
     *
     * @param view        text view
     * @param translation translation
     */
    @BindingAdapter("app:textContent")
    public static void bindTextContent(final TextView view, final String translation) {
        // A null view is ignored. The bound string is used as a translation key, not shown as
        // text.
        if (view != null) {
            view.setText(translationProvider.getValueForTridionKey(translation));
        }
    }

    public static void init(final TranslationProvider provider) {
        translationProvider = provider;
    }

    /**
     * Blinks the background and text colours of the view when the value has changed
     *
     * @param view  text view
     * @param oldValue current text value
     * @param value new text value
     */
    @BindingAdapter(value = {"load", "value"},requireAll = false)
    public static void blinkChanges(final TextView view, final String oldValue, final String value) {
        // No blink on the first bind (oldValue null) or when the value is unchanged. A null new
        // value after a non-null one does blink.
        if (oldValue != null && !oldValue.equals(value)) {
            int colorFrom = ContextCompat.getColor(view.getContext(), R.color.transparent);
            int colorTo = ContextCompat.getColor(view.getContext(), com.dalrobex.ek.android.R.color.text_primary_orange);
            int oldColor = ContextCompat.getColor(view.getContext(), R.color.tag_text_color);
            int newColor = ContextCompat.getColor(view.getContext(), R.color.white);


            // Two phases run one after the other: the background goes to orange and the text to
            // white together, then both return.
            AnimatorSet mainAnimator = new AnimatorSet();

            AnimatorSet animatorSet1 = new AnimatorSet();
            animatorSet1.playTogether(UIUtils.getValueBackgroundAnimator(view, colorFrom, colorTo), UIUtils.getValueTextColorAnimator(view, oldColor, newColor));

            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.playTogether(UIUtils.getValueBackgroundAnimator(view, colorTo, colorFrom), UIUtils.getValueTextColorAnimator(view, newColor, oldColor));

            mainAnimator.playSequentially(animatorSet1, animatorSet2);
            mainAnimator.start();

        }
    }

}
