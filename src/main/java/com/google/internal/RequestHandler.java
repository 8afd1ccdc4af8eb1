package com.google.internal;

import java.util.List;
import java.util.Set;

public interface RequestHandler {
    void addRequest(RequestItem requestItem);

    void removeRequests(String requestGroupId);

    List<String> getRequests(String requestGroupId);

    /**
     * Adds one {@link RequestItem} per id in {@code requestIds}, each under {@code groupId}.
     */
    default void registerRequests(String groupId, Set<String> requestIds) {
        // Both arguments go through Checks.requireNonNull before any item is added. An empty set
        // adds nothing, and each id becomes its own item.
        java.util.Objects.requireNonNull(groupId, "");
        java.util.Objects.requireNonNull(requestIds, "");
        for (String requestId : requestIds) {
            addRequest(new RequestItem(requestId, groupId));
        }
    }

}
