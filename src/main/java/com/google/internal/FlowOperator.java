package com.google.internal;

/**
 * Turns an upstream SourceFlow into a Flow of another element type.
 */
public interface FlowOperator<Upstream, Downstream> {
    Flow<Downstream> transform(SourceFlow<Upstream> upstream);
}
