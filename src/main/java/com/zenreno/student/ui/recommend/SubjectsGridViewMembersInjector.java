/*
 * Dagger members injector for SubjectsGridView, a FrameLayout subclass. create stores the
 * FrameLayout injector and the Picasso and SubjectRepository providers. injectMembers runs the
 * FrameLayout injector first and then fills imageLoader and subjectRepository from their
 * providers, so the view's own fields are set after any superclass injection.
 */
package com.zenreno.student.ui.recommend;

import android.widget.FrameLayout;

import com.zenreno.student.data.subject.SubjectRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubjectsGridViewMembersInjector implements MembersInjector<SubjectsGridView> {
  private final MembersInjector<FrameLayout> frameLayoutMembersInjector;
  private final Provider<com.squareup.picasso.Picasso> picassoProvider;
  private final Provider<SubjectRepository> subjectRepositoryProvider;

  public SubjectsGridViewMembersInjector(
      MembersInjector<FrameLayout> frameLayoutMembersInjector,
      Provider<com.squareup.picasso.Picasso> picassoProvider,
      Provider<SubjectRepository> subjectRepositoryProvider) {
    // These non-null checks apply only with Java assertions enabled. Otherwise a null argument
    // surfaces later as a NullPointerException when injectMembers calls it.
    assert frameLayoutMembersInjector != null;
    this.frameLayoutMembersInjector = frameLayoutMembersInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert subjectRepositoryProvider != null;
    this.subjectRepositoryProvider = subjectRepositoryProvider;
  }

  public static MembersInjector<SubjectsGridView> create(
      MembersInjector<FrameLayout> frameLayoutMembersInjector,
      Provider<com.squareup.picasso.Picasso> picassoProvider,
      Provider<SubjectRepository> subjectRepositoryProvider) {
    return new SubjectsGridViewMembersInjector(frameLayoutMembersInjector, picassoProvider, subjectRepositoryProvider);
  }

  @Override
  public void injectMembers(SubjectsGridView instance) {
    // A null view is rejected before the FrameLayout injector or either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    frameLayoutMembersInjector.injectMembers(instance);
    // Each injection calls both providers' get once, so sharing across views follows the bindings
    // behind the providers.
    instance.imageLoader = picassoProvider.get();
    instance.subjectRepository = subjectRepositoryProvider.get();
  }
}
