/*
 * Holds the views and bottom sheet of a floating boarding pass panel, together with the
 * translation provider and the passenger details. The view fields are public and are assigned from
 * outside after construction; every method here throws the uninitialized-property exception if a
 * field it needs is still null. The companion callback and the methods in this class share
 * ClosingFuture3, the last settled sheet state, and ClosingFuture1, the last translation key shown
 * in the countdown text. The methods can expand or collapse the sheet, set the title and countdown
 * texts, and add or clear padding.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.newmytrips.tripdetail.floatingboardingpass.FloatingBoardingPassToolbarIcon;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class FleetItem {
    public childSerializers ClosingFuture11;
    /**
     * Key last passed to Bookmark while the sheet was not expanded; starts empty, and the
     * collapsed callback shows the countdown view only when it is non-empty.
     */
    String ClosingFuture1;
    /**
     * Last sheet state recorded by the callback; starts at 4 (collapsed), so the first expand
     * counts as a change.
     */
    int ClosingFuture3;
    /**
     * Resolves translation keys into display strings for the title and the countdown text.
     */
    public final TranslationProvider ClosingFuture4;
    /**
     * Gives the PNR and last name that the callback uses to build the boarding pass fragment.
     */
    final getWebViewTitle.childSerializers statusFuture;
    /**
     * The callback and the toggle method take their Context from this view.
     */
    public View NamedThreadFactory;
    public BottomSheetBehavior<?> bottomSheetBehavior;
    public TextView whenClosedCountDown;
    public TextView ClosingFuture12;
    public FloatingBoardingPassToolbarIcon ClosingFuture6;
    /**
     * Text shown in the countdown view instead of a translation while the sheet is expanded.
     */
    public SpannableString ClosingFuture5;
    public r8lambdaoOgB33zPBWqFe16TQhYqQuwnKTQ.Aircraft indexOfImpl;
    public ImageView ClosingFuture2;
    public View ClosingFuture10;
    /**
     * Footer view: VISIBLE when the sheet is expanded, INVISIBLE when it is collapsed.
     */
    public View finishToFuture;
    public getChildui_release fragmentNavigatorActivity;

    public interface childSerializers {
        void IfeDataProvider(int state);
    }

    /**
     * Both arguments must be non-null; the view fields stay unassigned until outside code sets
     * them.
     */
    public FleetItem(TranslationProvider authenticationReasonModel, getWebViewTitle.childSerializers passengerInfo) {
        ClosingFuture1 = "";
        ClosingFuture3 = 4;
        Intrinsics.checkNotNullParameter(authenticationReasonModel, "");
        Intrinsics.checkNotNullParameter(passengerInfo, "");
        this.ClosingFuture4 = authenticationReasonModel;
        this.statusFuture = passengerInfo;
    }

    /**
     * With z true, sets ClosingFuture10's top padding to the helper's value for the view's
     * context; with z false, clears all four paddings to zero.
     */
    public static final void Aircraftserializer(FleetItem fleetItem, boolean z) {
        View view = null;
        if (z) {
            View view1 = fleetItem.ClosingFuture10;
            if (view1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                view1 = null;
            }
            View view2 = fleetItem.ClosingFuture10;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                view = view2;
            }
            view1.setPadding(0, GamesCategoryViewModel_HiltModulesBindsModule.FlightFilterOptionComponentModelserializer(view.getContext()), 0, 0);
        } else {
            View view3 = fleetItem.ClosingFuture10;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                view = view3;
            }
            view.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Shows the countdown view with VISIBLE (0) or removes it with GONE (8).
     */
    public final void PassengerMealTabsComponentModelCompanion(boolean z) {
        View view = this.whenClosedCountDown;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            view = null;
        }
        view.setVisibility(z ? 0 : 8);
    }

    /**
     * Sets the title text as given; str must be non-null, and it is not translated.
     */
    public final void readObject(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        TextView textView = this.ClosingFuture12;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
        }
        textView.setText(str);
    }

    /**
     * The result depends on the sheet state. When expanded, it shows ClosingFuture5 and does not
     * store str. Otherwise it shows the translation of str and remembers str in ClosingFuture1;
     * for example, when collapsed, Bookmark("k") shows the translated "k" and stores "k".
     */
    public final void Bookmark(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;
        TextView textView = null;
        if (bottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            bottomSheetBehavior = null;
        }
        // 3 == BottomSheetBehavior.STATE_EXPANDED
        if (bottomSheetBehavior.getState() == 3) {
            TextView textView2 = this.whenClosedCountDown;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                textView = textView2;
            }
            textView.setText(this.ClosingFuture5);
            return;
        }
        TextView textView3 = this.whenClosedCountDown;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            textView = textView3;
        }
        textView.setText(this.ClosingFuture4.getValueForTridionKey(str));
        this.ClosingFuture1 = str;
    }

    /**
     * True only for STATE_EXPANDED; dragging, settling and collapsed all give false.
     */
    public final boolean SelectDatesActivityspecialinlinedviewModelsdefault3() {
        BottomSheetBehavior<?> bottomSheetBehavior = this.bottomSheetBehavior;
        if (bottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            bottomSheetBehavior = null;
        }
        return bottomSheetBehavior.getState() == 3;
    }

    public final void SelectDatesViewModel_HiltModulesBindsModule() {
        View view = null;
        BottomSheetBehavior<?> bottomSheetBehavior = this.bottomSheetBehavior;
        if (bottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            bottomSheetBehavior = null;
        }
        // Toggle between expanded (3) and collapsed (4)
        if (bottomSheetBehavior.getState() == 3) {
            BottomSheetBehavior<?> bottomSheetBehavior2 = this.bottomSheetBehavior;
            if (bottomSheetBehavior2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                bottomSheetBehavior2 = null;
            }
            bottomSheetBehavior2.setState(4);
        } else {
            BottomSheetBehavior<?> bottomSheetBehavior3 = this.bottomSheetBehavior;
            if (bottomSheetBehavior3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                bottomSheetBehavior3 = null;
            }
            // Any state other than expanded or collapsed, such as dragging or settling, leaves the
            // sheet as it is.
            if (bottomSheetBehavior3.getState() == 4) {
                BottomSheetBehavior<?> bottomSheetBehavior4 = this.bottomSheetBehavior;
                if (bottomSheetBehavior4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    bottomSheetBehavior4 = null;
                }
                bottomSheetBehavior4.setState(3);
            }
        }
        View view2 = this.NamedThreadFactory;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            view2 = null;
        }
        Context context = view2.getContext();
        View view3 = this.NamedThreadFactory;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            view = view3;
        }
        // This runs whatever the sheet state was and makes the same call the callback makes on
        // dragging.
        GamesCategoryContentKtGamesCategoryListViewlambda8inlineditemsIndexeddefault3.childSerializers(context, false, view);
    }
}
