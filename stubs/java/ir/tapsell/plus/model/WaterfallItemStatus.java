// Stand-in for Tapsell Plus ir.tapsell.plus.model.WaterfallItemStatus: where one network of a
// waterfall got to, one status per step a ZoneModelTracker records.
package ir.tapsell.plus.model;

public enum WaterfallItemStatus {
    REQUESTED, REQUEST_ERROR, FILLED, SHOWN, SHOW_ERROR, WIN
}
