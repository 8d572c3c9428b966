package com.zenreno.student.data;

/**
 * Each get() call builds a new repository and runs provider.injectMembers on it before returning it. The assert
 * only runs when assertions are enabled.
 */
public final class StudentRepository_Factory implements dagger.internal.Factory {

    private final dagger.MembersInjector<StudentRepository> provider;

    public StudentRepository_Factory(dagger.MembersInjector<StudentRepository> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public Object get() {
        return createRepository();
    }

    public static dagger.internal.Factory<StudentRepository> create(dagger.MembersInjector<StudentRepository> provider) {
        return new StudentRepository_Factory(provider);
    }

    public StudentRepository createRepository() {
        final StudentRepository instance = new StudentRepository();
        provider.injectMembers(instance);
        return instance;
    }
}
