/*
 * A Dagger members injector for EditSelfProfileActivity. injectMembers runs the BaseActivity
 * injector first and then writes dataManager, picasso and apiService from their providers. The
 * static create factory builds the same object as the constructor. The providers are kept, and
 * each one's get is called once per injection.
 */
package com.zenreno.student.ui.person;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSelfProfileActivityMembersInjector implements MembersInjector<EditSelfProfileActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<UserStorage> dataManagerProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<ApiService> apiServiceProvider;

  public EditSelfProfileActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<UserStorage> dataManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument is stored as
    // given.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EditSelfProfileActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<UserStorage> dataManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<ApiService> apiServiceProvider) {
    return new EditSelfProfileActivityMembersInjector(
        baseInjector, dataManagerProvider, picassoProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(EditSelfProfileActivity instance) {
    // A null instance is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first so that BaseActivity's members are set before the three
    // subclass fields below.
    baseInjector.injectMembers(instance);
    instance.dataManager = dataManagerProvider.get();
    // the value from picassoProvider is written into the picasso field
    instance.picasso = picassoProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
