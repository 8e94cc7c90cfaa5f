package app.heartbeat;

/** Marks a component that wants heartbeats recorded (Firebase's HeartBeatConsumer). */
public interface HeartBeatSubscriber {
}
