package com.zenreno.student.ui.course;

import android.widget.LinearLayout;

import com.squareup.a.ak;

public final class CourseRateViewMembersInjector implements a.a_2<CourseRateView> {
  private final a.a_2<LinearLayout> superInjector;
  private final c.a.a_2<ak> busProvider;

  public CourseRateViewMembersInjector(a.a_2<LinearLayout> superInjector,
      c.a.a_2<ak> busProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    // Checked only under enabled assertions.
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static a.a_2<CourseRateView> create(a.a_2<LinearLayout> superInjector,
      c.a.a_2<ak> busProvider) {
    return new CourseRateViewMembersInjector(superInjector, busProvider);
  }

  /**
   * Null instances throw. LinearLayout members are injected first, then bus from busProvider.
   */
  @Override
  public void a(CourseRateView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.a(instance);
    instance.bus = busProvider.b();
  }
}
