/*
 * Serves image requests whose URI passes isAssetUri: the factory builds the fetcher, and fetch
 * opens the matching bundled asset as a buffered stream and returns it with a MIME type and a disk
 * data source.
 */
package com.google.internal

import android.net.Uri
import android.webkit.MimeTypeMap

import coil.decode.DataSource

import java.io.IOException

class AssetUriFetcher(
        private val uri: Uri,
        private val options: Options,
) : Fetcher {
        @Throws(IOException::class)
        override suspend fun fetch(): FetchResult {
                // The first path segment is skipped; the rest is the path inside the assets
                val path = uri.pathSegments.drop(1).joinToString("/")
                // For segments [a, images, logo.png] the opened asset is images/logo.png; open
                // throws IOException if no such asset exists.
                val source: BufferedSource = RealBufferedSource(options.context.assets.open(path).source())
                val context = options.context
                // Throws if the URI has no path segments.
                val metadata: ImageSource.Metadata = AssetMetadata(uri.lastPathSegment!!)
                val imageSource: ImageSource = SourceImageSource(source, context.safeCacheDir(), metadata)
                return SourceResult(
                        imageSource,
                        MimeTypeMap.getSingleton().getMimeTypeFromUrl(path),
                        DataSource.DISK,
                )
        }

        class Factory : Fetcher.Factory {
                override fun create(
                        data: Any,
                        options: Options,
                ): Fetcher? {
                        val uri = data as Uri
                        // Returning null lets other fetchers handle URIs that are not asset URIs.
                        if (!isAssetUri(uri)) return null
                        return AssetUriFetcher(
                                uri = uri,
                                options = options,
                        )
                }
        }
}
