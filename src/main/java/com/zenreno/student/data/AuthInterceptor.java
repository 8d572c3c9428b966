/*
 * Adds query parameters to each outgoing Retrofit request, but only when the injected CityManager
 * has a value: that stored value as "st", plus a fixed device type and scheme.
 */
package com.zenreno.student.data;

import retrofit.RequestInterceptor;

import com.zenreno.library.preference.CityManager;

public class AuthInterceptor implements RequestInterceptor {

	CityManager preferences;

	public AuthInterceptor() {
	}

	@Override
	public void intercept(RequestFacade request) {
		// The preferences field must be injected before the first request, or this call throws a
		// NullPointerException.
		if (preferences.isSet()) {
      request.addQueryParam("st", preferences.get());
			request.addQueryParam("device_type", "android");
			request.addQueryParam("scheme", "xdstudent233");
		}
	}
}
