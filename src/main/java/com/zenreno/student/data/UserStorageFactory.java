package com.zenreno.student.data;

/**
 * Creates a new UserStorage on every b() call, so separate instances keep separate cached users.
 */
public final class UserStorageFactory implements a.a.a_2 {
    private final a.a_2<UserStorage> membersInjector;

    public UserStorageFactory(
            a.a_2<UserStorage> membersInjector) {  
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static a.a.a_2<UserStorage> create(
            a.a_2<UserStorage> membersInjector) {  
        return new UserStorageFactory(membersInjector);
    }

    public UserStorage createInstance() {
        UserStorage userStorage =
                new UserStorage();
        membersInjector.a(userStorage);
        return userStorage;
    }

    @Override
    public Object b() {
        return createInstance();
    }
}
