/*
 * Supplies a HomeActivity's userManager and loginChecker from providers, after the BaseActivity
 * injector has run on the same instance. The static create method and the constructor take the
 * same three collaborators. injectMembers must run before the activity reads either field.
 */
package com.zenreno.student.ui.home;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.data.LoginChecker;
import com.zenreno.student.data.UserStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills HomeActivity's injected fields. Base-class members are injected first, then userManager
 * and loginChecker.
 */
public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final MembersInjector<BaseActivity> superInjector;

  private final Provider<UserStorage> repositoryProvider;

  private final Provider<LoginChecker> loginCheckerProvider;

  public HomeActivityMembersInjector(
      MembersInjector<BaseActivity> superInjector,
      Provider<UserStorage> repositoryProvider,
      Provider<LoginChecker> loginCheckerProvider) {
    // The asserts check only when Java assertions are enabled; with them off, each collaborator is
    // stored as given.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert loginCheckerProvider != null;
    this.loginCheckerProvider = loginCheckerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      MembersInjector<BaseActivity> superInjector,
      Provider<UserStorage> repositoryProvider,
      Provider<LoginChecker> loginCheckerProvider) {
    return new HomeActivityMembersInjector(
        superInjector, repositoryProvider, loginCheckerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Rejects a null activity up front with a fixed message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members come first, so the BaseActivity part is filled before these two fields.
    superInjector.injectMembers(instance);
    instance.userManager = repositoryProvider.get();
    // HomeTabClickListener relies on loginChecker
    // to gate the course and me tabs.
    instance.loginChecker = loginCheckerProvider.get();
  }
}
