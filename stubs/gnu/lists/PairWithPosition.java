// Stand-in for Kawa's gnu.lists.PairWithPosition (no usable Kawa is served).
package gnu.lists;

/**
 * A pair read from a source file. Kawa keeps its file and position for error reports; these
 * stand-ins make no such reports, so they are not kept.
 */
public class PairWithPosition extends Pair {
  public PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr);
  }
}
