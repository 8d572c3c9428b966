/*
 * Fills BannerView's injected field. injectMembers rejects null, lets the FrameLayout injector run
 * first, then takes one ApiService from its provider for each instance. create is a static factory
 * that builds the injector from the same two arguments.
 */
package com.zenreno.student.ui.recommend;

import android.widget.FrameLayout;
import com.zenreno.student.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for BannerView. It injects FrameLayout members first, then sets apiService.
 */
public final class BannerViewMembersInjector implements MembersInjector<BannerView> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<ApiService> apiServiceProvider;

  public BannerViewMembersInjector(MembersInjector<FrameLayout> supertypeInjector, Provider<ApiService> apiServiceProvider) {
    // These asserts run only when Java assertions are enabled. Without them a null argument goes
    // unnoticed until injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BannerView> create(MembersInjector<FrameLayout> supertypeInjector, Provider<ApiService> apiServiceProvider) {
    return new BannerViewMembersInjector(supertypeInjector, apiServiceProvider);
  }

  @Override
  public void injectMembers(BannerView instance) {
    // The null check comes before the supertype injector, so a null instance fails before any
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection. Whether two views get the same ApiService depends
    // on that provider.
    instance.apiService = apiServiceProvider.get();
  }
}
