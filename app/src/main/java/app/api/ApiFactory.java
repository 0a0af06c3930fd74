/*
 * Supplies the API client to dependency injection: get() and provideApi both go through
 * ApiModule.createApi, and a null result is rejected with an exception instead of being handed
 * out.
 */
package app.api;

import com.bravivo.core.api.BravivoApi;

public final class ApiFactory implements
        javax.inject.Provider<BravivoApi> {
    private final ApiModule module;

    public ApiFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public BravivoApi get() {
        return provideApi(module);
    }

    public static ApiFactory create(ApiModule module) {
        return new ApiFactory(module);
    }

    public static BravivoApi provideApi(ApiModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createApi());
    }
}
