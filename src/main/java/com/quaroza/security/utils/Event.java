/*
 * Declares a fixed set of event kinds, with NULL as one constant.
 */
package com.quaroza.security.utils;

public enum Event {
    NULL,
    ROUTE_URL_UPDATE,
    DEVICE_INIT,
    AUTH_SERVER_MAINTENANCE,
    AUTH_SYSTEM_PERMISSION;
}
