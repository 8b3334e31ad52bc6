package network;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * A form POST to the backend. Subclasses put their fields into params; RequestDispatcher.submit
 * applies policy, which each sender sets.
 */
public class ApiCall extends StringRequest {

    /**
     * getParams returns this map itself, so fields must be put in it before the request is sent.
     */
    public final Map<String, String> params = new HashMap<>();

    /**
     * Null until the sender sets it; submit hands it to setRetryPolicy as it stands.
     */
    public RetryPolicy policy;

    public ApiCall(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
