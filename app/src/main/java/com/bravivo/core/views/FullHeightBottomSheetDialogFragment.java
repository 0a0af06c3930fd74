/*
 * Shows a bottom sheet dialog opened fully expanded at almost the full screen height.
 * onCreateDialog adds a show listener, and when the dialog is shown it finds the sheet view, sets
 * its height from getSheetHeight, and expands it.
 */
package com.bravivo.core.views;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.core.DimenRes;
import app.core.IdRes;
import app.core.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base dialogFragment that shows its bottom sheet expanded at almost full screen height
 */
public class FullHeightBottomSheetDialogFragment extends BottomSheetDialogFragment {

	private void setupBottomSheet(BottomSheetDialog bottomSheetDialog) {

		// If no view with this id is found, the sheet keeps its default size and state.
		FrameLayout bottomSheet = bottomSheetDialog.findViewById(IdRes.designBottomSheet);

		if (bottomSheet != null) {
			BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
			ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
			int sheetHeight = getSheetHeight();
			if (layoutParams != null) {
				layoutParams.height = sheetHeight;
			}

			bottomSheet.setLayoutParams(layoutParams);
			// Expanding at once and skipping the collapsed state means a downward drag hides the
			// sheet instead of stopping at a peek height.
			behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			behavior.setSkipCollapsed(true);
		}
	}

	// Screen height minus a small top offset.
	private int getSheetHeight() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// getDimension returns pixels as a float, truncated here. For example, 1920 px of screen
		// height minus 16 px of padding gives 1904.
		return displayMetrics.heightPixels - (int) requireContext().getResources().getDimension(DimenRes.paddingSmall);
	}

	@Override
	public int getTheme() {
		return StyleRes.bottomSheetDialogTheme;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Setup is deferred until the dialog is shown, when its bottom sheet view can be found by
		// id.
		dialog.setOnShowListener(dialog_ -> setupBottomSheet((BottomSheetDialog) dialog_));
		return dialog;
	}
}
