/*
 * Returns the Application that AppModule was built with, throwing on null, and
 * SharedPreferencesFactory takes its context from here.
 */
package com.zenreno.student.di.module;

import android.app.Application;

public final class ApplicationFactory implements dagger.internal.Factory<Application> {
    private final AppModule module;
    public ApplicationFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }
    public Application get() {
        Application provided = module.getApplication();
        // The module keeps whatever its constructor received, so this is the first null check.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    public static dagger.internal.Factory<Application> create(AppModule module) {
        return new ApplicationFactory(module);
    }
}
