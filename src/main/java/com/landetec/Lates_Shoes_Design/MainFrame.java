package com.landetec.Lates_Shoes_Design;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

/**
 * Routes calls to Main's ModuleMethods by selector number. Each case number must equal the
 * selector given in the Main constructor; an unknown selector falls through to ModuleBody.
 */
public class MainFrame extends ModuleBody {
  Main form;

  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 1:
        return Main.setScreenProperties();
      case 2:
        return Main.setButton1Properties();
      case 3:
        return this.form.button1Click();
    }
    return super.apply0(proc);
  }
}
