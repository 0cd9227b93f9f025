/*
 * Static helpers for the security screens. They open a gallery chooser for a QR image, decode QR
 * text from a file path or a URI string, and build agreement URLs on the current server. They also
 * choose which main app package to open, from the app-type resource and the installed packages.
 */
package com.quaroza.security.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;

import unnamed.StatusBarUtil;
import unnamed.SecurityPrefs;
import unnamed.ResUtil;
import unnamed.BuildEnv;
import unnamed.QrCodeDecoder;
import com.google.zxing.Result;
import unnamed.Servers;
import unnamed.BitmapLoader;
import unnamed.ToastHelper;
import unnamed.StringResources;
import unnamed.SecurityStrings;
import unnamed.MessageHub;

public class AppUtil extends MessageHub {

    public static void pickImageFromGallery(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        Intent chooserIntent = Intent.createChooser(intent, "选择二维码图片");
        // When no app can handle the chooser, a toast is shown and nothing starts, so no result
        // arrives for requestCode.
        if (chooserIntent.resolveActivity(activity.getPackageManager()) == null) {
            ToastHelper.show(StringResources.msg_no_gallery_app_found);
            return;
        }

        activity.startActivityForResult(chooserIntent, requestCode);
    }

    public static String decodeQrCodeFromPath(String path) {
        // Returns null for an empty path, or when the decoder finds no code in the bitmap.
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        Bitmap bitmap = BitmapLoader.fromPath(path);
        QrCodeDecoder decoder = new QrCodeDecoder();
        Result result = decoder.decode(bitmap);
        if (result != null) {
            return result.getText();
        }
        return null;
    }

    public static String decodeQrCodeFromUri(Context context, String path) {
        // Same steps as the path variant, but the bitmap is loaded through the context from a URI
        // string.
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        Bitmap bitmap = BitmapLoader.fromUri(context, path);
        QrCodeDecoder decoder = new QrCodeDecoder();
        Result result = decoder.decode(bitmap);
        if (result != null) {
            return result.getText();
        }
        return null;
    }

    public static String buildAgreementUrl(String path) {
        String host = Servers.current.portal.getUrl(BuildEnv.env);
        // For example, path "privacy" yields the portal host for the current build environment
        // followed by /agreement/privacy.
        return host + "/agreement/" + path;
    }

    public enum MainAppType {
        tigerTrade,
        tradeUp,
        unknown;
    }

    /**
     * Order for tigerTrade: the last used package if installed (version code > 0), then the global
     * package, then com.quaroza.stock, then the default. The equals checks skip a package
     * already tried. Other types always use the default.
     */
    public static String getMainAppPackage() {
        if (getMainAppType() == MainAppType.tigerTrade) {
            String appPackage = SecurityPrefs.getLastMainAppPackage();
            if (!TextUtils.isEmpty(appPackage) && StatusBarUtil.getVersionCode(appPackage) > 0) {
                return appPackage;
            }

            if (!"com.quaroza.stock.global".equals(appPackage)
                    && StatusBarUtil.getVersionCode("com.quaroza.stock.global") > 0) {
                return "com.quaroza.stock.global";
            }

            if (!"com.quaroza.stock".equals(appPackage)
                    && StatusBarUtil.getVersionCode("com.quaroza.stock") > 0) {
                return "com.quaroza.stock";
            }

            return SecurityPrefs.getDefaultMainAppPackage();
        } else {
            return SecurityPrefs.getDefaultMainAppPackage();
        }
    }

    public static MainAppType getMainAppType() {
        // Maps the configured resource string. Any value other than the two known names gives
        // unknown, which getMainAppPackage handles like tradeUp.
        String appType = ResUtil.getString(SecurityStrings.security_main_app_type);
        if ("tigerTrade".equals(appType)) {
            return MainAppType.tigerTrade;
        } else if ("tradeUp".equals(appType)) {
            return MainAppType.tradeUp;
        }
        return MainAppType.unknown;
    }


    public static boolean isTestEnvironment() {
        return BuildEnv.testEnvironment;
    }
}
