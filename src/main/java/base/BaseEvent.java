package base;

/**
 * The common base of the app's EventBus events (com.caldatro.haylou.event.*). Subscribers such as
 * WatchComService take a BaseEvent and tell the events apart by type.
 */
public class BaseEvent {
}
