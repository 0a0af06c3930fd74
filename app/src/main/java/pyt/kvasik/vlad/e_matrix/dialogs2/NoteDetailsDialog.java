package pyt.kvasik.vlad.e_matrix.dialogs2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravivo.core.pojo.Note;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import pic.kvasik.vlad.e_matrix.R;
import pyt.kvasik.vlad.e_matrix.ViewIds;
import pyt.kvasik.vlad.e_matrix.activities.NoteActionListener;

/**
 * Shows a dialog with the details of a done note (is used on "Done Notes" page).
 * Its button hands the note and its position back to the listener.
 */
@SuppressLint("ValidFragment")
public final class NoteDetailsDialog extends BottomSheetDialogFragment {

    /**
     * Not part of the arguments, so it is null until setListener is called, and again when the
     * system recreates the fragment.
     */
    private NoteActionListener listener;

    private int position;
    private Note note;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.done_note_details_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MaterialButton btn = getView().findViewById(ViewIds.doneNoteDetailsButton);

        btn.setOnClickListener( btnView -> {
            // With no listener the click only dismisses the dialog, and the note is not handed
            // back.
            if(listener != null){
                listener.onNoteRestored(position, note);
            }
            NoteDetailsDialog.this.dismiss();
        } );
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public NoteActionListener getListener(){
        return this.listener;
    }

    public void setListener( NoteActionListener listener ){
        this.listener = listener;
    }

    /**
     * Initializes fields that need access to the arguments.
     */
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        // requireArguments() throws if no arguments were set. A missing "position" key reads as 0.
        position = requireArguments().getInt("position");

        // A missing "note" key gives null, which is passed to the listener unchanged.
        note = requireArguments().getParcelable("note");
    }
}
