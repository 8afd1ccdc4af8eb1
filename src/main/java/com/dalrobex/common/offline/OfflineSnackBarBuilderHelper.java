/*
 * Builds an indefinite Material Snackbar for the offline state: a translated message with a
 * disconnected icon on the start side, custom colors, and an icon-only close action that plays the
 * design_snackbar_out animation before telling an optional callback the bar was dismissed. build
 * runs its setup steps in a fixed order on one Snackbar. The message and button steps reach into
 * Material's own snackbar_text and snackbar_action views, so they run after Snackbar.make has
 * inflated them, and they cast those views' layout params to LinearLayout params.
 */
package com.dalrobex.common.offline;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.utils.Utility;
import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

import timber.log.Timber;

class OfflineSnackBarBuilderHelper {

    /**
     * Translation key used both for the visible message and for the view's content description.
     */
    private static final String TRIDION_OFFLINE = "mytripsRewrite.triplist.mytripsOfflinemode_label";
    private static final String TRIDION_NO_INTERNET = "mytripsRewrite.triplist.mytripsOfflinemode_label";

    private final View rootView;
    private final Snackbar.Callback callback;

    private final TranslationProvider translationProvider;

    private final Context context;


    OfflineSnackBarBuilderHelper(View rootView, Snackbar.Callback callback, TranslationProvider translationProvider) {
        this.rootView = rootView;
        this.callback = callback;
        this.translationProvider = translationProvider;

        // Context comes from the root view, so colors, drawables and dimensions resolve with that
        // view's theme and resources.
        this.context = rootView.getContext();
    }

    public Snackbar build() {
        // LENGTH_INDEFINITE keeps the bar up until it is dismissed rather than timing out.
        Snackbar snackbar = Snackbar.make(rootView,
                                   getSnackBarMessage(),
                                   Snackbar.LENGTH_INDEFINITE);
        // Actions are set before the button is restyled: setAction with a non-empty label is what
        // makes the action view visible, and the later step only restyles that view.
        setupSnackBarActions(snackbar);
        View snackBarView = snackbar.getView();
        setupSnackBarAppearance(snackBarView);
        setupSnackBarMessage(snackBarView);
        setupSnackBarButton(snackBarView);
        return snackbar;
    }

    private String getSnackBarMessage() {
        // The leading space puts a gap between the message text and the icon drawn beside it.
        return " " + translationProvider.getValueForTridionKey(TRIDION_OFFLINE);
    }

    private void setupSnackBarMessage(View snackBarView) {
        // R here is Material's R, so this finds the library's own message TextView inside the
        // Snackbar layout.
        TextView tv = ( TextView ) snackBarView.findViewById(R.id.snackbar_text);
        tv.setTextColor(ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.snackbar_text_color));

        Drawable disconnectedIcon = ContextCompat.getDrawable(context, com.dalrobex.userinterface.R.drawable.icn_disconnected);
        int paddingDefaultMargin = ( int ) context.getResources().getDimension(com.dalrobex.userinterface.R.dimen.standard_margin);

        // The icon and padding go on the start side: left in left-to-right layouts, right
        // otherwise.
        if (rootView.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            tv.setCompoundDrawablesWithIntrinsicBounds(disconnectedIcon, null, null, null);
            tv.setPadding(paddingDefaultMargin, 0, 0, 0);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, disconnectedIcon, null);
            tv.setPadding(0, 0, paddingDefaultMargin, 0);
        }

        // The cast needs the parent to be a LinearLayout, otherwise it throws ClassCastException;
        // zeroing the margins removes the default spacing around the message.
        LinearLayout.LayoutParams params = ( LinearLayout.LayoutParams ) tv.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        tv.setLayoutParams(params);

    }

    private void setupSnackBarButtonLayoutParams(View snackBarBtn) {

        LinearLayout.LayoutParams params = ( LinearLayout.LayoutParams ) snackBarBtn.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        snackBarBtn.setLayoutParams(params);
        snackBarBtn.setPadding(0, 0, 0, 0);

        // The width is changed on the params object already attached, so it takes effect on the
        // next layout pass, which comes before the bar is first drawn.
        snackBarBtn.getLayoutParams().width = Utility.getDimenValueFromResourceInPixels(context, com.dalrobex.ek.android.R.dimen.snackbar_close_width);

    }

    private void setupSnackBarActions(Snackbar snackbar) {
        // The label is a single space so setAction accepts it; setupSnackBarButtonAppearance later
        // swaps in the icon text.
        snackbar.setActionTextColor(ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.snackbar_text_color));
        snackbar.setAction(" ", view -> {
            // Tapping starts the exit animation, and the callback is told only once it ends.
            startDismissAnimation(view, snackbar);
        });
    }

    private void setupSnackBarButton(View snackBarView) {
        // Uses Material's R again to reach the library's action button view.
        TextView snackBarBtn = ( TextView ) snackBarView.findViewById(R.id.snackbar_action);
        setupSnackBarButtonAppearance(snackBarBtn);
        setupSnackBarButtonLayoutParams(snackBarBtn);
    }

    private void setupSnackBarButtonAppearance(TextView snackBarBtn) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // The close icon replaces the placeholder space as the action's label
        ssb.append(" ");
        // The range from length()-1 to length() covers only the space just appended, which here is
        // 0 to 1.
        ssb.setSpan(new ImageSpan(context,
                                  com.dalrobex.userinterface.R.drawable.icn_close,
                                  DynamicDrawableSpan.ALIGN_BASELINE),
                    ssb.length()-1,
                    ssb.length(),
                    0);
        // The trailing space pads the icon on its end side.
        ssb.append(" ");


        snackBarBtn.setText(ssb);
        // Turns off any all-caps transformation the button's style may apply, so the spanned label
        // stays exactly as set.
        snackBarBtn.setAllCaps(false);
        snackBarBtn.setGravity(Gravity.CENTER);
    }

    private void setupSnackBarAppearance(View snackBarView) {
        // The content description uses the same translated text, without the leading space added
        // to the visible message.
        snackBarView.setContentDescription(translationProvider.getValueForTridionKey(TRIDION_OFFLINE));
        snackBarView.setBackgroundColor(ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.snackbar_color));
        // Zero padding leaves the spacing to the message and button settings applied in the other
        // steps.
        snackBarView.setPadding(0, 0, 0, 0);
    }

    private void startDismissAnimation(final View view, Snackbar snackbar) {

        final Animation dismissAnimation = AnimationUtils.loadAnimation(context, com.dalrobex.ek.android.R.anim.design_snackbar_out);
        dismissAnimation.setInterpolator(new FastOutSlowInInterpolator());
        // Overrides any duration declared in the animation resource, fixing it at 250 ms.
        dismissAnimation.setDuration(250L);

        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Timber.d("onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The callback is null when built through the single-argument buildForRootView;
                // otherwise it gets DISMISS_EVENT_ACTION.
                if (callback != null) {
                    callback.onDismissed(snackbar, Snackbar.Callback.DISMISS_EVENT_ACTION);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Timber.d("onAnimationRepeat");
            }
        });
        // Animates only the tapped action view passed to the click listener, not the whole
        // Snackbar view.
        view.startAnimation(dismissAnimation);
    }

}
