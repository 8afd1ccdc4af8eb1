/*
 * Declares a factory that builds typed ISimpleStorage instances from a request ID and class, plus
 * shared entity-name constants.
 */
package com.dalrobex.storage

/**
 * Simple storage factory interface
 */

interface ISimpleStorageFactory {
    /**
     * The Class token carries T at runtime, since generic type arguments are erased.
     */
    fun <T : Any> create(requestID: String, tClass: Class<T>): ISimpleStorage<T>

    companion object{
        const val skywardsEntityName = "skywardsMetaData.json"
        const val tripsEntityName = "tripsMetaData.json"
        const val flyEntityName = "flyMetaData.json"
        const val lastUpdateEntityName = "LastUpdatedTimeStamp"
    }
}
