/*
 * Holds a fixed host list and two URL helpers: addLangParam appends a lang query parameter built
 * by LangUtil unless the URL already has a non-empty one, and parseParams splits a URL's query
 * into a UrlParams map that can report whether a browser is required.
 */
package com.quaroza.base.config;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.LangUtil;

public class UriConfigs {
    public static final ArrayList<String> whitelistDomains = new ArrayList<String>() {{
        add("site-one.example");
        add("site-two.example");
        add("site-three.example");
        add("site-four.example");
        add("site-five.example");
        add("site-six.example");
        add("172.31.49.17");
        add("trade-test.site-five.example");
    }};

    public static String addLangParam(String url, String lang) {
        Uri uri = Uri.parse(url);
        lang = LangUtil.toLangParam(lang);
        Uri.Builder builder = uri.buildUpon();
        // A lang that is present but empty, as in ?lang=, counts as missing, so a second lang
        // parameter is appended after it.
        if (TextUtils.isEmpty(uri.getQueryParameter("lang"))) {
            builder.appendQueryParameter("lang", lang);
        }
        return builder.build().toString();
    }

    public static UrlParams parseParams(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("?")) {
            // Everything after the first ?, including any #fragment, is treated as the query, and
            // no percent-decoding is done.
            String substring = url.substring(url.indexOf("?") + 1);
            if (!TextUtils.isEmpty(substring)) {
                String[] split = substring.split("&");
                if (split.length > 0) {
                    Map<String, String> params = new HashMap<>();
                    for (String s : split) {
                        if (!TextUtils.isEmpty(s)) {
                            String[] l = s.split("=");
                            // A pair is kept only if it splits into exactly two parts: a=1 is
                            // kept, while b, a= and c=x=y are dropped; a repeated key keeps its
                            // last value.
                            if (l.length == 2) {
                                params.put(l[0], l[1]);
                            }
                        }
                    }
                    return new UrlParams(params);
                }
            }
        }
        return new UrlParams();
    }

    public static class UrlParams {
        public Map<String, String> params = new HashMap<>();

        public UrlParams() {
        }

        public UrlParams(Map<String, String> params) {
            if (params != null && params.size() > 0) {
                this.params.putAll(params);
            }
        }

        public boolean requiresBrowser() {
            // True only when require_browser is exactly the string 1; values such as 0, true or an
            // empty string all give false.
            return params.size() > 0 && params.containsKey("require_browser") && "1".equals(params.get("require_browser"));
        }
    }
}
