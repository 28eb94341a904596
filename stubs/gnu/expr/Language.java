// Stand-in for Kawa's gnu.expr.Language (no usable Kawa is served).
package gnu.expr;

/** A programming language; setDefaults makes one the language of the current thread. */
public class Language {
  private static final ThreadLocal<Language> current = new ThreadLocal<>();

  public static void setDefaults(Language language) {
    current.set(language);
  }
}
