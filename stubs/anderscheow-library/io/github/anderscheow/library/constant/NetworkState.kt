// Stand-in for io.github.anderscheow:library (not served by any registry): the state of a paged load.
package io.github.anderscheow.library.constant

enum class Status { RUNNING, SUCCESS, FAILED }

@Suppress("DataClassPrivateConstructor")
data class NetworkState private constructor(val status: Status, val message: String? = null) {
    companion object {
        @JvmField val LOADED = NetworkState(Status.SUCCESS)
        @JvmField val LOADING = NetworkState(Status.RUNNING)
        @JvmStatic fun error(message: String?) = NetworkState(Status.FAILED, message)
    }
}
