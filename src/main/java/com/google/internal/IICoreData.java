/*
 * Lets an implementer meet the whole CameraX Config interface by writing one method,
 * unSubscribe(). Each default method passes its arguments unchanged to the Config that
 * unSubscribe() returns and hands back that result. unSubscribe() is called again on every read,
 * so if an implementer returns a different Config over time, reads follow whichever one is
 * current.
 */
package com.google.internal;

import androidx.camera.core.impl.Config;

import java.util.Set;

// Config that forwards every read to the config returned by unSubscribe().
public interface IICoreData extends Config {
    @Override
    default boolean getDescriptor(Aircraft<?> option) {
        return unSubscribe().getDescriptor(option);
    }

    @Override
    default <ValueT> ValueT Aircraft(Aircraft<ValueT> option) {
        return unSubscribe().Aircraft(option);
    }

    @Override
    default <ValueT> ValueT Aircraftserializer(Aircraft<ValueT> option, ValueT defaultValue) {
        return unSubscribe().Aircraftserializer(option, defaultValue);
    }

    /**
     * Forwards the matcher and id search, so the matcher only sees the options of the delegate
     * Config.
     */
    @Override
    default void Aircraft(String id, childSerializers matcher) {
        unSubscribe().Aircraft(id, matcher);
    }

    @Override
    default Set<Aircraft<?>> setScreenLanguageCode() {
        return unSubscribe().setScreenLanguageCode();
    }

    @Override
    default <ValueT> ValueT deserialize(Aircraft<ValueT> option, OptionPriority priority) {
        return unSubscribe().deserialize(option, priority);
    }

    @Override
    default OptionPriority deserialize(Aircraft<?> option) {
        return unSubscribe().deserialize(option);
    }

    @Override
    default Set<OptionPriority> Aircraftserializer(Aircraft<?> option) {
        return unSubscribe().Aircraftserializer(option);
    }

    /**
     * Must not return null, because every default method calls straight into the result without a
     * check.
     */
    Config unSubscribe();
}
