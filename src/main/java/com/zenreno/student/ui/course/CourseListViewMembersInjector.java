/*
 * Dagger members injector for CourseListView, which the superInjector call shows to be a
 * BaseListView<Order, OrderResult>. It delegates to that base injector first and then sets
 * apiService from its provider.
 */
package com.zenreno.student.ui.course;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.OrderResult;
import com.zenreno.library.ui.BaseListView;
import com.zenreno.student.data.ApiService;

public final class CourseListViewMembersInjector implements dagger.MembersInjector<CourseListView> {
  private final dagger.MembersInjector<BaseListView<Order, OrderResult>> superInjector;
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public CourseListViewMembersInjector(dagger.MembersInjector<BaseListView<Order, OrderResult>> superInjector,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static dagger.MembersInjector<CourseListView> create(dagger.MembersInjector<BaseListView<Order, OrderResult>> superInjector,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    return new CourseListViewMembersInjector(superInjector, apiServiceProvider);
  }

  @Override
  public void injectMembers(CourseListView instance) {
    // A null instance is refused before any injector runs, so a failing call leaves no field
    // assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // The provider is asked once per injection; sharing depends on its scope.
    instance.apiService = apiServiceProvider.get();
  }
}
