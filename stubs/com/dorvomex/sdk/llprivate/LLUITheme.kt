/*
 * Stand-in for the indoor-map SDK's UI theme (the SDK is served by no registry): the colours and
 * fonts read from the venue's theme file, the callback its screens implement to start observing
 * the map state, and the helpers that paint views with the theme. Only what the SDK's in-tree map
 * fragment, screens and logic use.
 */
package com.dorvomex.sdk.llprivate

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class LLUITheme(
    val globalPrimary: Int,
    val globalPrimaryText: Int,
    val globalPrimaryButton: Int,
    val globalPrimaryButtonHover: Int,
    val globalPrimaryButtonText: Int,
    val globalSecondary: Int,
    val globalSecondaryText: Int,
    val globalSecondaryButton: Int,
    val globalSecondaryButtonHover: Int,
    val globalSecondaryButtonText: Int,
    val globalBackground: Int,
    val globalOverlay: Int,
    val mapNavBackground: Int,
    val mapNavText: Int,
    val mapNavSearchResults: Int,
    val mapNavSearchResultsText: Int,
    val widgetBackground: Int,
    val widgetText: Int,
    val widgetIcons: Int,
    val myLocationPrimaryButton: Int,
    val myLocationPrimaryButtonHover: Int,
    val statusWaitTimeBackground: Int,
    val statusWaitTimeText: Int,
    val statusOnTimeAndOpenBackground: Int,
    val statusOnTimeAndOpenText: Int,
    val statusClosedDepartedArrivedOccupiedBackground: Int,
    val statusClosedDepartedArrivedOccupiedText: Int,
    val statusSuccessBackground: Int,
    val h1Regular: LLUIFont,
    val h1Medium: LLUIFont,
    val h2Light: LLUIFont,
    val h2Regular: LLUIFont,
    val h2Medium: LLUIFont,
    val h2Bold: LLUIFont,
    val h3Regular: LLUIFont,
    val h3Medium: LLUIFont,
    val h3Bold: LLUIFont,
    val h4Regular: LLUIFont,
    val h4Medium: LLUIFont,
    val h5Regular: LLUIFont,
    val h5Medium: LLUIFont,
    val h6Regular: LLUIFont,
    val h6Medium: LLUIFont,
    /** The primary text colour faded, for hints. */
    val globalPrimaryTextPlaceholder: Int,
)

/** A screen of the SDK that starts observing the map state once a venue is shown. */
interface LLUIObserver {
    fun initUIObservers()
}

fun applyLLUIThemeToViewBackgroundColor(color: Int, view: View) {
    view.setBackgroundColor(color)
}

fun applyLLUIThemeToImageView(color: Int, imageView: ImageView) {
    imageView.imageTintList = ColorStateList.valueOf(color)
}

fun applyLLUIThemeToTextView(llUIFont: LLUIFont, textColor: Int, textView: TextView) {
    textView.typeface = llUIFont.typeface
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, llUIFont.fontSize)
    textView.setTextColor(textColor)
}

fun applyLLUIThemeToLevelStatus(llUITheme: LLUITheme, llLevelStatus: View, llLevelStatusTextView: TextView) {
    applyLLUIThemeToViewBackgroundColor(llUITheme.widgetBackground, llLevelStatus)
    applyLLUIThemeToTextView(llUITheme.h4Medium, llUITheme.widgetText, llLevelStatusTextView)
}

/** A list row: the background colour, or a light tint of the primary colour while pressed. */
fun applyLLUIThemeSelectorToRecyclerViewRowViewBackground(llUITheme: LLUITheme, view: View) {
    view.background = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(llUITheme.globalPrimary and 0x00FFFFFF or 0x1A000000))
        addState(intArrayOf(), ColorDrawable(llUITheme.globalBackground))
    }
}

/** A list row: the colour at the given alpha, the pressed colour at its alpha while pressed. */
fun applyLLUIThemeSelectorToExpandableListViewRowViewBackground(color: Int, alpha: Float, pressedColor: Int, pressedAlpha: Float, view: View) {
    view.background = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(withAlpha(pressedColor, pressedAlpha)))
        addState(intArrayOf(), ColorDrawable(withAlpha(color, alpha)))
    }
}

private fun withAlpha(color: Int, alpha: Float): Int = (color and 0x00FFFFFF) or (floatAlphaToIntAlpha(alpha) shl 24)

/** A bottom sheet's top rim: its shadow, background and close control. */
fun applyLLUIThemeToBottomSheetTopRim(llUITheme: LLUITheme, dropShadow: View, rimBackground: View, closeControl: ImageView) {
    applyLLUIThemeToViewBackgroundColorFilter(llUITheme.globalOverlay, dropShadow)
    applyLLUIThemeToViewBackgroundColorFilter(llUITheme.globalBackground, rimBackground)
    applyLLUIThemeToImageView(llUITheme.globalSecondaryText, closeControl)
}

fun applyLLUIThemeToDrawable(color: Int, drawable: android.graphics.drawable.Drawable) {
    drawable.mutate().setTint(color)
}

