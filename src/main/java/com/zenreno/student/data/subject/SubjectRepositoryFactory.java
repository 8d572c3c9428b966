package com.zenreno.student.data.subject;

/**
 * Returns a new SubjectRepository on each b() call. The subject cache is per instance, so a new
 * instance always fetches again.
 */
public final class SubjectRepositoryFactory implements a.a.a_2 {
    private final a.a_2<SubjectRepository> membersInjector;

    public SubjectRepositoryFactory(
            a.a_2<SubjectRepository> membersInjector) {  
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static a.a.a_2<SubjectRepository> create(
            a.a_2<SubjectRepository> membersInjector) {  
        return new SubjectRepositoryFactory(membersInjector);
    }

    public SubjectRepository createInstance() {
        SubjectRepository repository =
                new SubjectRepository();
        membersInjector.a(repository);
        return repository;
    }

    @Override
    public Object b() {
        return createInstance();
    }
}
