/*
 * A single shared in-memory store whose values are lists of strings.
 */
package com.dalrobex.ice.state.tvshows.tvshow

import com.dalrobex.ice.utils.persistence.InMemoryPersistence

object TvShowToEpisodePersistence: InMemoryPersistence<List<String>>()
