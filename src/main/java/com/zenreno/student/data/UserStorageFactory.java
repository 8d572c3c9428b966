/*
 * Supplies UserStorage objects to the dagger graph. Each one is constructed empty and then has its
 * preferences and gson fields filled by the members injector.
 */
package com.zenreno.student.data;

/**
 * Creates a new UserStorage on every get() call, so separate instances keep separate cached users.
 */
public final class UserStorageFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<UserStorage> membersInjector;

    public UserStorageFactory(
            dagger.MembersInjector<UserStorage> membersInjector) {  
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<UserStorage> create(
            dagger.MembersInjector<UserStorage> membersInjector) {  
        return new UserStorageFactory(membersInjector);
    }

    public UserStorage createInstance() {
        UserStorage userStorage =
                new UserStorage();
        // getUser(), setUser() and clear() all dereference the injected fields, so an instance
        // returned without this step would throw a NullPointerException on first use.
        membersInjector.injectMembers(userStorage);
        return userStorage;
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
