/*
 * Each injectMembers call asks the providers for fresh values, so whether several
 * TeacherProfileActivity instances share an ApiService or LoginChecker depends only on how those
 * providers are bound. create is just a static factory that forwards to the constructor.
 */
package com.zenreno.student.ui.recommend;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.LoginChecker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for TeacherProfileActivity. It runs the BaseActivity members injector
 * first, then sets apiService and actionGuard, the LoginChecker, from their providers.
 */
public final class TeacherProfileMembersInjector implements MembersInjector<TeacherProfileActivity> {
  private final MembersInjector<BaseActivity> baseMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<LoginChecker> loginCheckerProvider;

  public TeacherProfileMembersInjector(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<LoginChecker> loginCheckerProvider) {
    // The asserts guard against null arguments only when Java assertions are enabled. Otherwise a
    // null is stored and fails with a NullPointerException at injection time.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert loginCheckerProvider != null;
    this.loginCheckerProvider = loginCheckerProvider;
  }

  public static MembersInjector<TeacherProfileActivity> create(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<LoginChecker> loginCheckerProvider) {
    return new TeacherProfileMembersInjector(
        baseMembersInjector, apiServiceProvider, loginCheckerProvider);
  }

  @Override
  public void injectMembers(TeacherProfileActivity instance) {
    // A null target is rejected with an explicit message before the base injector or any provider
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
    instance.actionGuard = loginCheckerProvider.get();
  }
}
