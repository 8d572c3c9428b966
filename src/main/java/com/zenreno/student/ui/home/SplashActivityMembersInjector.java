/*
 * Supplies a SplashActivity's SharedPreferences, and the CityManager it keeps as loginState, after
 * running the AppCompatActivity injector on the same instance. create and the constructor take the
 * same three collaborators. Both fields must be filled before onCreate builds the show_guide
 * preference and onPostCreate reads loginState.
 */
package com.zenreno.student.ui.home;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;

import com.zenreno.library.preference.CityManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills SplashActivity's injected fields. Members of the AppCompatActivity base type are injected first, then
 * sharedPreferences and loginState.
 */
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<AppCompatActivity> superInjector;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CityManager> preferenceProvider;

  public SplashActivityMembersInjector(
      MembersInjector<AppCompatActivity> superInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CityManager> preferenceProvider) {
    // The asserts check only when Java assertions are enabled; otherwise each argument is stored
    // as given.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      MembersInjector<AppCompatActivity> superInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CityManager> preferenceProvider) {
    return new SplashActivityMembersInjector(
        superInjector, sharedPreferencesProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity fails at once with a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, then each provider's get is called once.
    superInjector.injectMembers(instance);
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.loginState = preferenceProvider.get();
  }
}
