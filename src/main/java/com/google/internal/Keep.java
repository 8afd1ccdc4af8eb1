/*
 * Package-private contract for adding and removing listeners of type T and binding a
 * LifecycleOwner.
 */
package com.google.internal;

import androidx.lifecycle.LifecycleOwner;

interface Keep<T> {
    void addListener(T listener);

    void removeListener(T listener);

    void setLifecycleOwner(LifecycleOwner owner);
}
