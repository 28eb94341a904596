// Stand-in for Kawa's gnu.mapping.Procedure (no usable Kawa is served): what these screens call.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * A callable value. Calls with up to four arguments default to applyN, which each kind of
 * procedure implements.
 */
public abstract class Procedure {
  private Object name;
  private final Map<String, Object> properties = new HashMap<>();

  public Procedure() {}

  public Procedure(Object name) {
    this.name = name;
  }

  public String getName() {
    return name == null ? null : name.toString();
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] { arg1 });
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] { arg1, arg2 });
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] { arg1, arg2, arg3 });
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(new Object[] { arg1, arg2, arg3, arg4 });
  }

  public abstract Object applyN(Object[] args) throws Throwable;
}
