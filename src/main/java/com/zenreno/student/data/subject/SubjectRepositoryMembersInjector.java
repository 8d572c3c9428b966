/*
 * Sets a SubjectRepository's apiService field from a provider. loadSubjects() calls that field
 * whenever its cache is empty, so it must be set before the first load.
 */
package com.zenreno.student.data.subject;

import com.zenreno.student.data.ApiService;

public final class SubjectRepositoryMembersInjector implements dagger.MembersInjector<SubjectRepository> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public SubjectRepositoryMembersInjector(
      javax.inject.Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static dagger.MembersInjector<SubjectRepository> create(
      javax.inject.Provider<ApiService> apiServiceProvider) {  
      return new SubjectRepositoryMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SubjectRepository instance) {  
    // A null target throws at once rather than failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() per injection, so the provider decides whether repositories share one
    // ApiService.
    instance.apiService = apiServiceProvider.get();
  }
}
