/*
 * Displays completed notes in a RecyclerView, one recycler_done_item row per entry of a list that
 * the adapter keeps as given rather than copying. onCreateViewHolder inflates a row and caches its
 * four text views in DoneViewHolder. onBindViewHolder fills them from the note at that position
 * and sends a row click to the NoteActionListener. removeNote drops a note from the shared list
 * and redraws every row.
 */
package pyt.kvasik.vlad.e_matrix.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivo.core.pojo.Note;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pic.kvasik.vlad.e_matrix.R;

import pyt.kvasik.vlad.e_matrix.activities.NoteActionListener;

public final class DoneNotesAdapter extends RecyclerView.Adapter<DoneNotesAdapter.DoneViewHolder> {

    /**
     * Shared with the caller, so removals made through removeNote also change the caller's list.
     */
    private final List<Note> notes;
    private final NoteActionListener callback;
    /**
     * Used only to resolve the localized category labels in onBindViewHolder.
     */
    private final Context context;

    public DoneNotesAdapter (@NonNull List<Note> notes, @NonNull Context context, @NonNull NoteActionListener callback) {
        this.notes = notes;
        this.callback = callback;
        this.context = context;
    }

    public NoteActionListener getCallback() {
        return callback;
    }

    @Override
    public void onBindViewHolder(@NonNull final DoneViewHolder holder, int position) {

        holder.getNameView().setText(notes.get(position).getName());

        // Only the four colour keys are mapped to hint strings; a null or any other value leaves
        // the category view's text as it was.
        String category = notes.get(position).getCategory();
        if (category != null) {
            switch (category) {
                case "red":
                    holder.getCategoryView().setText(context.getString(R.string.hint_red));
                    break;
                case "orange":
                    holder.getCategoryView().setText(context.getString(R.string.hint_orange));
                    break;
                case "yellow":
                    holder.getCategoryView().setText(context.getString(R.string.hint_yellow));
                    break;
                case "green":
                    holder.getCategoryView().setText(context.getString(R.string.hint_green));
                    break;
            }
        }

        CharSequence note = notes.get(position).getNote();
        // The body view is hidden for null or empty text, so the row takes no space for it instead
        // of showing a blank line.
        if (!(note == null || note.length() == 0)) {
            holder.getNoteView().setText(notes.get(position).getNote());
            holder.getNoteView().setVisibility(View.VISIBLE);
        } else {
            holder.getNoteView().setVisibility(View.GONE);
        }

        // A new formatter is built on each bind with the device locale, so month names follow the
        // user's language.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());

        // The timestamp string is read as epoch milliseconds; a non-numeric value makes
        // Long.parseLong throw NumberFormatException, and a null one leaves the time view
        // untouched.
        if (notes.get(position).getTimestamp() != null)
            holder.getTimeView().setText(sdf.format(new Date(Long.parseLong(notes.get(position).getTimestamp()))));

        // The listener captures the position passed to this bind, and onNoteClicked looks the note
        // up in the list again when the click happens.
        holder.itemView.setOnClickListener(view -> onNoteClicked(this, position, view) );

    }

    private static void onNoteClicked(@NonNull DoneNotesAdapter adapter, int position, View view) {
        adapter.getCallback().onNoteClicked(position, adapter.notes.get(position));
    }

    @NonNull
    @Override
    public DoneNotesAdapter.DoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_done_item, parent, false);
        return new DoneNotesAdapter.DoneViewHolder(v);
    }

    public static final class DoneViewHolder extends RecyclerView.ViewHolder {
        private TextView categoryView;

        private TextView nameView;

        private TextView noteView;

        private TextView timeView;

        /**
         * All four views are looked up once here, so binds avoid repeated findViewById calls.
         */
        @SuppressLint("CutPasteId")
        public DoneViewHolder(@NonNull View view) {
            super(view);
            categoryView = view.findViewById(R.id.category_recycler_item);
            nameView = view.findViewById(R.id.name_recycler_item);
            noteView = view.findViewById(R.id.note_recycler_item);
            timeView = view.findViewById(R.id.time_recycler_item);
        }

        public TextView getCategoryView() {
            return categoryView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getNoteView() {
            return noteView;
        }

        public TextView getTimeView() {
            return timeView;
        }
    }

    /**
     * Removes the first element equal to completedNote through List.remove(Object);
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void removeNote(int position, @NonNull Note completedNote) {
        notes.remove(completedNote);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

}
