/*
 * Enumerates profile types; every type except SR counts as a business rewards member.
 */
package com.dalrobex.base.model

enum class ProfileType(val isBusinessRewardsMember: Boolean) {
    ADM(true),
    BRSRADM(true),
    BRSREMP(true),
    EMP(true),
    SR(false);

    fun isAdmin(): Boolean {
        return this == ADM || this == BRSRADM
    }

    /**
     * The admin and employee sets do not overlap, and SR belongs to neither.
     */
    fun isEmployee(): Boolean {
        return this == BRSREMP || this == EMP
    }
}
