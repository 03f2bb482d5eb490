// Stand-in for io.github.anderscheow:library (not served by any registry): small general helpers the
// project calls, written from its callers.
@file:JvmName("Util")

package io.github.anderscheow.library.kotlin

import android.os.Handler
import android.os.Looper

/** Runs [action] on the main thread after [millis] milliseconds. */
fun delay(millis: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(action, millis)
}

fun <T> lazyThreadSafetyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** [value] when [condition] holds, else null. */
fun <T> then(condition: Boolean, value: T): T? = if (condition) value else null

/** The simple name of this object's class; for a companion object, that of the class holding it. */
@get:JvmName("tagOf")
val Any.TAG: String
    get() = javaClass.let { if (it.simpleName == "Companion") it.enclosingClass ?: it else it }.simpleName

fun Any.getTAG(): String = TAG

fun String?.isNotNullAndNotBlank(): Boolean = this != null && this.isNotBlank()

/** Runs [action] with this text when it is neither null nor blank. */
fun String?.isNotNullAndNotBlank(action: (String) -> Unit) {
    if (this != null && this.isNotBlank()) action(this)
}

/** Runs [action] with both texts when neither is null nor blank. */
fun isNotNullAndNotBlank(first: String?, second: String?, action: (String, String) -> Unit) {
    if (first.isNotNullAndNotBlank() && second.isNotNullAndNotBlank()) action(first!!, second!!)
}

/** Runs [action] with the three texts when none is null nor blank. */
fun isNotNullAndNotBlank(first: String?, second: String?, third: String?, action: (String, String, String) -> Unit) {
    if (first.isNotNullAndNotBlank() && second.isNotNullAndNotBlank() && third.isNotNullAndNotBlank()) {
        action(first!!, second!!, third!!)
    }
}
