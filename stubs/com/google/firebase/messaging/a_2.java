// Stand-in for Firebase Cloud Messaging (not rebuilt here): records the topics subscribed.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public final List<String> topics = new ArrayList<>();

    public static a_2 a() {
        return INSTANCE;
    }

    /** Subscribes to a push topic. */
    public void a(String topic) {
        topics.add(topic);
    }
}
