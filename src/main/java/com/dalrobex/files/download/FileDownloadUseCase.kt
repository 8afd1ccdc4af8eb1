/*
 * Passes a download request to the repository, with the arguments reordered so the destination
 * file comes first, and returns the repository's Single of the file.
 */
package com.dalrobex.files.download

import com.dalrobex.internal.data.repository.files.FileDownloadRepository
import io.reactivex.Single
import java.io.File

class FileDownloadUseCase(
    private val fileDownloadRepository: FileDownloadRepository
) {
    fun download(downloadUri: String, destinationFile: File): Single<File> {
        return fileDownloadRepository.download(destinationFile, downloadUri)
    }
}
