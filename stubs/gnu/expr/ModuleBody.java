// Stand-in for Kawa's gnu.expr.ModuleBody (no usable Kawa is served).
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * The code of a module. Its ModuleMethods ask matchK whether a call with K arguments is
 * accepted, then run applyK; both switch on the method's selector. By default a call is accepted
 * when its argument count fits the method's arity, and applyK hands on to applyN.
 */
public class ModuleBody {
  /** A refusal of -786432 + n names argument n (from 1) as having the wrong type. */
  public static final int NO_MATCH_BAD_TYPE = -786432;
  public static final int NO_MATCH_WRONG_COUNT = -851968;

  private static int matchCount(ModuleMethod proc, int count) {
    return proc.accepts(count) ? 0 : NO_MATCH_WRONG_COUNT;
  }

  public int match0(ModuleMethod proc, CallContext context) {
    return matchCount(proc, 0);
  }

  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    return matchCount(proc, 1);
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    return matchCount(proc, 2);
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    return matchCount(proc, 4);
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    return applyN(proc, new Object[0]);
  }

  public Object apply1(ModuleMethod proc, Object value1) throws Throwable {
    return applyN(proc, new Object[] { value1 });
  }

  public Object apply2(ModuleMethod proc, Object value1, Object value2) throws Throwable {
    return applyN(proc, new Object[] { value1, value2 });
  }

  public Object apply4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4) throws Throwable {
    return applyN(proc, new Object[] { value1, value2, value3, value4 });
  }

  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    throw new IllegalStateException("no code for selector " + proc.selector + " (" + proc.getName() + ") in " + getClass().getName());
  }

  /**
   * Ends a module body's run: gives the context back its saved consumer, then rethrows the
   * body's failure, if any, unchanged.
   */
  public static void runCleanup(CallContext context, Throwable failure, Consumer saved) {
    context.consumer = saved;
    if (failure != null) {
      ModuleBody.<RuntimeException>sneakyThrow(failure);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable failure) throws T {
    throw (T)failure;
  }
}
