package com.google.internal

interface PostMessageService1 {
    /**
     * Single-method contract; both arguments are non-null Kotlin types.
     */
    fun Aircraftserializer(quirk: PreviewOrientationIncorrectQuirk, callback: CustomTabsSessionTokenMockCallback)
}