fun applyLLUIThemeToClosedTextView(llUITheme: LLUITheme, textView: TextView) {
    applyLLUIThemeToViewBackgroundColorFilter(llUITheme.statusClosedDepartedArrivedOccupiedBackground, textView)
    applyLLUIThemeToTextView(llUITheme.h3Medium, llUITheme.statusClosedDepartedArrivedOccupiedText, textView)
}

fun applyLLUIThemeToOpenTextView(llUITheme: LLUITheme, textView: TextView) {
    applyLLUIThemeToViewBackgroundColorFilter(llUITheme.statusOnTimeAndOpenBackground, textView)
    applyLLUIThemeToTextView(llUITheme.h3Medium, llUITheme.statusOnTimeAndOpenText, textView)
}

fun applyLLUIThemeToPOIInformationDivider(llUITheme: LLUITheme, divider: View) {
    applyLLUIThemeToViewBackgroundColor(llUITheme.globalSecondaryText, divider)
}

fun applyLLUIThemeToPOIInformationSectionTitle(llUITheme: LLUITheme, textView: TextView) {
    applyLLUIThemeToTextView(llUITheme.h2Bold, llUITheme.globalPrimaryText, textView)
}

/** A line of the POI's information: its divider above and its text. */
fun applyLLUIThemeToPOIInformationTextView(llUITheme: LLUITheme, divider: View, textView: TextView) {
    applyLLUIThemeToPOIInformationDivider(llUITheme, divider)
    applyLLUIThemeToTextView(llUITheme.h3Regular, llUITheme.globalPrimary, textView)
}

/** Tints the view's own background, keeping its shape. */
fun applyLLUIThemeToViewBackgroundColorFilter(color: Int, view: View) {
    view.background?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_IN) ?: view.setBackgroundColor(color)
}

fun applyLLUIThemeToRoundedView(color: Int, view: View) {
    view.background = roundedDrawable(color, view)
}

/** A rounded background that takes the hover colour while pressed. */
fun applyLLUIThemeToRoundedView(color: Int, hoverColor: Int, view: View) {
    view.background = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), roundedDrawable(hoverColor, view))
        addState(intArrayOf(), roundedDrawable(color, view))
    }
}

/** An image in the colour, or in the pressed colour while pressed. */
fun applyLLUIThemeSelectorToImageView(color: Int, pressedColor: Int, imageView: ImageView) {
    imageView.imageTintList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()), intArrayOf(pressedColor, color))
}

/** A result list's section header: its dividers, background and title. */
fun applyLLUIThemeToSearchResultSectionHeader(
    llUITheme: LLUITheme,
    searchResultSectionHeaderTopDivider: View,
    searchResultSectionHeaderBackground: View,
    searchResultSectionHeaderTextView: TextView,
    searchResultSectionHeaderBottomDivider: View,
) {
    applyLLUIThemeToViewBackgroundColor(llUITheme.globalSecondaryText, searchResultSectionHeaderTopDivider)
    applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, searchResultSectionHeaderBackground)
    applyLLUIThemeToTextView(llUITheme.h5Medium, llUITheme.globalSecondaryText, searchResultSectionHeaderTextView)
    applyLLUIThemeToViewBackgroundColor(llUITheme.globalSecondaryText, searchResultSectionHeaderBottomDivider)
}

/** A security checkpoint's wait estimate, in the wait-time status colours. */
fun applyLLUIThemeToEstimatedTimeTextView(llUITheme: LLUITheme, textView: TextView) {
    applyLLUIThemeToViewBackgroundColorFilter(llUITheme.statusWaitTimeBackground, textView)
    applyLLUIThemeToTextView(llUITheme.h4Medium, llUITheme.statusWaitTimeText, textView)
}

/** A rounded background with a border of the given width (dp); the hover colour while pressed. */
fun applyLLUIThemeToRoundedViewWithBorder(color: Int, hoverColor: Int, borderColor: Int, borderWidth: Float, view: View) {
    val borderWidthInPx = (borderWidth * view.resources.displayMetrics.density).toInt()
    view.background = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), roundedDrawable(hoverColor, view).apply { setStroke(borderWidthInPx, borderColor) })
        addState(intArrayOf(), roundedDrawable(color, view).apply { setStroke(borderWidthInPx, borderColor) })
    }
}

fun applyLLUIThemeToImageViewBackground(color: Int, imageView: ImageView) {
    imageView.setBackgroundColor(color)
}

/** The get-directions (or next) button: the primary button colours, dimmed while disabled. */
fun applyLLUIThemeToNavigationGetDirectionsButton(llUITheme: LLUITheme, button: TextView, isEnabled: Boolean) {
    applyLLUIThemeToRoundedView(llUITheme.globalPrimaryButton, llUITheme.globalPrimaryButtonHover, button)
    applyLLUIThemeToTextView(llUITheme.h2Medium, llUITheme.globalPrimaryButtonText, button)
    button.alpha = if (isEnabled) 1f else 0.5f
}

private fun roundedDrawable(color: Int, view: View) = GradientDrawable().apply {
    cornerRadius = 8 * view.resources.displayMetrics.density
    setColor(color)
}

/** The SDK's dialogs draw their own card, so the window behind them stays transparent. */
fun initDialogProperties(dialog: Dialog?) {
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}
