// Stand-in for the IDE's cached values.
package com.intellij.psi.util

fun interface CachedValueProvider<T> {
  fun compute(): Result<T>

  class Result<T>(val value: T) {
    companion object {
      @JvmStatic
      fun <T> create(value: T, vararg dependencies: Any) = Result(value)
    }
  }
}

object CachedValuesManager {
  @JvmStatic
  fun getManager(project: Any) = this

  /**
   * Recomputes every call; the IDE caches.
   */
  fun <T> getCachedValue(holder: Any, provider: CachedValueProvider<T>) = provider.compute().value
}
