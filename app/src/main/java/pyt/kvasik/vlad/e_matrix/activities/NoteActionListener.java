package pyt.kvasik.vlad.e_matrix.activities;

import com.bravivo.core.pojo.Note;

import org.jetbrains.annotations.NotNull;

/**
 * Notified with a note's index when that note changes or is removed. The note must not be null.
 */
public interface NoteActionListener {
    void onNoteChanged(final int index, @NotNull final Note note);

    void onNoteRemoved(final int index, @NotNull final Note note);
}
