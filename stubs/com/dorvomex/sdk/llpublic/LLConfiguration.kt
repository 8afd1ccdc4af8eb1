/*
 * Stand-in for the indoor-map SDK's configuration (the SDK is served by no registry): one shared
 * instance holding the application context and the account id the app sets at start.
 */
package com.dorvomex.sdk.llpublic

import android.content.Context

class LLConfiguration private constructor() {
    var applicationContext: Context? = null
    var accountID: String? = null

    companion object {
        private val singleton = LLConfiguration()

        fun getSingleton(): LLConfiguration = singleton
    }
}
