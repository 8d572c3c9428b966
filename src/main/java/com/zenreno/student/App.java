/*
 * Application class that builds the dependency-injection component once at startup and exposes the
 * running instance through a static getter.
 */
package com.zenreno.student;

import android.app.Application;

import com.zenreno.student.di.AppComponent;
import com.zenreno.student.di.DaggerAppComponent;
import com.zenreno.student.di.module.AppModule;

public class App extends Application {
    private static App    instance  = null;
    private        AppComponent component;

    public static App getInstance() {
        return instance;
    }

    public AppComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The component is built before instance is set, so code that reaches the app through
        // getInstance finds a component already in place; both are null until onCreate runs.
        component = DaggerAppComponent.builder()
                .dataModule(new AppModule(this))
                .build();

        instance = this;
    }
}
