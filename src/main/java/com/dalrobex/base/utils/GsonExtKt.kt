/*
 * Reified Gson parse that keeps the full generic type through an anonymous TypeToken.
 */
@file:JvmName("GsonExtKt")

package com.dalrobex.base.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T : Any> Gson.fromJson(json: String): T =
    fromJson(json, (object : TypeToken<T>() {}).type)
