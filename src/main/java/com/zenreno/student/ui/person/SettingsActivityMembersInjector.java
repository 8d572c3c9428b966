/*
 * A Dagger members injector for SettingsActivity. injectMembers runs the BaseActivity injector
 * first and then sets userRepository from dataManagerProvider and appPreferences from
 * preferencesProvider. The static create factory builds the same object as the constructor.
 */
package com.zenreno.student.ui.person;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.preference.CityManager;
import com.zenreno.student.data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<UserStorage> dataManagerProvider;
  private final Provider<CityManager> preferencesProvider;

  public SettingsActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<UserStorage> dataManagerProvider,
      Provider<CityManager> preferencesProvider) {
    // These asserts are checked only when assertions are enabled; otherwise null arguments are
    // stored as given.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<UserStorage> dataManagerProvider,
      Provider<CityManager> preferencesProvider) {
    return new SettingsActivityMembersInjector(
        baseInjector, dataManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first so that BaseActivity's members are set before the two subclass
    // fields.
    baseInjector.injectMembers(instance);
    instance.userRepository = dataManagerProvider.get();
    // The CityManager from preferencesProvider is written into the field named appPreferences.
    instance.appPreferences = preferencesProvider.get();
  }
}
