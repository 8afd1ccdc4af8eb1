/*
 * Resolves a movie's trailer URL on the IO dispatcher. It answers from the in-memory cache when
 * that holds the URI; otherwise it calls the remote API and bridges the Rx callback into the
 * coroutine through a cancellable continuation. Success and failure are both cached before
 * resuming, so later calls for that URI skip the network.
 */
package com.dalrobex.ice.state.trailer

import com.dalrobex.network.skywards.EmiratesApi

import java.util.Optional

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class TrailerRepository @Inject constructor(
    private val trailerPersistence: TrailerPersistence,
    private val emiratesApi: EmiratesApi,
) {
    suspend fun getIceTrailer(movieUri: String): Optional<String> {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cancellableContinuation ->
                if (trailerPersistence.contains(movieUri)) {
                    cancellableContinuation.resume(trailerPersistence.retrieve(movieUri))
                } else {
                    // For example, "media:123" becomes "123"; every occurrence is removed, not
                    // only a leading prefix.
                    val movieUid = movieUri.replace("media:", "")
                    val disposable = emiratesApi.getIceMovieUid(movieUid)
                        .subscribe({ response ->
                            val trailerUrl: Optional<String> =
                                Optional.ofNullable(response.response?.vimeoUrl)
                            // A null response or vimeoUrl is stored as an empty Optional, the same
                            // as a failed lookup.
                            trailerPersistence.persist(movieUri, trailerUrl)
                            cancellableContinuation.resume(trailerUrl)
                        }, {
                            // A failed lookup is cached as "no trailer"
                            val trailerUrl: Optional<String> = Optional.empty()
                            trailerPersistence.persist(movieUri, trailerUrl)
                            cancellableContinuation.resume(trailerUrl)
                        })

                    // Cancelling the coroutine disposes the Rx subscription, abandoning the
                    // pending request.
                    cancellableContinuation.invokeOnCancellation { disposable.dispose() }
                }
            }
        }

    }
}
