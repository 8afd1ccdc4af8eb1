/*
 * Mutable list of strings whose elements are stored as a String, a ByteString or a raw byte array
 * and turned into a String when read. When get decodes a byte element whose bytes are valid UTF-8,
 * it writes the String back so later reads skip decoding; invalid bytes stay raw and are decoded
 * again on every read. Structural mutators call ensureIsMutable first and then bump modCount. A
 * shared immutable EMPTY instance is built in the static initializer.
 */
package com.google.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends ProtobufListBase implements LazyStrings, RandomAccess {
    /**
     * Created and frozen in the static block below, so any mutator called on it fails in
     * ensureIsMutable.
     */
    private static final LazyStringArrayList EMPTY_INSTANCE;
    public static final LazyStrings EMPTY;

    @Override
    public final void add(int start, Object value) {
        String str = (String) value;
        ensureIsMutable();
        this.list.add(start, str);
        this.modCount++;
    }

    @Override
    public final boolean equals(Object x0) {
        return super.equals(x0);
    }

    @Override
    public final Object get(int start) {
        // Elements that are neither a String nor a ByteString are cast to byte arrays below, so
        // any other stored type throws there.
        Object obj = this.list.get(start);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof androidx.datastore.preferences.protobuf.ByteString) {
            androidx.datastore.preferences.protobuf.ByteString byteString = (androidx.datastore.preferences.protobuf.ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            // The text is cached only for valid UTF-8, so invalid bytes, whose decoded String may
            // not re-encode to the same bytes, are kept as they were.
            if (byteString.isValidUtf8()) {
                // This write-back goes through set on the backing list without bumping modCount,
                // so a read does not invalidate open iterators.
                this.list.set(start, stringUtf8);
            }
            return stringUtf8;
        }
        byte[] bytes = (byte[]) obj;
        String decoded = ProtoInternal.toStringUtf8(bytes);
        if (ProtoInternal.isValidUtf8(bytes)) {
            this.list.set(start, decoded);
        }
        return decoded;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final boolean isModifiable() {
        return super.isModifiable();
    }

    @Override
    public final boolean remove(Object x0) {
        return super.remove(x0);
    }

    @Override
    public final boolean removeAll(Collection x0) {
        return super.removeAll(x0);
    }

    @Override
    public final boolean retainAll(Collection x0) {
        return super.retainAll(x0);
    }

    @Override
    public final Object set(int start, Object value) {
        String str = (String) value;
        ensureIsMutable();
        // Returns the replaced element as a String, decoding it if it was stored as bytes;
        // replacing an element leaves modCount unchanged.
        return asString(this.list.set(start, str));
    }

    static {
        LazyStringArrayList lazyStringArrayList = new LazyStringArrayList();
        EMPTY_INSTANCE = lazyStringArrayList;
        // Frozen before it is published as EMPTY.
        lazyStringArrayList.makeImmutable();
        EMPTY = EMPTY_INSTANCE;
    }

    private final List<Object> list;

    /**
     * i is the initial capacity of the backing ArrayList; the no-argument constructor passes 10.
     */
    public LazyStringArrayList(int i) {
        this(new ArrayList(i));
    }

    private LazyStringArrayList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // Elements copied from another LazyStrings are taken raw, so its ByteString and byte-array
        // entries are added without decoding.
        if (collection instanceof LazyStrings) {
            collection = ((LazyStrings) collection).getUnderlyingElements();
        }
        // The index must lie between 0 and size(); otherwise the backing ArrayList throws
        // IndexOutOfBoundsException after the mutability check has passed.
        boolean addAll = this.list.addAll(i, collection);
        // Bumped even when the collection is empty and nothing was added.
        this.modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final void addByteString(androidx.datastore.preferences.protobuf.ByteString byteString) {
        ensureIsMutable();
        this.list.add(byteString);
        this.modCount++;
    }

    /**
     * Returns the stored element undecoded, so the caller may get a String, a ByteString or a byte
     * array.
     */
    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    /**
     * Decodes without caching; set and remove use it for the element that is leaving the list.
     */
    private static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof androidx.datastore.preferences.protobuf.ByteString) {
            return ((androidx.datastore.preferences.protobuf.ByteString) obj).toStringUtf8();
        }
        return ProtoInternal.toStringUtf8((byte[]) obj);
    }

    @Override
    public final List<?> getUnderlyingElements() {
        // Read-only view backed by the live list, so later changes to this list show through it.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final LazyStrings unmodifiableView() {
        // A modifiable list is wrapped in UnmodifiableLazyStrings; an already immutable one, such
        // as EMPTY, is returned as is.
        return super.isModifiable() ? new UnmodifiableLazyStrings(this) : this;
    }

    @Override
    public final ProtoInternal.MutableList copyWithCapacity(int i) {
        // The requested capacity must be at least the current size: for a list of 3 elements, 3 or
        // 20 gives a copy while 2 throws. The copy shares the element objects, including any raw
        // byte forms.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.list);
            return new LazyStringArrayList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    public LazyStringArrayList() {
        this(10);
    }

    @Override
    public final Object remove(int start) {
        ensureIsMutable();
        Object remove = this.list.remove(start);
        this.modCount++;
        // Returns the removed element as a String, decoded if it was stored in raw form.
        return asString(remove);
    }
}
