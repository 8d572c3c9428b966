/*
 * Fills a GuideActivity's injected fields after handing the same instance to the BaseActivity
 * injector. create builds the injector from the four collaborators. injectMembers must run on a
 * non-null activity before its apiService, userManager and prefs fields are read.
 */
package com.zenreno.student.ui.home;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.preference.CityManager;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuideActivityMembersInjector implements MembersInjector<GuideActivity> {
  private final MembersInjector<BaseActivity> superInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserStorage> repositoryProvider;

  private final Provider<CityManager> preferenceProvider;

  public GuideActivityMembersInjector(
      MembersInjector<BaseActivity> superInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<UserStorage> repositoryProvider,
      Provider<CityManager> preferenceProvider) {
    // These asserts check the arguments only when Java assertions are enabled; otherwise each
    // value is stored as given.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<GuideActivity> create(
      MembersInjector<BaseActivity> superInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<UserStorage> repositoryProvider,
      Provider<CityManager> preferenceProvider) {
    return new GuideActivityMembersInjector(
        superInjector, apiServiceProvider, repositoryProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // A null activity fails here with an explicit message, before any provider or field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then one get call per provider fills each of the
    // three fields.
    superInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
    instance.userManager = repositoryProvider.get();
    instance.prefs = preferenceProvider.get();
  }
}
