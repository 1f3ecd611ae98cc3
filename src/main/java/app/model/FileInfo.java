package app.model;

import cd.c_2;

public class FileInfo extends JsonModel {

    @c_2("")
    private String fileA;

    @c_2("")
    private String fileB;

    @c_2("")
    private String fileC;

    @c_2("")
    private boolean ready;

    @c_2("")
    private String url;

    @c_2("")
    private String md5;

    public String getPackageName() {
        return fileB;
    }

    public String getUrl() {
        return url;
    }
}
