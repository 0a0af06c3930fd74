package pyt.kvasik.vlad.e_matrix.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.e0;

import g.u.b.a;
import g.u.c.f_2;
import g.u.c.g_2;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the activity's view-model store to ProfileActivity's lookup. The returned store is
 * checked as non-null before it is returned.
 */
public final class ViewModelStoreProvider extends g_2<e0> implements a<e0> {
    final ComponentActivity activity;

    public ViewModelStoreProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @NotNull
    @Override
    public final e0 a() {
        final e0 viewModelStore = this.activity.x();
        f_2.d(viewModelStore, "viewModelStore");

        return viewModelStore;
    }
}
