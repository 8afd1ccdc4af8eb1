package com.dalrobex.base.swrve

/**
 * Interface of proxy provide the Swrve userId
 */
interface SwrveUserIdProvider {
    /**
     * Gets the userId for Swrve
     *
     * @return the string value to userId same as the value pushed while calling the
     * Swrve.userUpdate method
     */
    fun getUserId(): String
}
