package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx decoding of PaxResponse does not fail on missing keys.
 * java.io.Serializable also lets the same object go through Java object serialization.
 */
@Serializable
data class PaxResponse(
		private var pnt: String? = null,
		private var scd: Int? = null,
		private var scl: String? = null,
		private var pnr: String? = null,
		private var ctm: Int? = null,
		private var frm: String? = null, //From
		private var Rec: Rec? = null,
		private var sta: Int? = null,
		private val emart: String? = null//Emart=D
) : java.io.Serializable {
	companion object {

	}
	@Serializable
	data class Rec(
			private var status: String? = null,
			private var Flt: Flt? = null
	) : java.io.Serializable {
		companion object {

		}
		/**
		 * brd, cls, dst, fnr, sda, sdd, scheduledTimeArrival, scheduledTimeDeparture and
		 * flightLoadAvailable have no defaults, so a payload lacking any of them makes decoding
		 * throw and fails the whole PaxResponse.
		 */
		@Serializable
		data class Flt(
				private var atn: String? = null,
				@JvmField val brd: String,
				private var btm: Int? = null,
				private var cls: String,
				private var cna: String? = null,
				private var dst: String,
				private var dtn: String? = null,
				private var equ: String? = null,
				@JvmField val fnr: String,
				private var ftm: Int? = null,
				var gat: String? = null,
				var ifs: String? = null,
				var ltm: Int? = null,
				var mls: String? = null,
				@JvmField val sda: String,
				@JvmField val sdd: String,
				var sta: Int? = null,
				var std: Int? = null,
				var stp: Int? = null,
				var txt: String? = null,
				private var fst: String? = null,
				private var fli: String? = null,
				@JvmField var scheduledTimeArrival: String,
				var scheduledTimeDeparture: String,
				@JvmField var flightLoadAvailable: Boolean
		) : java.io.Serializable {
			companion object{

			}

			/**
			 * Hand-written list of every constructor field, including private ones, so it must be
			 * updated whenever a field is added.
			 */
			override fun toString(): String {
				return "Flt(atn=$atn, brd=$brd, btm=$btm, cls=$cls, cna=$cna, dst=$dst, dtn=$dtn, equ=$equ, fnr=$fnr, ftm=$ftm, gat=$gat, ifs=$ifs, ltm=$ltm, mls=$mls, sda=$sda, sdd=$sdd, sta=$sta, std=$std, stp=$stp, txt=$txt, fst=$fst, fli=$fli, scheduledTimeArrival=$scheduledTimeArrival, scheduledTimeDeparture=$scheduledTimeDeparture, flightLoadAvailable=$flightLoadAvailable)"
			}
		}
	}
}
