/*
 * Serializable result of testing one node in an area, holding its address, port, delay and loss.
 */
package com.free.vpn.model;

import java.io.Serializable;

public class TestResult implements Serializable {

    public String area;
    public String node;
    public long delay;
    public int port;
    public String address;
    /**
     * loss is kept as text, not a number.
     */
    public String loss;

    public TestResult(){}

    public TestResult(String area, String node) {
        this.area = area;
        this.node = node;
    }
}
