/*
 * Downloads a URL through FileDownloadApi, copies the body stream into the given file (overwriting
 * it) and emits that same file; use closes both streams even when the copy fails.
 */
package com.dalrobex.internal.data.repository.files

import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream

class FileDownloadRepository(
    private val fileDownloadApi: FileDownloadApi
) {

    fun download(destinationFile: File, downloadUri: String): Single<File> {
        return fileDownloadApi
            .download(downloadUri)
            .map {
                it.byteStream().use { input ->
                    FileOutputStream(destinationFile).use { output ->
                        input.copyTo(output)
                    }
                }

                destinationFile
            }
    }
}
