/*
 * Dagger members injector for PostsListAdapter: after the BaseListAdapter<Post> injector fills
 * inherited fields, it sets the adapter's image loader, repository, user storage and login
 * checker, the same four services injected into PostView.
 */
package com.zenreno.student.ui.forum;

import com.zenreno.library.data.model.Post;
import com.zenreno.library.ui.BaseListAdapter;
import com.zenreno.student.data.LoginChecker;
import com.zenreno.student.data.StudentRepository;
import com.zenreno.student.data.UserStorage;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PostsListAdapterMembersInjector implements MembersInjector<PostsListAdapter> {
  private final MembersInjector<BaseListAdapter<Post>> baseInjector;
  private final Provider<Picasso> imageLoader;
  private final Provider<StudentRepository> dataManager;
  private final Provider<UserStorage> settings;
  private final Provider<LoginChecker> storage;

  public PostsListAdapterMembersInjector(MembersInjector<BaseListAdapter<Post>> baseInjector,
      Provider<Picasso> imageLoader, Provider<StudentRepository> dataManager,
      Provider<UserStorage> settings, Provider<LoginChecker> storage) {  
    // Asserts run only with assertions enabled; otherwise a null provider is accepted here and
    // throws on get() inside injectMembers.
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
   * Static factory that forwards all five arguments to the constructor.
   */
  public static MembersInjector<PostsListAdapter> create(MembersInjector<BaseListAdapter<Post>> baseInjector,
      Provider<Picasso> imageLoader, Provider<StudentRepository> dataManager,
      Provider<UserStorage> settings, Provider<LoginChecker> storage) {  
      return new PostsListAdapterMembersInjector(baseInjector, imageLoader, dataManager, settings, storage);
  }

  @Override
  public void injectMembers(PostsListAdapter instance) {
    // A null adapter is rejected before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first; each provider's get() is then called once per
    // injection.
    baseInjector.injectMembers(instance);
    // Field names differ from provider names: dataManager fills userStore, settings fills
    // userStorage, storage fills loginChecker.
    instance.imageLoader = imageLoader.get();
    instance.userStore = dataManager.get();
    instance.userStorage = settings.get();
    instance.loginChecker = storage.get();
  }
}
