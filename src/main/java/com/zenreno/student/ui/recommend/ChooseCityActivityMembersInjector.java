/*
 * Fills ChooseCityActivity's injected field. After the null check, BaseActivity's members are
 * injected first. The CityManager provider is then asked once for this activity. create simply
 * calls the constructor, which keeps both collaborators for all later injections.
 */
package com.zenreno.student.ui.recommend;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.preference.CityManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for ChooseCityActivity. It injects BaseActivity members first, then sets cityManager (the current-city preference).
 */
public final class ChooseCityActivityMembersInjector implements MembersInjector<ChooseCityActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CityManager> cityProvider;

  public ChooseCityActivityMembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<CityManager> cityProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert cityProvider != null;
    this.cityProvider = cityProvider;
  }

  public static MembersInjector<ChooseCityActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<CityManager> cityProvider) {
    return new ChooseCityActivityMembersInjector(supertypeInjector, cityProvider);
  }

  @Override
  public void injectMembers(ChooseCityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so BaseActivity's injected members are set before the subclass
    // field.
    supertypeInjector.injectMembers(instance);
    // One provider call per injected activity. Whether instances are shared depends on the
    // provider.
    instance.cityManager = cityProvider.get();
  }
}
