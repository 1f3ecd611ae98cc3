package app.model;

import cd.c_2;

public class ResourceInfo extends JsonModel {
    @c_2("")
    public String resourceA;
    @c_2("")
    public String resourceB;
}
