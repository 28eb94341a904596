/*
 * Builds the Next2 screen as a Form in two phases. run(CallContext) resets the form's state and
 * checks the runtime's REPL flag; when it is FALSE it only queues work: a promise for the screen
 * properties, a descriptor for Button1, the click handler binding and the Button1/Click event.
 * $define calls run(), then drains those queues: it registers events, forces promises, creates
 * components, runs their property thunks and initializes them. Delegated events later reach
 * dispatchEvent, which looks the handler up in formEnvironment. Next2Frame turns the three
 * ModuleMethods' selectors back into calls on this class.
 */
package com.landetec.Lates_Shoes_Design;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.standard.Scheme;

/**
 * Screen Next2: one "More Design" button that opens Next3. run(CallContext) records the button,
 * its handler and its event, and $define builds them afterwards. It has no back handler, so the
 * back key closes it.
 */
public class Next2 extends Form implements Runnable {
  /**
   * Static, but reassigned by each constructor call, so they refer to the frame of the most
   * recently constructed Next2.
   */
  static ModuleMethod screenPropertiesThunk;
  static ModuleMethod button1PropertiesThunk;

  /**
   * Names of the form, the component, its properties and the coercion types used by runtime calls;
   * the static block creates them.
   */
  static final SimpleSymbol next2Symbol;
  static final SimpleSymbol actionBarSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol booleanSymbol;
  static final SimpleSymbol textSymbol;
  static final SimpleSymbol numberSymbol;
  static final SimpleSymbol button1Symbol;
  static final SimpleSymbol button1ClickSymbol;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol fontBoldSymbol;
  static final SimpleSymbol shapeSymbol;
  static final SimpleSymbol textPropertySymbol;
  static final SimpleSymbol getMessageSymbol;
  /**
   * Passed to Invoke.make in $define, so the button is created by reflection from this class name.
   */
  static final FString buttonClassName;
  static final IntNum oneValue;
  /** The argument types of the open-another-screen call: one text. */
  static final LList openScreenTypes;
  /**
   * Set to null at the start of run(CallContext) and to this form only after run() returns in
   * $define.
   */
  public static Next2 Next2;

  public Boolean debugForm;
  /**
   * SlotSet in $define fills this field by the name Button1, so the field name must equal the
   * component symbol.
   */
  public Button Button1;
  /** Every queue is built by prepending, newest first; $define reverses them before use. */
  public LList componentsToCreate;
  /**
   * Each entry is a dotted pair of component name and event name.
   */
  public LList eventsToRegister;
  /**
   * Holds promises forced in queue order once events are registered.
   */
  public LList formDoAfterCreation;
  /**
   * Holds the form, the created button and handler ModuleMethods under their symbols; event
   * dispatch reads only from here.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  /**
   * Bound under Button1$Click, which must equal the full event name lookupHandler builds for
   * Button1 and Click.
   */
  public final ModuleMethod button1ClickMethod;

  /**
   * Each ModuleMethod carries a selector number, and Next2Frame switches on that number. frame.form
   * is set first because the frame's apply methods call back into this form.
   */
  public Next2() {
    ModuleInfo.register(this);
    Next2Frame frame = new Next2Frame();
    frame.form = this;
    // Selectors 1, 2 and 3 must match Next2Frame's cases: screen properties, button properties and
    // the click handler.
    screenPropertiesThunk = new ModuleMethod(frame, 1, null, 0);
    button1PropertiesThunk = new ModuleMethod(frame, 2, null, 0);
    this.button1ClickMethod = new ModuleMethod(frame, 3, button1ClickSymbol, 0);
  }

  /**
   * Each value is coerced to the named type before being set on Next2; only the last call's result
   * is returned, and in the REPL it is written out.
   */
  static Object setScreenProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(next2Symbol, actionBarSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(next2Symbol, appNameSymbol, "Lates_Shoes_Design", textSymbol);
    runtime.setAndCoerceProperty$Ex(next2Symbol, titleSymbol, "Next2", textSymbol);
    return runtime.setAndCoerceProperty$Ex(next2Symbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  static Object setButton1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, shapeSymbol, oneValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textPropertySymbol, "More Design", textSymbol);
  }

