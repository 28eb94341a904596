/*
 * Routes Kawa procedure calls made for the Next1 screen to Next1's static routines and to methods
 * on its form instance. Each matchN checks that a selector takes N arguments, and for some
 * selectors their types, and stores the procedure and arguments in the CallContext; the matching
 * applyN switches on the same selector and makes the call. Selectors 1 to 14 take arguments and
 * lead to form-environment, queue, error and dispatch methods, while 15 to 52 take none. No
 * selector here takes three arguments, so match3 and apply3 are left to ModuleBody.
 */
package com.landetec.Lates_Shoes_Design;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Dispatch table for Next1's ModuleMethods, keyed by selector. The selectors are set in Next1's
 * constructor and must match the cases in every matchN and applyN here.
 */
public class Next1Frame extends ModuleBody {
  /**
   * Assigned by Next1's constructor. Instance handlers reached through apply0 to apply4 are
   * invoked on this form.
   */
  Next1 form;
  
  /**
   * Every zero-argument selector from 15 to 52 is accepted without checks. Unknown selectors fall
   * back to ModuleBody.
   */
  public int match0(ModuleMethod proc, CallContext context) {
    // Each case stores the procedure, sets pc to 0 as the count of stored arguments and returns 0
    // for a match; the order of the cases has no effect on a switch.
    switch (proc.selector) {
      // Selectors 18 and 19 lead to the form's BackPressed and Initialize handlers in apply0.
      case 18:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 19:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 16:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 17:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 15:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 20:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 21:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 22:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 23:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 24:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 25:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 26:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 27:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 28:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 29:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 30:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 31:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 32:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 33:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 34:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 35:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 36:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 37:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 38:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 39:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 40:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 41:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 42:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 43:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 44:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 45:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 46:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 47:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 48:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 49:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 50:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 51:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 52:
        context.proc = proc;
        context.pc = 0;
        return 0;
    } 
    // Selectors 1 to 14 are not matched here, so a call to them with no arguments is left to
    // ModuleBody.
    return super.match0(proc, context);
  }
  
