/*
 * Dagger members injector that runs the injector for the BaseRecyclerAdapter<Order> base type
 * first and then gives a CoursesListAdapter its Picasso imageLoader.
 */
package com.zenreno.student.ui.course;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.ui.BaseRecyclerAdapter;
import com.squareup.picasso.Picasso;

public final class CoursesListAdapterMembersInjector implements dagger.MembersInjector<CoursesListAdapter> {
  private final dagger.MembersInjector<BaseRecyclerAdapter<Order>> superInjector;
  private final javax.inject.Provider<Picasso> picassoProvider;

  public CoursesListAdapterMembersInjector(dagger.MembersInjector<BaseRecyclerAdapter<Order>> superInjector,
      javax.inject.Provider<Picasso> picassoProvider) {
    // These checks are Java assertions and are skipped unless assertions are enabled at runtime,
    // so a null provider may only surface at injection time.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Static factory form of the constructor; it takes the same two arguments.
   */
  public static dagger.MembersInjector<CoursesListAdapter> create(dagger.MembersInjector<BaseRecyclerAdapter<Order>> superInjector,
      javax.inject.Provider<Picasso> picassoProvider) {
    return new CoursesListAdapterMembersInjector(superInjector, picassoProvider);
  }

  /**
   * Rejects null, injects the BaseRecyclerAdapter members first, then sets imageLoader. A new instance
   * gets the provider's current value.
   */
  @Override
  public void injectMembers(CoursesListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    instance.imageLoader = picassoProvider.get();
  }
}
