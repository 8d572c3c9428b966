/*
 * Sets an AuthInterceptor's preferences field from a CityManager provider. Construction only
 * stores the provider; each injectMembers call fetches a value and writes it into the given
 * instance.
 */
package com.zenreno.student.data;

import com.zenreno.library.preference.CityManager;

public final class AuthInterceptorMembersInjector implements dagger.MembersInjector<AuthInterceptor> {
    private final javax.inject.Provider<CityManager> preferencesProvider;

    public AuthInterceptorMembersInjector(
            javax.inject.Provider<CityManager> preferencesProvider) {  
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static dagger.MembersInjector<AuthInterceptor> create(
            javax.inject.Provider<CityManager> preferencesProvider) { 

        return new AuthInterceptorMembersInjector(preferencesProvider);
    }

    @Override
    public void injectMembers(AuthInterceptor instance) {  
        // Fails fast on a null target instead of letting the field write throw a less specific
        // error.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injection calls get() again, so whether interceptors share one CityManager depends
        // on the provider.
        instance.preferences = preferencesProvider.get();
    }
}
