/*
 * Mutable record of type, subtype, ip and label with field-by-field equality and a hash that
 * agrees with it. Changing a field after storing an instance in a hash-based collection changes
 * its hash, so the collection can no longer find it.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import android.text.TextUtils;

public class SeatDisplayLru {

    public int type;
    public int subtype;
    public String ip;
    public String label;

    /**
     * Returns a string containing a concise, human-readable description of this object.
     *
     * @return a printable representation of this object.
     */
    @Override
    public String toString() {
        return "SeatDisplayLru{" +
                "type:" + type +
                ", subtype:" + subtype +
                "" + ip +
                ", label:" + label +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeatDisplayLru)) {
            return false;
        }

        SeatDisplayLru lru = (SeatDisplayLru)o;
        // TextUtils.equals treats two nulls as equal, so a null ip or label matches only another
        // null.
        return (type == lru.type
                && subtype == lru.subtype
                && TextUtils.equals(ip, lru.ip)
                && TextUtils.equals(label, lru.label));
    }

    @Override
    public int hashCode() {
        // Folds each field in with multiplier 17 and counts a null string as 0; for example, type
        // 1, subtype 2 and both strings null give 19, then 323, then 5491.
        int result = type;

        result = 17 * result + subtype;
        result = 17 * result + (ip == null ? 0 : ip.hashCode());
        result = 17 * result + (label == null ? 0 : label.hashCode());

        return result;
    }
}
