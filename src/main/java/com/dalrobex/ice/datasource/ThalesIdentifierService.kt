package com.dalrobex.ice.datasource

import javax.inject.Inject

class ThalesIdentifierService @Inject constructor() {
    // Does nothing; the callback is never invoked.
    fun identifyService(onNetworkChange: (Boolean) -> Unit) {
    }
}
