package com.zenreno.student.ui.login;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.manager.CityManager;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;

/**
 * Fills CreateUserActivity's apiService, sessionStore and userRepository. CreateUserCallback needs
 * the last two on success.
 */
public final class CreateUserActivityMembersInjector implements a.a_2<CreateUserActivity> {
  private final a.a_2<BaseActivity> parentMembersInjector;
  private final c.a.a_2<ApiService> apiServiceProvider;
  private final c.a.a_2<CityManager> sessionStoreProvider;
  private final c.a.a_2<UserStorage> userRepositoryProvider;

  public CreateUserActivityMembersInjector(a.a_2<BaseActivity> parentMembersInjector,
      c.a.a_2<ApiService> apiServiceProvider, c.a.a_2<CityManager> sessionStoreProvider,
      c.a.a_2<UserStorage> userRepositoryProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails on first injection.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Rejects a null instance. Injects the BaseActivity members first, then the three fields.
   */
  @Override
  public void a(CreateUserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentMembersInjector.a(instance);
    instance.apiService = apiServiceProvider.b();
    instance.sessionStore = sessionStoreProvider.b();
    instance.userRepository = userRepositoryProvider.b();
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static a.a_2<CreateUserActivity> create(
      a.a_2<BaseActivity> parentMembersInjector,
      c.a.a_2<ApiService> apiServiceProvider,
      c.a.a_2<CityManager> sessionStoreProvider,
      c.a.a_2<UserStorage> userRepositoryProvider) {  
    return new CreateUserActivityMembersInjector(parentMembersInjector, apiServiceProvider, sessionStoreProvider, userRepositoryProvider);
  }
}
