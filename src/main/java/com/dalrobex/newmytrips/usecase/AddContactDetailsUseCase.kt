/*
 * Functional contract that submits an email for the given pnr and last name, reporting completion
 * or failure through a Completable.
 */
package com.dalrobex.newmytrips.usecase

import io.reactivex.Completable

fun interface AddContactDetailsUseCase {
    fun addContactDetails(pnr: String, lastName: String, email: String): Completable
}
