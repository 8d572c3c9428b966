/*
 * Dagger members injector for CreateCourseEvaluationsActivity. After the BaseActivity injector has
 * filled the inherited fields, injectMembers sets apiService from its provider. That is the only
 * field this injector assigns itself.
 */
package com.zenreno.student.ui.course;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.data.ApiService;

public final class CreateCourseEvaluationsActivityMembersInjector implements dagger.MembersInjector<CreateCourseEvaluationsActivity> {
  private final dagger.MembersInjector<BaseActivity> superInjector;
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public CreateCourseEvaluationsActivityMembersInjector(dagger.MembersInjector<BaseActivity> superInjector,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static dagger.MembersInjector<CreateCourseEvaluationsActivity> create(
      dagger.MembersInjector<BaseActivity> superInjector, javax.inject.Provider<ApiService> apiServiceProvider) {
    return new CreateCourseEvaluationsActivityMembersInjector(superInjector, apiServiceProvider);
  }

  @Override
  public void injectMembers(CreateCourseEvaluationsActivity instance) {
    // Null is refused with an explicit NullPointerException before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection comes first, so inherited fields exist before the subclass field is assigned.
    superInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
  }
}
