/*
 * A Dagger members injector that fills the fields of ChangeMobileNumberCodeActivity. injectMembers
 * first runs the BaseActivity injector and then writes apiService, dataManager and preferences
 * from their providers. The static create factory builds the same object as the constructor. The
 * providers are kept for reuse, and each get is called once per injection.
 */
package com.zenreno.student.ui.person;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.preference.CityManager;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMobileNumberCodeActivityMembersInjector implements MembersInjector<ChangeMobileNumberCodeActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UserStorage> dataManagerProvider;
  private final Provider<CityManager> preferencesProvider;

  public ChangeMobileNumberCodeActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<UserStorage> dataManagerProvider,
      Provider<CityManager> preferencesProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as given.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ChangeMobileNumberCodeActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<UserStorage> dataManagerProvider,
      Provider<CityManager> preferencesProvider) {
    return new ChangeMobileNumberCodeActivityMembersInjector(
        baseInjector, apiServiceProvider, dataManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ChangeMobileNumberCodeActivity instance) {
    // A null instance is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so BaseActivity's members are set before this class writes its
    // own three fields.
    baseInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
