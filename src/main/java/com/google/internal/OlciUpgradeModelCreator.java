/*
 * Captures a title, id, color, icon, duration and flags so that a Compose function taking a
 * Composer and an Integer can call addFlightLoadButton.Aircraftserializer with them. Each invoke
 * passes the captured values, in the same order as the constructor, together with the Composer it
 * receives.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;
import java.util.Objects;

public final class OlciUpgradeModelCreator implements Function2 {
    public final addFlightLoadButton button;
    public final Color color;
    public final long duration;
    public final INotificationSideChannelStub icon;
    public final long id;
    public final int flags;
    public final String title;

    public OlciUpgradeModelCreator(addFlightLoadButton button, String title, long id, Color color, INotificationSideChannelStub icon, long duration, int flags) {
        this.button = button;
        this.title = title;
        this.id = id;
        this.color = color;
        this.icon = icon;
        this.duration = duration;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer Composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        addFlightLoadButton button = this.button;
        String title = this.title;
        long id = this.id;
        Color color = this.color;
        INotificationSideChannelStub icon = this.icon;
        long duration = this.duration;
        // The flags captured at construction get their lowest bit set before updateChangedFlags.
        // The incoming Integer is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Only the button, title and icon are checked. The color is passed on unchecked, so it may
        // be null.
        Objects.requireNonNull(button, "");
        Objects.requireNonNull(title, "");
        Objects.requireNonNull(icon, "");
        button.Aircraftserializer(title, id, color, icon, duration, Composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
