package app.model;

import cd.c_2;

public class BannerConfig extends JsonModel {
    @c_2("")
    private String bannerType;
    @c_2("")
    private String bannerSize;
    @c_2("")
    private double ratio;
    @c_2("")
    private String id;
    @c_2("")
    private String name;
    @c_2("")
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
