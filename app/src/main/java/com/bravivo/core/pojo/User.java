/*
 * Holds the current user's name, token and photo URL as immutable fields and parcels them as three
 * strings. writeToParcel and CREATOR must use the same order.
 */
package com.bravivo.core.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Object with data for current user
 */
public final class User implements Parcelable {

	public static final Creator<User> CREATOR = new Creator<User>() {
		@Override
		public final User createFromParcel(Parcel parcel) {
			// The arguments are evaluated left to right, so the reads map to name, token and
			// photoUrl in the order writeToParcel wrote them.
			return new User(parcel.readString(), parcel.readString(), parcel.readString());
		}

		@Override
		public final User[] newArray(int size) {
			return new User[size];
		}
	};

	private final String name;

	private final String token;

	private final String photoUrl;

	public final String getName() {
		return this.name;
	}

	public final String getToken() {
		return this.token;
	}

	public final String getPhotoUrl() {
		return this.photoUrl;
	}

	public User(String name, String token, String photoUrl) {
		super();
		this.name = name;
		this.token = token;
		this.photoUrl = photoUrl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(this.name);
		out.writeString(this.token);
		out.writeString(this.photoUrl);
	}
}
