/*
 * Holds one note's fields and carries them across Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, and the two Integer fields
 * are written as a presence flag followed by the value. The convenience constructors pass through
 * a bitmask constructor that forces chosen arguments to null. update overwrites every field in
 * place from another note.
 */
package com.bravivo.core.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Object represents single note
 */

public final class Note implements Parcelable {

	public static final Creator<Note> CREATOR = new Creator<Note>() {
		@Override
		public final Note createFromParcel(Parcel parcel) {
			// Reads in the order writeToParcel writes: a 0 flag means the Integer was null and no
			// value follows; otherwise the next int is the value. Reordering either side would
			// shift every later field.
			return new Note(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
		}

		@Override
		public final Note[] newArray(int size) {
			return new Note[size];
		}
	};

	private Integer id;

	private String category;

	private String notification_time;

	private String name;

	private String note;

	private String timestamp;

	private Integer position;

	public final Integer getId() {
		return id;
	}

	public final void setId(Integer id) {
		this.id = id;
	}

	public final String getCategory() {
		return category;
	}

	public final void setCategory(String category) {
		this.category = category;
	}

	public final String getNotification_time() {
		return notification_time;
	}

	public final void setNotification_time(String notification_time) {
		this.notification_time = notification_time;
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getNote() {
		return note;
	}

	public final void setNote(String note) {
		this.note = note;
	}

	public final String getTimestamp() {
		return timestamp;
	}

	public final void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public final Integer getPosition() {
		return position;
	}

	public final void setPosition(Integer position) {
		this.position = position;
	}

	public Note(Integer id,
	            String category,
	            String notification_time,
	            String name,
	            String note,
	            String timestamp,
	            Integer position) {
		super();
		this.id = id;
		this.category = category;
		this.notification_time = notification_time;
		this.name = name;
		this.note = note;
		this.timestamp = timestamp;
		this.position = position;
	}

	/**
	 * Bit k of mask nulls the k-th argument, from 1 for id up to 64 for position. For example,
	 * mask 64 keeps id through timestamp as passed and forces position to null.
	 */
	public Note(Integer id, String category, String notification_time, String name, String note, String timestamp, Integer position, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : category, (mask & 4) != 0 ? null : notification_time, (mask & 8) != 0 ? null : name, (mask & 16) != 0 ? null : note, (mask & 32) != 0 ? null : timestamp, (mask & 64) != 0 ? null : position);
	}


	public Note(String name, String note) {
		// Only name and note are kept; every other argument is already null, so mask 64 changes
		// nothing further.
		this(null, null, null, name, note, null, null, 64, null);
	}

	public Note(int id, String category,
	            String notification_time,
	            String name,
	            String note) {
		// The int id is autoboxed, and timestamp and position end up null.
		this(id, category, notification_time, name, note, null, null, 64, null);
	}

	public Note() {
		// 127 sets all seven mask bits, so every field starts null.
		this(null, null, null, null, null, null, null, 127, null);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// A present id is written as 1 and then the value; a null id is written as a single 0.
		// createFromParcel relies on this shape.
		Integer value = this.id;
		if (value == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(value);
		}

		out.writeString(this.category);

		out.writeString(this.notification_time);

		out.writeString(this.name);

		out.writeString(this.note);

		out.writeString(this.timestamp);

		value = this.position;
		if (value == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(value);
		}
	}

	/**
	 * Copies every field, including id and position, from the given note, so the two objects then
	 * share the same String and Integer references. A null argument throws a NullPointerException
	 * on the first field access.
	 */
	public final void update(Note note) {
		this.id = note.id;
		this.category = note.category;
		this.notification_time = note.notification_time;
		this.name = note.name;
		this.note = note.note;
		this.timestamp = note.timestamp;
		this.position = note.position;
	}

}
