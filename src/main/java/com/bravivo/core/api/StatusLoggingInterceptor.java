package com.bravivo.core.api;

import h.a0;
import h.i0;

import java.io.IOException;

public final class StatusLoggingInterceptor implements a0 {

	@Override
	public i0 a(a0.a chain) throws IOException {
		// The response is returned untouched; only its status code is inspected.
		i0 response = chain.d(chain.e().g().a());

		recordStatusCode(response.j());

		return response;
	}

	// Hook for reacting to response status codes; currently does nothing.
	private void recordStatusCode(int statusCode) {
	}

}
