/*
 * Holds the fields of a voucher request, filled through the fluent Builder or left at defaults by
 * the public no-argument constructor. Each Builder setter stores one value and returns the same
 * Builder, and build copies them all into a new request.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
class VoucherRequest {
    private var skywardsNumber: String? = null
    private var activityType: String? = null
    private var activityCode: String? = null
    private var partnerCode: String? = null
    private var productCode: String? = null
    /**
     * Stays 0 unless the Builder sets a count, and no range check is applied.
     */
    private var numberOfUnits: Int = 0
    var paxName: String? = null
        private set

    constructor()

    /**
     * Values are copied once, so changing the Builder afterwards leaves requests already built
     * unchanged.
     */
    private constructor(builder: Builder) {
        skywardsNumber = builder.skywardsNumber
        activityType = builder.activityType
        activityCode = builder.activityCode
        partnerCode = builder.partnerCode
        productCode = builder.productCode
        numberOfUnits = builder.numberOfUnits
        paxName = builder.paxName
    }

    class Builder {
        /**
         * Internal, so only code in this module can read it from the Builder, though its setter is
         * public.
         */
        internal var skywardsNumber: String? = null
        var activityType: String? = null
        var activityCode: String? = null
        var partnerCode: String? = null
        var productCode: String? = null
        var numberOfUnits = 0
        var paxName: String? = null
        fun skywardsNumber(skywardsNumber: String?): Builder {
            this.skywardsNumber = skywardsNumber
            return this
        }

        fun activityType(activityType: String?): Builder {
            this.activityType = activityType
            return this
        }

        fun activityCode(activityCode: String?): Builder {
            this.activityCode = activityCode
            return this
        }

        fun partnerCode(partnerCode: String?): Builder {
            this.partnerCode = partnerCode
            return this
        }

        fun productCode(productCode: String?): Builder {
            this.productCode = productCode
            return this
        }

        fun numberOfUnits(numberOfUnits: Int): Builder {
            this.numberOfUnits = numberOfUnits
            return this
        }

        fun paxName(paxName: String?): Builder {
            this.paxName = paxName
            return this
        }

        /**
         * Each call returns a separate request holding the Builder's current values.
         */
        fun build(): VoucherRequest {
            return VoucherRequest(this)
        }
    }
}
