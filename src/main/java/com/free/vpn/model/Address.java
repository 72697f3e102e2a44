/*
 * Mutable public-field holder for a host address, a port and an optional time value.
 */
package com.free.vpn.model;

public class Address {

    public String address;
    public int port;
    public long time;

    /**
     * Leaves address null and both port and time at zero.
     */
    public Address(){}

    public Address(String address, int port) {
        this.address = address;
        this.port = port;
    }

    public Address(String address, int port, long time) {
        this.address = address;
        this.port = port;
        this.time = time;
    }
}
