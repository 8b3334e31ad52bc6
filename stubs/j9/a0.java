package j9;

// Stand-in for Firebase Messaging's TopicOperation (shrunk to a0), which can't be had: an operation
// ("S", subscribe) on a topic.

public final class a0 {
    public final String operation;
    public final String topic;

    public a0(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
