/*
 * Wraps clearing all language content in a Completable; defer runs the clear only on subscription,
 * and again on each subscription.
 */
package com.dalrobex.translation.usecases

import com.dalrobex.more.language.repository.LanguageContentStore

import io.reactivex.Completable

import javax.inject.Inject

class ClearAllTridionContentUseCase @Inject constructor(private val languageContentStore: LanguageContentStore) {
    fun execute(): Completable {
        return Completable.defer {
            languageContentStore.clearAllContents()
            Completable.complete()
        }
    }
}
