/*
 * Builds the typed binding for the vendors list screen from an already inflated root view. It
 * looks up main_layout under the root, then each expected child under main_layout in a fixed
 * order, and stops at the first one that is absent. Only when every lookup succeeds does it
 * assemble a VendorsListMainLayoutBinding and wrap it, together with the root, in a
 * FragmentOtVendorsListBinding. The class implements setTotalAllowance<View,
 * FragmentOtVendorsListBinding>, and INSTANCE is the shared object to pass where that type is
 * wanted.
 */
package com.lansano.otpublishers.headless.UI.fragment

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.internal.goToFlightLoadScreen
import com.google.internal.onPopulateAccessibilityEvent
import com.google.internal.setTotalAllowance
import com.lansano.otpublishers.headless.databinding.FragmentOtVendorsListBinding
import com.lansano.otpublishers.headless.databinding.VendorsListMainLayoutBinding

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds the vendors list layout; a missing child view fails with the resource name of its id.
 */
class VendorsListBindingFunction : FunctionReferenceImpl(
    1,
    FragmentOtVendorsListBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/lansano/otpublishers/headless/databinding/FragmentOtVendorsListBinding;",
    0
), setTotalAllowance<View, FragmentOtVendorsListBinding> {

    /**
     * One instance is enough because invoke keeps nothing in fields, so the same object can serve
     * every call.
     */
    companion object {
        @JvmField
        val INSTANCE = VendorsListBindingFunction()
    }

    /**
     * The root must be a CoordinatorLayout and main_layout a RelativeLayout. If either is another
     * type, the call fails with ClassCastException at the casts near the end, not with the
     * missing-view exception.
     */
    override fun invoke(view: View): FragmentOtVendorsListBinding {
        val mainLayoutId = goToFlightLoadScreen.Aircraftserializer.main_layout
        // main_layout is sought under the root view; every later lookup is given mainLayout as its
        // parent instead.
        val mainLayout = onPopulateAccessibilityEvent.BoldTextComponentModel(view, mainLayoutId)
        if (mainLayout == null) {
            // A missing main_layout stops the call here, before any child lookup, and its name is
            // resolved through the root view's resources.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(mainLayoutId))
        }
        // i always holds the id of the lookup being made. When a check fails, control skips all
        // the remaining checks and reaches the final throw with i still set to that id. For
        // example, if every view before rv_vendors_list was found, the message names
        // rv_vendors_list.
        var i = goToFlightLoadScreen.Aircraftserializer.VL_page_title
        // Each cast is to a nullable type, so an absent view reaches the null check, while a view
        // of the wrong class throws ClassCastException here.
        val textView = onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as TextView?
        if (textView != null) {
            i = goToFlightLoadScreen.Aircraftserializer.all_consent_toggle
            val switchCompat = onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as SwitchCompat?
            if (switchCompat != null) {
                i = goToFlightLoadScreen.Aircraftserializer.all_leg_int_toggle
                // Some children are only checked for presence and their results are dropped: this
                // toggle, allow_all_layout, allow_all_toggle, consent_text, leg_int_text,
                // search_bar_layout and view2. None of them is passed to the binding.
                if ((onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as SwitchCompat?) != null) {
                    i = goToFlightLoadScreen.Aircraftserializer.allow_all_layout
                    if ((onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as LinearLayout?) != null) {
                        i = goToFlightLoadScreen.Aircraftserializer.allow_all_toggle
                        if ((onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as SwitchCompat?) != null) {
                            i = goToFlightLoadScreen.Aircraftserializer.back_from_vendorlist
                            val imageView = onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as ImageView?
                            if (imageView != null) {
                                i = goToFlightLoadScreen.Aircraftserializer.button_general_vendors
                                val appCompatButton = onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as AppCompatButton?
                                if (appCompatButton != null) {
                                    i = goToFlightLoadScreen.Aircraftserializer.button_google_vendors
                                    val appCompatButton2 = onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as AppCompatButton?
                                    if (appCompatButton2 != null) {
                                        i = goToFlightLoadScreen.Aircraftserializer.button_iab_vendors
                                        val appCompatButton3 = onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as AppCompatButton?
                                        if (appCompatButton3 != null) {
                                            i = goToFlightLoadScreen.Aircraftserializer.consent_text
                                            if ((onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as TextView?) != null) {
                                                i = goToFlightLoadScreen.Aircraftserializer.filter_vendors
                                                val imageView2 = onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as ImageView?
                                                if (imageView2 != null) {
                                                    i = goToFlightLoadScreen.Aircraftserializer.footer_layout
                                                    val relativeLayout = onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as RelativeLayout?
                                                    if (relativeLayout != null) {
                                                        i = goToFlightLoadScreen.Aircraftserializer.leg_int_text
                                                        if ((onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as TextView?) != null) {
                                                            i = goToFlightLoadScreen.Aircraftserializer.rv_vendors_list
                                                            val recyclerView = onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as RecyclerView?
                                                            if (recyclerView != null) {
                                                                i = goToFlightLoadScreen.Aircraftserializer.search_bar_layout
                                                                if ((onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as LinearLayout?) != null) {
                                                                    i = goToFlightLoadScreen.Aircraftserializer.search_vendor
                                                                    val searchView = onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as SearchView?
                                                                    if (searchView != null) {
                                                                        i = goToFlightLoadScreen.Aircraftserializer.tab_layout
                                                                        val cardView = onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as CardView?
                                                                        if (cardView != null) {
                                                                            i = goToFlightLoadScreen.Aircraftserializer.vendor_allow_all_title
                                                                            val textView2 = onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as TextView?
                                                                            if (textView2 != null) {
                                                                                i = goToFlightLoadScreen.Aircraftserializer.vendors_confirm_choices_btn
                                                                                val button = onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) as Button?
                                                                                if (button != null) {
                                                                                    // mainLayout is cast once and passed twice to the
                                                                                    // binding, first as its root and again as a separate
                                                                                    // later argument.
                                                                                    val relativeLayout2 = mainLayout as RelativeLayout
                                                                                    i = goToFlightLoadScreen.Aircraftserializer.view2
                                                                                    if (onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i) != null) {
                                                                                        i = goToFlightLoadScreen.Aircraftserializer.view3
                                                                                        // view3 is kept without a cast and passed as the
                                                                                        // last binding argument.
                                                                                        val bottomView = onPopulateAccessibilityEvent.BoldTextComponentModel(mainLayout, i)
                                                                                        if (bottomView != null) {
                                                                                            // Views of the same type, such as the three
                                                                                            // AppCompatButtons, are told apart only by their
                                                                                            // position in this argument list, so reordering them
                                                                                            // would still compile but attach the wrong views.
                                                                                            val mainLayoutBinding = VendorsListMainLayoutBinding(relativeLayout2, textView, switchCompat, imageView, appCompatButton, appCompatButton2, appCompatButton3, imageView2, relativeLayout, recyclerView, searchView, cardView, textView2, button, relativeLayout2, bottomView)
                                                                                            // The root is cast to CoordinatorLayout only after
                                                                                            // every child check has passed, so a missing child
                                                                                            // is reported before a wrong root type.
                                                                                            return FragmentOtVendorsListBinding(view as CoordinatorLayout, mainLayoutBinding)
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only through a failed child check. The name is resolved through
        // mainLayout's resources, and getResourceName throws Resources.NotFoundException if i is
        // not a valid resource id.
        throw NullPointerException("Missing required view with ID: " + mainLayout.resources.getResourceName(i))
    }
}
