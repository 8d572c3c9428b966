package com.zenreno.student.di.module;

import com.squareup.a.ak;

/**
 * No dependencies besides the module; every get() calls providePicasso again.
 */
public final class PicassoFactory implements a.a.a_2<ak> {
    private final AppModule module;
    public PicassoFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }
    public ak get() {
        ak provided = module.providePicasso();
        // A null result throws instead of being returned.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    @Override
    public ak b() {
        return get();
    }
    public static a.a.a_2<ak> create(AppModule module) {
        return new PicassoFactory(module);
    }
}
