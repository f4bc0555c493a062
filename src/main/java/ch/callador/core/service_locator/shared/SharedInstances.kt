/*
 * Keeps one shared object per runtime class, keyed by the class's toString text.
 */
package ch.callador.core.service_locator.shared

import java.util.HashMap

class SharedInstances {
  companion object {
    private var INSTANCES: HashMap<String, Any> = HashMap()

    fun <T> getInstanceOf(item: T): T {
      val itemClassString = item!!.javaClass.toString()
      // The first object stored wins, and later arguments of that class are ignored.
      if (!INSTANCES.containsKey(itemClassString)) {
        INSTANCES[itemClassString] = item
      }
      return INSTANCES[itemClassString]!! as T
    }

    fun <T> destroyInstanceOf(type: Class<T>) {
      INSTANCES.remove(type.toString())
    }
  }
}
