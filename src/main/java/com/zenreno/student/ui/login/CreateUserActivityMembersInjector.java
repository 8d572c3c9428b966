/*
 * Sets CreateUserActivity's apiService, sessionStore and userRepository from three Providers after
 * delegating to the BaseActivity injector. create is a static factory that takes the same
 * arguments. The constructor stores each provider, and injectMembers calls get on each of them
 * every time it runs.
 */
package com.zenreno.student.ui.login;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.preference.CityManager;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;

public final class CreateUserActivityMembersInjector implements dagger.MembersInjector<CreateUserActivity> {
  private final dagger.MembersInjector<BaseActivity> parentMembersInjector;
  private final javax.inject.Provider<ApiService> apiServiceProvider;
  private final javax.inject.Provider<CityManager> sessionStoreProvider;
  private final javax.inject.Provider<UserStorage> userRepositoryProvider;

  public CreateUserActivityMembersInjector(dagger.MembersInjector<BaseActivity> parentMembersInjector,
      javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<CityManager> sessionStoreProvider,
      javax.inject.Provider<UserStorage> userRepositoryProvider) {
    // The asserts are checked only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails at injection time.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(CreateUserActivity instance) {
    // A null target is rejected up front, so no provider is consulted for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own.
    parentMembersInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
    // CreateUserCallback reads sessionStore and userRepository on success, so they must be set
    // before a request completes.
    instance.sessionStore = sessionStoreProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  public static dagger.MembersInjector<CreateUserActivity> create(
      dagger.MembersInjector<BaseActivity> parentMembersInjector,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<CityManager> sessionStoreProvider,
      javax.inject.Provider<UserStorage> userRepositoryProvider) {  
    return new CreateUserActivityMembersInjector(parentMembersInjector, apiServiceProvider, sessionStoreProvider, userRepositoryProvider);
  }
}
