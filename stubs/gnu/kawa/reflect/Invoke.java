// Stand-in for Kawa's gnu.kawa.reflect.Invoke (no usable Kawa is served): the make procedure.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke extends Procedure {
  /** (make class-name arg ...): a new instance through the public constructor that takes the args. */
  public static final Invoke make = new Invoke();

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Class<?> type = Class.forName(args[0].toString());
    for (Constructor<?> constructor : type.getConstructors()) {
      Class<?>[] parameters = constructor.getParameterTypes();
      boolean fits = parameters.length == args.length - 1;
      for (int i = 0; fits && i < parameters.length; i++) {
        fits = args[i + 1] == null || parameters[i].isInstance(args[i + 1]);
      }
      if (fits) {
        try {
          return constructor.newInstance(java.util.Arrays.copyOfRange(args, 1, args.length));
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException("no constructor of " + type.getName() + " takes " + (args.length - 1) + " such argument(s)");
  }
}
