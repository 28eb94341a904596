// Stand-in for App Inventor's component runtime (not served): what the screens call.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  /** Errors go to the companion's link, which is not here, so they are logged. */
  public static void sendError(String error) {
    Log.e("RetValManager", "No companion to send the error to: " + error);
  }
}
