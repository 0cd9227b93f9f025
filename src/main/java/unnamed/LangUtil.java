/*
 * Converts a hyphenated language tag to the underscore form; a null tag throws
 * NullPointerException.
 */
package unnamed;

/**
 * The language as web pages take it in their "lang" parameter.
 */
public final class LangUtil {

    private LangUtil() {
    }

    /**
     * A language tag in the parameter's form: "zh-CN" gives "zh_CN", "en" stays "en".
     */
    public static String toLangParam(String lang) {
        return lang.replace('-', '_');
    }
}
