package com.dalrobex.base.repository

import com.dalrobex.base.model.Passport
import io.reactivex.Single

interface SkywardsPassports {

    /**
     * Load passports from network and cache them immediately
     */
    fun passports(): Single<List<Passport>>

    /**
     * The Result can succeed with a null Passport, so callers handle both failure and absence.
     */
    fun getPassport(passportNumber: String): Single<Result<Passport?>>

    /**
     * Clear all skywards caches
     */
    fun clearSkywardsCache()

    fun isBiometricRegistered(): Single<Boolean>
}
