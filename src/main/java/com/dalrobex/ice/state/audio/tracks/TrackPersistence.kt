/*
 * A single app-wide in-memory track store, which TrackRepository queries by track URI.
 */
package com.dalrobex.ice.state.audio.tracks

import com.dalrobex.ice.utils.persistence.InMemoryPersistence

object TrackPersistence : InMemoryPersistence<Track>()
