/*
 * Fills RecommendedView's two injected fields. injectMembers rejects a null view, runs the
 * FrameLayout injector, then asks the ApiService provider and the CityManager provider once each.
 * The static create method just forwards to the constructor. The injector holds its three
 * collaborators for every later injection.
 */
package com.zenreno.student.ui.recommend;

import android.widget.FrameLayout;
import com.zenreno.library.preference.CityManager;
import com.zenreno.student.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for RecommendedView. It injects FrameLayout members first, then sets apiService and cityManager (the current-city preference).
 */
public final class RecommendedViewMembersInjector implements MembersInjector<RecommendedView> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<CityManager> cityProvider;

  public RecommendedViewMembersInjector(MembersInjector<FrameLayout> supertypeInjector, Provider<ApiService> apiServiceProvider, Provider<CityManager> cityProvider) {
    // The asserts catch a missing provider only when assertions are enabled. Otherwise the failure
    // appears on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert cityProvider != null;
    this.cityProvider = cityProvider;
  }

  public static MembersInjector<RecommendedView> create(MembersInjector<FrameLayout> supertypeInjector, Provider<ApiService> apiServiceProvider, Provider<CityManager> cityProvider) {
    return new RecommendedViewMembersInjector(supertypeInjector, apiServiceProvider, cityProvider);
  }

  @Override
  public void injectMembers(RecommendedView instance) {
    // Rejected before any injector runs, so a null view never gets partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype members are filled first. The two subclass fields follow, in declaration
    // order.
    supertypeInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
    // A fresh provider call per view. Whether views share one CityManager depends on that
    // provider.
    instance.cityManager = cityProvider.get();
  }
}
