/*
 * Supplies SearchResultMapper objects, which take no arguments. create returns one shared factory
 * held in a holder class that the JVM initializes on first use, while get and newInstance build a
 * new mapper each call.
 */
package com.dalrobex.ice.state.search;

import dagger.internal.Factory;

public final class SearchResultMapper_Factory implements Factory<SearchResultMapper> {
  @Override
  public SearchResultMapper get() {
    return newInstance();
  }

  public static SearchResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultMapper newInstance() {
    return new SearchResultMapper();
  }

  private static final class InstanceHolder {
    private static final SearchResultMapper_Factory INSTANCE = new SearchResultMapper_Factory();
  }
}
