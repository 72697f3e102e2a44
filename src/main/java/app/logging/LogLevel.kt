package app.logging

/**
 * 日志级别，对应 android.util.Log 的各个输出方法
 */
enum class  LogLevel {
    /**
     * Each constant needs its own branch in the exhaustive when in LogUtil.log.
     */
    V,
    D,
    I,
    W,
    E

}
