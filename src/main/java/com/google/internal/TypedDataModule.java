package com.google.internal;

/**
 * A base class for modules that wrap an upstream typed source.
 */
abstract class TypedDataModule<T, R> extends BaseDataModule<R> {

  /**
   * The wrapped upstream source.
   */
  protected final TypeRef<T> typeRef;

  /**
   * Stores the reference as given, with no null check.
   */
  TypedDataModule(TypeRef<T> typeRef) {
    this.typeRef = typeRef;
  }
}
