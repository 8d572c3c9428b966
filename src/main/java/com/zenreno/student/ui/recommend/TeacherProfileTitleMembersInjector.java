/*
 * Dagger members injector for TeacherProfileTitleView, a RelativeLayout subclass. create stores
 * the RelativeLayout injector and the Picasso and ApiService providers. injectMembers rejects a
 * null view, runs the superclass injector first, and then sets picasso and apiService by calling
 * each provider's get once.
 */
package com.zenreno.student.ui.recommend;

import android.widget.RelativeLayout;

import com.zenreno.student.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeacherProfileTitleMembersInjector implements MembersInjector<TeacherProfileTitleView> {
  private final MembersInjector<RelativeLayout> relativeLayoutMembersInjector;
  private final Provider<com.squareup.picasso.Picasso> picassoProvider;
  private final Provider<ApiService> apiServiceProvider;

  public TeacherProfileTitleMembersInjector(
      MembersInjector<RelativeLayout> relativeLayoutMembersInjector,
      Provider<com.squareup.picasso.Picasso> picassoProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts are checked only when Java assertions are enabled. Otherwise a null argument
    // is stored and fails later with a NullPointerException inside injectMembers.
    assert relativeLayoutMembersInjector != null;
    this.relativeLayoutMembersInjector = relativeLayoutMembersInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TeacherProfileTitleView> create(
      MembersInjector<RelativeLayout> relativeLayoutMembersInjector,
      Provider<com.squareup.picasso.Picasso> picassoProvider,
      Provider<ApiService> apiServiceProvider) {
    return new TeacherProfileTitleMembersInjector(
        relativeLayoutMembersInjector, picassoProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(TeacherProfileTitleView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection must come first so that the RelativeLayout members are ready before
    // this view's own fields are assigned.
    relativeLayoutMembersInjector.injectMembers(instance);
    instance.picasso = picassoProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
