/*
 * Wraps a SettingsScreen call as a Kotlin Function2 so it can be stored and run later. The
 * constructor captures the screen's seven arguments and a changed-flags int. invoke casts its
 * first argument to the Composer, copies the fields to locals, null-checks each reference and
 * calls SettingsScreen with the captured values. It returns Unit.
 */
package com.google.internal;

import com.dalrobex.more.settings.SettingsScreenKt;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds every argument of a SettingsScreen call except one; invoke supplies that one
 * and makes the call.
 */
public final class BookingModule implements Function2 {
    public final String name;
    /**
     * Holds the State given to the constructor, which is forwarded as SettingsScreen's second
     * argument.
     */
    public final State listener;
    public final Function1 toggle;
    /**
     * Holds the back-press callback, which is forwarded as SettingsScreen's fourth argument.
     */
    public final Function0 brand;
    public final String label;
    public final String tag;
    public final Function0 secondBrand;
    /**
     * Changed-flags bit mask captured at construction, which invoke adjusts before passing it on.
     */
    public final int flags;

    public BookingModule(String name, State state, Function1 onSettingClicked, Function0 onBackPressed, String label, String tag, Function0 onDownloadCancelClick, int flags) {
        this.name = name;
        this.listener = state;
        this.toggle = onSettingClicked;
        this.brand = onBackPressed;
        this.label = label;
        this.tag = tag;
        this.secondBrand = onDownloadCancelClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String name = this.name;
        State state = this.listener;
        Function1 onSettingClicked = this.toggle;
        Function0 onBackPressed = this.brand;
        String label = this.label;
        String tag = this.tag;
        Function0 onDownloadCancelClick = this.secondBrand;
        int flags = this.flags;
        // first must be a Composer and second an Integer, otherwise these casts throw
        // ClassCastException.
        Composer currentComposer = (Composer) first;
        // The second argument must be an Integer or this cast throws ClassCastException.
        Integer secondValue = (Integer) second;
        // A null in any captured reference throws here from Intrinsics, before SettingsScreen is
        // entered.
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(onSettingClicked, "");
        Intrinsics.checkNotNullParameter(onBackPressed, "");
        Intrinsics.checkNotNullParameter(label, "");
        Intrinsics.checkNotNullParameter(tag, "");
        Intrinsics.checkNotNullParameter(onDownloadCancelClick, "");
        // flags | 1 sets the lowest bit, so 6 becomes 7, and updateChangedFlags derives the value
        // SettingsScreen receives from that result.
        SettingsScreenKt.SettingsScreen(name, state, onSettingClicked, onBackPressed, label, tag, onDownloadCancelClick, currentComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        // Function2 must return an Object, so the Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
