/*
 * Tests the authentication client against a MockWebServer. Each test enqueues a canned response,
 * builds a client rooted at the server's /base/ path, makes one call, then checks the recorded
 * request and the parsed result. The assertions pin the wire contract: login POSTs credentials to
 * auth/api/v1/token, validateToken sends {"token":...}, updateUser PUTs to auth/api/v1/users/{id},
 * and getTags returns a map from id to JUserTag. The server is shut down after every test.
 */
package com.obroro.apphostauthclient;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JAuthenticationServiceTest {

    /**
     * Canned user JSON; the tag "a,b" exercises splitting in getTagAsList.
     */
    private static final String USER = "{\"id\":7,\"name\":\"alice\",\"tag\":\"a,b\"}";

    private final MockWebServer server = new MockWebServer();

    /**
     * Enqueue before building the client so the next call gets this response; the base URL ends in
     * a slash, which serverUrlWithoutSlashIsRejected shows is required.
     */
    private JAuthenticationService service(MockResponse response) {
        server.enqueue(response);
        return new JAuthAPI(server.url("/base/").toString()).getTokenService();
    }

    private static MockResponse json(String body) {
        return new MockResponse().setBody(body);
    }

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    @Test
    public void loginPostsCredentialsAndReturnsToken() throws Exception {
        Response<JLoginResponse> response = service(json("{\"token\":\"t1\"}")).login(new JLogin("alice", "secret"));
        RecordedRequest request = server.takeRequest();
        // The /base/ prefix from the client's URL is kept ahead of the relative endpoint path.
        assertEquals("POST /base/auth/api/v1/token HTTP/1.1", request.getRequestLine());
        // Field names and order in the body follow JLogin's fields.
        assertEquals("{\"username\":\"alice\",\"password\":\"secret\"}", request.getBody().readUtf8());
        assertEquals("t1", response.body().getToken());
    }

    @Test
    public void validateTokenReturnsUserOr401() throws Exception {
        JUser user = service(json(USER)).validateToken("t1").body();
        assertEquals("{\"token\":\"t1\"}", server.takeRequest().getBody().readUtf8());
        assertEquals(Long.valueOf(7), user.getId());
        assertEquals("alice", user.getName());
        assertArrayEquals(new String[]{"a", "b"}, user.getTagAsList());

        // A second service call enqueues on the same server; a 401 gives an unsuccessful Response
        // with a null body rather than an exception.
        Response<JUser> refused = service(new MockResponse().setResponseCode(401)).validateToken("bad");
        assertFalse(refused.isSuccessful());
        assertNull(refused.body());
    }

    @Test
    public void validateTokenCallbackDeliversUser() throws Exception {
        CompletableFuture<JUser> result = new CompletableFuture<>();
        service(json(USER)).validateToken("t1", new Callback<JUser>() {
            public void onResponse(Call<JUser> call, Response<JUser> response) {
                result.complete(response.body());
            }

            public void onFailure(Call<JUser> call, Throwable t) {
                result.completeExceptionally(t);
            }
        });
        // The callback runs asynchronously; the five-second timeout keeps a lost delivery from
        // hanging the test.
        assertEquals("alice", result.get(5, TimeUnit.SECONDS).getName());
    }

    @Test
    public void updateUserPutsUserUnderItsId() throws Exception {
        JUser user = new JUser();
        user.setId(7L);
        user.setName("alice");
        user.setTag("a");
        // An empty MockResponse answers with status 200.
        assertEquals(200, service(new MockResponse()).updateUser(user).code());
        RecordedRequest request = server.takeRequest();
        assertEquals("PUT /base/auth/api/v1/users/7 HTTP/1.1", request.getRequestLine());
        assertEquals("{\"id\":7,\"name\":\"alice\",\"tag\":\"a\"}", request.getBody().readUtf8());
    }

    @Test(expected = IllegalArgumentException.class)
    public void updateUserWithoutIdIsRejected() throws Exception {
        // A null id cannot fill the {id} path segment, so the call fails with
        // IllegalArgumentException.
        service(new MockResponse()).updateUser(new JUser());
    }

    @Test
    public void getTagsMapsUserTags() throws Exception {
        Map<String, JUserTag> tags = service(json("{\"7\":{\"name\":\"alice\",\"tags\":[\"a\",\"b\"]}}")).getTags().body();
        assertEquals("alice", tags.get("7").getName());
        assertArrayEquals(new String[]{"a", "b"}, tags.get("7").getTags());

        JUser user = new JUser();
        user.setName("bob");
        // A user without a tag string gives an empty tags array, as toString shows.
        assertEquals("JUserTag{name=bob, tags=[]}", new JUserTag(user).toString());
    }

    @Test(expected = IllegalArgumentException.class)
    public void serverUrlWithoutSlashIsRejected() {
        new JAuthAPI("http://localhost/base").getTokenService();
    }

    @Test(expected = IOException.class)
    public void unreachableServerThrows() throws Exception {
        // Starting and then shutting down yields a URL with nothing listening, so the call fails
        // with an IOException.
        server.start();
        String url = server.url("/").toString();
        server.shutdown();
        new JAuthAPI(url).getTokenService().getTags();
    }
}
