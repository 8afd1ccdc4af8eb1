package com.dalrobex.network.mytrips.models

import java.util.Arrays
import kotlinx.serialization.Serializable

@Serializable
class AuxillaryFeature : java.io.Serializable {

    @Serializable
    data class ExcessBaggage(
        var excessBaggage: ExcessBaggaged,
        var couponDetail: CouponDetail
    ) : java.io.Serializable {

        @Serializable
        data class CouponDetail(var coupon: Array<Coupon>) : java.io.Serializable {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is CouponDetail) return false

                // The coupon array is compared by reference, not by content.
                if (coupon != other.coupon) return false

                return true
            }

            override fun hashCode(): Int {
                // Equal instances share one array, so this content hash agrees with equals. Coupon
                // has no equals of its own, so each element adds its identity hash.
                return Arrays.hashCode(coupon)
            }

            @Serializable
            class Coupon (
                var segmentNumber: Int,
                var couponNumber: String,
                var couponEticketNumber: String,
                var origin: String,
                var destination: String
            ) : java.io.Serializable
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExcessBaggage) return false

            if (excessBaggage != other.excessBaggage) return false
            if (couponDetail != other.couponDetail) return false

            return true
        }

        override fun hashCode(): Int {
            var result = excessBaggage.hashCode()
            // Multiplying by 31 makes the result depend on field order, so swapping the two field
            // hashes gives a different value.
            result = 31 * result + couponDetail.hashCode()
            return result
        }

        override fun toString(): String {
            return "ExcessBaggage(excessBaggage=$excessBaggage, couponDetail=$couponDetail)"
        }

        companion object
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var excessBaggage: ExcessBaggage

}
