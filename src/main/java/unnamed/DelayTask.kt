/*
 * Suspends for the given number of milliseconds through CollectionChecks.waitMillis.
 */
package unnamed

class DelayTask : suspend (Long) -> Unit {
  override suspend fun invoke(delayMillis: Long) {
    CollectionChecks.waitMillis(delayMillis)
  }
}
