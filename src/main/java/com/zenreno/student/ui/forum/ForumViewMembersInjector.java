/*
 * Fills the injected fields of a ForumView. The FrameLayout-level injector runs first, then the
 * user store and the login checker are taken from their providers on each injection.
 */
package com.zenreno.student.ui.forum;

import android.widget.FrameLayout;

public final class ForumViewMembersInjector implements dagger.MembersInjector<ForumView> {
  private final dagger.MembersInjector<FrameLayout> baseInjector;
  private final javax.inject.Provider<com.zenreno.student.data.UserStorage> userManager;
  private final javax.inject.Provider<com.zenreno.student.data.LoginChecker> dataStore;

  public ForumViewMembersInjector(dagger.MembersInjector<FrameLayout> baseInjector, javax.inject.Provider<com.zenreno.student.data.UserStorage> userManager, javax.inject.Provider<com.zenreno.student.data.LoginChecker> dataStore){
  
    // These asserts only run when assertions are enabled. Otherwise a null provider gets through
    // and fails later, inside injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userManager != null;
    this.userManager = userManager;
    assert dataStore != null;
    this.dataStore = dataStore;
  }

  public static dagger.MembersInjector<ForumView> create(dagger.MembersInjector<FrameLayout> baseInjector, javax.inject.Provider<com.zenreno.student.data.UserStorage> userManager, javax.inject.Provider<com.zenreno.student.data.LoginChecker> dataStore){
    return new ForumViewMembersInjector(baseInjector, userManager, dataStore);
  }

  @Override
  public void injectMembers(ForumView view){
    if (view == null){
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The loginChecker set here is the one the forum's click and menu listeners call checkLogin
      // on, so a ForumView must be injected before those fire.
      this.baseInjector.injectMembers(view);
      view.userProvider = this.userManager.get();
      view.loginChecker = this.dataStore.get();

      return;
    }
  }
}
