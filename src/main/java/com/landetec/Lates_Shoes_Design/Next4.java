/*
 * Defines the Next4 screen as an App Inventor Form whose setup steps, property setters and event
 * handlers are Kawa procedures. The constructor wraps each method in a ModuleMethod bound to one
 * Next4Frame, which calls back into this form by selector number. run(CallContext) has two paths.
 * Outside the REPL it queues events, components and screen properties for later. Inside the REPL
 * it applies them at once to the current form. $define then drains those queues, and dispatchEvent
 * routes later component events to handlers stored in formEnvironment, which change Canvas1's
 * image, load ads or open Next3.
 */
package com.landetec.Lates_Shoes_Design;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalScrollArrangement;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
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
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * One instance is both the Android screen and the Kawa module; it implements Runnable so run() can
 * execute the module body that fills the creation queues before $define builds anything.
 */
public class Next4 extends Form implements Runnable {
  /**
   * Zero-argument procedures that set one component's properties, the screen's properties, or
   * return null. They are static but assigned only in the constructor, so run() must come after
   * construction or it would queue and pass null thunks. The Repl variants go to
   * addComponentWithinRepl; the Compile variants are queued for $define.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod canvas1PropertiesCompile;
  static ModuleMethod adMobInterstitialPropertiesCompile;
  static ModuleMethod button2PropertiesRepl;
  static ModuleMethod button2PropertiesCompile;
  static ModuleMethod button3PropertiesRepl;
  static ModuleMethod button3PropertiesCompile;
  static ModuleMethod button5PropertiesRepl;
  static ModuleMethod button5PropertiesCompile;
  static ModuleMethod button6PropertiesRepl;
  static ModuleMethod button6PropertiesCompile;
  static ModuleMethod button1PropertiesRepl;
  static ModuleMethod button1PropertiesCompile;
  static ModuleMethod horizontalScrollPropertiesRepl;
  static ModuleMethod horizontalScrollPropertiesCompile;
  static ModuleMethod canvas1PropertiesRepl;
  static ModuleMethod screenPropertiesThunk;
  static ModuleMethod adMobBannerPropertiesRepl;
  static ModuleMethod adMobBannerPropertiesCompile;
  static ModuleMethod adMobInterstitialPropertiesRepl;
  
  /**
   * Interned names for the form's own runtime procedures, used as the ModuleMethod names in the
   * constructor.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  
  /**
   * Class names, property and event names, and literal values used when building and configuring
   * components; the class-name strings are handed to Invoke.make in $define or to
   * addComponentWithinRepl in the REPL.
   */
  static final FString adMobInterstitialClassNameCompile;
  static final FString adMobInterstitialClassName;
  static final SimpleSymbol adLoadedSymbol;
  static final SimpleSymbol adMobBanner1AdLoadedSymbol;
  static final SimpleSymbol visibleSymbol;
  static final FString adMobBannerClassNameCompile;
  static final SimpleSymbol testModeSymbol;
  static final SimpleSymbol adUnitIdSymbol;
  static final FString adMobBannerClassName;
  static final SimpleSymbol button2ClickSymbol;
  static final FString button2ClassNameCompile;
  static final IntNum button2WidthValue;
  static final SimpleSymbol button2Symbol;
  static final FString button2ClassName;
  static final SimpleSymbol button3ClickSymbol;
  static final FString button3ClassNameCompile;
  static final IntNum button3WidthValue;
  static final SimpleSymbol button3Symbol;
  static final FString button3ClassName;
  static final SimpleSymbol button5ClickSymbol;
  static final FString button5ClassNameCompile;
  static final IntNum button5WidthValue;
  static final SimpleSymbol button5Symbol;
  static final FString button5ClassName;
  static final SimpleSymbol button6ClickSymbol;
  static final FString button6ClassNameCompile;
  static final IntNum button6WidthValue;
  static final SimpleSymbol button6Symbol;
  static final FString button6ClassName;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol button1ClickSymbol;
  static final FString button1ClassNameCompile;
  static final SimpleSymbol imageSymbol;
  static final IntNum button1WidthValue;
  static final SimpleSymbol button1Symbol;
  static final FString button1ClassName;
  static final FString horizontalScrollClassNameCompile;
  static final IntNum horizontalScrollHeightValue;
  static final IntNum oneValue;
  static final SimpleSymbol alignHorizontalSymbol;
  static final SimpleSymbol horizontalScrollArrangeSymbol;
  static final FString horizontalScrollClassName;
  static final FString canvas1ClassNameCompile;
  /**
   * Shared by every button's Height and by the Canvas and scroll-arrangement Width, so changing it
   * changes all seven settings at once.
   */
  static final IntNum sizeMinusTwo;
  static final SimpleSymbol widthSymbol;
  static final SimpleSymbol numberSymbol;
  static final IntNum canvasHeightValue;
  static final SimpleSymbol heightSymbol;
  static final SimpleSymbol backgroundImageSymbol;
  static final SimpleSymbol canvas1Symbol;
  static final FString canvas1ClassName;
  static final SimpleSymbol backPressedSymbol;
  static final SimpleSymbol next4BackPressedSymbol;
  static final SimpleSymbol textSymbol;
  /**
   * Source position passed to callYailPrimitive along with the open-another-screen call in
   * backPressed.
   */
  static final PairWithPosition openScreenLocation;
  static final SimpleSymbol adMobInterstitial1Symbol;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol next4InitializeSymbol;
  static final SimpleSymbol loadAdSymbol;
  static final SimpleSymbol adMobBanner1Symbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol booleanSymbol;
  static final SimpleSymbol actionBarSymbol;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol next4Symbol;
  /**
   * Set to null at the start of run and to this form in $define after run returns, so it stays
   * null while the queues are being filled.
   */
  public static Next4 Next4;
  
