/*
 * Dagger members injector for ReservationActivity. create wraps the BaseActivity injector and two
 * providers, and injectMembers then fills the activity. The base injector runs first, so the
 * superclass fields are set before userSession and apiService. Each provider's get is called once
 * per injection, so whether instances are shared depends on how the providers are bound.
 */
package com.zenreno.student.ui.recommend;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReservationMembersInjector implements MembersInjector<ReservationActivity> {
  private final MembersInjector<BaseActivity> baseMembersInjector;
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<ApiService> apiServiceProvider;

  public ReservationMembersInjector(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<UserStorage> userStorageProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is
    // accepted here and fails later with a NullPointerException inside injectMembers.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ReservationActivity> create(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<UserStorage> userStorageProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ReservationMembersInjector(
        baseMembersInjector, userStorageProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ReservationActivity instance) {
    // A null target fails fast with an explicit message before any injector or provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    instance.userSession = userStorageProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
