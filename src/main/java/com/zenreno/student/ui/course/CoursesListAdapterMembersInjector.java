package com.zenreno.student.ui.course;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.ui.BaseRecyclerAdapter;
import com.squareup.a.ak;

public final class CoursesListAdapterMembersInjector implements a.a_2<CoursesListAdapter> {
  private final a.a_2<BaseRecyclerAdapter<Order>> superInjector;
  private final c.a.a_2<ak> busProvider;

  public CoursesListAdapterMembersInjector(a.a_2<BaseRecyclerAdapter<Order>> superInjector,
      c.a.a_2<ak> busProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    // The non-null check only runs with assertions enabled.
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static a.a_2<CoursesListAdapter> create(a.a_2<BaseRecyclerAdapter<Order>> superInjector,
      c.a.a_2<ak> busProvider) {
    return new CoursesListAdapterMembersInjector(superInjector, busProvider);
  }

  /**
   * Rejects null, injects the BaseRecyclerAdapter members first, then sets bus. A new instance
   * gets the provider's current value.
   */
  @Override
  public void a(CoursesListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.a(instance);
    instance.bus = busProvider.b();
  }
}
