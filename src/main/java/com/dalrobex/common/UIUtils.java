/*
 * Static helpers for the trips screens. They pick drawables by resource name with fallbacks, build
 * a plane, line and endpoint progress row inside a LinearLayout, order flights by start time,
 * shorten terminal and flight-number text, attach one-shot layout hooks, create color animators
 * and show a preference-gated dialog. The only shared state is the static translationProvider,
 * which init must set before showBrsrDialogIfNeeded reaches its lookup. Every other helper reads
 * only its arguments, resources and the default shared preferences. Only buildFlightStatusSegment
 * delegates to other methods here: the private mapToGravity, getEndpointImageView and
 * getLineImageView.
 */
package com.dalrobex.common;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.R;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.newmytrips.common.PassengerType;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.presentation.UIUtil.DialogUtil;

import java.util.Arrays;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public final class UIUtils {

    /**
     * Resource type names passed to getIdentifier when a resource is looked up by its name.
     */
    private static final String COLOR = "color";
    private static final String DRAWABLE = "drawable";
    /**
     * Prefix for tail drawable names; airline code "AB" becomes the resource name "icn_tail_ab".
     */
    private static final String ICN_TAIL = "icn_tail_";
    /**
     * Compared case-insensitively with the whole Locale.toString(), so plain "ar" or another
     * Arabic region does not match.
     */
    private static final String ARABIC_LOCALE = "ar_AE";
    /**
     * Keys resolved through translationProvider for the dialog message and its single button
     * label.
     */
    private static final String TRIDION_KEY_BRSR_MSG = "common.BRSR.Message";
    private static final String TRIDION_CONTINUE_BUTTON = "common.BRSRContinue.Button";
    private static TranslationProvider translationProvider; // must be set through init before use

    /**
     * Private constructor blocks instantiation; every member is static.
     */
    private UIUtils() {

    }

    /**
     * Infant maps to the kid icon and child to the boy icon; any other result of
     * PassengerType.fromType falls back to the male icon.
     */
    public static int getDefaultPassengerImageForType(int type) {
        PassengerType passengerType = PassengerType.fromType(type);
        if (PassengerType.INFANT == passengerType) {
            return R.drawable.icn_passenger_kid;
        } else if (PassengerType.CHILD == passengerType) {
            return R.drawable.icn_passenger_boy;
        }
        return R.drawable.icn_passenger_male;
    }

    /**
     * Loads the shake animation from the view's own context and runs it on that view, whatever
     * kind of view it is.
     */
    public static void shakeSnackbar(View v) {
        Animation shake = AnimationUtils.loadAnimation(v.getContext(), com.dalrobex.ek.android.R.anim.shake);
        v.startAnimation(shake);
    }

    /**
     * Animates only the alpha channel and keeps RGB fixed, over 200 ms. With dimmed true it rises
     * from 0 to the color's alpha, otherwise it falls back to 0. For 0x80000000 the alpha is 128,
     * so dimming goes from transparent to half-opaque black. The animator is returned unstarted.
     */
    public static ValueAnimator createBackgroundDimAnimator(final int backgroundColor, final View layout,
            final boolean dimmed) {
        final int alpha = Color.alpha(backgroundColor);
        final int red = Color.red(backgroundColor);
        final int green = Color.green(backgroundColor);
        final int blue = Color.blue(backgroundColor);
        ValueAnimator animator = dimmed ? ValueAnimator.ofInt(0, alpha) : ValueAnimator.ofInt(alpha, 0);
        animator.setDuration(200);
        // Each frame rebuilds the color from the animated alpha int and the captured RGB, then
        // sets it on layout.
        animator.addUpdateListener(animation -> layout.setBackgroundColor(Color.argb((Integer) animation
                .getAnimatedValue(), red, green, blue)));
        return animator;
    }

    /**
     * aircraftCode "TRAIN" or "BUS" (any case) picks a fixed icon; any other value, null included,
     * falls through to the airline tail lookup.
     */
    public static Drawable getFintail(String airLineCode, Context ctx, String aircraftCode) {
        if ("TRAIN".equalsIgnoreCase(aircraftCode)) {
            return ctx.getResources().getDrawable(com.dalrobex.ek.android.R.drawable.icn_train);
        } else if ("BUS".equalsIgnoreCase(aircraftCode)) {
            return ctx.getResources().getDrawable(com.dalrobex.ek.android.R.drawable.icn_bus);
        } else {
            return getRawResourceIdFromAirlineCodeOrDefault(airLineCode, ctx);
        }
    }

    /**
     * Looks up icn_tail_ plus the lowercased code among the drawables of ctx's package.
     * getIdentifier returns 0 when there is no match, and then, as for a null code, the
     * icn_tail_ly drawable is returned.
     */
    public static Drawable getRawResourceIdFromAirlineCodeOrDefault(String airLineCode, Context ctx) {
        if (airLineCode != null) {
            int id = ctx.getResources().getIdentifier(ICN_TAIL + airLineCode.toLowerCase(), DRAWABLE, ctx
                    .getPackageName());
            if (id != 0) {
                return ContextCompat.getDrawable(ctx, id);
            }
        }
        return ContextCompat.getDrawable(ctx, com.dalrobex.userinterface.R.drawable.icn_tail_ly);
    }

    /**
     * Empties the container, then adds images in an order set by alignment. 0 gives the plane
     * first, then a gray line and a gray endpoint. 1 gives a colored endpoint and line, the plane,
     * then a gray line and endpoint. 2 gives a colored endpoint, a colored line, then the plane.
     * segType is a drawable resource id for the endpoints. Any other alignment throws from
     * mapToGravity after the container is cleared but before anything is added.
     */
    public static void buildFlightStatusSegment(Context context, TextView tvDuration, int segType,
            LinearLayout viewToShowStatus, int colorId, int alignment) {
        // Clearing first makes repeated calls rebuild the row rather than append a second copy.
        viewToShowStatus.removeAllViews();

        ImageView imgPlane = new ImageView(context);
        imgPlane.setImageResource(com.dalrobex.ek.android.R.drawable.plane_icn);

        // The horizontal scale comes from an integer resource, so the resource set decides whether
        // the plane icon is mirrored.
        imgPlane.setScaleX(context.getResources().getInteger(com.dalrobex.userinterface.R.integer.local_mirror_scale_x));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = mapToGravity(alignment);
        imgPlane.setLayoutParams(params);

        imgPlane.setScaleType(ImageView.ScaleType.FIT_XY);
        // SRC_ATOP tints the icon's visible pixels with colorId and keeps its shape; the duration
        // text, when given, gets the same color.
        imgPlane.setColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_ATOP);
        if (tvDuration != null) {
            tvDuration.setTextColor(ContextCompat.getColor(context, colorId));
        }
        // In each layout, parts placed before the plane use colorId and parts after it use the
        // gray separator color.
        if (alignment == 0) {
            viewToShowStatus.addView(imgPlane);
            viewToShowStatus.addView(getLineImageView(com.dalrobex.ek.android.R.color.gray_separator_color, context));
            viewToShowStatus
                    .addView(getEndpointImageView(segType, com.dalrobex.ek.android.R.color.gray_separator_color, context));
        } else if (alignment == 1) {
            viewToShowStatus.addView(getEndpointImageView(segType, colorId, context));
            viewToShowStatus.addView(getLineImageView(colorId, context));
            viewToShowStatus.addView(imgPlane);
            viewToShowStatus.addView(getLineImageView(com.dalrobex.ek.android.R.color.gray_separator_color, context));
            viewToShowStatus
                    .addView(getEndpointImageView(segType, com.dalrobex.ek.android.R.color.gray_separator_color, context));
        } else {
            viewToShowStatus.addView(getEndpointImageView(segType, colorId, context));
            viewToShowStatus.addView(getLineImageView(colorId, context));
            viewToShowStatus.addView(imgPlane);
        }
    }

    /**
     * Maps 0, 1 and 2 to START, CENTER and END; any other value throws a RuntimeException.
     */
    private static int mapToGravity(int alignment) {
        final int gravity;
        if (alignment == 0) {
            gravity = Gravity.START;
        } else if (alignment == 1) {
            gravity = Gravity.CENTER;
        } else if (alignment == 2) {
            gravity = Gravity.END;
        } else {
            throw new RuntimeException("not supported alignment");
        }
        return gravity;
    }

    /**
     * Builds a centered square sized by layout_margin_7dp in pixels, showing the segType drawable
     * tinted with colorId.
     */
    private static ImageView getEndpointImageView(int segType, int colorId, Context context) {

        ImageView imgEndPoint = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utility
                .getDimenValueFromResourceInPixels(context, com.dalrobex.userinterface.R.dimen.layout_margin_7dp), Utility
                .getDimenValueFromResourceInPixels(context, com.dalrobex.userinterface.R.dimen.layout_margin_7dp));
        params.gravity = Gravity.CENTER;
        imgEndPoint.setLayoutParams(params);
        imgEndPoint.setScaleType(ImageView.ScaleType.FIT_XY);
        imgEndPoint.setImageResource(segType);
        imgEndPoint.setColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_ATOP);
        return imgEndPoint;
    }

    /**
     * Width 0 with weight 1 makes the lines split the row's leftover width equally. With alignment
     * 1, each of the two lines takes half of what remains after the endpoints and the plane.
     */
    private static ImageView getLineImageView(int colorId, Context context) {
        ImageView imgLine = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0,
                Utility.getDimenValueFromResourceInPixels(context, com.dalrobex.userinterface.R.dimen.size_2dp),
                1f);
        params.gravity = Gravity.CENTER;
        params.leftMargin = Utility.getDimenValueFromResourceInPixels(
                context,
                com.dalrobex.userinterface.R.dimen.layout_margin_1dp);
        params.rightMargin = Utility.getDimenValueFromResourceInPixels(
                context,
                com.dalrobex.userinterface.R.dimen.layout_margin_1dp);
        imgLine.setLayoutParams(params);
        imgLine.setScaleType(ImageView.ScaleType.FIT_XY);
        imgLine.setImageResource(com.dalrobex.ek.android.R.drawable.line_itinerary);
        imgLine.setColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_ATOP);
        return imgLine;
    }

    /**
     * Sorts the array in place, ascending by tripStartDate. The pattern carries no offset, so each
     * value is read in the formatter's default zone.
     */
    public static void sortFlightByTime(FlightDetail[] array) {
        final DateTimeFormatter fmt
                = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
        // An entry whose tripStartDate does not parse with this zone-less pattern is ordered
        // before the other one. When both fail they are treated as equal. Parse errors are only
        // logged.
        Arrays.sort(array, (arg0, arg1) -> {
            DateTime firstDt = null;
            DateTime secondDt = null;
            try {
                firstDt = fmt.parseDateTime(arg0.tripStartDate);
            } catch (Exception e) {
                Timber.e(e, "sortFlightByTime");
                try {
                    // Only whether the second value parses matters here; the parsed result is
                    // discarded and just chooses between 0 and -1.
                    fmt.parseDateTime(arg1.tripStartDate);
                } catch (Exception e2) {
                    return 0;
                }
                return -1;
            }
            try {
                secondDt = fmt.parseDateTime(arg1.tripStartDate);
            } catch (Exception e) {
                Timber.e(e, "sortFlightByTime");
                // The first value parsed and the second did not, so the first one sorts after it.
                return 1;
            }
            // Both parsed, so the order is chronological.
            return firstDt.compareTo(secondDt);
        });

    }

    /**
     * Utility method to display terminalInfo for display purpose Eg. Terminal 3 -> 3
     */
    public static String getAbbrevatedTerminalInfo(String terminalInfo) {
        // Null, empty and whitespace-only input is returned unchanged.
        StringBuilder builder = new StringBuilder();
        if (StringUtils.isBlank(terminalInfo)) {
            return terminalInfo;
        }
        // Splits on single spaces. "Terminal 3" gives "3", and "Terminal 3 North" also gives "3"
        // because extra tokens are ignored. "Terminal A", "Gate 5" and "T1" come back unchanged.
        // "Terminal  3" with two spaces leaves an empty second token with no digit, so it is
        // returned unchanged too.
        String[] termArray = terminalInfo.split(" ");
        if (termArray.length > 1) {
            if (termArray[0].isEmpty() || termArray[0].charAt(0) != 'T') {
                return terminalInfo;
            }
            if (termArray[1] != null && termArray[1].matches(".*\\d.*")) {
                builder.append(termArray[1]);
            } else {
                return terminalInfo;
            }

        } else {
            return terminalInfo;
        }
        return builder.toString();
    }

    /**
     * Removes a single leading zero from flight numbers longer than three characters.
     */
    public static String getTruncatedFlightNo(String flightNumber) {
        // "0123" becomes "123", but "012" (length 3) stays as it is. "0012" becomes "012", since
        // only one zero is dropped. Null passes through.
        String strSubFlightNo = flightNumber;
        if (flightNumber != null && flightNumber.length() > 3 && flightNumber.charAt(0) == '0') {
            strSubFlightNo = flightNumber.substring(1, flightNumber.length());
        }
        return strSubFlightNo;
    }

    /**
     * Runs once after the next layout pass; the group needs at least two children by then.
     */
    public static void createOverlay(final ViewGroup viewGroup, final View overlay) {
        viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Children without ids both report View.NO_ID, so two id-less children count as
                // equal and the overlay is removed.
                if (viewGroup.getChildAt(0).getId() == viewGroup.getChildAt(1).getId()) {
                    //Remove overlay view
                    viewGroup.removeView(overlay);
                } else {
                    //Set overlay view's minimum height to be the height of the view it should cover
                    overlay.setMinimumHeight(viewGroup.getMeasuredHeight());
                }
                //Remove the global layout listener in order to make the code run only once
                viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Continues only when BRSR_DIALOG_STATUS is true and BRSR_STATUS is "Y" or "N" in any case; an
     * empty status or a false flag returns early.
     */
    public static void showBrsrDialogIfNeeded(final Context context) {
        String brsrStatus = PreferenceManager.getDefaultSharedPreferences(context).getString("BRSR_STATUS", "");
        boolean brsrDialogStatus = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                "BRSR_DIALOG_STATUS", false);
        if (!brsrDialogStatus || brsrStatus.isEmpty()) {
            return;
        }
        if (!"Y".equalsIgnoreCase(brsrStatus)
                && !"N".equalsIgnoreCase(brsrStatus)) { // status is neither Y nor N, do not show dialog
            return;
        }

        // translationProvider must already be set through init, since this is where it is read.
        String dialogMsg = translationProvider.getValueForTridionKey(TRIDION_KEY_BRSR_MSG);
        String continueButton = translationProvider.getValueForTridionKey(TRIDION_CONTINUE_BUTTON);
        AlertDialog alertDialog = DialogUtil.getAlertDialogWithOneButtonWithoutTitle(context, dialogMsg, continueButton);
        // Dismissing clears the flag with an asynchronous apply, so later calls return early until
        // something sets it true again.
        alertDialog.setOnDismissListener(dialog -> PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putBoolean("BRSR_DIALOG_STATUS", false).apply());
        alertDialog.show();
    }

    /**
     * Only the exact locale string ar_AE counts; a locale with a script or variant suffix does not
     * match.
     */
    public static boolean isArabicRTLConfig(Context context) {
        return ARABIC_LOCALE
                .equalsIgnoreCase(context.getResources().getConfiguration().locale.toString());
    }

    /**
     * The same drawable is loaded in both branches. Only under ar_AE is auto-mirroring enabled, so
     * it flips in right-to-left layouts.
     */
    public static Drawable getRTLSupportForDrawable(Context context, int resource) {
        Drawable icAdd;
        if (UIUtils.isArabicRTLConfig(context)) {
            icAdd = ContextCompat.getDrawable(context, resource);
            icAdd.setAutoMirrored(true);
        } else {
            icAdd = ContextCompat.getDrawable(context, resource);
        }
        return icAdd;
    }

    /**
     * Each stored entry is a "low-high" range, and the result is true when flightNumber, read as
     * an int, falls inside any of them. With {"7300-7399"}, "7345" returns true. A missing set
     * returns false. A non-numeric number or a malformed entry throws inside the loop, which is
     * logged and returns false even if another range would match.
     */
    public static boolean isQuantasCodeShareFlight(Context context, String flightNumber) {
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context
                    .getApplicationContext());
            Set<String> set = preferences.getStringSet("KEY_CODE_SHARE_FLIGHT_SERIES", null);

            if (set == null) {
                return false;
            }

            for (String numbers : set) {
                String[] split = numbers.split("-");
                // An entry such as "12" or "12-" has no second part, so split[1] throws and ends
                // the check through the catch.
                int i = Integer.parseInt(split[0]);
                int j = Integer.parseInt(split[1]);
                int number = Integer.parseInt(flightNumber);

                // Both bounds are inclusive, so "7300" and "7399" each match the range 7300-7399.
                if (!(i <= number && number <= j)) {
                    continue;
                }
                return true;
            }
        } catch (Exception e) {
            Timber.e(e, "isQuantasCodeShareFlight");
        }

        return false;
    }

    /**
     * Blends between two ARGB colors over 250 ms and writes each frame into the view's background,
     * which the cast requires to be a GradientDrawable. The animator is returned unstarted.
     */
    public static ValueAnimator getValueBackgroundAnimator(final View view, int initialColor, int finalColor) {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), initialColor, finalColor);
        colorAnimation.setDuration(250);
        colorAnimation.addUpdateListener(scale -> {
            final GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
            gradientDrawable.setColor((int) scale.getAnimatedValue());
        });
        return colorAnimation;
    }

    /**
     * Same blending as the background animator, but it sets text color, so the view must be a
     * TextView.
     */
    public static ValueAnimator getValueTextColorAnimator(final View view, int initialColor, int finalColor) {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), initialColor, finalColor);
        colorAnimation.setDuration(250); // milliseconds
        colorAnimation.addUpdateListener(scale -> ((TextView) view).setTextColor((int) scale.getAnimatedValue()));
        return colorAnimation;
    }

    /**
     * Resolves the theme's selectableItemBackground. If the attribute yields a plain value instead
     * of a resource, resourceId stays 0 and null is returned.
     */
    public static Drawable getSelectableItemBackground(Context context) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);

        if (outValue.resourceId != 0) { // attribute resolved to a resource
            return ContextCompat.getDrawable(context, outValue.resourceId);
        }
        return null;
    }

    /**
     * Inflates with a null parent, so the XML root gets no parent layout params, and returns that
     * root with dialog_message set to the message.
     */
    public static View getMessageViewForAlertDialog(Context context, String message) {
        View alertDialogView = LayoutInflater.from(context)
                .inflate(com.dalrobex.base.R.layout.alert_message_base, null);
        TextView tv = alertDialogView.findViewById(com.dalrobex.base.R.id.dialog_message);
        tv.setText(message);
        return alertDialogView;
    }

    /**
     * Looks up a color by name in the context's package; an unknown name yields the black color
     * value.
     */
    public static int getColorResource(String name, Context context) {
        final int id = context.getResources().getIdentifier(name, COLOR, context.getPackageName());
        if (id != 0) {
            return ContextCompat.getColor(context, id);
        }
        return ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.black);
    }

    /**
     * Stores the provider in the shared static field; the last call wins, and it must come before
     * showBrsrDialogIfNeeded shows a dialog.
     */
    public static void init(TranslationProvider transProvider) {
        translationProvider = transProvider;
    }

}
