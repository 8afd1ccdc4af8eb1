/*
 * Parcelable deep-link payload choosing a search tab, open for subclasses.
 */
package com.dalrobex.book

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class DeepLinkInformation(
    open val tab: Tab?
) : Parcelable {
    enum class Tab {
        ONE_WAY, RETURN, MULTICITY
    }
}
