package com.dalrobex.panasonicwrapper.services

/**
 * Callback for seat pairing that receives pairing status codes and rejections of an initiated
 * pair.
 */
interface OnSeatPairingListener {
    fun onPairStatusChanged(code:Int)
    fun onSeatPairingInitiatePairRejected()
}
