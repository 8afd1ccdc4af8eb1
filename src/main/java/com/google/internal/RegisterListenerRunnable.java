/*
 * Registers a listener with a ComponentModel when run, not when constructed. The listener is added
 * to the registry's listeners and mapped to the executor it was paired with, on whatever thread
 * runs this Runnable.
 */
package com.google.internal;

public final class RegisterListenerRunnable implements java.lang.Runnable {
  public final  ComponentModel model;

  public final  java.util.concurrent.Executor executor;

  public final  ModelEventListener listener;

  public RegisterListenerRunnable(
      ComponentModel model, java.util.concurrent.Executor executor, ModelEventListener listener) {
    this.model = model;
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public void run() {
    ComponentModel.ListenerRegistry registry = model.listenerRegistry;
    registry.listeners.add(listener);
    registry.listenerExecutors.put(listener, executor);
  }
}
