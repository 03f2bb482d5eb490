/*
 * Produces a MemberRepository by passing a MemberDataRepository to
 * AppModule.provideMemberRepository. get() calls provideInstance, which resolves the provider and
 * calls proxyProvideMemberRepository. That method invokes the module and null-checks the result.
 * Nothing is cached, so each get() calls the module again.
 */
package com.meldelia.campfire.ca.di.modules;

import com.meldelia.dataproviders.repositories.MemberDataRepository;
import com.meldelia.domain.repositories.MemberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMemberRepositoryFactory
    implements Factory<MemberRepository> {
  private final AppModule module;

  /**
   * Resolved lazily in provideInstance, once for each MemberRepository requested.
   */
  private final Provider<MemberDataRepository> memberDataRepositoryProvider;

  public AppModule_ProvideMemberRepositoryFactory(
      AppModule module, Provider<MemberDataRepository> memberDataRepositoryProvider) {
    this.module = module;
    this.memberDataRepositoryProvider = memberDataRepositoryProvider;
  }

  @Override
  public MemberRepository get() {
    return provideInstance(module, memberDataRepositoryProvider);
  }

  public static MemberRepository provideInstance(
      AppModule module, Provider<MemberDataRepository> memberDataRepositoryProvider) {
    return proxyProvideMemberRepository(module, memberDataRepositoryProvider.get());
  }

  public static AppModule_ProvideMemberRepositoryFactory create(
      AppModule module, Provider<MemberDataRepository> memberDataRepositoryProvider) {
    return new AppModule_ProvideMemberRepositoryFactory(
        module, memberDataRepositoryProvider);
  }

  /**
   * Returns the module's result unchanged, or throws NullPointerException with the message below
   * when it is null.
   */
  public static MemberRepository proxyProvideMemberRepository(
      AppModule instance, MemberDataRepository memberDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideMemberRepository(memberDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
