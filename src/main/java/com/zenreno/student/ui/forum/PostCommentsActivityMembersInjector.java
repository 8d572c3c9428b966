/*
 * Dagger members injector for PostCommentsActivity: it runs the BaseActivity injector for
 * inherited fields, then takes one instance from each of three providers for the activity's API,
 * repository and session fields.
 */
package com.zenreno.student.ui.forum;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.StudentRepository;
import com.zenreno.student.data.UserStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PostCommentsActivityMembersInjector implements MembersInjector<PostCommentsActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<ApiService> apiService;
  private final Provider<StudentRepository> dataManager;
  private final Provider<UserStorage> settings;

  public PostCommentsActivityMembersInjector(MembersInjector<BaseActivity> baseInjector,
      Provider<ApiService> apiService, Provider<StudentRepository> dataManager,
      Provider<UserStorage> settings) {  
    // The asserts guard only when assertions are enabled; a null provider otherwise passes here
    // and throws inside injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert apiService != null;
    this.apiService = apiService;
    assert dataManager != null;
    this.dataManager = dataManager;
    assert settings != null;
    this.settings = settings;
  }

  public static MembersInjector<PostCommentsActivity> create(MembersInjector<BaseActivity> baseInjector,
      Provider<ApiService> apiService, Provider<StudentRepository> dataManager,
      Provider<UserStorage> settings) {  
      return new PostCommentsActivityMembersInjector(baseInjector, apiService, dataManager, settings);
  }

  @Override
  public void injectMembers(PostCommentsActivity instance) {
    // A null target is rejected before any provider or the base injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first, so the activity's own fields are set on top of a filled
    // base.
    baseInjector.injectMembers(instance);
    instance.apiService = apiService.get();
    // Provider names differ from field names: dataManager fills userRepository and settings fills
    // sessionManager.
    instance.userRepository = dataManager.get();
    instance.sessionManager = settings.get();
  }
}
