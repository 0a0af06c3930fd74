/*
 * Adapts ComponentFactory.getNoteDatabase to the Provider interface: each get delegates to the
 * static provideNoteDatabase, which calls the factory anew and throws if it returns null, so
 * instances are shared only when this provider is wrapped, as DaggerAppInjector does.
 */
package pyt.kvasik.vlad.e_matrix.component;

import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

public final class NoteDatabaseProvider implements javax.inject.Provider<NoteDatabase> {
  private final ComponentFactory factory;

  public NoteDatabaseProvider(ComponentFactory factory) {
    this.factory = factory;
  }

  @Override
  public NoteDatabase get() {
    return provideNoteDatabase(factory);
  }

  public static NoteDatabaseProvider create(ComponentFactory factory) {
    return new NoteDatabaseProvider(factory);
  }

  public static NoteDatabase provideNoteDatabase(ComponentFactory factory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(factory.getNoteDatabase());
  }
}
