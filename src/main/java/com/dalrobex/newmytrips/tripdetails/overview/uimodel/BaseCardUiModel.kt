/*
 * Abstract base for list cards that have a title, an optional subtitle and Cta, and a mutable
 * enabled flag.
 */
package com.dalrobex.newmytrips.tripdetails.overview.uimodel

import com.dalrobex.base.model.Cta
import com.dalrobex.newmytrips.tripdetails.model.BaseListItem

abstract class BaseCardUiModel : BaseListItem {

    abstract val title: String

    abstract val subtitle: String?

    abstract val cta: Cta?


    abstract var isEnabled: Boolean
}
