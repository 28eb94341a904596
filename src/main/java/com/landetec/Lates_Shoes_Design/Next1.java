/*
 * Builds one app screen: a canvas showing a shoe picture, a horizontally scrolling row of image
 * buttons that swap the canvas background, a bold "More Design" button that opens screen Next2,
 * and banner and interstitial ad components. The constructor wraps each handler and property
 * initializer in a ModuleMethod bound to one shared frame. $define calls run, which either applies
 * everything at once through the runtime in REPL mode, or only queues handlers, events, components
 * and app properties into list fields. $define then drains those queues in a fixed order: register
 * events, evaluate globals, force deferred setters, then create, configure and initialize
 * components. At runtime dispatchEvent maps a component and event name to the handler bound in the
 * form environment and reports failures through processException.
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
import kawa.standard.require;

/**
 * Serves as both the Android screen, through Form, and the Kawa module body; run() as a Runnable
 * drives the module's top-level code in run(CallContext).
 */
public class Next1 extends Form implements Runnable {
  /**
   * Names given to the ModuleMethod wrappers the constructor builds; each is resolved once in the
   * static initializer.
   */
  static final SimpleSymbol lookupHandlerSym;
  
  static final SimpleSymbol dispatchEventSym;
  
  static final SimpleSymbol sendErrorSym;
  
  static final SimpleSymbol addToFormDoAfterCreationSym;
  
  static final SimpleSymbol addToGlobalVarsSym;
  
  static final SimpleSymbol addToComponentsSym;
  
  static final SimpleSymbol addToEventsSym;
  
  static final SimpleSymbol addToGlobalVarEnvironmentSym;
  
  static final SimpleSymbol isBoundInFormEnvironmentSym;
  
  static final SimpleSymbol lookupInFormEnvironmentSym;
  
  static final SimpleSymbol addToFormEnvironmentSym;
  
  static final SimpleSymbol androidLogFormSym;
  
  public Boolean debugForm;
  
  /**
   * Four-element descriptors (container symbol, class name, component symbol, init thunk), newest
   * first, so $define reverses the list before walking it.
   */
  public LList componentsToCreate;
  
  /**
   * Thunks or promises that $define forces after globals are bound; newest first.
   */
  public LList formDoAfterCreation;
  
  /**
   * Maps symbols to the form itself, each created component and each event handler; the container
   * lookups in $define and the handler lookups in dispatchEvent both read it.
   */
  public Environment formEnvironment;
  
  public Symbol formNameSymbol;
  
  /**
   * Holds global variables; in this form only *the-null-value* is added to it, by $define.
   */
  public Environment globalVarEnvironment;
  
  /**
   * Two-element lists (variable symbol, value thunk) added by addToGlobalVars, newest first.
   */
  public LList globalVarsToCreate;
  
  /**
   * Procedure wrappers over this class's methods, each tied by its selector number to the method
   * it runs.
   */
  public final ModuleMethod androidLogForm;
  
  public final ModuleMethod addToFormEnvironment;
  
  public final ModuleMethod lookupInFormEnvironment;
  
  public final ModuleMethod isBoundInFormEnvironment;
  
  public final ModuleMethod addToGlobalVarEnvironment;
  
  public final ModuleMethod addToEvents;
  
  public final ModuleMethod addToComponents;
  
  public final ModuleMethod addToGlobalVars;
  
  public final ModuleMethod addToFormDoAfterCreation;
  
  public final ModuleMethod sendError;
  
  public final ModuleMethod processException;
  
  public final ModuleMethod dispatchEvent;
  
  public final ModuleMethod lookupHandler;
  
  public final ModuleMethod $define;
  
  /**
   * Handlers that run binds into formEnvironment under names such as Next1$BackPressed and
   * Button9$Click, the names dispatchEvent's lookup produces.
   */
  public final ModuleMethod Next1$BackPressed;
  
  public final ModuleMethod Next1$Initialize;
  
  public final ModuleMethod Button10$Click;
  
  public final ModuleMethod Button9$Click;
  
  public final ModuleMethod Button7$Click;
  
  public final ModuleMethod Button6$Click;
  
  public final ModuleMethod Button5$Click;
  
  public final ModuleMethod Button4$Click;
  
  public final ModuleMethod Button3$Click;
  
  public final ModuleMethod Button2$Click;
  
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  
  /**
   * Pairs (component symbol . event symbol) collected by addToEvents outside REPL mode and handed
   * to EventDispatcher by $define.
   */
  public LList eventsToRegister;
  
  /**
   * Each TypeName and ClassName pair holds the same class name; the TypeName goes to
   * addToComponents on the queued path and the ClassName to addComponentWithinRepl on the REPL
   * path.
   */
  static final FString adMobInterstitial1TypeName;
  
  static final FString adMobInterstitial1ClassName;
  
  /**
   * $define fills each component field through SlotSet using the component symbol's text, so field
   * names must equal those symbols exactly.
   */
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  
  static final SimpleSymbol adLoadedSym;
  
  static final SimpleSymbol adMobBanner1AdLoadedSym;
  
  static final SimpleSymbol visibleProp;
  
  static final FString adMobBanner1TypeName;
  
  static final SimpleSymbol testModeProp;
  
  static final SimpleSymbol adUnitIdProp;
  
  static final FString adMobBanner1ClassName;
  
  public ThunkableAdMobBanner AdMob_Banner1;
  
  public Button Button2;
  
  static final SimpleSymbol button2ClickSym;
  
  static final SimpleSymbol textType;
  
  /**
   * One-element argument-type list (text) carrying a source position, passed to callYailPrimitive
   * alongside the single "Next2" argument.
   */
  static final PairWithPosition openNext2Loc;
  
  static final FString button2TypeName;
  
  static final SimpleSymbol textProp;
  
  static final SimpleSymbol shapeProp;
  
  /**
   * Every buttonWidth constant holds the same value, but each is read only by its own button's
   * initializers, so changing one affects one button.
   */
  static final IntNum buttonWidth2;
  
