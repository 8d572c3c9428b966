package com.zenreno.student.ui.course;

import com.zenreno.library.data.model.StudentEvaluation;
import com.zenreno.library.data.model.TeacherReceivedEvaluationsResult;
import com.zenreno.library.ui.BaseListView;
import com.zenreno.student.data.ApiService;

public final class CourseRateListViewMembersInjector implements a.a_2<CourseRateListView> {
  private final a.a_2<BaseListView<StudentEvaluation, TeacherReceivedEvaluationsResult>> superInjector;
  private final c.a.a_2<ApiService> apiServiceProvider;

  public CourseRateListViewMembersInjector(
      a.a_2<BaseListView<StudentEvaluation, TeacherReceivedEvaluationsResult>> superInjector,
      c.a.a_2<ApiService> apiServiceProvider) {
    // Assertions guard against null providers only when enabled. A disabled run stores null and
    // fails at injection time.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static a.a_2<CourseRateListView> create(
      a.a_2<BaseListView<StudentEvaluation, TeacherReceivedEvaluationsResult>> superInjector,
      c.a.a_2<ApiService> apiServiceProvider) {
    return new CourseRateListViewMembersInjector(superInjector, apiServiceProvider);
  }

  /**
   * Rejects a null instance, then fills the BaseListView members before apiService. Keep that
   * order if more fields are added.
   */
  @Override
  public void a(CourseRateListView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.a(instance);
    instance.apiService = apiServiceProvider.b();
  }
}
