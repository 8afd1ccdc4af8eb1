/*
 * Declares composable lookups that each turn enabled and checked flags into a State<Color>. Only
 * deserialize and AircraftCompanion have bodies, and they forward to the abstract two-flag
 * childSerializers and serialize, so implementers supply every other member.
 */
package com.google.internal

import androidx.compose.runtime.State

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

interface CommandExecutor {

    /**
     * The default body passes both flags unchanged to the two-flag childSerializers, so overriding
     * that method also changes this result.
     */
    @Composable
    fun deserialize(enabled: Boolean, checked: Boolean): State<Color> =
        childSerializers(enabled, checked)

    /**
     * The default body forwards to serialize with the same flags, so both return whatever
     * serialize produces.
     */
    @Composable
    fun AircraftCompanion(enabled: Boolean, checked: Boolean): State<Color> =
        serialize(enabled, checked)

    @Composable
    fun Aircraft(
        enabled: Boolean,
        checked: Boolean,
        actor: getActor
    ): State<Color>

    @Composable
    fun Aircraft(
        enabled: Boolean,
        checked: Boolean,
        actor: getActor,
        changed: Int
    ): State<Color>

    @Composable
    fun Aircraftserializer(
        enabled: Boolean
    ): State<Color>

    @Composable
    fun AlignmentCenter(enabled: Boolean): State<Color>

    @Composable
    fun AlignmentStart(): State<Color>

    @Composable
    fun childSerializers(enabled: Boolean): State<Color>

    @Composable
    @getSegmentNumberannotations
    fun childSerializers(enabled: Boolean, checked: Boolean): State<Color>

    @Composable
    @getSegmentNumberannotations
    fun serialize(enabled: Boolean, checked: Boolean): State<Color>
}