  public Boolean debugForm;
  /**
   * Component fields stay null until the first creation pass in $define stores each new object
   * through SlotSet under the field name equal to its symbol; the property thunks and
   * callInitialize run only after that.
   */
  public ThunkableAdMobBanner AdMob_Banner1;
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public Button Button1;
  public Button Button2;
  public Button Button3;
  public Button Button5;
  public Button Button6;
  public Canvas Canvas1;
  public HorizontalScrollArrangement Horizontal_Scroll_Arrange1;
  /**
   * Creation queues filled by run outside the REPL. Each add method conses onto the front, so the
   * lists hold entries newest first, and $define reverses every one except eventsToRegister to
   * process them in the order they were added.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  /**
   * formEnvironment maps symbols to this form, its components and its event handlers;
   * globalVarEnvironment holds values computed from globalVarsToCreate.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  /**
   * Procedure wrappers for this form's own methods, each bound in the constructor to the shared
   * frame with a selector number that Next4Frame switches on.
   */
  public final ModuleMethod androidLogFormMethod;
  public final ModuleMethod addToFormEnvironmentMethod;
  public final ModuleMethod lookupInFormEnvironmentMethod;
  public final ModuleMethod isBoundInFormEnvironmentMethod;
  public final ModuleMethod addToGlobalVarEnvironmentMethod;
  public final ModuleMethod addToEventsMethod;
  public final ModuleMethod addToComponentsMethod;
  public final ModuleMethod addToGlobalVarsMethod;
  public final ModuleMethod addToFormDoAfterCreationMethod;
  public final ModuleMethod sendErrorMethod;
  public final ModuleMethod processExceptionMethod;
  public final ModuleMethod dispatchEventMethod;
  public final ModuleMethod lookupHandlerMethod;
  public final ModuleMethod defineMethod;
  public final ModuleMethod initializeMethod;
  public final ModuleMethod backPressedMethod;
  public final ModuleMethod button1ClickMethod;
  public final ModuleMethod button6ClickMethod;
  public final ModuleMethod button5ClickMethod;
  public final ModuleMethod button3ClickMethod;
  public final ModuleMethod button2ClickMethod;
  public final ModuleMethod adMobBanner1AdLoadedMethod;
  
  /**
   * Value thunk for the *the-null-value* global. $define queues that global itself just before the
   * global-variable loop, and run queues no others, so it is the only global this screen creates.
   */
  static Object nullValue() {
    return null;
  }
  
