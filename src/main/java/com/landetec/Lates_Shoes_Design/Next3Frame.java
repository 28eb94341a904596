/*
 * Dispatches Kawa calls to Next3's Scheme-visible procedures by the selector number each
 * ModuleMethod carries. For a call with N arguments, the matchN method checks the count and
 * argument types for that selector. It stores the arguments, the procedure and the count in the
 * CallContext and returns 0, or returns a negative code naming the bad argument. The applyN method
 * then switches on the same selector and calls either a static Next3 method or an instance method
 * on form. Selectors 15 to 46 take no arguments, and the lower selectors handled here take one,
 * two or four, with 3 taking one or two. Any selector an arity does not handle goes to the
 * ModuleBody version of that method.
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
 * Dispatch body for the ModuleMethods made in the Next3 constructor. The matchN methods check
 * argument count and types for a selector, and the applyN methods call the Next3 method. Selector
 * numbers must stay aligned with the constructor.
 */
public class Next3Frame extends ModuleBody {
    /**
     * Set by the Next3 constructor before any method can be invoked.
     */
    Next3 form;

    /**
     * Accepts every selector from 15 to 46 without inspecting anything, since none of them takes
     * an argument; any other selector called with zero arguments is left to ModuleBody.
     */
    @Override
    public int match0(ModuleMethod choice, CallContext callContext) {
        switch (choice.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46: {
                // The zero-argument selectors need no checks. pc records the argument count, here
                // 0.
                callContext.proc = choice;
                callContext.pc = 0;
                // A return of 0 reports a successful match, with the CallContext now holding what
                // apply0 needs.
                return 0;
            }
            default:
                return super.match0(choice, callContext);
        }
    }

    /**
     * Runs the zero-argument procedure picked by match0. Property setters, theNullValue and the
     * component initializers are static Next3 methods, while $define and the event handlers are
     * instance methods, so they throw NullPointerException if form is still null.
     */
    @Override
    public Object apply0(ModuleMethod choice) throws Throwable {
        switch (choice.selector) {
            case 15: {
                return Next3.theNullValue();
            }
            case 16: {
                // $define returns void, so the call yields Values.empty.
                form.$define();

                return Values.empty;
            }
            case 17: {
                return Next3.setFormProperties();
            }
            case 18: {
                return form.Next3$BackPressed();
            }
            case 19: {
                return form.Next3$Initialize();
            }
            case 20: {
                // Each component has two consecutive static selectors, first an init...Repl method
                // and then the plain init method; here 20 and 21 serve Canvas1.
                return Next3.initCanvas1Repl();
            }
            case 21: {
                return Next3.initCanvas1();
            }
            case 22: {
                return Next3.initScrollArrange1Repl();
            }
            case 23: {
                return Next3.initScrollArrange1();
            }
            case 24: {
                return Next3.initButton1Repl();
            }
            case 25: {
                return Next3.initButton1();
            }
            // A button with a Click handler gets a third selector right after its two init
            // selectors, such as 24, 25 and 26 for Button1, and that handler runs on form.
            case 26: {
                return form.Button1$Click();

            }
            case 27: {
                return Next3.initButton7Repl();
            }
            case 28: {
                return Next3.initButton7();

            }
            case 29: {
                return form.Button7$Click();
            }
            case 30: {
                return Next3.initButton6Repl();
            }
            case 31: {
                return Next3.initButton6();
            }
            case 32: {
                return form.Button6$Click();
            }
            case 33: {
                return Next3.initButton5Repl();
            }
            case 34: {
                return Next3.initButton5();
            }
            case 35: {
                return form.Button5$Click();
            }
            case 36: {
                return Next3.initButton3Repl();
            }
            case 37: {
                return Next3.initButton3();
            }
            case 38: {
                return form.Button3$Click();
            }
            case 39: {
                return Next3.initButton2Repl();

            }
            case 40: {
                return Next3.initButton2();
            }
            case 41: {
                return form.Button2$Click();
            }
            // The banner's init pair 42 and 43 is followed by its AdLoaded handler at 44, while
            // the interstitial at 45 and 46 has only its two init selectors.
            case 42: {
                return Next3.initAdMobBanner1Repl();

            }
            case 43: {
                return Next3.initAdMobBanner1();
            }
            case 44: {
                return form.AdMob_Banner1$AdLoaded();
            }
            case 45: {
                return Next3.initAdMobInterstitial1Repl();
            }
            case 46: {
                return Next3.initAdMobInterstitial1();
            }
            default:
                // Selectors outside 15 to 46 are passed to ModuleBody unchanged.
                return super.apply0(choice);
        }
    }

