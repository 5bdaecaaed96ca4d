package app;

/**
 * VideoManager 的事件监听类型, 由 EffectCallback 实现。
 */
public interface VideoEventSink {
}
