/*
 * Stand-in for the monitoring agent (not served by any registry): random hexadecimal ids.
 */
package com.dynatrace.agent.util

import java.security.SecureRandom

object HexGenerator {
    private val random = SecureRandom()

    fun generateRandomHex(length: Int): String {
        val builder = StringBuilder(length)
        repeat(length) { builder.append(Character.forDigit(random.nextInt(16), 16)) }
        return builder.toString()
    }
}
