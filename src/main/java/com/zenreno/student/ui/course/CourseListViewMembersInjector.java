package com.zenreno.student.ui.course;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.OrderResult;
import com.zenreno.library.ui.BaseListView;
import com.zenreno.student.data.ApiService;

public final class CourseListViewMembersInjector implements a.a_2<CourseListView> {
  private final a.a_2<BaseListView<Order, OrderResult>> superInjector;
  private final c.a.a_2<ApiService> apiServiceProvider;

  public CourseListViewMembersInjector(a.a_2<BaseListView<Order, OrderResult>> superInjector,
      c.a.a_2<ApiService> apiServiceProvider) {
    // Null checks here depend on assertions being enabled. Without them a null provider surfaces
    // later as a NullPointerException.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static a.a_2<CourseListView> create(a.a_2<BaseListView<Order, OrderResult>> superInjector,
      c.a.a_2<ApiService> apiServiceProvider) {
    return new CourseListViewMembersInjector(superInjector, apiServiceProvider);
  }

  /**
   * The BaseListView injector runs first. apiService is set last and is fetched from the provider
   * on every call.
   */
  @Override
  public void a(CourseListView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.a(instance);
    instance.apiService = apiServiceProvider.b();
  }
}
