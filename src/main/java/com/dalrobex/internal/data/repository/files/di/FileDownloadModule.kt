/*
 * Dagger module that builds a new FileDownloadRepository for each injection, backed by a
 * FileDownloadApi made by the injected network layer's file-download factory method with the
 * argument 10.
 */
package com.dalrobex.internal.data.repository.files.di

import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.internal.data.repository.files.FileDownloadApi
import com.dalrobex.internal.data.repository.files.FileDownloadRepository
import dagger.Module
import dagger.Provides

@Module
class FileDownloadModule {

    @Provides
    fun providesFileDownloadRepository(emiratesNetworkLayer: IEmiratesNetworkLayer): FileDownloadRepository {
        return FileDownloadRepository(
            emiratesNetworkLayer.createApiServiceForFileDownload(FileDownloadApi::class.java, 10))
    }
}
