/*
 * Single shared in-memory store of albums, which AlbumRepository looks up by URI.
 */
package com.dalrobex.ice.state.audio.albums

import com.dalrobex.ice.utils.persistence.InMemoryPersistence

object AlbumPersistence : InMemoryPersistence<Album>()
