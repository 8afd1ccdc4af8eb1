/*
 * Emits one node for an AircraftSection.Aircraft. After an optional skip, it reads composer state,
 * creates or reuses the node, writes captured values into it, then calls
 * bindTripOverviewServiceImpl.childSerializers between setMessageToDisplay calls built with 66 dp
 * and 16 dp. The onClick function handed to that call forwards each string, together with a
 * Context read during composition, to dismissAllowingStateLoss.Attributesserializer. Every group
 * and node opened here is closed before the normal return.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import android.content.ActivityNotFoundException
import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

internal class AircraftComposableContent(private val aircraft: AircraftSection.Aircraft) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        scopeArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val composer = composerArg as Composer
        // changedArg must be a Number; any other type, or null, throws before the skip check is
        // reached.
        val changed = (changedArg as Number).toInt()
        // Skips the body when bits 0x51 of changed equal 0x10 and getSkipping is true.
        // Either way skipToGroupEnd runs before the early return.
        if (changed and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val fullWidth = setSeatNumber.Aircraftserializer(androidx.compose.ui.Modifier.Companion)
        val callbackFlow = DpValues.of(16.0f)
        val verticalPadding = DpValues.of(0.0f)
        // This modifier, built from fullWidth with 16 dp and 0 dp, is the one passed to
        // sendRequest.Aircraft inside the replace group below.
        val modifier = RoutesFilterParcelable.deserialize(fullWidth, callbackFlow, verticalPadding)
        val modifier2 = aircraft
        val removeGroup = setFrequentFlierTier.Aircraftserializer(
            getParentMediaUriList.IFlightDataEventCallbackDefault(),
            SeatPropertyTransferV1.getDescriptor.removeGroup(),
            composer,
            0
        )
        // Both values are read before the replace group and the node open, and are later written
        // into the node by the onLoginEventFromSeat call and the apply step below.
        val fontSizeInverse = composer.compoundKeyHash
        val unboxFlow = composer.currentCompositionLocalMap
        composer.startReplaceGroup(439770924)
        val general = sendRequest.Aircraft(composer, modifier)
        composer.endReplaceGroup()
        val metadata = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
        // The applier check throws before startReusableNode, so no node is left open when it
        // fails.
        if (composer.applier !is get) {
            throw IllegalStateException("Invalid applier")
        }
        composer.startReusableNode()
        // When getInserting is true, metadata goes through Attributesserializer; otherwise
        // onVolumeChanged is called.
        if (composer.inserting) {
            // metadata is used as the node factory only on this inserting path; a reused node
            // keeps its existing instance.
            composer.createNode(metadata)
        } else {
            composer.useNode()
        }
        onLoginEventFromSeat.Aircraftserializer(
            composer,
            removeGroup,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1()
        )
        onLoginEventFromSeat.Aircraftserializer(
            composer,
            unboxFlow,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1()
        )
        val horizontalPadding = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
        // fontSizeInverse is stored and applied only when getInserting is true or the
        // remembered value differs, so repeat passes with the same value skip the update.
        if (composer.inserting || composer.rememberedValue() != fontSizeInverse) {
            composer.updateRememberedValue(fontSizeInverse)
            composer.apply(Integer.valueOf(fontSizeInverse), horizontalPadding)
        }
        onLoginEventFromSeat.Aircraftserializer(
            composer,
            general,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1()
        )
        // The Context is read once per composition and captured by onClick, so later invocations
        // use that instance; a value that is not a Context throws ClassCastException here.
        val context = composer.consume(AndroidCompositionLocals_androidKt.TextFieldDecoratorModifier()) as Context
        setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(androidx.compose.ui.Modifier.Companion, DpValues.of(66.0f)), composer)
        val onClick = object : Function1<String, Unit> {
            override fun invoke(aircraftId: String): Unit =
                boldTextComponentContentCompanion(context, aircraftId)
        }
        bindTripOverviewServiceImpl.childSerializers(modifier2.AbstractExecutionThreadService, onClick, composer, AircraftLinkDefaults.safeArrayToList)
        val callbackFlow2 = DpValues.of(16.0f)
        setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(androidx.compose.ui.Modifier.Companion, callbackFlow2), composer)
        // Closes the node started by startReusableNode; without it the composer's group stack
        // would stay unbalanced.
        composer.endNode()
        return Unit
    }

    companion object {
        private fun boldTextComponentContentCompanion(context: Context, text: String): Unit {
            try {
                // Only ActivityNotFoundException is caught and printed, so in that case Unit still
                // returns to the onClick caller; any other exception propagates.
                dismissAllowingStateLoss.Attributesserializer(context, text)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            return Unit
        }
    }
}
