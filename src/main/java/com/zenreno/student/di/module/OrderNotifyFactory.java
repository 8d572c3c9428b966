package com.zenreno.student.di.module;

import android.content.SharedPreferences;

import com.zenreno.library.preference.BooleanPreference;

/**
 * Each get() builds a new BooleanPreference over "order-notify", which defaults to true when
 * nothing is stored.
 */
public final class OrderNotifyFactory implements a.a.a_2<BooleanPreference> {
    private final AppModule module;
    private final c.a.a_2<SharedPreferences> provider;
    public OrderNotifyFactory(AppModule module, c.a.a_2<SharedPreferences> provider) {
        // Asserts run only when assertions are enabled; otherwise null arguments fail on the first
        // get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public BooleanPreference get() {
        BooleanPreference provided = module.provideOrderNotify(provider.b());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    @Override
    public BooleanPreference b() {
        return get();
    }
    public static a.a.a_2<BooleanPreference> create(AppModule module, c.a.a_2<SharedPreferences> provider) {
        return new OrderNotifyFactory(module, provider);
    }
}
