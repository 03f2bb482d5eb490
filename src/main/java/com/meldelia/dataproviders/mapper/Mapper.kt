package com.meldelia.dataproviders.mapper

/**
 * Mapper class used to transform objects of type
 * [In] to objects of type [Out].
 */
abstract class Mapper<Out, in In> {
  /**
   * Transform an object [item] of type [In] to [Out].
   *
   * @param item Entity to be transformed.
   * @return Transformed entity.
   */
  abstract fun transform(item: In?): Out

  /**
   * Transform an object of type [Collection<In>] to [List<Out>].
   *
   * @param items Collection of entities to be transformed.
   * @return Collection of transformed entities.
   *
   * @see transform
   */
  fun transform(items: Collection<In>?): List<Out> {
    val list = mutableListOf<Out>()
    // The null check on the result cannot drop anything because transform returns non-null Out. A
    // null collection gives an empty list, and null elements still get mapped.
    items?.forEach { transform(it)?.let { list.add(it) } }
    return list
  }
}
