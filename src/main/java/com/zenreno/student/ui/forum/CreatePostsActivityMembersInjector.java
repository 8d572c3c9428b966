/*
 * Dagger members injector for CreatePostsActivity: it first lets the BaseActivity injector fill
 * inherited fields, then sets the activity's image loader and API service from their providers.
 */
package com.zenreno.student.ui.forum;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.data.ApiService;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreatePostsActivityMembersInjector implements MembersInjector<CreatePostsActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<Picasso> imageLoader;
  private final Provider<ApiService> apiService;

  public CreatePostsActivityMembersInjector(MembersInjector<BaseActivity> baseInjector,
      Provider<Picasso> imageLoader, Provider<ApiService> apiService) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails later inside injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert apiService != null;
    this.apiService = apiService;
  }

  public static MembersInjector<CreatePostsActivity> create(MembersInjector<BaseActivity> baseInjector,
      Provider<Picasso> imageLoader, Provider<ApiService> apiService) {  
      return new CreatePostsActivityMembersInjector(baseInjector, imageLoader, apiService);
  }

  @Override
  public void injectMembers(CreatePostsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first, so inherited fields are set before the activity's own.
    baseInjector.injectMembers(instance);
    // The provider named imageLoader fills the field picasso.
    instance.picasso = imageLoader.get();
    instance.apiService = apiService.get();
  }
}
