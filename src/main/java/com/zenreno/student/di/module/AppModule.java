/*
 * Builds the app-wide objects that the factory classes in this package request: the Application
 * given at construction, one private SharedPreferences file taken from it, preference wrappers
 * over that file, and a Retrofit adapter and API service. Some methods take others' results as
 * arguments, so the Application must be resolved before SharedPreferences, and an AuthInterceptor
 * and RestAdapter before ApiService.
 */
package com.zenreno.student.di.module;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenreno.library.preference.BooleanPreference;
import com.zenreno.library.preference.CityManager;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.AuthInterceptor;
import com.squareup.picasso.Picasso;

import retrofit.RestAdapter;

public final class AppModule {

    /**
     * Stored as passed, without a null check; a null here first fails when ApplicationFactory.get
     * runs.
     */
    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Application getApplication() {
        return application;
    }

    SharedPreferences provideSharedPreferences(Application application) {
        // The user-token, user-myself, current-city, getui-id, order-notify and course-notify
        // wrappers below all use this one file, so their keys have to stay distinct.
        return application.getSharedPreferences("music_more_fun", Activity.MODE_PRIVATE);
    }

    // 用户令牌
    CityManager provideUserToken(SharedPreferences sharedPreferences) {
        return new CityManager(sharedPreferences, "user-token");
    }

    ApiService provideApiService(RestAdapter client) {
        return client.create(ApiService.class);
    }

    RestAdapter provideRestAdapter(AuthInterceptor requestInterceptor) {
        RestAdapter.Builder builder = new RestAdapter.Builder();
        // The zenreno.endpoint system property overrides the base URL; when it is unset, the fixed
        // default applies.
        builder.setEndpoint(System.getProperty("zenreno.endpoint", "https://www.api.example/"));
        // With LogLevel.NONE, requests and responses are not logged.
        builder.setLogLevel(RestAdapter.LogLevel.NONE);
        builder.setRequestInterceptor(requestInterceptor);
        return builder.build();
    }

    Gson provideGson() {
        return new GsonBuilder().create();
    }

    CityManager provideUserMyself(SharedPreferences sharedPreferences) {
        return new CityManager(sharedPreferences, "user-myself");
    }

    CityManager provideCurrentCity(SharedPreferences sharedPreferences) {
        // This is the only CityManager here given a third argument, "北京", as its default.
        return new CityManager(sharedPreferences, "current-city", "北京");
    }

    Picasso providePicasso() {
        return Picasso.with(application);
    }

    BooleanPreference provideOrderNotify(SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "order-notify", true);
    }

    BooleanPreference provideCourseNotify(SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "course-notify", true);
    }

    CityManager provideGetuiId(SharedPreferences sharedPreferences) {
        return new CityManager(sharedPreferences, "getui-id");
    }

}
