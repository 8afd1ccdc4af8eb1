package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * Both kotlinx and java.io serialization are supported, so each nested class here also implements
 * java.io.Serializable.
 */
@Serializable
class PaxResponse(private var prcIssuanceCountries: List<IssuanceCountry>) : java.io.Serializable {
    /**
     * Because of the array fields, the generated equals and hashCode compare array references, not
     * array contents.
     */
    @Serializable
    data class Rec(var flt: Flt,
                   var pax: Array<Pax>,
                   var pnr: String,
                   var out: Out) : java.io.Serializable {

        @Serializable
        data class Out(var flt: Array<Flt>) : java.io.Serializable

        /**
         * When a field is missing from the decoded payload, its default is used: paxIndex becomes
         * -1 and type becomes "ADULT".
         */
        @Serializable
        class Pax(private var paxIndex: Int = -1,
                  private var agt: String? = null,
                  var cki: String,
                  var cls: String,
                  var etk: String,
                  var fnm: String,
                  private var fqt: String? = null,
                  var inf: Infant? = null,
                  var lastName: String,
                  private var pde: Int? = null,
                  private var pri: String? = null,
                  var ref: Int? = null,
                  var sea: String,
                  var title: String,
                  var firstName: String,
                  var apd: Apd? = null,
                  var staffSubloadPriority: Array<Ranks>? = null,
                  var skywardsNumber: String? = null,
                  var type: String = "ADULT",
                  var subloadQuestionsAnswered: String? = "",
                  val isCanadaSector: Boolean = false,
                  val isUSSector: Boolean = false,
                  val isCanadaCtnRequired: Boolean = false,
                  private val prcIssuanceCountries: List<IssuanceCountry> = emptyList(),
                  val hasCodeShare: Boolean = false) : java.io.Serializable {

            /**
             * Null when ref is null; a ref of 12 gives "12".
             */
            val paxRef: String? get() = ref?.toString()
        }
    }

}
