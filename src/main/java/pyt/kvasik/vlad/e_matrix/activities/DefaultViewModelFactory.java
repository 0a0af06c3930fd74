package pyt.kvasik.vlad.e_matrix.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.d0;

import g.u.b.a;
import g.u.c.g_2;

/**
 * Supplies the activity's default view-model factory to ProfileActivity's view-model lookup.
 */
public final class DefaultViewModelFactory extends g_2<d0.b_2> implements a<d0.b_2> {
    final ComponentActivity activity;

    public DefaultViewModelFactory(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final d0.b_2 a() {
        return this.activity.H();
    }
}
