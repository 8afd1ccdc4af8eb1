/*
 * One shared in-memory store of Category values, declared as a Kotlin object.
 */
package com.dalrobex.ice.state.categories

import com.dalrobex.ice.utils.persistence.InMemoryPersistence

object CategoryPersistence : InMemoryPersistence<Category>()
