/*
 * Compiles the regex anew on each call and returns a matcher over the input that has not yet run.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {

    public static Matcher matcher(String input, String regex) {
        return Pattern.compile(regex).matcher(input);
    }
}
