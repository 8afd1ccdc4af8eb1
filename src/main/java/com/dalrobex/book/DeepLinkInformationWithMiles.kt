/*
 * Adds a use-miles flag to the tab deep-link payload; stays Parcelable.
 */
package com.dalrobex.book

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLinkInformationWithMiles(
    override val tab: DeepLinkInformation.Tab?,
    val useMiles: Boolean
) : DeepLinkInformation(tab), Parcelable
