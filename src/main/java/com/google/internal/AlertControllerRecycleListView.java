/*
 * Weakly references a ViewDataBinding, queued on the given reference queue once collected, and
 * pairs it with an id, a Keep owner and a listener that clearListener unregisters from that owner.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class AlertControllerRecycleListView<T> extends WeakReference<ViewDataBinding> {
    T listener;
    protected final int id;
    final Keep<T> owner;

    public AlertControllerRecycleListView(ViewDataBinding referent, int i, Keep<T> owner, ReferenceQueue<ViewDataBinding> referenceQueue) {
        super(referent, referenceQueue);
        this.id = i;
        this.owner = owner;
    }

    // Unregisters the held listener from its owner, if any, and reports whether one was removed.
    public final boolean clearListener() {
        boolean removed = false;
        T t = this.listener;
        if (t != null) {
            this.owner.removeListener(t);
            removed = true;
        }
        // A repeat call then returns false without touching the owner.
        this.listener = null;
        return removed;
    }
}
