/*
 * Success callback for an episode lookup that parses the JSON with getEpisode, caches the episode,
 * then resumes the waiting coroutine.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.tvshows.episode.Episode
import com.dalrobex.ice.state.tvshows.episode.getEpisode
import com.dalrobex.ice.utils.IFEError
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import kotlin.coroutines.resume

internal class EpisodeResponseHandler(
    private val continuation: CancellableContinuation<Result<Episode>>,
    private val episodeUri: String,
    private val source: PanasonicMediaDataSource
) : (JSONObject) -> Unit {

    override fun invoke(json: JSONObject) {
        json.getEpisode()?.also {
            // The cache key is the parsed episode's own uri, not episodeUri, and caching happens
            // before the resume.
            source.episodePersistence.persist(it.uri, it)
            continuation.resume(Result.success(it))
        } ?: run {
            continuation.resume(Result.failure(IFEError("404", "Episode associated with media uri $episodeUri not found")))
        }
    }

}
