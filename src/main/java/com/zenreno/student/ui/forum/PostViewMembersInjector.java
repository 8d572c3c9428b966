/*
 * Dagger members injector for PostView: after the RelativeLayout base injector runs, it fills the
 * view's image loader, repository, user storage and login checker from four providers.
 */
package com.zenreno.student.ui.forum;

import android.widget.RelativeLayout;

import com.zenreno.student.data.LoginChecker;
import com.zenreno.student.data.StudentRepository;
import com.zenreno.student.data.UserStorage;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PostViewMembersInjector implements MembersInjector<PostView> {
  private final MembersInjector<RelativeLayout> baseInjector;
  private final Provider<Picasso> imageLoader;
  private final Provider<StudentRepository> dataManager;
  private final Provider<UserStorage> settings;
  private final Provider<LoginChecker> storage;

  public PostViewMembersInjector(MembersInjector<RelativeLayout> baseInjector,
      Provider<Picasso> imageLoader, Provider<StudentRepository> dataManager,
      Provider<UserStorage> settings, Provider<LoginChecker> storage) {  
    // The asserts act only when assertions are enabled; without them a null provider is stored and
    // fails on get() during injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert dataManager != null;
    this.dataManager = dataManager;
    assert settings != null;
    this.settings = settings;
    assert storage != null;
    this.storage = storage;
  }

  /**
   * Static factory matching the constructor; it adds no checks of its own.
   */
  public static MembersInjector<PostView> create(MembersInjector<RelativeLayout> baseInjector,
      Provider<Picasso> imageLoader, Provider<StudentRepository> dataManager,
      Provider<UserStorage> settings, Provider<LoginChecker> storage) {  
      return new PostViewMembersInjector(baseInjector, imageLoader, dataManager, settings, storage);
  }

  @Override
  public void injectMembers(PostView instance) {
    // Rejects a null target with a NullPointerException before the base injector or any provider
    // is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, so anything the RelativeLayout side sets is in place before
    // PostView's own fields.
    baseInjector.injectMembers(instance);
    // Field names differ from provider names: dataManager fills userStore, settings fills
    // userStorage, storage fills loginChecker.
    instance.imageLoader = imageLoader.get();
    instance.userStore = dataManager.get();
    instance.userStorage = settings.get();
    instance.loginChecker = storage.get();
  }
}
