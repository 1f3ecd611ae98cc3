/*
 * Carries two public text fields mapped from JSON keys.
 */
package app.model;

public class ResourceInfo extends JsonModel {
    @JsonKey("")
    public String primaryText;
    @JsonKey("")
    public String fallbackText;
}
