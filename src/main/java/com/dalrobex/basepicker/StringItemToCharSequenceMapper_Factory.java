/*
 * Supplies StringItemToCharSequenceMapper objects. create always returns one shared factory, built
 * on first access through its holder class, while get and newInstance build a new mapper on every
 * call.
 */
package com.dalrobex.basepicker;

import dagger.internal.Factory;

public final class StringItemToCharSequenceMapper_Factory implements Factory<StringItemToCharSequenceMapper> {
  @Override
  public StringItemToCharSequenceMapper get() {
    return newInstance();
  }

  public static StringItemToCharSequenceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringItemToCharSequenceMapper newInstance() {
    return new StringItemToCharSequenceMapper();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised only on first access, and the JVM guards that step, so all
     * callers see one instance.
     */
    private static final StringItemToCharSequenceMapper_Factory INSTANCE = new StringItemToCharSequenceMapper_Factory();
  }
}
