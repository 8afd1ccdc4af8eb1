/*
 * Immutable value holding a single umrah/hajj indicator character. It is built through the nested
 * Builder, whose private field the constructor copies once.
 */
package com.dalrobex.mytrips.tripdetail.olci.base.service.umrah;

public class UmrahPayload {

  private final char umrahHajIndicator;

  public char getUmrahHajIndicator() {
    return umrahHajIndicator;
  }

  private UmrahPayload(Builder builder) {
    this.umrahHajIndicator = builder.umrahHajjStatus;
  }

  public static final class Builder {
    private char umrahHajjStatus;

    public final Builder umrahHajIndicator(char umrahHajIndicator) {
      this.umrahHajjStatus = umrahHajIndicator;
      return this;
    }

    /**
     * Each call returns a new payload, so later setter calls on the builder do not change payloads
     * already built.
     */
    public final UmrahPayload build() {
      return new UmrahPayload(this);
    }
  }
}
