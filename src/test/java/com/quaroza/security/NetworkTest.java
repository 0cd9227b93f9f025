package com.quaroza.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.quaroza.security.data.AuthResponse;
import com.quaroza.security.data.AuthResponseKt;
import com.quaroza.security.data.Hosts;
import com.quaroza.security.model.AuthModel;
import com.quaroza.security.ui.AboutActivity;
import com.quaroza.security.ui.SettingActivity;
import com.quaroza.security.ui.StartupActivity;
import com.quaroza.security.ui.WebPageActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.AppConfig;
import unnamed.AppIds;
import unnamed.ConfigHolder;
import unnamed.MessageStringIds;
import unnamed.NetworkModule;
import unnamed.R;
import unnamed.Servers;
import unnamed.ViewIds;

/** Host list and device init from the stand-in server, the web pages and the error paths. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private static final String SERVER = "http://127.0.0.1:18080";
    private static final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    private static boolean serverStarted;

    @Before
    public void startServerAndSwitchToIt() throws Exception {
        if (!serverStarted) {
            PrintStream out = System.out;
            // Output is copied both to the log and to the real console, so server lines stay
            // visible while tests can still search them.
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    serverLog.write(b);
                    out.write(b);
                }
            }, true));
            // Region CHN: device init then turns on the China-only privacy detail pages.
            StandInServer.main(new String[]{"18080", "CHN"});
            serverStarted = true;
        }
        settle(); // the start Robolectric ran on the production hosts ends (unknown host)
        // Reading the companion makes sure AuthModel is initialized before its cached device-init
        // future is set to null, so the next request for it starts a new init.
        AuthModel.Companion.getClass();
        AuthModel.AuthModelCompanion.deviceInitFuture = null;
        AppConfig.currentLocation = "";
        serverLog.reset();
        Servers.settings.setUseTestServer(true);
    }

    /** Waits until no request runs and the main looper has delivered every result. */
    private static void settle() throws InterruptedException {
        okhttp3.Dispatcher calls = NetworkModule.Companion.getClient().dispatcher();
        // Runs at most 200 rounds of 50 ms, about ten seconds. On timeout it returns quietly and
        // the following assertions report the failure.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Both checks are needed: a finished call may still have a result posted to the
            // looper, and handling that result may start another call.
            if (calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
        }
    }

    private static ClickableSpan link(TextView message, String text) {
        Spanned spanned = (Spanned) message.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            // A span matches when the exact text it covers equals the wanted link text.
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(text)) {
                return span;
            }
        }
        throw new AssertionError("no link " + text);
    }

    /** Opens the started web page screen and checks the URL it loads and its title. */
    private static void assertPage(Intent next, String path, String title) {
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, next).setup().get();
        WebView webView = page.findViewById(R.id.web_page_view);
        // The page URL is the server address, then the path, then a lang=en query.
        assertEquals(SERVER + path + "?lang=en", shadowOf(webView).getLastLoadedUrl());
        assertEquals(title, page.actionBar.getTextTitle().getText().toString());
    }

    @Test
    public void startFetchesHostListAndInitStateFromTheServer() throws Exception {
        Hosts shipped = Servers.current;
        // Running onCreate again repeats the start-up fetches, this time against the test server.
        RuntimeEnvironment.getApplication().onCreate();
        settle();
        String log = serverLog.toString();
        assertTrue(log, log.contains("GET /hosts/ -> 200"));
        assertTrue(log, log.contains("GET /api/v1/device/init -> 200"));
        // The shipped host list object has been replaced by the one fetched from the server.
        assertNotSame(shipped, Servers.current);
        assertEquals("CHN", ConfigHolder.get().locationConfig.location);
        assertTrue(AppConfig.isPrivacyDetailEnabled());
        assertTrue(AuthModel.Companion.getDeviceInitFuture().get().isSuccess());
    }

    @Test
    public void privacyDialogLinksShowProgressThenOpenTheirPages() throws Exception {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView message = privacy.findViewById(android.R.id.message);
        // Clicking the link first shows a separate progress dialog, which closes once the requests
        // finish; only then is the page started.
        link(message, "Privacy Policy").onClick(message);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotSame(privacy, progress);
        assertTrue(progress.isShowing());
        settle();
        assertFalse(progress.isShowing());
        assertPage(shadowOf(activity).getNextStartedActivity(), "/agreement/privacy_policy", "Privacy Policy");

        link(message, "User Agreement").onClick(message);
        settle();
        assertPage(shadowOf(activity).getNextStartedActivity(), "/agreement/user_agreement", "User Agreement");
    }

    @Test
    public void withTheServerStoppedTheLinkShowsTheNetworkErrorAndOpensNoPage() throws Exception {
        int port;
        // Port 0 gets a free port from the system, and closing the socket right away leaves a port
        // that nothing listens on.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The server the app talks to is gone: its hosts name a port nothing listens on.
        Servers.current = new Hosts().fromJson(Servers.current.toJson().replace("18080", String.valueOf(port)));
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        link(message, "Privacy Policy").onClick(message);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        settle();
        assertFalse(progress.isShowing());
        // The toast starts with the connect-error text, and more text may follow it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(
                activity.getString(MessageStringIds.msg_network_connect_exception)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anInitReplyWithoutLocationConfigEndsTheProgressAndOpensNoPage() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Whatever path is asked for gets the same body: a successful reply with a null
        // location_config.
        server.createContext("/", exchange -> {
            byte[] body = "{\"is_succ\":true,\"data\":{\"location_config\":null}}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Servers.current = new Hosts().fromJson(Servers.current.toJson().replace("18080", String.valueOf(server.getAddress().getPort())));
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        link(message, "Privacy Policy").onClick(message);
        Dialog progress = ShadowDialog.getLatestDialog();
        settle();
        // The progress must be closed and no page opened, even though the reply reported success.
        server.stop(0);
        assertFalse(progress.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aboutDetailItemsOpenPages100To102InTheChinaRegion() throws Exception {
        // Waiting for device init first sets the CHN location, which enables the detail items
        // checked below.
        AuthModel.Companion.getDeviceInitFuture();
        settle();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        int[] items = {ViewIds.pref_item_privacy_summary, ViewIds.pref_item_collection_list, ViewIds.pref_item_third_sdk};
        String[] titles = {"Privacy Summary", "Personal Information We Collect", "Third-party SDKs"};
        for (int i = 0; i < items.length; i++) {
            about.findViewById(items[i]).performClick();
            // Item i opens page 10i, so the three items open /agreement/100, /101 and /102.
            assertPage(shadowOf(about).getNextStartedActivity(), "/agreement/10" + i, titles[i]);
        }
    }

    @Test
    public void settingsHelpCentreOpensItsPageOnThePortalHost() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(AppIds.help_center).performClick();
        // Help Center opens on the path /help of the test server.
        assertPage(shadowOf(settings).getNextStartedActivity(), "/help", "Help Center");
    }

    @Test
    public void errorInfoReadsHttpErrorBodiesAndGivesNoTextOnCancellation() throws Exception {
        MediaType json = MediaType.get("application/json");
        Pair<String, AuthResponse.Error> info = AuthResponseKt.getErrorInfo(null, new HttpException(Response.error(400,
                ResponseBody.create(json, "{\"is_succ\":false,\"error_data\":{\"error_description\":\"Bad device\"}}"))));
        assertEquals("Bad device", info.getFirst());
        assertEquals("Bad device", info.getSecond().getErrorDescription());
        info = AuthResponseKt.getErrorInfo(null, new HttpException(Response.error(502, ResponseBody.create(json, "<html>"))));
        // A body that is not JSON gives a message that starts with the status code, together with
        // the shared empty error object.
        assertTrue(info.getFirst(), info.getFirst().startsWith("[c]Invalid response:502"));
        assertSame(AuthResponse.Companion.getEMPTY_ERROR(), info.getSecond());
        // Cancellation yields an empty message.
        assertEquals("", AuthResponseKt.getErrorInfo(null, new CancellationException()).getFirst());
    }

    @Test
    public void baseUrlIsReadAtEachCallAndPutBeforeThePath() {
        String[] base = {SERVER + "/hosts"};
        // The base URL supplier is read on every newCall. The request's own host is dropped, and
        // its path and query are placed after the base.
        NetworkModule.BaseUrlCallFactory factory = new NetworkModule.BaseUrlCallFactory(() -> base[0], null);
        Request root = new Request.Builder().url("http://x/").build();
        // A base without a trailing slash still gets one before the path, so "/hosts" plus the
        // root path "/" gives "/hosts/".
        assertEquals(SERVER + "/hosts/", factory.newCall(root).request().url().toString());
        base[0] = "https://oauth.site-one.example/";
        Request init = new Request.Builder().url("http://x/api/v1/device/init?a=1").build();
        // Changing the array changes the host of the next call, which shows that no base is
        // cached.
        assertEquals("https://oauth.site-one.example/api/v1/device/init?a=1", factory.newCall(init).request().url().toString());
    }

    @Test
    public void requireBrowserOneOpensTheBrowser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageActivity.open(activity, "https://www.site-one.example/a?require_browser=1", "A");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // With require_browser=1 the page goes to the system browser, and lang=en is added with &
        // because a query already exists.
        assertEquals("https://www.site-one.example/a?require_browser=1&lang=en", view.getDataString());
        WebPageActivity.open(activity, "https://www.site-one.example/a?require_browser=true", "A");
        // Any other value, here true, keeps the page in the app's own web screen.
        assertEquals(WebPageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
