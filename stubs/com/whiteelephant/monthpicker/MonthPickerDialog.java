package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;

/**
 * Stand-in for the WhiteElephant month picker dialog, which no registry here serves: an alert
 * dialog with a year NumberPicker (1900 to 2100). Turning it reports the year; OK reports the month
 * given to the builder and the picked year.
 */
public class MonthPickerDialog extends AlertDialog {
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private MonthPickerDialog(Context context, String title, int year, final int month,
                              final OnDateSetListener dateListener, final OnYearChangedListener yearListener) {
        super(context);
        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(MAX_YEAR);
        yearPicker.setValue(year);
        yearPicker.setWrapSelectorWheel(false);
        if (yearListener != null) {
            yearPicker.setOnValueChangedListener((picker, oldYear, newYear) -> yearListener.onYearChanged(newYear));
        }
        setTitle(title);
        // Only a year picker is shown, so OK always returns the month given to the builder; the
        // library's dialog also offers months unless showYearOnly is called.
        setView(yearPicker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            if (dateListener != null) {
                dateListener.onDateSet(month, yearPicker.getValue());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }

    /**
     * Called on OK with the month and the picked year.
     */
    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    /**
     * Called each time the year picker is turned.
     */
    public interface OnYearChangedListener {
        void onYearChanged(int selectedYear);
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener dateListener;
        private final int month;
        private int year;
        private String title;
        private OnYearChangedListener yearListener;

        public Builder(Context context, OnDateSetListener dateListener, int year, int month) {
            this.context = context;
            this.dateListener = dateListener;
            this.year = year;
            this.month = month;
        }

        /**
         * The year the picker starts on.
         */
        public Builder setActivatedYear(int year) {
            this.year = year;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The stand-in always shows the year only, so this changes nothing.
         */
        public Builder showYearOnly() {
            return this;
        }

        public Builder setOnYearChangedListener(OnYearChangedListener yearListener) {
            this.yearListener = yearListener;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(context, title, year, month, dateListener, yearListener);
        }
    }
}
