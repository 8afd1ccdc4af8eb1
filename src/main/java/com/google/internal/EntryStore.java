/*
 * Contract for a store of StoreEntry items: add one, delete one by id, or delete all.
 */
package com.google.internal;

public interface EntryStore {
  void add(StoreEntry item);

  void delete(String id);

  void deleteAll();
}
