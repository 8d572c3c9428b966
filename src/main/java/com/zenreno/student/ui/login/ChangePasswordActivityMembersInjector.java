package com.zenreno.student.ui.login;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.data.ApiService;

/**
 * Fills ChangePasswordActivity's apiService. onCreate triggers it through the app component.
 */
public final class ChangePasswordActivityMembersInjector implements a.a_2<ChangePasswordActivity> {
  private final a.a_2<BaseActivity> parentMembersInjector;
  private final c.a.a_2<ApiService> apiServiceProvider;

  public ChangePasswordActivityMembersInjector(a.a_2<BaseActivity> parentMembersInjector,
      c.a.a_2<ApiService> apiServiceProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider passes
    // construction and fails at injection.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * A null instance is rejected. Base-class members are injected before apiService.
   */
  @Override
  public void a(ChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentMembersInjector.a(instance);
    instance.apiService = apiServiceProvider.b();
  }

  public static a.a_2<ChangePasswordActivity> create(
      a.a_2<BaseActivity> parentMembersInjector,
      c.a.a_2<ApiService> apiServiceProvider) {  
    return new ChangePasswordActivityMembersInjector(parentMembersInjector, apiServiceProvider);
  }
}
