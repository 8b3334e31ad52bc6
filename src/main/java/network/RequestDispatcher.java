package network;

import com.android.volley.RequestQueue;

/** Sends ApiCalls through a Volley RequestQueue. */
public final class RequestDispatcher {

    public final RequestQueue queue;

    public RequestDispatcher(RequestQueue queue) {
        this.queue = queue;
    }

    /** Applies the request's policy and queues it. */
    public void submit(ApiCall request) {
        // The policy is read only here, so assigning request.policy after submit has no effect.
        request.setRetryPolicy(request.policy);
        queue.add(request);
    }
}
