package com.meldelia.dataproviders.services.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Room type converter for listing the content of a data field
 */
class Converters {

    /**
     * The list is stored as a JSON array string, for example ["a","b"] becomes "[\"a\",\"b\"]".
     */
    @TypeConverter
    fun fromArrayList(list: List<String>): String = Gson().toJson(list)

    /**
     * This is the inverse of fromArrayList. The string must be a JSON array, or Gson throws.
     */
    @TypeConverter
    fun fromString(string: String): List<String> {
        // An anonymous TypeToken subclass is needed so the generic element type survives erasure.
        val listType: Type = object : TypeToken<List<String?>?>() {}.type
        return Gson().fromJson(string, listType)
    }
}
