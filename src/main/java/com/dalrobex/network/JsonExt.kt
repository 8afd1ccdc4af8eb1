/*
 * Builds a Retrofit converter factory that reads and writes bodies with the given kotlinx Json as
 * application/json.
 */
package com.dalrobex.network

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter

fun createFactory(json: Json): Converter.Factory =
    json.asConverterFactory("application/json".toMediaType())
