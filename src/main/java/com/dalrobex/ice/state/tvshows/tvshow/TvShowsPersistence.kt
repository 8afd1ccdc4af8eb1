/*
 * A single shared in-memory store holding TvShow values.
 */
package com.dalrobex.ice.state.tvshows.tvshow

import com.dalrobex.ice.utils.persistence.InMemoryPersistence

object TvShowsPersistence: InMemoryPersistence<TvShow>()
