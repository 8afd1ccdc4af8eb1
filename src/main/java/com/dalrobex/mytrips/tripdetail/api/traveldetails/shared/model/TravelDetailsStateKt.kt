/*
 * Extensions that clear a Canada state's fields. Every field value, including OnRecord ones,
 * becomes an empty Number, and the CtnEnabled or CtnDisabled shape is kept. @file:JvmName fixes
 * the Java class name.
 */
@file:JvmName("TravelDetailsStateKt")

package com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model

/**
 * Copies the state, so the title, picker items and flags stay the same and only the fields change.
 */
val TravelDetailsState.Loaded.Canada.notOnFile: TravelDetailsState.Loaded.Canada
  get() = this.copy(
    fields = fields.notOnFile
  )

val TravelDetailsState.Loaded.Canada.Fields.notOnFile: TravelDetailsState.Loaded.Canada.Fields
  get() = when (this) {
    is TravelDetailsState.Loaded.Canada.Fields.CtnEnabled -> TravelDetailsState.Loaded.Canada.Fields.CtnEnabled(
      prc = TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number(""),
      prcIssuingCountryCode = TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number(""),
      ctn = TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number("")
    )
    is TravelDetailsState.Loaded.Canada.Fields.CtnDisabled -> TravelDetailsState.Loaded.Canada.Fields.CtnDisabled(
      prc = TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number(""),
      prcIssuingCountryCode = TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number("")
    )
  }
