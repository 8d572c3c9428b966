/*
 * Returns the Picasso image loader from AppModule.providePicasso, which uses the module's stored
 * Application.
 */
package com.zenreno.student.di.module;

import com.squareup.picasso.Picasso;

public final class PicassoFactory implements dagger.internal.Factory<Picasso> {
    private final AppModule module;
    public PicassoFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }
    public Picasso get() {
        // Picasso.with hands back its global instance, so repeated calls share one loader.
        Picasso provided = module.providePicasso();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    public static dagger.internal.Factory<Picasso> create(AppModule module) {
        return new PicassoFactory(module);
    }
}
