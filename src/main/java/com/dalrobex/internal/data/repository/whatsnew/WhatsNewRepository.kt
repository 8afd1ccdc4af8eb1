/*
 * Serves the cards as an RxJava Single. defer rebuilds the list on each subscription, not when the
 * method is called.
 */
package com.dalrobex.internal.data.repository.whatsnew

import io.reactivex.Single
import javax.inject.Inject

class WhatsNewRepository @Inject constructor() {
    fun retrieveAllNews(): Single<List<WhatsNewItem>> =
        Single.defer {
            Single.just(WhatsNewItemsGenerator.generateWhatsNewItemsList())
        }
}
