/*
 * Sets a LoginChecker's userStorage field from a UserStorage provider. checkLogin() dereferences
 * that field, so it must run before any check.
 */
package com.zenreno.student.data;

public final class LoginCheckerMembersInjector implements dagger.MembersInjector<LoginChecker> {
  private final javax.inject.Provider<UserStorage> userStorageProvider;

  public LoginCheckerMembersInjector(
      javax.inject.Provider<UserStorage> userStorageProvider) {  
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
  }

  public static dagger.MembersInjector<LoginChecker> create(
      javax.inject.Provider<UserStorage> userStorageProvider) {  
      return new LoginCheckerMembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(LoginChecker instance) {  
    // A null target throws right away with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get(), so the provider decides whether checkers share one
    // UserStorage and its cached user.
    instance.userStorage = userStorageProvider.get();
  }
}
