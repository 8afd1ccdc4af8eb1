package com.google.internal

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Doubly linked node whose links are read and written through atomic field updaters; the next link
 * may hold the end marker instead of a node.
 */
abstract class LockFreeListNode<N : LockFreeListNode<N>>(prev: N?) {
    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _prev: Any? = prev

    // Nearest previous node that is not removed, or null
    @Suppress("UNCHECKED_CAST")
    private val aliveNodeLeft: N?
        get() {
            var cur = prevUpdater.get(this) as LockFreeListNode<*>?

            while (cur != null && cur.isRemoved()) cur = prevUpdater.get(cur) as LockFreeListNode<*>?

            return cur as N?
        }

    // Nearest next node that is not removed; the last node is returned even when removed
    @Suppress("UNCHECKED_CAST")
    private val aliveNodeRight: N
        get() {
            if (DebugMode.assertionsEnabled()) {
                val next = nextUpdater.get(this)
                if ((if (next === NodeMarkers.endMarker()) null else next as LockFreeListNode<*>?) == null)
                    throw AssertionError()
            }
            val next = nextUpdater.get(this)
            var cur: LockFreeListNode<*> =
                (if (next === NodeMarkers.endMarker()) null else next as LockFreeListNode<*>?)!!

            // Removed nodes are skipped, but the last node is returned even when removed, because
            // a tail is never unlinked.
            while (cur.isRemoved()) {
                val after = nextUpdater.get(cur)
                val following = if (after === NodeMarkers.endMarker()) null else after as LockFreeListNode<*>?

                if (following == null) return cur as N

                cur = following
            }

            return cur as N
        }

    // True when there is no next node (no link or only the end marker)
    fun isTail(): Boolean {
        val next = nextUpdater.get(this)
        return (if (next === NodeMarkers.endMarker()) null else next as LockFreeListNode<*>?) == null
    }

    abstract fun isRemoved(): Boolean

    fun remove() {
        if (DebugMode.assertionsEnabled() && !isRemoved() && !isTail()) throw AssertionError()
        // A tail is never unlinked, so the list always keeps its last node.
        if (isTail()) return
        while (true) {
            val prev = aliveNodeLeft
            // isTail was checked above, so a next link exists here.
            val next = aliveNodeRight

            // Point next back to prev, unless its prev link was already cleared
            while (true) {
                val current = prevUpdater.get(next)
                // A cleared prev link stays null; any other value is replaced by prev.
                val updated = if (current == null) null else prev
                if (prevUpdater.compareAndSet(next, current, updated)) break
            }

            if (prev != null) nextUpdater.set(prev, next)
            // Retry if a neighbour was removed during the splice, so this node is not bridged onto
            // a removed node. A removed next that is the tail is accepted.
            if (next.isRemoved() && !next.isTail() || prev != null && prev.isRemoved()) continue
            return
        }
    }

    companion object {
        @JvmField
        internal val nextUpdater: AtomicReferenceFieldUpdater<LockFreeListNode<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode::class.java, Any::class.java, "_next")

        @JvmField
        val prevUpdater : AtomicReferenceFieldUpdater<LockFreeListNode<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode::class.java, Any::class.java, "_prev")

        // Raw next link, which may be the end marker
        @JvmStatic
        fun nextOrMarker(node: LockFreeListNode<*>): Any? = nextUpdater.get(node)
    }
}
