package app.event;

import com.bravivo.core.pojo.Note;

import g.u.c.f_2;

public final class NoteSavedEvent {

    private final Note note;

    public NoteSavedEvent(Note note) {
        f_2.e(note, "note");
        this.note = note;
    }

    public final Note getNote() {
        return note;
    }
}
