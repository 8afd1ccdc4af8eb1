/*
 * Holds a fixed snapshot of Quirk objects and answers type queries over it. childSerializers finds
 * one entry whose class is exactly the requested class. getDescriptor(Class) collects every entry
 * assignable to a type, including subclasses, and deserialize only reports whether any such entry
 * exists. The static getDescriptor joins the entries' simple class names for display. The list is
 * never modified after construction, so repeated queries see the same entries in the same order.
 */
package com.google.internal;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IICoreListener {
    private final List<Quirk> listeners;

    public IICoreListener(List<Quirk> listeners) {
        // Copies the list so that later changes to the caller's list do not affect lookups.
        this.listeners = new ArrayList(listeners);
    }

    // Returns the first listener whose class is exactly the given one, or null.
    public final <T extends Quirk> T childSerializers(Class<T> type) {
        Iterator iterator = this.listeners.iterator();

        Quirk listener;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            listener = (Quirk)iterator.next();
        } while(listener.getClass() != type);

        return (T)listener;
    }

    public final <T extends Quirk> List<T> getDescriptor(Class<T> type) {
        ArrayList result = new ArrayList();
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Quirk listener = (Quirk)iterator.next();
            // Matches the type itself, its subclasses and its implementers, keeping them in list
            // order.
            if (type.isAssignableFrom(listener.getClass())) {
                result.add(listener);
            }
        }

        return result;
    }

    public final boolean deserialize(Class<? extends Quirk> type) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Quirk listener = (Quirk)iterator.next();
            if (type.isAssignableFrom(listener.getClass())) {
                // Stops at the first match instead of building a list.
                return true;
            }
        }

        return false;
    }

    public static String getDescriptor(IICoreListener owner) {
        ArrayList names = new ArrayList();
        Iterator iterator = owner.listeners.iterator();

        while(iterator.hasNext()) {
            Quirk listener = (Quirk)iterator.next();
            names.add(listener.getClass().getSimpleName());
        }

        // For example, entries of classes A and B give "A | B".
        return String.join(" | ", names);
    }
}
