/*
 * Parcelable request holding one URI; Gson encodes it as {"uri":"..."}.
 */
package com.dalrobex.service.driven

import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestUrlParameter(val uri: String) : RequestParameters
