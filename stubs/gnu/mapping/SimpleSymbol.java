// Stand-in for Kawa's gnu.mapping.SimpleSymbol (no usable Kawa is served).
package gnu.mapping;

import java.io.ObjectStreamException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A symbol with no namespace. readResolve gives the one interned symbol of a name, so interned
 * symbols can be compared by identity.
 */
public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  public static SimpleSymbol valueOf(String name) {
    return interned.computeIfAbsent(name, SimpleSymbol::new);
  }

  public Object readResolve() throws ObjectStreamException {
    return interned.computeIfAbsent(name, key -> this);
  }
}
