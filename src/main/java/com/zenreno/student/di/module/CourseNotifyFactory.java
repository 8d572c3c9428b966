/*
 * Produces the course-notify BooleanPreference by taking SharedPreferences from its provider and
 * handing them to AppModule.provideCourseNotify, which binds key "course-notify" with default
 * true.
 */
package com.zenreno.student.di.module;

import android.content.SharedPreferences;

import com.zenreno.library.preference.BooleanPreference;

public final class CourseNotifyFactory implements dagger.internal.Factory<BooleanPreference> {
    private final AppModule module;
    private final javax.inject.Provider<SharedPreferences> provider;
    public CourseNotifyFactory(AppModule module, javax.inject.Provider<SharedPreferences> provider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails on the first get.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public BooleanPreference get() {
        // Each call builds a new wrapper over the same SharedPreferences and key.
        BooleanPreference provided = module.provideCourseNotify(provider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    public static dagger.internal.Factory<BooleanPreference> create(AppModule module, javax.inject.Provider<SharedPreferences> provider) {
        return new CourseNotifyFactory(module, provider);
    }
}
