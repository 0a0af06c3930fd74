/*
 * Shows the active notes as draggable cards and lets them be reordered in place. The adapter
 * starts with an empty list until setNotes hands it one. onBindViewHolder fills each card's title,
 * reminder time and body, and a tap opens ChangeNoteActivity with that note. As the
 * NoteMoveListener for ItemMoveCallback, it highlights the card when dragging starts and reorders
 * the list on every step via onNotesMoved. On drop it restores the card colour and tells
 * NotePositionListener that dragging finished.
 */
package pyt.kvasik.vlad.e_matrix.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivo.core.pojo.Note;
import com.google.android.material.card.MaterialCardView;

import cz.kinst.jakub.view.SimpleStatefulLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import pic.kvasik.vlad.e_matrix.R;

import pyt.kvasik.vlad.e_matrix.activities.ChangeNoteActivity;
import pyt.kvasik.vlad.e_matrix.activities.NotesListActivity;

public final class NoteListAdapter extends RecyclerView.Adapter<NoteListAdapter.NoteViewHolder>
        implements ItemMoveCallback.NoteMoveListener {

    private final NotesListActivity activity;
    /**
     * Replaced wholesale by setNotes; the drag swaps below change whichever list is current.
     */
    private ArrayList<Note> notes;
    private final NotePositionListener positionListener;

    /**
     * Zero means no start is recorded: the first onNotesMoved of a drag stores its fromPosition,
     * and onNoteDropped resets it. dragEndPosition keeps the latest target of the drag.
     */
    private int dragStartPosition;
    private int dragEndPosition;

    public NoteListAdapter(SimpleStatefulLayout statefulLayout, NotesListActivity activity,
                           NotePositionListener updateNotesPositionListener) {
        this.activity = activity;
        this.positionListener = updateNotesPositionListener;
        notes = new ArrayList<>();
    }

    public NotesListActivity getActivity() {
        return activity;
    }

    @Override
    public void onBindViewHolder(@NonNull final NoteListAdapter.NoteViewHolder holder, int position) {

        final Note note = notes.get(position);

        CharSequence name = note.getName();
        if (!(name == null || name.length() == 0)) {
            holder.getTitleView().setText(note.getName());
            holder.getTitleView().setVisibility(View.VISIBLE);
        } else {
            holder.getTitleView().setVisibility(View.GONE);
        }

        // The reminder is stored as an epoch-millisecond string; an empty, null or non-numeric
        // value hides the whole alert row instead of showing a date.
        CharSequence notification_time = note.getNotification_time();
        if (notification_time == null || notification_time.length() == 0) {
            holder.getAlertLayout().setVisibility(View.GONE);
        } else {
            try {
            holder.getAlertView().setText(
                    new SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault())
                            .format(new Date(Long.parseLong(note.getNotification_time()))));
            holder.getAlertLayout().setVisibility(View.VISIBLE);
            } catch (NumberFormatException e) {
                holder.getAlertLayout().setVisibility(View.GONE);
            }
        }

        CharSequence text = note.getNote();
        if (!(text == null || text.length() == 0)) {
            holder.getNoteView().setText(note.getNote());
            holder.getNoteView().setVisibility(View.VISIBLE);
        } else {
            holder.getNoteView().setVisibility(View.GONE);
        }

        // The note is captured at bind time, so after reordering, a rebind attaches the note that
        // is now at this position.
        holder.getCardView().setOnClickListener(view -> openNote(this, note, view));
    }

    @NonNull
    @Override
    public NoteListAdapter.NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item, parent, false);
        return new NoteListAdapter.NoteViewHolder(v);
    }

    /**
     * Keeps the given list itself, not a copy, and does not notify observers, so rows change only
     * after a later notify call.
     */
    public void setNotes(@NonNull ArrayList<Note> notes) {
        this.notes = notes;
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public void onNoteSelected(@NonNull NoteListAdapter.NoteViewHolder viewHolder) {
        // Colours need a Context, so the highlight is skipped when no activity was supplied.
        if (activity != null) {
            viewHolder.getCardView().setCardBackgroundColor(ContextCompat.getColor(activity, R.color.note_drag_selectable_color));
        }
    }

    @Override
    public void onNoteDropped(@NonNull NoteViewHolder viewHolder) {
        if (activity != null) {
            viewHolder.getCardView().setCardBackgroundColor(ContextCompat.getColor(activity, R.color.note_list_card_bg));
        }
        // Called on every drop, even when the row ends where it started.
        positionListener.onDragFinished();
        this.dragStartPosition = 0;
    }

    @Override
    public void onNotesMoved(int fromPosition, int toPosition) {
        if (this.dragStartPosition == 0) {
            this.dragStartPosition = fromPosition;
        }
        this.dragEndPosition = toPosition;

        // Adjacent swaps move the dragged note one slot at a time. Going from 1 to 3 swaps (1,2)
        // then (2,3), so the note lands at 3 and the notes at 2 and 3 move up to 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(notes, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(notes, i, i - 1);
            }
        }

        // Tells RecyclerView about the single move so it animates it instead of rebinding all
        // rows.
        notifyItemMoved(fromPosition, toPosition);

    }

    public static final class NoteViewHolder extends RecyclerView.ViewHolder {
        private View rootView;

        private TextView titleView;

        private TextView alertView;
        private LinearLayout alertLayout;

        private TextView noteView;

        private MaterialCardView cardView;

        /**
         * The card, title, alert row and body are resolved once per inflated view and reused on
         * each bind.
         */
        public NoteViewHolder(@NonNull View view) {
            super(view);
            rootView = view;
            titleView = rootView.findViewById(R.id.name_recycler_item);
            alertView = rootView.findViewById(R.id.alert_recycler_item);
            noteView = rootView.findViewById(R.id.note_recycler_item);
            alertLayout = rootView.findViewById(R.id.llAlert);
            cardView = rootView.findViewById(R.id.card_view);
        }

        public TextView getAlertView() {
            return alertView;
        }

        public LinearLayout getAlertLayout() {
            return alertLayout;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getNoteView() {
            return noteView;
        }

        public MaterialCardView getCardView() {
            return cardView;
        }
    }

    private static void openNote(@NonNull NoteListAdapter adapter, @NonNull Note note, View view) {
        // The note is attached as the "Note" extra, and startActivity runs only when an activity
        // is available.
        Intent intent = new Intent(adapter.getActivity(), ChangeNoteActivity.class);
        intent.putExtra("Note", note);
        Activity activity = adapter.getActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public interface NotePositionListener {
        /**
         * Called once per finished drag, from onNoteDropped.
         */
        public void onDragFinished();
    }
}