    /**
     * Checks the one-argument selectors. On acceptance the argument goes to value1 and pc becomes
     * 1, while a rejected call returns before proc is set.
     */
    @Override
    public int match1(ModuleMethod choice, Object first, CallContext callContext) {
        switch (choice.selector) {
            case 1:
                // Selectors 1, 10 and 11 accept any single argument.
                callContext.value1 = first;
                callContext.proc = choice;
                callContext.pc = 1;
                return 0;
            // Selector 3 appears in both match1 and match2 because lookup-in-form-environment
            // takes one or two arguments.
            case 3:
                if (!(first instanceof Symbol)) {
                    // A non-zero result rejects the call. The value is -786432 plus the 1-based
                    // position of the offending argument, so -786431 means argument 1 had the
                    // wrong type.
                    return -786431;
                }
                callContext.value1 = first;
                callContext.proc = choice;
                callContext.pc = 1;
                return 0;
            // is-bound-in-form-environment needs a Symbol for the same reason as selector 3:
            // apply1 casts its argument.
            case 5:
                if (!(first instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = first;
                callContext.proc = choice;
                callContext.pc = 1;
                return 0;
            case 10:
                callContext.value1 = first;
                callContext.proc = choice;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = first;
                callContext.proc = choice;
                callContext.pc = 1;
                return 0;
            // apply1 hands this argument to processException without a cast, so this Throwable
            // test is the only type check this class makes for selector 12.
            case 12:
                if (!(first instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = first;
                callContext.proc = choice;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(choice, first, callContext);
        }
    }

    /**
     * Runs the one-argument procedure accepted by match1; every selector here calls a method on
     * form, so form must be set.
     */
    @Override
    public Object apply1(ModuleMethod choice, Object first) throws Throwable {
        switch (choice.selector) {
            case 1:
                // androidLogForm receives the argument uncast, which is why match1 accepts any
                // value for selector 1; the same holds for 10 and 11 below.
                form.androidLogForm(first);

                // Void methods return Values.empty as their Scheme result.
                return Values.empty;
            // The Symbol cast is repeated here, so a call that reaches apply1 without match1 still
            // fails with a WrongType naming the procedure rather than a bare ClassCastException.
            case 3:
                try {
                    return form.lookupInFormEnvironment((Symbol) first);
                } catch (ClassCastException exception) {
                    // WrongType names the procedure and the 1-based position of the argument that
                    // failed the cast.
                    throw new WrongType(exception, "lookup-in-form-environment", 1, first);
                }
            case 5:
                try {
                    // The Java boolean is boxed to the shared Boolean constants.
                    return form.isBoundInFormEnvironment((Symbol) first) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException exception) {
                    throw new WrongType(exception, "is-bound-in-form-environment", 1, first);
                }
            case 10:
                form.addToFormDoAfterCreation(first);
                return Values.empty;
            case 11:
                form.sendError(first);

                return Values.empty;
            case 12: {
                form.processException(first);

                return Values.empty;
            }
            default:
                return super.apply1(choice, first);
        }
    }

    /**
     * Checks two-argument calls. The second argument is never type-checked, and an accepted call
     * fills value1, value2 and proc and sets pc to 2.
     */
    @Override
    public int match2(ModuleMethod choice, Object first, Object second, CallContext callContext) {
        switch (choice.selector) {
            // Selectors 2, 3 and 6 require a Symbol as the first argument; 7, 9 and 14 accept
            // anything.
            case 2:
                if (!(first instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = first;
                callContext.value2 = second;
                callContext.proc = choice;
                callContext.pc = 2;
                return 0;
            // This is the two-argument form of lookup-in-form-environment, and apply2 passes the
            // second argument through unchanged.
            case 3:
                if (!(first instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = first;
                callContext.value2 = second;
                callContext.proc = choice;
                callContext.pc = 2;
                return 0;
            case 6:
                if (!(first instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = first;
                callContext.value2 = second;
                callContext.proc = choice;
                callContext.pc = 2;
                return 0;
            case 7:
                callContext.value1 = first;
                callContext.value2 = second;
                callContext.proc = choice;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = first;
                callContext.value2 = second;
                callContext.proc = choice;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = first;
                callContext.value2 = second;
                callContext.proc = choice;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(choice, first, second, callContext);
        }
    }

    /**
     * Runs the two-argument procedure on form. The add calls return Values.empty, while the
     * lookups return whatever form gives back.
     */
    @Override
    public Object apply2(ModuleMethod choice, Object first, Object second) throws Throwable {
        switch (choice.selector) {
            case 2:
                try {
                    // Only the Symbol cast can fail here; the value is passed as any Object.
                    form.addToFormEnvironment((Symbol) first, second);
                } catch (ClassCastException exception) {
                    throw new WrongType(exception, "add-to-form-environment", 1, first);
                }

                return Values.empty;
            case 3:
                try {

                    return form.lookupInFormEnvironment((Symbol) first, second);
                } catch (ClassCastException exception) {
                    throw new WrongType(exception, "lookup-in-form-environment", 1, first);

                }
            case 6:
                try {
                    form.addToGlobalVarEnvironment((Symbol) first, second);
                } catch (ClassCastException exception) {
                    throw new WrongType(exception, "add-to-global-var-environment", 1, first);
                }

                return Values.empty;
            case 7:
                // addToEvents and addToGlobalVars take both arguments uncast, which matches match2
                // accepting any values for 7 and 9.
                form.addToEvents(first, second);
                return Values.empty;
            case 9:
                form.addToGlobalVars(first, second);

                return Values.empty;
            case 14:
                // lookupHandler's result is returned as is, with no boxing or conversion.
                return form.lookupHandler(first, second);
            default:
                return super.apply2(choice, first, second);
        }
    }

    /**
     * Only selectors 8 and 13 take four arguments. For 13, each argument is stored before the next
     * one is tested, so a rejection can leave earlier values set but never proc or pc.
     */
    @Override
    public int match4(ModuleMethod choice, Object first, Object second, Object third, Object fourth, CallContext callContext) {
        switch (choice.selector) {
            case 8:
                // Selector 8 accepts any four arguments.
                callContext.value1 = first;
                callContext.value2 = second;
                callContext.value3 = third;
                callContext.value4 = fourth;
                callContext.proc = choice;
                callContext.pc = 4;
                return 0;
            case 13:
                // A null component is rejected here too, since instanceof is false for null.
                if (!(first instanceof Component)) {
                    // Arguments are checked in order. The rejection code grows by one per
                    // position, from -786431 for the first to -786428 for the fourth.
                    return -786431;
                }
                callContext.value1 = first;
                // For example, a Component with an Integer as the second argument stops here with
                // -786430, naming position 2.
                if (!(second instanceof String)) {
                    return -786430;
                }
                callContext.value2 = second;
                if (!(third instanceof String)) {
                    return -786429;
                }
                callContext.value3 = third;
                if (!(fourth instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = fourth;
                callContext.proc = choice;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(choice, first, second, third, fourth, callContext);
        }
    }

    /**
     * Runs the four-argument procedure; selector 8 passes its arguments to addToComponents uncast.
     */
    @Override
    public Object apply4(ModuleMethod choice, Object first, Object second, Object third, Object fourth) throws Throwable {
        switch (choice.selector) {
            case 8: {
                form.addToComponents(first, second, third, fourth);

                return Values.empty;
            }
            // Each argument is cast in its own try, so the WrongType reports its exact position
            // from 1 to 4. A null argument passes these casts, unlike the instanceof tests in
            // match4.
            case 13: {
                Component component;
                try {
                    component = (Component) first;
                } catch (ClassCastException exception) {
                    throw new WrongType(exception, "dispatchEvent", 1, first);
                }
                String componentName;
                try {
                    componentName = (String) second;
                } catch (ClassCastException exception) {
                    throw new WrongType(exception, "dispatchEvent", 2, second);
                }
                String eventName;
                try {
                    eventName = (String) third;
                } catch (ClassCastException exception) {
                    throw new WrongType(exception, "dispatchEvent", 3, third);
                }
                Object[] args;
                try {
                    args = (Object[]) fourth;
                } catch (ClassCastException exception) {
                    throw new WrongType(exception, "dispatchEvent", 4, fourth);
                }
                // Boxes the dispatch result as Boolean.TRUE or Boolean.FALSE.
                return form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                // Any other four-argument selector is left to ModuleBody.
                return super.apply4(choice, first, second, third, fourth);
        }
    }

}
