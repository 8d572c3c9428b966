package com.zenreno.student.data;

import com.zenreno.library.d.CityManager;

/**
 * Supplies UserStorage with the CityManager holding the user string and the com.c.a.k it calls to
 * convert between User and String. getUser() and setUser() need both fields set first.
 */
public final class UserStorageMembersInjector implements a.a_2<UserStorage> {
  private final c.a.a_2<CityManager> preferencesProvider;
  private final c.a.a_2<com.c.a.k> gsonProvider;

  public UserStorageMembersInjector(
      c.a.a_2<CityManager> preferencesProvider,
      c.a.a_2<com.c.a.k> gsonProvider) {  
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static a.a_2<UserStorage> create(
      c.a.a_2<CityManager> preferencesProvider,
      c.a.a_2<com.c.a.k> gsonProvider) { 

      return new UserStorageMembersInjector(preferencesProvider, gsonProvider);
  }

  @Override
  public void a(UserStorage instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.b();
    instance.gson = gsonProvider.b();
  }
}
