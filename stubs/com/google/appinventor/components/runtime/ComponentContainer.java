// Stand-in for App Inventor's component runtime (not served), on Android: what the screens call.
package com.google.appinventor.components.runtime;

/** A screen or arrangement that holds the views of the components made in it. */
public interface ComponentContainer {
  Form form();

  void add(AndroidViewComponent component);
}
