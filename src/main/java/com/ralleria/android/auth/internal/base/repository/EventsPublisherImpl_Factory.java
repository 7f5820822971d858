/*
 * Supplies EventsPublisherImpl objects to a Dagger graph. create always returns one shared,
 * stateless factory, and each get call builds a new publisher.
 */
package com.ralleria.android.auth.internal.base.repository;

import dagger.internal.Factory;

public final class EventsPublisherImpl_Factory implements Factory<EventsPublisherImpl> {
  @Override
  public EventsPublisherImpl get() {
    return newInstance();
  }

  public static EventsPublisherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventsPublisherImpl newInstance() {
    return new EventsPublisherImpl();
  }

  /**
   * The JVM creates the single factory once, when this holder class is first used by create.
   */
  private static final class InstanceHolder {
    private static final EventsPublisherImpl_Factory INSTANCE = new EventsPublisherImpl_Factory();
  }
}
