/*
 * Leaves the OkHttp builder untouched and hands the same instance back for further chaining.
 */
package com.dalrobex.network

import android.content.Context
import okhttp3.OkHttpClient

class ChuckerInterceptorProviderImpl(private val context: Context) : ChuckerInterceptorProvider {

  override fun add(builder: OkHttpClient.Builder): OkHttpClient.Builder {
    return builder
  }
}
