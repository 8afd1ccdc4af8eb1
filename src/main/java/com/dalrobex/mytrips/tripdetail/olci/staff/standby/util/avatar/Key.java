/*
 * Value key for the avatar maps: three strings compared exactly, with nulls from the Builder
 * replaced by empty strings, so equals and hashCode never meet null. The Builder's title value is
 * stored in the paxRef field.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar;

class Key {

    private final String paxRef;
    private final String firstName;
    private final String lastName;

    /**
     * Replacing null with "" makes a missing part equal to an empty one; for example, a key built
     * without lastName equals one built with lastName("").
     */
    private Key(Builder builder) {
        this.firstName = builder.firstName != null ? builder.firstName : "";
        this.lastName = builder.lastName != null ? builder.lastName : "";
        this.paxRef = builder.title != null ? builder.title : "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Key key = (Key) o;
        if (!paxRef.equals(key.paxRef)) return false;
        if (!firstName.equals(key.firstName)) return false;
        return lastName.equals(key.lastName);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, multiplying by 31 at each step, so
        // equal keys always hash alike.
        int result = paxRef.hashCode();
        result = 31 * result + firstName.hashCode();
        result = 31 * result + lastName.hashCode();
        return result;
    }

    public static final class Builder {
        private String title;
        private String firstName;
        private String lastName;

        public Key build() {
            return new Key(this);
        }

        public Builder firstName(String val) {
            this.firstName = val;
            return this;
        }

        public Builder lastName(String val) {
            this.lastName = val;
            return this;
        }

        public Builder title(String val) {
            this.title = val;
            return this;
        }
    }
}
