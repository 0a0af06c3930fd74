/*
 * Bundles an optional user and two optional note lists, current and done, into one object that can
 * be parcelled or sent as a request body. The object is written as three sections in a fixed
 * order: user, current notes, then done notes. Each section starts with a 0/1 presence flag, and
 * each list is followed by its size and its notes. CREATOR reads the sections back in that same
 * order, so null stays null and an empty list stays an empty list.
 */
package com.bravivo.core.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Object represents all data types to sync with backend - user info and notes
 */
public final class SyncGeneralData implements Parcelable {

	public static final Creator<SyncGeneralData> CREATOR = new Creator<SyncGeneralData>() {
		@Override
		public final SyncGeneralData createFromParcel(Parcel parcel) {
			ArrayList currentNotes = null;
			ArrayList doneNotes = null;

			// A 0 flag leaves user null; otherwise User's own creator reads its three strings from
			// the current position.
			User user = (parcel.readInt() == 0 ? null : User.CREATOR.createFromParcel(parcel));

			// A 0 flag leaves the list null rather than empty. Otherwise the size comes next, then
			// that many notes written back to back.
			if (parcel.readInt() != 0) {
				int size = parcel.readInt();
				currentNotes = new ArrayList(size);

				for (int i = 0; i != size; ++i) {
					Note note = Note.CREATOR.createFromParcel(parcel);
					currentNotes.add(note);
				}
			}

			if (parcel.readInt() != 0) {
				int size = parcel.readInt();
				doneNotes = new ArrayList(size);

				for (int i = 0; i != size; ++i) {
					Note note = Note.CREATOR.createFromParcel(parcel);
					doneNotes.add(note);
				}
			}

			return new SyncGeneralData(user, currentNotes, doneNotes);
		}

		@Override
		public final SyncGeneralData[] newArray(int size) {
			return new SyncGeneralData[size];
		}
	};

	private User user;

	private ArrayList<Note> currentNotes;

	private ArrayList<Note> doneNotes;

	public final User getUser() {
		return user;
	}

	public final void setUser(User user) {
		this.user = user;
	}

	public final ArrayList<Note> getCurrentNotes() {
		return currentNotes;
	}

	public final void setCurrentNotes(ArrayList<Note> currentNotes) {
		this.currentNotes = currentNotes;
	}

	public final ArrayList<Note> getDoneNotes() {
		return doneNotes;
	}

	public final void setDoneNotes(ArrayList<Note> doneNotes) {
		this.doneNotes = doneNotes;
	}

	public SyncGeneralData(User user, ArrayList<Note> currentNotes, ArrayList<Note> doneNotes) {
		super();
		this.user = user;
		this.currentNotes = currentNotes;
		this.doneNotes = doneNotes;
	}

	/**
	 * Mask bits 1, 2 and 4 null the user, currentNotes and doneNotes arguments respectively.
	 */
	public SyncGeneralData(User user, ArrayList currentNotes, ArrayList doneNotes, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : user, (mask & 2) != 0 ? null : currentNotes, (mask & 4) != 0 ? null : doneNotes);
	}

	public SyncGeneralData() {
		// 7 sets all three mask bits, so every field starts null.
		this(null, null, null, 7, null);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The write order here must match createFromParcel: user section, then currentNotes, then
		// doneNotes.
		User user = this.user;
		if (user == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			user.writeToParcel(out, flags);
		}

		Iterator iterator;
		Note note;
		ArrayList notes = this.currentNotes;
		if (notes == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			// For example, two notes are written as 1, 2 followed by both notes. An empty list is
			// written as 1, 0 and reads back as an empty list, not null.
			out.writeInt(notes.size());
			iterator = notes.iterator();

			while (iterator.hasNext()) {
				note = (Note) iterator.next();
				note.writeToParcel(out, flags);
			}
		}

		notes = this.doneNotes;
		if (notes == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(notes.size());
			iterator = notes.iterator();

			while (iterator.hasNext()) {
				note = (Note) iterator.next();
				note.writeToParcel(out, flags);
			}
		}

	}
}
