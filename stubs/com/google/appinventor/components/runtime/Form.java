// Stand-in for App Inventor's component runtime (not served), on Android: what the screens call.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Symbol;

/**
 * A screen. onCreate lays out an empty column, lets $define build the screen's components into
 * it, then dispatches the screen's Initialize.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout column;

  /** The screen the user is on: the one created or resumed last. */
  public static Form getActiveForm() {
    return activeForm;
  }

  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol name);

  public abstract void addToFormEnvironment(Symbol name, Object object);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    setContentView(column);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  /** The back key goes to the screen's BackPressed handler; with none, the screen closes. */
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      finish();
    }
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public Form form() {
    return this;
  }

  @Override
  public void add(AndroidViewComponent component) {
    column.addView(component.getView());
  }

  /** None of these components has work left once the screen is built. */
  public void callInitialize(Object component) {}

  /** Starts the screen of that name, a class in the app's package. */
  public void openAnotherScreen(String screenName) {
    try {
      startActivity(new Intent(this, Class.forName(getPackageName() + "." + screenName)));
    } catch (ClassNotFoundException e) {
      throw new YailRuntimeError("There is no screen named " + screenName, "Screen Error");
    }
  }

  public void ActionBar(boolean enabled) {
    showTitleBar(enabled);
  }

  /** The app's name is the manifest's label, fixed when the app is built. */
  public void AppName(String appName) {}

  public void Title(String title) {
    setTitle(title);
  }

  public String Title() {
    return getTitle().toString();
  }

  public void TitleVisible(boolean visible) {
    showTitleBar(visible);
  }

  private void showTitleBar(boolean visible) {
    ActionBar titleBar = getActionBar();
    if (visible) {
      titleBar.show();
    } else {
      titleBar.hide();
    }
  }
}
