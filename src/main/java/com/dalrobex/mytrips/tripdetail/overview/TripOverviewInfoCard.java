/*
 * Trip overview card that shows an image, title and description over a coloured background, and
 * switches between an enabled look and a dimmed grayscale disabled look. onFinishInflate binds the
 * child views that most other methods use, so the card must be inflated from a layout before
 * setData or setCardEnable is called. setData stores the subtitle, colour and image in fields and
 * applies the enabled look. setCardEnable reads those fields, plus the text from
 * setUnavailableText, to redraw either state. Other setters drive the progress bar, the subtitle
 * spinner, visibility and accessibility descriptions.
 */
package com.dalrobex.mytrips.tripdetail.overview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.common.AnimatingProgressBar;
import com.dalrobex.common.RoundedImageView;
import com.dalrobex.ek.android.R;

import o.ColorResolver2;
import o.TextStyler;

public class TripOverviewInfoCard extends RelativeLayout {

    private TextView titleView;
    private TextView descriptionView;
    private RoundedImageView cardImage;
    AnimatingProgressBar progressBar;
    private CardView cardView;
    private View gradientView;
    private FrameLayout backgroundLayout;
    private ProgressBar subtitleSpinner;

    /**
     * Holds a resolved colour value rather than a resource id. imageResId is the drawable used by
     * both the enabled and the disabled state.
     */
    private int cardColor;
    private int imageResId;
    /**
     * Both texts are applied only when non-null and non-empty; otherwise the description keeps
     * whatever it already shows.
     */
    private String subtitleText;
    private String unavailableText;

    public TripOverviewInfoCard(Context context) {
        super(context);
    }

    public TripOverviewInfoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TripOverviewInfoCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cardImage = (RoundedImageView) findViewById(R.id.trip_card_image);
        titleView = (TextView) findViewById(R.id.tripDetails_textView_cardTitle);
        descriptionView = (TextView) findViewById(R.id.trip_details_card_description);
        progressBar = (AnimatingProgressBar)findViewById(R.id.trip_details_card_progressbar);
        gradientView = findViewById(R.id.trip_card_image_gradient);
        cardView = (CardView) findViewById(R.id.overview_cardView_mvp);
        backgroundLayout = (FrameLayout)findViewById(R.id.trip_card_image_background);
        subtitleSpinner = (ProgressBar)findViewById(R.id.trip_details_subtitle_spinner);

        // From API 21 both spinners are tinted white with SRC_IN, which keeps their shape and
        // replaces their colour. Older versions keep the default colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Drawable indeterminateProgressBarDrawable = progressBar.getIndeterminateDrawable();
            indeterminateProgressBarDrawable.setColorFilter(0xFFFFFFFF, android.graphics.PorterDuff.Mode.SRC_IN);

