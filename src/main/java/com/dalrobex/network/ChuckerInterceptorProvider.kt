/*
 * Contract for adjusting an OkHttpClient.Builder and returning a builder so configuration can
 * continue.
 */
package com.dalrobex.network

import okhttp3.OkHttpClient

interface ChuckerInterceptorProvider {

  fun add(builder: OkHttpClient.Builder): OkHttpClient.Builder
}
