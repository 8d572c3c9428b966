/*
 * Supplies AuthInterceptor objects to the dagger graph by constructing an instance with the
 * no-argument constructor and then passing it to the members injector.
 */
package com.zenreno.student.data;

/**
 * Each get() call returns a fresh AuthInterceptor with its preferences injected. No instance is
 * cached here.
 */
public final class AuthInterceptorFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<AuthInterceptor> membersInjector;

     public AuthInterceptorFactory(
            dagger.MembersInjector<AuthInterceptor> membersInjector) {  
        // The assert only runs when the JVM has assertions enabled; otherwise a null injector
        // surfaces later as a NullPointerException in createInstance().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<AuthInterceptor> create(
            dagger.MembersInjector<AuthInterceptor> membersInjector) {  
        return new AuthInterceptorFactory(membersInjector);
    }

    public AuthInterceptor createInstance() {
        AuthInterceptor authInterceptor =
                new AuthInterceptor();
        // Injection has to follow construction because the constructor sets nothing; returning
        // before this leaves preferences null and intercept() would throw.
        membersInjector.injectMembers(authInterceptor);
        return authInterceptor;
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
