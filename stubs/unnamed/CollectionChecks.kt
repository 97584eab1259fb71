// Stand-in for the renamed kotlinx/Guava helpers CollectionChecks (delay, element checks).
package unnamed

object CollectionChecks {
  /** kotlinx.coroutines.delay. */
  @JvmStatic suspend fun waitMillis(millis: Long) = kotlinx.coroutines.delay(millis)

  /** Guava's ObjectArrays.checkElementsNotNull: the first length elements must not be null. */
  @JvmStatic fun checkElementsNotNull(length: Int, array: Array<Any?>): Array<Any?> {
    for (i in 0 until length) {
      if (array[i] == null) throw NullPointerException("at index " + i)
    }
    return array
  }
}
