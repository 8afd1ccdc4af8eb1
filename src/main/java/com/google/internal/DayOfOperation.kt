/*
 * Defines a single-method interceptor: intercept receives a chain that exposes the current request
 * and whose getDescriptor turns a request into a getActualannotations, and both calls may throw
 * IOException.
 */
package com.google.internal

import java.io.IOException

fun interface DayOfOperation {

    @Throws(IOException::class)
    fun intercept(chain: deserialize): getActualannotations

    interface deserialize {
        @Throws(IOException::class)
        fun getDescriptor(request: DayOfOperationCompanion): getActualannotations
        fun FlightStatusNotification(): FlightStatusApi
        fun PushNotificationDatabase_Impl(): SkySurferException
        fun request(): DayOfOperationCompanion
    }
    companion object childSerializers
}
