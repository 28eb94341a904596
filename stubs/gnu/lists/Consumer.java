// Stand-in for Kawa's gnu.lists.Consumer (no usable Kawa is served).
package gnu.lists;

/** Receives the values a body produces. */
public interface Consumer {
  void writeObject(Object value);
}
