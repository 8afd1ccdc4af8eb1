/*
 * Turns an inflated banner root view into a FragmentOtBannerBinding by fetching its child views by
 * id in one fixed order. The superclass is given metadata for a one-argument reference: arity 1,
 * the owner class, the name and the JVM signature. The class is also typed as setTotalAllowance
 * from View to the binding. invoke threads a single mutable id through the nested lookups, so the
 * closing exception can name whichever view was absent. When every lookup succeeds, the views are
 * handed to the binding constructor in its parameter order. The companion exposes one shared
 * instance.
 */
package com.lansano.otpublishers.headless.UI.fragment

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.google.internal.goToFlightLoadScreen
import com.google.internal.onPopulateAccessibilityEvent
import com.google.internal.setTotalAllowance
import com.lansano.otpublishers.headless.databinding.FragmentOtBannerBinding

import kotlin.jvm.internal.FunctionReferenceImpl

// Reference to FragmentOtBannerBinding.bind: looks up every view of the banner layout
// and fails with the resource name of the first one that is missing.
class `Aircraftserializer$1` : FunctionReferenceImpl(
    1,
    FragmentOtBannerBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/lansano/otpublishers/headless/databinding/FragmentOtBannerBinding;",
    0
), setTotalAllowance<View, FragmentOtBannerBinding> {

    /**
     * Performs 24 lookups under view in a fixed order, each nested inside the previous one's null
     * check. The first null ends the chain and no later id is tried, so the method returns only
     * when every lookup is non-null.
     */
    override fun invoke(view: View): FragmentOtBannerBinding {
        // id is a var reassigned before every lookup, so when the chain breaks it still holds the
        // id whose lookup came back null, for the message at the end.
        var id = goToFlightLoadScreen.Aircraftserializer.alert_notice_text
        // The cast to TextView? lets a null result reach the check below. A non-null view of
        // another class throws ClassCastException here instead of producing the missing-view
        // message.
        val textView = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as TextView?
        if (textView != null) {
            // Every later step repeats this pattern: set id, look it up, cast to the expected
            // widget type, and descend only on a non-null result.
            id = goToFlightLoadScreen.Aircraftserializer.banner_additional_desc_after_desc
            val textView2 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as TextView?
            if (textView2 != null) {
                id = goToFlightLoadScreen.Aircraftserializer.banner_additional_desc_after_dpd
                val textView3 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as TextView?
                if (textView3 != null) {
                    id = goToFlightLoadScreen.Aircraftserializer.banner_additional_desc_after_title
                    val textView4 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as TextView?
                    if (textView4 != null) {
                        id = goToFlightLoadScreen.Aircraftserializer.banner_IAB_desc
                        val textView5 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as TextView?
                        if (textView5 != null) {
                            id = goToFlightLoadScreen.Aircraftserializer.banner_IAB_title
                            val textView6 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as TextView?
                            if (textView6 != null) {
                                // The root is cast without a check, and only after the first six
                                // lookups pass. A missing early child therefore still gives the
                                // missing-view exception, while a root that is not a
                                // RelativeLayout throws ClassCastException. The root is passed to
                                // the binding twice.
                                val relativeLayout = view as RelativeLayout
                                id = goToFlightLoadScreen.Aircraftserializer.banner_logo
                                val imageView = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as ImageView?
                                if (imageView != null) {
                                    id = goToFlightLoadScreen.Aircraftserializer.banner_title
                                    val textView7 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as TextView?
                                    if (textView7 != null) {
                                        id = goToFlightLoadScreen.Aircraftserializer.banner_top_layout
                                        val linearLayout = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as LinearLayout?
                                        if (linearLayout != null) {
                                            id = goToFlightLoadScreen.Aircraftserializer.btn_accept_cookies
                                            val button = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as Button?
                                            if (button != null) {
                                                id = goToFlightLoadScreen.Aircraftserializer.btn_reject_cookies
                                                val button2 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as Button?
                                                if (button2 != null) {
                                                    id = goToFlightLoadScreen.Aircraftserializer.button_layout
                                                    val linearLayout2 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as LinearLayout?
                                                    if (linearLayout2 != null) {
                                                        id = goToFlightLoadScreen.Aircraftserializer.close_banner
                                                        val imageView2 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as ImageView?
                                                        if (imageView2 != null) {
                                                            id = goToFlightLoadScreen.Aircraftserializer.close_banner_button
                                                            val button3 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as Button?
                                                            if (button3 != null) {
                                                                id = goToFlightLoadScreen.Aircraftserializer.close_banner_text
                                                                val textView8 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as TextView?
                                                                if (textView8 != null) {
                                                                    id = goToFlightLoadScreen.Aircraftserializer.cookie_policy_banner
                                                                    val textView9 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as TextView?
                                                                    if (textView9 != null) {
                                                                        id = goToFlightLoadScreen.Aircraftserializer.cookies_setting
                                                                        val textView10 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as TextView?
                                                                        if (textView10 != null) {
                                                                            id = goToFlightLoadScreen.Aircraftserializer.cookies_setting_button
                                                                            val button4 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as Button?
                                                                            if (button4 != null) {
                                                                                id = goToFlightLoadScreen.Aircraftserializer.cookies_text_layout
                                                                                val scrollView = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as ScrollView?
                                                                                if (scrollView != null) {
                                                                                    id = goToFlightLoadScreen.Aircraftserializer.floating_button_layout
                                                                                    // floating_button_layout must be present for the
                                                                                    // chain to go on, but its view is neither kept nor
                                                                                    // passed to the binding.
                                                                                    if ((onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as LinearLayout?) != null) {
                                                                                        id = goToFlightLoadScreen.Aircraftserializer.show_vendors_list
                                                                                        val textView11 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as TextView?
                                                                                        if (textView11 != null) {
                                                                                            id = goToFlightLoadScreen.Aircraftserializer.small_banner_close
                                                                                            val imageView3 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as ImageView?
                                                                                            if (imageView3 != null) {
                                                                                                id = goToFlightLoadScreen.Aircraftserializer.small_banner_title
                                                                                                val textView12 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as TextView?
                                                                                                if (textView12 != null) {
                                                                                                    id = goToFlightLoadScreen.Aircraftserializer.small_banner_top_layout
                                                                                                    // The last lookup, cast to RelativeLayout?; its view
                                                                                                    // closes the binding's argument list.
                                                                                                    val relativeLayout2 = onPopulateAccessibilityEvent.BoldTextComponentModel(view, id) as RelativeLayout?
                                                                                                    if (relativeLayout2 != null) {
                                                                                                        // Argument order is the root, the six text views,
                                                                                                        // the root again, then the remaining kept views in
                                                                                                        // lookup order. That makes 25 arguments from 23 kept
                                                                                                        // lookups plus the root twice, so adding or
                                                                                                        // reordering lookups means editing this list to
                                                                                                        // match the constructor's parameters.
                                                                                                        return FragmentOtBannerBinding(relativeLayout, textView, textView2, textView3, textView4, textView5, textView6, relativeLayout, imageView, textView7, linearLayout, button, button2, linearLayout2, imageView2, button3, textView8, textView9, textView10, button4, scrollView, textView11, imageView3, textView12, relativeLayout2)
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
                }
            }
        }
        // Reached only by falling out of the nested checks, so id names the first lookup that
        // returned null. For example, if banner_title is absent, the seven lookups before it
        // succeed, the root cast passes, and the message ends with the full resource name
        // getResourceName gives for banner_title.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * One shared instance suffices, since the reference carries only the fixed metadata passed to
     * the superclass constructor and keeps no per-call state.
     */
    companion object {
        @JvmField
        val a = `Aircraftserializer$1`()
    }
}
