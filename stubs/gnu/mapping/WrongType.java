// Stand-in for Kawa's gnu.mapping.WrongType (no usable Kawa is served).
package gnu.mapping;

/** Argument number argNumber (from 1) of procedure procName had the wrong type. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procName, int argNumber, Object argValue) {
    super("Argument #" + argNumber + " (" + argValue + ") to '" + procName + "' has wrong type", cause);
  }
}
