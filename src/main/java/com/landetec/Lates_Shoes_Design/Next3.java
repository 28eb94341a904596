/*
 * Defines one app screen with a canvas, a horizontally scrolling row of six buttons, a banner ad
 * component and an interstitial ad component. The constructor binds each callable to a numbered
 * ModuleMethod. run(CallContext) then checks the runtime's REPL flag: in REPL mode it applies
 * properties, handlers and components at once, and otherwise it queues them in four instance
 * lists. $define() drains those lists in a fixed order: event delegation, global variables, screen
 * properties, component construction, component property thunks, and finally Initialize calls.
 * After that, dispatchEvent routes each delegated event to the handler bound in the form
 * environment, and the handlers change the canvas image, load ads or open another screen.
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
 * The form environment, the global variable environment and the four queues are instance state.
 * run(CallContext) fills them and $define() consumes them, so the body must finish running before
 * the queues are read.
 */
public class Next3 extends Form implements Runnable {
  /**
   * run(CallContext) clears this to null, and $define() sets it to this instance only after the
   * body has run. It is therefore null while the screen is still being built.
   */
  public static Next3 Next3;

  // Each component has one init thunk for the REPL and one for the compiled app.
  static ModuleMethod theNullValueThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod canvas1ReplInitThunk = null;
  static ModuleMethod canvas1InitThunk = null;
  static ModuleMethod scrollArrange1ReplInitThunk = null;
  static ModuleMethod scrollArrange1InitThunk = null;
  static ModuleMethod button1ReplInitThunk = null;
  static ModuleMethod button1InitThunk = null;
  static ModuleMethod button7ReplInitThunk = null;
  static ModuleMethod button7InitThunk = null;
  static ModuleMethod button6ReplInitThunk = null;
  static ModuleMethod button6InitThunk = null;
  static ModuleMethod button5ReplInitThunk = null;
  static ModuleMethod button5InitThunk = null;
  static ModuleMethod button3ReplInitThunk = null;
  static ModuleMethod button3InitThunk = null;
  static ModuleMethod button2ReplInitThunk = null;
  static ModuleMethod button2InitThunk = null;
  static ModuleMethod adMobBanner1ReplInitThunk = null;
  static ModuleMethod adMobBanner1InitThunk = null;
  static ModuleMethod adMobInterstitial1ReplInitThunk = null;
  static ModuleMethod adMobInterstitial1InitThunk = null;

  /**
   * These symbols serve as keys in the form and global environments, as component and property
   * names in runtime calls, and as ModuleMethod names. Their spelling must match the names used
   * elsewhere exactly, because lookups are made by symbol.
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
   * These are fully qualified component class names. $define() instantiates each component from
   * the class named here, so a misspelt name fails only when the screen is defined, not when this
   * class loads.
   */
  static final FString adMobInterstitialClassName;
  static final FString adMobInterstitialReplClassName;
  static final SimpleSymbol adLoadedSymbol;
  static final SimpleSymbol adMobBanner1AdLoadedSymbol;
  static final SimpleSymbol visibleSymbol;
  static final FString adMobBannerClassName;
  static final SimpleSymbol testModeSymbol;
  static final SimpleSymbol adUnitIdSymbol;
  static final FString adMobBannerReplClassName;
  static final SimpleSymbol button2ClickHandlerSymbol;
  static final SimpleSymbol textTypeSymbol;
  /**
   * A one-element list holding the type symbol text, tagged with a source file and position. A
   * handler passes it to callYailPrimitive as the type list for its single screen-name argument.
   */
  static final PairWithPosition openNext4Location;
  static final FString button2ClassName;
  static final SimpleSymbol textPropertySymbol;
  static final SimpleSymbol shapeSymbol;
  /**
   * The six button widths, the scroll height, the canvas height and the minus-two value are passed
   * unchanged to the runtime as number properties. Nothing in this class interprets them.
   */
  static final IntNum button2WidthValue;
  static final SimpleSymbol fontBoldSymbol;
  static final SimpleSymbol button2Symbol;
  static final FString button2ReplClassName;
  static final SimpleSymbol button3ClickHandlerSymbol;
  static final FString button3ClassName;
  static final IntNum button3WidthValue;
  static final SimpleSymbol button3Symbol;
  static final FString button3ReplClassName;
  static final SimpleSymbol button5ClickHandlerSymbol;
  static final FString button5ClassName;
  static final IntNum button5WidthValue;
  static final SimpleSymbol button5Symbol;
  static final FString button5ReplClassName;
  static final SimpleSymbol button6ClickHandlerSymbol;
  static final FString button6ClassName;
  static final IntNum button6WidthValue;
  static final SimpleSymbol button6Symbol;
  static final FString button6ReplClassName;
  static final SimpleSymbol button7ClickHandlerSymbol;
  static final SimpleSymbol adMobInterstitial1Symbol;
  static final FString button7ClassName;
  static final IntNum button7WidthValue;
  static final SimpleSymbol button7Symbol;
  static final FString button7ReplClassName;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol button1ClickHandlerSymbol;
  static final FString button1ClassName;
  static final SimpleSymbol imageSymbol;
  static final IntNum button1WidthValue;
  static final SimpleSymbol button1Symbol;
  static final FString button1ReplClassName;
  static final FString scrollArrangeClassName;
  static final IntNum scrollHeightValue;
  static final IntNum oneValue;
  static final SimpleSymbol alignHorizontalSymbol;
  static final SimpleSymbol scrollArrange1Symbol;
  static final FString scrollArrangeReplClassName;
  static final FString canvasClassName;
  static final IntNum minusTwoValue;
  static final SimpleSymbol widthSymbol;
  static final SimpleSymbol numberSymbol;
  static final IntNum canvasHeightValue;
  static final SimpleSymbol heightSymbol;
  static final SimpleSymbol backgroundImageSymbol;
  static final SimpleSymbol canvas1Symbol;
  static final FString canvasReplClassName;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol next3InitializeSymbol;
  static final SimpleSymbol loadAdSymbol;
  static final SimpleSymbol adMobBanner1Symbol;
  static final SimpleSymbol backPressedSymbol;
  static final SimpleSymbol next3BackPressedSymbol;
  static final PairWithPosition openNext2Location;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol booleanSymbol;
  static final SimpleSymbol actionBarSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol next3Symbol;

