/*
 * A Dagger members injector for StudentRepository. It holds one javax.inject Provider per injected
 * field, and on each injectMembers call it takes a value from each provider and assigns it. create
 * is a static factory that does the same as the constructor. The CityManager provider is named
 * getuiIdProvider and fills the field getuiId.
 */
package com.zenreno.student.data;

import android.app.Application;
import android.content.SharedPreferences;

import com.zenreno.library.preference.CityManager;

/**
 * Fills the four fields of a StudentRepository from the providers. Each provider's get() is called
 * once per injection, so whether instances are shared depends only on the providers.
 */
public final class StudentRepositoryMembersInjector implements dagger.MembersInjector<StudentRepository> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;
  private final javax.inject.Provider<CityManager> getuiIdProvider;
  private final javax.inject.Provider<Application> applicationProvider;

  public StudentRepositoryMembersInjector(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<CityManager> getuiIdProvider,
      javax.inject.Provider<Application> applicationProvider) {  
    // These null checks run only when assertions are enabled. Otherwise a null provider shows up
    // later as a NullPointerException in injectMembers.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert getuiIdProvider != null;
    this.getuiIdProvider = getuiIdProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<StudentRepository> create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<CityManager> getuiIdProvider,
      javax.inject.Provider<Application> applicationProvider) {  
      // Same as calling the constructor, but typed as the MembersInjector interface.
      return new StudentRepositoryMembersInjector(
        apiServiceProvider, preferencesProvider, getuiIdProvider, applicationProvider);
  }

  @Override
  public void injectMembers(StudentRepository instance) {  
    // Throws before any provider is asked, so a null instance causes no get() calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so StudentRepository must keep them non-private and in
    // this package.
    instance.apiService = apiServiceProvider.get();
    // The get() calls always run in the order apiService, preferences, getuiId, application; if a
    // provider throws, the fields after it stay unset.
    instance.preferences = preferencesProvider.get();
    instance.getuiId = getuiIdProvider.get();
    instance.application = applicationProvider.get();
  }
}
