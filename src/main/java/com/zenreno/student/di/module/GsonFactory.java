package com.zenreno.student.di.module;

import com.c.a.k;

/**
 * Has no dependencies; each get() runs provideGson again, with no cached result.
 */
public final class GsonFactory implements a.a.a_2<k> {
    private final AppModule module;
    public GsonFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }
    public k get() {
        k provided = module.provideGson();
        // Null results throw instead of being returned.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    @Override
    public k b() {
        return get();
    }
    public static a.a.a_2<k> create(AppModule module) {
        return new GsonFactory(module);
    }
}
