/*
 * Shifts press positions in an interaction stream by a stored offset: PressOffsetFlow wraps an
 * upstream flow and routes every item through PressOffsetCollector, which replaces each press with
 * a translated copy and records the pair in the shared pressMap. Later releases and cancels look
 * up their original press in that map, so downstream sees them tied to the shifted press instead
 * of the one it never received.
 */
package com.google.internal

class OffsetInteractionSource : InteractionSource {
        /**
         * Keys are original presses, values the shifted copies sent downstream; an entry is
         * removed when its release or cancel arrives.
         */
        private val pressMap: MutableMap<PressInteraction.Press, PressInteraction.Press> = mutableMapOf()
        /**
         * Must be assigned before interactions() is called, or the lateinit access throws.
         */
        private lateinit var interactionFlow: Flow<Interaction>
        private var offset: Long = 0L

        override fun interactions(): Flow<Interaction> = interactionFlow

        companion object {
                @JvmStatic
                fun OffsetInteractionSource.pressMapping() = pressMap

                /**
                 * Returns a new press whose position is combined with the source's offset.
                 */
                @JvmStatic
                fun offsetPress(source: OffsetInteractionSource, press: PressInteraction.Press): PressInteraction.Press =
                        PressInteraction.Press(
                                Offsets.translate(press.pressPosition, source.offset),
                        )
        }

        class PressOffsetFlow(
                private val source: OffsetInteractionSource,
                private val upstream: Flow<Interaction>,
        ) : Flow<Interaction> {
                override suspend fun collect(collector: FlowCollector<Interaction>) {
                        // Each collection gets its own collector, but all of them share the
                        // source's pressMap.
                        upstream.collect(PressOffsetCollector(collector, source))
                }

                class PressOffsetCollector(private val downstream: FlowCollector<Interaction>, private val source: OffsetInteractionSource) : FlowCollector<Interaction> {
                        override suspend fun emit(value: Interaction) {
                                var interaction: Interaction = value
                                if (interaction is PressInteraction.Press) {
                                        // Remember the shifted press so its release or cancel can refer to it
                                        val shiftedPress = offsetPress(source, interaction)
                                        source.pressMapping()[interaction] = shiftedPress
                                        interaction = shiftedPress
                                } else if (interaction is PressInteraction.Release) {
                                        val presses = source.pressMapping()
                                        // A release with no recorded press passes through
                                        // unchanged.
                                        interaction = presses.remove(interaction.press)?.let { PressInteraction.Release(it) } ?: interaction
                                } else if (interaction is PressInteraction.Cancel) {
                                        val presses = source.pressMapping()
                                        interaction = presses.remove(interaction.press)?.let { PressInteraction.Cancel(it) } ?: interaction
                                }
                                // Every interaction, changed or not, is forwarded in its original
                                // order.
                                downstream.emit(interaction)
                        }
                }
        }
}
