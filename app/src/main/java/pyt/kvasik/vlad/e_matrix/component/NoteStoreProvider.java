package pyt.kvasik.vlad.e_matrix.component;

import app.user.UserStore;

public final class NoteStoreProvider implements javax.inject.Provider<UserStore> {
  private final ComponentFactory factory;

  public NoteStoreProvider(ComponentFactory factory) {
    this.factory = factory;
  }

  @Override
  public UserStore get() {
    // Like the database provider, each get() asks the factory again and keeps nothing between
    // calls.
    return provideNoteStore(factory);
  }

  public static NoteStoreProvider create(ComponentFactory factory) {
    return new NoteStoreProvider(factory);
  }

  public static UserStore provideNoteStore(ComponentFactory factory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.getNoteStore());
  }
}