            Drawable indeterminateSubtitleProgressBarDrawable = subtitleSpinner.getIndeterminateDrawable();
            indeterminateSubtitleProgressBarDrawable.setColorFilter(0xFFFFFFFF, android.graphics.PorterDuff.Mode.SRC_IN);
        }

        // Gaps come from dimension resources, and the int cast drops any fractional pixel.
        int horizontalGapBetweenCards = (int) getResources().getDimension(2131165503);
        int verticalGapBetweenCards = (int) getResources().getDimension(2131165474);

        RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
        // Left and right get the horizontal gap and the bottom gets the vertical gap; the top
        // stays zero, so stacked cards are separated only below each card.
        cardParams.setMargins(horizontalGapBetweenCards, 0, horizontalGapBetweenCards, verticalGapBetweenCards);
        cardView.setLayoutParams(cardParams);

        TextStyler.setTextAppearance(titleView, 2131821171);
    }

    /**
     * Used to initiate an planned item card.
     * @param imageId The image resource id of the card.
     * @param title The title of the card.
     * @param subTitle The subtitle of the card.
     * @param primaryColor The card primary color.
     */
    public void setData(int imageId, String title, String subTitle, int primaryColor) {
        titleView.setText(title);
        subtitleText = subTitle;
        // primaryColor must be a colour resource id; Resources.getColor throws NotFoundException
        // for an id that does not exist.
        cardColor = getResources().getColor(primaryColor);
        imageResId = imageId;
        // Setting data always ends in the enabled state, so a previously disabled card is
        // re-enabled here.
        setCardEnable(true);
    }

    /**
     * Used to initiate an planned item card.
     * @param imageId The image resource id of the card.
     * @param title The title of the card.
     * @param subTitle The subtitle of the card.
     * @param primaryColor The card primary color.
     * @param dti The drawable shown at the end of the description.
     */
    public void setData(int imageId, String title, String subTitle, int primaryColor, int dti) {
        titleView.setText(title);
        subtitleText = subTitle;
        // Relative end position puts the drawable on the right in left-to-right layouts and on the
        // left in right-to-left ones.
        descriptionView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ColorResolver2.getDrawable(getContext(), dti), null);
        cardColor = getResources().getColor(primaryColor);
        imageResId = imageId;
        setCardEnable(true);
    }

    public ProgressBar getCardProgressBar() {
        return progressBar;
    }

    public TextView getCardDesc() {
        return descriptionView;
    }

    public void setProgressBarIndeterminate(boolean  isIndeterminate) {
        // A scale of 3 makes the indeterminate bar thicker on API 21+. Determinate mode, or older
        // versions, resets it to normal height.
        if(isIndeterminate && Build.VERSION.SDK_INT >= 21) {
            progressBar.setScaleY(3f);
        } else {
            progressBar.setScaleY(1f);
        }
        progressBar.setIndeterminate(isIndeterminate);
    }

    public void setCardEnable(boolean isEnable) {
        if (isEnable) {
            // An empty or null subtitle leaves the previous description, such as the unavailable
            // text, on screen.
            if (subtitleText != null && !subtitleText.isEmpty()) {
                descriptionView.setText(subtitleText);
            }

            setAlpha(1f);
            cardImage.setAlpha(0.9f);
            cardImage.setImageResource(imageResId);
            // Two identical stops make a solid fill; the gradient type is used only to get rounded
            // corners.
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP, new int[] {cardColor, cardColor});
            gradientDrawable.setCornerRadius(getContext().getResources().getDimension(2131165748));
            backgroundLayout.setBackground(gradientDrawable);

            // Fades from the card colour at the bottom to fully transparent at the top, over the
            // image.
            GradientDrawable gradientDrawableFull = new GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP, new int[] {cardColor, 0});
            gradientDrawableFull.setCornerRadius(getContext().getResources().getDimension(2131165748));
            gradientView.setBackground(gradientDrawableFull);
        } else {
            // The disabled state uses fixed dark grays instead of cardColor and does not reset the
            // image alpha.
            if (unavailableText != null && !unavailableText.isEmpty()) {
                descriptionView.setText(unavailableText);
            }

            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP, new int[]{0xFF333333, 0xFF333333});
            gradientDrawable.setCornerRadius(getContext().getResources().getDimension(2131165748));
            backgroundLayout.setBackground(gradientDrawable);

            GradientDrawable gradientDrawableFull = new GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP, new int[] {0xFF777777, 0});
            gradientDrawableFull.setCornerRadius(getContext().getResources().getDimension(2131165748));
            gradientView.setBackground(gradientDrawableFull);

            setAlpha(0.6f);
            // The image is decoded again and a new bitmap is allocated on every call that disables
            // the card.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageResId);
            int w, h;
            w = bitmap.getWidth();
            h = bitmap.getHeight();

            // ARGB_8888 keeps the alpha channel, so transparent areas of the image stay transparent.
            Bitmap grayscaleBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(grayscaleBitmap);
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            // Luminance weights turn each pixel into one gray value, and the last row keeps alpha.
            // For example, RGB (200, 100, 50) gives 0.3*200 + 0.59*100 + 0.11*50 = 124.5 in every
            // channel.
            cm.set(new float[] {
                    0.3f, 0.59f, 0.11f, 0, 0,
                    0.3f, 0.59f, 0.11f, 0, 0,
                    0.3f, 0.59f, 0.11f, 0, 0,
                    0, 0, 0, 1, 0});

            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            paint.setColorFilter(f);
            c.drawBitmap(bitmap, 0, 0, paint);
            cardImage.setImageBitmap(grayscaleBitmap);
        }

        // The enabled flag is applied both to this layout and to the inner CardView.
        setEnabled(isEnable);
        cardView.setEnabled(isEnable);
    }

    /**
     * Writes the description directly without updating the stored subtitle, so a later
     * setCardEnable(true) restores the subtitle given to setData.
     */
    public void setSubtitleText(String subtitleText) {
        descriptionView.setText(subtitleText);
    }

    /**
     * Each description is skipped on its own if its text is null, or if its view is still null
     * before inflation.
     */
    public void setContentDescription(String title, String subTitle, String button) {
        if (titleView != null && title != null) {
            titleView.setContentDescription(title);
        }

        if (descriptionView != null && subTitle != null) {
            descriptionView.setContentDescription(subTitle);
        }

        if (cardView != null && button != null) {
            cardView.setContentDescription(button);
        }
    }

    public void setCardVisible(boolean isVisible) {
        // GONE frees the card's layout space rather than just hiding it.
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setSubtitleSpinnerVisible (boolean isSpinning) {
        // The image is dimmed to 0.3 while the spinner shows. Hiding the spinner restores 0.9 even
        // on a disabled card.
        if (isSpinning) {
            cardImage.setAlpha(0.3f);
            subtitleSpinner.setVisibility(View.VISIBLE);
        }
        else {
            cardImage.setAlpha(0.9f);
            subtitleSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Stored only; it takes effect on the next setCardEnable(false).
     */
    public void setUnavailableText(String unavailableText) {
        this.unavailableText = unavailableText;
    }
}
