// Stand-in for io.github.anderscheow:library (not served by any registry): a TextWatcher whose callbacks
// do nothing, so a subclass overrides only the one it needs.
package io.github.anderscheow.library.kotlin

import android.text.Editable
import android.text.TextWatcher

open class DefaultTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
