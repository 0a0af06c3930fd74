/*
 * Shows the user's profile, lets them sign in with Google and sync that account, and offers rate,
 * other-app and about actions. The constructor asks the app component to inject the activity, and
 * prefs must be set by then because getPrefs throws otherwise. onCreate reads the stored user and
 * wires the toolbar, buttons and banner ad. onResume redraws and observes the view model's sync
 * data. A sign-in result arrives in onActivityResult, which builds a User and passes it to the
 * view model; each sync update then reaches handleSyncState, which saves the user on success and
 * redraws.
 */
package pyt.kvasik.vlad.e_matrix.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;

import com.bravivo.core.pojo.SyncGeneralData;
import com.bravivo.core.pojo.User;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core.Resource;
import app.user.UserStore;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pic.kvasik.vlad.e_matrix.R;

import pyt.kvasik.vlad.e_matrix.FreeVersionApp;
import pyt.kvasik.vlad.e_matrix.ViewIds;
import pyt.kvasik.vlad.e_matrix.viewmodel.SyncViewModel;

public final class ProfileActivity extends BaseActivity {
    /**
     * The profile being shown; null means signed out, and updateUi uses that to choose between the
     * sign-in button and the name.
     */
    private User user;
    private SharedPreferences userInfoPrefs;

    /**
     * Public so an injector can assign it; read through getPrefs, which throws while it is unset.
     */
    public UserStore prefs;
    /**
     * Nothing is created until the first getValue; the view model is then taken from this
     * activity's ViewModelStore, supplied through ViewModelStoreProvider.
     */
    private final Lazy<SyncViewModel> viewModel =
            new ViewModelLazy<SyncViewModel>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncViewModel.class),
                    new ViewModelStoreProvider(this),
                    new DefaultViewModelFactory(this));

    /**
     * Passed to showDialog by the about button and matched in onCreateDialog.
     */
    private final int aboutDialogId = 1;

    /**
     * Signed out: hides the name and shows the sign-in button. Signed in: hides the button, loads
     * the avatar with Glide when the photo URL is usable, and shows the name when it is non-empty.
     */
    private final void updateUi() {
        if (user == null) {
            ((TextView) findViewById(ViewIds.userName)).setVisibility(View.GONE);
            ((ExtendedFloatingActionButton) findViewById(ViewIds.signInButton)).
                    setVisibility(View.VISIBLE);
        } else {
            ((ExtendedFloatingActionButton) findViewById(ViewIds.signInButton)).
                    setVisibility(View.GONE);

            if (user != null) {
                final String photoPath = user.getPhotoUrl();
                // The literal text "null" counts as no photo. String.valueOf of a null photo URL
                // yields exactly that, as in onActivityResult.
                if (!(photoPath == null || photoPath.length() == 0) && !Intrinsics.areEqual(photoPath, "null")) {
                    com.bumptech.glide.Glide.with(this.getApplicationContext()).load(photoPath).
                            into((CircleImageView) this.findViewById(ViewIds.avatar));
                }
            }
            // Only a non-empty name is written; otherwise the name view keeps its current text and
            // visibility.
            if (!(user == null || (user.getName() == null || Intrinsics.areEqual("", user.getName())))) {
                ((TextView) findViewById(ViewIds.userName)).setText(user.getName());
                ((TextView) findViewById(ViewIds.userName)).setVisibility(View.VISIBLE);
            }
        }
    }

    public ProfileActivity() {
        // Injection is requested here, ahead of onCreate, which reads prefs through getPrefs.
        FreeVersionApp.Companion.getInstance().getAppComponent().injectProfile(this);
    }

    /**
     * The first call creates or fetches the view model; later calls return that same instance.
     */
    private final SyncViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    private final void setupToolbar() {
        ((Toolbar) findViewById(ViewIds.toolbar))
                .setTitle(getString(R.string.profile));
        setSupportActionBar(findViewById(ViewIds.toolbar));

        // requireNonNull throws if setSupportActionBar left no action bar; the two flags show the
        // up arrow.
        Objects.requireNonNull(this.getSupportActionBar()).setDisplayShowHomeEnabled(true);
        Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    private final void setupClickListeners() {
        ((TextView) this.findViewById(ViewIds.rateAppButton))
                .setOnClickListener(
                        v -> {
                            // Opens a store listing with ACTION_VIEW; if no activity can handle
                            // it, startActivity throws and a short error toast is shown instead.
                            final Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(
                                    Uri.parse("market://details?id=com.example.bravivo_plus")
                            );
                            try {
                                startActivity(intent);
                            } catch (Exception unused) {
                                Toast.makeText(this, getString(R.string.rate_error),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                );

        ((ExtendedFloatingActionButton) findViewById(ViewIds.signInButton))
                .setOnClickListener(
                        v -> {
                            // Builds a Google sign-in client that also asks for the email address;
                            // request code 7 is what onActivityResult matches.
                            final Intent intent = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(
                                    this,
                                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                            .requestEmail()
                                            .build()
                            ).getSignInIntent();
                            Intrinsics.checkNotNullExpressionValue(intent,
                                    "mGoogleSignInClient.signInIntent");
                            this.startActivityForResult(intent, 7);
                        }
                );

        ((TextView) this.findViewById(ViewIds.ownAppButton))
                .setOnClickListener(
                        v -> {
                            // Same pattern as the rate button, pointing at a different store
                            // listing.
                            final Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(
                                    Uri.parse("market://details?id=com.example.e_matrix")
                            );
                            try {
                                startActivity(intent);
                            } catch (Exception unused) {
                                Toast.makeText(this, getString(R.string.rate_error),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                );

        ((TextView) findViewById(ViewIds.aboutButton))
                .setOnClickListener(v -> showDialog(aboutDialogId));
    }

    private final void setupPlaceholder() {
    }

    /**
     * Runs for each sync update while observed. It first resets to idle, with progress hidden and
     * the button clickable. LOADING shows progress and makes the button unclickable during the
     * sync. SUCCESS with a user saves and shows it. Other statuses, and a success without a user,
     * only reset.
     */
    private final void handleSyncState(@NotNull final Resource<SyncGeneralData> it) {
        ((ProgressBar) findViewById(ViewIds.progressBar)).setVisibility(View.INVISIBLE);
        ((ExtendedFloatingActionButton) findViewById(ViewIds.signInButton))
                .setClickable(true);
        switch(it.getStatus()) {
            case LOADING: {
                ((ProgressBar) findViewById(ViewIds.progressBar)).setVisibility(View.VISIBLE);
                ((ExtendedFloatingActionButton) findViewById(ViewIds.signInButton))
                        .setClickable(false);
                break;
            }
            case SUCCESS: {
                final SyncGeneralData data = it.getData();
                if (data != null && data.getUser() != null) {
                    // The user is persisted before the field changes, so the next onCreate reads
                    // the same profile.
                    this.getPrefs().saveUser(it.getData().getUser());
                    user = it.getData().getUser();
                    this.updateUi();
                }
                break;
            }
            default:
                break;
        }
    }

    private final void showToast(@NotNull final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the package's versionName, or null when the lookup throws NameNotFoundException;
     * onCreateDialog then shows the text null.
     */
    @Nullable
    public final String getAppVersion(@NotNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String versionName = null;

        try {
            final PackageInfo pInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    @NotNull
    public final UserStore getPrefs() {
        // Throws UninitializedPropertyAccessException when prefs was never assigned, so the throw
        // null after it is never reached.
        UserStore prefs = this.prefs;
        if (prefs != null) {
            return prefs;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                                        @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String message;
        // 7 is the request code of the Google sign-in intent
        if (requestCode == 7) {
            // A null result or one that is not a success shows the sign-in error toast instead.
            final GoogleSignInResult result = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null && result.isSuccess()) {
                final GoogleSignInAccount account = result.getSignInAccount();
                Intrinsics.checkNotNull(account);
                // Name and email are both required. The photo URL goes through String.valueOf, so a
                // null URL becomes "null".
                if (!(account.getDisplayName() == null || account.getEmail() == null)) {
                    final String name = account.getDisplayName();
                    Intrinsics.checkNotNull(name);
                    final String email = account.getEmail();
                    Intrinsics.checkNotNull(email);
                    final User user = new User(name, email, String.valueOf(account.getPhotoUrl()));
                    // No views change here; the screen updates only when getSyncData delivers a
                    // status to handleSyncState.
                    this.getViewModel().syncUser(user);
                    return;
                } else {
                    message = getString(R.string.not_enough_info_from_google_account);
                    Intrinsics.checkNotNullExpressionValue(message,
                            "getString(R.string.not_enough_info_from_google_account)");
                    this.showToast(message);
                    return;
                }
            } else {
                message = getString(R.string.error_in_google_sign_in_process);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_in_google_sign_in_process)");
                this.showToast(message);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_profile);
        // Loads the stored user first; updateUi in onResume decides from it which views to show.
        this.user = this.getPrefs().getUser();
        this.userInfoPrefs = this.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        this.setupToolbar();
        this.setupPlaceholder();
        this.setupClickListeners();

        // Keeps the soft keyboard hidden when the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        ((AdView) this.findViewById(ViewIds.adView)).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    protected Dialog onCreateDialog(final int id) {
        final Dialog dialog;
        // Only the about id is built here: with a versionName of X the message is a newline, the
        // app name, a space and X. Other ids go to the framework.
        if (id == aboutDialogId) {
            final androidx.appcompat.app.AlertDialog.Builder mAdb =
                    new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialogTheme);
            mAdb.setTitle(R.string.about);
            mAdb.setMessage("\n" + this.getResources().getString(R.string.app_name) + " "
                    + this.getAppVersion(this));
            dialog = mAdb.create();
            Intrinsics.checkNotNullExpressionValue(dialog, "adb.create()");
        } else {
            dialog = super.onCreateDialog(id);
            Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(id)");
        }

        return dialog;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.updateUi();
        // Each resume passes a new lambda, so removing first keeps a single observer; without it
        // handleSyncState would run once per past resume for each update.
        this.getViewModel().getSyncData().removeObservers(this);
        this.getViewModel().getSyncData().observe(this, it -> handleSyncState(it));
    }
}
