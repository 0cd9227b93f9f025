/*
 * Copies the network error R.string ids into mutable static fields, initialised once when the
 * class loads.
 */
package unnamed;

/**
 * String ids of the network error messages.
 */
public final class MessageStringIds {
    public static int msg_network_connect_exception = R.string.msg_network_connect_exception;
    public static int msg_network_timeout = R.string.msg_network_timeout;
    public static int msg_network_unknown_host = R.string.msg_network_unknown_host;
    public static int msg_response_error_code = R.string.msg_response_error_code;
}
