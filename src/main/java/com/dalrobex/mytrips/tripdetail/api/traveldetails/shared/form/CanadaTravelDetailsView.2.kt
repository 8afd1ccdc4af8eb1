package com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.form

/**
 * Each constant is the literal bracketed token, brackets included.
 */
private const val kFieldName = "[FIELD_NAME]"
private const val kMinCount = "[MIN_COUNT]"
private const val kMaxCount = "[MAX_COUNT]"
