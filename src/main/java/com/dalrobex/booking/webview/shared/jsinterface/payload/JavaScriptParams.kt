/*
 * Parses a JSON string from page script into toolbar settings with Gson, then derives the toolbar
 * title text, a prefixed title key and the start icon from those fields.
 */
package com.dalrobex.booking.webview.shared.jsinterface.payload

import com.dalrobex.userinterface.R
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses, and
 * keys missing from the JSON keep these defaults.
 */
data class JavaScriptParams(
        @SerializedName("title") val toolbarTitle: String? = null,
        @SerializedName("isBackRequired") val isShowBackButton: Boolean = false,
        @SerializedName("isTickRequired") val isShowConfirmButton: Boolean = false,
        @SerializedName("isOptionsRequired") val isShowOptionsMenu: Boolean = false,
        @SerializedName("isCrossRequired") val isShowCrossButton: Boolean = false,
        @SerializedName("showCloseButton") val isShowCloseButton: Boolean = false,
        @SerializedName("isCancelRequired") val isShowCancelButton: Boolean = false,
        @SerializedName("isDismissRequired") val isShowDismissButton: Boolean = false,
        @SerializedName("titleText") val titleText: String? = null
) {
    /**
     * A null or blank titleText, such as "  ", gives an empty string, so callers never get null.
     */
    val toolbarTitleText: String get() = if (titleText.isNullOrBlank()) "" else titleText

    /**
     * A title of "seats" gives the key "booking.js_title.seats"; a null or blank title gives null.
     */
    val toolbarTitleKey: String? get() =
            if (toolbarTitle.isNullOrBlank()) null else "booking.js_title.$toolbarTitle"

    /**
     * Back takes priority over dismiss when both are set; with neither, a transparent color
     * resource stands in as the icon.
     */
    fun toolbarStartIcon(): Int = if (isShowBackButton)
        R.drawable.ic_back_red
    else if (isShowDismissButton)
        com.dalrobex.ek.android.R.drawable.icn_close_actionbar
    else
        android.R.color.transparent

    /**
     * True exactly when toolbarStartIcon returns one of its two drawables.
     */
    fun hasStartButton(): Boolean = isShowBackButton || isShowDismissButton

    companion object {
        /**
         * Gson throws JsonSyntaxException on malformed JSON.
         */
        fun create(jsonObject: String): JavaScriptParams =
                Gson().fromJson(jsonObject, JavaScriptParams::class.java)
    }
}
