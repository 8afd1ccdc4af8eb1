/*
 * Keeps a FleetItem's views in step with its bottom sheet by reacting to sheet state changes,
 * while slide events are only logged. When the sheet expands, it adds top padding, shows the
 * footer and, only on a change from another state, rotates the toolbar icon and adds the boarding
 * pass fragment built from the passenger's PNR and last name. When it collapses, it clears the
 * padding, hides the image, restores the boarding pass title and countdown text, and hides the
 * footer. The last settled state is written back to FleetItem.ClosingFuture3, so a repeated expand
 * does not add the fragment again.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.dalrobex.base.common.AppConstant;
import com.dalrobex.base.hilt_support.NewBaseFragment;
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerFragment;
import com.dalrobex.newmytrips.tripdetail.floatingboardingpass.FloatingBoardingPassToolbarIcon;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class FleetItem$Aircraftserializer extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * The FleetItem whose views and fields this callback reads and changes.
     */
    final FleetItem item;

    public FleetItem$Aircraftserializer(FleetItem fleetItem) {
        this.item = fleetItem;
    }

    public final void onSlide(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "");
        retrieveFoodBeverageFlights.deserialize_6.d("onSlide");
    }

    public final void onStateChanged(View view, int i) {
        View view2 = null;
        Intrinsics.checkNotNullParameter(view, "");
        // 1 == STATE_DRAGGING, 3 == STATE_EXPANDED, 4 == STATE_COLLAPSED
        if (i == 1) {
            // If the view field is unassigned, the uninitialized-property exception is thrown, so
            // the null branch never reaches the call below.
            View view3 = this.item.NamedThreadFactory;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                view2 = view3;
            }
            GamesCategoryContentKtGamesCategoryListViewlambda8inlineditemsIndexeddefault3.childSerializers(view2.getContext(), false, view);
        } else if (i == 3) {
            // Adds top padding to ClosingFuture10 before the fragment appears.
            FleetItem.Aircraftserializer(this.item, true);
            // ClosingFuture3 starts at 4, so the first expand always passes this test; a second
            // state-3 event without a collapse in between skips it and avoids a duplicate
            // fragment.
            if (this.item.ClosingFuture3 != i) {
                FloatingBoardingPassToolbarIcon floatingBoardingPassToolbarIcon = this.item.ClosingFuture6;
                if (floatingBoardingPassToolbarIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    floatingBoardingPassToolbarIcon = null;
                }
                // Rotates the icon by 180 degrees while the sheet is open.
                floatingBoardingPassToolbarIcon.setRotation(180.0f);
                FleetItem fleetItem = this.item;
                NewBaseFragment fragment = BoardingPassContainerFragment.getDescriptor.DividerComponentModelserializer(fleetItem.statusFuture.getPnr(), this.item.statusFuture.getLastName());
                getChildui_release navigator = fleetItem.fragmentNavigatorActivity;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    navigator = null;
                }
                navigator.addOrReplaceFragment(R.id.fragmentContainer, (Fragment) fragment, AppConstant.LAYOUT_TRANSITION_TYPE.FADE_IN_OUT, false, true);
            }
            // Records the state only after the comparison above, so the comparison sees the
            // previous state.
            this.item.ClosingFuture3 = i;
            View view4 = this.item.finishToFuture;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                view2 = view4;
            }
            // 0 is View.VISIBLE: the footer shows only while the sheet is expanded.
            view2.setVisibility(0);
        } else if (i != 4) {
            // Any state other than dragging, expanded or collapsed, such as settling, hides the
            // countdown text.
            this.item.PassengerMealTabsComponentModelCompanion(false);
        } else {
            FleetItem.Aircraftserializer(this.item, false);
            ImageView imageView = this.item.ClosingFuture2;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                imageView = null;
            }
            // 8 is View.GONE, so the image takes no layout space while the sheet is collapsed.
            imageView.setVisibility(8);
            FleetItem fleetItem2 = this.item;
            fleetItem2.readObject(fleetItem2.ClosingFuture4.getValueForTridionKey("mytrips.tripdetails.passenger.Boarding_Pass"));
            FleetItem fleetItem3 = this.item;
            String str = fleetItem3.ClosingFuture1;
            // The countdown text is shown only when a translation key was stored earlier; with the
            // initial empty string it stays GONE.
            fleetItem3.PassengerMealTabsComponentModelCompanion(!(str == null || str.length() == 0));
            FleetItem fleetItem4 = this.item;
            // The sheet is collapsed at this point, so Bookmark resolves the stored key through
            // the translation provider rather than showing ClosingFuture5.
            fleetItem4.Bookmark(fleetItem4.ClosingFuture1);
            FloatingBoardingPassToolbarIcon floatingBoardingPassToolbarIcon2 = this.item.ClosingFuture6;
            if (floatingBoardingPassToolbarIcon2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                floatingBoardingPassToolbarIcon2 = null;
            }
            floatingBoardingPassToolbarIcon2.stopSubscriber(0);
            this.item.ClosingFuture3 = i;
            View footer = this.item.finishToFuture;
            if (footer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                view2 = footer;
            }
            // 4 is View.INVISIBLE: the footer is hidden but still takes its space.
            view2.setVisibility(4);
        }
    }
}
