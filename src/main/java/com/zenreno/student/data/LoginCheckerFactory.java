package com.zenreno.student.data;

/**
 * Builds a new LoginChecker on every get() call. Nothing is cached here, so separate calls never
 * share an instance.
 */
public final class LoginCheckerFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<LoginChecker> membersInjector;

    public LoginCheckerFactory(
            dagger.MembersInjector<LoginChecker> membersInjector) {  
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<LoginChecker> create(
            dagger.MembersInjector<LoginChecker> membersInjector) {  
        return new LoginCheckerFactory(membersInjector);
    }

    /**
     * Members are injected before the instance is returned, because checkLogin reads userStorage
     * with no null check.
     */
    public LoginChecker createInstance() {
        LoginChecker loginChecker =
                new LoginChecker();
        membersInjector.injectMembers(loginChecker);
        return loginChecker;
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
