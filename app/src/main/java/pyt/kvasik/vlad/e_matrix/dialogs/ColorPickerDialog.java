/*
 * Lets the user pick one of seven colors for a category from a bottom sheet. Each swatch sends its
 * click to onClick. When a listener is set, onClick resolves the swatch's color resource to a
 * color int and stores it in the private "colors" preferences under the category key. It then logs
 * the color name with Analytics, asks NoteDatabase to update widgets and calls onColorSelected.
 * The sheet is dismissed after every click.
 */
package pyt.kvasik.vlad.e_matrix.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import pic.kvasik.vlad.e_matrix.R;
import pyt.kvasik.vlad.e_matrix.Analytics;
import pyt.kvasik.vlad.e_matrix.helpers.NoteDatabase;

@SuppressLint("ValidFragment")
public class ColorPickerDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * The listener is not kept in saved fragment state, so a dialog the system recreates has none
     * until setListener is called again.
     */
    private ColorPickerDialog.OnColorSelectedListener listener;
    /**
     * This is the preferences key that the color int is stored under, and it is also logged as the
     * "category" event parameter.
     */
    private String category;
    /**
     * These are the Analytics parameters, reused across saves, so each selection overwrites the
     * previous "color" entry.
     */
    private Bundle args;

    /**
     * category and args are set only here; the no-argument constructor, which the system uses when
     * it recreates the fragment, leaves both null.
     */
    @SuppressLint("ValidFragment")
    public ColorPickerDialog(String category) {
        super();
        this.category = category;
        args = new Bundle();
        args.putString("category", category);
    }

    public ColorPickerDialog() {
        super();
    }

    // Stores the chosen color for this category and logs the selection
    private void saveColor(int colorId, String color) {
        // Without an attached activity there are no preferences to write, so neither the save nor
        // the log happens.
        if (getActivity() == null) return;
        SharedPreferences sp = getActivity().getSharedPreferences("colors", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // The stored value is the resolved color int, such as the value of
        // R.color.square_red_color, not a resource id.
        edit.putInt(category, colorId);
        // apply() writes to disk asynchronously, but the in-memory preferences change at once, so
        // the widget update that follows reads the new value.
        edit.apply();
        args.putString("color", color);
        Analytics.logEvent("event_on_cube_color_selected", args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.choose_colors_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All seven swatches share this fragment as their listener; onClick tells them apart by
        // view id.
        view.findViewById(R.id.red).setOnClickListener(this);
        view.findViewById(R.id.orange).setOnClickListener(this);
        view.findViewById(R.id.yellow).setOnClickListener(this);
        view.findViewById(R.id.green).setOnClickListener(this);
        view.findViewById(R.id.grey).setOnClickListener(this);
        view.findViewById(R.id.blue).setOnClickListener(this);
        view.findViewById(R.id.white).setOnClickListener(this);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public void setListener(ColorPickerDialog.OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, nothing is saved, logged or refreshed, and the click only reaches
        // dismiss().
        if (listener != null) {
            // An id outside the seven cases saves nothing, yet widgets are still refreshed and the
            // listener is still notified.
            switch (v.getId()) {
                case R.id.red:
                    saveColor(ContextCompat.getColor(getContext(), R.color.square_red_color), "red");
                    break;
                case R.id.orange:
                    saveColor(ContextCompat.getColor(getContext(), R.color.square_orange_color), "orange");
                    break;
                case R.id.yellow:
                    saveColor(ContextCompat.getColor(getContext(), R.color.square_yellow_color), "yellow");
                    break;
                case R.id.green:
                    saveColor(ContextCompat.getColor(getContext(), R.color.square_green_color), "green");
                    break;
                case R.id.grey:
                    saveColor(ContextCompat.getColor(getContext(), R.color.square_grey_color), "grey");
                    break;
                case R.id.blue:
                    saveColor(ContextCompat.getColor(getContext(), R.color.square_blue_color), "blue");
                    break;
                case R.id.white:
                    saveColor(ContextCompat.getColor(getContext(), R.color.square_white_color), "white");
                    break;
            }
            // Widgets are refreshed only after the save, so they pick up the newly stored color.
            new NoteDatabase(getContext()).updateWidgets();
            listener.onColorSelected();
        }
        dismiss();
    }

    public interface OnColorSelectedListener {
        void onColorSelected();
    }
}
