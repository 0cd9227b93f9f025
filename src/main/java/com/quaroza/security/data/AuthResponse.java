/*
 * Maps the auth server's JSON envelope through Gson field annotations. Callers check get_isSucc,
 * then read the payload of type T or the error description. The Companion holds one shared empty
 * Error, so a response without error_data never yields a null error.
 */
package com.quaroza.security.data;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the auth server's answers: {@code is_succ}, the payload in {@code data}, and on
 * failure {@code error_data} with the {@code error_description} shown to the user.
 */
public class AuthResponse<T> {

    public static final Companion Companion = new Companion();

    @SerializedName("is_succ")
    private boolean isSucc;

    @SerializedName("data")
    private T data;

    /**
     * Stays EMPTY_ERROR when the answer has no error_data.
     */
    @SerializedName("error_data")
    private Error errorData = Companion.getEMPTY_ERROR();

    /**
     * This is the raw is_succ flag, which keeps the field's default of false when the JSON leaves
     * it out.
     */
    public final boolean get_isSucc() {
        return isSucc;
    }

    public final T getData() {
        return data;
    }

    public final Error getErrorData() {
        return errorData;
    }

    public static final class Error {
        @SerializedName("error_description")
        private String errorDescription = "";

        public final String getErrorDescription() {
            return errorDescription;
        }
    }

    public static final class Companion {
        private static final Error EMPTY_ERROR = new Error();

        public final Error getEMPTY_ERROR() {
            return EMPTY_ERROR;
        }
    }
}
