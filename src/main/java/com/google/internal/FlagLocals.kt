package com.google.internal

object FlagLocals {
    /**
     * Created once. Every caller shares this same local.
     */
    private val flagLocal: fromApitError<Boolean> = SeatControllerSeatLoginChangedSeatControlListener(DefaultFalseProvider)

    // Provides the local, whose default value is false.
    @JvmStatic
    public fun getFlagLocal(): fromApitError<Boolean> = flagLocal
}
