/*
 * A single shared in-memory cache from movie URIs to trailer URLs, empty meaning none.
 */
package com.dalrobex.ice.state.trailer

import com.dalrobex.ice.utils.persistence.InMemoryPersistence

import java.util.Optional

object TrailerPersistence: InMemoryPersistence<Optional<String>>()
