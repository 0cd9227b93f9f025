/*
 * Device-initialization state parsed from a server JSON reply. It holds a guest salt, a one-word
 * notify code, location and global config, and a routing flag. The boolean helpers compare the
 * notify code case-insensitively, so each one answers whether a given prompt is pending, and
 * clearNotify makes all of them false. Location config falls back to a telephone code taken from
 * the region when none is supplied.
 */
package com.quaroza.security.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.AppConfig;
import unnamed.JsonUtils;

public class InitState {

    @SerializedName("guest_salt")
    public String guestSalt = "";

    @SerializedName("notify_message")
    public String notify = "";

    /**
     * Defaults to one shared static instance. Every InitState that keeps this default points at
     * the same LocationConfig object, so changing its fields affects all of them.
     */
    @SerializedName("location_config")
    public LocationConfig locationConfig = DEFAULT_LOCATION_CONFIG;

    @SerializedName("global_config")
    public GlobalConfig globalConfig = DEFAULT_GLOBAL_CONFIG;
    @SerializedName("enable_route")
    public boolean enableRoute = false;

    public static InitState fromJson(String text) {
        return JsonUtils.fromJson(text, InitState.class);
    }

    /**
     * The match ignores case and runs in order, so "mys" returns "60". Any unlisted value,
     * including null, returns "86".
     */
    public static String getTelCodeByLocation(String location) {
        if ("SGP".equalsIgnoreCase(location)) {
            return "65";
        } else if ("MYS".equalsIgnoreCase(location)) {
            return "60";
        } else if ("AUS".equalsIgnoreCase(location)) {
            return "61";
        } else if ("NZL".equalsIgnoreCase(location)) {
            return "64";
        } else if ("USA".equalsIgnoreCase(location)) {
            return "1";
        } else if ("IND".equalsIgnoreCase(location)) {
            return "91";
        } else {
            return "86";
        }
    }

    /**
     * After this call every notify-based predicate below returns false until a new value is
     * assigned.
     */
    public void clearNotify() {
        notify = "";
    }

    /**
     * Reads through locationConfig. It relies on the field not being null, which the default
     * guarantees unless something replaces it with null.
     */
    public boolean enableBranch() {
        return locationConfig.enableBranch;
    }

    public boolean isBankCard() {
        // "verification" satisfies both this check and isFace, so one notify value can trigger
        // both prompts.
        return "bank_card".equalsIgnoreCase(notify) ||
                "verification".equalsIgnoreCase(notify);
    }

    public boolean isCrs() {
        return "crs".equalsIgnoreCase(notify);
    }

    public boolean isFace() {
        return "face".equalsIgnoreCase(notify) ||
                "verification".equalsIgnoreCase(notify);
    }

    public boolean isOtp() {
        return "otp".equalsIgnoreCase(notify);
    }

    public boolean isPrivacy() {
        return "privacy".equalsIgnoreCase(notify);
    }

    public boolean needShowSwitchND() {
        return "nd_agreement".equalsIgnoreCase(notify);
    }

    @Override
    public String toString() {
        String json = JsonUtils.toJson(this);
        // If JsonUtils returns null, an empty string is used instead, so string concatenation and
        // logging never see "null".
        return json == null ? "" : json;
    }

    public static final class GlobalConfig {
        @SerializedName(value = "ib_signature")
        public boolean ibSignature = true;
        @SerializedName(value = "share_order")
        public boolean shareOrderOpened = true;
        @SerializedName("quote_polling")
        public float quotePolling = 6000f;
        @SerializedName(value = "brokers_tips")
        public BrokersTips brokersTips = null;
    }

    public static final class LocationConfig {
        public String location = "";

        @SerializedName("tel_code")
        public String telCode = "";

        @SerializedName(value = "sns_list")
        public List<String> snsList;

        @SerializedName(value = "enable_branch")
        public boolean enableBranch = false;

        /**
         * The comparison is case-sensitive against the AppConfig constants, unlike the
         * case-insensitive matching in getTelCodeByLocation.
         */
        public boolean isAus() {
            return AppConfig.REGION_AUS.equals(location);
        }

        public boolean isChina() {
            return AppConfig.REGION_CHINA.equals(location);
        }

        public String getTelCodeString() {
            // A telCode sent by the server wins. Otherwise the code comes from the location, for
            // example location "AUS" with an empty telCode gives "61".
            if (!TextUtils.isEmpty(telCode)) return telCode;
            return InitState.getTelCodeByLocation(location);
        }

        public static final String SNS_ONE_CLICK = "oneclick";
    }

    /**
     * These are declared after the instance field initializers but are set during class
     * initialization, which runs before any constructor, so they are ready when those initializers
     * use them.
     */
    static final LocationConfig DEFAULT_LOCATION_CONFIG = new LocationConfig();
    static final GlobalConfig DEFAULT_GLOBAL_CONFIG = new GlobalConfig();

    public static final class BrokersTips {
        @SerializedName("open_account")
        public Tip openAccount;
        @SerializedName("trade")
        public Tip trade;

        public static class Tip {
            public static final String STYLE_MESSAGE_BOX = "messagebox";
            public static final String STYLE_NOTIFICATION = "header notification";

            public boolean enabled;
            /**
             * A null style matches neither style check, so a tip without a style is neither a
             * message box nor a notification.
             */
            public boolean isStyleMessageBox() {
                return STYLE_MESSAGE_BOX.equalsIgnoreCase(style);
            }
            public boolean isStyleNotification() {
                return STYLE_NOTIFICATION.equalsIgnoreCase(style);
            }

            public String style;
            public String content;
            @SerializedName("html_content")
            public String htmlContent;
            public String bottom;
            @SerializedName("repeat_per")
            public String repeatPer;
        }
    }
}
