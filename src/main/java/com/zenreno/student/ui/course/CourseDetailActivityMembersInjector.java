/*
 * Dagger members injector that fills a CourseDetailActivity's picasso and apiService fields. It is
 * built from the BaseActivity injector plus one provider per field. injectMembers runs the base
 * injector before setting this class's fields, so the inherited members are ready first. Each call
 * asks both providers again, so whether activities share the same instances depends on how those
 * providers are scoped.
 */
package com.zenreno.student.ui.course;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.data.ApiService;
import com.squareup.picasso.Picasso;

public final class CourseDetailActivityMembersInjector implements dagger.MembersInjector<CourseDetailActivity> {
  private final dagger.MembersInjector<BaseActivity> superInjector;
  private final javax.inject.Provider<Picasso> picassoProvider;
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public CourseDetailActivityMembersInjector(dagger.MembersInjector<BaseActivity> superInjector,
      javax.inject.Provider<Picasso> picassoProvider, javax.inject.Provider<ApiService> apiServiceProvider) {
    // Java assertions are disabled unless they are turned on at runtime, so these checks often
    // don't run and a null argument only fails later, when injectMembers uses it.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static dagger.MembersInjector<CourseDetailActivity> create(dagger.MembersInjector<BaseActivity> superInjector,
      javax.inject.Provider<Picasso> picassoProvider, javax.inject.Provider<ApiService> apiServiceProvider) {
    return new CourseDetailActivityMembersInjector(superInjector, picassoProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection has to come first: the BaseActivity members are set before the two subclass
    // fields below are assigned.
    superInjector.injectMembers(instance);
    instance.picasso = picassoProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
