// Stand-in for io.github.anderscheow:validator (not served by any registry): the project only builds one
// through Validator.with(context) and hands it out from the app component.
package io.github.anderscheow.validator

import android.content.Context

class Validator private constructor(val context: Context) {

    companion object {
        @JvmStatic
        fun with(context: Context): Validator = Validator(context)
    }
}
