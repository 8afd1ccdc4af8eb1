/*
 * A Dagger Factory whose get() builds a new PickerDataItemToCharSequenceMapper through its
 * no-argument constructor on every call, while create() always returns one shared factory held in
 * a lazily loaded holder class.
 */
package com.dalrobex.newmytrips.common;

import dagger.internal.Factory;

public final class PickerDataItemToCharSequenceMapper_Factory implements Factory<PickerDataItemToCharSequenceMapper> {
  @Override
  public PickerDataItemToCharSequenceMapper get() {
    return newInstance();
  }

  public static PickerDataItemToCharSequenceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickerDataItemToCharSequenceMapper newInstance() {
    return new PickerDataItemToCharSequenceMapper();
  }

  private static final class InstanceHolder {
    private static final PickerDataItemToCharSequenceMapper_Factory INSTANCE = new PickerDataItemToCharSequenceMapper_Factory();
  }
}
