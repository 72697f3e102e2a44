/*
 * Declares five report methods without bodies, each returning the LogProducerResult type of the
 * Aliyun SLS Android producer library. One is a probe-result event keyed in snake_case; the others
 * are a user event, a network-request event and two ad-event overloads keyed in camelCase. Every
 * parameter carries a ParamKey string for the field it is reported under, and that string is not
 * always the Java parameter name. Callers pass every value by position, so the order and types
 * here fix the layout of each record. Keys such as type, deviceId, appVersion, event, createTime
 * and content recur as Strings across the camelCase methods.
 */
package com.free.vpn.config;

import com.aliyun.sls.android.producer.LogProducerResult;

import report.ParamKey;
import report.RepConfig;

/**
 * Marked with RepConfig from the report package, as IPingReport is. Java binds each argument by
 * position and never by key. Inserting, removing or reordering a parameter in any method here
 * therefore shifts every later value at existing call sites, with no compile error wherever the
 * shifted types still match. The ParamKey list has to move together with the parameters. Renaming
 * a Java parameter leaves its ParamKey text as it was, so the key is changed only in the
 * annotation.
 */
@RepConfig
public interface IEventReport {

    /**
     * Takes one probe result together with app and device details, 23 values in all. server_host
     * and response_code match the String host and int errorCode of StructReport. loss_ratio
     * through deviation_rtt match its loss, snt, last, avg, best, worst and stDev in both order
     * and type. A report with snt 10 and loss 0.2 therefore goes in as sent_packets 10 and
     * loss_ratio 0.2. Some Java names differ from their keys, such as timeZone for time_zone.
     * client_time is a long, unlike the String createTime of the other methods, and debug is the
     * only boolean here.
     */
    LogProducerResult sendEvent(@ParamKey("uid") String uid,
                                @ParamKey("time_zone") String timeZone,
                                @ParamKey("client_time") long clientTime,
                                @ParamKey("once_id") String once_id,
                                @ParamKey("node_name") String node_name,
                                @ParamKey("server_host") String server_host,
                                @ParamKey("response_code") int response_code,
                                @ParamKey("loss_ratio") float loss_ratio,
                                @ParamKey("sent_packets") int sent_packets,
                                @ParamKey("last_rtt") float last_rtt,
                                @ParamKey("avg_rtt") float avg_rtt,
                                @ParamKey("min_rtt") float min_rtt,
                                @ParamKey("max_rtt") float max_rtt,
                                @ParamKey("deviation_rtt") float deviation_rtt,

                                @ParamKey("version_code") int version_code,
                                @ParamKey("version_name") String version_name,
                                @ParamKey("device_version_release") String device_version_release,
                                @ParamKey("device_sdk_int") int device_sdk_int,
                                @ParamKey("device_manufacturer") String device_manufacturer,
                                @ParamKey("device_brand") String device_brand,
                                @ParamKey("device_model") String device_model,
                                @ParamKey("device_language") String device_language,
                                @ParamKey("debug") boolean debug);

    /**
     * @param type              一行日志的主类型
     * @param deviceId          设备id
     * @param appVersion        应用版本
     * @param osVersion         设备os版本
     * @param brand             手机品牌
     * @param model             手机型号
     * @param event             事件类型
     * @param createTime        创建时间
     * @param content           事件内容
     * @param survivalTime      存活时间
     * @param network           网络状态
     * @param language          设备语言
     * @param country           国家代码
     * @param packageName       包名
     */
    LogProducerResult sendUserEvent(@ParamKey("type") String type,
                                    @ParamKey("deviceId") String deviceId,
                                    @ParamKey("appVersion") String appVersion,
                                    @ParamKey("osVersion") String osVersion,
                                    @ParamKey("brand") String brand,
                                    @ParamKey("model") String model,
                                    @ParamKey("proxyIp") String proxyIp,
                                    @ParamKey("userCreateTime") String userCreateTime,
                                    @ParamKey("appVersionCode") int appVersionCode,
                                    @ParamKey("event") String event,
                                    @ParamKey("createTime") String createTime,
                                    @ParamKey("content") String content,
                                    @ParamKey("survivalTime") long survivalTime,
                                    @ParamKey("network") String network,
                                    @ParamKey("conState") int conState,
                                    @ParamKey("appState") int appState,
                                    @ParamKey("language") String language,
                                    @ParamKey("country") String country,
                                    @ParamKey("conTime") int conTime,
                                    @ParamKey("userCode") String userCode,
                                    @ParamKey("origin") String origin,
                                    @ParamKey("channel") String channel,
                                    @ParamKey("packageName") String packageName,
                                    @ParamKey("afId") String afId
    );
    /**
     * @param requestId         请求ID
     * @param type              一行日志的主类型
     * @param deviceId          设备id
     * @param appVersion        应用版本
     * @param osVersion         设备os版本
     * @param brand             手机品牌
     * @param model             手机型号
     * @param event             事件类型
     * @param createTime        创建时间
     * @param content           事件内容
     * @param survivalTime      存活时间
     * @param network           网络状态
     * @param language          设备语言
     * @param country           国家代码
     * @param packageName       包名
     */
    LogProducerResult sendNetEvent(@ParamKey("requestId") String requestId,
                                   @ParamKey("type") String type,
                                   @ParamKey("deviceId") String deviceId,
                                   @ParamKey("appVersion") String appVersion,
                                   @ParamKey("appVersionCode") int appVersionCode,
                                   @ParamKey("osVersion") String osVersion,
                                   @ParamKey("brand") String brand,
                                   @ParamKey("model") String model,
                                   @ParamKey("event") String event,
                                   @ParamKey("createTime") String createTime,
                                   @ParamKey("content") String content,
                                   @ParamKey("survivalTime") long survivalTime,
                                   @ParamKey("network") String network,
                                   @ParamKey("language") String language,
                                   @ParamKey("country") String country,
                                   @ParamKey("packageName") String packageName
    );

