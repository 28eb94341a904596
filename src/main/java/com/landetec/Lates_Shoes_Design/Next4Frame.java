/*
 * Dispatches Kawa procedure calls for the Next4 form. Every ModuleMethod built in the Next4
 * constructor carries a selector; the matchN methods check the arguments for that selector and
 * record them in the CallContext, and the applyN methods run the matching form or static Next4
 * method. Selectors that a given argument count does not handle fall through to ModuleBody's
 * defaults.
 */
package com.landetec.Lates_Shoes_Design;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The frame holds no state of its own besides the form it calls into.
 */
public class Next4Frame extends ModuleBody {
  /**
   * Set by the Next4 constructor right after the frame is created; every instance-method selector
   * calls through it.
   */
  Next4 form;
  
  /**
   * Accepts a zero-argument call for each thunk and handler selector: it records the procedure,
   * sets pc to 0 and returns 0 to report a match. No checks are needed because there are no
   * arguments.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context) {
    switch (proc.selector) {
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
    } 
    return super.match0(proc, context);
  }
  
  /**
   * Runs the zero-argument procedures. Instance selectors call the form (Initialize, BackPressed,
   * the clicks, AdLoaded, $define); the others call static property thunks on Next4. $define
   * returns nothing, so the frame answers Values.empty for it.
   */
  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 18:
        return this.form.initialize();
      case 19:
        return this.form.backPressed();
      case 16:
        this.form.$define();
        return Values.empty;
      case 17:
        return Next4.setScreenProperties();
      case 15:
        return Next4.nullValue();
      case 20:
        return Next4.setCanvas1PropertiesRepl();
      case 21:
        return Next4.setCanvas1PropertiesCompile();
      case 22:
        return Next4.setHorizontalScrollPropertiesRepl();
      case 23:
        return Next4.setHorizontalScrollPropertiesCompile();
      case 24:
        return Next4.setButton1PropertiesRepl();
      case 25:
        return Next4.setButton1PropertiesCompile();
      case 26:
        return this.form.button1Click();
      case 27:
        return Next4.setButton6PropertiesRepl();
      case 28:
        return Next4.setButton6PropertiesCompile();
      case 29:
        return this.form.button6Click();
      case 30:
        return Next4.setButton5PropertiesRepl();
      case 31:
        return Next4.setButton5PropertiesCompile();
      case 32:
        return this.form.button5Click();
      case 33:
        return Next4.setButton3PropertiesRepl();
      case 34:
        return Next4.setButton3PropertiesCompile();
      case 35:
        return this.form.button3Click();
      case 36:
        return Next4.setButton2PropertiesRepl();
      case 37:
        return Next4.setButton2PropertiesCompile();
      case 38:
        return this.form.button2Click();
      case 39:
        return Next4.setAdMobBannerPropertiesRepl();
      case 40:
        return Next4.setAdMobBannerPropertiesCompile();
      case 41:
        return this.form.adMobBanner1AdLoaded();
      case 42:
        return Next4.setAdMobInterstitialPropertiesRepl();
      case 43:
        return Next4.setAdMobInterstitialPropertiesCompile();
    } 
    return super.apply0(proc);
  }
  
  /**
   * One-argument matching. Selectors 12, 5 and 3 check the argument type and return a negative
   * code when it does not fit; 1, 10 and 11 accept any object. A match stores the value, sets pc
   * to 1 and returns 0.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    switch (proc.selector) {
      // process-exception requires a Throwable.
      case 12:
        if (value1 instanceof Throwable) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        } 
        return -786431;
      case 1:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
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
      case 5:
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        } 
        return -786431;
      // Selector 3 also appears in match2: the one-argument call lets the form use FALSE as the
      // default, while the two-argument call supplies its own.
      case 3:
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        } 
        return -786431;
    } 
    return super.match1(proc, value1, context);
  }
  
  /**
   * Void form methods answer Values.empty, and the bound-name test is boxed as Boolean.TRUE or
   * Boolean.FALSE. Typed selectors cast again and turn a ClassCastException into WrongType naming
   * the procedure and argument position 1, which covers callers that reach apply1 without going
   * through match1.
   */
  @Override
  public Object apply1(ModuleMethod proc, Object value1) throws Throwable {
    switch (proc.selector) {
      case 12:
        this.form.processException(value1);
        return Values.empty;
      case 1:
        this.form.androidLogForm(value1);
        return Values.empty;
      case 10:
        this.form.addToFormDoAfterCreation(value1);
        return Values.empty;
      case 11:
        this.form.sendError(value1);
        return Values.empty;
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol)value1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, value1);
        } 
        return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol)value1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, value1);
        } 
        return this.form.lookupInFormEnvironment(symbol);
      }
    } 
    return super.apply1(proc, value1);
  }
  
  /**
   * Two-argument matching. Only the symbol-keyed environment selectors 6, 3 and 2 check that the
   * first argument is a Symbol; the second argument is never checked.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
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
      case 14:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 6:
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
      case 2:
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        } 
        return -786431;
    } 
    return super.match2(proc, value1, value2, context);
  }
  
  /**
   * Queue and environment updates answer Values.empty. lookup-handler returns the handler or
   * FALSE, and lookup-in-form-environment returns the bound value or the supplied default.
   */
  @Override
  public Object apply2(ModuleMethod proc, Object value1, Object value2) throws Throwable {
    switch (proc.selector) {
      case 9:
        this.form.addToGlobalVars(value1, value2);
        return Values.empty;
      case 7:
        this.form.addToEvents(value1, value2);
        return Values.empty;
      case 14:
        return this.form.lookupHandler(value1, value2);
      // add-to-global-var-environment needs a Symbol key; any other type becomes a WrongType for
      // argument 1.
      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol)value1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, value1);
        } 
        this.form.addToGlobalVarEnvironment(symbol, value2);
        return Values.empty;
      }
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol)value1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, value1);
        } 
        return this.form.lookupInFormEnvironment(symbol, value2);
      }
      case 2: {
        Symbol symbol;
        try {
          symbol = (Symbol)value1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, value1);
        } 
        this.form.addToFormEnvironment(symbol, value2);
        return Values.empty;
      }
    } 
    return super.apply2(proc, value1, value2);
  }
  
  /**
   * dispatchEvent (13) checks its four arguments in order (Component, String, String, Object
   * array) and returns a different negative code for whichever position fails first;
   * add-to-components (8) accepts anything.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    switch (proc.selector) {
      case 13:
        if (value1 instanceof Component) {
          context.value1 = value1;
          if (value2 instanceof String) {
            context.value2 = value2;
            if (value3 instanceof String) {
              context.value3 = value3;
              if (value4 instanceof Object[]) {
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
              } 
              return -786428;
            } 
            return -786429;
          } 
          return -786430;
        } 
        return -786431;
      case 8:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;
    } 
    return super.match4(proc, value1, value2, value3, value4, context);
  }
  
  /**
   * For dispatchEvent each argument is cast separately, so a WrongType reports the exact position
   * 1 to 4 that failed. add-to-components only queues its four values and answers Values.empty.
   */
  @Override
  public Object apply4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4) throws Throwable {
    switch (proc.selector) {
      case 13: {
        Component component;
        try {
          component = (Component)value1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, value1);
        } 
        String componentName;
        try {
          componentName = (String)value2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, value2);
        } 
        String eventName;
        try {
          eventName = (String)value3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, value3);
        } 
        Object[] args;
        try {
          args = (Object[])value4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, value4);
        } 
        // The boolean result is boxed so that Kawa callers receive a Boolean object.
        return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 8:
        this.form.addToComponents(value1, value2, value3, value4);
        return Values.empty;
    } 
    return super.apply4(proc, value1, value2, value3, value4);
  }
}
