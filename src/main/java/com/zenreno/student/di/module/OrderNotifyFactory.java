/*
 * Produces the order-notify BooleanPreference by taking SharedPreferences from the provider and
 * passing them to AppModule.provideOrderNotify, which binds key "order-notify" with default true.
 */
package com.zenreno.student.di.module;

import android.content.SharedPreferences;

import com.zenreno.library.preference.BooleanPreference;

public final class OrderNotifyFactory implements dagger.internal.Factory<BooleanPreference> {
    private final AppModule module;
    private final javax.inject.Provider<SharedPreferences> provider;
    public OrderNotifyFactory(AppModule module, javax.inject.Provider<SharedPreferences> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public BooleanPreference get() {
        // Each call wraps the same key in a new BooleanPreference, so instances from repeated
        // calls refer to one stored setting.
        BooleanPreference provided = module.provideOrderNotify(provider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    public static dagger.internal.Factory<BooleanPreference> create(AppModule module, javax.inject.Provider<SharedPreferences> provider) {
        return new OrderNotifyFactory(module, provider);
    }
}
