/*
 * Models the travel-details screen as Loading, Error or a Loaded state. The Canada state carries
 * picker items and a field set, either CtnEnabled or CtnDisabled. Each field value is either a
 * Number or the OnRecord marker.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model

import com.dalrobex.userinterface.common.pickers.country.PickerData

sealed class TravelDetailsState {

  data class Loading(val loading: Boolean) : TravelDetailsState()
  data class Error(val throwable: Throwable) : TravelDetailsState()

  sealed class Loaded : TravelDetailsState() {

    abstract val title: String

    data class Canada(
      override val title: String,
      val isPermanentResident: Boolean,
      val pickerItems: List<PickerData>,
      val fields: Fields,
      val isCountriesLoaded: Boolean = false
    ) : Loaded() {

      sealed class Fields {

        sealed class FieldValue {

          /**
           * Text to show in an input: a Number's value, or empty when that value is null or the
           * field is OnRecord.
           */
          val valueOrEmpty: String
            get() = when (this) {
              is Number -> value ?: ""
              is OnRecord -> ""
            }

          data class Number(val value: String?) : FieldValue()
          object OnRecord : FieldValue()

        }

        data class CtnEnabled(
          val prc: FieldValue,
          val prcIssuingCountryCode: FieldValue,
          val ctn: FieldValue
        ) : Fields()

        data class CtnDisabled(
          val prc: FieldValue,
          val prcIssuingCountryCode: FieldValue
        ) : Fields()

      }

    }

  }

}
