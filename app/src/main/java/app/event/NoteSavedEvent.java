/*
 * Carries a saved Note; the constructor throws on null, so getNote never returns null.
 */
package app.event;

import com.bravivo.core.pojo.Note;

import kotlin.jvm.internal.Intrinsics;

public final class NoteSavedEvent {

    private final Note note;

    public NoteSavedEvent(Note note) {
        Intrinsics.checkNotNullParameter(note, "note");
        this.note = note;
    }

    public final Note getNote() {
        return note;
    }
}
