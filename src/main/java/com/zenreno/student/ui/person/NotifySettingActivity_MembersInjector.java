/*
 * Dagger members injector for NotifySettingActivity: injectMembers runs the BaseActivity injector,
 * then fills the two BooleanPreference fields from their providers.
 */
package com.zenreno.student.ui.person;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.preference.BooleanPreference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotifySettingActivity_MembersInjector implements MembersInjector<NotifySettingActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  /**
   * The provider names do not match the fields they fill: soundProvider supplies
   * courseNotifySetting and vibrateProvider supplies orderNotifySetting, so the order of the
   * constructor arguments decides which preference each field gets.
   */
  private final Provider<BooleanPreference> soundProvider;
  private final Provider<BooleanPreference> vibrateProvider;

  public NotifySettingActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<BooleanPreference> soundProvider, Provider<BooleanPreference> vibrateProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert soundProvider != null;
    this.soundProvider = soundProvider;
    assert vibrateProvider != null;
    this.vibrateProvider = vibrateProvider;
  }

  @Override
  public void injectMembers(NotifySettingActivity instance) {  
    // A null instance fails fast with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity members come first, so the subclass fields are set on a base that is already
    // injected.
    supertypeInjector.injectMembers(instance);
    instance.courseNotifySetting = soundProvider.get();  
    instance.orderNotifySetting = vibrateProvider.get();  
  }

  public static MembersInjector<NotifySettingActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<BooleanPreference> soundProvider, Provider<BooleanPreference> vibrateProvider) {  
      return new NotifySettingActivity_MembersInjector(supertypeInjector, soundProvider, vibrateProvider);
  }

}
