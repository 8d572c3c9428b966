package com.zenreno.student.ui.course;

import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

public final class CourseRateViewMembersInjector implements dagger.MembersInjector<CourseRateView> {
  private final dagger.MembersInjector<LinearLayout> superInjector;
  private final javax.inject.Provider<Picasso> busProvider;

  public CourseRateViewMembersInjector(dagger.MembersInjector<LinearLayout> superInjector,
      javax.inject.Provider<Picasso> busProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    // Checked only under enabled assertions.
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static dagger.MembersInjector<CourseRateView> create(dagger.MembersInjector<LinearLayout> superInjector,
      javax.inject.Provider<Picasso> busProvider) {
    return new CourseRateViewMembersInjector(superInjector, busProvider);
  }

  /**
   * Null instances throw. LinearLayout members are injected first, then imageLoader from busProvider.
   */
  @Override
  public void injectMembers(CourseRateView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    instance.imageLoader = busProvider.get();
  }
}
