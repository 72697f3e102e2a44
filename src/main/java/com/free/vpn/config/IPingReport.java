/*
 * Declares one bodiless method that reports a node's ping summary with user, device and network
 * details.
 */
package com.free.vpn.config;

import com.aliyun.sls.android.producer.LogProducerResult;

import report.ParamKey;
import report.RepConfig;

@RepConfig
public interface IPingReport {
    /**
     * snt, best, worst and avg are longs. StructReport's int snt widens, but its float times need
     * a narrowing cast that drops the fraction, so avg 23.7 becomes 23; loss stays a float.
     */
    LogProducerResult sendNodesPingReport(@ParamKey("userId") String userId,
                                          @ParamKey("deviceId") String deviceId,
                                          @ParamKey("country") String country,
                                          @ParamKey("networkType") String networkType,
                                          @ParamKey("userIp") String userIp,
                                          @ParamKey("host") String host,
                                          @ParamKey("snt") long snt,
                                          @ParamKey("loss") float loss,
                                          @ParamKey("best") long best,
                                          @ParamKey("worst") long worst,
                                          @ParamKey("avg") long avg);
}
