/*
 * Input-data keys OfflineDiningMenuWorker reads to get pnr and last name.
 */
package com.dalrobex.precaching.workers

const val KEY_PNR = "pnr"

const val KEY_LASTNAME = "lastName"
