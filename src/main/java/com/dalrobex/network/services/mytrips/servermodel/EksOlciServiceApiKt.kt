/*
 * Declares file-private path prefixes for the v1 and v2 olci endpoints.
 */
@file:JvmName("EksOlciServiceApiKt")

package com.dalrobex.network.services.mytrips.servermodel

private const val OLCI_URI = "olci/v1"

private const val OLCI_URI_V2 = "olci/v2"
