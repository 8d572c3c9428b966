/*
 * Fills the injected fields of a ForumInfoActivity. The BaseActivity injector runs first, then the
 * user store and Picasso are taken from their providers on each injection. create is a plain
 * factory around the constructor.
 */
package com.zenreno.student.ui.forum;

public final class ForumInfoActivityMembersInjector implements dagger.MembersInjector<ForumInfoActivity> {
  private final dagger.MembersInjector<com.zenreno.library.base.BaseActivity> baseInjector;
  private final javax.inject.Provider<com.zenreno.student.data.UserStorage> userManager;
  private final javax.inject.Provider<com.squareup.picasso.Picasso> picasso;

  public ForumInfoActivityMembersInjector(dagger.MembersInjector<com.zenreno.library.base.BaseActivity> baseInjector, javax.inject.Provider<com.zenreno.student.data.UserStorage> userManager, javax.inject.Provider<com.squareup.picasso.Picasso> picasso){
  
    // Java assert statements only run when assertions are enabled. With them off, a null provider
    // is accepted here and only fails when injectMembers calls get on it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userManager != null;
    this.userManager = userManager;
    assert picasso != null;
    this.picasso = picasso;
  }

  public static dagger.MembersInjector<ForumInfoActivity> create(dagger.MembersInjector<com.zenreno.library.base.BaseActivity> baseInjector, javax.inject.Provider<com.zenreno.student.data.UserStorage> userManager, javax.inject.Provider<com.squareup.picasso.Picasso> picasso){
    return new ForumInfoActivityMembersInjector(baseInjector, userManager, picasso);
  }

  @Override
  public void injectMembers(ForumInfoActivity activity){
    if (activity == null){
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Base-class members are injected first, so BaseActivity's fields are in place before this
      // class's own fields are set.
      this.baseInjector.injectMembers(activity);
      activity.userProvider = this.userManager.get();
      activity.picasso = this.picasso.get();

      return;
    }
  }
}
