package com.zenreno.student.data;

import com.zenreno.library.d.CityManager;

/**
 * Injects the CityManager into AuthInterceptor.preferences. intercept() dereferences that field,
 * so an interceptor must not be used before this runs.
 */
public final class AuthInterceptorMembersInjector implements a.a_2<AuthInterceptor> {
    private final c.a.a_2<CityManager> preferencesProvider;

    public AuthInterceptorMembersInjector(
            c.a.a_2<CityManager> preferencesProvider) {  
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static a.a_2<AuthInterceptor> create(
            c.a.a_2<CityManager> preferencesProvider) { 

        return new AuthInterceptorMembersInjector(preferencesProvider);
    }

    @Override
    public void a(AuthInterceptor instance) {  
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.preferences = preferencesProvider.b();
    }
}
