package app.event;

import com.bravivo.core.pojo.Note;

import g.u.c.f_2;

public final class NoteEvent {

    private final Note note;

    public NoteEvent(Note note) {
        f_2.e(note, "note");
        this.note = note;
    }

    public final Note getNote() {
        return note;
    }
}
