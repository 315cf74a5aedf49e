/*
 * Stand-in for the EventSource SSE client (com.tylerjroach.eventsource), which is not served by any
 * registry. Only the members this app calls; own code over OkHttp's okhttp-sse, which reads the
 * text/event-stream.
 */
package com.tylerjroach.eventsource;

/**
 * Receives what an EventSource reads; called on the connection's thread.
 */
public interface EventSourceHandler {
    void onConnect();

    /**
     * @param event the event's type ("message" when the stream names none)
     */
    void onMessage(String event, MessageEvent message);

    void onComment(String comment);

    void onError(Throwable t);

    void onClosed(boolean willReconnect);
}
