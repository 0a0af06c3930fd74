/*
 * Wraps one non-null Note; passing null to the constructor throws instead of creating the event.
 */
package app.event;

import com.bravivo.core.pojo.Note;

import kotlin.jvm.internal.Intrinsics;

public final class NoteEvent {

    private final Note note;

    public NoteEvent(Note note) {
        Intrinsics.checkNotNullParameter(note, "note");
        this.note = note;
    }

    public final Note getNote() {
        return note;
    }
}
