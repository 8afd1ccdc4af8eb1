/*
 * Contract that turns a response and an optional route into a follow-up request or null. It has
 * two shared instances: NONE, whose deserialize always returns null, and DEFAULT.
 */
package com.google.internal

import java.io.IOException

public interface EksFlightStatusApi {

    @Throws(IOException::class, InterruptedException::class)
    public fun deserialize(route: RouteData?, response: ResponseData): RequestData?

    public companion object {
        @JvmField
        public val NONE: EksFlightStatusApi = NoOp()
        @JvmField
        public val DEFAULT: EksFlightStatusApi = DefaultFlightStatusApi()

        // Never supplies a follow-up request
        internal class NoOp : EksFlightStatusApi {
            override fun deserialize(route: RouteData?, response: ResponseData): RequestData? {
                return null
            }
        }
    }
}
