package com.zenreno.student.data;

import com.zenreno.library.preference.CityManager;

/**
 * Supplies UserStorage with the CityManager holding the user string and the com.google.gson.Gson it calls to
 * convert between User and String. getUser() and setUser() need both fields set first.
 */
public final class UserStorageMembersInjector implements dagger.MembersInjector<UserStorage> {
  private final javax.inject.Provider<CityManager> preferencesProvider;
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public UserStorageMembersInjector(
      javax.inject.Provider<CityManager> preferencesProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {  
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static dagger.MembersInjector<UserStorage> create(
      javax.inject.Provider<CityManager> preferencesProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) { 

      return new UserStorageMembersInjector(preferencesProvider, gsonProvider);
  }

  @Override
  public void injectMembers(UserStorage instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.gson = gsonProvider.get();
  }
}