    /**
     * @param type              一行日志的主类型
     * @param deviceId          设备id
     * @param appVersion        应用版本
     * @param osVersion         设备os版本
     * @param brand             手机品牌
     * @param model             手机型号
     * @param proxyIp           代理服务器ip
     * @param event             事件类型
     * @param createTime        创建时间
     * @param content           事件内容
     * @param survivalTime      存活时间
     * @param language          设备语言
     * @param country           国家代码
     */
    LogProducerResult sendAdEvent(@ParamKey("type") String type,
                                  @ParamKey("userId") String userId,
                                  @ParamKey("deviceId") String deviceId,
                                  @ParamKey("appVersion") String appVersion,
                                  @ParamKey("appVersionCode") int appVersionCode,
                                  @ParamKey("osVersion") String osVersion,
                                  @ParamKey("brand") String brand,
                                  @ParamKey("model") String model,
                                  @ParamKey("networkType") String networkType,
                                  @ParamKey("ip") String ip,
                                  @ParamKey("proxyIp") String proxyIp,
                                  @ParamKey("event") String event,
                                  @ParamKey("errorMsg") String errorMsg,
                                  @ParamKey("createTime") String createTime,
                                  @ParamKey("requestId") long requestId,
                                  @ParamKey("requestCost") long requestCost,
                                  @ParamKey("requestPreload") boolean requestPreload,
                                  @ParamKey("direct") int direct,
                                  @ParamKey("language") String language,
                                  @ParamKey("country") String country,
                                  @ParamKey("content") String content,
                                  @ParamKey("showAdCostTime") long showAdCostTime,
                                  @ParamKey("showFailedCostTime") long showFailedCostTime,
                                  @ParamKey("page") String page,
                                  @ParamKey("survivalTime") long survivalTime

    );
    /**
     * Overload of sendAdEvent with the same 25 parameters plus a trailing String userCreateTime,
     * so Java chooses between the two by argument count: 25 arguments reach the earlier form and
     * 26 reach this one. requestId is a long here, while sendNetEvent takes its requestId as a
     * String. requestCost, showAdCostTime, showFailedCostTime and survivalTime are longs.
     * requestPreload is the only boolean, and direct is the only int besides appVersionCode.
     * userCreateTime is a String, as in sendUserEvent.
     */
    LogProducerResult sendAdEvent(@ParamKey("type") String type,
                                  @ParamKey("userId") String userId,
                                  @ParamKey("deviceId") String deviceId,
                                  @ParamKey("appVersion") String appVersion,
                                  @ParamKey("appVersionCode") int appVersionCode,
                                  @ParamKey("osVersion") String osVersion,
                                  @ParamKey("brand") String brand,
                                  @ParamKey("model") String model,
                                  @ParamKey("networkType") String networkType,
                                  @ParamKey("ip") String ip,
                                  @ParamKey("proxyIp") String proxyIp,
                                  @ParamKey("event") String event,
                                  @ParamKey("errorMsg") String errorMsg,
                                  @ParamKey("createTime") String createTime,
                                  @ParamKey("requestId") long requestId,
                                  @ParamKey("requestCost") long requestCost,
                                  @ParamKey("requestPreload") boolean requestPreload,
                                  @ParamKey("direct") int direct,
                                  @ParamKey("language") String language,
                                  @ParamKey("country") String country,
                                  @ParamKey("content") String content,
                                  @ParamKey("showAdCostTime") long showAdCostTime,
                                  @ParamKey("showFailedCostTime") long showFailedCostTime,
                                  @ParamKey("page") String page,
                                  @ParamKey("survivalTime") long survivalTime,
                                  @ParamKey("userCreateTime") String userCreateTime

    );
}