  /**
   * Makes this form current for the runtime, then opens Next3, passing the single text argument
   * typed by openScreenTypes.
   */
  public Object button1Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Next3"), openScreenTypes, "open another screen");
  }

  @Override
  public void run() {
    // The body's output is discarded through VoidConsumer; any throwable is caught and passed with
    // the saved consumer to ModuleBody.runCleanup.
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable throwable = null;
    try {
      run(callContext);
    } catch (Throwable ex) {
      throwable = ex;
    }
    ModuleBody.runCleanup(callContext, throwable, consumer);
  }

  // Outside the REPL, the button and its handler are queued and created later in $define.
  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    // Runs the runtime module before its REPL flag and form globals are read below.
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    // A new environment replaces any earlier one, so repeated runs do not keep old bindings.
    this.formEnvironment = Environment.make(misc.symbol$To$String(next2Symbol));
    Next2 = null;
    this.formNameSymbol = next2Symbol;
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    // Identity comparison: only the Boolean.FALSE object itself selects the queued path.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    } else {
      // In the REPL the properties are applied immediately and the result is written to the
      // caller's consumer.
      Values.writeValues(setScreenProperties(), result);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(next2Symbol, buttonClassName, button1Symbol, button1PropertiesThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(next2Symbol, buttonClassName, button1Symbol, button1PropertiesThunk), result);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(button1ClickSymbol, button1ClickMethod);
    } else {
      runtime.addToCurrentFormEnvironment(button1ClickSymbol, button1ClickMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(button1Symbol, clickSymbol);
    } else {
      // In the REPL, delegation goes to the runtime's current form object.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    }
    runtime.initRuntime();
  }

  /**
   * Builds the screen from what run(CallContext) queued: record the body, publish the form,
   * register events, force the screen properties, create the button, apply its properties, call
   * Initialize on it.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception ex) {
        processException(ex);
      }
      // A failure in run() is only shown by processException, so the static is published even
      // then.
      Next2 = this;
      // Binding this form under Next2 is what lets the component loop find the button's container
      // by that symbol.
      addToFormEnvironment(next2Symbol, this);
      // Events are registered newest first, as stored; only the two queues below are reversed.
      for (Object events = this.eventsToRegister; events != LList.Empty; ) {
        Pair pair = (Pair)events;
        Object eventInfo = pair.getCar();
        EventDispatcher.registerEventForDelegation(this, lists.car.apply1(eventInfo).toString(), lists.cdr.apply1(eventInfo).toString());
        events = pair.getCdr();
      }
      try {
        for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; ) {
          Pair pair = (Pair)thunks;
          // Forcing applies screenPropertiesThunk, which Next2Frame routes as selector 1 to
          // setScreenProperties.
          misc.force(pair.getCar());
          thunks = pair.getCdr();
        }
        // Each entry is (container type name init-thunk).
        LList componentDescriptors = lists.reverse(this.componentsToCreate);
        // First pass creates all components before any property thunk runs. For Button1: Next2 is
        // looked up as container, a Button is made with it, stored in field Button1 and bound
        // under Button1.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; ) {
          Pair pair = (Pair)descriptors;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object container = lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), container);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol)componentName, componentObject);
          descriptors = pair.getCdr();
        }
        // Second pass applies each init thunk; for Button1 that is selector 2, which sets
        // FontBold, Shape and Text.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; ) {
          Pair pair = (Pair)descriptors;
          Scheme.applyToArgs.apply1(lists.cadddr.apply1(pair.getCar()));
          descriptors = pair.getCdr();
        }
        // Third pass fetches each component from its field by name and passes it to
        // callInitialize.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; ) {
          Pair pair = (Pair)descriptors;
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(pair.getCar())));
          descriptors = pair.getCdr();
        }
      } catch (YailRuntimeError ex) {
        processException(ex);
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  public void addToFormEnvironment(Symbol name, Object object) {
    this.formEnvironment.put(name, object);
  }

  /** Boolean.FALSE when there is no form environment or the name is unbound there. */
  @Override
  public Object lookupInFormEnvironment(Symbol name) {
    return (this.formEnvironment != null && this.formEnvironment.isBound(name)) ? this.formEnvironment.get(name) : Boolean.FALSE;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.formEnvironment.isBound(name);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // car of the pair is the component and cdr the event, matching how $define reads them.
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Element order must match the car, cadr, caddr and cadddr reads in $define.
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  /** Shows the failure in an alert titled with its error type, or "Runtime Error". */
  public void processException(Object ex) {
    try {
      // getMessage is found by name and applied; a null result is passed to the alert as null.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      String errorType = (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error";
      // The alert's button is labelled "End Application".
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), errorType, "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Runs a handler only when the sender is the very object bound under its registered name. If
   * the name is not bound at all, delegation for that component and event is removed.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // Only the exact object bound under the name runs the handler; another object under that
      // name is ignored without removing delegation.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        try {
          // The args array is turned into the handler's argument list from index 0.
          Scheme.apply.apply2(lookupHandler(registeredComponentName, eventName), LList.makeList(args, 0));
          handled = true;
        } catch (Throwable ex) {
          // A failing handler is printed and shown, and false is returned.
          ex.printStackTrace();
          processException(ex);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // For Button1 and Click this must find the Button1$Click binding; an unbound name gives
    // Boolean.FALSE.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
  }

  /**
   * The unchecked cast lets a checked Throwable pass without a throws clause; returning
   * RuntimeException lets callers write throw rethrow(ex).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
  }

  static {
    try {
      // readResolve yields the shared symbol for each name, so these match symbols made elsewhere
      // from the same text.
      next2Symbol = (SimpleSymbol)new SimpleSymbol("Next2").readResolve();
      actionBarSymbol = (SimpleSymbol)new SimpleSymbol("ActionBar").readResolve();
      appNameSymbol = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      titleSymbol = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      titleVisibleSymbol = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      booleanSymbol = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      textSymbol = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      numberSymbol = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      button1Symbol = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
      button1ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
      clickSymbol = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      fontBoldSymbol = (SimpleSymbol)new SimpleSymbol("FontBold").readResolve();
      shapeSymbol = (SimpleSymbol)new SimpleSymbol("Shape").readResolve();
      textPropertySymbol = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      oneValue = IntNum.make(1);
      // textSymbol doubles as a property coercion type and as the only argument type for opening a
      // screen.
      openScreenTypes = LList.list1(textSymbol);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
}
