// Stand-in for io.github.anderscheow:library (not served by any registry): one entry of a sectioned list,
// either a section header or a row under it.
package io.github.anderscheow.library.adapters.util

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

data class SectionGroup(val section: Any?, val row: Any?, val isRow: Boolean) {

    companion object {
        fun createSection(section: Any): SectionGroup = SectionGroup(section, null, false)

        fun createRow(row: Any): SectionGroup = SectionGroup(null, row, true)

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SectionGroup>() {
            override fun areItemsTheSame(oldItem: SectionGroup, newItem: SectionGroup): Boolean = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: SectionGroup, newItem: SectionGroup): Boolean = oldItem == newItem
        }
    }
}
