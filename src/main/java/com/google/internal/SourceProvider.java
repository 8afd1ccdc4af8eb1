/*
 * Supplies a Source of the Downstream type through getSource.
 */
package com.google.internal;

public interface SourceProvider<Upstream, Downstream> {
    Source<Downstream> getSource();
}
