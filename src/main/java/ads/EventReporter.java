/*
 * Reports an ad event to the tracker. The event name joins the ad type and the banner size, and
 * the source is the event value.
 */
package ads;

import android.os.Bundle;

import com.dravorio.number.game.face.App;

import app.util.EventTracker;

/*
 * 广告记录事件接口类
 * */
public class EventReporter {

    public static void reportEvent(String from, String adType, String adId, String pkg, String bannerType, double ratio) {
        app.model.BannerConfig bannerConfig = new app.model.BannerConfig();
        bannerConfig.setName(pkg);
        bannerConfig.setType(adType);
        bannerConfig.setId(adId);
        // The fields cross over: from goes into the banner type field and bannerType into the
        // banner size field.
        bannerConfig.setBannerType(from);
        bannerConfig.setBannerSize(bannerType);
        bannerConfig.setRatio(ratio);
        String json = App.getGson().toJson(bannerConfig);

        // If bannerType is null, string concatenation puts the text null into the event name.
        EventTracker.onEvent(App.instance, adType + strings.StringDecoder.decode(new byte[]{}, "") + bannerType, from);

        if (bannerType != null) {
            Bundle params = new Bundle();
            // neither known banner type adds anything to the params
            if (bannerType.equals(strings.StringDecoder.decode(new byte[]{}, ""))) {
            } else if (bannerType.equals(strings.StringDecoder.decode(new byte[]{}, ""))) {
            }
        }

    }

}
