package com.zenreno.student.receiver;

import android.content.BroadcastReceiver;

import com.zenreno.library.d.BooleanPreference;
import com.zenreno.library.d.CityManager;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.StudentRepository;

/**
 * Fills GetuiPushReceiver's fields. superInjector runs first, so BroadcastReceiver members are set
 * before the receiver's own fields.
 */
public final class GetuiPushReceiverMembersInjector implements a.a_2<GetuiPushReceiver> {
  private final a.a_2<BroadcastReceiver> superInjector;
  private final c.a.a_2<ApiService> apiServiceProvider;
  private final c.a.a_2<StudentRepository> repositoryProvider;
  private final c.a.a_2<CityManager> clientIdStoreProvider;
  private final c.a.a_2<BooleanPreference> deviceCacheProvider;
  private final c.a.a_2<BooleanPreference> messageCacheProvider;

  public GetuiPushReceiverMembersInjector(
      a.a_2<BroadcastReceiver> superInjector,
      c.a.a_2<ApiService> apiServiceProvider,
      c.a.a_2<StudentRepository> repositoryProvider,
      c.a.a_2<CityManager> clientIdStoreProvider,
      c.a.a_2<BooleanPreference> deviceCacheProvider,
      c.a.a_2<BooleanPreference> messageCacheProvider) {  
    // Null providers are rejected only when assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert clientIdStoreProvider != null;
    this.clientIdStoreProvider = clientIdStoreProvider;
    assert deviceCacheProvider != null;
    this.deviceCacheProvider = deviceCacheProvider;
    assert messageCacheProvider != null;
    this.messageCacheProvider = messageCacheProvider;
  }

  public static a.a_2<GetuiPushReceiver> create(
      a.a_2<BroadcastReceiver> superInjector,
      c.a.a_2<ApiService> apiServiceProvider,
      c.a.a_2<StudentRepository> repositoryProvider,
      c.a.a_2<CityManager> clientIdStoreProvider,
      c.a.a_2<BooleanPreference> deviceCacheProvider,
      c.a.a_2<BooleanPreference> messageCacheProvider) { 

      return new GetuiPushReceiverMembersInjector(
        superInjector,
        apiServiceProvider,
        repositoryProvider,
        clientIdStoreProvider,
        deviceCacheProvider,
        messageCacheProvider);
  }

  @Override
  public void a(GetuiPushReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.a(instance);
    instance.apiService = apiServiceProvider.b();
    // repositoryProvider feeds the pushSettings field, which onReceive uses to call uploadGetuiId.
    instance.pushSettings = repositoryProvider.b();
    instance.clientIdStore = clientIdStoreProvider.b();
    // deviceCache and messageCache share the BooleanPreference type, so only argument order tells
    // their providers apart. Swapping them compiles silently.
    instance.deviceCache = deviceCacheProvider.b();
    instance.messageCache = messageCacheProvider.b();
  }
}
