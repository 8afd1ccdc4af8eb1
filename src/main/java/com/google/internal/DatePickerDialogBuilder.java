/*
 * Builds a cancelable AlertDialog around an inflated date picker layout with its own title view,
 * picker and two buttons. The outer constructor creates the inner builder, sets the title text,
 * creates the dialog and makes it cancelable, in that order. The inner builder wires both buttons
 * to one shared click listener and enables or disables the positive button through the picker's
 * validation callback. Dismissal reaches the DateDialogListener through DatePickerDismissListener.
 * The inner builder also keeps the dialog it last created in its own dialog field.
 */
package com.google.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrobex.presentation.custom.redthemedatepicker.MyDatePicker;

public final class DatePickerDialogBuilder {
    /**
     * Holds the dialog from builder.create(); it is null only until the constructor reaches that
     * step.
     */
    public AlertDialog dialog = null;
    public DatePickerAlertBuilder builder = null;

    public DatePickerDialogBuilder(final Context context, final MyDatePicker.DateDialogListener listener) {
        ((DatePickerDialogBuilder) (this)).builder = new DatePickerAlertBuilder(context, listener, 0);
        ((DatePickerDialogBuilder) (this)).builder.titleView.setText(R.string.dp_title);
        ((DatePickerDialogBuilder) (this)).dialog = ((DatePickerDialogBuilder) (this)).builder.create();
        ((DatePickerDialogBuilder) (this)).dialog.setCancelable(true);
    }

    public final class DatePickerAlertBuilder extends AlertDialog.Builder {
        private final Context context;
        MyDatePicker.DateDialogListener listener;
        public TextView titleView;
        public MyDatePicker datePicker;
        public Button positiveButton;
        public Button negativeButton;
        AlertDialog dialog = null;
        /**
         * One listener instance serves both the positive and the negative button, and
         * DialogButtonHandler is given this builder.
         */
        WrappedClickListener clickListener = new WrappedClickListener(new DialogButtonHandler(this));
        private MyDatePicker.ValidationCallback validationCallback;

        /**
         * Title setters write to the inflated titleView instead of the stock dialog title, and
         * return this so calls can chain.
         */
        @Override
        public final AlertDialog.Builder setTitle(int titleId) {
            titleView.setText(titleId);
            return this;
        }

        @Override
        public final AlertDialog.Builder setTitle(CharSequence title) {
            titleView.setText(title);
            return this;
        }

        /**
         * Inflates the dialog layout and finds the title, picker and buttons by id, then installs
         * the view and the dismiss listener. The validation callback is built first so the picker
         * can receive it as soon as it is found.
         */
        DatePickerAlertBuilder(final Context context, final MyDatePicker.DateDialogListener listener, final int flags) {
            super(context);
            // The positive button is only usable while the picked date is valid.
            this.validationCallback = new MyDatePicker.ValidationCallback() {
                @Override
                public void onValidDate() {
                    // Guards against a callback that arrives while positiveButton is still null.
                    // setValidationCallback runs before the button is looked up, so a report from
                    // the picker during that call would hit this case.
                    if (positiveButton != null) {
                        positiveButton.setEnabled(true);
                        positiveButton.setBackgroundColor(ContextColors.getColor(DatePickerAlertBuilder.this.getContext(), R.color.gray_light));
                    }
                }

                @Override
                public void onInvalidDate() {
                    if (positiveButton != null) {
                        positiveButton.setEnabled(false);
                        positiveButton.setBackgroundColor(ContextColors.getColor(DatePickerAlertBuilder.this.getContext(), CoreR.color.button_inactive));
                    }
                }
            };
            this.context = context;
            this.listener = listener;
            final View inflate = View.inflate(context, R.layout.ek_datepicker_dialog, null);
            this.titleView = (TextView) inflate.findViewById(R.id.alertTitle);
            this.datePicker = (MyDatePicker) inflate.findViewById(R.id.dp_message);
            this.datePicker.setValidationCallback(this.validationCallback);
            this.positiveButton = (Button) inflate.findViewById(R.id.positiveButton);
            this.negativeButton = (Button) inflate.findViewById(R.id.negativeButton);
            // Because both buttons share clickListener, any difference between them has to be
            // worked out from the clicked view.
            this.positiveButton.setOnClickListener(this.clickListener);
            this.negativeButton.setOnClickListener(this.clickListener);
            // setView has to run before create(), which the outer constructor calls after this
            // constructor returns.
            this.setView(inflate);
            // Android dismisses the dialog after a cancel too, so a cancel also reaches
            // onDismissed.
            this.setOnDismissListener(new DatePickerDismissListener(this));
        }

        @Override
        public final AlertDialog create() {
            // Keeps the dialog built by the superclass in the dialog field; each call replaces the
            // previous reference.
            return dialog = super.create();
        }
    }
}
