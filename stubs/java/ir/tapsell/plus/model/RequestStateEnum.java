// Stand-in for Tapsell Plus ir.tapsell.plus.model.RequestStateEnum: the state of a zone's request.
package ir.tapsell.plus.model;

public enum RequestStateEnum {
    SEND_REQUEST, IN_REQUEST, IS_READY, FINISHED
}
