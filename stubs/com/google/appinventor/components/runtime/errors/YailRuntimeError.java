// Stand-in for App Inventor's component runtime (not served): what the screens call.
package com.google.appinventor.components.runtime.errors;

/** A failure of the app's blocks, with the type that titles its alert. */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
