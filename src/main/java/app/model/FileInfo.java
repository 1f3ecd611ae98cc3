/*
 * Holds file details mapped from JSON. getPackageName returns the fileB field and getUrl returns
 * url; the other fields have no accessors in this class.
 */
package app.model;

public class FileInfo extends JsonModel {

    @JsonKey("")
    private String fileA;

    @JsonKey("")
    private String fileB;

    @JsonKey("")
    private String fileC;

    @JsonKey("")
    private boolean ready;

    @JsonKey("")
    private String url;

    @JsonKey("")
    private String md5;

    public String getPackageName() {
        return fileB;
    }

    public String getUrl() {
        return url;
    }
}
