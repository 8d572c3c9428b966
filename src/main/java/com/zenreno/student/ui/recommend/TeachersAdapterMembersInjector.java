/*
 * Dagger members injector for TeachersAdapter. injectMembers rejects a null adapter, runs the
 * RecyclerView.Adapter injector first, and then sets picasso from its provider, calling get once
 * per injection. The constructor's non-null asserts take effect only with Java assertions enabled;
 * otherwise a null argument fails at injection time instead.
 */
package com.zenreno.student.ui.recommend;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeachersAdapterMembersInjector implements MembersInjector<TeachersAdapter> {
  private final MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> baseMembersInjector;
  private final Provider<com.squareup.picasso.Picasso> picassoProvider;

  public TeachersAdapterMembersInjector(
      MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> baseMembersInjector,
      Provider<com.squareup.picasso.Picasso> picassoProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<TeachersAdapter> create(
      MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> baseMembersInjector,
      Provider<com.squareup.picasso.Picasso> picassoProvider) {
    return new TeachersAdapterMembersInjector(baseMembersInjector, picassoProvider);
  }

  @Override
  public void injectMembers(TeachersAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    instance.picasso = picassoProvider.get();
  }
}
