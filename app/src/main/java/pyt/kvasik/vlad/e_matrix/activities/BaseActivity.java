/*
 * Base for screens such as ProfileActivity: after the superclass setup, onCreate applies the
 * shared status bar style from WindowUtils with the light background color to this window.
 */
package pyt.kvasik.vlad.e_matrix.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.WindowUtils;

import org.jetbrains.annotations.Nullable;

import pic.kvasik.vlad.e_matrix.R;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowUtils.Companion.applyStatusBarStyle(getWindow(), this, R.color.light_background);
    }
}
