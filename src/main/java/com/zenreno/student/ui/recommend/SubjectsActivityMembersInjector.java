/*
 * Dagger members injector for SubjectsActivity. injectMembers rejects a null target with a
 * NullPointerException, runs the BaseActivity injector, and then sets imageLoader from the Picasso
 * provider. The constructor's non-null asserts are checked only when Java assertions are enabled.
 */
package com.zenreno.student.ui.recommend;

import com.zenreno.library.base.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubjectsActivityMembersInjector implements MembersInjector<SubjectsActivity> {
  private final MembersInjector<BaseActivity> baseMembersInjector;
  private final Provider<com.squareup.picasso.Picasso> picassoProvider;

  public SubjectsActivityMembersInjector(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<com.squareup.picasso.Picasso> picassoProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SubjectsActivity> create(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<com.squareup.picasso.Picasso> picassoProvider) {
    return new SubjectsActivityMembersInjector(baseMembersInjector, picassoProvider);
  }

  @Override
  public void injectMembers(SubjectsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before imageLoader, so BaseActivity state is in place before
    // the subclass field is set.
    baseMembersInjector.injectMembers(instance);
    instance.imageLoader = picassoProvider.get();
  }
}
