/*
 * Turns a failed or missing auth response into a message and an error object for callers.
 * getErrorInfo checks its sources in a fixed order: the parsed response, then a cancellation, then
 * an HTTP error whose body is parsed as an AuthResponse, and finally any other throwable or none
 * at all. isSuccess is the null-tolerant success check that callers use before reading the data.
 */
package com.quaroza.security.data;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.TypeVariable;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import unnamed.CryptoUtils;
import unnamed.JsonUtils;
import unnamed.ResUtil;
import unnamed.StringResources;

public final class AuthResponseKt {
    /**
     * Prefix on messages built here on the client side, so they can be told apart from error
     * descriptions sent by the server.
     */
    private static final String CLIENT_TAG = "[c]";

    /**
     * Returns the pair (message, error). The error stays EMPTY_ERROR unless a server error object
     * was found. It throws IOException only when reading the HTTP error body fails.
     */
    public static final <T> Pair<String, AuthResponse.Error> getErrorInfo(AuthResponse<T> response, Throwable tr) throws IOException {
        String message;
        // Default result for the cancellation, plain-HTTP and other-throwable branches. None of
        // those branches has a server error object.
        AuthResponse.Error error = AuthResponse.Companion.getEMPTY_ERROR();
        if (response != null) {
            error = response.getErrorData();
            message = error.getErrorDescription();
        } else if (tr instanceof CancellationException) {
            // A cancelled call yields an empty message, which lets callers tell cancellation apart
            // from a real failure.
            message = "";
        } else if (tr instanceof HttpException) {
            HttpException httpException = (HttpException) tr;
            ResponseBody errorBody = null;
            Response httpResponse = httpException.response();
            if (httpResponse != null) {
                errorBody = httpResponse.errorBody();
            }
            if (errorBody != null) {
                // An OkHttp body can be read only once, so the text is taken here a single time
                // and parsed from that string.
                String jsonBody = errorBody.string();
                TypeVariable<Class<AuthResponse>>[] typeParameters = AuthResponse.class.getTypeParameters();
                // a generic AuthResponse is parsed through a TypeToken
                AuthResponse parsed = typeParameters.length != 0 ?
                        JsonUtils.fromJsonType(jsonBody, new TypeToken<AuthResponse<Unit>>() {
                        }.getType()) : JsonUtils.fromJson(jsonBody, AuthResponse.class);
                if (parsed != null) {
                    error = parsed.getErrorData();
                    message = error.getErrorDescription();
                } else {
                    // The body could not be parsed into an AuthResponse, so the HTTP status code
                    // is reported instead. A missing response gives the text "null".
                    message = CLIENT_TAG + "Invalid response:" +
                            (httpResponse != null ? httpResponse.code() : null) + "}";
                }
            } else {
                // Example: with code 404 and message "Not Found", the message is "[c]http
                // error:404, message:Not Found".
                Integer code = (httpResponse != null ? httpResponse.code() : null);
                String msg = httpException.message();
                message = CLIENT_TAG + "http error:" + code + ", message:" + msg;
            }
        } else {
            // Any other throwable is turned into a message by CryptoUtils. With no response and no
            // throwable, the localized network-error string is used.
            message = tr != null ? CryptoUtils.getErrorMessage(tr) :
                    ResUtil.getString(StringResources.msg_network_error);
        }
        return new Pair<>(message, error);
    }

    /**
     * A null response counts as a failure, so callers need no separate null check.
     */
    public static final <T> boolean isSuccess(AuthResponse<T> response) {
        return response != null && response.get_isSucc();
    }
}
