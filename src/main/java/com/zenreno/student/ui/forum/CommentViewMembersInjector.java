package com.zenreno.student.ui.forum;

import android.widget.LinearLayout;

import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;

/**
 * Fills a CommentView's fields from providers after running the LinearLayout injector on it.
 */
public final class CommentViewMembersInjector implements a.a_2<CommentView> {
  private final a.a_2<LinearLayout> layoutInjector;
  private final c.a.a_2<com.squareup.a.ak> imageLoaderProvider;
  private final c.a.a_2<UserStorage> storeProvider;
  private final c.a.a_2<ApiService> apiServiceProvider;

  public CommentViewMembersInjector(
      a.a_2<LinearLayout> layoutInjector,
      c.a.a_2<com.squareup.a.ak> imageLoaderProvider,
      c.a.a_2<UserStorage> storeProvider,
      c.a.a_2<ApiService> apiServiceProvider) {  
    // These asserts run only with assertions enabled. Otherwise a null argument is stored and
    // fails on first use.
    assert layoutInjector != null;
    this.layoutInjector = layoutInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static a.a_2<CommentView> create(
      a.a_2<LinearLayout> layoutInjector,
      c.a.a_2<com.squareup.a.ak> imageLoaderProvider,
      c.a.a_2<UserStorage> storeProvider,
      c.a.a_2<ApiService> apiServiceProvider) {  
    return new CommentViewMembersInjector(layoutInjector, imageLoaderProvider, storeProvider, apiServiceProvider);
  }

  @Override
  public void a(CommentView instance) {  
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled first, then this class's fields.
    layoutInjector.a(instance);
    instance.picasso = imageLoaderProvider.b();
    instance.userProvider = storeProvider.b();
    instance.apiService = apiServiceProvider.b();
  }
}
