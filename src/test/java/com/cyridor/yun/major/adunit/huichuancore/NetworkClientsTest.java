/*
 * Checks the network helpers: Volley errors turned into code and message pairs, okhttp requests
 * built from RequestParams, report events posted to a local HTTP server, and the network switch
 * and app key cache that read the shared config. Several results depend on hidden strings that are
 * empty in this build, and the assertions pin down what that empty value produces. Shared
 * singletons are changed in place; the network switch is turned off again before the last test
 * ends.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.android.volley.NetworkResponse;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.blizzard.tool.network.volley.CommonServerError;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okio.Buffer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkClientsTest {

    @Test
    public void volleyErrorsMapToCodeAndMessage() {
        // CommonServerError carries its own code and message, and they come back as the pair's
        // first and second.
        Pair<String, String> server = ErrorMapper.toErrorPair(new CommonServerError(500, "bad"));
        assertEquals("500", server.first);
        assertEquals("bad", server.second);
        byte[] none = new byte[0];
        // A plain ServerError takes its code from the NetworkResponse status, turned into text.
        assertEquals("503", ErrorMapper.toErrorPair(new ServerError(
                new NetworkResponse(503, none, false, 0, Collections.emptyList()))).first);
        // With no response there is no status, so the code is the empty string.
        assertEquals("", ErrorMapper.toErrorPair(new ServerError()).first);
        // The codes and messages of the other kinds are hidden strings.
        assertEquals("", ErrorMapper.toErrorPair(new TimeoutError()).first);
    }

    @Test
    public void apiClientBuildsItsRequestFromParams() throws Exception {
        BaseApiClient client = new BaseApiClient() {
        };
        HashMap<String, Object> body = new HashMap<>();
        body.put("page", 2);
        // With the 2 passed here the request comes out as POST with a JSON body; with the 1 below
        // it comes out as GET.
        RequestParams params = new RequestParams("http://127.0.0.1:1/list", 2, Collections.singletonMap("h", "v"), body);
        // Only the URL is set on the builder, so the method checked below comes from
        // applyRequestBody alone.
        Request.Builder builder = new Request.Builder().url(params.getUrl());
        client.applyRequestBody(builder, params);
        Request request = builder.build();
        assertEquals("POST", request.method());
        Buffer sent = new Buffer();
        request.body().writeTo(sent);
        assertEquals(2, new JSONObject(sent.readUtf8()).getJSONObject("").getInt("page"));
        RequestParams get = new RequestParams("http://127.0.0.1:1/list", 1, null, null);
        Request.Builder getBuilder = new Request.Builder().url(get.getUrl());
        client.applyRequestBody(getBuilder, get);
        assertEquals("GET", getBuilder.build().method());
        // The common-params header's name is a hidden string: okhttp refuses an empty header name.
        assertThrows(IllegalArgumentException.class, () -> client.buildRequest(params));
    }

    @Test
    public void reportManagerPostsEventsUnlessReportingIsOff() throws Exception {
        BlockingQueue<String> received = new ArrayBlockingQueue<>(4);
        // A real HTTP server on a fixed loopback port answers every path with an empty JSON object
        // and records the method and body of each request.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18091), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestMethod() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            // The event sent while reporting is disabled must be dropped; only one request is
            // expected below.
            AdConfigManager.getInstance().reportDisabled = true;
            ReportManager.getInstance().reportEvent("open", "x", "1");
            AdConfigManager.getInstance().reportDisabled = false;
            ReportManager.getInstance().reportEvent("open", "", "1");
            // The body's keys are hidden strings, all empty: the last value put stays.
            assertEquals("POST {\"\":\"1\"}", received.poll(10, TimeUnit.SECONDS));
            // A short second poll confirms that no further request arrived, including the disabled
            // one.
            assertNull(received.poll(300, TimeUnit.MILLISECONDS));
        } finally {
            // Stopping in finally frees the fixed port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void networkSwitchAndAppKeyFollowTheConfig() {
        NetworkSwitch.setEnabled(false);
        // While the switch is disabled, isRestricted is false whatever the config says.
        assertFalse(NetworkSwitch.isRestricted());
        NetworkSwitch.setEnabled(true);
        // The restricted marker is a hidden string, empty: every config contains it.
        assertTrue(NetworkSwitch.isRestricted());
        NetworkSwitch.setEnabled(false);

        // With the cache cleared and no prefix set, the app key is prdId; setting the prefix
        // afterwards changes nothing, because the cached key is returned.
        ConfigManager.getInstance().getParams().prdId = "203";
        SignatureCache.cachedAppKey = null;
        assertEquals("203", SignatureCache.getAppKey(AdConfigManager.getContext()));
        ConfigManager.getInstance().getAppConfig().keyPrefix = "k-";
        assertEquals("203", SignatureCache.getAppKey(AdConfigManager.getContext()));
        // Clearing the cache again makes the key the prefix plus the device id, so a set prefix
        // takes precedence over prdId.
        SignatureCache.cachedAppKey = null;
        assertEquals("k-" + DeviceHelper.getDeviceId(AdConfigManager.getContext()),
                SignatureCache.getAppKey(AdConfigManager.getContext()));
    }
}
