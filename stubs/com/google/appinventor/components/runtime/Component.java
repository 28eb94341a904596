// Stand-in for App Inventor's component runtime (not served), on Android: what the screens call.
package com.google.appinventor.components.runtime;

/** A part of a screen. Its events go to the screen that handles its dispatching. */
public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
