package standin;

import com.xiaofeng.yowoo.common.config.ApiConstants;

import java.io.IOException;

import org.junit.rules.ExternalResource;

/**
 * Test support: starts the server stand-in on a free port, points the app's ApiConstants (SERVER,
 * API_BASE_URL, TALK_SERVER_URL) at it, and afterwards stops it and puts the settings back.
 * Use: {@code @Rule public StandInRule standIn = new StandInRule();} then standIn.server().store ...
 */
public class StandInRule extends ExternalResource {

    private StandInServer server;
    private String[] saved;

    @Override
    protected void before() throws IOException {
        server = StandInServer.start(0);
        saved = new String[] {ApiConstants.SERVER, ApiConstants.API_BASE_URL, ApiConstants.TALK_SERVER_URL};
        ApiConstants.SERVER = server.url();
        ApiConstants.API_BASE_URL = server.url() + StandInServer.API;
        ApiConstants.TALK_SERVER_URL = server.url();
    }

    @Override
    protected void after() {
        server.stop();
        ApiConstants.SERVER = saved[0];
        ApiConstants.API_BASE_URL = saved[1];
        ApiConstants.TALK_SERVER_URL = saved[2];
    }

    public StandInServer server() {
        return server;
    }
}
