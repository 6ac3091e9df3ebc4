// Stand-in for Firebase Cloud Messaging (not rebuilt here): records the topics subscribed.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.List;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final List<String> topics = new ArrayList<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike Firebase, returns no Task and contacts nothing.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