  /**
   * Selectors 3 and 5 require a Symbol, and selector 12 requires a Throwable. A mismatch returns
   * -786431, the code for a bad first argument.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    // Setting pc to 1 records that only value1 was stored for this call.
    switch (proc.selector) {
      // Selectors 1, 10 and 11 accept any object, which apply1 passes on unchanged to
      // androidLogForm, addToFormDoAfterCreation and sendError.
      case 1:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 3:
        // This check guards the (Symbol) cast in apply1 case 3, so a value that fails it never
        // reaches that cast.
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        } 
        return -786431;
      case 5:
        // Guards the (Symbol) cast before isBoundInFormEnvironment in apply1 case 5.
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        } 
        return -786431;
      case 10:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 11:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 12:
        // Guards the (Throwable)-typed value that apply1 case 12 hands to processException.
        if (value1 instanceof Throwable) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        } 
        return -786431;
    } 
    // Any selector not listed, including every zero-argument one, is left to ModuleBody.
    return super.match1(proc, value1, context);
  }
  
  /**
   * Selector 3 appears here as well as in match1, so lookup-in-form-environment accepts one or two
   * arguments. For selectors 2, 3 and 6 only the first argument is type-checked.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    // Selectors 7, 9 and 14 accept any two values; apply2 sends them to addToEvents,
    // addToGlobalVars and lookupHandler.
    switch (proc.selector) {
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 7:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 2:
        // Only the name is checked, since the object bound under it may be of any type.
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        } 
        return -786431;
      case 3:
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        } 
        return -786431;
      case 6:
        // Guards the (Symbol) cast before addToGlobalVarEnvironment in apply2 case 6.
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        } 
        return -786431;
      case 14:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
    } 
    // Unlisted two-argument selectors are left to ModuleBody.
    return super.match2(proc, value1, value2, context);
  }
  
  /**
   * Selector 8 takes the four parts of a component descriptor for addToComponents without checks;
   * selector 13 is checked because apply4 casts all four values for dispatchEvent.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    switch (proc.selector) {
      case 8:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;
      // Arguments are checked in order, and the first mismatch is reported by position. The code
      // rises by one per argument, from -786431 for the first to -786428 for the fourth.
      case 13:
        // Each value is stored only after it passes its check, so a failure leaves proc and pc
        // unset while earlier values may already be stored.
        if (!(value1 instanceof Component))
          return -786431; 
        context.value1 = value1;
        if (!(value2 instanceof String))
          return -786430; 
        context.value2 = value2;
        if (!(value3 instanceof String))
          return -786429; 
        context.value3 = value3;
        if (!(value4 instanceof Object[]))
          return -786428; 
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;
    } 
    // Unlisted four-argument selectors are left to ModuleBody.
    return super.match4(proc, value1, value2, value3, value4, context);
  }
  
  /**
   * Selectors 18, 19, 26, 29, 32, 35, 38, 41, 44, 47 and 50 are handlers on the form instance. The
   * others call static initializers or thunks. Void calls return Values.empty.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    // Every selector from 15 to 52 has a case here and in match0, so a matched zero-argument call
    // reaches one of these branches.
    switch (method.selector) {
      case 15:
        return Next1.returnNull();
      case 16:
        // Selector 16 runs the form's $define from the Scheme side.
        this.form.$define();
        return Values.empty;
      case 17:
        return Next1.setAppProperties();
      case 18:
        return this.form.Next1$BackPressed();
      case 19:
        return this.form.Next1$Initialize();
      case 20:
        // From 20 on, selectors come in groups per component: the Repl-named routine, then the
        // other routine, then for buttons their Click handler, for example 24, 25 and 26 for
        // Button10.
        return Next1.initCanvas1Repl();
      case 21:
        return Next1.initCanvas1();
      case 22:
        return Next1.initHorizontalScrollArrange1Repl();
      case 23:
        return Next1.initHorizontalScrollArrange1();
      case 24:
        return Next1.initButton10Repl();
      case 25:
        return Next1.initButton10();
      case 26:
        return this.form.Button10$Click();
      case 27:
        return Next1.initButton9Repl();
      case 28:
        return Next1.initButton9();
      case 29:
        return this.form.Button9$Click();
      case 30:
        return Next1.initButton7Repl();
      case 31:
        return Next1.initButton7();
      case 32:
        return this.form.Button7$Click();
      case 33:
        return Next1.initButton6Repl();
      case 34:
        return Next1.initButton6();
      case 35:
        return this.form.Button6$Click();
      case 36:
        return Next1.initButton5Repl();
      case 37:
        return Next1.initButton5();
      case 38:
        return this.form.Button5$Click();
      case 39:
        return Next1.initButton4Repl();
      case 40:
        return Next1.initButton4();
      case 41:
        return this.form.Button4$Click();
      case 42:
        return Next1.initButton3Repl();
      case 43:
        return Next1.initButton3();
      case 44:
        return this.form.Button3$Click();
      case 45:
        return Next1.initButton2Repl();
      case 46:
        return Next1.initButton2();
      case 47:
        return this.form.Button2$Click();
      case 48:
        return Next1.initAdMobBanner1Repl();
      case 49:
        return Next1.initAdMobBanner1();
      case 50:
        return this.form.AdMob_Banner1$AdLoaded();
      case 51:
        return Next1.initAdMobInterstitial1Repl();
      case 52:
        return Next1.initAdMobInterstitial1();
      default:
        // Selectors outside 15 to 52 are left to ModuleBody.
        return super.apply0(method);
    } 
  }
  
  /**
   * The casts in cases 3, 5 and 12 rely on match1 having already checked the value's type.
   */
  public Object apply1(ModuleMethod method, Object value) throws Throwable {
    switch (method.selector) {
      case 1:
        this.form.androidLogForm(value);
        return Values.empty;
      case 3:
        // Selector 3 with one argument calls the one-argument lookup on the form.
        return this.form.lookupInFormEnvironment((Symbol)value);
      case 5:
        // The Java boolean is boxed to Boolean.TRUE or Boolean.FALSE for the Scheme side.
        return this.form.isBoundInFormEnvironment((Symbol)value) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        this.form.addToFormDoAfterCreation(value);
        return Values.empty;
      case 11:
        // Passes the value on unchanged; the result is always Values.empty.
        this.form.sendError(value);
        return Values.empty;
      case 12:
        this.form.processException(value);
        return Values.empty;
      default:
        return super.apply1(method, value);
    } 
  }
  
  /**
   * The Symbol casts in cases 2, 3 and 6 rely on match2's check of value1; value2 is passed
   * through as given.
   */
  public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable {
    switch (method.selector) {
      case 2:
        this.form.addToFormEnvironment((Symbol)value1, value2);
        return Values.empty;
      // The two-argument lookup passes through the caller's default instead of Boolean.FALSE.
      case 3:
        return this.form.lookupInFormEnvironment((Symbol)value1, value2);
      case 6:
        // Binds the value in the form's global-variable environment rather than the form
        // environment used by case 2.
        this.form.addToGlobalVarEnvironment((Symbol)value1, value2);
        return Values.empty;
      case 7:
        this.form.addToEvents(value1, value2);
        return Values.empty;
      case 9:
        this.form.addToGlobalVars(value1, value2);
        return Values.empty;
      case 14:
        // Returns the object the form finds for the component and event names, with no check that
        // it can be applied.
        return this.form.lookupHandler(value1, value2);
      default:
        return super.apply2(method, value1, value2);
    } 
  }
  
  /**
   * Case 13's casts rely on match4 having checked all four values in order.
   */
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable {
    switch (method.selector) {
      case 8:
        // The four values are passed in the order container, type, name, init thunk as received.
        this.form.addToComponents(value1, value2, value3, value4);
        return Values.empty;
      case 13:
        // The boolean result is boxed the same way as in selector 5.
        return this.form.dispatchEvent((Component)value1, (String)value2, (String)value3, (Object[])value4) ? Boolean.TRUE : Boolean.FALSE;
      default:
        return super.apply4(method, value1, value2, value3, value4);
    } 
  }
}
