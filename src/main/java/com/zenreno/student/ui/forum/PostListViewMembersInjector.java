/*
 * Dagger members injector for PostListView: it runs the injector of its BaseListView<Post,
 * PostsResult> base for inherited fields, then sets the API service and repository from their
 * providers.
 */
package com.zenreno.student.ui.forum;

import com.zenreno.library.data.model.Post;
import com.zenreno.library.data.model.PostsResult;
import com.zenreno.library.ui.BaseListView;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.StudentRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PostListViewMembersInjector implements MembersInjector<PostListView> {
  private final MembersInjector<BaseListView<Post, PostsResult>> baseInjector;
  private final Provider<ApiService> apiService;
  private final Provider<StudentRepository> dataManager;

  public PostListViewMembersInjector(MembersInjector<BaseListView<Post, PostsResult>> baseInjector,
      Provider<ApiService> apiService, Provider<StudentRepository> dataManager) {  
    // These checks run only with assertions enabled; otherwise a null provider is stored and fails
    // on get() during injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert apiService != null;
    this.apiService = apiService;
    assert dataManager != null;
    this.dataManager = dataManager;
  }

  public static MembersInjector<PostListView> create(MembersInjector<BaseListView<Post, PostsResult>> baseInjector,
      Provider<ApiService> apiService, Provider<StudentRepository> dataManager) {  
      return new PostListViewMembersInjector(baseInjector, apiService, dataManager);
  }

  @Override
  public void injectMembers(PostListView instance) {
    // A null target is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection runs first, so inherited fields are ready before the view's own.
    baseInjector.injectMembers(instance);
    instance.apiService = apiService.get();
    // The provider named dataManager fills the field userRepository.
    instance.userRepository = dataManager.get();
  }
}
