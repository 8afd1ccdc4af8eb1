/*
 * Builds an indefinite download snackbar with a fixed background color, styling its message and
 * action views from a SnackbarContent. Clicking the action plays a slide-out animation on the
 * clicked action view. When that animation ends, the code calls the supplied callback's
 * onDismissed directly with event code 1. create only builds the snackbar, so showing and
 * dismissing it are left to the caller.
 */
package com.dalrobex.more.language;

import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.dalrobex.ek.android.R;
import com.google.android.material.snackbar.Snackbar;

import timber.log.Timber;

public class LanguageDownloadSnackbarImpl implements LanguageDownloadSnackbar {

    /**
     * Milliseconds. It replaces whatever duration the loaded slide-out animation resource
     * declares, and is paired with a fast-out-slow-in interpolator.
     */
    private static final long ANIMATE_DURATION = 250L;

    @Override
    public Snackbar create(@NonNull View parent, @NonNull SnackbarContent content) {

        // The text is empty because setupSnackbarMessageView writes the message straight into the
        // snackbar's text view. LENGTH_INDEFINITE keeps the snackbar on screen until something
        // dismisses it.
        final Snackbar snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_INDEFINITE);

        setupSnackbarMessageView(
                snackbar, content.getMessageText(), R.color.language_download_snackbar_background, content.getMessageTextColor());
        setupSnackbarActionView(snackbar, content.getActionText(), content.getActionTextColor(), content.getCallback());

        return snackbar;
    }

    private void setupSnackbarMessageView(Snackbar snackbar, String messageText, @ColorRes int snackbarBkgColor, @ColorRes int textColor) {
        snackbar.getView()
                .setBackgroundColor(ContextCompat.getColor(snackbar.getContext(), snackbarBkgColor));

        TextView message = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        message.setText(messageText);
        message.setTextColor(ContextCompat.getColor(snackbar.getContext(), textColor));
    }

    private void setupSnackbarActionView(
            final Snackbar snackbar,
            String cancelText,
            @ColorRes int textColor,
            final Snackbar.Callback snackbarCallback) {

        TextView cancelView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action);
        cancelView.setText(cancelText);
        // getDimension already returns pixels, so the size is set in PX units; passing it as SP
        // would scale it a second time.
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, snackbar.getContext().getResources().getDimension(com.dalrobex.userinterface.R.dimen.text_size_14sp));

        snackbar.setActionTextColor(ContextCompat.getColor(snackbar.getContext(), textColor));
        // The same cancel text is passed again because setAction also sets the action button's
        // label.
        snackbar.setAction(cancelText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateSnackbarDown(v, snackbarCallback, snackbar);

            }
        });
    }

    private void animateSnackbarDown(View v, final Snackbar.Callback mSnackbarCallback, final Snackbar mSnackbar) {
        final Animation animation = AnimationUtils.loadAnimation(v.getContext(), R.anim.design_snackbar_out);
        animation.setInterpolator(new FastOutSlowInInterpolator());
        animation.setDuration(ANIMATE_DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Timber.d("onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs only when the animation finishes, so the callback fires about
                // ANIMATE_DURATION after the click, not at the click itself.
                mSnackbarCallback.onDismissed(mSnackbar, 1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Timber.d("onAnimationRepeat");
            }
        });

        v.startAnimation(animation);
    }
}
