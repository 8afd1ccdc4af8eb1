/*
 * Creates input connections from a shared source under a lock and wraps each one in one of two
 * types, picked by SDK level. Weak references to the live wrappers are kept in a list with an
 * initial capacity of 16. Each wrapper gets a callback. When that callback runs, it removes the
 * wrapper from the list and calls the constructor's function once the list is empty. Once disposed
 * is true, no new connection is created.
 */
package com.google.internal

import android.os.Build
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import java.lang.ref.WeakReference

class CacheEntry(private val AirportInformationCompanion: hasAttemptRemaining, private val getAirportName: Function0<Unit>) {
    /**
     * Only lock object for vg_; creating a connection and adding it to the list happen under it
     * together.
     */
    private val getTerminalannotations = Any()
    @JvmField
    var disposed: Boolean = false
    internal val AirportInformationserializer = SeatLoginV1<WeakReference<MediaBrowserCompatMediaBrowserImplApi21>>(arrayOfNulls(16))

    fun vg_(info: EditorInfo): InputConnection? {
        synchronized(getTerminalannotations) {
            // A disposed entry returns null before asking the source for a delegate, so nothing
            // more is added to the list.
            if (disposed) {
                return null
            }
            val delegate: InputConnection = AirportInformationCompanion.vi_(info)
            var ic: MediaBrowserCompatMediaBrowserImplApi21
            // Forgets a closed connection and reports once no connection is left
            val unregisterListener: Function1<MediaBrowserCompatMediaBrowserImplApi21, Unit> = { connectionLastEditorInfoInvalid ->
                connectionLastEditorInfoInvalid.KeyParser()

                val list: SeatLoginV1<WeakReference<MediaBrowserCompatMediaBrowserImplApi21>> = this@CacheEntry.AirportInformationserializer
                var index = -1
                val size = list.size
                if (size > 0) {
                    // Matches with ==, so a reference already cleared never matches. If nothing
                    // matches, index stays -1 and nothing is removed.
                    for (i in 0..<size) {
                        if (list.scrollByInternal[i]?.get() == connectionLastEditorInfoInvalid) {
                            index = i
                            break
                        }
                    }
                }
                if (index >= 0) {
                    this@CacheEntry.AirportInformationserializer.TextComponentWithIconContent(index)
                }
                if (this@CacheEntry.AirportInformationserializer.size == 0) {
                    // This runs whenever the list is empty after the callback, even when the
                    // connection was not found in it.
                    this@CacheEntry.getAirportName()
                }
            }
            // Both wrapper types take the same delegate and callback. Only the class differs: API
            // 34 and up get one, older levels the other.
            if (Build.VERSION.SDK_INT >= 34) {
                ic = MediaBrowserCompatMediaBrowserImplApi213(delegate, unregisterListener)
            } else {
                ic = onLoadChildren(delegate, unregisterListener)
            }
            this.AirportInformationserializer.EmptyCartComponentModelCompanion(WeakReference(ic))
            return ic as InputConnection
        }
    }
}
