package com.zenreno.student.data.subject;

/**
 * Returns a new SubjectRepository on each get() call. The subject cache is per instance, so a new
 * instance always fetches again.
 */
public final class SubjectRepositoryFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<SubjectRepository> membersInjector;

    public SubjectRepositoryFactory(
            dagger.MembersInjector<SubjectRepository> membersInjector) {  
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<SubjectRepository> create(
            dagger.MembersInjector<SubjectRepository> membersInjector) {  
        return new SubjectRepositoryFactory(membersInjector);
    }

    public SubjectRepository createInstance() {
        SubjectRepository repository =
                new SubjectRepository();
        membersInjector.injectMembers(repository);
        return repository;
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
