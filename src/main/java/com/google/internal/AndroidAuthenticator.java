/*
 * Static helpers over Compose LayoutNodes. AlignmentCenter and ButtonContentCompanion walk the
 * node chain taken from LazyDslKtitems5, examining nodes whose kind set has bit 8 and expanding
 * delegating nodes with an explicit stack until they reach an isPayPerViewPostRequest.
 * AlignmentCenter accepts the first such node, requires one to exist, and wraps its getNode() with
 * the flag, the layout node and LazyDslKtitems1 in a setNetworkTimeMs. ButtonContentCompanion also
 * needs setNextCollectionId() to be true and returns null when nothing qualifies. getDescriptor
 * climbs non-virtual ancestors to the nearest one matching a predicate.
 */
package com.google.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class AndroidAuthenticator {
    public static final setNetworkTimeMs AlignmentCenter(LayoutNode layoutNode, boolean flag) {
        isCatalogStatusRequest request = layoutNode.LazyDslKtitems5();
        Modifier.Aircraftserializer aircraft = null;
        // The aggregate child kind set covers the head and everything after it, so without bit 8
        // the walk is skipped, aircraft stays null, and the null check below throws.
        if ((request.getBaggageInformationannotations.getAggregateChildKindSet$ui_release() & 8) != 0) {
            // Depth-first walk over the node chain, expanding delegating nodes via a stack
            outer:
            for (Modifier.Aircraftserializer head = request.getBaggageInformationannotations; head != null; head = head.getChild$ui_release()) {
                // Only heads whose own kind set has bit 8 are searched; the others just advance to
                // the next child.
                if ((head.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Aircraftserializer current = head;
                    // The stack is created only when a delegating node has two or more matching
                    // delegates; a single match needs no stack.
                    SeatLoginV1 stack = null;
                    while (current != null) {
                        // The first isPayPerViewPostRequest found wins, and the labelled break
                        // leaves both loops at once.
                        if (current instanceof isPayPerViewPostRequest) {
                            aircraft = current;
                            break outer;
                        }
                        if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof isTestingIfeFileProvider) {
                            Modifier.Aircraftserializer delegate = ((isTestingIfeFileProvider) current).getDelegate$ui_release();
                            int count = 0;
                            for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                if ((delegate.getKindSet$ui_release() & 8) != 0) {
                                    // The first matching delegate becomes current directly. From
                                    // the second one on, current and each later delegate are
                                    // pushed and current is cleared. With matching delegates A, B
                                    // and C: A becomes current, then A and B are pushed and
                                    // current is null, then C is pushed, leaving A, B and C on the
                                    // stack.
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new SeatLoginV1<>(new Modifier.Aircraftserializer[16]);
                                        }
                                        if (current != null) {
                                            if (stack != null) {
                                                stack.EmptyCartComponentModelCompanion(current);
                                            }
                                            current = null;
                                        }
                                        if (stack != null) {
                                            stack.EmptyCartComponentModelCompanion(delegate);
                                        }
                                    }
                                }
                            }
                            // With exactly one matching delegate the loop simply continues with it
                            // as current.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Otherwise the next node comes from isOnSeatback.Aircraft on the stack; a
                        // null result ends the inner loop.
                        current = isOnSeatback.Aircraft(stack);
                    }
                }
                // When nothing after this head has bit 8, the outer walk stops early.
                if ((head.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        // Kotlin's checkNotNull throws a NullPointerException when no node was found.
        Intrinsics.checkNotNull(aircraft);
        Modifier.Aircraftserializer node = ((isPayPerViewPostRequest) aircraft).getNode();
        getNetworkTimeMs ms = layoutNode.LazyDslKtitems1();
        // LazyDslKtitems1 must also be non-null before the result is built.
        Intrinsics.checkNotNull(ms);
        return new setNetworkTimeMs(node, flag, layoutNode, ms);
    }

    public static final isPayPerViewPostRequest ButtonContentCompanion(LayoutNode layoutNode) {
        isCatalogStatusRequest request = layoutNode.LazyDslKtitems5();
        Modifier.Aircraftserializer aircraft = null;
        if ((request.getBaggageInformationannotations.getAggregateChildKindSet$ui_release() & 8) != 0) {
            // Depth-first walk over the node chain, expanding delegating nodes via a stack
            outer:
            for (Modifier.Aircraftserializer head = request.getBaggageInformationannotations; head != null; head = head.getChild$ui_release()) {
                if ((head.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Aircraftserializer current = head;
                    SeatLoginV1 stack = null;
                    while (current != null) {
                        if (current instanceof isPayPerViewPostRequest) {
                            // A matching node ends the search only if setNextCollectionId() is
                            // true. Otherwise it is not expanded as a delegate, and the walk moves
                            // on to the next stacked node.
                            if (((isPayPerViewPostRequest) current).setNextCollectionId()) {
                                aircraft = current;
                                break outer;
                            }
                        } else if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof isTestingIfeFileProvider) {
                            Modifier.Aircraftserializer delegate = ((isTestingIfeFileProvider) current).getDelegate$ui_release();
                            int count = 0;
                            for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                if ((delegate.getKindSet$ui_release() & 8) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new SeatLoginV1<>(new Modifier.Aircraftserializer[16]);
                                        }
                                        if (current != null) {
                                            if (stack != null) {
                                                stack.EmptyCartComponentModelCompanion(current);
                                            }
                                            current = null;
                                        }
                                        if (stack != null) {
                                            stack.EmptyCartComponentModelCompanion(delegate);
                                        }
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = isOnSeatback.Aircraft(stack);
                    }
                }
                if ((head.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        // Null when no node in the chain passes both checks.
        return (isPayPerViewPostRequest) aircraft;
    }

    public static final LayoutNode getDescriptor(LayoutNode $this$findClosestParentNode, Function1<? super LayoutNode, Boolean> predicate) {
        // The search starts from the parent, so the node itself is never tested.
        LayoutNode currentNode = $this$findClosestParentNode._foldedParent;
        // Virtual nodes are skipped, here and on every later step, so the predicate only sees real
        // layout nodes.
        while (currentNode != null && currentNode.isVirtual) {
            currentNode = currentNode._foldedParent;
        }
        while (currentNode != null) {
            // Returns the nearest qualifying ancestor; reaching the root without a match yields
            // null.
            if (predicate.invoke(currentNode).booleanValue()) {
                return currentNode;
            }
            LayoutNode next = currentNode._foldedParent;
            while (next != null && next.isVirtual) {
                next = next._foldedParent;
            }
            currentNode = next;
        }
        return null;
    }
}
