package com.zenreno.student.data;

import android.app.Application;
import android.content.SharedPreferences;

import com.zenreno.library.d.CityManager;

/**
 * Fills the four fields of a StudentRepository from the providers. Each provider's b() is called
 * once per injection, so whether instances are shared depends only on the providers.
 */
public final class AppMembersInjector implements a.a_2<StudentRepository> {
  private final c.a.a_2<ApiService> apiServiceProvider;
  private final c.a.a_2<SharedPreferences> preferencesProvider;
  private final c.a.a_2<CityManager> getuiIdProvider;
  private final c.a.a_2<Application> applicationProvider;

  public AppMembersInjector(
      c.a.a_2<ApiService> apiServiceProvider,
      c.a.a_2<SharedPreferences> preferencesProvider,
      c.a.a_2<CityManager> getuiIdProvider,
      c.a.a_2<Application> applicationProvider) {  
    // These null checks run only when assertions are enabled. Otherwise a null provider shows up
    // later as a NullPointerException in a().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert getuiIdProvider != null;
    this.getuiIdProvider = getuiIdProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static a.a_2<StudentRepository> create(
      c.a.a_2<ApiService> apiServiceProvider,
      c.a.a_2<SharedPreferences> preferencesProvider,
      c.a.a_2<CityManager> getuiIdProvider,
      c.a.a_2<Application> applicationProvider) {  
      return new AppMembersInjector(
        apiServiceProvider, preferencesProvider, getuiIdProvider, applicationProvider);
  }

  @Override
  public void a(StudentRepository instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so StudentRepository must keep them non-private and in
    // this package.
    instance.apiService = apiServiceProvider.b();
    instance.preferences = preferencesProvider.b();
    instance.getuiId = getuiIdProvider.b();
    instance.application = applicationProvider.b();
  }
}
