// Stand-in for Kawa's gnu.mapping.Values (no usable Kawa is served).
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple return values; empty is the result of a procedure that returns none. */
public class Values {
  public static final Values empty = new Values();

  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
