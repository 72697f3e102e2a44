package mapping;

import com.mbridge.msdk.out.BannerSize;

import ir.tapsell.plus.TapsellPlusBannerType;

/**
 * The Mintegral banner size for a banner type (BANNER_WxH is W by H dp); null for none.
 */
public final class BannerSizeMapper {
    private BannerSizeMapper() {
    }

    public static BannerSize toBannerSize(TapsellPlusBannerType type) {
        if (type == null) return null;
        String[] size = type.name().substring("BANNER_".length()).split("x");
        return new BannerSize(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
    }
}
