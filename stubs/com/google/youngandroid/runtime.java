// Stand-in for App Inventor's YAIL runtime module (not served): what the screens call, on the
// component runtime stand-in.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  /** True only inside App Inventor's companion (the REPL), which is not here. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The screen whose components the calls below name. */
  public static Object $Stthis$Mnform$St;
  /** (open-another-screen name) */
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 1, "open-another-screen", 4097);

  /** The module's definitions are made when its class loads, so its body has nothing left to do. */
  @Override
  public void run() {}

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Form form() {
    return (Form)$Stthis$Mnform$St;
  }

  /** A component named by a symbol is looked up in the current screen. */
  private static Object component(Object component) {
    return component instanceof Symbol ? form().lookupInFormEnvironment((Symbol)component) : component;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type) throws Throwable {
    return ((Procedure)GetNamedPart.getNamedPart.apply2(component(component), propertyName)).apply1(coerce(value, type));
  }

  public static Object callComponentMethod(Object component, Object methodName, Object args, Object types) throws Throwable {
    return ((Procedure)GetNamedPart.getNamedPart.apply2(component(component), methodName)).applyN(coerceAll(args, types));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    return ((Procedure)procedure).applyN(coerceAll(args, types));
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    form().addToFormEnvironment(name, value);
  }

  /** Creates, places, sets up and initializes a component at once, as $define does for queued ones. */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initThunk) throws Throwable {
    Form form = form();
    Object component = Invoke.make.apply2(componentType, component(containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    form.addToFormEnvironment((Symbol)componentName, component);
    Scheme.applyToArgs.apply1(initThunk);
    form.callInitialize(component);
    return component;
  }

  private static Object[] coerceAll(Object args, Object types) {
    List<Object> coerced = new ArrayList<>();
    for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair)arg).getCdr(), type = ((Pair)type).getCdr()) {
      coerced.add(coerce(((Pair)arg).getCar(), ((Pair)type).getCar()));
    }
    return coerced.toArray();
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return value.toString();
      case "number":
        return value instanceof Number ? value : Double.valueOf(value.toString());
      case "boolean":
        return (Boolean)value;
      default:
        return value;
    }
  }

  @Override
  public Object apply1(ModuleMethod proc, Object value1) throws Throwable {
    if (proc.selector == 1) {
      form().openAnotherScreen(value1.toString());
      return Values.empty;
    }
    return super.apply1(proc, value1);
  }
}
