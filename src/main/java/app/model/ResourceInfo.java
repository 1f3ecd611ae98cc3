package app.model;

import cd.c_2;

public class ResourceInfo extends JsonModel {
    @c_2("")
    public String primaryText;
    @c_2("")
    public String fallbackText;
}
