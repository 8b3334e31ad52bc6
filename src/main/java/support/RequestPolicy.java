package support;

import com.android.volley.DefaultRetryPolicy;

/** Sends a request once, waiting timeoutMs for the answer (0 = Volley's default timeout). */
public final class RequestPolicy extends DefaultRetryPolicy {

    public RequestPolicy(int timeoutMs) {
        // Zero retries, so the request is sent once: 0 gives DEFAULT_TIMEOUT_MS, 5000 gives 5000
        // ms.
        super(timeoutMs == 0 ? DefaultRetryPolicy.DEFAULT_TIMEOUT_MS : timeoutMs, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }
}
