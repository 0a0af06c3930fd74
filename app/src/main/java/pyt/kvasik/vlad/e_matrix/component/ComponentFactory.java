/*
 * Creates note-database and user-store objects bound to the application; each getter call builds a
 * new instance, so any sharing must come from the caller caching the result.
 */
package pyt.kvasik.vlad.e_matrix.component;

import kotlin.jvm.internal.Intrinsics;

import app.user.SharedPrefsUserStore;
import app.user.UserStore;

import pyt.kvasik.vlad.e_matrix.FreeVersionApp;
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

/** Contains various factory methods for setting up component modules.*/
public final class ComponentFactory {

    private final FreeVersionApp app;

    public ComponentFactory(FreeVersionApp app) {
        // A null app fails here at construction, not later when a getter runs.
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }

    public final NoteDatabase getNoteDatabase() {
        return new NoteDatabase(app);
    }

    public final UserStore getUserStore() {
        return new SharedPrefsUserStore(app);
    }
}
