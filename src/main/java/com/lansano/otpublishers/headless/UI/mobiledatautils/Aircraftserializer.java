/*
 * Groups static helpers for OT bottom-sheet dialogs: adding a zero-sized text view to a layout,
 * picking the OT theme from the stored SDK theme override, sizing and expanding the sheet, tinting
 * a compound button by checked state, and showing the fragment with a lifecycle fallback. The
 * class keeps no fields, so the helpers share no state. The theme helper must run before show,
 * because setStyle only affects a dialog not yet created.
 */
package com.lansano.otpublishers.headless.UI.mobiledatautils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.internal.addOnUserLeaveHintListener;
import com.google.internal.getHeaderTitle;
import com.google.internal.goToFlightLoadScreen;
import com.lansano.otpublishers.headless.Internal.Log.getDescriptor;

public final class Aircraftserializer {
    // Adds an invisible zero-sized text view carrying the given text.
    public static void amy_(Context context, String text, ViewGroup viewGroup, int i) {
        // A null viewGroup makes this a no-op. Otherwise the view is handed to
        // addOnUserLeaveHintListener.AlignmentCompanion with i after it is attached.
        if (viewGroup != null) {
            TextView textView = new TextView(context);
            textView.setVisibility(0);
            textView.setHeight(0);
            textView.setWidth(0);
            textView.setText(text);
            viewGroup.addView(textView);
            addOnUserLeaveHintListener.AlignmentCompanion(textView, i);
        }
    }

    // Applies the OT theme only when the stored SDK theme override asks for it.
    public static void Aircraft(BottomSheetDialogFragment bottomSheetDialogFragment, Context context, String tag) {
        String fullScreenTheme = "OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN";
        String themeKey = "OT_UX_SDK_THEME";
        // With a null context, the tag is logged and no style is set.
        if (context == null) {
            getDescriptor.deserialize("OneTrust", 6, "Context is null - ".concat(tag));
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0);
        // A missing, null or empty value counts as NO_SDK_THEME_OVERRIDE, so only the two named
        // values below apply the theme.
        String obj = sharedPreferences.getString(themeKey, "NO_SDK_THEME_OVERRIDE");
        if (obj == null) {
            obj = "NO_SDK_THEME_OVERRIDE";
        } else if (obj.length() == 0) {
            obj = "NO_SDK_THEME_OVERRIDE";
        }
        // OT_SDK_UI_THEME goes straight to setStyle. Any other value is read again from the same
        // preferences and must equal the full-screen landscape name, or the method returns without
        // styling.
        if (!obj.equals("OT_SDK_UI_THEME")) {
            obj = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString(themeKey, "NO_SDK_THEME_OVERRIDE");
            if (obj == null) {
                obj = "NO_SDK_THEME_OVERRIDE";
            } else if (obj.length() == 0) {
                obj = "NO_SDK_THEME_OVERRIDE";
            }
            if (!obj.equals(fullScreenTheme)) {
                return;
            }
        }
        getDescriptor.deserialize("OneTrust", 3, "set theme to OT defined theme ");
        // Style 0 is DialogFragment.STYLE_NORMAL.
        bottomSheetDialogFragment.setStyle(0, goToFlightLoadScreen.typeParametersSerializers.OTSDKTheme);
    }

    // Expands the bottom sheet to two thirds of the screen height.
    public static void getDescriptor(Context context, BottomSheetDialog bottomSheetDialog) {
        FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(goToFlightLoadScreen.Aircraftserializer.design_bottom_sheet);
        // Without the design_bottom_sheet frame, nothing is changed.
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            int i = 0;
            // The cast requires the context to be an Activity. A null context leaves i at 0, which
            // makes the sheet height 0.
            if (context != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                i = displayMetrics.heightPixels;
            }
            if (layoutParams != null) {
                // Integer division rounds down: a 1920 px display gives 1280 px, and a 1000 px
                // display gives 666 px.
                layoutParams.height = (i * 2) / 3;
            }
            frameLayout.setLayoutParams(layoutParams);
            // 3 is BottomSheetBehavior.STATE_EXPANDED. The peek height reads getMeasuredHeight,
            // which still holds the last measure pass, not the height just set.
            behavior.setState(3);
            behavior.setPeekHeight(frameLayout.getMeasuredHeight());
        }
    }

    /**
     * ColorStateList uses the first state set that matches, and the empty set matches every state.
     * So checkedColor applies to the first set, and uncheckedColor, which must stay last, applies
     * otherwise.
     */
    public static void amz_(CompoundButton compoundButton, int checkedColor, int uncheckedColor) {
        int[][] states = new int[][]{new int[]{16842912}, new int[0]};
        int[] colors = new int[]{checkedColor, uncheckedColor};
        compoundButton.setButtonTintList(new ColorStateList(states, colors));
    }

    // Shows the fragment, or retries through the activity lifecycle when the state does not allow it yet.
    public static void Aircraft(BottomSheetDialogFragment bottomSheetDialogFragment, getHeaderTitle activity, String tag) {
        try {
            bottomSheetDialogFragment.show(activity.getSupportFragmentManager(), tag);
        } catch (IllegalStateException e) {
            getDescriptor.deserialize("OneTrust", 3, "Activity in illegal state to add a Banner fragment ".concat(String.valueOf(e)));
            String nullMessage = "showUIOnForeground : Activity is null - ";
            String logTag = "OneTrust";
            if (activity == null) {
                getDescriptor.deserialize(logTag, 6, nullMessage.concat(tag));
            } else if (activity.isDestroyed()) {
                getDescriptor.deserialize(logTag, 6, "showUIOnForeground : Activity is destroyed - ".concat(tag));
            } else {
                // Nothing is shown now. The childSerializers object registered with the lifecycle
                // holds the fragment, activity and tag for the later attempt.
                activity.getLifecycle().Aircraft(new childSerializers(bottomSheetDialogFragment, activity, tag));
            }
        }
    }
}
