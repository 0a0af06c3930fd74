/*
 * Lets the user choose a date and time in a full-height bottom sheet and reports the result on the
 * default EventBus as a CalendarHolder. onViewCreated first uses initPickers to sync the held
 * Calendar with the pickers, then wires the cancel and confirm buttons to static handlers. Confirm
 * copies the picker values into the held Calendar and posts it, while cancel posts a holder
 * carrying null. Both handlers dismiss the sheet after posting.
 */
package pyt.kvasik.vlad.e_matrix.dialogs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.Nullable;

import com.bravivo.core.views.CustomTimePicker;
import com.bravivo.core.views.FullHeightBottomSheetDialogFragment;

import app.event.CalendarHolder;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import pic.kvasik.vlad.e_matrix.R;
import pyt.kvasik.vlad.e_matrix.ViewIds;

@SuppressLint("ValidFragment")
public final class TimePickerDialog extends FullHeightBottomSheetDialogFragment {

    /**
     * Confirm mutates this Calendar in place, so an instance passed to the constructor or to
     * setDate changes for the caller too.
     */
    private Calendar date;

    public final Calendar getDate() {
        return this.date;
    }

    public final void setDate(Calendar calendar) {
        this.date = calendar;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * Given a date, initPickers prefills both pickers from it and shows the cancel button.
     */
    public TimePickerDialog(Calendar date) {
        this.date = date;
    }

    /** Used by the system when it recreates the dialog; date starts as null. */
    public TimePickerDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.time_picker_dialog, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after super.onViewCreated, because initPickers reads the pickers through
        // getView(), which only now returns the inflated layout.
        this.initPickers();

        final TimePickerDialog dialog = this;

        View rootView = getView();

        rootView.findViewById(ViewIds.cancelButton).setOnClickListener(v -> onCancelClick(dialog, v));

        rootView.findViewById(ViewIds.confirmButton).setOnClickListener(v -> onConfirmClick(dialog, v));
    }

    private final void initPickers() {
        View view = getView();

        if(this.date == null) {
            // No date yet: start from now and take the values shown by the pickers
            this.date = Calendar.getInstance();

            int year = ((DatePicker) view.findViewById(ViewIds.datePicker)).getYear();

            // DatePicker months are zero-based like Calendar.MONTH, so the value goes to set
            // unchanged.
            int month = ((DatePicker) view.findViewById(ViewIds.datePicker)).getMonth();

            int day = ((DatePicker) view.findViewById(ViewIds.datePicker)).getDayOfMonth();

            int hour = ((CustomTimePicker) view.findViewById(ViewIds.timePicker)).getHour();

            int min = ((CustomTimePicker) view.findViewById(ViewIds.timePicker)).getMinute();
            // Seconds are zeroed, but the milliseconds keep whatever Calendar.getInstance() held.
            this.date.set(year, month, day, hour, min, 0);
        }else {

            ((DatePicker) view.findViewById(ViewIds.datePicker)).updateDate(this.date.get(Calendar.YEAR), this.date.get(Calendar.MONTH), this.date.get(Calendar.DAY_OF_MONTH));

            ((CustomTimePicker) view.findViewById(ViewIds.timePicker)).setHour(this.date.get(Calendar.HOUR_OF_DAY));

            ((CustomTimePicker) view.findViewById(ViewIds.timePicker)).setMinute(this.date.get(Calendar.MINUTE));

            // The cancel button is made visible only when an existing date is being edited;
            // otherwise its visibility comes from the layout.
            view.findViewById(ViewIds.cancelButton).setVisibility(View.VISIBLE);
        }

        ((DatePicker) view.findViewById(ViewIds.datePicker)).setMinDate(System.currentTimeMillis());

    }

    private static final void onCancelClick(TimePickerDialog dialog, View view) {
        // A null payload tells subscribers that no date was chosen.
        EventBus.getDefault().post(new CalendarHolder(null));

        dialog.dismiss();
    }

    private static final void onConfirmClick(TimePickerDialog dialog, View view) {
        // initPickers already fills a missing date, so this covers only a later setDate(null).
        if (dialog.getDate() == null) {
            dialog.setDate(Calendar.getInstance());
        }
        Calendar calendar = dialog.getDate();

        View rootView = dialog.getView();

        int year = ((DatePicker) rootView.findViewById(ViewIds.datePicker)).getYear();

        int month = ((DatePicker) rootView.findViewById(ViewIds.datePicker)).getMonth();

        int day = ((DatePicker) rootView.findViewById(ViewIds.datePicker)).getDayOfMonth();

        int hour = ((CustomTimePicker) rootView.findViewById(ViewIds.timePicker)).getHour();

        int minute = ((CustomTimePicker) rootView.findViewById(ViewIds.timePicker)).getMinute();

        // Picking 9:30 sets the seconds to 0 but leaves the milliseconds unchanged, and any field
        // not set here is recomputed from these values.
        calendar.set(year, month, day, hour, minute, 0);

        // This posts the same instance the dialog holds, the one just changed by set.
        EventBus.getDefault().post(new CalendarHolder(dialog.getDate()));
        dialog.dismiss();
    }
}
