package com.zenreno.student.ui.forum;

/**
 * Fills ForumInfoActivity's injected fields. The base injector runs first, so inherited members
 * are set before this class's own.
 */
public final class ForumInfoActivityMembersInjector implements a.a_2<ForumInfoActivity> {
  private final a.a_2<com.zenreno.library.base.BaseActivity> baseInjector;
  private final c.a.a_2<com.zenreno.student.data.UserStorage> userManager;
  private final c.a.a_2<com.squareup.a.ak> picasso;

  public ForumInfoActivityMembersInjector(a.a_2<com.zenreno.library.base.BaseActivity> baseInjector, c.a.a_2<com.zenreno.student.data.UserStorage> userManager, c.a.a_2<com.squareup.a.ak> picasso){
  
    // These asserts are checked only when assertions are enabled. Without them, a null argument is
    // stored as is.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userManager != null;
    this.userManager = userManager;
    assert picasso != null;
    this.picasso = picasso;
  }

  public static a.a_2<ForumInfoActivity> create(a.a_2<com.zenreno.library.base.BaseActivity> baseInjector, c.a.a_2<com.zenreno.student.data.UserStorage> userManager, c.a.a_2<com.squareup.a.ak> picasso){
    return new ForumInfoActivityMembersInjector(baseInjector, userManager, picasso);
  }

  @Override
  public void a(ForumInfoActivity activity){
    // A null activity fails fast with a NullPointerException instead of being skipped.
    if (activity == null){
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      this.baseInjector.a(activity);
      activity.userProvider = this.userManager.b();
      activity.picasso = this.picasso.b();

      return;
    }
  }
}
