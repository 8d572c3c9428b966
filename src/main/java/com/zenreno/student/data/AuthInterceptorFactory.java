package com.zenreno.student.data;

/**
 * Each b() call returns a fresh AuthInterceptor with its preferences injected. No instance is
 * cached here.
 */
public final class AuthInterceptorFactory implements a.a.a_2 {
    private final a.a_2<AuthInterceptor> membersInjector;

     public AuthInterceptorFactory(
            a.a_2<AuthInterceptor> membersInjector) {  
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static a.a.a_2<AuthInterceptor> create(
            a.a_2<AuthInterceptor> membersInjector) {  
        return new AuthInterceptorFactory(membersInjector);
    }

    /**
     * Injection must come before the return, because intercept() calls preferences.isSet() with no
     * null check.
     */
    public AuthInterceptor createInstance() {
        AuthInterceptor authInterceptor =
                new AuthInterceptor();
        membersInjector.a(authInterceptor);
        return authInterceptor;
    }

    @Override
    public Object b() {
        return createInstance();
    }
}
