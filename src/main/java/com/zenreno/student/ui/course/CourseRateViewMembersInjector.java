/*
 * Dagger members injector for CourseRateView, whose injected base type is LinearLayout. create()
 * builds it from the LinearLayout injector and a Picasso provider, and injectMembers fills the
 * view's imageLoader field.
 */
package com.zenreno.student.ui.course;

import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

public final class CourseRateViewMembersInjector implements dagger.MembersInjector<CourseRateView> {
  private final dagger.MembersInjector<LinearLayout> superInjector;
  private final javax.inject.Provider<Picasso> picassoProvider;

  public CourseRateViewMembersInjector(dagger.MembersInjector<LinearLayout> superInjector,
      javax.inject.Provider<Picasso> picassoProvider) {
    // These asserts guard construction only when assertions are enabled. With them off, a null
    // picassoProvider is not detected until injectMembers calls get() on it.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static dagger.MembersInjector<CourseRateView> create(dagger.MembersInjector<LinearLayout> superInjector,
      javax.inject.Provider<Picasso> picassoProvider) {
    return new CourseRateViewMembersInjector(superInjector, picassoProvider);
  }

  /**
   * Null instances throw. LinearLayout members are injected first, then imageLoader from picassoProvider.
   */
  @Override
  public void injectMembers(CourseRateView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    instance.imageLoader = picassoProvider.get();
  }
}
