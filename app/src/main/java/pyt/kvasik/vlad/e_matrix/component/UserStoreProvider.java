/*
 * Serves ComponentFactory's UserStore as a Provider; get() and the static method both ask the
 * factory again on every call.
 */
package pyt.kvasik.vlad.e_matrix.component;

import app.user.UserStore;

public final class UserStoreProvider implements javax.inject.Provider<UserStore> {
  private final ComponentFactory factory;

  public UserStoreProvider(ComponentFactory factory) {
    this.factory = factory;
  }

  @Override
  public UserStore get() {
    return provideUserStore(factory);
  }

  public static UserStoreProvider create(ComponentFactory factory) {
    return new UserStoreProvider(factory);
  }

  public static UserStore provideUserStore(ComponentFactory factory) {
    // Dagger's check throws a NullPointerException when the factory returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.getUserStore());
  }
}
