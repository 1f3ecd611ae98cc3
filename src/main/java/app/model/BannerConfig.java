/*
 * Holds banner settings mapped from JSON keys through JsonKey. This class declares setters but no
 * getters, so its values are read out only through the toString inherited from JsonModel, which
 * serialises it with the shared Gson instance.
 */
package app.model;

public class BannerConfig extends JsonModel {
    @JsonKey("")
    private String bannerType;
    @JsonKey("")
    private String bannerSize;
    @JsonKey("")
    private double ratio;
    @JsonKey("")
    private String id;
    @JsonKey("")
    private String name;
    @JsonKey("")
    private String type;

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBannerSize(String bannerSize) {
        this.bannerSize = bannerSize;
    }
}
