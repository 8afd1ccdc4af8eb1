package com.google.internal

interface ProfileCallbacks {
    fun initializeBoxever(): BoxeverHandle
    /**
     * Accepts any BoxEvent subtype, such as PassengerProfile.
     */
    fun sendEvent(boxEvent: BoxEvent)
    fun callGetBrowserId(): PendingResult<String>
}