  /**
   * Screen-level properties: ActionBar on, AppName and Title set, TitleVisible off. Outside the
   * REPL this runs when $define forces the Promise queued in run; inside the REPL run calls it
   * directly. Returns the result of the last property set.
   */
  static Object setScreenProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(next4Symbol, actionBarSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(next4Symbol, appNameSymbol, "Lates_Shoes_Design", textSymbol);
    runtime.setAndCoerceProperty$Ex(next4Symbol, titleSymbol, "Next4", textSymbol);
    return runtime.setAndCoerceProperty$Ex(next4Symbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }
  
  /**
   * Builds the live screen. It runs the module body, publishes this form, registers the queued
   * events, and then creates globals and runs deferred thunks. Components are built in three
   * passes. A YailRuntimeError during the global and component phase is shown through
   * processException; any other Throwable escapes unchecked through rethrow.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before the module body calls Kawa's list and apply
      // procedures.
      Language.setDefaults(Scheme.getInstance());
      try {
        // Fills the queues; a failure here is logged and alerted, and setup still goes on with
        // whatever had been queued.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      } 
      // Publishing the instance and binding the form symbol must come before component creation,
      // because Canvas1, the arrangement and both ad components name Next4 as their container and
      // find it through this binding.
      Next4 = this;
      addToFormEnvironment(next4Symbol, this);
      // Registers each queued (component . event) pair with EventDispatcher so later events reach
      // dispatchEvent. The list is walked newest first: AdMob_Banner1 AdLoaded is registered first
      // and Next4 Initialize, the first of the eight pairs queued in run, is registered last.
      for (Object events = this.eventsToRegister; events != LList.Empty; ) {
        Pair pair = (Pair)events;
        Object eventInfo = pair.getCar();
        // The car and cdr of each pair are symbols turned into strings; a null part is passed on
        // as null.
        String componentName = ((lists.car.apply1(eventInfo) == null) ? null : lists.car.apply1(eventInfo).toString());
        String eventName = ((lists.cdr.apply1(eventInfo) == null) ? null : lists.cdr.apply1(eventInfo).toString());
        EventDispatcher.registerEventForDelegation(this, componentName, eventName);
        events = pair.getCdr();
      } 
      try {
        // Consed to the front, so after the reverse below it is processed after any globals queued
        // earlier.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        // Reversing restores the order in which globals were queued; each entry is (name thunk).
        for (Object varValPairs = lists.reverse(this.globalVarsToCreate); varValPairs != LList.Empty; ) {
          Pair pair = (Pair)varValPairs;
          Object varVal = pair.getCar();
          Object varName = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // The thunk is called now, and its result is bound in the global-variable environment,
          // not the form environment.
          addToGlobalVarEnvironment((Symbol)varName, Scheme.applyToArgs.apply1(valThunk));
          varValPairs = pair.getCdr();
        } 
        // Forcing each Promise runs its thunk once. With the queue that run builds outside the
        // REPL, this applies the screen properties before any component exists.
        for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; ) {
          Pair pair = (Pair)thunks;
          misc.force(pair.getCar());
          thunks = pair.getCdr();
        } 
        // First pass: constructs every component in queue order. Each entry is (container type
        // name property-thunk). The container symbol is resolved through the form environment, so
        // a container must appear earlier in the queue, as Horizontal_Scroll_Arrange1 does before
        // Button1, Button6, Button5, Button3 and Button2.
        for (Object descriptors = lists.reverse(this.componentsToCreate); descriptors != LList.Empty; ) {
          Pair pair = (Pair)descriptors;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object container = lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Invoke.make instantiates the class named by the type string and passes the container
          // object as the constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the object in the Java field whose name equals the component symbol, for
          // example Button1, and binds the same symbol in the form environment for container
          // lookups and event dispatch.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol)componentName, componentObject);
          descriptors = pair.getCdr();
        } 
        // Second pass: runs each property thunk only after all components exist; an entry whose
        // thunk is FALSE is skipped.
        for (Object descriptors = lists.reverse(this.componentsToCreate); descriptors != LList.Empty; ) {
          Pair pair = (Pair)descriptors;
          Object componentInfo = pair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          } 
          descriptors = pair.getCdr();
        } 
        // Third pass: calls callInitialize on every component, read back from its field, after all
        // properties are set.
        for (Object descriptors = lists.reverse(this.componentsToCreate); descriptors != LList.Empty; ) {
          Pair pair = (Pair)descriptors;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
          descriptors = pair.getCdr();
        } 
      } catch (YailRuntimeError ex) {
        processException(ex);
      } 
    } catch (Throwable ex) {
      // rethrow lets a checked Throwable leave $define, which declares none.
      throw rethrow(ex);
    } 
  }
  
  /**
   * Registers the module with Kawa and builds one Next4Frame pointed at this form. Every procedure
   * created below dispatches through that frame, so the frame's form field is set before any of
   * them is created.
   */
  public Next4() {
    ModuleInfo.register(this);
    Next4Frame frame = new Next4Frame();
    frame.form = this;
    // The second argument is the selector that Next4Frame switches on; changing a number here
    // requires changing the matching case there.
    this.androidLogFormMethod = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    this.addToFormEnvironmentMethod = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.addToEventsMethod = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    this.addToComponentsMethod = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    this.addToGlobalVarsMethod = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    this.sendErrorMethod = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    this.processExceptionMethod = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEventMethod = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    this.lookupHandlerMethod = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    // Static thunks are assigned again on each construction, and run() reads them when queuing, so
    // construction must come first.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1540561282881409027.scm:553");
    // Selector 16 makes the frame call $define and return Values.empty.
    this.defineMethod = new ModuleMethod(frame, 16, "$define", 0);
    screenPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    this.initializeMethod = new ModuleMethod(frame, 18, next4InitializeSymbol, 0);
    this.backPressedMethod = new ModuleMethod(frame, 19, next4BackPressedSymbol, 0);
    canvas1PropertiesRepl = new ModuleMethod(frame, 20, null, 0);
    canvas1PropertiesCompile = new ModuleMethod(frame, 21, null, 0);
    horizontalScrollPropertiesRepl = new ModuleMethod(frame, 22, null, 0);
    horizontalScrollPropertiesCompile = new ModuleMethod(frame, 23, null, 0);
    button1PropertiesRepl = new ModuleMethod(frame, 24, null, 0);
    button1PropertiesCompile = new ModuleMethod(frame, 25, null, 0);
    this.button1ClickMethod = new ModuleMethod(frame, 26, button1ClickSymbol, 0);
    button6PropertiesRepl = new ModuleMethod(frame, 27, null, 0);
    button6PropertiesCompile = new ModuleMethod(frame, 28, null, 0);
    this.button6ClickMethod = new ModuleMethod(frame, 29, button6ClickSymbol, 0);
    button5PropertiesRepl = new ModuleMethod(frame, 30, null, 0);
    button5PropertiesCompile = new ModuleMethod(frame, 31, null, 0);
    this.button5ClickMethod = new ModuleMethod(frame, 32, button5ClickSymbol, 0);
    button3PropertiesRepl = new ModuleMethod(frame, 33, null, 0);
    button3PropertiesCompile = new ModuleMethod(frame, 34, null, 0);
    this.button3ClickMethod = new ModuleMethod(frame, 35, button3ClickSymbol, 0);
    button2PropertiesRepl = new ModuleMethod(frame, 36, null, 0);
    button2PropertiesCompile = new ModuleMethod(frame, 37, null, 0);
    this.button2ClickMethod = new ModuleMethod(frame, 38, button2ClickSymbol, 0);
    adMobBannerPropertiesRepl = new ModuleMethod(frame, 39, null, 0);
    adMobBannerPropertiesCompile = new ModuleMethod(frame, 40, null, 0);
    this.adMobBanner1AdLoadedMethod = new ModuleMethod(frame, 41, adMobBanner1AdLoadedSymbol, 0);
    adMobInterstitialPropertiesRepl = new ModuleMethod(frame, 42, null, 0);
    adMobInterstitialPropertiesCompile = new ModuleMethod(frame, 43, null, 0);
  }
  
  public void androidLogForm(Object message) {}
  
  /**
   * Environment.put replaces any earlier value bound to the same symbol.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object));
    this.formEnvironment.put(name, object);
  }
  
  // Falls back to the default when there is no form environment or the name is unbound there.
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    boolean hasEnvironment = (this.formEnvironment != null);
    return (hasEnvironment && this.formEnvironment.isBound(name)) ? this.formEnvironment.get(name) : defaultValue;
  }
  
  /**
   * The one-argument form returns Boolean.FALSE, not null, for an unbound name; $define and
   * lookupHandler use this form, so a missing container or handler comes back as FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Reads formEnvironment directly, so run must already have created it.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.formEnvironment.isBound(name);
  }
  
  /**
   * Counterpart of addToFormEnvironment for global variables; $define calls it with the value the
   * thunk has already produced.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object));
    this.globalVarEnvironment.put(name, object);
  }
  
  /**
   * Queues a (component . event) dotted pair; $define reads its halves with car and cdr.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }
  
  /**
   * Queues a four-element list in the order $define reads it: car is the container, cadr the type,
   * caddr the name and cadddr the property thunk.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }
  
  /**
   * Queues (name thunk); $define reads the parts with car and cadr and calls the thunk.
   */
  public void addToGlobalVars(Object varName, Object valThunk) {
    this.globalVarsToCreate = lists.cons(LList.list2(varName, valThunk), this.globalVarsToCreate);
  }
  
  /**
   * Entries are forced with misc.force in $define; run queues a Promise here.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }
  
  /**
   * Converts the error to a string, keeping null as null, before handing it to RetValManager.
   */
  public void sendError(Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  /**
   * Shows a runtime-error alert for any exception. The message comes from calling the exception's
   * getMessage through Kawa's named-part lookup. The alert title is the YailRuntimeError's error
   * type, or Runtime Error for other exceptions, and its button text is End Application.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      String messageText = ((message == null) ? null : message.toString());
      String errorType = (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error";
      RuntimeErrorAlert.alert(this, messageText, errorType, "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  /**
   * Entry point for events that EventDispatcher delegated to this form; returns true only when a
   * handler ran without throwing. Example: a tap on Button3 arrives as Button3 and Click. Button3
   * is bound to that same object, so the handler found for that event is applied and sets
   * Canvas1's background to 23.jpg.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity check: an event from a different object registered under the same name is ignored
      // and reported as not handled.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments become a Kawa list passed as the handler's arguments; the handlers
          // in this form take none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable ex) {
          androidLogForm(ex.getMessage());
          ex.printStackTrace();
          processException(ex);
        } 
      } 
    } else {
      // When the name is no longer bound in the form environment, the delegation is removed so
      // later events for it stop coming here.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    } 
    return handled;
  }
  
  /**
   * Converts both names to strings, joins them with EventDispatcher.makeFullEventName and looks
   * the result up in the form environment. run binds handlers under symbols such as Button1$Click,
   * so the joined name has to take that form to be found; an unbound name yields FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String componentNameText = (componentName == null) ? null : componentName.toString();
    String eventNameText = (eventName == null) ? null : eventName.toString();
    String fullEventName = EventDispatcher.makeFullEventName(componentNameText, eventNameText);
    return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }
  
  /**
   * Joins the names of the given symbols into one interned symbol; for example, symbols Next4 and
   * Initialize give Next4Initialize. Names are consed onto a list in reverse, put back in order
   * with reverseInPlace and passed to string-append. An element that is not a Symbol throws
   * ClassCastException.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    Object remaining = LList.makeList(symbols, 0);
    Object names = LList.Empty;
    while (remaining != LList.Empty) {
      Pair pair = (Pair)remaining;
      Object symbol = pair.getCar();
      remaining = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol)symbol), names);
    } 
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence)joined);
  }
  
  /**
   * Handler bound as Next4$Initialize: setThisForm makes this form current for the runtime calls
   * that follow, then LoadAd is called on AdMob_Banner1 with no arguments.
   */
  public Object initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(adMobBanner1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
  }
  
  /**
   * Handler bound as Next4$BackPressed: first asks the interstitial to load, then opens screen
   * Next3 through the open-another-screen primitive.
   */
  public Object backPressed() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Next3"), openScreenLocation, "open another screen");
  }
  
  /**
   * Property thunk for Button2: sets Height to the shared size value, Width to button2WidthValue
   * and Image to 21.jpg, each coerced to the named type. The Repl and Compile variants set
   * identical values; run picks one according to the REPL flag.
   */
  static Object setButton2PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, sizeMinusTwo, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, button2WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Symbol, imageSymbol, "21.jpg", textSymbol);
  }
  
  static Object setButton2PropertiesCompile() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, sizeMinusTwo, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, button2WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Symbol, imageSymbol, "21.jpg", textSymbol);
  }
  
  /**
   * Click handler for Button2: loads the interstitial, then shows 21.jpg, the button's own image,
   * on Canvas1.
   */
  public Object button2Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "21.jpg", textSymbol);
  }
  
  /**
   * Button3 gets the same sizes with image 23.jpg.
   */
  static Object setButton3PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button3Symbol, heightSymbol, sizeMinusTwo, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, widthSymbol, button3WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button3Symbol, imageSymbol, "23.jpg", textSymbol);
  }
  
  static Object setButton3PropertiesCompile() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button3Symbol, heightSymbol, sizeMinusTwo, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, widthSymbol, button3WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button3Symbol, imageSymbol, "23.jpg", textSymbol);
  }
  
  /**
   * Like Button1 and Button5, Button3 only changes the canvas image and loads no ad.
   */
  public Object button3Click() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "23.jpg", textSymbol);
  }
  
  /**
   * Button5 gets the same sizes with image 26.jpg.
   */
  static Object setButton5PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button5Symbol, heightSymbol, sizeMinusTwo, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button5Symbol, widthSymbol, button5WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button5Symbol, imageSymbol, "26.jpg", textSymbol);
  }
  
  static Object setButton5PropertiesCompile() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button5Symbol, heightSymbol, sizeMinusTwo, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button5Symbol, widthSymbol, button5WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button5Symbol, imageSymbol, "26.jpg", textSymbol);
  }
  
  /**
   * Puts 26.jpg, Button5's own image, on Canvas1.
   */
  public Object button5Click() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "26.jpg", textSymbol);
  }
  
  /**
   * Button6 gets the same sizes with image 24.jpg.
   */
  static Object setButton6PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button6Symbol, heightSymbol, sizeMinusTwo, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, widthSymbol, button6WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button6Symbol, imageSymbol, "24.jpg", textSymbol);
  }
  
  static Object setButton6PropertiesCompile() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button6Symbol, heightSymbol, sizeMinusTwo, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button6Symbol, widthSymbol, button6WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button6Symbol, imageSymbol, "24.jpg", textSymbol);
  }
  
  /**
   * Like Button2, Button6 asks the interstitial to load before setting the canvas image to 24.jpg.
   */
  public Object button6Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "24.jpg", textSymbol);
  }
  
  /**
   * Button1 gets the same sizes with image 20.jpg.
   */
  static Object setButton1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, sizeMinusTwo, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "20.jpg", textSymbol);
  }
  
  static Object setButton1PropertiesCompile() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, sizeMinusTwo, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "20.jpg", textSymbol);
  }
  
  /**
   * Puts 20.jpg, Button1's own image, on Canvas1.
   */
  public Object button1Click() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "20.jpg", textSymbol);
  }
  
  /**
   * Horizontal_Scroll_Arrange1 gets AlignHorizontal 1, its own height value and the shared size
   * value for Width; this arrangement is the container of all five buttons.
   */
  static Object setHorizontalScrollPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalScrollArrangeSymbol, alignHorizontalSymbol, oneValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalScrollArrangeSymbol, heightSymbol, horizontalScrollHeightValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalScrollArrangeSymbol, widthSymbol, sizeMinusTwo, numberSymbol);
  }
  
  static Object setHorizontalScrollPropertiesCompile() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalScrollArrangeSymbol, alignHorizontalSymbol, oneValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalScrollArrangeSymbol, heightSymbol, horizontalScrollHeightValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalScrollArrangeSymbol, widthSymbol, sizeMinusTwo, numberSymbol);
  }
  
  /**
   * Canvas1 starts on 23.jpg, the same image Button3 shows, and takes its own height value and the
   * shared size value for Width.
   */
  static Object setCanvas1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "23.jpg", textSymbol);
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, heightSymbol, canvasHeightValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, widthSymbol, sizeMinusTwo, numberSymbol);
  }
  
  static Object setCanvas1PropertiesCompile() throws Throwable {
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "23.jpg", textSymbol);
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, heightSymbol, canvasHeightValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, widthSymbol, sizeMinusTwo, numberSymbol);
  }
  
  /**
   * AdMob_Banner1 gets an AdUnitID string and TestMode false.
   */
  static Object setAdMobBannerPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "YOUR_BANNER_AD_UNIT_ID", textSymbol);
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, testModeSymbol, Boolean.FALSE, booleanSymbol);
  }
  
  static Object setAdMobBannerPropertiesCompile() throws Throwable {
    runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "YOUR_BANNER_AD_UNIT_ID", textSymbol);
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, testModeSymbol, Boolean.FALSE, booleanSymbol);
  }
  
  /**
   * AdLoaded handler: makes the banner visible once an ad has loaded; that ad is requested in
   * initialize.
   */
  public Object adMobBanner1AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, visibleSymbol, Boolean.TRUE, booleanSymbol);
  }
  
  /**
   * The interstitial gets no event handler in this form; it is only asked to load in backPressed,
   * button2Click and button6Click.
   */
  static Object setAdMobInterstitialPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_INTERSTITIAL_AD_UNIT_ID", textSymbol);
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, testModeSymbol, Boolean.FALSE, booleanSymbol);
  }
  
  static Object setAdMobInterstitialPropertiesCompile() throws Throwable {
    runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_INTERSTITIAL_AD_UNIT_ID", textSymbol);
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, testModeSymbol, Boolean.FALSE, booleanSymbol);
  }
  
  /**
   * Runnable entry: runs the module body with its output discarded by installing VoidConsumer for
   * the duration. Any Throwable is caught and handed to ModuleBody.runCleanup together with the
   * previous consumer.
   */
  @Override
  public void run() {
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
  
  // Outside the REPL, components and handlers are queued and created later in $define.
  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    // Runs the shared runtime module before this body touches runtime state; it is run again once
    // the queues are reset.
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    String formName = misc.symbol$To$String(next4Symbol);
    // Fresh environments named after the form: Next4 for components and handlers,
    // Next4-global-vars for globals.
    this.formEnvironment = Environment.make(formName);
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(next4Symbol), "-global-vars");
    this.globalVarEnvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
    // The static instance and all queues are reset so the body starts empty; $define sets Next4
    // again afterwards.
    Next4 = null;
    this.formNameSymbol = next4Symbol;
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // Each step below branches on the runtime's REPL flag. FALSE queues the work for $define on
    // this form; any other value applies it at once to the runtime's current form and writes any
    // result to the caller's consumer.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // Wrapped in a Promise so that $define's force runs setScreenProperties once, before
      // components are created.
      addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    } else {
      Values.writeValues(setScreenProperties(), result);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // The handler is bound under Next4$Initialize and the event is queued as (Next4 .
      // Initialize); dispatchEvent later finds the handler by that pairing.
      addToFormEnvironment(next4InitializeSymbol, initializeMethod);
    } else {
      runtime.addToCurrentFormEnvironment(next4InitializeSymbol, initializeMethod);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(next4Symbol, initializeSymbol);
    } else {
      // In the REPL the delegation is registered on the runtime's current form immediately rather
      // than queued.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Next4", "Initialize");
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(next4BackPressedSymbol, backPressedMethod);
    } else {
      runtime.addToCurrentFormEnvironment(next4BackPressedSymbol, backPressedMethod);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(next4Symbol, backPressedSymbol);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Next4", "BackPressed");
    } 
    // Each component field is cleared before its creation is queued. Canvas1 is queued first, so
    // it is built before the arrangement and the buttons.
    this.Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(next4Symbol, canvas1ClassNameCompile, canvas1Symbol, canvas1PropertiesCompile);
    } else {
      // In the REPL the component is created right away inside the current form with the Repl
      // property thunk, and the result is written to the consumer.
      Values.writeValues(runtime.addComponentWithinRepl(next4Symbol, canvas1ClassName, canvas1Symbol, canvas1PropertiesRepl), result);
    } 
    this.Horizontal_Scroll_Arrange1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // The arrangement must be queued before the buttons because they name it as their container.
      addToComponents(next4Symbol, horizontalScrollClassNameCompile, horizontalScrollArrangeSymbol, horizontalScrollPropertiesCompile);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(next4Symbol, horizontalScrollClassName, horizontalScrollArrangeSymbol, horizontalScrollPropertiesRepl), result);
    } 
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // The buttons go inside Horizontal_Scroll_Arrange1, queued in the order Button1, Button6,
      // Button5, Button3, Button2; each gets its click handler and event right after its
      // component.
      addToComponents(horizontalScrollArrangeSymbol, button1ClassNameCompile, button1Symbol, button1PropertiesCompile);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollArrangeSymbol, button1ClassName, button1Symbol, button1PropertiesRepl), result);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(button1ClickSymbol, button1ClickMethod);
    } else {
      runtime.addToCurrentFormEnvironment(button1ClickSymbol, button1ClickMethod);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(button1Symbol, clickSymbol);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    } 
    this.Button6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(horizontalScrollArrangeSymbol, button6ClassNameCompile, button6Symbol, button6PropertiesCompile);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollArrangeSymbol, button6ClassName, button6Symbol, button6PropertiesRepl), result);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(button6ClickSymbol, button6ClickMethod);
    } else {
      runtime.addToCurrentFormEnvironment(button6ClickSymbol, button6ClickMethod);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(button6Symbol, clickSymbol);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button6", "Click");
    } 
    this.Button5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(horizontalScrollArrangeSymbol, button5ClassNameCompile, button5Symbol, button5PropertiesCompile);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollArrangeSymbol, button5ClassName, button5Symbol, button5PropertiesRepl), result);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(button5ClickSymbol, button5ClickMethod);
    } else {
      runtime.addToCurrentFormEnvironment(button5ClickSymbol, button5ClickMethod);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(button5Symbol, clickSymbol);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button5", "Click");
    } 
    this.Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(horizontalScrollArrangeSymbol, button3ClassNameCompile, button3Symbol, button3PropertiesCompile);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollArrangeSymbol, button3ClassName, button3Symbol, button3PropertiesRepl), result);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(button3ClickSymbol, button3ClickMethod);
    } else {
      runtime.addToCurrentFormEnvironment(button3ClickSymbol, button3ClickMethod);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(button3Symbol, clickSymbol);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button3", "Click");
    } 
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(horizontalScrollArrangeSymbol, button2ClassNameCompile, button2Symbol, button2PropertiesCompile);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollArrangeSymbol, button2ClassName, button2Symbol, button2PropertiesRepl), result);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(button2ClickSymbol, button2ClickMethod);
    } else {
      runtime.addToCurrentFormEnvironment(button2ClickSymbol, button2ClickMethod);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(button2Symbol, clickSymbol);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
    } 
    // Both ad components sit directly on the form; only the banner gets an event handler,
    // AdLoaded.
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(next4Symbol, adMobBannerClassNameCompile, adMobBanner1Symbol, adMobBannerPropertiesCompile);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(next4Symbol, adMobBannerClassName, adMobBanner1Symbol, adMobBannerPropertiesRepl), result);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(adMobBanner1AdLoadedSymbol, adMobBanner1AdLoadedMethod);
    } else {
      runtime.addToCurrentFormEnvironment(adMobBanner1AdLoadedSymbol, adMobBanner1AdLoadedMethod);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(adMobBanner1Symbol, adLoadedSymbol);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    } 
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(next4Symbol, adMobInterstitialClassNameCompile, adMobInterstitial1Symbol, adMobInterstitialPropertiesCompile);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(next4Symbol, adMobInterstitialClassName, adMobInterstitial1Symbol, adMobInterstitialPropertiesRepl), result);
    } 
    runtime.initRuntime();
  }
  
  /**
   * Throws any Throwable without declaring it. T is inferred as an unchecked type at the call
   * site, and the RuntimeException return type lets callers write throw rethrow(ex) although the
   * method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
  }
  
  static {
    // Procedure fields start as null here and are filled in by the constructor.
    button2PropertiesRepl = null;
    button2PropertiesCompile = null;
    button3PropertiesRepl = null;
    button3PropertiesCompile = null;
    button5PropertiesRepl = null;
    button5PropertiesCompile = null;
    button6PropertiesRepl = null;
    button6PropertiesCompile = null;
    button1PropertiesRepl = null;
    button1PropertiesCompile = null;
    horizontalScrollPropertiesRepl = null;
    horizontalScrollPropertiesCompile = null;
    canvas1PropertiesRepl = null;
    screenPropertiesThunk = null;
    adMobBannerPropertiesRepl = null;
    adMobBannerPropertiesCompile = null;
    adMobInterstitialPropertiesRepl = null;
    nullValueThunk = null;
    canvas1PropertiesCompile = null;
    adMobInterstitialPropertiesCompile = null;
    try {
      // readResolve returns the interned symbol for each name, so these symbols and ones made
      // later from the same string, as dispatchEvent does, name the same environment bindings.
      lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      // The compiled and REPL class-name strings hold the same text; run passes one or the other
      // according to the REPL flag.
      adMobInterstitialClassNameCompile = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      adMobInterstitialClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      adLoadedSymbol = (SimpleSymbol)new SimpleSymbol("AdLoaded").readResolve();
      adMobBanner1AdLoadedSymbol = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      visibleSymbol = (SimpleSymbol)new SimpleSymbol("Visible").readResolve();
      adMobBannerClassNameCompile = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      testModeSymbol = (SimpleSymbol)new SimpleSymbol("TestMode").readResolve();
      adUnitIdSymbol = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();
      adMobBannerClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      clickSymbol = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      button1ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
      button1ClassNameCompile = new FString("com.google.appinventor.components.runtime.Button");
      imageSymbol = (SimpleSymbol)new SimpleSymbol("Image").readResolve();
      // All five buttons use this same width value, each through its own constant.
      button1WidthValue = IntNum.make(-1021);
      button1Symbol = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
      button1ClassName = new FString("com.google.appinventor.components.runtime.Button");
      horizontalScrollClassNameCompile = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      horizontalScrollHeightValue = IntNum.make(-1011);
      oneValue = IntNum.make(1);
      alignHorizontalSymbol = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
      horizontalScrollArrangeSymbol = (SimpleSymbol)new SimpleSymbol("Horizontal_Scroll_Arrange1").readResolve();
      horizontalScrollClassName = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      canvas1ClassNameCompile = new FString("com.google.appinventor.components.runtime.Canvas");
      sizeMinusTwo = IntNum.make(-2);
      widthSymbol = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      numberSymbol = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      canvasHeightValue = IntNum.make(-1075);
      heightSymbol = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      backgroundImageSymbol = (SimpleSymbol)new SimpleSymbol("BackgroundImage").readResolve();
      canvas1Symbol = (SimpleSymbol)new SimpleSymbol("Canvas1").readResolve();
      canvas1ClassName = new FString("com.google.appinventor.components.runtime.Canvas");
      backPressedSymbol = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      next4BackPressedSymbol = (SimpleSymbol)new SimpleSymbol("Next4$BackPressed").readResolve();
      textSymbol = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      openScreenLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1536563704601_0.2601937624007813-0/youngandroidproject/../src/com/sample_vendor/Lates_Shoes_Design/Next4.yail", 77977);
      adMobInterstitial1Symbol = (SimpleSymbol)new SimpleSymbol("AdMob_Interstitial1").readResolve();
      initializeSymbol = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      next4InitializeSymbol = (SimpleSymbol)new SimpleSymbol("Next4$Initialize").readResolve();
      loadAdSymbol = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
      adMobBanner1Symbol = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1").readResolve();
      titleVisibleSymbol = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      titleSymbol = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      appNameSymbol = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      booleanSymbol = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      actionBarSymbol = (SimpleSymbol)new SimpleSymbol("ActionBar").readResolve();
      // The global name $define binds to the result of nullValueThunk.
      nullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      button2ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button2$Click").readResolve();
      button2ClassNameCompile = new FString("com.google.appinventor.components.runtime.Button");
      button2WidthValue = IntNum.make(-1021);
      button2Symbol = (SimpleSymbol)new SimpleSymbol("Button2").readResolve();
      button2ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button3ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button3$Click").readResolve();
      button3ClassNameCompile = new FString("com.google.appinventor.components.runtime.Button");
      button3WidthValue = IntNum.make(-1021);
      button3Symbol = (SimpleSymbol)new SimpleSymbol("Button3").readResolve();
      button3ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button5ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button5$Click").readResolve();
      button5ClassNameCompile = new FString("com.google.appinventor.components.runtime.Button");
      button5WidthValue = IntNum.make(-1021);
      button5Symbol = (SimpleSymbol)new SimpleSymbol("Button5").readResolve();
      button5ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button6ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button6$Click").readResolve();
      button6ClassNameCompile = new FString("com.google.appinventor.components.runtime.Button");
      button6WidthValue = IntNum.make(-1021);
      button6Symbol = (SimpleSymbol)new SimpleSymbol("Button6").readResolve();
      button6ClassName = new FString("com.google.appinventor.components.runtime.Button");
      // next4Symbol names the form in both environments and is the container symbol for Canvas1,
      // the arrangement and both ad components.
      next4Symbol = (SimpleSymbol)new SimpleSymbol("Next4").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
}
