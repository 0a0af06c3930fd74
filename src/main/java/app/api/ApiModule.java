package app.api;

import com.bravivo.core.api.BravivoApi;
import com.bravivo.core.api.StatusLoggingInterceptor;

import d.c.d.f_2;
import d.c.d.g_2;

import h.d0;

import j.u;
import j.z.b.k;

import java.util.concurrent.TimeUnit;

public final class ApiModule {

    public final BravivoApi createApi() {
        f_2 gson = new g_2()
                .c()
                .b();

        d0.b_2 clientBuilder = new d0.b_2();
        clientBuilder.e(60L, TimeUnit.SECONDS);
        clientBuilder.d(60L, TimeUnit.SECONDS);
        clientBuilder.a(new StatusLoggingInterceptor());

        u retrofit = new u.b_2()
                .b("http://203.0.113.10:9000")
                .f(clientBuilder.b())
                .a(k.f())
                .a(j.z.a.a.f(gson))
                .d();
        Object api = retrofit.b(BravivoApi.class);
        g.u.c.f_2.d(api, "retrofit.create(BravivoApi::class.java)");
        return (BravivoApi) api;
    }
}
