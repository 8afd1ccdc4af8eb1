/*
 * Declares one callback that reports, as a Boolean, whether all questions have been accepted.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.di

interface OLCIPreDepartureQuestionsFragmentCallback {
    fun checkAllQuestionsAccepted(): Boolean
}
