package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import common.Logger;
import common.RatingChangeListener;

/**
 * Compound component that displays an image and text vertically
 */

public class VerticalImageAndTextView extends LinearLayout {
    private ImageView imageView;
    private TextView textView;
    private RatingBar ratingBar;

    public VerticalImageAndTextView(final Context context) {
        super(context);
    }

    public VerticalImageAndTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalImageAndTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain children with these ids, or the calls below fail on null.
        imageView = (ImageView) findViewById(R.id.image_view);
        textView = (TextView) findViewById(R.id.text_view);
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        // Text and rating bar start hidden. setText reveals the text, while the rating bar appears
        // only through setRatingBarVisibility.
        textView.setVisibility(GONE);
        ratingBar.setVisibility(GONE);
        // Every instance shares this one listener.
        ratingBar.setOnRatingBarChangeListener(RatingChangeListener.INSTANCE);
    }


    /**
     * Sets the text and makes it visible
     *
     * @param textId The text to display
     */
    public void setText(final String textId) {
        // Makes the text view visible even for empty or null text.
        textView.setText(textId);
        textView.setVisibility(VISIBLE);
    }

    /**
     * Sets the image
     *
     * @param imageId The image's identifier
     */
    public void setImageResourceId(final int imageId) {
        imageView.setImageResource(imageId);
    }

    /**
     * Sets visibility for Rating Bar
     *
     * @param visibility The rating bar's visibility
     */
    public void setRatingBarVisibility(final int visibility) {
        ratingBar.setVisibility(visibility);
    }

    /**
     * Sets the text appearance for this view
     *
     * @param textAppearance The text appearance
     */
    public void setTextAppearance(final Context context, final int textAppearance) {
        textView.setTextAppearance(context, textAppearance);
    }

    /**
     * Sets the padding for the text view
     *
     * @param left   The left padding
     * @param top    The top padding
     * @param right  The right padding
     * @param bottom The bottom padding
     */
    public void setTextViewPadding(final int left, final int top, final int right, final int bottom) {
        textView.setPadding(left, top, right, bottom);
    }

    public static final void logRating(final float rating){
        // Logs the rating formatted as text.
        Logger.log("%s", rating);
    }
}
