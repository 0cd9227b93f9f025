/*
 * TypeToken subclass whose superclass argument, Object, Gson resolves through reflection.
 */
package com.quaroza.base.utils;

import com.google.gson.reflect.TypeToken;

public final class GsonHelperKt$fromJson$4 extends TypeToken<Object> {
}
