package com.dalrobex.network.mytrips.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Java serialization also needs every nested field type to implement java.io.Serializable.
 */
@Serializable
class AuxillaryFeature : java.io.Serializable {

    /**
     * No field is nullable or has a default, so decoding fails when a key is missing or null.
     */
    @Serializable
    data class EditSeat(@SerialName(value = "eligible")
              var eligible: Boolean,
              @SerialName(value = "reasonCode")
              var reasonCode: String,
                        ) : java.io.Serializable

    @Serializable
    data class EmailCashUpgrade(@SerialName(value = "eligible")
         var eligible: Boolean,
         @SerialName(value = "reasonCode")
         var reasonCode: String,
                               ) : java.io.Serializable

    @Serializable
    data class EmailMilesUpgrade(@SerialName(value = "eligible")
         var eligible: Boolean,
         @SerialName(value = "reasonCode")
         var reasonCode: String,
                                ) : java.io.Serializable

    /**
     * The JSON key "excessBaggaged" differs from the property name, so keep the SerialName
     * matching the payload.
     */
    @Serializable
    data class ExcessBaggage(@SerialName(value = "excessBaggaged")
                           var excessBaggage: ExcessBaggaged,
                           @SerialName(value = "couponDetail")
                           var couponDetail: CouponDetail,
                      ) : java.io.Serializable

}
