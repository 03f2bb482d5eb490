// Stand-in for io.github.anderscheow:library (not served by any registry): base of the items that are paged
// from the API into Room; indexInResponse keeps their order across pages.
package io.github.anderscheow.library.paging.local_remote

open class PagingModel {
    var indexInResponse: Int = -1
}
