/*
 * Keeps key-value pairs in two parallel arrays: hashes holds one key hash per entry, and array
 * holds that entry's key at slot 2i and its value at slot 2i+1. A lookup asks
 * ICustomTabsServiceDefault.getDescriptor for a position with the wanted hash, then checks
 * neighbours with the same hash for an equal key. A miss returns the bitwise inverse of the slot
 * where the key belongs. put uses that slot to insert, growing the arrays first when they are
 * full. equals, hashCode and toString read only the first _size entries.
 */
package com.google.internal

import java.util.ConcurrentModificationException

class IEngagementSignalsCallbackStubProxy<K, V>
private constructor(capacity: Int) {
    private var hashes: IntArray
    private var array: Array<Any?>

    /**
     * Number of live entries; slots at or past this index in both arrays are spare capacity.
     */
    @JvmField
    protected var _size: Int = 0

    init {
        // A zero capacity takes its arrays from ICustomTabsServiceDefault instead of allocating
        // new ones.
        if (capacity == 0) {
            hashes = ICustomTabsServiceDefault.getNewLeg
            array = ICustomTabsServiceDefault.ItineraryChangeCompanion
        } else {
            hashes = IntArray(capacity)
            // Twice the capacity, because every entry uses one key slot and one value slot.
            array = arrayOfNulls(capacity shl 1)
        }
        _size = 0
    }

    constructor() : this(0)

    private fun indexOf(key: Any?, hash: Int): Int {
        val N = _size

        if (N == 0) {
            return -1
        }

        val index = ICustomTabsServiceDefault.getDescriptor(hashes, N, hash)
        if (index < 0) {
            return index
        }

        if (key == array[index shl 1]) {
            return index
        }

        // Different keys can share a hash, so the run of equal hashes is scanned forward and then
        // backward from the first hit.
        var end: Int
        end = index + 1
        while (end < N && hashes[end] == hash) {
            if (key == array[end shl 1]) {
                return end
            }
            end++
        }

        var i = index - 1
        while (i >= 0 && hashes[i] == hash) {
            if (key == array[i shl 1]) {
                return i
            }
            i--
        }

        // On a miss, end is the first position after the forward run, so a new key joins the end
        // of its hash group; a run covering positions 2 to 4 gives end 5 and a return value of -6.
        return end.inv()
    }

    /**
     * Same probe as indexOf, but for the null key, which put always stores under hash 0.
     */
    private fun indexOfNull(): Int {
        val N = _size

        if (N == 0) {
            return -1
        }

        val index = ICustomTabsServiceDefault.getDescriptor(hashes, N, 0)
        if (index < 0) {
            return index
        }
        if (array[index shl 1] == null) {
            return index
        }

        var end: Int
        end = index + 1
        while (end < N && hashes[end] == 0) {
            if (array[end shl 1] == null) {
                return end
            }
            end++
        }

        var i = index - 1
        while (i >= 0 && hashes[i] == 0) {
            if (array[i shl 1] == null) {
                return i
            }
            i--
        }

        return end.inv()
    }

    fun get(key: K): V? {
        val index = if (key == null) indexOfNull() else indexOf(key, key.hashCode())
        // A value sits one slot after its key, so entry 3 is read from array[7]; a missing key and
        // a stored null both return null.
        return if (index >= 0) array[(index shl 1) + 1] as V? else null
    }

    fun put(key: K, value: V): V? {
        val index: Int
        val hash: Int
        val n = _size

        if (key == null) {
            index = indexOfNull()
            hash = 0
        } else {
            hash = key.hashCode()
            index = indexOf(key, hash)
        }
        if (index >= 0) {
            val valueIndex = (index shl 1) + 1
            val old = array[valueIndex]
            array[valueIndex] = value
            return old as V?
        }

        // Inverting the miss marker gives the insertion slot, so -6 becomes 5.
        val currentIndex = index.inv()
        if (n >= hashes.size) {
            // Below 4 entries the arrays grow to 4 and from 4 to 7 entries they grow to 8; from 8
            // entries up they grow by half, so 8 becomes 12.
            val after =
                if (n >= 8) n + (n shr 1)
                else if (n >= 4) 8
                else 4

            hashes = hashes.copyOf(after)
            array = array.copyOf(after shl 1)
            // _size is read again after copying; a different value means the map changed during
            // this put, so it stops.
            if (n != _size) {
                throw ConcurrentModificationException()
            }
        }

        // Moving entries is needed only when the slot lies before the end; a slot equal to n is
        // already the first spare slot.
        if (currentIndex < n) {
            AuxillaryFeatureOnlineUAEVisaCompanion.childSerializers(hashes, hashes, currentIndex + 1, currentIndex, n)
            AuxillaryFeatureOnlineUAEVisaCompanion.getDescriptor(array, array, (currentIndex + 1) shl 1, currentIndex shl 1, _size shl 1)
        }
        if (n == _size) {
            if (currentIndex < hashes.size) {
                hashes[currentIndex] = hash
                array[currentIndex shl 1] = key
                array[(currentIndex shl 1) + 1] = value
                _size++
                return null
            }
        }

        throw ConcurrentModificationException()
    }

    /**
     * True for this class or for any Map with the same size and the same key-to-value pairs, in
     * any entry order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return try {
            when (other) {
                is IEngagementSignalsCallbackStubProxy<*, *> -> {
                    if (_size != other._size) {
                        return false
                    }
                    for (i in 0 until _size) {
                        val key = array[i shl 1]
                        val mine = array[(i shl 1) + 1]
                        val otherIndex = if (key == null) other.indexOfNull() else other.indexOf(key, key.hashCode())
                        val theirs = if (otherIndex >= 0) other.array[(otherIndex shl 1) + 1] else null
                        // A null value counts as a match only when the other map holds the key,
                        // because a missing key also reads as null.
                        if (mine == null) {
                            if (theirs != null || otherIndex < 0) {
                                return false
                            }
                        } else {
                            if (mine != theirs) {
                                return false
                            }
                        }
                    }
                    true
                }
                is Map<*, *> -> {
                    if (_size != other.size) {
                        return false
                    }
                    for (i in 0 until _size) {
                        val key = array[i shl 1]
                        val mine = array[(i shl 1) + 1]
                        val theirs = other[key]
                        if (mine == null) {
                            if (theirs != null || !other.containsKey(key)) {
                                return false
                            }
                        } else {
                            if (mine != theirs) {
                                return false
                            }
                        }
                    }
                    true
                }
                else -> false
            }
        } catch (ignored: NullPointerException) {
            // A NullPointerException or ClassCastException from the other map's lookup makes the
            // result false.
            false
        } catch (ignored: ClassCastException) {
            false
        }
    }

    /**
     * Adds up each value hash XOR its stored key hash, so entry order does not change the result;
     * key hash 5 with value hash 3 adds 6.
     */
    override fun hashCode(): Int {
        val hashes = hashes
        val array = array
        val s = _size
        var i = 0
        var result = 0
        var v = 1
        while (i < s) {
            val value = array[v]
            val hash = hashes[i]
            result += (value?.hashCode() ?: 0) xor hash

            i++
            v += 2
        }
        return result
    }

    override fun toString(): String {
        if (_size <= 0) {
            return "{}"
        }
        val buffer = StringBuilder(_size * 28)
        buffer.append('{')
        for (i in 0 until _size) {
            if (i > 0) {
                buffer.append(", ")
            }

            val key = array[i shl 1]
            // A map that holds itself prints (this Map) in that place instead of calling toString
            // on itself without end.
            if (key !== this) {
                buffer.append(key)
            } else {
                buffer.append("(this Map)")
            }
            buffer.append('=')
            val value = array[(i shl 1) + 1]
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
        }
        buffer.append('}')
        return buffer.toString()
    }
}
