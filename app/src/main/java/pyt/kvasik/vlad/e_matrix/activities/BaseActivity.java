package pyt.kvasik.vlad.e_matrix.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.WindowUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import pic.kvasik.vlad.e_matrix.R;

/**
 * Base for screens. After the superclass setup, the status bar is styled with the light background
 * colour, so subclasses must call super.onCreate.
 */
@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final WindowUtils.Companion companion = WindowUtils.Companion;
        final Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        companion.applyStatusBarStyle(
                window,
                (Context)this,
                R.color.light_background
        );
    }
}
