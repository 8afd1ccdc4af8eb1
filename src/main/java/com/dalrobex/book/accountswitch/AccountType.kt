package com.dalrobex.book.accountswitch

/**
 * This enum will be used for selected account in the account switch fragment
 */
enum class AccountType {
    SKYWARDS,
    FAMILY,
    BUSINESS;

    /**
     * Each check is plain equality with one constant.
     */
    fun isSkywards() = this == SKYWARDS
    fun isFamily() = this == FAMILY
    fun isBusiness() = this == BUSINESS

}
