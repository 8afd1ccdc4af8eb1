/*
 * Holds an immutable snapshot of camera config options, keyed by option and then by priority, and
 * answers the Config read queries from it. Options sit in a TreeMap ordered only by id string, so
 * listing is in id order and prefix searches can scan a contiguous range. Each option maps to the
 * values it was set with at one or more priorities. Where a single value is asked for, the value
 * at the lowest priority in the priority type's natural order wins.
 */
package com.google.internal;

import android.util.ArrayMap;

import androidx.camera.core.impl.Config;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class MessageEvent implements Config {
    /**
     * Compares options by id alone, so two options with equal ids count as the same key and the
     * map keeps one entry for them.
     */
    protected static final Comparator<Config.Aircraft<?>> getSpotColor0d7_KjU = (option1, option2) -> option1.getId().compareTo(option2.getId());
    /**
     * Shared instance with no options.
     */
    private static final MessageEvent EMPTY = new MessageEvent(new TreeMap(getSpotColor0d7_KjU));
    protected final TreeMap<Config.Aircraft<?>, Map<Config.OptionPriority, Object>> getClip;

    MessageEvent(TreeMap<Config.Aircraft<?>, Map<Config.OptionPriority, Object>> treeMap) {
        this.getClip = treeMap;
    }

    /**
     * An object whose exact class is this one is returned as is; any other Config, subclasses
     * included, is copied option by option and priority by priority into a new id-ordered map.
     */
    public static MessageEvent serialize(Config config) {
        if (MessageEvent.class.equals(config.getClass())) {
            return (MessageEvent) config;
        }
        TreeMap treeMap = new TreeMap(getSpotColor0d7_KjU);
        for (Config.Aircraft<?> option : config.setScreenLanguageCode()) {
            Set<Config.OptionPriority> listPriorities = config.Aircraftserializer(option);
            ArrayMap arrayMap = new ArrayMap();
            for (Config.OptionPriority optionPriority : listPriorities) {
                arrayMap.put(optionPriority, config.deserialize(option, optionPriority));
            }
            treeMap.put(option, arrayMap);
        }
        return new MessageEvent(treeMap);
    }

    @Override
    public final Set<Config.Aircraft<?>> setScreenLanguageCode() {
        return Collections.unmodifiableSet(this.getClip.keySet());
    }

    @Override
    public final boolean getDescriptor(Config.Aircraft<?> option) {
        return this.getClip.containsKey(option);
    }

    @Override
    public final <ValueT> ValueT Aircraft(Config.Aircraft<ValueT> option) {
        Map<Config.OptionPriority, Object> map = this.getClip.get(option);
        if (map != null) {
            // For an option stored at two priorities, the entry first in natural order is
            // returned. An option present with an empty priority map would make Collections.min
            // throw NoSuchElementException.
            return (ValueT) map.get(Collections.min(map.keySet()));
        }
        throw new IllegalArgumentException("Option does not exist: " + option);
    }

    @Override
    public final <ValueT> ValueT Aircraftserializer(Config.Aircraft<ValueT> option, ValueT valuet) {
        try {
            // Only a missing option gives the default; a present option returns its stored value,
            // even if that value is null.
            return Aircraft(option);
        } catch (IllegalArgumentException e) {
            return valuet;
        }
    }

    @Override
    public final <ValueT> ValueT deserialize(Config.Aircraft<ValueT> option, Config.OptionPriority optionPriority) {
        Map<Config.OptionPriority, Object> map = this.getClip.get(option);
        if (map == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        } else if (map.containsKey(optionPriority)) {
            return (ValueT) map.get(optionPriority);
        } else {
            throw new IllegalArgumentException("Option does not exist: " + option + " with priority=" + optionPriority);
        }
    }

    @Override
    public final Config.OptionPriority deserialize(Config.Aircraft<?> option) {
        Map<Config.OptionPriority, Object> map = this.getClip.get(option);
        if (map != null) {
            return Collections.min(map.keySet());
        }
        throw new IllegalArgumentException("Option does not exist: " + option);
    }

    @Override
    public final void Aircraft(String str, Config.childSerializers optionConsumer) {
        // The probe key has id str, so the tail starts at the first id not less than str. Ids
        // sharing a prefix are adjacent in string order.
        for (Map.Entry<Config.Aircraft<?>, Map<Config.OptionPriority, Object>> entry : this.getClip.tailMap(new getEventName<>(str, Void.class, null)).entrySet()) {
            // Stops at the first id without the prefix. With ids "a.x", "a.y", "b" and prefix
            // "a.", the consumer gets the first two and the loop ends at "b". An empty prefix
            // matches every id.
            if (entry.getKey().getId().startsWith(str)) {
                optionConsumer.childSerializers(entry.getKey());
            } else {
                return;
            }
        }
    }

    @Override
    public final Set<Config.OptionPriority> Aircraftserializer(Config.Aircraft<?> option) {
        Map<Config.OptionPriority, Object> map = this.getClip.get(option);
        // An unknown option yields an empty set rather than an exception.
        return map == null ? Collections.emptySet() : Collections.unmodifiableSet(map.keySet());
    }

    public static MessageEvent ComponentManagerFilterParcelable() {
        return EMPTY;
    }
}
