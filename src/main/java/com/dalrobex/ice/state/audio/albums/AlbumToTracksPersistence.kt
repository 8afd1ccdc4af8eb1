/*
 * Single shared in-memory store whose entries are lists of strings.
 */
package com.dalrobex.ice.state.audio.albums

import com.dalrobex.ice.utils.persistence.InMemoryPersistence

object AlbumToTracksPersistence : InMemoryPersistence<List<String>>()
