/*
 * Carries a deleted Note as a single final reference; the constructor rejects a null note with an
 * exception before storing it.
 */
package app.event;

import com.bravivo.core.pojo.Note;

import kotlin.jvm.internal.Intrinsics;

public final class DeletedNoteEvent {

    private final Note deletedNote;

    public DeletedNoteEvent(Note deletedNote) {
        Intrinsics.checkNotNullParameter(deletedNote, "deletedNote");
        this.deletedNote = deletedNote;
    }

    public final Note getDeletedNote() {
        return deletedNote;
    }
}
