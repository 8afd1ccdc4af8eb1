/*
 * Click handler created each time the card's clickable modifier is materialized. It flips the
 * card's remembered boolean and then sends the analytics behaviour through the card that owns it.
 */
package com.google.internal;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OlciCheckinConfirmationFragmentBOARDING$Aircraftserializer$4 implements Function0 {
    final OlciCheckinConfirmationFragmentBOARDING fragment;
    final MutableState expanded;

    public OlciCheckinConfirmationFragmentBOARDING$Aircraftserializer$4(OlciCheckinConfirmationFragmentBOARDING fragment, MutableState expanded) {
        this.fragment = fragment;
        this.expanded = expanded;
    }

    // Toggles the expanded state and reports the click.
    @Override
    public final Object invoke() {
        this.expanded.setValue(Boolean.valueOf(!((Boolean) ((State) this.expanded).getValue()).booleanValue()));
        // The report runs after the toggle, and it does not depend on the new value.
        this.fragment.RegionalSettingsFragmentspecialinlinedviewModelsdefault1();
        return Unit.INSTANCE;
    }
}
