/*
 * Renders a four-step tier progress strip (blue, silver, gold, platinum) from a binding layout and
 * restyles it for one current tier. The constructor caches each tier's image, title and divider
 * view, along with the shared drawables, colours and line resources. setTier then picks a case and
 * pushes those cached values onto the views through three small varargs helpers. Tiers below the
 * current one get a small red ball and the reached colour. The current tier gets a large red ball
 * and a bold title in its own colour, and dividers switch between a red and a dashed line.
 */
package com.dalrobex.skywards.ui.components;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwTiersBallIndicatorBinding;

import timber.log.Timber;

public class TierIndicatorView extends FrameLayout {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout;
     * the fields below are only aliases for views inside this binding.
     */
    private final SwTiersBallIndicatorBinding view;

    private final ImageView blueTierImage;
    private final ImageView blueDivider;
    private final TextView blueTierTitle;

    private final ImageView silverDivider;
    private final ImageView silverTierImage;
    private final TextView silverTierTitle;

    private final ImageView goldDivider;
    private final ImageView goldTierImage;
    private final TextView goldTierTitle;

    private final ImageView platinumDivider;
    private final ImageView platinumTierImage;
    private final TextView platinumTierTitle;

    /**
     * Each is loaded once and reused, so the same Drawable instance is given to every image that
     * shows it; for example, all reached tiers share the one small-ball drawable.
     */
    private final Drawable largeRedDrawable;
    private final Drawable smallRedDrawable;

    private final int currentTierColor;
    private final int reachedAndNextTierColor;

    /**
     * These hold layout resource ids, not drawables; setImageResource resolves them on each use.
     */
    private int redLine;
    private int dashedLine;

    /**
     * This two-argument form is the one used when the view is inflated from XML, and it is the
     * only constructor here.
     */
    public TierIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        view = SwTiersBallIndicatorBinding.inflate(LayoutInflater.from(getContext()), this, true);

        blueTierImage = view.tierBlueImage;
        blueDivider = view.divider2;
        blueTierTitle = view.tierBlueTitle;

        silverDivider = view.divider3;
        silverTierImage = view.tierSilverImage;
        silverTierTitle = view.tierSilverTitle;

        goldDivider = view.divider4;
        goldTierImage = view.tierGoldImage;
        goldTierTitle = view.tierGoldTitle;

        platinumDivider = view.divider5;
        platinumTierImage = view.tierPlatinumImage;
        platinumTierTitle = view.tierPlatinumTitle;

        largeRedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_tier_ball_red_large);
        smallRedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_tier_ball_red);

        currentTierColor = ContextCompat.getColor(getContext(), R.color.sw_landing_card_progress_current_tier);
        reachedAndNextTierColor = ContextCompat.getColor(getContext(), R.color.sw_landing_card_progress_reached_and_next_tier);

        redLine = R.drawable.sw_tier_red_line;
        dashedLine = R.drawable.sw_tier_dashed_line;
    }

    /**
     * Matching is on exact lowercase names, so any other value, including "Blue", only logs and
     * leaves the views as they are, and a null argument throws NullPointerException from the
     * string switch. Each case sets only the views it names; for "blue" the blue divider keeps its
     * inflated image. Example, "gold": blue and silver dividers red, gold and platinum dashed;
     * blue and silver titles in the reached colour; gold title in the current colour and bold;
     * small balls on blue and silver, a large one on gold; platinum stays as inflated.
     */
    public void setTier(String currentTier) {
        switch (currentTier) {
            case "blue":
                setBackground(
                        dashedLine,
                        silverDivider, goldDivider, platinumDivider
                );

                setTextColor(
                        currentTierColor,
                        blueTierTitle
                );

                // Passing the view's own typeface keeps any font family set in the layout and only
                // adds bold to it.
                blueTierTitle.setTypeface(blueTierTitle.getTypeface(), Typeface.BOLD);

                setImageDrawable(
                        largeRedDrawable,
                        blueTierImage
                );

                break;
            case "silver":
                setBackground(
                        redLine,
                        blueDivider
                );
                setBackground(
                        dashedLine,
                        silverDivider, goldDivider, platinumDivider
                );

                setTextColor(
                        reachedAndNextTierColor,
                        blueTierTitle
                );
                setTextColor(
                        currentTierColor,
                        silverTierTitle
                );

                silverTierTitle.setTypeface(silverTierTitle.getTypeface(), Typeface.BOLD);

                setImageDrawable(
                        smallRedDrawable,
                        blueTierImage
                );
                setImageDrawable(
                        largeRedDrawable,
                        silverTierImage
                );
                break;
            case "gold":
                setBackground(
                        redLine,
                        blueDivider, silverDivider
                );
                setBackground(
                        dashedLine,
                        goldDivider, platinumDivider
                );


                setTextColor(
                        reachedAndNextTierColor,
                        blueTierTitle, silverTierTitle
                );
                setTextColor(
                        currentTierColor,
                        goldTierTitle
                );

                goldTierTitle.setTypeface(goldTierTitle.getTypeface(), Typeface.BOLD);

                setImageDrawable(
                        smallRedDrawable,
                        blueTierImage, silverTierImage
                );
                setImageDrawable(
                        largeRedDrawable,
                        goldTierImage
                );
                break;
            case "platinum":
                // At platinum every divider, the platinum one included, shows the red line.
                setBackground(
                        redLine,
                        blueDivider, silverDivider, goldDivider, platinumDivider
                );

                setTextColor(
                        reachedAndNextTierColor,
                        blueTierTitle, silverTierTitle, goldTierTitle
                );
                setTextColor(
                        currentTierColor,
                        platinumTierTitle
                );

                platinumTierTitle.setTypeface(platinumTierTitle.getTypeface(), Typeface.BOLD);

                setImageDrawable(
                        smallRedDrawable,
                        blueTierImage, silverTierImage, goldTierImage
                );
                setImageDrawable(
                        largeRedDrawable,
                        platinumTierImage
                );
                break;
            default:
                Timber.d("setTier: No drawable found");
                break;
        }
    }

    private void setImageDrawable(Drawable drawable, ImageView... images) {
        for(ImageView image : images) {
            image.setImageDrawable(drawable);
        }
    }

    private void setTextColor(int color, TextView... texts) {
        for(TextView text : texts) {
            text.setTextColor(color);
        }
    }

    /**
     * This replaces the ImageView's image content through setImageResource, not its background, so
     * each divider's line is its image source.
     */
    private void setBackground(int drawable, ImageView... views) {
        for(ImageView view : views) {
            view.setImageResource(drawable);
        }
    }
}
