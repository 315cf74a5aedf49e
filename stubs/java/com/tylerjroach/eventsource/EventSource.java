/*
 * Stand-in for the EventSource SSE client (com.tylerjroach.eventsource), which is not served by any
 * registry. Only the members this app calls; own code over OkHttp's okhttp-sse, which reads the
 * text/event-stream.
 */
package com.tylerjroach.eventsource;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

/**
 * A connection to a server-sent event stream (GET, Accept: text/event-stream). It does not
 * reconnect: when the stream ends or fails the handler is told so and the source stays closed.
 * Comment lines are dropped by okhttp-sse, so onComment is never called.
 */
public class EventSource {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();

    private final String mUrl;
    private final Map<String, String> mHeaders;
    private final EventSourceHandler mHandler;
    private okhttp3.sse.EventSource mSource;
    private volatile boolean mClosed;
    private String mLastEventId = "";

    private EventSource(Builder builder) {
        mUrl = builder.url;
        mHeaders = builder.headers;
        mHandler = builder.handler;
    }

    public void connect() {
        Request.Builder request = new Request.Builder().url(mUrl);
        for (Map.Entry<String, String> header : mHeaders.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                request.header(header.getKey(), header.getValue());
            }
        }
        mClosed = false;
        mSource = EventSources.createFactory(CLIENT).newEventSource(request.build(), new EventSourceListener() {
            @Override
            public void onOpen(okhttp3.sse.EventSource eventSource, Response response) {
                if (!mClosed && mHandler != null) {
                    mHandler.onConnect();
                }
            }

            @Override
            public void onEvent(okhttp3.sse.EventSource eventSource, String id, String type, String data) {
                if (id != null) {
                    mLastEventId = id;
                }
                if (!mClosed && mHandler != null) {
                    mHandler.onMessage(type != null ? type : "message", new MessageEvent(data, mLastEventId));
                }
            }

            @Override
            public void onClosed(okhttp3.sse.EventSource eventSource) {
                finish();
            }

            @Override
            public void onFailure(okhttp3.sse.EventSource eventSource, Throwable t, Response response) {
                if (mClosed) {
                    return;
                }
                if (mHandler != null) {
                    mHandler.onError(t != null ? t : new IOException("HTTP " + (response != null ? response.code() : -1)));
                }
                finish();
            }
        });
    }

    /**
     * Ends the connection; the handler gets onClosed(false) once.
     */
    public void close() {
        if (mSource != null) {
            mSource.cancel();
        }
        finish();
    }

    private void finish() {
        if (mClosed) {
            return;
        }
        mClosed = true;
        if (mHandler != null) {
            // This is always false because this stub never reconnects, whereas the library retries
            // a dropped stream and reports true while it does.
            mHandler.onClosed(false);
        }
    }

    public static class Builder {
        private final String url;
        private Map<String, String> headers = new HashMap<>();
        private EventSourceHandler handler;

        public Builder(String url) {
            this.url = url;
        }

        public Builder eventHandler(EventSourceHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            this.headers = new HashMap<>(headers);
            return this;
        }

        public EventSource build() {
            return new EventSource(this);
        }
    }
}
