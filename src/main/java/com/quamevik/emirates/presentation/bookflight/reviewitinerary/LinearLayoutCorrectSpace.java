package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Reduces top and/or bottom margins of descendant TextViews tagged "reduce_1_flag" (top only) or
 * "reduce_2_flag" (top and bottom), scaled by text size.
 */
public class LinearLayoutCorrectSpace extends LinearLayout {

	// TODO understand the logic and move to appropriate package and class.

    // MEMBERS

    // Text size the spacing ratios are relative to
    final float referenceTextSize = 12;
    // Value considered to reduce top margin (scaled by font size)
    final float topSpacingRatio = 4;
    // Value considered to reduce bottom margin (scaled by font size)
    final float bottomSpacingRatio = 1;

    // METHODS

    // CONSTRUCTORS
    public LinearLayoutCorrectSpace(Context context) {
        super(context);
    }

    public LinearLayoutCorrectSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutCorrectSpace(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) { 
        // Margins are adjusted after the normal layout; the resulting setLayoutParams requests
        // another pass.
        super.onLayout(changed, l, t, r, b);

        // Reduce spacing of tagged text views
        for (int i = 0; i < getChildCount(); i++) {
            adjustTextViews(getChildAt(i));
        }
    }

    // UI CALLS

    private void adjustTextViews(View view ) {

        // Non-TextView groups are searched recursively; TextView subclasses such as buttons are
        // treated as TextViews.
        if ( !TextView.class.isInstance( view ) ) {
            if ( ViewGroup.class.isInstance( view ) ) {
                for ( int i = 0; i < ((ViewGroup) view).getChildCount(); i++ ) {
                    adjustTextViews( ((ViewGroup) view).getChildAt(i) );
                }
            }
            return;
        };

        TextView textView = (TextView) view;
        // Any tag on a TextView here must be a String, or the cast fails.
        String tag = (String) view.getTag();
        if ( tag != null && TextView.class.isInstance( view ) ) {
            applyMargins(textView, tag, textView.getTextSize());
        }
    }
    private void applyMargins( View view, String tag, float textSize ) {
        // margins to remove, scaled by text size
        int removeTopMargin = Math.round( (textSize / referenceTextSize) * topSpacingRatio );
        int removeBottomMargin = Math.round( (textSize / referenceTextSize) * bottomSpacingRatio ) + (int) (textSize * (0.20f));

        // Children must use MarginLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) view.getLayoutParams();
        getResources();
        if( tag.equals("reduce_1_flag") ) {
            // Margins are clamped at 0, so a small margin is removed entirely rather than going
            // negative.
            marginLayoutParams.topMargin = Math.max( 0, marginLayoutParams.topMargin - removeTopMargin );
        } else {
            getResources();
            if( tag.equals("reduce_2_flag") ) {
                marginLayoutParams.topMargin = Math.max( 0, marginLayoutParams.topMargin - removeTopMargin );
                marginLayoutParams.bottomMargin = Math.max( 0, marginLayoutParams.bottomMargin - removeBottomMargin );
            }
        }
        // Clearing the tag makes each view adjust only once; otherwise every layout pass would
        // shrink the margins again. Unknown tags are cleared too, leaving margins unchanged.
        view.setTag(null); // clear tag to avoid infinite loop
        view.setLayoutParams(marginLayoutParams);
    }
}
