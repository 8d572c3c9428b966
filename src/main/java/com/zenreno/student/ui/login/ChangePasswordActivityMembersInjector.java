/*
 * Fills ChangePasswordActivity's apiService field from a Provider, after first running the
 * BaseActivity injector on the same instance. create is a static factory that calls the same
 * constructor.
 */
package com.zenreno.student.ui.login;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.data.ApiService;

public final class ChangePasswordActivityMembersInjector implements dagger.MembersInjector<ChangePasswordActivity> {
  private final dagger.MembersInjector<BaseActivity> parentMembersInjector;
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public ChangePasswordActivityMembersInjector(dagger.MembersInjector<BaseActivity> parentMembersInjector,
      javax.inject.Provider<ApiService> apiServiceProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and only fails at injection.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injector runs first, so inherited fields are set before this class's own. get is
    // called on every injection.
    parentMembersInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
  }

  public static dagger.MembersInjector<ChangePasswordActivity> create(
      dagger.MembersInjector<BaseActivity> parentMembersInjector,
      javax.inject.Provider<ApiService> apiServiceProvider) {  
    return new ChangePasswordActivityMembersInjector(parentMembersInjector, apiServiceProvider);
  }
}
