/*
 * One shared in-memory store of category id lists, one list per root key.
 */
package com.dalrobex.ice.state.categories

import com.dalrobex.ice.utils.persistence.InMemoryPersistence

object RootCategoryPersistence : InMemoryPersistence<List<String>>()
