/*
 * Stand-in for lib.base.http.listener.OnHttpListener (the app's HTTP library, not served): the
 * result of a request, delivered on the main thread.
 */
package lib.base.http.listener;

public interface OnHttpListener<T> {

    void onSucceed(T result);

    void onFail(Exception e);
}
