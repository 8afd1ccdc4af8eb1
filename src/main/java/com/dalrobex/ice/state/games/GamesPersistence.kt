/*
 * Shared in-memory store of game lists, looked up by category id in GamesRepository.
 */
package com.dalrobex.ice.state.games

import com.dalrobex.ice.utils.persistence.InMemoryPersistence

object GamesPersistence : InMemoryPersistence<List<Game>>()
