/*
 * Fills the injectable fields of a LoginActivity from Dagger providers. The constructor stores one
 * parent injector and four providers, and create is a static factory that takes the same arguments
 * in the same order. injectMembers first runs the BaseActivity injector and then sets one field
 * per provider. It calls get on each provider at injection time, so each activity receives
 * whatever its provider hands out at that moment.
 */
package com.zenreno.student.ui.login;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.preference.CityManager;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.StudentRepository;
import com.zenreno.student.data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    private final MembersInjector<BaseActivity> parentInjector;
    private final Provider<UserStorage> userStorage;
    private final Provider<StudentRepository> studentRepository;
    private final Provider<ApiService> apiService;
    private final Provider<CityManager> preferences;

    public LoginActivityMembersInjector(MembersInjector<BaseActivity> parentInjector,
                                        Provider<ApiService> apiService,
                                        Provider<UserStorage> userStorage,
                                        Provider<CityManager> preferences,
                                        Provider<StudentRepository> studentRepository) {
        // These asserts only fire when assertions are enabled. Otherwise a null provider is stored
        // as it is and only fails once injectMembers calls get on it.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert apiService != null;
        this.apiService = apiService;
        assert userStorage != null;
        this.userStorage = userStorage;
        assert preferences != null;
        this.preferences = preferences;
        assert studentRepository != null;
        this.studentRepository = studentRepository;
    }

    public static MembersInjector<LoginActivity> create(
            MembersInjector<BaseActivity> parentInjector,
            Provider<ApiService> apiService,
            Provider<UserStorage> userStorage,
            Provider<CityManager> preferences,
            Provider<StudentRepository> studentRepository) {
        return new LoginActivityMembersInjector(
                parentInjector, apiService, userStorage, preferences, studentRepository);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // A null activity is rejected before any provider is touched, so no provider is asked for
        // a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, so BaseActivity's fields are in place before the
        // four LoginActivity fields are assigned.
        parentInjector.injectMembers(instance);
        // Each target field takes the provider of the matching type: UserStorage goes to
        // userRepository, CityManager to sessionStore and StudentRepository to studentRepository.
        instance.apiService = apiService.get();
        instance.userRepository = userStorage.get();
        instance.sessionStore = preferences.get();
        instance.studentRepository = studentRepository.get();
    }
}
