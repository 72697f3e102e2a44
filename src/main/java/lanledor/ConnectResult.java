/*
 * Java proxy, bridged through go.Seq, for a Go object holding a node id, IP, port, protocol, area,
 * message, connect id, a select type and two boolean flags. Loading the class first calls
 * Lanledor.touch(). Each instance keeps only a reference number, and every accessor is native, so
 * values are read from and written to the Go side on each call. Construction either allocates
 * through __New or wraps an existing reference, and both register with Seq.trackGoRef. equals,
 * hashCode and toString all read the same ten fields.
 */
package lanledor;

import go.Seq;

import java.util.Arrays;

public final class ConnectResult implements Seq.Proxy {
    static {
        Lanledor.touch();
    }

    /**
     * Identifies the Go-side object. It is the only Java-side state and is fixed once assigned.
     */
    private final int refnum;

    /**
     * Allocates a new Go-side object and returns its reference number.
     */
    private static native int __New();

    /**
     * Getters fetch the current value from the Go object on every call, and nothing is cached
     * here.
     */
    public final native String getArea();

    public final native long getConnectId();

    public final native boolean getFakeFailure();

    public final native String getIP();

    public final native boolean getIsConnect();

    public final native String getMessage();

    public final native long getNodeId();

    public final native long getPort();

    public final native String getProtocol();

    public final native long getSelectType();

    /**
     * Setters write straight through to the Go object.
     */
    public final native void setArea(String value);

    public final native void setConnectId(long value);

    public final native void setFakeFailure(boolean value);

    public final native void setIP(String value);

    public final native void setIsConnect(boolean value);

    public final native void setMessage(String value);

    public final native void setNodeId(long value);

    public final native void setPort(long value);

    public final native void setProtocol(String value);

    public final native void setSelectType(long value);

    /**
     * Wraps an existing Go reference instead of allocating a new object, and registers this proxy
     * for it.
     */
    public ConnectResult(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Raises the Go reference count through Seq.incGoRef before returning the number, so it can be
     * passed to native code.
     */
    @Override // go.Seq.Proxy
    public final int incRefnum() {
        Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }

    /**
     * Equality compares the ten field values, not refnum. The method returns false at the first
     * mismatch, so later native getters are skipped.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ConnectResult)) {
            return false;
        }
        ConnectResult connectResult = (ConnectResult) obj;
        // The numeric and boolean fields are compared directly with !=, while the string fields
        // use the null-safe check below, where null matches only null.
        if (getNodeId() != connectResult.getNodeId()) {
            return false;
        }
        String ip = getIP();
        String ip2 = connectResult.getIP();
        if (ip == null) {
            if (ip2 != null) {
                return false;
            }
        } else if (!ip.equals(ip2)) {
            return false;
        }
        if (getPort() != connectResult.getPort()) {
            return false;
        }
        String protocol = getProtocol();
        String protocol2 = connectResult.getProtocol();
        if (protocol == null) {
            if (protocol2 != null) {
                return false;
            }
        } else if (!protocol.equals(protocol2)) {
            return false;
        }
        if (getIsConnect() != connectResult.getIsConnect()) {
            return false;
        }
        if (getFakeFailure() != connectResult.getFakeFailure()) {
            return false;
        }
        if (getSelectType() != connectResult.getSelectType()) {
            return false;
        }
        String area = getArea();
        String area2 = connectResult.getArea();
        if (area == null) {
            if (area2 != null) {
                return false;
            }
        } else if (!area.equals(area2)) {
            return false;
        }
        if (getConnectId() != connectResult.getConnectId()) {
            return false;
        }
        String message = getMessage();
        String message2 = connectResult.getMessage();
        if (message == null) {
            if (message2 != null) {
                return false;
            }
        } else if (!message.equals(message2)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same ten values in the same order as equals, boxing the longs and booleans, so
     * equal results share a hash code.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(getNodeId()), getIP(), Long.valueOf(getPort()), getProtocol(), Boolean.valueOf(getIsConnect()), Boolean.valueOf(getFakeFailure()), Long.valueOf(getSelectType()), getArea(), Long.valueOf(getConnectId()), getMessage()});
    }

    /**
     * Produces ConnectResult{NodeId:v,IP:v,...,Message:v,} with null strings printed as "null" and
     * booleans as true or false.
     */
    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConnectResult");
        sb.append("{");
        sb.append("NodeId:");
        sb.append(getNodeId());
        sb.append(",");
        sb.append("IP:");
        sb.append(getIP());
        sb.append(",");
        sb.append("Port:");
        sb.append(getPort());
        sb.append(",");
        sb.append("Protocol:");
        sb.append(getProtocol());
        sb.append(",");
        sb.append("IsConnect:");
        sb.append(getIsConnect());
        sb.append(",");
        sb.append("FakeFailure:");
        sb.append(getFakeFailure());
        sb.append(",");
        sb.append("SelectType:");
        sb.append(getSelectType());
        sb.append(",");
        sb.append("Area:");
        sb.append(getArea());
        sb.append(",");
        sb.append("ConnectId:");
        sb.append(getConnectId());
        sb.append(",");
        sb.append("Message:");
        sb.append(getMessage());
        // A comma follows the last field too, so the text ends with ",}".
        sb.append(",");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Creates a new Go-side object through __New and registers this proxy for it.
     */
    public ConnectResult() {
        int __New = __New();
        this.refnum = __New;
        Seq.trackGoRef(__New, this);
    }
}
