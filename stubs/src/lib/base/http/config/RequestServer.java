/*
 * Stand-in for lib.base.http.config.RequestServer (the app's HTTP library, not served): the base
 * URL a request is sent to.
 */
package lib.base.http.config;

public class RequestServer {

    private final String host;

    public RequestServer(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }
}
