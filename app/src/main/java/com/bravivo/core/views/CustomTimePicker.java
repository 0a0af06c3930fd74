/*
 * Lets callers use the int hour and minute getters and setters on every API level by sending them
 * to the older current-hour and current-minute methods below API 23 (M), so no caller needs its
 * own version check.
 */
package com.bravivo.core.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TimePicker;

public final class CustomTimePicker extends TimePicker {
	@Override
	public int getHour() {
		// The int getters exist from API 23; older versions fall back to the Integer-returning
		// ones.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? super.getHour() : (super.getCurrentHour()).intValue();
	}

	@Override
	public int getMinute() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? super.getMinute() : (super.getCurrentMinute()).intValue();
	}

	@Override
	public void setHour(int hour) {
		// Below API 23 the int goes to setCurrentHour, which takes an Integer, so it is boxed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			super.setHour(hour);
		} else {
			super.setCurrentHour(hour);
		}

	}

	@Override
	public void setMinute(int minutes) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			super.setMinute(minutes);
		} else {
			super.setCurrentMinute(minutes);
		}
	}

	/**
	 * Always reports 24-hour mode, whatever setIs24HourView was given.
	 */
	@Override
	public boolean is24HourView() {
		return true;
	}

	/**
	 * This is the only constructor, the one layout inflation calls with the XML attributes.
	 */
	public CustomTimePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
