/*
 * Picks an OAuth endpoint from semicolon-separated URL lists, one list for the global group and
 * one for the China group. getOauth chooses the list from the app's current region and returns its
 * first entry.
 */
package com.quaroza.security.data;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import unnamed.AppConfig;
import unnamed.CollectionUtils;

public class OauthGlobal {
    String GLOBAL;
    String CHN;

    private static List<String> splitSemicolonSeparatedStrings(String text) {
        if (!TextUtils.isEmpty(text)) {
            // The result of Arrays.asList is fixed-size, so callers cannot add to or remove from
            // it.
            return Arrays.asList(text.split(";"));
        }
        // A null or empty input gives null, not an empty list, so callers must check with isEmpty
        // from CollectionUtils.
        return null;
    }

    public String getOauthList(boolean isUsCore) {
        if (isUsCore) return GLOBAL;
        return CHN;
    }

    public String getOauthGlobalUri(boolean isUsCore) {
        // Example: the list "a;b" gives "a". The list ";b" gives an empty string, because split
        // keeps a leading empty entry.
        List<String> strings = splitSemicolonSeparatedStrings(getOauthList(isUsCore));
        if (!CollectionUtils.isEmpty(strings)) {
            return strings.get(0);
        }
        return null;
    }

    public String getOauth()  {
        // The global list is used whenever the region is not China.
        return getOauthGlobalUri(!AppConfig.isChinaRegion());
    }
}
