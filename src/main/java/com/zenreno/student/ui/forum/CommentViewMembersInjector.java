/*
 * Fills a CommentView's injected fields. The LinearLayout injector runs first for any inherited
 * members. Then one instance is taken from each provider and written to picasso, userProvider and
 * apiService. create is a static factory that wraps the same four dependencies.
 */
package com.zenreno.student.ui.forum;

import android.widget.LinearLayout;

import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;

public final class CommentViewMembersInjector implements dagger.MembersInjector<CommentView> {
  private final dagger.MembersInjector<LinearLayout> layoutInjector;
  private final javax.inject.Provider<com.squareup.picasso.Picasso> imageLoaderProvider;
  private final javax.inject.Provider<UserStorage> storeProvider;
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public CommentViewMembersInjector(
      dagger.MembersInjector<LinearLayout> layoutInjector,
      javax.inject.Provider<com.squareup.picasso.Picasso> imageLoaderProvider,
      javax.inject.Provider<UserStorage> storeProvider,
      javax.inject.Provider<ApiService> apiServiceProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise a null dependency is
    // stored and fails later, at injectMembers or get().
    assert layoutInjector != null;
    this.layoutInjector = layoutInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static dagger.MembersInjector<CommentView> create(
      dagger.MembersInjector<LinearLayout> layoutInjector,
      javax.inject.Provider<com.squareup.picasso.Picasso> imageLoaderProvider,
      javax.inject.Provider<UserStorage> storeProvider,
      javax.inject.Provider<ApiService> apiServiceProvider) {  
    return new CommentViewMembersInjector(layoutInjector, imageLoaderProvider, storeProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(CommentView instance) {  
    // A null target is refused before the layout injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    layoutInjector.injectMembers(instance);
    // get() is called on every injection, so whether two views share an instance depends on how
    // each provider is scoped.
    instance.picasso = imageLoaderProvider.get();
    instance.userProvider = storeProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
