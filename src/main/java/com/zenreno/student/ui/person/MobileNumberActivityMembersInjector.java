/*
 * A Dagger members injector for MobileNumberActivity. injectMembers runs the BaseActivity injector
 * first and then sets the activity's userRepository field from dataManagerProvider. The static
 * create factory builds the same object as the constructor.
 */
package com.zenreno.student.ui.person;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileNumberActivityMembersInjector implements MembersInjector<MobileNumberActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<UserStorage> dataManagerProvider;

  public MobileNumberActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<UserStorage> dataManagerProvider) {
    // These asserts are active only when assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MobileNumberActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<UserStorage> dataManagerProvider) {
    return new MobileNumberActivityMembersInjector(baseInjector, dataManagerProvider);
  }

  @Override
  public void injectMembers(MobileNumberActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // The UserStorage from dataManagerProvider is written into the field named userRepository.
    instance.userRepository = dataManagerProvider.get();
  }
}
