/*
 * Builds one injector that holds three lazily created, cached dependencies (API client, note
 * database, user store) and copies them into activities, a dialog and a repository on request. The
 * Builder collects a required ComponentFactory and an optional ApiModule, build passes both to the
 * private constructor, and initialize wraps each source provider once. Every inject call reads the
 * same cached providers, so all targets served by one injector share the same instances, while
 * separate injectors do not.
 */
package pyt.kvasik.vlad.e_matrix.component;

import com.bravivo.core.api.BravivoApi;

import app.api.ApiFactory;
import app.api.ApiModule;
import app.user.UserStore;

import pyt.kvasik.vlad.e_matrix.activities.DoneNotesActivity;
import pyt.kvasik.vlad.e_matrix.activities.DoneNotesActivityInjector;
import pyt.kvasik.vlad.e_matrix.activities.ProfileActivity;
import pyt.kvasik.vlad.e_matrix.activities.ProfileActivityInjector;
import pyt.kvasik.vlad.e_matrix.activities.SplashActivity;
import pyt.kvasik.vlad.e_matrix.activities.SplashActivityInjector;
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;
import pyt.kvasik.vlad.e_matrix.injection.DependencyInjector;
import pyt.kvasik.vlad.e_matrix.injection.ProfileRepository;
import pyt.kvasik.vlad.e_matrix.dialogs2.DoneNotesHelpDialog;
import pyt.kvasik.vlad.e_matrix.dialogs2.HelpDialogInjector;

public final class DaggerAppInjector implements AppInjector {
  /**
   * Each of these three providers is wrapped by DoubleCheck, so its object is built on the first
   * get and that same object is returned afterwards.
   */
  private javax.inject.Provider<BravivoApi> apiClient;

  private javax.inject.Provider<NoteDatabase> noteDatabase;

  private javax.inject.Provider<UserStore> userStore;

  private DaggerAppInjector(ComponentFactory componentFactorySource, ApiModule appModuleSource) {

    initialize(componentFactorySource, appModuleSource);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor, and the fields stay null until it returns, so no inject method
   * may run earlier; wrapping only sets up providers, and no database, store or client is created
   * here.
   */
  private void initialize(final ComponentFactory componentFactorySource, final ApiModule appModuleSource) {

    this.apiClient =
        dagger.internal.DoubleCheck.provider(ApiFactory.create(appModuleSource));
    // Without the DoubleCheck wrap, every get would call ComponentFactory again and open a new
    // NoteDatabase, because its getter creates one per call.
    this.noteDatabase = dagger.internal.DoubleCheck.provider(NoteDatabaseProvider.create(componentFactorySource));
    this.userStore = dagger.internal.DoubleCheck.provider(UserStoreProvider.create(componentFactorySource));
  }

  @Override
  public void injectSplash(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void injectProfile(ProfileActivity activity) {
    injectProfileActivity(activity);
  }

  @Override
  public void injectHelpDialog(DoneNotesHelpDialog dialog) {
    injectDoneNotesHelpDialog(dialog);
  }

  @Override
  public void injectRepository(ProfileRepository repository) {
    injectProfileRepository(repository);
  }

  @Override
  public void injectDoneNotes(DoneNotesActivity activity) {
    injectDoneNotesActivity(activity);
  }

    /**
     * Only the user store is read, so injecting a done-notes screen by itself never creates the
     * API client or the database.
     */
    private DoneNotesActivity injectDoneNotesActivity(DoneNotesActivity instance) {
        DoneNotesActivityInjector.injectPrefs(instance, userStore.get());
        return instance;
    }

    private DoneNotesHelpDialog injectDoneNotesHelpDialog(DoneNotesHelpDialog instance) {
        HelpDialogInjector.injectPrefs(instance, userStore.get());
        return instance;
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
        ProfileActivityInjector.injectPrefs(instance, userStore.get());
        return instance;
    }

    /**
     * The repository receives all three shared objects, the same instances this injector gives to
     * SplashActivity.
     */
    private ProfileRepository injectProfileRepository(ProfileRepository instance) {
        DependencyInjector.setApi(instance, apiClient.get());
        DependencyInjector.setLocalStore(instance, noteDatabase.get());
        DependencyInjector.setPrefs(instance, userStore.get());
        return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
        SplashActivityInjector.injectApi(instance, apiClient.get());
        SplashActivityInjector.injectDbHelper(instance, noteDatabase.get());
        SplashActivityInjector.injectPrefs(instance, userStore.get());

        return instance;
    }

    public static final class Builder {

        private ComponentFactory component;
        private ApiModule appModule;

        private Builder() {
        }
        /**
         * Sets the given module on the component being created.
         *
         * @param appModule an object which could provide dependencies for the objects requiring injection.
         * @return the builder.
         */
        public Builder appModule(ApiModule appModule) {
            // A null module fails here with NullPointerException instead of at build time.
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Sets the given module on the component being created.
         *
         * @param component an object which could provide dependencies for the objects requiring injection.
         * @return the builder.
         */
        public Builder component(ComponentFactory component) {
            this.component = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Throws IllegalStateException when component was never set, whereas a missing appModule
         * is replaced by a default ApiModule.
         */
        public AppInjector build() {
            dagger.internal.Preconditions.checkBuilderRequirement(component, ComponentFactory.class);
            if (appModule == null) {
                this.appModule = new ApiModule();
            }
            return new DaggerAppInjector(component, appModule);
        }


    }
}
