package com.zenreno.student.data;

/**
 * Each get() call builds a new repository and runs membersInjector.injectMembers on it before returning it. The assert
 * only runs when assertions are enabled.
 */
public final class StudentRepository_Factory implements dagger.internal.Factory {

    private final dagger.MembersInjector<StudentRepository> membersInjector;

    public StudentRepository_Factory(dagger.MembersInjector<StudentRepository> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public Object get() {
        return createRepository();
    }

    public static dagger.internal.Factory<StudentRepository> create(dagger.MembersInjector<StudentRepository> membersInjector) {
        return new StudentRepository_Factory(membersInjector);
    }

    public StudentRepository createRepository() {
        final StudentRepository instance = new StudentRepository();
        membersInjector.injectMembers(instance);
        return instance;
    }
}
