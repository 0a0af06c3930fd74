package pyt.kvasik.vlad.e_matrix.activities;

import com.bravivo.core.pojo.Note;

import org.jetbrains.annotations.NotNull;

/**
 * Notified with a done note's index when that note is tapped or put back. The note must not be null.
 */
public interface NoteActionListener {
    void onNoteRestored(final int index, @NotNull final Note note);

    void onNoteClicked(final int index, @NotNull final Note note);
}
