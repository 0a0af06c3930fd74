/*
 * Shows a bottom sheet styled by BottomSheetDialogTheme. Once its layout is inflated, it looks up
 * two views by ViewIds and routes their clicks to static handlers that get the fragment captured
 * in onViewCreated.
 */
package pyt.kvasik.vlad.e_matrix.dialogs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import pic.kvasik.vlad.e_matrix.R;
import pyt.kvasik.vlad.e_matrix.ViewIds;

/**
 * Bottom sheet whose close image and button both call dismiss(), so the two controls always act the
 * same.
 */
@SuppressLint("ValidFragment")
public final class AboutUpdateDialog extends BottomSheetDialogFragment {

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.about_update_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final AboutUpdateDialog dialog = this;

        // getView() here is the view that onCreateView returned, the same object as the view
        // parameter.
        View rootView = getView();

        rootView.findViewById(ViewIds.aboutUpdateClose).setOnClickListener(v -> onImageClick(dialog, v));

        rootView.findViewById(ViewIds.aboutUpdateButton).setOnClickListener(v -> onButtonClick(dialog, v));
    }

    /**
     * The clicked view is unused; each handler acts only through the dialog argument.
     */
    private static final void onImageClick(AboutUpdateDialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void onButtonClick(AboutUpdateDialog dialog, View view) {
        dialog.dismiss();
    }
}
