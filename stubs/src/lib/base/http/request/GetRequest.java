/*
 * Stand-in for lib.base.http.request.GetRequest (the app's HTTP library, not served): a GET
 * request.
 */
package lib.base.http.request;

import androidx.lifecycle.LifecycleOwner;

public class GetRequest extends BaseRequest {

    public GetRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected String method() {
        return "GET";
    }
}
