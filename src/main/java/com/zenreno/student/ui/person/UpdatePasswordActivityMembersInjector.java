/*
 * A Dagger members injector for UpdatePasswordActivity. injectMembers runs the BaseActivity
 * injector first and then sets apiService from its provider. The static create factory builds the
 * same object as the constructor.
 */
package com.zenreno.student.ui.person;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.data.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordActivityMembersInjector implements MembersInjector<UpdatePasswordActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<ApiService> apiServiceProvider;

  public UpdatePasswordActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<ApiService> apiServiceProvider) {
    // These asserts run only when assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<UpdatePasswordActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<ApiService> apiServiceProvider) {
    return new UpdatePasswordActivityMembersInjector(baseInjector, apiServiceProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before apiService, so BaseActivity's fields are already set when
    // the subclass field is written.
    baseInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
  }
}
