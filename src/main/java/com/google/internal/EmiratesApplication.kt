/*
 * Closed set of events: a favorite toggle or a click, each carrying a uri, or None.
 */
package com.google.internal

public sealed class EmiratesApplication {

    public data class OnFavoriteToggled(@JvmField val uri: String) : EmiratesApplication()

    public object None : EmiratesApplication()

    public data class OnClick(@JvmField val uri: String) : EmiratesApplication()
}
