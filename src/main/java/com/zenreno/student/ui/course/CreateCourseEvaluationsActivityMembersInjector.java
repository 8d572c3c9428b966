package com.zenreno.student.ui.course;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.data.ApiService;

public final class CreateCourseEvaluationsActivityMembersInjector implements a.a_2<CreateCourseEvaluationsActivity> {
  private final a.a_2<BaseActivity> superInjector;
  private final c.a.a_2<ApiService> apiServiceProvider;

  public CreateCourseEvaluationsActivityMembersInjector(a.a_2<BaseActivity> superInjector,
      c.a.a_2<ApiService> apiServiceProvider) {
    // These asserts do nothing unless assertions are enabled at runtime.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static a.a_2<CreateCourseEvaluationsActivity> create(
      a.a_2<BaseActivity> superInjector, c.a.a_2<ApiService> apiServiceProvider) {
    return new CreateCourseEvaluationsActivityMembersInjector(superInjector, apiServiceProvider);
  }

  /**
   * Rejects null, fills the BaseActivity members first, then apiService from its provider.
   */
  @Override
  public void a(CreateCourseEvaluationsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.a(instance);
    instance.apiService = apiServiceProvider.b();
  }
}
