/*
 * Zero-argument Kotlin function returning the given activity's ViewModelStore, so ViewModelLazy in
 * ProfileActivity can fetch the store only when the view model is first requested.
 */
package pyt.kvasik.vlad.e_matrix.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public ViewModelStoreProvider(final ComponentActivity activity) {
        // 0 is the function's arity.
        super(0);
        this.activity = activity;
    }

    @NotNull
    @Override
    public final ViewModelStore invoke() {
        // The store is read on each invoke rather than captured at construction.
        final ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");

        return viewModelStore;
    }
}
