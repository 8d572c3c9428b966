package com.zenreno.student.data.subject;

import com.zenreno.student.data.ApiService;

/**
 * Sets SubjectRepository.apiService. loadSubjects calls it whenever the cache is empty, so
 * injection must happen before the first load.
 */
public final class SubjectRepositoryMembersInjector implements a.a_2<SubjectRepository> {
  private final c.a.a_2<ApiService> apiServiceProvider;

  public SubjectRepositoryMembersInjector(
      c.a.a_2<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static a.a_2<SubjectRepository> create(
      c.a.a_2<ApiService> apiServiceProvider) {  
      return new SubjectRepositoryMembersInjector(apiServiceProvider);
  }

  @Override
  public void a(SubjectRepository instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.b();
  }
}