  static final SimpleSymbol fontBoldProp;
  
  static final SimpleSymbol button2Sym;
  
  static final FString button2ClassName;
  
  public Button Button3;
  
  static final SimpleSymbol button3ClickSym;
  
  static final FString button3TypeName;
  
  static final IntNum buttonWidth3;
  
  static final SimpleSymbol button3Sym;
  
  static final FString button3ClassName;
  
  public Button Button4;
  
  static final SimpleSymbol button4ClickSym;
  
  static final FString button4TypeName;
  
  static final IntNum buttonWidth4;
  
  static final SimpleSymbol button4Sym;
  
  static final FString button4ClassName;
  
  public Button Button5;
  
  static final SimpleSymbol button5ClickSym;
  
  static final FString button5TypeName;
  
  static final IntNum buttonWidth5;
  
  static final SimpleSymbol button5Sym;
  
  static final FString button5ClassName;
  
  public Button Button6;
  
  static final SimpleSymbol button6ClickSym;
  
  static final FString button6TypeName;
  
  static final IntNum buttonWidth6;
  
  static final SimpleSymbol button6Sym;
  
  static final FString button6ClassName;
  
  public Button Button7;
  
  static final SimpleSymbol button7ClickSym;
  
  static final FString button7TypeName;
  
  static final IntNum buttonWidth7;
  
  static final SimpleSymbol button7Sym;
  
  static final FString button7ClassName;
  
  public Button Button9;
  
  static final SimpleSymbol button9ClickSym;
  
  static final FString button9TypeName;
  
  static final IntNum buttonWidth9;
  
  static final SimpleSymbol button9Sym;
  
  static final FString button9ClassName;
  
  static final SimpleSymbol clickSym;
  
  public Button Button10;
  
  static final SimpleSymbol button10ClickSym;
  
  static final FString button10TypeName;
  
  static final SimpleSymbol imageProp;
  
  static final IntNum buttonWidth10;
  
  static final SimpleSymbol button10Sym;
  
  static final FString button10ClassName;
  
  static final FString horizontalScrollTypeName;
  
  static final IntNum scrollHeight;
  
  static final IntNum oneValue;
  
  static final SimpleSymbol alignHorizontalProp;
  
  static final SimpleSymbol horizontalScrollSym;
  
  static final FString horizontalScrollClassName;
  
  public HorizontalScrollArrangement Horizontal_Scroll_Arrange1;
  
  static final FString canvasTypeName;
  
  /**
   * Used for the canvas width, the arrangement width and the height of every button.
   */
  static final IntNum fillParent;
  
  static final SimpleSymbol widthProp;
  
  static final SimpleSymbol numberType;
  
  static final IntNum canvasHeight;
  
  static final SimpleSymbol heightProp;
  
  static final SimpleSymbol backgroundImageProp;
  
  static final SimpleSymbol canvas1Sym;
  
  static final FString canvasClassName;
  
  public Canvas Canvas1;
  
  static final SimpleSymbol initializeSym;
  
  static final SimpleSymbol next1InitializeSym;
  
  static final SimpleSymbol adMobBanner1Sym;
  
  static final SimpleSymbol backPressedSym;
  
  static final SimpleSymbol next1BackPressedSym;
  
  static final PairWithPosition openMainScreenLoc;
  
  static final SimpleSymbol loadAdSym;
  
  static final SimpleSymbol adMobInterstitial1Sym;
  
  static final SimpleSymbol titleVisibleProp;
  
  static final SimpleSymbol titleProp;
  
  static final SimpleSymbol appNameProp;
  
  static final SimpleSymbol booleanType;
  
  static final SimpleSymbol actionBarProp;
  
  /**
   * The global variable $define adds on every start, with nullValueThunk as its value thunk.
   */
  static final SimpleSymbol theNullValueSym;
  
  static final SimpleSymbol getMessageSym;
  
  /**
   * Symbol Next1: it names the form environment, is the container symbol for the top-level
   * components and is the target of the app property setters.
   */
  static final SimpleSymbol formName;
  
