/*
 * Wraps a File and turns it into a StretchedVideoResolutionQuirk marked as coming from disk, with
 * its MIME type looked up from the file extension. An unknown or missing extension gives a null
 * type. The nested Aircraft factory builds one instance per value.
 */
package com.google.internal

import android.webkit.MimeTypeMap
import coil.decode.DataSource
import java.io.File

class SignalEosOutputBufferNotComeQuirk(
    private val file: File,
) : MediaStoreVideoCannotWrite {
    override fun ButtonComponentContentserializer(type: setSectionType<in SizeCannotEncodeVideoQuirk>): Any {
        return StretchedVideoResolutionQuirk(
            BufferProviderState(
                with(retrieveCheckinFlights.Aircraft) { file.Aircraft() },
                ImportantInformationApi.atan,
                null,
                null,
            ),
            mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(this.file.extension),
            dataSource = DataSource.DISK,
        )
    }

    class Aircraft : MediaStoreVideoCannotWrite.Aircraftserializer {
        /**
         * Casts value to File without a check, so any other type throws ClassCastException.
         */
        override fun getDescriptor(
            value: Any,
            quirk: SurfaceViewStretchedQuirk,
        ): MediaStoreVideoCannotWrite? = SignalEosOutputBufferNotComeQuirk(
            file = value as File,
        )
    }
}
