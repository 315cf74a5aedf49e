/*
 * Stand-in for the EventSource SSE client (com.tylerjroach.eventsource), which is not served by any
 * registry. Only the members this app calls; own code over OkHttp's okhttp-sse, which reads the
 * text/event-stream.
 */
package com.tylerjroach.eventsource;

/**
 * One event of the stream.
 */
public class MessageEvent {
    public final String data;
    /**
     * The last id the stream has sent so far ("" before any).
     */
    public final String lastEventId;

    public MessageEvent(String data, String lastEventId) {
        this.data = data;
        this.lastEventId = lastEventId;
    }
}