  public Boolean debugForm;
  /**
   * Each component field is cleared by run(CallContext) and then assigned by $define() through
   * SlotSet, using the component's symbol name as the field name. Each field name must therefore
   * equal its component symbol's text, for example Button1.
   */
  public ThunkableAdMobBanner AdMob_Banner1;
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public Button Button1;
  public Button Button2;
  public Button Button3;
  public Button Button5;
  public Button Button6;
  public Button Button7;
  public Canvas Canvas1;
  public HorizontalScrollArrangement Horizontal_Scroll_Arrange1;
  /**
   * Each entry is a four-element list of container name, class name, component name and init
   * thunk. New entries are consed on the front, so the newest comes first, and $define() reverses
   * the list to restore declaration order.
   */
  public LList componentsToCreate;
  /**
   * Holds pairs of component symbol and event symbol, newest first. $define() walks this list
   * without reversing it.
   */
  public LList eventsToRegister;
  /**
   * Holds promises that $define() forces oldest first. They run after global variables are bound
   * and before any component is constructed.
   */
  public LList formDoAfterCreation;
  /**
   * Maps component names, handler names such as Button1$Click, and the screen's own name Next3 to
   * their values. Both dispatchEvent and $define() read from it.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  public Environment globalVarEnvironment;
  /**
   * Holds two-element lists of variable symbol and value thunk, newest first. $define() reverses
   * the list before binding the variables.
   */
  public LList globalVarsToCreate;
  /**
   * Each field below wraps an instance method of the same meaning as a callable object. The
   * constructor creates each one with a selector number that routes the call back to this form.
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
  public final ModuleMethod Next3$BackPressed;
  public final ModuleMethod Next3$Initialize;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button7$Click;
  public final ModuleMethod Button6$Click;
  public final ModuleMethod Button5$Click;
  public final ModuleMethod Button3$Click;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod AdMob_Banner1$AdLoaded;

  static {
    try {
      // readResolve returns the shared symbol with the same name. This way, every symbol built
      // here is the same object the runtime uses for that text.
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      // The REPL class name and the compiled class name are separate constants with identical
      // text. run(CallContext) passes one or the other depending on the REPL flag.
      adMobInterstitialClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      adMobInterstitialReplClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      adLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      adMobBanner1AdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      visibleSymbol = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      adMobBannerClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      testModeSymbol = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
      adUnitIdSymbol = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      adMobBannerReplClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      button2ClickHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      openNext4Location = PairWithPosition.make(textTypeSymbol, LList.Empty,
          "/tmp/1536563704601_0.2601937624007813-0/youngandroidproject/../src/com/example_studio/Lates_Shoes_Design/Next3.yail",
          503961);
      button2ClassName = new FString("com.google.appinventor.components.runtime.Button");
      textPropertySymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      shapeSymbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      button2WidthValue = IntNum.make(-1021);
      fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      button2Symbol = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      button2ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      button3ClickHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
      button3ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button3WidthValue = IntNum.make(-1021);
      button3Symbol = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
      button3ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      button5ClickHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Button5$Click").readResolve();
      button5ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button5WidthValue = IntNum.make(-1021);
      button5Symbol = (SimpleSymbol) new SimpleSymbol("Button5").readResolve();
      button5ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      button6ClickHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Button6$Click").readResolve();
      button6ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button6WidthValue = IntNum.make(-1021);
      button6Symbol = (SimpleSymbol) new SimpleSymbol("Button6").readResolve();
      button6ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      button7ClickHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Button7$Click").readResolve();
      adMobInterstitial1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
      button7ClassName = new FString("com.google.appinventor.components.runtime.Button");
      button7WidthValue = IntNum.make(-1021);
      button7Symbol = (SimpleSymbol) new SimpleSymbol("Button7").readResolve();
      button7ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      button1ClickHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      button1ClassName = new FString("com.google.appinventor.components.runtime.Button");
      imageSymbol = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      button1WidthValue = IntNum.make(-1021);
      button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      button1ReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      scrollArrangeClassName = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      scrollHeightValue = IntNum.make(-1011);
      oneValue = IntNum.make(1);
      alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      scrollArrange1Symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Scroll_Arrange1").readResolve();
      scrollArrangeReplClassName = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      canvasClassName = new FString("com.google.appinventor.components.runtime.Canvas");
      minusTwoValue = IntNum.make(-2);
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      canvasHeightValue = IntNum.make(-1075);
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      backgroundImageSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      canvas1Symbol = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
      canvasReplClassName = new FString("com.google.appinventor.components.runtime.Canvas");
      initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      next3InitializeSymbol = (SimpleSymbol) new SimpleSymbol("Next3$Initialize").readResolve();
      loadAdSymbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      adMobBanner1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
      backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      next3BackPressedSymbol = (SimpleSymbol) new SimpleSymbol("Next3$BackPressed").readResolve();
      // Has the same shape as openNext4Location, with its own position. The BackPressed handler
      // passes it when opening Next2.
      openNext2Location = PairWithPosition.make(textTypeSymbol, LList.Empty,
          "/tmp/1536563704601_0.2601937624007813-0/youngandroidproject/../src/com/example_studio/Lates_Shoes_Design/Next3.yail",
          69708);
      titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      actionBarSymbol = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      next3Symbol = (SimpleSymbol) new SimpleSymbol("Next3").readResolve();
    } catch (Throwable undeclared) {
      // Any failure while building the constants is rethrown unchecked. The class then fails to
      // initialize instead of leaving a final constant unset.
      throw rethrow(undeclared);
    }
  }

  /**
   * Creates the dispatch frame and one ModuleMethod per callable. The selector number given to
   * each must match its case in Next3Frame, or calls reach the wrong method.
   */
  public Next3() {
    // Registers this instance with Kawa's module registry before any method object is created.
    ModuleInfo.register(this);
    Next3Frame frame = new Next3Frame();
    // The frame calls back into this form, so this reference must be set before any ModuleMethod
    // built on the frame is applied.
    frame.form = this;
    androidLogForm = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    addToFormEnvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    lookupInFormEnvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    isBoundInFormEnvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    addToGlobalVarEnvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    addToEvents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    addToComponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    addToGlobalVars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    addToFormDoAfterCreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    sendError = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    // process-exception is named by a plain string here, while its neighbours use interned symbol
    // constants.
    processException = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    lookupHandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    // The init thunks and the null-value thunk have no name. They are reached only through the
    // static fields that hold them.
    theNullValueThunk = new ModuleMethod(frame, 15, null, 0);
    theNullValueThunk.setProperty("source-location", "/tmp/runtime1540561282881409027.scm:553");
    $define = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    // Each handler's ModuleMethod is named with the same symbol that run(CallContext) binds it
    // under in the form environment, for example Next3$BackPressed.
    Next3$BackPressed = new ModuleMethod(frame, 18, next3BackPressedSymbol, 0);
    Next3$Initialize = new ModuleMethod(frame, 19, next3InitializeSymbol, 0);
    canvas1ReplInitThunk = new ModuleMethod(frame, 20, null, 0);
    canvas1InitThunk = new ModuleMethod(frame, 21, null, 0);
    scrollArrange1ReplInitThunk = new ModuleMethod(frame, 22, null, 0);
    scrollArrange1InitThunk = new ModuleMethod(frame, 23, null, 0);
    button1ReplInitThunk = new ModuleMethod(frame, 24, null, 0);
    button1InitThunk = new ModuleMethod(frame, 25, null, 0);
    Button1$Click = new ModuleMethod(frame, 26, button1ClickHandlerSymbol, 0);
    button7ReplInitThunk = new ModuleMethod(frame, 27, null, 0);
    button7InitThunk = new ModuleMethod(frame, 28, null, 0);
    Button7$Click = new ModuleMethod(frame, 29, button7ClickHandlerSymbol, 0);
    button6ReplInitThunk = new ModuleMethod(frame, 30, null, 0);
    button6InitThunk = new ModuleMethod(frame, 31, null, 0);
    Button6$Click = new ModuleMethod(frame, 32, button6ClickHandlerSymbol, 0);
    button5ReplInitThunk = new ModuleMethod(frame, 33, null, 0);
    button5InitThunk = new ModuleMethod(frame, 34, null, 0);
    Button5$Click = new ModuleMethod(frame, 35, button5ClickHandlerSymbol, 0);
    button3ReplInitThunk = new ModuleMethod(frame, 36, null, 0);
    button3InitThunk = new ModuleMethod(frame, 37, null, 0);
    Button3$Click = new ModuleMethod(frame, 38, button3ClickHandlerSymbol, 0);
    button2ReplInitThunk = new ModuleMethod(frame, 39, null, 0);
    button2InitThunk = new ModuleMethod(frame, 40, null, 0);
    Button2$Click = new ModuleMethod(frame, 41, button2ClickHandlerSymbol, 0);
    adMobBanner1ReplInitThunk = new ModuleMethod(frame, 42, null, 0);
    adMobBanner1InitThunk = new ModuleMethod(frame, 43, null, 0);
    AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 44, adMobBanner1AdLoadedSymbol, 0);
    adMobInterstitial1ReplInitThunk = new ModuleMethod(frame, 45, null, 0);
    adMobInterstitial1InitThunk = new ModuleMethod(frame, 46, null, 0);
  }

  /**
   * Builds the screen: in the REPL the properties, handlers and components are applied
   * directly, otherwise they are queued for {@link #$define()}.
   */
  public final void run(CallContext ctx) throws Throwable {
    // In REPL mode, property and component results are written to this consumer. When the body is
    // entered through run(), the consumer is a VoidConsumer, so those results are discarded.
    Consumer result = ctx.consumer;
    // Runs the runtime module body. It is run a second time below, after the environments and
    // queues have been reset.
    runtime.$instance.run();
    debugForm = Boolean.FALSE;
    // The form environment takes its name from the screen symbol, which gives Next3.
    formEnvironment = Environment.make(misc.symbol$To$String(next3Symbol));
    // Appending -global-vars to Next3 gives Next3-global-vars. The null check only guards the
    // conversion to String.
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(next3Symbol), "-global-vars");
    globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Next3 = null;
    formNameSymbol = next3Symbol;
    // Resetting all four queues means a second run starts from empty lists instead of appending to
    // the previous ones.
    eventsToRegister = LList.Empty;
    componentsToCreate = LList.Empty;
    globalVarsToCreate = LList.Empty;
    formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // Each step tests the REPL flag. Any value other than Boolean.FALSE counts as REPL mode, where
    // the step is applied at once; otherwise the step is queued for $define().
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(next3Symbol, actionBarSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(next3Symbol, appNameSymbol, "Lates_Shoes_Design", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(next3Symbol, titleSymbol, "Next3", textTypeSymbol);
      // Only the last property's result is written to the consumer. The three earlier results are
      // dropped.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(next3Symbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), result);
    } else {
      // The Promise delays setFormProperties until $define() forces it, which happens after the
      // screen itself is bound under Next3.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Handlers are bound under names such as Next3$BackPressed. dispatchEvent later finds a
      // handler by building this name from the component name and event name.
      runtime.addToCurrentFormEnvironment(next3BackPressedSymbol, Next3$BackPressed);
    } else {
      addToFormEnvironment(next3BackPressedSymbol, Next3$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the current form registers the event immediately. In compiled mode the queued
      // pair is registered by $define().
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Next3",
          "BackPressed");
    } else {
      addToEvents(next3Symbol, backPressedSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(next3InitializeSymbol, Next3$Initialize);
    } else {
      addToFormEnvironment(next3InitializeSymbol, Next3$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Next3",
          "Initialize");
    } else {
      addToEvents(next3Symbol, initializeSymbol);
    }
    // Each component field is cleared before its component is applied or queued. $define() fills
    // the field by name once the object exists.
    Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(next3Symbol, canvasReplClassName, canvas1Symbol, canvas1ReplInitThunk), result);
    } else {
      // Canvas1's container is the screen itself, named by next3Symbol, which $define() binds
      // before it builds any component.
      addToComponents(next3Symbol, canvasClassName, canvas1Symbol, canvas1InitThunk);
    }
    Horizontal_Scroll_Arrange1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(next3Symbol, scrollArrangeReplClassName, scrollArrange1Symbol, scrollArrange1ReplInitThunk), result);
    } else {
      addToComponents(next3Symbol, scrollArrangeClassName, scrollArrange1Symbol, scrollArrange1InitThunk);
    }
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The buttons name the scroll arrangement as their container, so the arrangement must be
      // queued before them. $define() looks each container up by name, and the container must
      // already have been created.
      Values.writeValues(runtime.addComponentWithinRepl(scrollArrange1Symbol, button1ReplClassName, button1Symbol, button1ReplInitThunk), result);
    } else {
      addToComponents(scrollArrange1Symbol, button1ClassName, button1Symbol, button1InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ClickHandlerSymbol, Button1$Click);
    } else {
      addToFormEnvironment(button1ClickHandlerSymbol, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
          "Click");
    } else {
      addToEvents(button1Symbol, clickSymbol);
    }
    Button7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(scrollArrange1Symbol, button7ReplClassName, button7Symbol, button7ReplInitThunk), result);
    } else {
      addToComponents(scrollArrange1Symbol, button7ClassName, button7Symbol, button7InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button7ClickHandlerSymbol, Button7$Click);
    } else {
      addToFormEnvironment(button7ClickHandlerSymbol, Button7$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button7",
          "Click");
    } else {
      addToEvents(button7Symbol, clickSymbol);
    }
    Button6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(scrollArrange1Symbol, button6ReplClassName, button6Symbol, button6ReplInitThunk), result);
    } else {
      addToComponents(scrollArrange1Symbol, button6ClassName, button6Symbol, button6InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button6ClickHandlerSymbol, Button6$Click);
    } else {
      addToFormEnvironment(button6ClickHandlerSymbol, Button6$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button6",
          "Click");
    } else {
      addToEvents(button6Symbol, clickSymbol);
    }
    Button5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(scrollArrange1Symbol, button5ReplClassName, button5Symbol, button5ReplInitThunk), result);
    } else {
      addToComponents(scrollArrange1Symbol, button5ClassName, button5Symbol, button5InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button5ClickHandlerSymbol, Button5$Click);
    } else {
      addToFormEnvironment(button5ClickHandlerSymbol, Button5$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button5",
          "Click");
    } else {
      addToEvents(button5Symbol, clickSymbol);
    }
    Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(scrollArrange1Symbol, button3ReplClassName, button3Symbol, button3ReplInitThunk), result);
    } else {
      addToComponents(scrollArrange1Symbol, button3ClassName, button3Symbol, button3InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button3ClickHandlerSymbol, Button3$Click);
    } else {
      addToFormEnvironment(button3ClickHandlerSymbol, Button3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3",
          "Click");
    } else {
      addToEvents(button3Symbol, clickSymbol);
    }
    Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(scrollArrange1Symbol, button2ReplClassName, button2Symbol, button2ReplInitThunk), result);
    } else {
      addToComponents(scrollArrange1Symbol, button2ClassName, button2Symbol, button2InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button2ClickHandlerSymbol, Button2$Click);
    } else {
      addToFormEnvironment(button2ClickHandlerSymbol, Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2",
          "Click");
    } else {
      addToEvents(button2Symbol, clickSymbol);
    }
    AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The banner and the interstitial belong to the screen, not to the scroll row.
      Values.writeValues(runtime.addComponentWithinRepl(next3Symbol, adMobBannerReplClassName, adMobBanner1Symbol, adMobBanner1ReplInitThunk), result);
    } else {
      addToComponents(next3Symbol, adMobBannerClassName, adMobBanner1Symbol, adMobBanner1InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(adMobBanner1AdLoadedSymbol, AdMob_Banner1$AdLoaded);
    } else {
      addToFormEnvironment(adMobBanner1AdLoadedSymbol, AdMob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "AdMob_Banner1", "AdLoaded");
    } else {
      addToEvents(adMobBanner1Symbol, adLoadedSymbol);
    }
    AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The interstitial has no event handler bound. Its only use is the LoadAd call made by five
      // of the button handlers.
      Values.writeValues(runtime.addComponentWithinRepl(next3Symbol, adMobInterstitialReplClassName, adMobInterstitial1Symbol, adMobInterstitial1ReplInitThunk), result);
    } else {
      addToComponents(next3Symbol, adMobInterstitialClassName, adMobInterstitial1Symbol, adMobInterstitial1InitThunk);
    }
    // Called last, after every component and event has been applied or queued.
    runtime.initRuntime();
  }

  static Object theNullValue() {
    return null;
  }

  /**
   * Uses Boolean.FALSE as the default, so a missing name yields FALSE rather than null.
   * dispatchEvent, lookupHandler and $define() all go through this overload.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Joins the names of the given symbols into one symbol.
   */
  public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
    // Collects the name of each symbol, newest first, then reverses the list before joining. For
    // example, the symbols Button1 and Click give the symbol Button1Click. A non-symbol argument
    // fails the cast.
    LList names = LList.Empty;
    Object rest = LList.makeList(args, 0);
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    // Applies string-append with the list of names spread as its arguments, then converts the
    // joined string into a symbol.
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  public void sendError(Object error) {
    // Forwards the error's string form to RetValManager. A null error is passed on as null.
    RetValManager.sendError(error == null ? null : error.toString());
  }

    public void processException(Object ex) {
        // messageText stays null when the exception's getMessage returns null.
        String messageText = null;
        try {
            // getMessage is fetched as a named part and then called with no arguments. This works
            // on any object that has such a method, not only Throwables.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            if (message != null) {
                messageText = message.toString();
            }
            // The alert title is the error type for a YailRuntimeError and Runtime Error
            // otherwise. The alert's button reads End Application.
            RuntimeErrorAlert.alert(this, messageText, (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable e) {
            // A failure inside the alert path is rethrown unchecked, because this method declares
            // no exceptions.
            throw rethrow(e);
        }
    }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // The method returns true only when a handler was found and ran without throwing.
    boolean isEventDispatched = false;
    Symbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    // If the registered name is not bound in this form's environment, delegation for that name and
    // event is removed and the method returns false.
    if (isBoundInFormEnvironment(registeredObject)) {
      Object componentRefInRepl = lookupInFormEnvironment(registeredObject);
      // This is an identity check: the object bound under the registered name must be the very
      // object that fired the event. Any other instance is ignored, and the method returns false.
      if (componentRefInRepl == componentObject) {
        // The handler key is built from the component name and the event name. It must match the
        // name the handler was bound under in run(CallContext), such as Button1$Click.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event's argument array is turned into a Scheme list and applied to the handler as
          // its arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          isEventDispatched = true;
        } catch (Throwable exception) {
          // A failing handler is logged, its stack trace is printed and the user sees an alert.
          // The exception does not propagate, and the method returns false.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return isEventDispatched;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Null component or event names are passed on as null. The result is looked up with the FALSE
    // default, so a name with no handler yields Boolean.FALSE.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void $define() {
    try {
      // Sets Scheme as the default Kawa language before the body runs and before the Scheme
      // procedures below are used.
      Language.setDefaults(Scheme.getInstance());
      try {
        // In compiled mode, run() queues everything. An Exception here triggers an alert, but
        // creation continues with whatever had been queued by then.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Next3 = this;
      // The screen is bound under its own name, so components whose container is Next3 can find it
      // when they are constructed below.
      addToFormEnvironment(next3Symbol, this);
      LList events = eventsToRegister;
      // Registers delegation for each queued component and event pair. The pairs come out newest
      // first, because this list is not reversed.
      for (Object rest = events; rest != LList.Empty; ) {
        Pair pair = (Pair) rest;
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
        rest = pair.getCdr();
      }
      try {
        // The null-value variable is queued like any other global and is bound together with the
        // rest in the loop below.
        addToGlobalVars(theNullValueSymbol, theNullValueThunk);
        // Reversing restores the order in which the variables were queued. Each thunk is called
        // once, and its result is bound in the global environment.
        LList varValPairs = lists.reverse(globalVarsToCreate);
        for (Object rest = varValPairs; rest != LList.Empty; ) {
          Pair pair = (Pair) rest;
          Object varVal = pair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
          rest = pair.getCdr();
        }
        // Forces the queued promises oldest first. On this screen, that applies the properties
        // from setFormProperties.
        for (Object rest = lists.reverse(formDoAfterCreation); rest != LList.Empty; ) {
          Pair pair = (Pair) rest;
          misc.force(pair.getCar());
          rest = pair.getCdr();
        }
        // Reversing makes components be built in declaration order, containers before their
        // children. The same reversed list drives the next two loops.
        LList componentDescriptors = lists.reverse(componentsToCreate);
        for (Object rest = componentDescriptors; rest != LList.Empty; ) {
          Pair pair = (Pair) rest;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container must already be bound. This holds because the screen is bound above and
          // the scroll arrangement is queued before every button.
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Constructs an instance of the named class, passing the container to its constructor.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the field with the component's name, such as Button1, then
          // binds it under that name in the form environment.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
          rest = pair.getCdr();
        }
        // Property thunks run only after every component exists, so a thunk may refer to any
        // component. A thunk equal to Boolean.FALSE is skipped.
        for (Object rest = componentDescriptors; rest != LList.Empty; ) {
          Pair pair = (Pair) rest;
          Object componentInfo = pair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          rest = pair.getCdr();
        }
        // Finally, for each component in declaration order, callInitialize is invoked on the
        // object read back from its field.
        for (Object rest = componentDescriptors; rest != LList.Empty; ) {
          Pair pair = (Pair) rest;
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
          rest = pair.getCdr();
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Bound as Next3$BackPressed. It opens the screen named Next2.
   */
  public Object Next3$BackPressed() throws Throwable {
    // Each handler calls setThisForm first, before making any component or property call.
    runtime.setThisForm();
    // callYailPrimitive receives the primitive, the argument list, the argument type list with its
    // position tag, and a description string.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Next2"), openNext2Location, "open another screen");

  }

  /**
   * Bound as Next3$Initialize. It calls LoadAd on the banner with no arguments; if the banner then
   * fires AdLoaded, AdMob_Banner1$AdLoaded makes it visible.
   */
  public Object Next3$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(adMobBanner1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
  }

  /**
   * The compiled-mode twin of the REPL block at the top of run(CallContext). It shows the action
   * bar, sets the app name and title, and hides the title. It is queued as a Promise and forced by
   * $define().
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(next3Symbol, actionBarSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(next3Symbol, appNameSymbol, "Lates_Shoes_Design", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(next3Symbol, titleSymbol, "Next3", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(next3Symbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Puts 41.jpg on the canvas, the same image Button1 displays. Unlike the other image buttons, it
   * does not call LoadAd on the interstitial.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "41.jpg", textTypeSymbol);
  }

  /**
   * For each component, the REPL thunk and the compiled thunk set identical properties, so a
   * change to one must be copied to its twin. The canvas starts with 43.jpg.
   */
  static Object initCanvas1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "43.jpg", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, heightSymbol, canvasHeightValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, widthSymbol, minusTwoValue, numberSymbol);
  }

  /**
   * The compiled-mode version. $define() runs it after all components exist.
   */
  static Object initCanvas1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "43.jpg", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, heightSymbol, canvasHeightValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, widthSymbol, minusTwoValue, numberSymbol);
  }

  /**
   * Sets the scroll row's horizontal alignment, height and width from the shared number constants.
   */
  static Object initScrollArrange1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(scrollArrange1Symbol, alignHorizontalSymbol, oneValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(scrollArrange1Symbol, heightSymbol, scrollHeightValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(scrollArrange1Symbol, widthSymbol, minusTwoValue, numberSymbol);
  }

  static Object initScrollArrange1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(scrollArrange1Symbol, alignHorizontalSymbol, oneValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(scrollArrange1Symbol, heightSymbol, scrollHeightValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(scrollArrange1Symbol, widthSymbol, minusTwoValue, numberSymbol);
  }

  /**
   * Each image button gets a height of minus two, its own width constant and an image file. The
   * file always matches the one its Click handler puts on the canvas; for Button1 that is 41.jpg.
   */
  static Object initButton1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, minusTwoValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "41.jpg", textTypeSymbol);
  }

  static Object initButton1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, minusTwoValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "41.jpg", textTypeSymbol);
  }

  /**
   * Button7 shows 19.jpg, the image its Click handler puts on the canvas.
   */
  static Object initButton7Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button7Symbol, heightSymbol, minusTwoValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button7Symbol, widthSymbol, button7WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button7Symbol, imageSymbol, "19.jpg", textTypeSymbol);
  }

  static Object initButton7() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button7Symbol, heightSymbol, minusTwoValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button7Symbol, widthSymbol, button7WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button7Symbol, imageSymbol, "19.jpg", textTypeSymbol);
  }

  /**
   * Calls LoadAd on the interstitial, then shows 19.jpg on the canvas. Only the property call's
   * result is returned.
   */
  public Object Button7$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "19.jpg", textTypeSymbol);
  }

    /**
     * Button6 shows 18.jpg, the image its Click handler puts on the canvas.
     */
    static Object initButton6Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button6Symbol, heightSymbol, minusTwoValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(button6Symbol, widthSymbol, button6WidthValue, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(button6Symbol, imageSymbol, "18.jpg", textTypeSymbol);
    }

    static Object initButton6() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button6Symbol, heightSymbol, minusTwoValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(button6Symbol, widthSymbol, button6WidthValue, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(button6Symbol, imageSymbol, "18.jpg", textTypeSymbol);
    }

  /**
   * Same pattern as Button7$Click: it loads the interstitial, then shows 18.jpg on the canvas.
   */
  public Object Button6$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "18.jpg", textTypeSymbol);
  }

  /**
   * Button5 shows 43.jpg, which is also the canvas's starting image.
   */
  static Object initButton5Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button5Symbol, heightSymbol, minusTwoValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button5Symbol, widthSymbol, button5WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button5Symbol, imageSymbol, "43.jpg", textTypeSymbol);
  }

  static Object initButton5() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button5Symbol, heightSymbol, minusTwoValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button5Symbol, widthSymbol, button5WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button5Symbol, imageSymbol, "43.jpg", textTypeSymbol);
  }

  /**
   * Loads the interstitial, then shows 43.jpg on the canvas, restoring the image the canvas starts
   * with.
   */
  public Object Button5$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "43.jpg", textTypeSymbol);
  }

  /**
   * Button3 shows 42.jpg, the image its Click handler puts on the canvas.
   */
  static Object initButton3Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button3Symbol, heightSymbol, minusTwoValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, widthSymbol, button3WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button3Symbol, imageSymbol, "42.jpg", textTypeSymbol);
  }

  static Object initButton3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button3Symbol, heightSymbol, minusTwoValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, widthSymbol, button3WidthValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button3Symbol, imageSymbol, "42.jpg", textTypeSymbol);
  }

  /**
   * Loads the interstitial, then shows 42.jpg on the canvas.
   */
  public Object Button3$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "42.jpg", textTypeSymbol);
  }

  /**
   * Button2 is the only button with a text label: it is bold, uses shape one and reads More Design
   * instead of showing an image.
   */
  static Object initButton2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, minusTwoValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, button2WidthValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, shapeSymbol, oneValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Symbol, textPropertySymbol, "More Design", textTypeSymbol);
  }

  static Object initButton2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, minusTwoValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, button2WidthValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, shapeSymbol, oneValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Symbol, textPropertySymbol, "More Design", textTypeSymbol);
  }

  /**
   * Loads the interstitial before opening the screen named Next4. The result of the screen-opening
   * call is returned.
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Next4"), openNext4Location, "open another screen");
  }

    /**
     * Sets the banner's ad unit ID and turns test mode off. The compiled thunk below sets the same
     * two properties.
     */
    static Object initAdMobBanner1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "YOUR_BANNER_AD_UNIT_ID", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, testModeSymbol, Boolean.FALSE, booleanSymbol);
    }

    static Object initAdMobBanner1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "YOUR_BANNER_AD_UNIT_ID", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, testModeSymbol, Boolean.FALSE, booleanSymbol);
    }

    /**
     * Makes the banner visible once it reports that an ad has loaded. Until then it keeps whatever
     * visibility it had at creation.
     */
    public Object AdMob_Banner1$AdLoaded() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, visibleSymbol, Boolean.TRUE, booleanSymbol);
    }

    /**
     * Sets the interstitial's ad unit ID and turns test mode off. The compiled thunk below sets
     * the same two properties.
     */
    static Object initAdMobInterstitial1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_INTERSTITIAL_AD_UNIT_ID", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, testModeSymbol, Boolean.FALSE, booleanSymbol);
    }

    static Object initAdMobInterstitial1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_INTERSTITIAL_AD_UNIT_ID", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, testModeSymbol, Boolean.FALSE, booleanSymbol);
    }

    /**
     * Has an empty body, so the messages from the environment helpers and from failed dispatches
     * are built but go nowhere.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Replaces any earlier binding with the same name. The log line is formatted before the put.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object));
        this.formEnvironment.put(name, object);
    }

    /**
     * Returns the caller's default instead of failing when the environment is null or the name is
     * unbound.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        Object result;
        if ((this.formEnvironment != null) && this.formEnvironment.isBound(name)) {
            result = this.formEnvironment.get(name);
        } else {
            result = defaultValue;
        }
        return result;
    }

    /**
     * Reads formEnvironment without a null check, so run(CallContext) must have created the
     * environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.formEnvironment.isBound(name);
    }

    /**
     * Replaces any earlier binding of the variable in the global variable environment.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object));
        this.globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Prepends the component and event pair, so the newest pair comes first.
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Prepends a four-element descriptor. $define() reads the container with car, the class
        // with cadr, the name with caddr and the thunk with cadddr, so this order must not change.
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }

    public void addToGlobalVars(Object var, Object valThunk) {
        // Prepends the variable and thunk pair. $define() reverses the list before binding.
        this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Prepends the thunk. $define() reverses the list so promises are forced in the order they
        // were queued.
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }

    @Override
    public void run() {
        // Swaps the call context's consumer for a VoidConsumer while the body runs, so values
        // written by REPL-mode steps are discarded. Afterwards, the saved consumer and any failure
        // are handed to ModuleBody.runCleanup.
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler sees
        // each such path end.
        throw (T) thrown;
    }

}
