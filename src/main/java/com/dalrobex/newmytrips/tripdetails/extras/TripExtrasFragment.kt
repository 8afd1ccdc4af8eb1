package com.dalrobex.newmytrips.tripdetails.extras

/**
 * File-private name of the query parameter read as the URL.
 */
private const val QUERY_PARAM_URL_KEY = "url"
