package com.zenreno.student.data;

/**
 * Builds a new LoginChecker on every b() call. Nothing is cached here, so separate calls never
 * share an instance.
 */
public final class LoginCheckerFactory implements a.a.a_2 {
    private final a.a_2<LoginChecker> membersInjector;

    public LoginCheckerFactory(
            a.a_2<LoginChecker> membersInjector) {  
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static a.a.a_2<LoginChecker> create(
            a.a_2<LoginChecker> membersInjector) {  
        return new LoginCheckerFactory(membersInjector);
    }

    /**
     * Members are injected before the instance is returned, because checkLogin reads userStorage
     * with no null check.
     */
    public LoginChecker createInstance() {
        LoginChecker loginChecker =
                new LoginChecker();
        membersInjector.a(loginChecker);
        return loginChecker;
    }

    @Override
    public Object b() {
        return createInstance();
    }
}
