/*
 * Callback interface that receives the URL string of a clicked hyperlink.
 */
package com.dalrobex.userinterface.extensions

interface HyperLinkClickListener {
    fun onHyperLinkClicked(urlString: String)
}
