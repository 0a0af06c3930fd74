package pyt.kvasik.vlad.e_matrix

import app.api.ApiModule
import app.core.App
import pyt.kvasik.vlad.e_matrix.component.AppInjector
import pyt.kvasik.vlad.e_matrix.component.ComponentFactory
import pyt.kvasik.vlad.e_matrix.component.DaggerAppInjector

/**
 * The Application. It builds the injector that activities, dialogs and the repository use, and
 * (through App) sets up analytics.
 */
class FreeVersionApp : App() {

    lateinit var appComponent: AppInjector

    override fun onCreate() {
        // Set first: the Application is created before any Activity, and several injection
        // targets reach the instance from their constructors.
        instance = this
        super.onCreate()
        appComponent = DaggerAppInjector.builder()
            .component(ComponentFactory(this))
            .appModule(ApiModule())
            .build()
    }

    companion object {
        lateinit var instance: FreeVersionApp
            private set
    }
}
