/* Stand-in for the engine's input connection, the outside host: edits the text d of a field described by e;
   performEditorAction records its action in f. */
package io.flutter.plugin.editing;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

public class c_2 extends BaseInputConnection {
    public SpannableStringBuilder d = new SpannableStringBuilder();
    public EditorInfo e;
    public int f = -1;

    public c_2(View view, EditorInfo info) {
        super(view, true);
        e = info;
    }

    @Override
    public Editable getEditable() {
        return d;
    }

    @Override
    public boolean performEditorAction(int action) {
        f = action;
        return true;
    }

    /** Moves the caret one character; extend keeps the selection's start. */
    public boolean d(boolean left, boolean extend) {
        int end = Math.max(0, Math.min(d.length(), Selection.getSelectionEnd(d) + (left ? -1 : 1)));
        return setSelection(extend ? Selection.getSelectionStart(d) : end, end);
    }

    /** Moves the caret one line; the stand-in's text is one line, so up goes to its start and down to its end. */
    public boolean e(boolean up, boolean extend) {
        int end = up ? 0 : d.length();
        return setSelection(extend ? Selection.getSelectionStart(d) : end, end);
    }
}
