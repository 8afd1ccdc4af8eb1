/*
 * A two-argument callback that writes its first argument, as a Record, to a Database through
 * Gateway.write. The key, flags and options are fixed when it is built.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class FlightInfo implements Function2 {
    public final Database database;
    public final long key;
    public final int flags;
    public final int options;

    @Override
    public final Object invoke(Object record, Object value) {
        Database database = this.database;
        long key = this.key;
        int flags = this.flags;
        int options = this.options;
        Record receiver = (Record) record;
        Intrinsics.checkNotNull(database, "");
        // The lowest bit is set before conversion, so flags 4 becomes 5 and flags 5 stays 5.
        int targetId = Bits.toInt(flags | 1);
        Gateway.write(database, key, receiver, targetId, options);
        return Unit.INSTANCE;
    }

    public FlightInfo(Database database, long key, int flags, int options) {
        this.database = database;
        this.key = key;
        this.flags = flags;
        this.options = options;
    }
}
