/*
 * One shared in-memory store of episodes, queried by episode URI.
 */
package com.dalrobex.ice.state.tvshows.episode

import com.dalrobex.ice.utils.persistence.InMemoryPersistence

object EpisodePersistence : InMemoryPersistence<Episode>()
