// Stand-in for TopOn (AnyThink) com.anythink.expressad.videocommon.setting.UnitSetting: an ad unit's
// settings; the tree only passes it on.
package com.anythink.expressad.videocommon.setting;

public class UnitSetting {
}
