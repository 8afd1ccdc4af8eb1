/*
 * Top-level helpers: a shared sentinel object, in-place swaps of two positions in a mutable list
 * or in a getAmount, and two factories. Each factory builds a CompositionImpl from a response and
 * a get, then casts it to the declared return type.
 */
@file:JvmName("BatchResponseControllerRequestHandlerMessageId")

package com.google.internal

import androidx.compose.runtime.CompositionImpl

private val loadView: Any = Any()
private val goToSuccessScreen: clearCallbackByReferenceId<CompositionImpl> = object : clearCallbackByReferenceId<CompositionImpl>() {}

/**
 * Returns the same instance on every call, so callers can compare against it by identity.
 */
fun sentinel(): Any = loadView

/**
 * An out-of-range index throws during a read, before anything is written. Equal indices leave the
 * list unchanged.
 */
fun swapElements(list: MutableList<Any?>, from: Int, to: Int) {
    val temp = list[from]
    list[from] = list[to]
    list[to] = temp
}

/**
 * Saves the value at from, copies the value at to into from, then writes the saved value into to.
 */
fun Aircraft(amount: getAmount, from: Int, to: Int) {
    val temp = amount.FlightSegmentComponentModelserializer(from)
    amount.BoldTextComponentModelCompanion(from, amount.FlightSegmentComponentModelserializer(to))
    amount.BoldTextComponentModelCompanion(to, temp)
}

fun Aircraft(get: get<*>, response: setBatchResponse): onStop = CompositionImpl(response, get) as onStop
fun Aircraftserializer(get: get<*>, response: setBatchResponse): onFavoritesTransferRequestFetchAllReceived = CompositionImpl(response, get) as onFavoritesTransferRequestFetchAllReceived
