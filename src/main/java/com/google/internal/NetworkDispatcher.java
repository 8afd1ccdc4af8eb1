package com.google.internal;

import java.util.List;

/**
 * Built once at construction, so later changes to the node's matching nodes don't appear here.
 */
public final class NetworkDispatcher {
    private final MeasurePolicy measurePolicy;
    private final ModifierChain modifierChain;

    /**
     * Takes the measure policy of {@code nodeToCache} and collects the network errors of the nodes
     * returned by {@link LayoutNode#findAll} that pass {@code predicate}.
     *
     * @param nodeToCache node whose measure policy and nodes are read
     */
    public NetworkDispatcher(LayoutNode nodeToCache, MatchFilter<NetworkError> predicate) {
        measurePolicy = nodeToCache.getMeasurePolicy();
        modifierChain = ModifierChainFactory.create();
        // The findAll flags are passed unchanged; an empty result leaves the chain empty.
        List networkErrors = LayoutNode.findAll(nodeToCache, false, true, 4);
        int size = networkErrors.size();
        for (int i = 0; i < size; i++) {
            LayoutNode layoutNode = (LayoutNode) networkErrors.get(i);
            // Non-matching errors are skipped, and matches keep findAll's order.
            if (predicate.matches(layoutNode.getNetworkError())) {
                modifierChain.add(layoutNode.getNetworkError());
            }
        }
    }

    public final MeasurePolicy getMeasurePolicy() {
        return measurePolicy;
    }
    public final ModifierChain getModifierChain() {
        return modifierChain;
    }
}
