package com.zenreno.student.data;

/**
 * Each b() call builds a new repository and runs provider.a on it before returning it. The assert
 * only runs when assertions are enabled.
 */
public final class StudentRepository_Factory implements a.a.a_2 {

    private final a.a_2<StudentRepository> provider;

    public StudentRepository_Factory(a.a_2<StudentRepository> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public Object b() {
        return createRepository();
    }

    public static a.a.a_2<StudentRepository> create(a.a_2<StudentRepository> provider) {
        return new StudentRepository_Factory(provider);
    }

    public StudentRepository createRepository() {
        final StudentRepository instance = new StudentRepository();
        provider.a(instance);
        return instance;
    }
}
