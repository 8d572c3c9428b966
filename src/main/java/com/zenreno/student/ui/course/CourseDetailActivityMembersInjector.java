package com.zenreno.student.ui.course;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.data.ApiService;
import com.squareup.a.ak;

public final class CourseDetailActivityMembersInjector implements a.a_2<CourseDetailActivity> {
  private final a.a_2<BaseActivity> superInjector;
  private final c.a.a_2<ak> busProvider;
  private final c.a.a_2<ApiService> apiServiceProvider;

  public CourseDetailActivityMembersInjector(a.a_2<BaseActivity> superInjector,
      c.a.a_2<ak> busProvider, c.a.a_2<ApiService> apiServiceProvider) {
    // These asserts only run with assertions enabled. Otherwise a null provider fails at the first
    // injection.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static a.a_2<CourseDetailActivity> create(a.a_2<BaseActivity> superInjector,
      c.a.a_2<ak> busProvider, c.a.a_2<ApiService> apiServiceProvider) {
    return new CourseDetailActivityMembersInjector(superInjector, busProvider, apiServiceProvider);
  }

  /**
   * A null instance throws at once. The superclass fields are injected before this class's own
   * fields, so inherited state exists first.
   */
  @Override
  public void a(CourseDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.a(instance);
    instance.picasso = busProvider.b();
    instance.apiService = apiServiceProvider.b();
  }
}
