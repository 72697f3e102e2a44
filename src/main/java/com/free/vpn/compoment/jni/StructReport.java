package com.free.vpn.compoment.jni;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Result type of CommUtils.ping2. Its fields are public and mutable, so any holder of a reference
 * can change them.
 */
public final class StructReport implements Serializable {
    public int errorCode; //Process error code
    public String host;
    public float loss;//Packet Loss Rate
    public int snt;//Total packet delivery
    public float last;//recent round trip time
    public float avg;//Average round trip time
    public float best;//Shortest round trip time
    public float worst;//Longest round trip time
    public float stDev;//Standard deviation of round trip time


    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("StructReport{");
        sb.append("errorCode=").append(errorCode);
        sb.append(", host='").append(host).append('\'');
        sb.append(", loss=").append(loss);
        sb.append(", snt=").append(snt);
        sb.append(", last=").append(last);
        sb.append(", avg=").append(avg);
        sb.append(", best=").append(best);
        sb.append(", worst=").append(worst);
        sb.append(", stDev=").append(stDev);
        sb.append('}');
        return sb.toString();
    }
}
