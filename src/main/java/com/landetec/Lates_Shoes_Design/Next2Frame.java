package com.landetec.Lates_Shoes_Design;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

/**
 * Routes calls to Next2's ModuleMethods by selector number. Each case number must equal the
 * selector given in the Next2 constructor; an unknown selector falls through to ModuleBody.
 */
public class Next2Frame extends ModuleBody {
  Next2 form;

  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 1:
        return Next2.setScreenProperties();
      case 2:
        return Next2.setButton1Properties();
      case 3:
        return this.form.button1Click();
    }
    return super.apply0(proc);
  }
}
