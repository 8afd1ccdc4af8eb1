/*
 * Wraps one server Alert so it can be an entry in the trip-details list.
 */
package com.dalrobex.newmytrips.tripdetails.model

import com.dalrobex.network.services.mytrips.servermodel.Alert

data class AlertItem(val alert: Alert) : BaseListItem
