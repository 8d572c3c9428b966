/*
 * Dagger members injector for PersonView: after the FrameLayout supertype injector runs,
 * injectMembers sets the user storage, the Picasso instance and the ApiService from their
 * providers. create wraps the constructor, and injectMembers is applied to a view that is already
 * constructed.
 */
package com.zenreno.student.ui.person;

import android.widget.FrameLayout;

import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersonView_MembersInjector implements MembersInjector<PersonView> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<UserStorage> userDataProvider;
  /**
   * Named for an event bus but typed as a Picasso provider; it fills the picasso field.
   */
  private final Provider<Picasso> eventBusProvider;
  private final Provider<ApiService> apiServiceProvider;

  public PersonView_MembersInjector(MembersInjector<FrameLayout> supertypeInjector, Provider<UserStorage> userDataProvider, Provider<Picasso> eventBusProvider, Provider<ApiService> apiServiceProvider) {  
    // Each assert checks its argument only when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userDataProvider != null;
    this.userDataProvider = userDataProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(PersonView instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // FrameLayout members go first, matching superclass-before-subclass order.
    supertypeInjector.injectMembers(instance);
    instance.userRepository = userDataProvider.get();  
    instance.picasso = eventBusProvider.get();  
    instance.apiService = apiServiceProvider.get();  
  }

  public static MembersInjector<PersonView> create(MembersInjector<FrameLayout> supertypeInjector, Provider<UserStorage> userDataProvider, Provider<Picasso> eventBusProvider, Provider<ApiService> apiServiceProvider) {  
      return new PersonView_MembersInjector(supertypeInjector, userDataProvider, eventBusProvider, apiServiceProvider);
  }

}
