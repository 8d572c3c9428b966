/*
 * Dagger members injector for MyCourseRateListView: injectMembers first runs the injector for the
 * BaseListView supertype, then sets apiService from its provider. create builds an instance, and
 * injectMembers is applied to a view that already exists.
 */
package com.zenreno.student.ui.person;

import com.zenreno.library.data.model.StudentReceivedEvaluationsResult;
import com.zenreno.library.data.model.TeacherEvaluation;
import com.zenreno.library.ui.BaseListView;
import com.zenreno.student.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyCourseRateListView_MembersInjector implements MembersInjector<MyCourseRateListView> {
  /**
   * Despite its name, this holds the supertype's MembersInjector, not a Provider.
   */
  private final MembersInjector<BaseListView<TeacherEvaluation, StudentReceivedEvaluationsResult>> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;

  public MyCourseRateListView_MembersInjector(MembersInjector<BaseListView<TeacherEvaluation, StudentReceivedEvaluationsResult>> presenterProvider, Provider<ApiService> apiServiceProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later on first use.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(MyCourseRateListView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before the subclass field, matching
    // superclass-before-subclass order.
    presenterProvider.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();  
  }

  public static MembersInjector<MyCourseRateListView> create(MembersInjector<BaseListView<TeacherEvaluation, StudentReceivedEvaluationsResult>> presenterProvider, Provider<ApiService> apiServiceProvider) {  
      return new MyCourseRateListView_MembersInjector(presenterProvider, apiServiceProvider);
  }

}
