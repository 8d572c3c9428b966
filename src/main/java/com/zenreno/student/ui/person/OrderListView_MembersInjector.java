/*
 * Dagger members injector for OrderListView: create builds one from the supertype injector and an
 * ApiService provider, and injectMembers applies both to an existing view.
 */
package com.zenreno.student.ui.person;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.OrderResult;
import com.zenreno.library.ui.BaseListView;
import com.zenreno.student.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects BaseListView members first, then apiService.
 */
public final class OrderListView_MembersInjector implements MembersInjector<OrderListView> {
  /**
   * Holds the BaseListView members injector, despite the provider-style name.
   */
  private final MembersInjector<BaseListView<Order, OrderResult>> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;

  public OrderListView_MembersInjector(MembersInjector<BaseListView<Order, OrderResult>> presenterProvider, Provider<ApiService> apiServiceProvider) {  
    // The asserts check for null only when assertions are enabled; without them a null is stored
    // and fails inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(OrderListView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    presenterProvider.injectMembers(instance);
    // Each call asks the provider again, so whether views share one ApiService depends on how the
    // provider is scoped.
    instance.apiService = apiServiceProvider.get();  
  }

  public static MembersInjector<OrderListView> create(MembersInjector<BaseListView<Order, OrderResult>> presenterProvider, Provider<ApiService> apiServiceProvider) {  
      return new OrderListView_MembersInjector(presenterProvider, apiServiceProvider);
  }

}
