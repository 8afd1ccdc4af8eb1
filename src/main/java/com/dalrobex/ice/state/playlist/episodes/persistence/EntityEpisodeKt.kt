/*
 * Builds an episode row from an episode uri and its show's uri.
 */
@file:JvmName("EntityEpisodeKt")

package com.dalrobex.ice.state.playlist.episodes.persistence

fun toNewEpisode(episodeUri: String, tvShowUri: String) = EntityEpisode(episodeUri, tvShowUri)
