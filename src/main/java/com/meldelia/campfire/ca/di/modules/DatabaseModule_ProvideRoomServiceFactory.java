/*
 * Produces RoomService by calling DatabaseModule.provideRoomService. That method takes no
 * arguments, so the factory depends only on the stored module.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.services.room.RoomService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideRoomServiceFactory implements Factory<RoomService> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideRoomServiceFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public RoomService get() {
    return provideInstance(module);
  }

  /**
   * Has no dependencies to resolve, so it only forwards the module to the proxy.
   */
  public static RoomService provideInstance(DatabaseModule module) {
    return proxyProvideRoomService(module);
  }

  public static DatabaseModule_ProvideRoomServiceFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideRoomServiceFactory(module);
  }

  public static RoomService proxyProvideRoomService(DatabaseModule instance) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRoomService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
