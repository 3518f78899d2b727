package cn.renlalio.aireading.sse;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import renlalio.read.TestPage;

@RunWith(RobolectricTestRunner.class)
public class AiReadingSseModuleTest {
    @Test
    public void refusedConnectionGivesErrorWithStatusZero() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        TestPage page = new TestPage();
        JSONObject options = new JSONObject();
        options.put("requestId", "r1");
        options.put("url", "http://127.0.0.1:" + port + "/read");
        page.call("AiReadingSse", "start", options);
        JSONObject event = (JSONObject) page.await(1, 5000).get(0);
        assertEquals("error", event.getString("event"));
        assertEquals(0, event.getIntValue("statusCode"));
    }
}
