// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart (no usable Kawa is served): methods by name.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** (getNamedPart object name) is a procedure that calls the public method name of object. */
public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  @Override
  public Object applyN(Object[] args) {
    Object target = args[0];
    String name = args[1].toString();
    return new Procedure(name) {
      @Override
      public Object applyN(Object[] methodArgs) throws Throwable {
        return invoke(target, name, methodArgs);
      }
    };
  }

  /**
   * Calls the first public method of that name whose parameters take the arguments; a number
   * becomes an int for an int parameter, else a double for a primitive numeric one.
   */
  private static Object invoke(Object target, String name, Object[] args) throws Throwable {
    for (Method method : target.getClass().getMethods()) {
      Object[] converted = method.getName().equals(name) ? convert(method.getParameterTypes(), args) : null;
      if (converted != null) {
        try {
          return method.invoke(target, converted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException("no method " + name + " taking " + args.length + " argument(s) in " + target.getClass().getName());
  }

  private static Object[] convert(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = args.clone();
    for (int i = 0; i < args.length; i++) {
      Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
      if (args[i] instanceof Number && types[i].isPrimitive() && Number.class.isAssignableFrom(type)) {
        Number number = (Number)args[i];
        converted[i] = type == Integer.class ? (Object)number.intValue() : (Object)number.doubleValue();
      } else if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
        return null;
      }
    }
    return converted;
  }
}
