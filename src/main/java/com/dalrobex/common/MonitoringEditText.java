package com.dalrobex.common;

import android.content.Context;
import android.util.AttributeSet;

/**
 * <p>MonitoringEditText observes the paste event of the text field.</p>
 * <p>After a paste, all spaces are removed from the text and the cursor is moved to the end.</p>
 */
public class MonitoringEditText extends ClearableEditText {

    private final Context context;

    public MonitoringEditText(final Context context) {
        super(context);
        this.context = context;
    }

    public MonitoringEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MonitoringEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    public boolean onTextContextMenuItem(final int id) {
        // The superclass performs the paste first, so the text read below already contains the
        // pasted content.
        final boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.paste: {
                // Spaces are stripped from the whole field, not only the pasted part; for example
                // "12 34" becomes "1234".
                final String pasted = this.getText().toString();
                final String removedSpaces = pasted.replace(" ", "");
                this.setText(removedSpaces);
                // Replacing the text moves the cursor, so it is put back at the end.
                this.setSelection(this.getText().length());
            }
            break;
            default:
                break;
        }
        return consumed;
    }
}
