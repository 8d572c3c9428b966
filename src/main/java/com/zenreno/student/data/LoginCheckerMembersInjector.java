package com.zenreno.student.data;

/**
 * Sets LoginChecker.userStorage from its provider. The field is package-private, so this class
 * must stay in the same package.
 */
public final class LoginCheckerMembersInjector implements a.a_2<LoginChecker> {
  private final c.a.a_2<UserStorage> userStorageProvider;

  public LoginCheckerMembersInjector(
      c.a.a_2<UserStorage> userStorageProvider) {  
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
  }

  public static a.a_2<LoginChecker> create(
      c.a.a_2<UserStorage> userStorageProvider) {  
      return new LoginCheckerMembersInjector(userStorageProvider);
  }

  @Override
  public void a(LoginChecker instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userStorage = userStorageProvider.b();
  }
}
