// Stand-in for Kawa's gnu.kawa.functions.Format (no usable Kawa is served): the ~A directive.
package gnu.kawa.functions;

public class Format {
  /** Formats with ~A, which displays the next argument (null as #!null). */
  public static String formatToString(int flags, Object format, Object... args) {
    String text = format.toString();
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c == '~' && i + 1 < text.length() && Character.toUpperCase(text.charAt(i + 1)) == 'A') {
        Object arg = args[next++];
        out.append(arg == null ? "#!null" : arg.toString());
        i++;
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
