package com.zenreno.student.di.module;

import android.content.SharedPreferences;

import com.zenreno.library.preference.BooleanPreference;

/**
 * Each get() fetches preferences from the provider and builds a new BooleanPreference over the
 * "course-notify" key, defaulting to true.
 */
public final class CourseNotifyFactory implements a.a.a_2<BooleanPreference> {
    private final AppModule module;
    private final c.a.a_2<SharedPreferences> provider;
    public CourseNotifyFactory(AppModule module, c.a.a_2<SharedPreferences> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public BooleanPreference get() {
        BooleanPreference provided = module.provideCourseNotify(provider.b());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    /**
     * b() routes through get(), so both entry points share the null check.
     */
    @Override
    public BooleanPreference b() {
        return get();
    }
    public static a.a.a_2<BooleanPreference> create(AppModule module, c.a.a_2<SharedPreferences> provider) {
        return new CourseNotifyFactory(module, provider);
    }
}
