/*
 * List item wrapping one dynamic card taken from the server trip metadata.
 */
package com.dalrobex.newmytrips.tripdetails.model

import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData

data class DynamicCardListItem(val dynamicCard: TripsMetaData.DynamicCard) : BaseListItem