  public final void run(CallContext ctx) throws Throwable {
    // Values produced in REPL mode are written to this consumer; when reached through run() it is
    // VoidConsumer, so those writes are dropped.
    Consumer result = ctx.consumer;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    this.debugForm = Boolean.FALSE;
    // Example: formName Next1 yields an environment named "Next1" here and one named
    // "Next1-global-vars" below.
    this.formEnvironment = Environment.make(misc.symbol$To$String(formName));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
    this.globalVarEnvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
    // Clears the static form reference; $define sets it back to this only after run returns.
    Next1 = null;
    this.formNameSymbol = formName;
    // Every queue starts empty on each run, so a repeated run does not carry entries over from an
    // earlier one.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    ((Runnable)require.find("com.google.youngandroid.runtime")).run();
    // In the REPL the app properties are applied immediately, and only the last assignment's
    // result is written to the consumer. Otherwise they are wrapped in a Promise over setAppProperties
    // (selector 17) that $define forces after global variables are bound.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formName, actionBarProp, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(formName, appNameProp, "Lates_Shoes_Design", textType);
      runtime.setAndCoerceProperty$Ex(formName, titleProp, "Next1", textType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleVisibleProp, Boolean.FALSE, booleanType), result);
    } else {
      addToFormDoAfterCreation(new Promise(appPropertiesThunk));
    } 
    // In either mode the handler is bound under its full event name; REPL mode binds it in the
    // current form and registers the event at once, while otherwise both steps wait for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(next1BackPressedSym, this.Next1$BackPressed);
    } else {
      addToFormEnvironment(next1BackPressedSym, this.Next1$BackPressed);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Next1", "BackPressed");
    } else {
      addToEvents(formName, backPressedSym);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(next1InitializeSym, this.Next1$Initialize);
    } else {
      addToFormEnvironment(next1InitializeSym, this.Next1$Initialize);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Next1", "Initialize");
    } else {
      addToEvents(formName, initializeSym);
    } 
    // Each component field is nulled before the component is queued; $define later assigns the new
    // instance to the field of the same name.
    this.Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the component is created immediately inside its container and the result is
      // written to the consumer.
      Values.writeValues(runtime.addComponentWithinRepl(formName, canvasClassName, canvas1Sym, canvas1ReplInit), result);
    } else {
      // Canvas1, Horizontal_Scroll_Arrange1 and both ad components name the form itself as
      // container; every button below names horizontalScrollSym instead.
      addToComponents(formName, canvasTypeName, canvas1Sym, canvas1Init);
    } 
    this.Horizontal_Scroll_Arrange1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalScrollClassName, horizontalScrollSym, horizontalScrollArrange1ReplInit), result);
    } else {
      addToComponents(formName, horizontalScrollTypeName, horizontalScrollSym, horizontalScrollArrange1Init);
    } 
    // Button10 is queued after the arrangement, and since $define reverses the queue, the
    // arrangement is already created and bound when the button's container lookup runs.
    this.Button10 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollSym, button10ClassName, button10Sym, button10ReplInit), result);
    } else {
      addToComponents(horizontalScrollSym, button10TypeName, button10Sym, button10Init);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button10ClickSym, this.Button10$Click);
    } else {
      addToFormEnvironment(button10ClickSym, this.Button10$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button10", "Click");
    } else {
      addToEvents(button10Sym, clickSym);
    } 
    this.Button9 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollSym, button9ClassName, button9Sym, button9ReplInit), result);
    } else {
      addToComponents(horizontalScrollSym, button9TypeName, button9Sym, button9Init);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button9ClickSym, this.Button9$Click);
    } else {
      addToFormEnvironment(button9ClickSym, this.Button9$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button9", "Click");
    } else {
      addToEvents(button9Sym, clickSym);
    } 
    this.Button7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollSym, button7ClassName, button7Sym, button7ReplInit), result);
    } else {
      addToComponents(horizontalScrollSym, button7TypeName, button7Sym, button7Init);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button7ClickSym, this.Button7$Click);
    } else {
      addToFormEnvironment(button7ClickSym, this.Button7$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button7", "Click");
    } else {
      addToEvents(button7Sym, clickSym);
    } 
    this.Button6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollSym, button6ClassName, button6Sym, button6ReplInit), result);
    } else {
      addToComponents(horizontalScrollSym, button6TypeName, button6Sym, button6Init);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button6ClickSym, this.Button6$Click);
    } else {
      addToFormEnvironment(button6ClickSym, this.Button6$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button6", "Click");
    } else {
      addToEvents(button6Sym, clickSym);
    } 
    this.Button5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollSym, button5ClassName, button5Sym, button5ReplInit), result);
    } else {
      addToComponents(horizontalScrollSym, button5TypeName, button5Sym, button5Init);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button5ClickSym, this.Button5$Click);
    } else {
      addToFormEnvironment(button5ClickSym, this.Button5$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button5", "Click");
    } else {
      addToEvents(button5Sym, clickSym);
    } 
    this.Button4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollSym, button4ClassName, button4Sym, button4ReplInit), result);
    } else {
      addToComponents(horizontalScrollSym, button4TypeName, button4Sym, button4Init);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button4ClickSym, this.Button4$Click);
    } else {
      addToFormEnvironment(button4ClickSym, this.Button4$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button4", "Click");
    } else {
      addToEvents(button4Sym, clickSym);
    } 
    this.Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollSym, button3ClassName, button3Sym, button3ReplInit), result);
    } else {
      addToComponents(horizontalScrollSym, button3TypeName, button3Sym, button3Init);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button3ClickSym, this.Button3$Click);
    } else {
      addToFormEnvironment(button3ClickSym, this.Button3$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button3", "Click");
    } else {
      addToEvents(button3Sym, clickSym);
    } 
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollSym, button2ClassName, button2Sym, button2ReplInit), result);
    } else {
      addToComponents(horizontalScrollSym, button2TypeName, button2Sym, button2Init);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button2ClickSym, this.Button2$Click);
    } else {
      addToFormEnvironment(button2ClickSym, this.Button2$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
    } else {
      addToEvents(button2Sym, clickSym);
    } 
    // Both ad components sit in the form; only the banner's AdLoaded event receives a handler.
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, adMobBanner1ClassName, adMobBanner1Sym, adMobBanner1ReplInit), result);
    } else {
      addToComponents(formName, adMobBanner1TypeName, adMobBanner1Sym, adMobBanner1Init);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(adMobBanner1AdLoadedSym, this.AdMob_Banner1$AdLoaded);
    } else {
      addToFormEnvironment(adMobBanner1AdLoadedSym, this.AdMob_Banner1$AdLoaded);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    } else {
      addToEvents(adMobBanner1Sym, adLoadedSym);
    } 
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, adMobInterstitial1ClassName, adMobInterstitial1Sym, adMobInterstitial1ReplInit), result);
    } else {
      addToComponents(formName, adMobInterstitial1TypeName, adMobInterstitial1Sym, adMobInterstitial1Init);
    } 
    // Called last in both modes, after every component, handler and event has been queued or
    // applied.
    runtime.initRuntime();
  }
  
  static Object returnNull() { return null; }
  
  static {
    // Each symbol comes from readResolve, which yields the canonical interned symbol for its name,
    // so these compare equal with symbols made later from strings, as in dispatchEvent; any
    // failure is rethrown unchecked from class initialization.
    try {
      lookupHandlerSym = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      dispatchEventSym = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
    try {
      sendErrorSym = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      addToFormDoAfterCreationSym = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      addToGlobalVarsSym = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      addToComponentsSym = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
    try {
      addToEventsSym = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      addToGlobalVarEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      isBoundInFormEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      lookupInFormEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
    try {
      addToFormEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      androidLogFormSym = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
    try {
      adMobInterstitial1TypeName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      adMobInterstitial1ClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      adLoadedSym = (SimpleSymbol)(new SimpleSymbol("AdLoaded")).readResolve();
      adMobBanner1AdLoadedSym = (SimpleSymbol)(new SimpleSymbol("AdMob_Banner1$AdLoaded")).readResolve();
      visibleProp = (SimpleSymbol)(new SimpleSymbol("Visible")).readResolve();
      adMobBanner1TypeName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      testModeProp = (SimpleSymbol)(new SimpleSymbol("TestMode")).readResolve();
      adUnitIdProp = (SimpleSymbol)(new SimpleSymbol("AdUnitID")).readResolve();
      adMobBanner1ClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      button2ClickSym = (SimpleSymbol)(new SimpleSymbol("Button2$Click")).readResolve();
      textType = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      // openNext2Loc and openMainScreenLoc are built from textType, which is assigned on an
      // earlier line of this block.
      openNext2Loc = PairWithPosition.make(textType, LList.Empty, "/tmp/1536563704601_0.2601937624007813-0/youngandroidproject/../src/com/example_maker/Lates_Shoes_Design/Next1.yail", 610457);
      button2TypeName = new FString("com.google.appinventor.components.runtime.Button");
      textProp = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
      shapeProp = (SimpleSymbol)(new SimpleSymbol("Shape")).readResolve();
      buttonWidth2 = IntNum.make(-1021);
      fontBoldProp = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
      button2Sym = (SimpleSymbol)(new SimpleSymbol("Button2")).readResolve();
      button2ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button3ClickSym = (SimpleSymbol)(new SimpleSymbol("Button3$Click")).readResolve();
      button3TypeName = new FString("com.google.appinventor.components.runtime.Button");
      buttonWidth3 = IntNum.make(-1021);
      button3Sym = (SimpleSymbol)(new SimpleSymbol("Button3")).readResolve();
      button3ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button4ClickSym = (SimpleSymbol)(new SimpleSymbol("Button4$Click")).readResolve();
      button4TypeName = new FString("com.google.appinventor.components.runtime.Button");
      buttonWidth4 = IntNum.make(-1021);
      button4Sym = (SimpleSymbol)(new SimpleSymbol("Button4")).readResolve();
      button4ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button5ClickSym = (SimpleSymbol)(new SimpleSymbol("Button5$Click")).readResolve();
      button5TypeName = new FString("com.google.appinventor.components.runtime.Button");
      buttonWidth5 = IntNum.make(-1021);
      button5Sym = (SimpleSymbol)(new SimpleSymbol("Button5")).readResolve();
      button5ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button6ClickSym = (SimpleSymbol)(new SimpleSymbol("Button6$Click")).readResolve();
      button6TypeName = new FString("com.google.appinventor.components.runtime.Button");
      buttonWidth6 = IntNum.make(-1021);
      button6Sym = (SimpleSymbol)(new SimpleSymbol("Button6")).readResolve();
      button6ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button7ClickSym = (SimpleSymbol)(new SimpleSymbol("Button7$Click")).readResolve();
      button7TypeName = new FString("com.google.appinventor.components.runtime.Button");
      buttonWidth7 = IntNum.make(-1021);
      button7Sym = (SimpleSymbol)(new SimpleSymbol("Button7")).readResolve();
      button7ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button9ClickSym = (SimpleSymbol)(new SimpleSymbol("Button9$Click")).readResolve();
      button9TypeName = new FString("com.google.appinventor.components.runtime.Button");
      buttonWidth9 = IntNum.make(-1021);
      button9Sym = (SimpleSymbol)(new SimpleSymbol("Button9")).readResolve();
      button9ClassName = new FString("com.google.appinventor.components.runtime.Button");
      clickSym = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
      button10ClickSym = (SimpleSymbol)(new SimpleSymbol("Button10$Click")).readResolve();
      button10TypeName = new FString("com.google.appinventor.components.runtime.Button");
      imageProp = (SimpleSymbol)(new SimpleSymbol("Image")).readResolve();
      buttonWidth10 = IntNum.make(-1021);
      button10Sym = (SimpleSymbol)(new SimpleSymbol("Button10")).readResolve();
      button10ClassName = new FString("com.google.appinventor.components.runtime.Button");
      horizontalScrollTypeName = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      scrollHeight = IntNum.make(-1011);
      // oneValue also supplies Button2's Shape. Changing it alters both the
      // arrangement's AlignHorizontal and that button's shape.
      oneValue = IntNum.make(1);
      alignHorizontalProp = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
      horizontalScrollSym = (SimpleSymbol)(new SimpleSymbol("Horizontal_Scroll_Arrange1")).readResolve();
      horizontalScrollClassName = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      canvasTypeName = new FString("com.google.appinventor.components.runtime.Canvas");
      fillParent = IntNum.make(-2);
      widthProp = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      numberType = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      canvasHeight = IntNum.make(-1073);
      heightProp = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
      backgroundImageProp = (SimpleSymbol)(new SimpleSymbol("BackgroundImage")).readResolve();
      canvas1Sym = (SimpleSymbol)(new SimpleSymbol("Canvas1")).readResolve();
      canvasClassName = new FString("com.google.appinventor.components.runtime.Canvas");
      initializeSym = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
      next1InitializeSym = (SimpleSymbol)(new SimpleSymbol("Next1$Initialize")).readResolve();
      adMobBanner1Sym = (SimpleSymbol)(new SimpleSymbol("AdMob_Banner1")).readResolve();
      backPressedSym = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
      next1BackPressedSym = (SimpleSymbol)(new SimpleSymbol("Next1$BackPressed")).readResolve();
      openMainScreenLoc = PairWithPosition.make(textType, LList.Empty, "/tmp/1536563704601_0.2601937624007813-0/youngandroidproject/../src/com/example_maker/Lates_Shoes_Design/Next1.yail", 69784);
      loadAdSym = (SimpleSymbol)(new SimpleSymbol("LoadAd")).readResolve();
      adMobInterstitial1Sym = (SimpleSymbol)(new SimpleSymbol("AdMob_Interstitial1")).readResolve();
      titleVisibleProp = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
      titleProp = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      appNameProp = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      booleanType = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
      actionBarProp = (SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve();
      theNullValueSym = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      getMessageSym = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      // Resolved last; nothing in this block reads formName.
      formName = (SimpleSymbol)(new SimpleSymbol("Next1")).readResolve();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  /**
   * Joins the names of the given symbols into one symbol; for example Button9 and Click give the
   * symbol Button9Click. Each argument must be a Symbol or the cast fails.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList list = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    // Prepending each name reverses the order, so reverseInPlace restores argument order before
    // string-append joins them.
    while (rest != LList.Empty) {
      Pair pair = (Pair)rest;
      rest = pair.getCdr();
      list = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), list);
    } 
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    return misc.string$To$Symbol((CharSequence)joined);
  }
  
  /**
   * One-argument form returns Boolean.FALSE when the name is unbound; lookupHandler and
   * dispatchEvent rely on it.
   */
  public Object lookupInFormEnvironment(Symbol symbol) { return lookupInFormEnvironment(symbol, Boolean.FALSE); }
  
  /**
   * Starts loading the interstitial ad, then opens the screen named Main; the result of the screen
   * switch is what the dispatcher receives.
   */
  public Object Next1$BackPressed() throws Throwable {
    // Every handler in this form calls setThisForm before any other runtime call.
    runtime.setThisForm();
    runtime.callComponentMethod(adMobInterstitial1Sym, loadAdSym, LList.Empty, LList.Empty);
    // The single argument "Main" matches the single type (text) in openMainScreenLoc, which also
    // carries a source position for error reports.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Main"), openMainScreenLoc, "open another screen");
  }
  
  /**
   * Starts loading the banner; AdMob_Banner1$AdLoaded makes it visible once the AdLoaded event
   * fires.
   */
  public Object Next1$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(adMobBanner1Sym, loadAdSym, LList.Empty, LList.Empty);
  }
  
  /**
   * Runs through the Promise queued in run outside REPL mode and sets the same four form
   * properties the REPL branch sets directly, so the two must be edited together.
   */
  static Object setAppProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(formName, actionBarProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(formName, appNameProp, "Lates_Shoes_Design", textType);
    runtime.setAndCoerceProperty$Ex(formName, titleProp, "Next1", textType);
    return runtime.setAndCoerceProperty$Ex(formName, titleVisibleProp, Boolean.FALSE, booleanType);
  }
  
  /**
   * The Repl and non-Repl initializer of each component set identical properties; the Repl one
   * goes to addComponentWithinRepl and the other is queued for $define, so any edit must go into
   * both.
   */
  static Object initCanvas1Repl() throws Throwable {
    // The canvas starts on 35.jpg, the same picture that Button9 shows and puts back on the
    // canvas.
    runtime.setAndCoerceProperty$Ex(canvas1Sym, backgroundImageProp, "35.jpg", textType);
    runtime.setAndCoerceProperty$Ex(canvas1Sym, heightProp, canvasHeight, numberType);
    return runtime.setAndCoerceProperty$Ex(canvas1Sym, widthProp, fillParent, numberType);
  }
  
  static Object initCanvas1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(canvas1Sym, backgroundImageProp, "35.jpg", textType);
    runtime.setAndCoerceProperty$Ex(canvas1Sym, heightProp, canvasHeight, numberType);
    return runtime.setAndCoerceProperty$Ex(canvas1Sym, widthProp, fillParent, numberType);
  }
  
  static Object initHorizontalScrollArrange1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalScrollSym, alignHorizontalProp, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalScrollSym, heightProp, scrollHeight, numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalScrollSym, widthProp, fillParent, numberType);
  }
  
  static Object initHorizontalScrollArrange1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalScrollSym, alignHorizontalProp, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalScrollSym, heightProp, scrollHeight, numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalScrollSym, widthProp, fillParent, numberType);
  }
  
  /**
   * Each image button fills the arrangement's height and shows the picture it puts on the canvas
   * when clicked.
   */
  static Object initButton10Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button10Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button10Sym, widthProp, buttonWidth10, numberType);
    return runtime.setAndCoerceProperty$Ex(button10Sym, imageProp, "34.jpg", textType);
  }
  
  static Object initButton10() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button10Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button10Sym, widthProp, buttonWidth10, numberType);
    return runtime.setAndCoerceProperty$Ex(button10Sym, imageProp, "34.jpg", textType);
  }
  
  /**
   * Copies Button10's picture, 34.jpg, onto the canvas; unlike Button9, Button6, Button4 and
   * Button2 it makes no ad call.
   */
  public Object Button10$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(canvas1Sym, backgroundImageProp, "34.jpg", textType);
  }
  
  static Object initButton9Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button9Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button9Sym, widthProp, buttonWidth9, numberType);
    return runtime.setAndCoerceProperty$Ex(button9Sym, imageProp, "35.jpg", textType);
  }
  
  static Object initButton9() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button9Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button9Sym, widthProp, buttonWidth9, numberType);
    return runtime.setAndCoerceProperty$Ex(button9Sym, imageProp, "35.jpg", textType);
  }
  
  /**
   * Starts loading the interstitial first, then sets the canvas to 35.jpg and returns that
   * setter's result.
   */
  public Object Button9$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobInterstitial1Sym, loadAdSym, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(canvas1Sym, backgroundImageProp, "35.jpg", textType);
  }
  
  static Object initButton7Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button7Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button7Sym, widthProp, buttonWidth7, numberType);
    return runtime.setAndCoerceProperty$Ex(button7Sym, imageProp, "16.jpg", textType);
  }
  
  static Object initButton7() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button7Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button7Sym, widthProp, buttonWidth7, numberType);
    return runtime.setAndCoerceProperty$Ex(button7Sym, imageProp, "16.jpg", textType);
  }
  
  /**
   * Puts Button7's picture, 16.jpg, on the canvas without any ad call.
   */
  public Object Button7$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(canvas1Sym, backgroundImageProp, "16.jpg", textType);
  }
  
  static Object initButton6Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button6Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button6Sym, widthProp, buttonWidth6, numberType);
    return runtime.setAndCoerceProperty$Ex(button6Sym, imageProp, "17.jpg", textType);
  }
  
  static Object initButton6() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button6Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button6Sym, widthProp, buttonWidth6, numberType);
    return runtime.setAndCoerceProperty$Ex(button6Sym, imageProp, "17.jpg", textType);
  }
  
  /**
   * Starts loading the interstitial, then shows 17.jpg, Button6's picture, on the canvas.
   */
  public Object Button6$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobInterstitial1Sym, loadAdSym, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(canvas1Sym, backgroundImageProp, "17.jpg", textType);
  }
  
  static Object initButton5Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button5Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button5Sym, widthProp, buttonWidth5, numberType);
    return runtime.setAndCoerceProperty$Ex(button5Sym, imageProp, "27.jpg", textType);
  }
  
  static Object initButton5() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button5Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button5Sym, widthProp, buttonWidth5, numberType);
    return runtime.setAndCoerceProperty$Ex(button5Sym, imageProp, "27.jpg", textType);
  }
  
  /**
   * Puts Button5's picture, 27.jpg, on the canvas without any ad call.
   */
  public Object Button5$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(canvas1Sym, backgroundImageProp, "27.jpg", textType);
  }
  
  static Object initButton4Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button4Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button4Sym, widthProp, buttonWidth4, numberType);
    return runtime.setAndCoerceProperty$Ex(button4Sym, imageProp, "28.jpg", textType);
  }
  
  static Object initButton4() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button4Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button4Sym, widthProp, buttonWidth4, numberType);
    return runtime.setAndCoerceProperty$Ex(button4Sym, imageProp, "28.jpg", textType);
  }
  
  /**
   * Starts loading the interstitial, then shows 28.jpg, Button4's picture, on the canvas.
   */
  public Object Button4$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobInterstitial1Sym, loadAdSym, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(canvas1Sym, backgroundImageProp, "28.jpg", textType);
  }
  
  static Object initButton3Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button3Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button3Sym, widthProp, buttonWidth3, numberType);
    return runtime.setAndCoerceProperty$Ex(button3Sym, imageProp, "29.jpg", textType);
  }
  
  static Object initButton3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button3Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button3Sym, widthProp, buttonWidth3, numberType);
    return runtime.setAndCoerceProperty$Ex(button3Sym, imageProp, "29.jpg", textType);
  }
  
  /**
   * Puts Button3's picture, 29.jpg, on the canvas without any ad call.
   */
  public Object Button3$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(canvas1Sym, backgroundImageProp, "29.jpg", textType);
  }
  
  /**
   * Unlike the image buttons, Button2 is a bold text button labelled More Design whose Shape comes
   * from oneValue.
   */
  static Object initButton2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button2Sym, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button2Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button2Sym, widthProp, buttonWidth2, numberType);
    runtime.setAndCoerceProperty$Ex(button2Sym, shapeProp, oneValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button2Sym, textProp, "More Design", textType);
  }
  
  static Object initButton2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button2Sym, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(button2Sym, heightProp, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(button2Sym, widthProp, buttonWidth2, numberType);
    runtime.setAndCoerceProperty$Ex(button2Sym, shapeProp, oneValue, numberType);
    return runtime.setAndCoerceProperty$Ex(button2Sym, textProp, "More Design", textType);
  }
  
  /**
   * Starts loading the interstitial, then opens screen Next2 with openNext2Loc as the
   * argument-type list for its one argument.
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobInterstitial1Sym, loadAdSym, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Next2"), openNext2Loc, "open another screen");
  }
  
  /**
   * Sets the ad unit id text and turns TestMode off; Visible is left alone here and only AdLoaded
   * sets it true.
   */
  static Object initAdMobBanner1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(adMobBanner1Sym, adUnitIdProp, "YOUR_BANNER_AD_UNIT_ID", textType);
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Sym, testModeProp, Boolean.FALSE, booleanType);
  }
  
  static Object initAdMobBanner1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(adMobBanner1Sym, adUnitIdProp, "YOUR_BANNER_AD_UNIT_ID", textType);
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Sym, testModeProp, Boolean.FALSE, booleanType);
  }
  
  /**
   * Bound under AdMob_Banner1$AdLoaded; makes the banner visible after it has loaded.
   */
  public Object AdMob_Banner1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Sym, visibleProp, Boolean.TRUE, booleanType);
  }
  
  /**
   * Same two properties as the banner; LoadAd is the only method this form ever calls on the
   * interstitial.
   */
  static Object initAdMobInterstitial1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(adMobInterstitial1Sym, adUnitIdProp, "YOUR_INTERSTITIAL_AD_UNIT_ID", textType);
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Sym, testModeProp, Boolean.FALSE, booleanType);
  }
  
  static Object initAdMobInterstitial1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(adMobInterstitial1Sym, adUnitIdProp, "YOUR_INTERSTITIAL_AD_UNIT_ID", textType);
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Sym, testModeProp, Boolean.FALSE, booleanType);
  }
  
  /**
   * The body is empty, so messages formatted by callers are dropped, although the formatting
   * itself still runs.
   */
  public void androidLogForm(Object message) {}
  
  /**
   * Logs, then binds name to object; a later put under the same name replaces the earlier binding.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object));
    this.formEnvironment.put(name, object);
  }
  
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // The null check lets this run before run has created the environment, in which case
    // defaultValue is returned.
    boolean bound = this.formEnvironment != null && this.formEnvironment.isBound(name);
    return bound ? this.formEnvironment.get(name) : defaultValue;
  }
  
  /**
   * Requires formEnvironment to exist, so it may only be called after run has created it.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.formEnvironment.isBound(name);
  }
  
  /**
   * Same as addToFormEnvironment but writes to the global variable environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object));
    this.globalVarEnvironment.put(name, object);
  }
  
  /**
   * Prepends (component . event); $define walks this list without reversing it, so events register
   * in the opposite order to the addToEvents calls.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }
  
  /**
   * Prepends a four-element descriptor; $define reads car, cadr, caddr and cadddr as container,
   * type, name and init thunk.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }
  
  /**
   * $define reads car as the variable symbol and cadr as a thunk whose result becomes the
   * variable's value.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
  }
  
  /**
   * $define forces each entry with misc.force in call order, after reversing the list.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }
  
  /**
   * A null error is passed on as null rather than as the text "null".
   */
  public void sendError(Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  public void processException(Object ex) {
    try {
      // Looks up getMessage on the exception by name and calls it with no arguments.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
      // The alert title is the YailRuntimeError's error type, or "Runtime Error" for anything
      // else, and the button reads End Application.
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(),
          (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable throwable) {
      // Any failure while building the alert escapes unchecked through rethrow.
      throw rethrow(throwable);
    } 
  }
  
  /**
   * Returns true only when a handler was found for a bound, matching component and ran without
   * throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    // If the registered name is not bound in the form environment, the delegation is removed and
    // false is returned.
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity check: the event is handled only when its source is the very object bound under
      // that name, so another object registered under the same name is ignored.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        // For example "Button9" and "Click" resolve to the procedure run bound under
        // Button9$Click.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The args array becomes a Scheme list; every handler in this form is registered with
          // arity 0 and so takes no arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        } 
      } 
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    } 
    return handled;
  }
  
  /**
   * Builds the full event name from the two strings, turns it into a symbol and looks it up; an
   * unbound name yields Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        (componentName == null) ? null : componentName.toString(),
        (eventName == null) ? null : eventName.toString())));
  }
  
  /**
   * Order matters: run queues work, the form binds itself under its own name, events are
   * registered, globals evaluated, deferred thunks forced, then components are created, configured
   * and initialized in three separate passes.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before run executes any Kawa code.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is reported but does not stop $define, which then works with
        // whatever was queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      } 
      // The static reference is set only after run, which cleared it.
      Next1 = this;
      // Binds the form under Next1 before the component pass, which looks up each container
      // symbol; Canvas1, the arrangement and both ads name Next1 as theirs.
      addToFormEnvironment(formName, this);
      // Walks eventsToRegister as stored, newest first, registering each component name and event
      // name as strings.
      for (Object o = this.eventsToRegister; o != LList.Empty; o = ((Pair)o).getCdr()) {
        Object eventInfo = ((Pair)o).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = (componentName == null) ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, (eventName == null) ? null : eventName.toString());
      } 
      try {
        // Adds *the-null-value* last, so after the reversal below it is evaluated after any
        // globals queued during run.
        addToGlobalVars(theNullValueSym, nullValueThunk);
        for (Object o = lists.reverse(this.globalVarsToCreate); o != LList.Empty; o = ((Pair)o).getCdr()) {
          Object varVal = ((Pair)o).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each thunk is called now and its result is stored under the variable's symbol.
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        } 
        // Outside REPL mode this forcing is what applies the app properties, before any component
        // exists.
        for (Object o = lists.reverse(this.formDoAfterCreation); o != LList.Empty; o = ((Pair)o).getCdr()) {
          misc.force(((Pair)o).getCar());
        } 
        // Reversal restores queue order: Canvas1, Horizontal_Scroll_Arrange1, Button10 through
        // Button2, AdMob_Banner1, AdMob_Interstitial1.
        LList componentDescriptors = lists.reverse(this.componentsToCreate);
        // Create every component and bind it to its field and form environment entry.
        for (Object o = componentDescriptors; o != LList.Empty; o = ((Pair)o).getCdr()) {
          Object componentInfo = ((Pair)o).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container must already be bound, either as the form itself or as a component
          // created earlier in this same pass.
          Object componentContainer = lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Constructs the class named by componentType, passing the container as the single
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Sets the public field whose name equals the component symbol, for example Button9.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol)componentName, componentObject);
        } 
        // Run the property initializers of each component.
        for (Object o = componentDescriptors; o != LList.Empty; o = ((Pair)o).getCdr()) {
          Object componentInfo = ((Pair)o).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A FALSE thunk would mean no properties to set; every component queued by run supplies
          // one.
          if (initThunk != Boolean.FALSE) {
            // Properties are set only after every component exists, so an initializer may refer to
            // any component.
            Scheme.applyToArgs.apply1(initThunk);
          }
        } 
        // The third pass calls Initialize on each component only after all properties are set.
        for (Object o = componentDescriptors; o != LList.Empty; o = ((Pair)o).getCdr()) {
          Object componentInfo = ((Pair)o).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        } 
      } catch (YailRuntimeError exception) {
        // Only YailRuntimeError is reported here; other throwables reach the outer catch and
        // escape through rethrow.
        processException(exception);
      } 
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  /**
   * Selector numbers assigned here are the case labels in Next1Frame. A number with no case there
   * falls through to ModuleBody.
   */
  public Next1() {
    // Registers this module instance with Kawa before the method table is built.
    ModuleInfo.register(this);
    // One frame object serves every ModuleMethod; its form field points back here so selector
    // calls reach this instance.
    Next1Frame frame = new Next1Frame();
    frame.form = this;
    // The last argument packs arity as maximum shifted left 12 bits plus minimum: 4097 takes
    // exactly one argument, 8193 one or two (matching the two lookupInFormEnvironment overloads),
    // 8194 exactly two, 16388 exactly four, and 0 none.
    this.androidLogForm = new ModuleMethod(frame, 1, androidLogFormSym, 4097);
    this.addToFormEnvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSym, 8194);
    this.lookupInFormEnvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSym, 8193);
    this.isBoundInFormEnvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSym, 4097);
    this.addToGlobalVarEnvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSym, 8194);
    this.addToEvents = new ModuleMethod(frame, 7, addToEventsSym, 8194);
    this.addToComponents = new ModuleMethod(frame, 8, addToComponentsSym, 16388);
    this.addToGlobalVars = new ModuleMethod(frame, 9, addToGlobalVarsSym, 8194);
    this.addToFormDoAfterCreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSym, 4097);
    this.sendError = new ModuleMethod(frame, 11, sendErrorSym, 4097);
    this.processException = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSym, 16388);
    this.lookupHandler = new ModuleMethod(frame, 14, lookupHandlerSym, 8194);
    // The static thunks are reassigned on every construction, so they refer to the frame of the
    // most recently built form.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1540561282881409027.scm:553");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    // Wrapped in a Promise by run outside REPL mode and forced by $define.
    appPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    this.Next1$BackPressed = new ModuleMethod(frame, 18, next1BackPressedSym, 0);
    this.Next1$Initialize = new ModuleMethod(frame, 19, next1InitializeSym, 0);
    canvas1ReplInit = new ModuleMethod(frame, 20, null, 0);
    canvas1Init = new ModuleMethod(frame, 21, null, 0);
    horizontalScrollArrange1ReplInit = new ModuleMethod(frame, 22, null, 0);
    horizontalScrollArrange1Init = new ModuleMethod(frame, 23, null, 0);
    button10ReplInit = new ModuleMethod(frame, 24, null, 0);
    button10Init = new ModuleMethod(frame, 25, null, 0);
    this.Button10$Click = new ModuleMethod(frame, 26, button10ClickSym, 0);
    button9ReplInit = new ModuleMethod(frame, 27, null, 0);
    button9Init = new ModuleMethod(frame, 28, null, 0);
    this.Button9$Click = new ModuleMethod(frame, 29, button9ClickSym, 0);
    button7ReplInit = new ModuleMethod(frame, 30, null, 0);
    button7Init = new ModuleMethod(frame, 31, null, 0);
    this.Button7$Click = new ModuleMethod(frame, 32, button7ClickSym, 0);
    button6ReplInit = new ModuleMethod(frame, 33, null, 0);
    button6Init = new ModuleMethod(frame, 34, null, 0);
    this.Button6$Click = new ModuleMethod(frame, 35, button6ClickSym, 0);
    button5ReplInit = new ModuleMethod(frame, 36, null, 0);
    button5Init = new ModuleMethod(frame, 37, null, 0);
    this.Button5$Click = new ModuleMethod(frame, 38, button5ClickSym, 0);
    button4ReplInit = new ModuleMethod(frame, 39, null, 0);
    button4Init = new ModuleMethod(frame, 40, null, 0);
    this.Button4$Click = new ModuleMethod(frame, 41, button4ClickSym, 0);
    button3ReplInit = new ModuleMethod(frame, 42, null, 0);
    button3Init = new ModuleMethod(frame, 43, null, 0);
    this.Button3$Click = new ModuleMethod(frame, 44, button3ClickSym, 0);
    button2ReplInit = new ModuleMethod(frame, 45, null, 0);
    button2Init = new ModuleMethod(frame, 46, null, 0);
    this.Button2$Click = new ModuleMethod(frame, 47, button2ClickSym, 0);
    adMobBanner1ReplInit = new ModuleMethod(frame, 48, null, 0);
    adMobBanner1Init = new ModuleMethod(frame, 49, null, 0);
    this.AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 50, adMobBanner1AdLoadedSym, 0);
    adMobInterstitial1ReplInit = new ModuleMethod(frame, 51, null, 0);
    adMobInterstitial1Init = new ModuleMethod(frame, 52, null, 0);
  }
  
  /**
   * Entry point used by require and $define: swaps in VoidConsumer for the duration of
   * run(CallContext), then hands the saved consumer and any failure to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable throwable) {
      failure = throwable;
    } 
    // Failure is null on success; otherwise the caught throwable goes to runCleanup along with the
    // consumer saved before the swap.
    ModuleBody.runCleanup(instance, failure, consumer);
  }
  
  /**
   * Throws any Throwable unchecked, since T is inferred as RuntimeException at call sites; the
   * RuntimeException return type lets callers write throw rethrow(t) so the branch is seen to end,
   * although it never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
  
  /**
   * Static thunks set by the constructor: $define adds nullValueThunk as the value thunk for
   * *the-null-value*, and each ReplInit and Init pair goes with one component's property
   * initializers.
   */
  static ModuleMethod nullValueThunk = null;
  
  static ModuleMethod button10ReplInit = null;
  
  static ModuleMethod button10Init = null;
  
  static ModuleMethod button9ReplInit = null;
  
  static ModuleMethod button9Init = null;
  
  static ModuleMethod button7ReplInit = null;
  
  static ModuleMethod button7Init = null;
  
  static ModuleMethod button6ReplInit = null;
  
  static ModuleMethod button6Init = null;
  
  static ModuleMethod button5ReplInit = null;
  
  static ModuleMethod button5Init = null;
  
  static ModuleMethod button4ReplInit = null;
  
  static ModuleMethod button4Init = null;
  
  static ModuleMethod button3ReplInit = null;
  
  static ModuleMethod button3Init = null;
  
  static ModuleMethod button2ReplInit = null;
  
  static ModuleMethod button2Init = null;
  
  static ModuleMethod adMobBanner1ReplInit = null;
  
  static ModuleMethod adMobBanner1Init = null;
  
  static ModuleMethod adMobInterstitial1ReplInit = null;
  
  static ModuleMethod adMobInterstitial1Init = null;
  
  static ModuleMethod canvas1ReplInit = null;
  
  static ModuleMethod canvas1Init = null;
  
  static ModuleMethod horizontalScrollArrange1ReplInit = null;
  
  static ModuleMethod horizontalScrollArrange1Init = null;
  
  static ModuleMethod appPropertiesThunk = null;
  
  /**
   * Static reference to the current form: null while run executes, and this instance once $define
   * has rebound it.
   */
  public static Next1 Next1 = null;
}
