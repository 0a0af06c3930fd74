package com.bravivo.core.api;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public final class StatusLoggingInterceptor implements Interceptor {

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		// The response is returned untouched; only its status code is inspected.
		Response response = chain.proceed(chain.request().newBuilder().build());

		recordStatusCode(response.code());

		return response;
	}

	// Hook for reacting to response status codes; currently does nothing.
	private void recordStatusCode(int statusCode) {
	}

}
