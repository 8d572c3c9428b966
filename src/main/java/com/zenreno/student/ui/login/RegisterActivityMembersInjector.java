/*
 * Dagger members injector for RegisterActivity. It rejects a null instance with
 * NullPointerException, runs the BaseActivity injector, and then sets apiService from its
 * provider. create is a static factory that matches the constructor.
 */
package com.zenreno.student.ui.login;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.data.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
    private final MembersInjector<BaseActivity> parentInjector;
    private final Provider<ApiService> apiService;

    public RegisterActivityMembersInjector(MembersInjector<BaseActivity> parentInjector,
                                           Provider<ApiService> apiService) {
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert apiService != null;
        this.apiService = apiService;
    }

    public static MembersInjector<RegisterActivity> create(
            MembersInjector<BaseActivity> parentInjector,
            Provider<ApiService> apiService) {
        return new RegisterActivityMembersInjector(parentInjector, apiService);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent injection comes first, so BaseActivity's fields are ready before the subclass
        // field is assigned.
        parentInjector.injectMembers(instance);
        instance.apiService = apiService.get();
    }
}
