package app.event;

import com.bravivo.core.pojo.Note;

import g.u.c.f_2;

public final class DeletedNoteEvent {

    private final Note deletedNote;

    public DeletedNoteEvent(Note deletedNote) {
        f_2.e(deletedNote, "deletedNote");
        this.deletedNote = deletedNote;
    }

    public final Note getDeletedNote() {
        return deletedNote;
    }
}
