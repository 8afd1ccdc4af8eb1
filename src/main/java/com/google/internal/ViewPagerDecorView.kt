/*
 * Fetches remote media by handing each lookup to the injected mediaDataSource and returning its
 * Result directly.
 */
package com.google.internal

import com.dalrobex.ice.state.remote.data.RemoteMedia

import javax.inject.Inject

class ViewPagerDecorView @Inject constructor(
    private val mediaDataSource: getTransitionProperties,
    val remoteDataSource: setStartDelay
) {

    /**
     * A null mediaId is passed through unchecked.
     */
    suspend fun getRemoteMedia(mediaId: String?): Result<RemoteMedia> = mediaDataSource.AlignmentCenter(mediaId)
}
