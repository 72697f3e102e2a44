// Stand-in for Aliyun SLS's LogProducerResult (com.aliyun.sls.android.producer; the Android SDK is not
// served): the result type of the report interfaces' send methods.
package com.aliyun.sls.android.producer;

public enum LogProducerResult {
    LOG_PRODUCER_OK
}
