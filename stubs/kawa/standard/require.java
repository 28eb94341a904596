// Stand-in for Kawa's kawa.standard.require (no usable Kawa is served).
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The instance of the module class of that name: the registered one, else its $instance. */
  public static Object find(String className) {
    Object registered = ModuleInfo.find(className);
    if (registered != null) {
      return registered;
    }
    try {
      return Class.forName(className).getField("$instance").get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("no module " + className, e);
    }
  }
}
