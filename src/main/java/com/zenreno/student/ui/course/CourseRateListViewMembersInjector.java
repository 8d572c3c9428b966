/*
 * Dagger members injector for CourseRateListView, whose injected base type is
 * BaseListView<StudentEvaluation, TeacherReceivedEvaluationsResult>. injectMembers hands the
 * instance to that base injector first and then assigns apiService, so the inherited fields are
 * set before the subclass's own field.
 */
package com.zenreno.student.ui.course;

import com.zenreno.library.data.model.StudentEvaluation;
import com.zenreno.library.data.model.TeacherReceivedEvaluationsResult;
import com.zenreno.library.ui.BaseListView;
import com.zenreno.student.data.ApiService;

public final class CourseRateListViewMembersInjector implements dagger.MembersInjector<CourseRateListView> {
  private final dagger.MembersInjector<BaseListView<StudentEvaluation, TeacherReceivedEvaluationsResult>> superInjector;
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public CourseRateListViewMembersInjector(
      dagger.MembersInjector<BaseListView<StudentEvaluation, TeacherReceivedEvaluationsResult>> superInjector,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    // These asserts only run when assertions are enabled. With them off, a null injector or
    // provider goes unnoticed until injectMembers dereferences it.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static dagger.MembersInjector<CourseRateListView> create(
      dagger.MembersInjector<BaseListView<StudentEvaluation, TeacherReceivedEvaluationsResult>> superInjector,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    return new CourseRateListViewMembersInjector(superInjector, apiServiceProvider);
  }

  @Override
  public void injectMembers(CourseRateListView instance) {
    // Null is rejected up front with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // Each injection gets a fresh provider call.
    instance.apiService = apiServiceProvider.get();
  }
}
