/*
 * Fills a GetuiPushReceiver's fields. It first runs the BroadcastReceiver superclass injector,
 * then takes one value from each of five providers for apiService, studentRepository,
 * clientIdStore, courseNotify and orderNotify. Each injectMembers call fetches again, so repeated
 * injection replaces every field with whatever the providers return then.
 */
package com.zenreno.student.receiver;

import android.content.BroadcastReceiver;

import com.zenreno.library.preference.BooleanPreference;
import com.zenreno.library.preference.CityManager;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.StudentRepository;

public final class GetuiPushReceiverMembersInjector implements dagger.MembersInjector<GetuiPushReceiver> {
  /**
   * Injector for members declared on BroadcastReceiver, run before this class's own fields.
   */
  private final dagger.MembersInjector<BroadcastReceiver> superInjector;
  private final javax.inject.Provider<ApiService> apiServiceProvider;
  private final javax.inject.Provider<StudentRepository> repositoryProvider;
  private final javax.inject.Provider<CityManager> clientIdStoreProvider;
  private final javax.inject.Provider<BooleanPreference> courseNotifyProvider;
  private final javax.inject.Provider<BooleanPreference> orderNotifyProvider;

  public GetuiPushReceiverMembersInjector(
      dagger.MembersInjector<BroadcastReceiver> superInjector,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<StudentRepository> repositoryProvider,
      javax.inject.Provider<CityManager> clientIdStoreProvider,
      javax.inject.Provider<BooleanPreference> courseNotifyProvider,
      javax.inject.Provider<BooleanPreference> orderNotifyProvider) {  
    // These asserts only check when the JVM enables assertions; otherwise a null provider surfaces
    // as a NullPointerException on the first injectMembers call.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert clientIdStoreProvider != null;
    this.clientIdStoreProvider = clientIdStoreProvider;
    assert courseNotifyProvider != null;
    this.courseNotifyProvider = courseNotifyProvider;
    assert orderNotifyProvider != null;
    this.orderNotifyProvider = orderNotifyProvider;
  }

  /**
   * Static entry point that forwards its arguments in the same order to the constructor. It
   * therefore carries the same rule that the two BooleanPreference providers must not be swapped.
   */
  public static dagger.MembersInjector<GetuiPushReceiver> create(
      dagger.MembersInjector<BroadcastReceiver> superInjector,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<StudentRepository> repositoryProvider,
      javax.inject.Provider<CityManager> clientIdStoreProvider,
      javax.inject.Provider<BooleanPreference> courseNotifyProvider,
      javax.inject.Provider<BooleanPreference> orderNotifyProvider) { 

      return new GetuiPushReceiverMembersInjector(
        superInjector,
        apiServiceProvider,
        repositoryProvider,
        clientIdStoreProvider,
        courseNotifyProvider,
        orderNotifyProvider);
  }

  @Override
  public void injectMembers(GetuiPushReceiver instance) {  
    // Fails fast on a null target before touching the superclass injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs first, so the receiver's own fields are written after anything the
    // BroadcastReceiver injector sets.
    superInjector.injectMembers(instance);
    // apiService is filled here even though onReceive reads only studentRepository and
    // clientIdStore directly.
    instance.apiService = apiServiceProvider.get();
    // repositoryProvider feeds the studentRepository field, which onReceive uses to call uploadGetuiId.
    instance.studentRepository = repositoryProvider.get();
    // clientIdStore receives the client id in the receiver's 10002 case.
    instance.clientIdStore = clientIdStoreProvider.get();
    // courseNotify and orderNotify share the BooleanPreference type, so only argument order tells
    // their providers apart. Swapping them compiles silently.
    instance.courseNotify = courseNotifyProvider.get();
    instance.orderNotify = orderNotifyProvider.get();
  }
}
