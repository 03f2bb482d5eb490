// Stand-in for the androidx.databinding runtime (databinding-adapters is not served): the
// android:text adapter the generated bindings call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so the cursor and listeners are not disturbed needlessly. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && TextUtils.equals(text, oldText) && text.getClass() == oldText.getClass()) {
            return;
        }
        view.setText(text);
    }
}
