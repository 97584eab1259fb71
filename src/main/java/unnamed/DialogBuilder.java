/*
 * Wraps AlertDialog.Builder so chained calls return this type, and adds a Params holder. The
 * Params title, item list and neutral button are copied into the builder only when create runs.
 * Values set in params therefore override earlier direct calls to the same setters, while any left
 * null keep what was set directly.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog builder whose title and item list may also be set through params.
 */
public class DialogBuilder extends AlertDialog.Builder {
    /**
     * Read only in create, so changes made after the dialog is built do not reach that dialog.
     */
    public final Params params;

    public DialogBuilder(Context context) {
        this(context, 0);
    }

    public DialogBuilder(Context context, int theme) {
        super(context, theme);
        // Params gets the builder's getContext(), which carries the theme, not the raw context
        // passed in.
        params = new Params(getContext());
    }

    @Override
    public DialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }

    @Override
    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }

    @Override
    public DialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    public DialogBuilder withMessage(CharSequence message) {
        setMessage(message);
        return this;
    }

    public DialogBuilder withPositiveText(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public DialogBuilder withNegativeText(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public DialogBuilder withNeutralText(CharSequence text, DialogInterface.OnClickListener listener) {
        setNeutralButton(text, listener);
        return this;
    }

    /**
     * show() goes through create(), so the params values are applied on this path too.
     */
    public AlertDialog showDialog() {
        return show();
    }

    /** The dialog's single closing button. */
    public DialogBuilder setButtonText(CharSequence text) {
        // With a null listener, a click only closes the dialog, AlertDialog's default.
        super.setPositiveButton(text, null);
        return this;
    }

    @Override
    public AlertDialog create() {
        // Each params value is applied only when it is non-null, so an unset field does not clear
        // a title, item list or neutral button already set on the builder.
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.items != null) {
            setItems(params.items, params.itemListener);
        }
        if (params.neutralText != null) {
            setNeutralButton(params.neutralText, params.neutralListener);
        }
        return super.create();
    }

    /** Values applied when the dialog is created. */
    public static class Params {
        public final Context context;
        public CharSequence title;
        public CharSequence[] items;
        public DialogInterface.OnClickListener itemListener;
        public CharSequence neutralText;
        public DialogInterface.OnClickListener neutralListener;

        public Params(Context context) {
            this.context = context;
        }
    }
}
