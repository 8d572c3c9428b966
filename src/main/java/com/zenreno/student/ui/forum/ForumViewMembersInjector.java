package com.zenreno.student.ui.forum;

import android.widget.FrameLayout;

/**
 * Sets ForumView's injected fields after the FrameLayout-level injector has run on the same view.
 */
public final class ForumViewMembersInjector implements a.a_2<ForumView> {
  private final a.a_2<FrameLayout> baseInjector;
  private final c.a.a_2<com.zenreno.student.data.UserStorage> userManager;
  private final c.a.a_2<com.zenreno.student.data.LoginChecker> dataStore;

  public ForumViewMembersInjector(a.a_2<FrameLayout> baseInjector, c.a.a_2<com.zenreno.student.data.UserStorage> userManager, c.a.a_2<com.zenreno.student.data.LoginChecker> dataStore){
  
    // These asserts apply only when assertions are enabled, so null arguments may otherwise be
    // stored.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userManager != null;
    this.userManager = userManager;
    assert dataStore != null;
    this.dataStore = dataStore;
  }

  public static a.a_2<ForumView> create(a.a_2<FrameLayout> baseInjector, c.a.a_2<com.zenreno.student.data.UserStorage> userManager, c.a.a_2<com.zenreno.student.data.LoginChecker> dataStore){
    return new ForumViewMembersInjector(baseInjector, userManager, dataStore);
  }

  @Override
  public void a(ForumView view){
    // Null views are rejected with a NullPointerException rather than skipped.
    if (view == null){
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      this.baseInjector.a(view);
      view.userProvider = this.userManager.b();
      view.forumDataStore = this.dataStore.b();

      return;
    }
  }
}
